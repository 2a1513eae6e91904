package cg.tellus4leyam.nwa.uiController.xpath.refactoring

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shows the pager's cards as a stack: the current card in front, the next visibleCards cards
 * behind it, each one a little smaller and lower; a card swiped to the left leaves as usual.
 */
class SliderTransformer(private val visibleCards: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.elevation = -abs(position)
        if (position <= 0f) {
            page.translationX = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f
            return
        }
        val scale = 1f - SCALE_STEP * position
        page.scaleX = scale
        page.scaleY = scale
        // Pulls the card back under the current one, then lowers it by a step per position.
        page.translationX = -page.width * position
        page.translationY = OFFSET_STEP * page.resources.displayMetrics.density * position
        page.alpha = if (position < visibleCards + 1) 1f - position / (visibleCards + 1) else 0f
    }

    companion object {
        private const val SCALE_STEP = 0.05f
        private const val OFFSET_STEP = 8f
    }
}
