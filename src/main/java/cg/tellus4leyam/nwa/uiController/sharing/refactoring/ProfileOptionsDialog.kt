/*
 * Shows a bottom sheet of profile-photo options that reuses NewSharableFragment's binding. The
 * first slot opens the moment picker. The second clears the connected user's photo. Deletion shows
 * the shared Loader and sends an empty URL through UserInfoViewModel. It then waits for a Boolean
 * result that is observed on AppHome's lifecycle, because this dialog has already been dismissed
 * by then. On success the local user is updated and synced; otherwise an alert is shown.
 * userInfoViewModel is set in onAttach, which runs before any click handler can fire.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.NewSharableFragmentBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileOptionsDialog
    : BottomSheetDialogFragment()
{
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }
    
    // Assigned in onAttach and scoped to this dialog fragment; reading it before attachment
    // throws.
    private lateinit var userInfoViewModel: UserInfoViewModel
    
    @Suppress("DEPRECATION")
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // ViewModelProviders is deprecated, which is why the warning is suppressed on this method.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel::class.java)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = NewSharableFragmentBinding.inflate(inflater)
        // Set to 1, the slot of the second action, Delete current; NewSharableFragment uses -1.
        binding.destructiveIndex = 1
        binding.dialogTitle = getString(R.string.profile_photo_option_title)
        binding.dialogMessage = getString(R.string.profile_photo_option_message)
        binding.firstActionName = "Change profile photo"
        binding.firstDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.rectangle_stack_person_crop_fill
        )
        binding.secondActionName = "Delete current"
        binding.secondDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bin_xmark_fill
        )
        
        binding.newEvent.root.setOnClickListener {
            // Here dismiss() comes before navigation, the reverse of the order in
            // NewSharableFragment.
            dismiss()
            ProfileOptionsDialogDirections.actionProfileOptionsDialogToNewMomentPickerActivity()
                .let { directions ->
                    findNavController().navigate(directions)
                }
        }
        
        binding.newMoment.root.setOnClickListener {
            dismiss()
            // The click handler runs synchronously, so deleteDp still reads the context right
            // after dismiss() has been requested.
            deleteDp()
        }
        
        return binding.root
    }
    
    private fun deleteDp()
    {
        // The loader stays visible until the first result reaches onChanged, which closes it
        // through the static Loader.dismiss().
        val loader: Loader = Loader.getInstance(requireContext())
        loader.load(true)
        
        val homeCtx = AppHome.getHomeReference()
        val connectedUser = AppHome.getConnectedUser()
        
        // The request is sent only when a home reference exists. A null reference skips the block,
        // and nothing here dismisses the loader.
        homeCtx?.run {
            // An empty string is sent as the new URL. The observer is bound to the home screen's
            // lifecycle, not to this dialog.
            userInfoViewModel.updateProfilePhotoUrl("", connectedUser).observe(
                homeCtx,
                object : Observer<Boolean>
                {
                    override fun onChanged(b: Boolean?)
                    {
                        Loader.dismiss()
                        // A null result and false both lead to the failure alert.
                        if (b != null && b)
                        {
                            connectedUser!!.photo = ""
                            AppHome.setConnectedUser(connectedUser)
                            // The safe call skips the sync when homeCompanion is null.
                            homeCtx.homeCompanion?.syncLocalUserWithRemote()
                        } else
                        {
                            val currentCtx: Context = homeCtx
                            // Uses the home screen as context. Because the alert is not
                            // cancelable, only the OK button closes it.
                            AlertDialog.Builder(currentCtx)
                                .setPositiveButton(R.string.bt_ok) { dialog, _ -> dialog.dismiss() }
                                .setMessage(currentCtx.getString(R.string.failed_update_dp))
                                .setTitle(currentCtx.getString(R.string.failed_update_dp_title))
                                .setCancelable(false)
                                .create()
                                .show()
                        }
                    }
                }
            )
        }
    }
}
