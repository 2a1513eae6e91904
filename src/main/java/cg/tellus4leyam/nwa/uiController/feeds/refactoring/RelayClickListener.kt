/*
 * Forwards every click on its view to the handler's relaySharable, whichever view was clicked.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.view.View

internal class RelayClickListener(
    private val relayHandler: SocialActionBlockHandler
) : View.OnClickListener {
    override fun onClick(v: View?) {
        relayHandler.relaySharable()
    }

}
