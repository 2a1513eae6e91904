/*
 * Shows a bottom sheet where the connected user picks some of their followers and invites each of
 * them to one event. onCreateView binds a shared selection holder, puts a follower list into
 * selection mode inside the sheet and hands it that same holder, then refreshes the binding
 * whenever the holder's count changes. The invite button sends one request per selected id and
 * closes the sheet once all of them have answered. eventOfInterest must be set before the view is
 * created, or the sheet closes at once.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.ReadEventInvitationBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.room.entity.EventPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserListFragment
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.lang.ref.WeakReference

class Invitation: BottomSheetDialogFragment() {

    private lateinit var root: ReadEventInvitationBinding
    private lateinit var moreSharableViewModel: MoreSharableViewModel
    /**
     * The child list gets this same holder, and its liveCount drives the binding refresh in
     * listenForSelectionChanges.
     */
    internal val selectionList = UserListFragment.UserListSelection(ArrayList(), MutableLiveData(0))

    /**
     * Set by the caller before showing the sheet; it is not saved, which is why onCreateView
     * checks it.
     */
    lateinit var eventOfInterest: EventPrecis

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by super is discarded; the returned BottomSheetDialog applies the app's
        // bottom sheet theme.
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the invitation requests share the sheet's lifetime.
        moreSharableViewModel = ViewModelProviders.of(this).get(MoreSharableViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        root = ReadEventInvitationBinding.inflate(inflater, container, false)
        root.selectionList = selectionList


        // Init child list and listeners
        initUserListFragment()
        listenForSelectionChanges()
        setInvitationListener()
        // A sheet recreated (after a rotation or a process restore) has lost the event held in
        // eventOfInterest, so it has nothing to invite to and closes.
        if (!this::eventOfInterest.isInitialized) dismiss()
        return root.root
    }

    override fun onResume() {
        super.onResume()
        // Registers the sheet as the home's current continuity dialog each time it resumes; the
        // weak reference does not keep a closed sheet alive.
        AppHome.getHomeReference()?.homeCompanion?.continuityDialogWeakReference = WeakReference(this)
    }

    override fun onDetach() {
        super.onDetach()
        val companion = AppHome.getHomeReference()?.homeCompanion
        // The identity check stops this sheet from clearing a reference that a newer dialog has
        // since registered.
        if (companion?.continuityDialogWeakReference?.get() === this)
            companion?.continuityDialogWeakReference = null
    }


    private fun initUserListFragment() {
        childFragmentManager.beginTransaction().apply {

            // After recreation the fragment manager restores the list, which lost its settings, so
            // the restored one is set up again instead of adding a second one.
            val userListFragment = (childFragmentManager.findFragmentById(R.id.user_list_container)
                    as? UserListFragment ?: UserListFragment()).apply {
                currentListType = UserListFragment.UserListType.FOLLOWERS
                currentListAction = UserListFragment.ListActionContext.SELECTION_ACTION
                this.selectionList = this@Invitation.selectionList
                currentListContexts = SharableListContexts.EVENT_INVITATION
                userOfInterestId = AppHome.getConnectedUser().id
            }

            // Adding a restored list again would put two lists in the container.
            if (!userListFragment.isAdded) add(R.id.user_list_container, userListFragment)
            commit()
        }

    }


    private fun listenForSelectionChanges() {

        // Tied to the view's lifecycle, so the observer goes away with the view instead of writing
        // to a dead binding.
        selectionList.liveCount.observe(viewLifecycleOwner, object: Observer<Int> {
            override fun onChanged(integer: Int?) {
                root.selectionList = selectionList

                // Forces the new count onto the screen now instead of on the next frame.
                if(root.hasPendingBindings()) {
                    root.executePendingBindings()
                }

            }

        })
    }

    private fun setInvitationListener() {
        root.inviteBt.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {

                // The loader stays up until the last answer arrives.
                Loader.getInstance(requireContext()).load(true)
                var completed = 0; // Answered invitation count
                var succeeded = 0 // Invitations the server accepted
                // Ids are stored as strings in the selection and converted for the request.
                for(user in selectionList.userSelection) {
                    val userId = user.toInt()
                    moreSharableViewModel.sendEventInvitation(eventOfInterest, userId)
                        .observe(viewLifecycleOwner, object: Observer<Boolean> {
                            override fun onChanged(b: Boolean?) {

                                // Every answer counts toward completion, and only a true one
                                // counts as a success; with three users answering true, false,
                                // true, completed reaches 3, succeeded is 2 and the toast reads "2
                                // users".
                                completed++
                                if (b == true) succeeded++

                                if (completed >= selectionList.userSelection.size) {
                                    Loader.dismiss()
                                    this@Invitation.dismiss() // dismiss dialog
                                    Toast.makeText(requireContext(),
                                            "Invitation successfully sent to $succeeded user${if(succeeded > 1) "s" else ""}",
                                            Toast.LENGTH_SHORT).show()

                                }

                            }
                        })

                }
            }

        })
    }

}
