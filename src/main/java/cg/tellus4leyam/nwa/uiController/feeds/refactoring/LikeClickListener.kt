/*
 * Forwards every click on its view to the handler's appreciateSharable, whichever view was
 * clicked.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.view.View

internal class LikeClickListener(
    private val likeHandler: SocialActionBlockHandler
) : View.OnClickListener {
    override fun onClick(v: View?) {
        likeHandler.appreciateSharable()
    }

}
