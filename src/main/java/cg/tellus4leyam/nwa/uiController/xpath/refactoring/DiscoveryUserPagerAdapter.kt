/*
 * Binds a fixed array of user summaries to pager cards and wires two actions on each card. A tap
 * opens a loading screen that continues to the user's profile. The context value picks the
 * navigation action, so the adapter can be used from the calendar feed or from discovery. Each
 * card's follow button reports its result through a callback, which updates the user object and
 * rebinds the card at once.
 */
package cg.tellus4leyam.nwa.uiController.xpath.refactoring

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.databinding.DiscoveryUserSingleCardBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsFragmentDirections
import cg.tellus4leyam.nwa.uiController.home.NextDestination
import cg.tellus4leyam.nwa.uiController.user.refactoring.FollowActionBlockHandler
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

class DiscoveryUserPagerAdapter(val discoveryList: Array<UserLightPrecis>,
                                val context: SharableListContexts,
                                val xpathViewModel: XPathViewModel)
    : RecyclerView.Adapter<DiscoveryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryVH {
        val itemBinding = DiscoveryUserSingleCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return DiscoveryVH(itemBinding)
    }

    override fun onBindViewHolder(holder: DiscoveryVH, position: Int) {
        // getItemCount returns the array size, so position always falls within the array.
        val currentUser = discoveryList[position]

        holder.discoveryCard.user = currentUser

        holder.discoveryCard.root.setOnClickListener {
            // MAIN_FEED picks the calendar feed action and every other context picks the discovery
            // action. Both pass the user id as a string and set INT_USER_PROFILE as the next
            // destination.
            val directions: NavDirections = if (context == SharableListContexts.MAIN_FEED) CalendarFeedsFragmentDirections
                    .actionCalendarFeedsFragmentToMiddleLoadingFragment(currentUser.id.toString()).apply {
                        setNext(NextDestination.INT_USER_PROFILE)
                    } else DiscoveryFragmentDirections.actionDiscoveryFragmentToMiddleLoadingFragment(currentUser.id.toString())
                    .apply {
                        setNext(NextDestination.INT_USER_PROFILE)
                    }
            // The controller is found from the card's view, so the chosen action must start from
            // the destination currently shown.
            holder.discoveryCard.root.findNavController()
                    .navigate(directions)
        }

        initFollowAction(holder.discoveryCard, currentUser, xpathViewModel)
    }

    override fun getItemCount(): Int = discoveryList.size

    private fun initFollowAction(
            root: DiscoveryUserSingleCardBinding,
            target: UserLightPrecis,
            xpathViewModel: XPathViewModel) {
        root.followBt.apply {
            // The button shows the processing state if the target's id is in the handler's
            // processingTargetSet, so a rebound card keeps that state.
            this.processing = FollowActionBlockHandler.processingTargetSet.contains(target.id)
            FollowActionBlockHandler
                    .setInteractionListener(this@apply, target, xpathViewModel) {
                        // The callback result's precis is asserted non-null. Reassigning user and
                        // running the pending bindings redraws the card immediately with the new
                        // following state.
                        target.setIsFollowing(it.precis!!.isFollowing)
                        root.user = target
                        if (root.hasPendingBindings())
                            root.executePendingBindings()
                    }
        }
    }
}
