package cg.tellus4leyam.nwa.uiController.home

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom-navigation tab its own NavHostFragment (one per graph, tagged "tab#<index>",
 * found again after the activity is recreated) in the container. Only the selected tab's host is
 * attached; the others are detached, which keeps their back stacks for when they come back. The
 * menu item ids must be the graphs' ids. Selecting the tab already shown pops it back to its start.
 * A deep link in the intent selects the tab whose graph handles it. The LiveData holds the
 * NavController of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    val hostsByGraphId = mutableMapOf<Int, NavHostFragment>()

    navGraphIds.forEachIndexed { index, graphResId ->
        val tag = "tab#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(graphResId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val graphId = host.navController.graph.id
        hostsByGraphId[graphId] = host
        if (host.navController.handleDeepLink(intent)) selectedItemId = graphId
    }

    fun show(graphId: Int): Boolean {
        val selected = hostsByGraphId[graphId] ?: return false
        if (fragmentManager.isStateSaved) return false
        val transaction = fragmentManager.beginTransaction()
        hostsByGraphId.values.filter { it != selected && !it.isDetached }.forEach { transaction.detach(it) }
        if (selected.isDetached) transaction.attach(selected)
        transaction.setPrimaryNavigationFragment(selected).setReorderingAllowed(true).commitNow()
        selectedController.value = selected.navController
        return true
    }

    show(selectedItemId)
    setOnNavigationItemSelectedListener { item -> show(item.itemId) }
    setOnNavigationItemReselectedListener { item ->
        hostsByGraphId[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }
    return selectedController
}
