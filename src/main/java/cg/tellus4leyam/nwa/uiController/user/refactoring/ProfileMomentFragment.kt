/*
 * Shows the moments shared by one user in a list, with loading and empty states driven through
 * data-binding variables. setPersonOfInterest must run before onCreateView, because getUserMoment
 * reads the lateinit poi and would throw if it were never set. The adapter is held by the fragment
 * rather than the view. When the view is rebuilt, the existing list is reused instead of being
 * fetched again. Each time the adapter is attached, it is also published to
 * QuickMomentViewerFragment.hostAdapter.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.GeneralListBinding
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.QuickMomentViewerFragment
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.MomentOfInterestDataSource

/**
 * Fragment pour afficher tous les moments partagés par un utilisateur
 * */
class ProfileMomentFragment : Fragment() {
    val feedsViewModel: FeedsViewModel by activityViewModels()

    private lateinit var momentList : RecyclerView
    private lateinit var root : GeneralListBinding

    private var momentRandomGridAdapter : MomentRandomGridAdapter? = null
    private lateinit var poi : UserPrecis

    //Sans utilisateur precise, on affiche les moments de l'utilisateur connecte
    fun setPersonOfInterest(precis: UserPrecis?){
        // A null argument selects the connected user, so the list then shows that user's own
        // moments.
        poi = precis ?: AppHome.getConnectedUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = GeneralListBinding.inflate(inflater, container, false)
        momentList = root.list
        momentList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

        root.apply {
            // The loading state stays on until the first result arrives or a reused adapter
            // reports its current list.
            isLoading = true
            darkMode = false
            iconId = ResourcesCompat.getDrawable(resources, R.drawable.final_profile_dot_square, null)
            titleId = getString(R.string.no_moments_yet)
            messageId = getString(R.string.empty_profile_moment_message)
        }

        getUserMoment()

        return root.root
    }

    private fun getUserMoment(){
        // The adapter was kept from an earlier view, so its current list decides at once between
        // the empty and filled states, with null counting as empty.
        if (momentRandomGridAdapter != null){
            val list = momentRandomGridAdapter!!.currentList
            root.isEmpty = list == null || list.isEmpty()
            root.isLoading = false
            if (root.hasPendingBindings()) root.executePendingBindings()
        }

        if (momentRandomGridAdapter == null){
            momentRandomGridAdapter = MomentRandomGridAdapter(feedsViewModel)
            // The fragment is the lifecycle owner, so the query is made once per fragment
            // instance; an empty result turns on the empty state and submits nothing.
            feedsViewModel.getMomentOfInterest(poi.id, MomentOfInterestDataSource.Source.USER).observe(this, Observer {
                root.isLoading = false
                if (it.isNotEmpty()) {
                    QuickMomentViewerFragment.hostAdapter = momentRandomGridAdapter
                    momentRandomGridAdapter?.submitList(it) //Envoie des resultats dans le adapter
                }else root.isEmpty = true

                if (root.hasPendingBindings()) root.executePendingBindings()
            }) //Recuperer la liste des moments de l'utilisateur
        }
        QuickMomentViewerFragment.hostAdapter = momentRandomGridAdapter
        momentList.adapter = momentRandomGridAdapter
    }
}
