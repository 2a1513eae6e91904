/*
 * Supplies the five home pages to a view pager and dresses the matching TabLayout tabs with icon
 * views. getItem creates each page lazily and caches it in fragments by position. instantiateItem
 * records in homeFragmentList the fragment actually attached at each position, which after a state
 * restore can be one rebuilt by FragmentStatePagerAdapter rather than the cached one. Reselecting
 * a tab looks up that record and, if the page is a DynamicFragment, asks it to move its list up;
 * every page instantiation reruns createTabs, replacing each existing tab's custom view.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutItemHomeTabBinding;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.calendar.CalendarFragment;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsFragment;
import cg.tellus4leyam.nwa.uiController.messaging.ConversationFragment;
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragment;
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.DiscoveryFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class HomeSectionsPagerAdapter extends FragmentStatePagerAdapter {
    private SparseArray<Fragment> homeFragmentList = new SparseArray<>();
    /**
     * One slot per position 0 to 4, filled on the first getItem call; its length matches getCount
     * and the five icons in createTabs.
     */
    private Fragment[] fragments = {null, null, null, null, null};
    private UserPrecis connectedUser;
    private TabLayout.OnTabSelectedListener tSListener;
    private TabLayout tabLayout;

    public HomeSectionsPagerAdapter(FragmentManager fm, TabLayout tabLayout, UserPrecis connectedUser) {
        // With this behavior only the current page is resumed; the other pages are held at most in
        // the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.connectedUser = connectedUser;
        this.tabLayout = tabLayout;
        tSListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected( TabLayout.Tab tab ){

            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab ){

            }

            @Override
            public void onTabReselected( TabLayout.Tab tab ){
                // Uses the fragment recorded by instantiateItem, so a position not yet
                // instantiated gives null and nothing happens.
                Fragment fragment = homeFragmentList.get( tab.getPosition() );
                if( fragment instanceof DynamicFragment ){
                    ((DynamicFragment) fragment).moveUpFragmentList();
                }
            }
        };
        tabLayout.addOnTabSelectedListener( tSListener );
    }

    public void createTabs(){

        // Icon i goes to tab i, in the same order as the pages built by getItem.
        int[] abs = {R.drawable.circle_grid_hex, R.drawable.calendar,
                R.drawable.magnifyingglass, R.drawable.ellipses_bubble, R.drawable.person_crop_circle};

        for( int i = 0; i < 5; i++ ){
            TabLayout.Tab currentTab = tabLayout.getTabAt( i );
            // A tab index the TabLayout does not have yet is skipped without error.
            if( currentTab == null ) continue;

            LayoutItemHomeTabBinding customTabBinding = LayoutItemHomeTabBinding.inflate( LayoutInflater.from( tabLayout.getContext() ), tabLayout, false );
            customTabBinding.setIconId( abs[i] );
            currentTab.setCustomView( customTabBinding.getRoot() );
        }
    }

    @Override
    public Object instantiateItem( @NonNull ViewGroup container, int position ){
        Object object = super.instantiateItem( container, position );
        if( object instanceof Fragment ) homeFragmentList.put( position, (Fragment) object );
        createTabs();
        return object;
    }

    @NonNull
    @Override
    public Fragment getItem( int position ){
        //check if any fragment is yet created
        try{
            switch( position ){
                case 0:
                    if( fragments[0] == null ) fragments[0] = new CalendarFeedsFragment();
                    return fragments[0];
                case 1:
                    if( fragments[1] == null ) fragments[1] = new CalendarFragment();
                    return fragments[1];
                case 2:
                    if( fragments[2] == null ) fragments[2] = new DiscoveryFragment();
                    return fragments[2];
                case 3:
                    if( fragments[3] == null ) fragments[3] = ConversationFragment.newInstance();
                    return fragments[3];
                case 4:
                    // The profile page is handed the connected user before it is cached, so that
                    // same user stays on it for the adapter's lifetime.
                    if( fragments[4] == null ){
                        ProfileFragment profile = new ProfileFragment();
                        profile.setPersonOfInterest( connectedUser );
                        fragments[4] = profile;
                    }
                    return fragments[4];
            }
        } catch( NullPointerException e ){
            Log.e( "test", "getItem: Home icon null" );
        }
        return new Fragment();
    }

    @Override
    public int getCount(){
        return 5;
    }

    @Override
    public CharSequence getPageTitle( int position ){
        // Pages have no title text; tabs show only the icon views set in createTabs.
        return "";
    }

    /**
     * Implemented by pages that react to their tab being reselected; this adapter calls only
     * moveUpFragmentList.
     */
    public interface DynamicFragment {
        void notify( Object object );

        void moveUpFragmentList();
    }

    public interface BadgedTabFragment {
        void setCurrentCustomTabView( LayoutItemHomeTabBinding customTab );
    }
}
