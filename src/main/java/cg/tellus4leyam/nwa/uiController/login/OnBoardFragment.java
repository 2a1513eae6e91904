/*
 * Shows three onboarding tip pages in a view pager, with a row of three dot views marking which
 * page is on screen. The inner adapter builds each page as a TipsFragment from its position. When
 * a page resumes it calls onTipVisible on this parent, which highlights the matching dot and
 * resets the other two. The dot fields are set in onCreateView, and the pages only resume after
 * that, so the callback always finds them.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentOnboardBinding;

/**
 * A Fragment that lists tips and tricks for first time application launch.
 */

public class OnBoardFragment extends Fragment implements TipsFragment.OnBoardDispatcher {

    /**
     * Indicator views for pages 0, 1 and 2, in that order, taken from the binding in onCreateView.
     */
    private View firstDot;
    private View secondDot;
    private View thirdDot;


    public static OnBoardFragment newInstance() {
        OnBoardFragment fragment = new OnBoardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //inflate view via data binding library
        FragmentOnboardBinding dataBinding = FragmentOnboardBinding.inflate(inflater,container,false);

        //OnBoard pager event processor managing items fragment
        dataBinding.onBoardViewpager.setAdapter(new OnBoardPagerAdapter(getChildFragmentManager()));

        firstDot = dataBinding.startTipsBubbles;
        secondDot = dataBinding.middleTipsBubbles;
        thirdDot = dataBinding.endTipsBubbles;

        return dataBinding.getRoot();
    }



    /**
     * The page at the given position gets the red gradient and the other two dots get the thin
     * stroke, so exactly one dot is highlighted. For example, position 1 fills the second dot and
     * outlines the first and third. Positions outside 0..2 match no case and leave the dots
     * unchanged.
     */
    @Override
    public void onTipVisible(int position) {

        switch (position) {
            case 0:
                firstDot.setBackground(getResources().getDrawable(R.drawable.custom_button_gradient_red));
                secondDot.setBackground(getResources().getDrawable(R.drawable.thin_circle_stroke));
                thirdDot.setBackground(getResources().getDrawable(R.drawable.thin_circle_stroke));
                break;
            case 1:
                secondDot.setBackground(getResources().getDrawable(R.drawable.custom_button_gradient_red));
                firstDot.setBackground(getResources().getDrawable(R.drawable.thin_circle_stroke));
                thirdDot.setBackground(getResources().getDrawable(R.drawable.thin_circle_stroke));
                break;
            case 2:
                thirdDot.setBackground(getResources().getDrawable(R.drawable.custom_button_gradient_red));
                firstDot.setBackground(getResources().getDrawable(R.drawable.thin_circle_stroke));
                secondDot.setBackground(getResources().getDrawable(R.drawable.thin_circle_stroke));
                break;
        }
    }

    /**
     * internal use only: implements pager adapter to adapt OnBOard item in view pager
     */
    class OnBoardPagerAdapter extends FragmentStatePagerAdapter{

        OnBoardPagerAdapter(FragmentManager fm) {
            // With this behavior only the page on screen is moved to resumed, and its neighbours
            // stop at started. So TipsFragment.onResume, which reports the position and starts the
            // animation, runs only for the visible page.
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return TipsFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must stay in step with the three dots here and the three cases in TipsFragment. A
            // fourth page would show no text and would highlight no dot.
            return 3;
        }

    }
}
