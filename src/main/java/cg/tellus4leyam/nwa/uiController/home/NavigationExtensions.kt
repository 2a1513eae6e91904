/*
 * Wires the bottom navigation bar to five navigation graphs, one per tab, hosted in the home
 * fragment container. setupWithNavController is given the intent and returns LiveData of the
 * current NavController. This helper observes that LiveData for as long as owner's lifecycle
 * allows, hands each value to changeHandler, and returns the same LiveData to the caller.
 */
package cg.tellus4leyam.nwa.uiController.home

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import cg.tellus4leyam.nwa.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.JvmStatic

class NavigationExtensions {

    companion object {

        @JvmStatic
        fun setupBottomNavigationBar(
            bottomNavigationView: BottomNavigationView,
            fragmentManager: FragmentManager,
            intent: Intent,
            owner: LifecycleOwner,
            changeHandler: (NavController) -> Unit
        ): LiveData<NavController> {

            // The graphs are passed to setupWithNavController in this order.
            val navGraphIds = listOf(
                R.navigation.feeds_graph,
                R.navigation.calendar_graph,
                R.navigation.discovery_graph,
                R.navigation.chat_graph,
                R.navigation.profile_graph
            )


            val controller = bottomNavigationView.setupWithNavController(
                navGraphIds,
                fragmentManager,
                R.id.home_fragment_container,
                intent
            )

            controller.observe(owner) { changeHandler(it) }
            return controller
        }

    }

}
