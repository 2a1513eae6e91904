/*
 * Shows one full-screen onboarding page whose content depends on the position passed in its
 * arguments. onCreate reads the position, defaulting to -1. onCreateView sets the binding's title,
 * description and action text for positions 0 to 2. onResume reports the position to the parent so
 * the dots update, then loads and plays the matching animation. onAttach requires the parent
 * fragment to be an OnBoardFragment, so the page only works inside that pager.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutOnboardItemBinding;

/**
 * internal use:
 * Full screen Fragment Adapter item to display onboard tips for first launch application
 */
public class TipsFragment extends Fragment {

    //pager resource, help to retrieve tips data
    private final static String argKey = "cg.tellus4leyam.nwa.uiController.login.key";

    //bubbles dispatcher, keep untouch onResume
    private OnBoardDispatcher dispatcher;

    // full screen tips item view binding
    private LayoutOnboardItemBinding tipBinding;
    /**
     * Stays -1 when no argument is present. Any value outside 0..2 leaves the texts unset and
     * loads no animation, though playAnimation is still called.
     */
    private int fragmentPosition = -1;

    /**
     * The position goes into the fragment arguments rather than a field, so it is still available
     * when the framework recreates the fragment.
     */
    public static TipsFragment newInstance(int position){

        TipsFragment fragment = new TipsFragment();
        Bundle arg = new Bundle();
        arg.putInt(argKey,position);

        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The text is chosen here from the position read in onCreate, which runs before this
        // method.
        tipBinding = LayoutOnboardItemBinding.inflate(inflater,container,false);

        //retrieve proper data for tips
        switch (fragmentPosition){
            case 0:
                tipBinding.setTipDescription(getString(R.string.tip_event_description));
                tipBinding.setTipTitle(getString(R.string.tip_create_event));
                tipBinding.setTipActionText(getString(R.string.tip_create_event_action));
                break;
            case 1:
                tipBinding.setTipDescription(getString(R.string.tip_time_line_description));
                tipBinding.setTipTitle(getString(R.string.tip_share_moment));
                tipBinding.setTipActionText(getString(R.string.tip_moment_event_timeline_action));
                break;
            case 2:
                tipBinding.setTipDescription(getString(R.string.tip_trending_event_description));
                tipBinding.setTipTitle(getString(R.string.tip_trending_events));
                tipBinding.setTipActionText(getString(R.string.tip_trending_event_action));
                break;
        }

        return tipBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();
        // Without arguments the position stays -1, and the page stays blank.
        if (arg!=null) fragmentPosition = arg.getInt(argKey,-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parent highlights the dot for this position. This relies on the parent's pager
        // resuming only the visible page.
        dispatcher.onTipVisible(fragmentPosition);

        //load specific animation resource
        switch (fragmentPosition){

            case 0:
                tipBinding.tipLottieAnimation.setAnimation(R.raw.meeting_and_stuff);
                // The first page gets a repeat count of 10 and the other two a count of 2.
                tipBinding.tipLottieAnimation.setRepeatCount(10);
                break;
            case 1:
                tipBinding.tipLottieAnimation.setAnimation(R.raw.big_timeline);
                tipBinding.tipLottieAnimation.setRepeatCount(2);
                break;
            case 2:
                tipBinding.tipLottieAnimation.setAnimation(R.raw.expanding_marker);
                tipBinding.tipLottieAnimation.setRepeatCount(2);
                break;

        }
        tipBinding.tipLottieAnimation.playAnimation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The dispatcher comes from the parent fragment, not the activity. The context appears
        // only in the exception message.
        Fragment target = getParentFragment();
        if (target instanceof OnBoardFragment) {
            dispatcher = (OnBoardDispatcher) target;
        }  else {
            throw new RuntimeException(context.toString()
                    + " should implement OnBoardDispatcher");
        }
    }

    /**
     * Implements Parent fragment to handles bubbles management
     */
    interface OnBoardDispatcher{
        /**
         * Called with the page index, 0 to 2, each time a page becomes the resumed one.
         */
        void onTipVisible(int position);
    }
}
