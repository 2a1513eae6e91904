package cg.tellus4leyam.nwa.uiController.more.sharable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingPresentationBinding;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.uiController.feeds.FeedsFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * pager adapter use for displaying event ressources
 */
public class MoreEventPagerAdapter extends FragmentStatePagerAdapter {
    private TabLayout tabLayout;
    private final String[] tabTitles;
    private EventPrecis selectedEvent;
    //    reference to the event manager
    private final LayoutEventTopSlidingPresentationBinding eventManagerBinding;
    //    we are constrained to offer 3 elements for viewing
    private final int MORE_EVENT_PAGE_NUMBER = 3;

    MoreEventPagerAdapter(TabLayout tabLayout,
                          String[] tabTitles,
                          LayoutEventTopSlidingPresentationBinding eventManagerBinding,
                          FragmentManager fm, EventPrecis selectedEvent) {
        // With this behavior only the visible page reaches the resumed state; the other pages stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.selectedEvent = selectedEvent;
        this.tabLayout = tabLayout;
        this.tabTitles = tabTitles;
        this.eventManagerBinding = eventManagerBinding;
    }

    @Override
    public int getCount() {
        // The page count is fixed at 3, so tabTitles must hold at least 3 entries because getItem
        // indexes it by position.
        return MORE_EVENT_PAGE_NUMBER;
    }

    /**
     * get and prepare the fragment
     *
     * @param position the current focused item
     * @return the fragment at the given position having preprocessed it well
     */
    @Override
    public Fragment getItem(int position) {
        // Setting the tab title here is a side effect of creating the page. When the tab does not
        // exist yet, a blank fragment stands in for that position.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null)
            return new Fragment();
        tab.setText(tabTitles[position]);
//        prepare the ready sharable moment main fragment
        if (position == 0) {
            SharableMainContentFragment mainContentFragment = SharableMainContentFragment.newInstance("KEMC");
            mainContentFragment.setCurrentEvent(selectedEvent);
            return mainContentFragment;
        } else if (position == 1) {
            FeedsFragment feedsFragment =
                    FeedsFragment.newInstance(23);
//            let's keep a reference to our parent event feeds for transmitting it info to the event creator
            feedsFragment.setParentEventFeeds(selectedEvent);
            return feedsFragment;
        } else if (position == 2) {
//                    we can start investigator page now
            EventManagementFragment eventManagementFragment = EventManagementFragment.newInstance();
//        now let's set event management binding
            eventManagementFragment.setCurrentEventPrecis(selectedEvent);
            // The management page gets the shared header binding, so it can change the top
            // presentation the parent also drives.
            eventManagementFragment.setEventManagementBinding(eventManagerBinding);
            return eventManagementFragment;
        }
        // No position beyond 2 is requested while getCount returns 3.
        return new Fragment();
    }
}
