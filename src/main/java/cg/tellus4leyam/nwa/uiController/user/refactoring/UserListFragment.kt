package cg.tellus4leyam.nwa.uiController.user.refactoring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cg.tellus4leyam.nwa.databinding.GeneralUserListBinding
import cg.tellus4leyam.nwa.viewModel.XPathViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

/**
 * ListFragment for users
 */
class UserListFragment : Fragment() {
    /**
     * Userlist type bundle args
     */
    lateinit var currentListType: UserListType

    /**
     * ListSelect bundle args
     */
    lateinit var selectionList: UserListSelection

    /**
     * ListActionContext bundle args
     */
    lateinit var currentListAction: ListActionContext

    /**
     * Sharable list origin contexts bundle args
     */
    lateinit var currentListContexts: SharableListContexts

    /**
     * View model
     */
    lateinit var xpathViewModel: XPathViewModel

    /**
     * Id of the user whose social list is shown
     */
    var userOfInterestId: Int = -1
    private lateinit var userViewModel: XPathViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments such as selectionList, currentListAction and currentListContexts must be
        // assigned before onCreateView runs, or reading them throws
        // UninitializedPropertyAccessException.
        xpathViewModel = ViewModelProviders.of(this).get(XPathViewModel::class.java)
        // Same owner and same class, so this returns the same ViewModel instance already held in
        // xpathViewModel.
        userViewModel = ViewModelProviders.of(this).get(XPathViewModel::class.java)
    }

    private lateinit var root: GeneralUserListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Binding must be assigned before getList, which writes isLoading and isEmpty on it.
        root = GeneralUserListBinding.inflate(inflater, container, false)

        root.users.adapter = UserListAdapter(
            xpathViewModel,
            selectionList,
            currentListAction,
            currentListContexts
        )

        getList()

        return root.root
    }

    /**
     * Determine the appropriate List getter to invoke
     */
    private fun getList() {
        root.isLoading = true
        when (currentListType) {
            // NEW_CONVERSATION lists the same followers as FOLLOWERS.
            UserListType.FOLLOWERS, UserListType.NEW_CONVERSATION -> getSocialList()
            UserListType.FOLLOWING -> getSocialList(false)
            // Search starts with an empty keyword; trimming leaves it empty.
            UserListType.SEARCH -> getSearchedUser("")
        }
    }

    /**
     * Get the followers (or following) of the user of interest
     */
    private fun getSocialList(followers: Boolean = true) {
        // Observing with viewLifecycleOwner ties the observer to this view, so it is dropped when
        // the view is destroyed and re-added on the next onCreateView.
        userViewModel.getPersonsOfInterest(
            userOfInterestId,
            followers
        ).observe(viewLifecycleOwner, Observer { list ->
            root.users.adapter?.let { adapter ->
                root.isLoading = false
                // isEmpty is updated before the list is submitted, and only while an adapter is
                // attached.
                root.isEmpty = list.isEmpty()
                if (adapter is UserListAdapter) adapter.submitList(list)
            }
        })
    }


    private fun getSearchedUser(keyword: String) {
        userViewModel.searchUser(
            keyword.trim()
        ).observe(viewLifecycleOwner, Observer { list ->
            root.users.adapter?.let { recyclerView ->
                root.isLoading = false
                root.isEmpty = list.isEmpty()
                if (recyclerView is UserListAdapter) recyclerView.submitList(list)
            }
        })
    }

    /**
     * The different list types that we need
     * *FOLLOWERS Display the followers of a user
     * *FOLLOWING Display following of a user
     * *NEW_CONVERSATION Display followers of a user
     * *SEARCH Display users searched by keyword
     */
    enum class UserListType {
        FOLLOWERS, FOLLOWING, NEW_CONVERSATION, SEARCH
    }

    /**
     * Action context is used to determine which action to display on the list
     */
    enum class ListActionContext {
        SELECTION_ACTION, SOCIAL_ACTION, NO_ACTION
    }

    /**
     *userSelection holds the ids of the selected users
     *liveCount just holds the count of selected users
     */
    data class UserListSelection(
        val userSelection: MutableList<Int>,
        val liveCount: MutableLiveData<Int>
    )
}
