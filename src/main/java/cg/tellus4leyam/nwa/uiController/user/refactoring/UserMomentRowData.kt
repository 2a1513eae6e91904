/*
 * Holds one row of moments with a side flag, a row type and a random UUID, and compares rows by
 * the contents of their moment array.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import java.util.UUID

data class UserMomentRowData(
    val left: Boolean,
    val rowType: RowType,
    val momentList: Array<CommonSharable>,
    val id: UUID = UUID.randomUUID()
) {
    // Equality only looks at the row type and the moments, not at left or id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserMomentRowData

        if (rowType != other.rowType) return false
        // Arrays compare by reference by default, so contentEquals compares the elements in order
        // instead.
        if (!momentList.contentEquals(other.momentList)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rowType.hashCode()
        // contentHashCode matches contentEquals, so rows that are equal always hash alike.
        result = 31 * result + momentList.contentHashCode()
        return result
    }
}
