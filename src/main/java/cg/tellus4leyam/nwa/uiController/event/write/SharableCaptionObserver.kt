/*
 * Lets the caption sheet read a starting caption and report edits.
 */
package cg.tellus4leyam.nwa.uiController.event.write

interface SharableCaptionObserver {
    fun onCaptionUpdated(newCaption: String)
    fun getLatestCaption(): String?
}
