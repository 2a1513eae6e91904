/*
 * Shows a themed bottom sheet for starting a new conversation, holding a child user list set to
 * the new-conversation list type with the connected user as the user of interest. The connected
 * user is read in onCreate, which runs before onCreateView, so the lateinit user is set by the
 * time initUserListFragment reads user.id. While resumed, the sheet registers itself on the home
 * companion through a weak reference. On detach it removes that registration only if it still
 * points at this sheet.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.MessageNewConversationSheetBinding
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.home.CompanionAppHome
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.lang.ref.WeakReference

class NewConversationSheet : BottomSheetDialogFragment() {
    /**
     * Inflated binding; it is non-null from onCreateView onward, which the !! on the returned view
     * relies on.
     */
    private var root : MessageNewConversationSheetBinding? = null
    private lateinit var user : UserPrecis

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass's dialog is built and discarded, and a BottomSheetDialog with the sheet
        // theme is returned in its place.
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(),R.style.BottomSheetDialogTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        user = AppHome.getConnectedUser()
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?): View? {
        super.onCreateView(inflater,container,savedInstanceState)
            // attachToRoot is false because the dialog fragment attaches the returned view itself.
            root = MessageNewConversationSheetBinding.inflate(inflater,container,false)

        // The transaction is only committed here and runs later, so the list fragment lands in
        // user_list_container after the returned view is in place.
        initUserListFragment()
        return root!!.root
    }

    override fun onResume() {
        super.onResume()
        AppHome.getHomeReference()?.homeCompanion?.apply{
            // Held weakly, so the companion does not keep a dismissed sheet alive.
            continuityDialogWeakReference = WeakReference(this@NewConversationSheet)
        }
    }

    override fun onDetach() {
        super.onDetach()
        AppHome.getHomeReference()?.homeCompanion?.apply{
            // Cleared on detach so the companion drops its reference to this sheet, if it still
            // refers to it.
            if (continuityDialogWeakReference?.get() === this@NewConversationSheet)
                continuityDialogWeakReference = null
        }
    }

    private fun initUserListFragment(){
        childFragmentManager.beginTransaction().apply {
            // After recreation the fragment manager restores the list, which lost its settings, so
            // the restored one is set up again instead of adding a second one.
            val newConversationUserListFragment = (childFragmentManager.findFragmentById(R.id.user_list_container)
                    as? UserListFragment ?: UserListFragment()).apply {
                currentListType = UserListFragment.UserListType.NEW_CONVERSATION
                currentListAction = UserListFragment.ListActionContext.NO_ACTION
                // Selection starts empty, with a selected count of 0.
                selectionList = UserListFragment.UserListSelection(arrayListOf(), MutableLiveData(0))
                currentListContexts = SharableListContexts.USER_CONVERSATION
                userOfInterestId = user.id
            }
            // The settings above apply to a restored fragment as well; only a fresh one is added.
            if (!newConversationUserListFragment.isAdded) add(R.id.user_list_container,newConversationUserListFragment)
            commit()
        }
    }
}
