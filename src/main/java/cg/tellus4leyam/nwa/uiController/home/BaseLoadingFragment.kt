/*
 * Shows a loading placeholder, then sends the user on to the real screen of whichever navigation
 * graph hosts this fragment. The graph id picks a loader that requests a list through the
 * activity-scoped FeedsViewModel and navigates once that list emits. The chat graph navigates
 * straight away. Because the view model comes from activityViewModels, other fragments in the same
 * activity that ask for it the same way get this instance.
 */
package cg.tellus4leyam.nwa.uiController.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.UserProfilePreLoadingBinding
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel

class BaseLoadingFragment : Fragment() {

    private val sharedFeedsViewModel: FeedsViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // isLoading is set before the root is returned, so the layout first binds in its loading
        // state.
        return UserProfilePreLoadingBinding.inflate(inflater, container, false).apply {
            isLoading = true
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBaseTab()

    }

    private fun loadBaseTab(){

        // The id of the controller's current graph tells which section is being opened.
        val baseTabGraphId = findNavController().graph.id

        when(baseTabGraphId){

            // Each loader observes with viewLifecycleOwner, so its observer stops when this
            // fragment's view is destroyed.
            R.id.feeds_graph -> CalendarFeedsNavLoader(sharedFeedsViewModel, viewLifecycleOwner, findNavController()).getReady()

            R.id.discovery_graph -> DiscoveryNavLoader(sharedFeedsViewModel, viewLifecycleOwner, findNavController()).getReady()

            R.id.calendar_graph -> CalendarNavLoader(sharedFeedsViewModel, viewLifecycleOwner, findNavController()).getReady()

            // Chat has no list to preload, so it navigates at once.
            R.id.chat_graph -> findNavController().navigate(
                    BaseLoadingFragmentDirections.actionUserLoadingFragmentToConversationFragment()
            )

            R.id.profile_graph -> ProfileNavLoader(sharedFeedsViewModel, viewLifecycleOwner, findNavController()).getReady()

            else -> Unit

        }

    }

}
