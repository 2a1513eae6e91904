/*
 * Shows one user's profile: it picks which user to display, binds that user's details and follow
 * controls to a data-binding layout, and hosts a child list that switches between events and
 * moments. onAttach picks the user (poi) before onCreateView runs. onCreateView passes poi to both
 * child fragments, then calls initRootUser, initProfile and initProfileActionBlock in that order.
 * initProfile also writes poi into the activity-scoped UserInfoViewModel, so other fragments of
 * the same activity read the same user.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cg.tellus4leyam.nwa.databinding.ProfileFragmentBinding
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.Outsider
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import java.util.UUID

class ProfileFragment : Fragment() {

    val feedsViewModel: FeedsViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()

    val safeArgs: ProfileFragmentArgs by navArgs()
    private lateinit var xpathViewModel: XPathViewModel

    private lateinit var root: ProfileFragmentBinding
    /**
     * The user whose profile is shown. Callers can set it through setPersonOfInterest, and
     * onAttach fills it only when it is still null.
     */
    private var poi: UserPrecis? = null
    /**
     * Both child lists are created once per ProfileFragment instance, so switching tabs reuses the
     * same fragment objects.
     */
    private var eventListFragment: ProfileEventFragment = ProfileEventFragment()
    private var momentListFragment: ProfileMomentFragment = ProfileMomentFragment()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        xpathViewModel = ViewModelProviders.of(this)[XPathViewModel::class.java]

        // The connected user is the default. The latest user cached in the view model replaces it
        // only if that user matches the navigation arguments, either by id (where -1 means no id
        // was passed) or by username.
        if (poi == null) {
            userInfoViewModel.liveLatestUser?.value.let {
                poi = AppHome.getConnectedUser()
                if (it != null && ((safeArgs.userId != -1 && it.id == safeArgs.userId)
                                || safeArgs.username == it.pseudo)) {
                    this.poi = it
                }
            }
        }
    }

    fun setPersonOfInterest(poi: UserPrecis){
        this.poi = poi
    }

    private fun excBindings(){
        // Flushes pending binding changes right away, so the views reflect the change before the
        // next frame.
        if (root.hasPendingBindings()) {
            root.executePendingBindings()
        }
    }

    private fun initRootUser() {

        root.user = poi
        poi?.let {
            root.precis = UserLightPrecis(it.id, it.pseudo, it.name, it.photo, it.prenom).also { userLightPrecis ->
                userLightPrecis.isFollowing = it.isFollowing
            }
        }

        // Live updates are observed only on the user's own profile. The observer follows the view
        // lifecycle, so it stops when the view is destroyed.
        if (poi!!.id == AppHome.getConnectedUser().id) {
            AppHome.getLiveConnectedUser().observe(viewLifecycleOwner, {

                root.user = it
                // When the live user's date of birth differs from the one in poi, the interaction
                // bar is rebuilt.
                if (it.dob != poi!!.dob) {
                    ProfileInOutInteractionBarJoinBlock(root.fullAction, poi!!).buildBlock()
                }

                excBindings()
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The child fragments get poi before the layout is inflated, so each list knows its user
        // before it is first shown.
        eventListFragment.setPersonOfInterest(poi)
        momentListFragment.setPersonOfInterest(poi)
        return ProfileFragmentBinding.inflate(inflater, container, false).also {
            root = it
            initRootUser()
            initProfile()
            initProfileActionBlock()

            // A random key registers this switch block in the shared instances map. The same key
            // is stored on the binding as instanceId.
            val id = UUID.randomUUID()
            // the event list is the first one shown on the profile
            Outsider.switchFragment(eventListFragment, childFragmentManager)
            // Tab index 0 shows events and 1 shows moments. Any other index changes nothing.
            ProfileMediaSwitchJoinBlock(it.mediaTypeSelection) { childFragId ->
                when (childFragId) {
                    0 -> {
                        Outsider.switchFragment(eventListFragment, childFragmentManager)
                    }
                    1 -> {
                        Outsider.switchFragment(momentListFragment, childFragmentManager)
                    }
                }
            }.also { pagerJoin -> ProfileMediaSwitchJoinBlock.instances[id] = pagerJoin }
            it.instanceId = id

            excBindings()
        }.root
    }

    private fun initProfileActionBlock(){
        poi?.let {
            ProfileInOutInteractionBarJoinBlock(root.fullAction, it).buildBlock()
            // Shows the follow button as busy if a follow request for this user is already in
            // progress.
            root.fullAction.profileFollowAction.processing = FollowActionBlockHandler.processingTargetSet.contains(it.id)
            FollowActionBlockHandler.setInteractionListener(root.fullAction.profileFollowAction,
                    UserLightPrecis(it.id, it.pseudo, it.name, it.photo, it.prenom).also { precis ->
                        precis.isFollowing = it.isFollowing
                    }, xpathViewModel){ followRoot ->
                poi?.isFollowing = followRoot.precis!!.isFollowing
                root.precis = poi as UserLightPrecis?
                excBindings()
            }
        }
    }

    private fun initProfile() {

        // Writes to the shared view model only when the ids differ, so observers are not notified
        // again for the same user.
        if (userInfoViewModel.liveLatestUser?.value?.id != poi?.id){
            userInfoViewModel.liveLatestUser?.value = poi
        }

        root.folwrCount.setOnClickListener{
            // The boolean selects the list: true for followers, false for following.
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToFollowerFollowingFragment(true, poi!!.id))
        }

        root.folwgCount.setOnClickListener{
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToFollowerFollowingFragment(false, poi!!.id))
        }

        root.userAvatar.setOnClickListener {
            // The options dialog opens only on the user's own profile, and only when this profile
            // is the first entry in the back stack.
            if (AppHome.getConnectedUser().id == poi!!.id && findNavController().previousBackStackEntry == null) {
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToProfileOptionsDialog())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val homeReference = AppHome.getHomeReference()
        // Falls back to "User" in the title when no user has been resolved.
        homeReference?.homeCompanion?.updateNavigationTitle("Profile • ${poi?.pseudo ?: "User"}", findNavController())
    }
}
