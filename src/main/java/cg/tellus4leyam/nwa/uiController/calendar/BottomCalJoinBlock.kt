/*
 * Hosts a calendar in a bottom sheet and publishes the month chosen there to a shared LiveData.
 * Selections land in a private holder and are copied to monthYearJoin only when the close action
 * runs or when the sheet collapses after a full expansion. The enableLiveMutation flag links these
 * two paths so that each expansion publishes once.
 */
package cg.tellus4leyam.nwa.uiController.calendar

import android.view.View

import androidx.lifecycle.MutableLiveData

import cg.tellus4leyam.nwa.databinding.CalendarCalBinding
import cg.tellus4leyam.nwa.general.bindings.JoinBlock
import cg.tellus4leyam.nwa.room.entity.UserPrecis

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomCalJoinBlock(private val uoi: UserPrecis, private val monthYearJoin: MutableLiveData<MonthYear>, private val block: CalendarCalBinding) : JoinBlock<CalendarCalBinding>(block) {

    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    /**
     * Set on full expansion and cleared when publishing, so a collapse publishes only after the
     * sheet was really opened.
     */
    private var enableLiveMutation: Boolean = false
    private var localLiveMonthY: MutableLiveData<MonthYear> = MutableLiveData()

    override fun buildBlock() {
        enableLiveMutation = false
        block.custom.uoi = uoi
        block.custom.setStartDayOfWeek(1)
        block.custom.setSelectionType(1)
        block.custom.setLiveDate(localLiveMonthY)
        block.custom.setOnCloseCalendarAction {
            // Cleared before collapsing so that the onSlide which follows at offset 0 doesn't
            // publish the same month a second time.
            enableLiveMutation = false
            monthYearJoin.value = localLiveMonthY.value
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Assigned after the close action is registered; that lambda reads it only when it runs.
        bottomSheetBehaviour = BottomSheetBehavior.from(block.root)
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                block.isExpanded = slideOffset >= 1f
                if (block.isExpanded)
                    enableLiveMutation = true
                // The first full expansion loads the month's event dates if the calendar is still
                // waiting for them.
                if (block.isExpanded && block.custom.waitingFirstLoad)
                    block.custom.getMonthlyEventDates()
                // Sheet fully collapsed: publish the month picked while it was open
                if (slideOffset <= 0f && enableLiveMutation) {
                    enableLiveMutation = false
                    monthYearJoin.value = localLiveMonthY.value
                }
                block.executePendingBindings()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
    }

    override fun updateBlock() {
        TODO("Not yet implemented")
    }
}
