/*
 * Binds a user's follow and unfollow buttons to a request that flips the follow state of target. A
 * click is ignored for the connected user's own entry or while a request from the same handler is
 * running. Otherwise the button shows processing, the id enters the shared processingTargetSet,
 * and socialize is called with the opposite of the current state. One forever-observer handles one
 * emission. If the result field is null, the request is retried. On success the view model is
 * notified and stats are updated. Every path that ends the request goes through updateFollowUI,
 * which clears the processing state and rebinds the button.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.util.Log

import androidx.lifecycle.Observer

import cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject.UserEndPoint.SocialRelationActionResult
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.XPathViewModel

class FollowActionBlockHandler(val followBtRoot: GeneralUserFollowButtonBinding, val target: UserLightPrecis, val xPathViewModel: XPathViewModel) {


    companion object {
        /**
         * Shared by all handlers. An id is added when a request starts and removed in
         * updateFollowUI; re-adding during a retry is ignored by the set.
         */
        val processingTargetSet: MutableSet<Int> = LinkedHashSet()

        // follow and unfollow buttons each get their own handler
        fun setInteractionListener(followBtRoot: GeneralUserFollowButtonBinding, target: UserLightPrecis, xPathViewModel: XPathViewModel, completionHandler: (GeneralUserFollowButtonBinding) -> Unit) {

            // Two separate instances are created, so the canUpdateSocial flag and callCount are
            // kept per button, not per target.
            FollowActionBlockHandler(followBtRoot, target, xPathViewModel).run {
                followBtRoot.followBt.setOnClickListener {
                    updateSocialInteraction(completionHandler)
                }
            }

            FollowActionBlockHandler(followBtRoot, target, xPathViewModel).run {
                followBtRoot.unfollowBt.setOnClickListener {
                    updateSocialInteraction(completionHandler)
                }
            }
        }
    }

    /**
     * Set to false from the start of a request until a result arrives, so repeated taps on one
     * button are dropped.
     */
    private var canUpdateSocial = true

    private fun startUpdateSocialInteraction(){
        followBtRoot.setProcessing(true)
        excBindings()
    }

    private fun excBindings(){
        if (followBtRoot.hasPendingBindings())
            // Pushes the new binding values to the views at once, instead of waiting for the next
            // frame.
            followBtRoot.executePendingBindings()
    }


    private fun updateSocialInteraction(completionHandler: (GeneralUserFollowButtonBinding) -> Unit){
        // Throws if there is no connected user.
        if (target.id == AppHome.getConnectedUser()!!.id) return
        if (canUpdateSocial) {
            canUpdateSocial = false
            startUpdateSocialInteraction()

            processingTargetSet.add(target.id)

            // The request is the inverse of the current state: when isFollowing is true,
            // socialize(false, id) is sent.
            val liveSocial = xPathViewModel.socialize(!target.isFollowing, target.id)
            // observeForever has no lifecycle. The observer is removed at the end of its first
            // callback.
            liveSocial.observeForever(object : Observer<SocialRelationActionResult>{
                override fun onChanged(finalResult: SocialRelationActionResult?) {
                    if (finalResult != null){
                        if (finalResult.result == null){
                            // The flag is reset before the recursive call so that the retry can
                            // pass the guard. Counting runs from 0 to 9, giving ten retries. After
                            // that the unchanged isFollowing value is restored.
                            canUpdateSocial = true
                            // retry a limited number of times before restoring the previous state
                            if (callCount < 10) {
                                callCount++
                                Log.e("test", "onChanged: >>>>>>> trying to follow again", )
                                updateSocialInteraction(completionHandler)
                            }
                            else updateFollowUI(target.isFollowing)
                        }else {
                            // The server's originalAction becomes the new follow state.
                            updateFollowUI(finalResult.originalAction)
                            xPathViewModel.notifyFollowAction(finalResult.result, target, finalResult.originalAction)

                            xPathViewModel.updateLocalUserStats(finalResult.result)

                            completionHandler(followBtRoot)
                            canUpdateSocial = true
                        }
                    }
                    else {
                        // A null emission restores the previous state without a retry.
                        updateFollowUI(target.isFollowing)
                        canUpdateSocial = true
                    }
                    liveSocial.removeObserver(this)
                }
            })
        }
    }
    /**
     * Counts retries for this handler and is reset in updateFollowUI.
     */
    var callCount = 0
    private fun updateFollowUI(followAction: Boolean){
        processingTargetSet.remove(target.id)
        callCount = 0
        target.setIsFollowing(followAction)
        followBtRoot.setProcessing(false)
        // Reassigning precis makes the binding read the updated target again.
        followBtRoot.precis = target
        excBindings()
    }


}
