/*
 * Drives the like and relay buttons of one feed item's social-action binding with optimistic
 * updates. A tap swaps the button for a MotionLayout animation view and flips the item's liked or
 * relayed flags (and like count) at once. It then asks FeedsViewModel to persist the change
 * through a LiveData that is observed for a single emission. While a request is in flight, further
 * taps only change local state; when the reply arrives, the handler sends again if the server
 * state differs from the local one, or, on a null reply, plays the reverse transition back to the
 * state saved before the first tap.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBinding
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance keeps its own request and fallback state but writes to the shared sharable, both
 * of its precis objects, and the binding's likeCount, hasLiked and hasRelayed variables.
 */
class SocialActionBlockHandler(val root: CalendarFeedSocialActionBinding, val sharable: CommonSharable, val feedsViewModel: FeedsViewModel) {
    /**
     * State to restore if a request fails: the liked or relayed flag as it was before the first
     * tap of a burst.
     */
    private var fallbackSocialAction: Boolean = false
    /**
     * Like count to restore on failure; -1 until the first like tap sets it.
     */
    private var fallbackLikeCount: Long = -1
    /**
     * False while a request is in flight, so taps in that window change only local state and the
     * reply handler decides whether to send again.
     */
    private var canDoSocialAction: Boolean = true
    /**
     * Cleared together with canDoSocialAction so the fallbacks keep the pre-burst state until a
     * reply, success or failure, has been handled.
     */
    private var canUpdateFallbacks: Boolean = true
    /**
     * Hides the heart button and shows the like animation view; the visibility check makes a
     * repeated call during a running animation a no-op.
     */
    private fun startLikeUpdate(){
        root.apply {
            if(heartAction.visibility != View.INVISIBLE) {
                like.root.visibility = View.VISIBLE
                heartAction.visibility = View.INVISIBLE
                if(hasPendingBindings())
                    executePendingBindings()
            }
        }
    }
    /**
     * Reverse of startLikeUpdate, run when the like transition completes; pending bindings are
     * flushed at once rather than on the next binding pass.
     */
    private fun endLikeUpdate(){
        root.apply {
            if(heartAction.visibility != View.VISIBLE) {
                like.root.visibility = View.GONE
                heartAction.visibility = View.VISIBLE
                if(hasPendingBindings())
                    executePendingBindings()
            }
        }
    }
    fun appreciateSharable(){
        startLikeUpdate()
        // A positive moment id picks the moment type; otherwise the item is treated as an event.
        val sharableType = if(sharable.momentPrecis.id > 0) "moment" else "event"
        // Computed from the flag before it is toggled, so ogLikeCount acts as the count without
        // this user's like: with ogLikeCount 10, an unliked item shows 11 after the tap and a
        // liked one shows 10.
        sharable.likeCount = if(sharable.hasLiked) sharable.ogLikeCount else sharable.ogLikeCount + 1
        sharable.momentPrecis.likes = sharable.likeCount
        sharable.eventPrecis.likes = sharable.likeCount
        // Toggles hasLiked, so from here on the flag holds the new state.
        updateLikeUI(sharable.likeCount, sharable.hasLiked)
        if(canDoSocialAction) {
            if(canUpdateFallbacks) {
                // Because hasLiked is already toggled, this yields the pre-tap values: liking from
                // ogLikeCount 10 stores count 10 and fallback false.
                fallbackLikeCount =
                    if (sharable.hasLiked) sharable.ogLikeCount else sharable.ogLikeCount + 1
                fallbackSocialAction = !sharable.hasLiked
            }
            persistLikeAction(sharable.id, sharableType)
        }
    }
    /**
     * previousLState is the state to leave: false plays the like transition and sets every liked
     * flag, true plays the unlike transition and clears them. The listener set here replaces any
     * earlier one and ends the update when the transition completes.
     */
    private fun updateLikeUI(finalCount: Long, previousLState: Boolean){
        root.like.rootLikeMotion.apply {
            setTransitionListener(object: MotionLayout.TransitionListener{
                override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                    endLikeUpdate()
                }
                override fun onTransitionChange(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Int,
                    p3: Float
                ) {

                }
                override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

                }
                override fun onTransitionTrigger(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Boolean,
                    p3: Float
                ) {

                }
            })
            if (!previousLState) {
                setTransition(R.id.like_transition)
                sharable.hasLiked = true
                sharable.momentPrecis.isHasLiked = true
                sharable.eventPrecis.isHasLiked = true
            }
            else {
                setTransition(R.id.unlike_transition)
                sharable.hasLiked = false
                sharable.momentPrecis.isHasLiked = false
                sharable.eventPrecis.isHasLiked = false
            }
            // Dispatchers.Main dispatches rather than running inline, so the transition starts
            // after this method has set the binding values below.
            CoroutineScope(Dispatchers.Main).launch {
                transitionToEnd()
            }
        }
        root.apply {
            likeCount = finalCount
            hasLiked = sharable.hasLiked
            if(hasPendingBindings())
                executePendingBindings()
        }
    }
    private fun startRelayUpdate(){
        root.apply {
            if(relayAction.visibility != View.INVISIBLE) {
                relay.root.visibility = View.VISIBLE
                relayAction.visibility = View.INVISIBLE
                if(hasPendingBindings())
                    executePendingBindings()
            }
        }
    }
    private fun endRelayUpdate(){
        root.apply {
            if(relayAction.visibility != View.VISIBLE) {
                relay.root.visibility = View.GONE
                relayAction.visibility = View.VISIBLE
                if(hasPendingBindings())
                    executePendingBindings()
            }
        }
    }
    /**
     * Relaying one's own post only shows a toast and changes no state.
     */
    fun relaySharable(){
        if(AppHome.getConnectedUser()!!.id == sharable.ownerInfo.id){
            with(root.root.context){
                Toast.makeText(this, getString(R.string.can_t_relay_own_post_message), Toast.LENGTH_SHORT).show()
            }
        }
        else{
            startRelayUpdate()
            val sharableType = if(sharable.momentPrecis.id > 0) "moment" else "event"
            // No relay count is kept; only the hasRelayed flags are toggled.
            updateRelayUI(sharable.hasRelayed)
            if(canDoSocialAction) {
                if(canUpdateFallbacks)
                    // hasRelayed was already toggled by updateRelayUI, so this stores the pre-tap
                    // relay state.
                    fallbackSocialAction = !sharable.hasRelayed
                persistRelayAction(sharable.id, sharableType)
            }
        }
    }
    private fun updateRelayUI(previousLState: Boolean){
        root.relay.relayRootMotion.apply {
            setTransitionListener(object: MotionLayout.TransitionListener{
                override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                    endRelayUpdate()
                }
                override fun onTransitionChange(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Int,
                    p3: Float
                ) {

                }

                override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

                }

                override fun onTransitionTrigger(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Boolean,
                    p3: Float
                ) {

                }

            })
            if (!previousLState) {
                setTransition(R.id.relay_transition)
                sharable.hasRelayed = true
                sharable.momentPrecis.isHasRelayed = true
                sharable.eventPrecis.isHasRelayed = true
            }
            else {
                setTransition(R.id.un_relay_transition)
                sharable.hasRelayed = false
                sharable.momentPrecis.isHasRelayed = false
                sharable.eventPrecis.isHasRelayed = false
            }
            CoroutineScope(Dispatchers.Main).launch {
                transitionToEnd()
            }
        }
        root.apply {
            hasRelayed = sharable.hasRelayed
            if(hasPendingBindings())
                executePendingBindings()
        }
    }
    /**
     * Sends the current local hasLiked, not the value at tap time. The observer removes itself on
     * the first emission, so each request is handled once.
     */
    private fun persistLikeAction(sharableId: Int, sharableType: String){
        canDoSocialAction = false
        canUpdateFallbacks = false
        val baseSharable = if(sharableType == "moment") sharable.momentPrecis else sharable.eventPrecis
        val data = feedsViewModel.likeSharable(sharableId, sharableType, sharable.hasLiked)
        data.observeForever(object: Observer<ResponseCustomObject.SharableEndpoint.SharableAppreciation?>{
            override fun onChanged(finalState: ResponseCustomObject.SharableEndpoint.SharableAppreciation?) {
                data.removeObserver(this)
                if(finalState != null){
                    // Taps during the request can leave local state different from the server's;
                    // e.g. two quick taps on an unliked item send true, then flip local back to
                    // false, so a false request is sent before the handler is freed.
                    if(sharable.hasLiked != finalState.isLiked){
                        Log.e("test", "persistLikeAction: >>>>>>>>>>> counter:  ${finalState.likeCounter}")
                        persistLikeAction(sharableId, sharableType)
                    }
                    else{
                        // Only a matching reply is reported to the view model and reopens the
                        // handler for new requests.
                        feedsViewModel.notifyLikeAction(sharableId, sharableType,sharable.ownerInfo, finalState, baseSharable)
                        canUpdateFallbacks = true
                        canDoSocialAction = true
                    }
                }
                else{
                    Log.e("test", "persistLikeAction: >>>>>>>>>>> fallback: $fallbackSocialAction")
                    // A null reply restores the pre-burst count and state; passing the negated
                    // fallback as the previous state makes updateLikeUI play the transition toward
                    // the fallback.
                    if(sharable.hasLiked != fallbackSocialAction){
                        sharable.likeCount = fallbackLikeCount
                        updateLikeUI(fallbackLikeCount, !fallbackSocialAction)
                    }
                    canUpdateFallbacks = true
                    canDoSocialAction = true
                }
            }
        })
    }
    /**
     * Same flow as persistLikeAction, with the reply as an Int code compared against 263.
     */
    private fun persistRelayAction(sharableId: Int, sharableType: String){
        canDoSocialAction = false
        canUpdateFallbacks = false
        val baseSharable = if(sharableType == "moment") sharable.momentPrecis else sharable.eventPrecis
        val data = feedsViewModel.relaySharable(sharableId, sharable.ownerInfo, sharableType, sharable.hasRelayed, baseSharable)
        data.observeForever(object : Observer<Int?>{
            override fun onChanged(finalState: Int?) {
                data.removeObserver(this)
                if(finalState != null){
                    // 263 marks the sharable as relayed on the server side
                    if(sharable.hasRelayed != (finalState == 263)){
                        Log.e("test", "persistRelayAction: >>>>>>>>>>> relay: ${sharable.hasRelayed}")
                        persistRelayAction(sharableId, sharableType)
                    }
                    else{
                        if(finalState == 263)
                            // The view model is notified only when the relay was set, not when it
                            // was removed.
                            feedsViewModel.notifyRelayAction(finalState == 263, sharableId, sharableType, sharable.ownerInfo, baseSharable)
                        canUpdateFallbacks = true
                        canDoSocialAction = true
                    }
                }
                else{
                    Log.e("test", "persistLikeAction: >>>>>>>>>>> fallback: $fallbackSocialAction")
                    if(sharable.hasRelayed != fallbackSocialAction){
                        // Passing the current state makes updateRelayUI play the opposite
                        // transition and restore the state from before the tap burst.
                        updateRelayUI(sharable.hasRelayed)
                    }
                    canUpdateFallbacks = true
                    canDoSocialAction = true
                }
            }
        })
    }
    companion object{
        /**
         * Builds two handlers on the same binding and sharable, so like and relay requests are
         * gated independently and may be in flight at the same time.
         */
        fun setSocialActionListeners(socialRoot: CalendarFeedSocialActionBinding, sharable: CommonSharable, feedsViewModel: FeedsViewModel){
            val relayHandler = SocialActionBlockHandler(socialRoot, sharable, feedsViewModel)
            socialRoot.relayAction.setOnClickListener {
                relayHandler.relaySharable()
            }
            val likeHandler = SocialActionBlockHandler(socialRoot, sharable, feedsViewModel)
            socialRoot.heartAction.setOnClickListener {
                likeHandler.appreciateSharable()
            }
        }
    }
}
