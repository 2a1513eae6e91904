/*
 * Shows a loading view while it resolves the user named by its navigation arguments, then moves on
 * to the profile screen. onViewCreated starts loadUser only for the two user-profile destinations.
 * On success, loadUser calls toUser, which waits for the shared feeds view model's event list
 * before it navigates. A failed lookup shows a toast and pops back instead. Both view models are
 * activity-scoped, so they are shared with other screens of the same activity.
 */
package cg.tellus4leyam.nwa.uiController.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cg.tellus4leyam.nwa.databinding.UserProfilePreLoadingBinding
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListDataSourceFactory

class MiddleLoadingFragment : Fragment() {

    /**
     * Supplies next, which picks the lookup, and destinationKey, the raw numeric id or username.
     */
    private val safeArgs by navArgs<MiddleLoadingFragmentArgs>()

    private val sharedUserInfoViewModel by activityViewModels<UserInfoViewModel>()
    private val sharedFeedsViewModel by activityViewModels<FeedsViewModel>()

    private fun loadUser() {
        safeArgs.destinationKey?.let {
            // A key such as "42" parses to 42 and uses the numeric lookup; "abc" or "-1" goes to
            // the string lookup unchanged. A null key does nothing and leaves the loader showing.
            val destinationUserId = it.toIntOrNull()

            when {
                (destinationUserId != null && destinationUserId != -1) -> {
                    sharedUserInfoViewModel.getRemoteUserPrecis(destinationUserId).observe(viewLifecycleOwner) { userPrecis ->
                        if (userPrecis != null && userPrecis.id != -1) {
                            toUser()
                        } else {
                            Toast.makeText(requireContext(), "Request failed", Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()
                        }
                    }
                }

                else -> {
                    sharedUserInfoViewModel.getRemoteUserPrecis(it).observe(viewLifecycleOwner) { userPrecis ->
                        if (userPrecis != null && userPrecis.id != -1) {
                            toUser()
                        } else {
                            Toast.makeText(requireContext(), "Request failed", Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the profile action from safeArgs, then navigates only after the event list for the
     * current user emits; loadUser calls it with connectedUser false.
     */
    private fun toUser(connectedUser: Boolean = false) {
        val myId = sharedUserInfoViewModel.liveLatestUser.value

        val nc = findNavController()
        val action = MiddleLoadingFragmentDirections.actionMiddleLoadingFragmentToProfileFragment().apply {
            if (connectedUser) userId = myId?.id ?: -1
            else {
                userId = when (safeArgs.next) {
                    NextDestination.INT_USER_PROFILE -> safeArgs.destinationKey?.toIntOrNull() ?: -1
                    else -> -1
                }
                // Inverted when: username takes the key only when next equals STRING_USER_PROFILE,
                // and is empty otherwise.
                username = when (NextDestination.STRING_USER_PROFILE) {
                    safeArgs.next -> safeArgs.destinationKey ?: ""
                    else -> ""
                }
            }
        }

        sharedFeedsViewModel.getSharableList(
            SharableListDataSourceFactory.Param(
                serviceRepository = sharedFeedsViewModel.serviceRepository,
                uoiId = myId?.id ?: -1,
                context = SharableListContexts.USER_EVENT_LIST
            )
        ).observe(viewLifecycleOwner) {
            // Runs on each emission of the list, taking userId from the latest user at that
            // moment.
            action.userId = myId?.id ?: -1
            nc.navigate(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binder = UserProfilePreLoadingBinding.inflate(inflater, container, false).apply {
            // isLoading is never cleared here; the screen is left by navigation instead.
            isLoading = true
        }
        return binder.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other next value starts no lookup.
        when (safeArgs.next) {
            NextDestination.INT_USER_PROFILE,
            NextDestination.STRING_USER_PROFILE -> {
                loadUser()
            }
            else -> Unit
        }
    }
}
