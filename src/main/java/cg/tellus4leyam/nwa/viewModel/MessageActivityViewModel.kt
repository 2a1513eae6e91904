/*
 * Holds which moment the user is replying to in the message screen. Resetting clears it and pushes
 * the cleared media and caption into the binding at once.
 */
package cg.tellus4leyam.nwa.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import cg.tellus4leyam.nwa.databinding.FragmentMessageBinding

class MessageActivityViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * -1 is the value that resetPrivateCommentParam restores.
     */
    var replyingMomentId = -1
    var replyingMomentMedia = ""
    var replyingMomentCaption = ""

    fun resetPrivateCommentParam(root: FragmentMessageBinding) {
        replyingMomentId = -1
        replyingMomentMedia = ""
        replyingMomentCaption = ""
        root.momentMedia = replyingMomentMedia
        root.momentCaption = replyingMomentCaption
        // Applies the cleared values right away instead of on the next frame.
        if (root.hasPendingBindings())
            root.executePendingBindings()
    }

}
