/*
 * Shows either the followers or the following list of one user in a themed bottom sheet.
 * Navigation arguments pick the list and the user id, and the user comes from the activity-scoped
 * view model when its latest user matches that id, otherwise the connected user. onCreate must
 * resolve the user before onCreateView binds it and sets up a child UserListFragment for that
 * user. While resumed, the sheet registers itself with the home screen through a weak reference,
 * and it clears that reference on detach.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.ProfileFollowFollingFragmentBinding
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.lang.ref.WeakReference

class FollowerFollowingFragment : BottomSheetDialogFragment()
{
    private val safeArgs: FollowerFollowingFragmentArgs by navArgs()
    private lateinit var root: ProfileFollowFollingFragmentBinding
    /**
     * Copied from the navigation arguments in onCreate: true selects followers and false selects
     * following, for both the binding and the child list.
     */
    private var displayFollower: Boolean = false
    /**
     * Set in onCreate and read by onCreateView and initUserListFragment, so it must not be touched
     * before onCreate.
     */
    private lateinit var user: UserPrecis
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()

    /**
     * Builds a new BottomSheetDialog with the app's bottom-sheet theme, so the sheet gets that
     * styling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the view model holds no latest user, and then the connected user is kept.
        val userAsked = userInfoViewModel.liveLatestUser?.value
        displayFollower = safeArgs.displayFollowers
        user = AppHome.getConnectedUser()
        // A userId of -1 means no user was given, so the connected user stays; with userId 42 and
        // a latest user whose id is 42, that latest user is shown instead.
        if (userAsked != null && safeArgs.userId != -1 && userAsked.id == safeArgs.userId){
            user = userAsked
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The flag and the user are set as binding variables so the layout can render from them.
        root = ProfileFollowFollingFragmentBinding.inflate(inflater, container, false).run {
            displayFollowers = displayFollower
            user = this@FollowerFollowingFragment.user
            this
        }
        initUserListFragment()
        return root.root
    }

    override fun onResume() {
        super.onResume()
        // Held weakly so the home companion does not keep a dismissed sheet alive.
        AppHome.getHomeReference()?.homeCompanion?.continuityDialogWeakReference = WeakReference(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the registration once the fragment leaves its activity, if it still refers to this sheet.
        val companion = AppHome.getHomeReference()?.homeCompanion
        if (companion?.continuityDialogWeakReference?.get() === this)
            companion?.continuityDialogWeakReference = null
    }

    private fun initUserListFragment(){
        // Followers and following each pair their list type with the matching sharable context.
        // The selection starts empty with a count of 0. After recreation the fragment manager
        // restores the list, which lost its settings, so the restored one is set up again instead
        // of adding a second one.
        val userListFragment = (childFragmentManager.findFragmentById(R.id.user_list_container)
                as? UserListFragment ?: UserListFragment()).apply {
                currentListType = if (displayFollower)
                    UserListFragment.UserListType.FOLLOWERS
                else
                    UserListFragment.UserListType.FOLLOWING
                currentListAction = UserListFragment.ListActionContext.SOCIAL_ACTION
                selectionList = UserListFragment.UserListSelection(mutableListOf(), MutableLiveData(0))
                currentListContexts = if (displayFollower) SharableListContexts.USER_FOLLOWERS else SharableListContexts.USER_FOLLOWING
                userOfInterestId = user.id
            }
        if (!userListFragment.isAdded)
            childFragmentManager.beginTransaction().add(R.id.user_list_container, userListFragment).commit()
    }
}
