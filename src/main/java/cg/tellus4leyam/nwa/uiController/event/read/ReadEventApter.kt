/*
 * Supplies the two ViewPager2 pages for one event: position 0 gets the read page and any other
 * position gets the preferences page. Each fragment it creates receives the adapter's eventId.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReadEventApter (
        val activity: FragmentActivity,
        val eventId: Int

        ): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return READ_EVENT_PAGE_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return if(position == 0) EventReadFragment().apply {
            updateEventId(eventId)
        }
        else EventPreferencesFragment().apply {
            updateEventId(eventId)
        }
    }

    companion object {
        const val READ_EVENT_PAGE_COUNT = 2
    }
}
