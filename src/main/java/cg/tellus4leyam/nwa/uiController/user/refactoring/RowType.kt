/*
 * Names three row kinds: single, double and triple.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

enum class RowType {SINGLE, DOUBLE, TRIPLE}
