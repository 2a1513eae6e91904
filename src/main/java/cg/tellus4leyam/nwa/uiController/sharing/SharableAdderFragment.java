/*
 * Hosts a pager for creating either a moment (page 0) or an event (page 1). The purpose passed to
 * newInstance decides whether both pages and their type buttons appear, or only the moment page.
 * onCreate reads that purpose, and onCreateView binds the layout, wires the type buttons to move
 * the pager, and ties a privacy checkbox to the static isPublicPost. The inner adapter builds each
 * child page on demand, using the parent event given through setMomentsParentEvent.
 * onSharableChildSelected restyles the type buttons for a reported page, and displayResultMessage
 * and closeAlert show and hide an alert area.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentSharableAdderBinding;
import cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding;
import cg.tellus4leyam.nwa.general.AlertInterface;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.uiController.Outsider;

public class SharableAdderFragment extends Fragment implements View.OnClickListener,
        Outsider.Outsidable, AlertInterface, SharableChildListener {
    /**
     * Purpose codes for newInstance. onCreateView only tests for PURPOSE_GENERAL_SHARE, so any
     * other value, this one included, gives the single-page moment layout.
     */
    public static final int PURPOSE_ADD_EVENT_MOMENT = 92;
    public static final int PURPOSE_GENERAL_SHARE = 93;
    /**
     * Bundle key under which newInstance stores the purpose and onCreate reads it back.
     */
    private static final String KEY_PURPOSE="cg.tellus4leyam.nwa.uiController.sharing_9293";
    /**
     * Stays 0 when the fragment has no arguments, and 0 also takes the single-page branch in
     * onCreateView.
     */
    private int currentPurpose;

   public static SharableAdderFragment newInstance(int purpose){
        SharableAdderFragment fragment=new SharableAdderFragment();
        Bundle args=new Bundle();

        args.putInt(KEY_PURPOSE,purpose);
        fragment.setArguments(args);
        return fragment;
   }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args=getArguments();
        // A bundle that lacks the key falls back to PURPOSE_GENERAL_SHARE, while a missing bundle
        // leaves the field at 0.
        if(args!=null)
            currentPurpose=args.getInt(KEY_PURPOSE,PURPOSE_GENERAL_SHARE);
    }

    /**
     * Static, so one value is shared by all instances. Each onCreateView resets it to true, and
     * the privacy checkbox listener overwrites it on every toggle.
     */
    static boolean isPublicPost;
    /**
     * Set only through the setter and not kept in the arguments bundle. Its id reaches the moment
     * page only if it is set before onAttach or getItem runs; otherwise -1 is passed.
     */
    private EventPrecis momentsParentEvent;
    private Button btAddMoment;
    private Button btAddEvent;
    private CheckBox privacyBox;
    private ViewPager addSharablePager;
    private LayoutAlertFlagBinding alertView;
    /**
     * Page indexes; getItem, onClick, the page listener and onSharableChildSelected all rely on
     * this order.
     */
    final static int SHARE_MOMENT_POSITION = 0;
    final static int SHARE_EVENT_POSITION = 1;
    /**
     * Held per instance and rewritten in onCreateView. The adapter reads it in getCount, so it has
     * to be set before setAdapter runs.
     */
    private int SHARABLE_OPTION_COUNT = 2;
    /**
     * Created in onAttach and replaced each time the adapter's getItem builds that page, so each
     * field holds the most recent instance.
     */
    private FragmentAddMoment fragmentAddMoment;
    private FragmentAddEvent fragmentAddEvent;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SharableAdderFragment() {

    }

    public void setMomentsParentEvent(EventPrecis momentsParentEvent) {
        this.momentsParentEvent = momentsParentEvent;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentSharableAdderBinding sharableDataBinding = FragmentSharableAdderBinding.inflate(inflater, container, false);

        /*Adding listeners to the buttons to implement fragment switching*/
        if(currentPurpose==PURPOSE_GENERAL_SHARE) {
            (btAddMoment = sharableDataBinding.btAddMoment).setOnClickListener(this);
            (btAddEvent = sharableDataBinding.btAddEvent).setOnClickListener(this);
            SHARABLE_OPTION_COUNT=2;
        }else {
            //Hide view if not needed
            btAddMoment = sharableDataBinding.btAddMoment;
            (btAddEvent = sharableDataBinding.btAddEvent).setVisibility(View.GONE);
            btAddMoment.setVisibility(View.GONE);
            sharableDataBinding.sharableAddType.setVisibility(View.GONE);
            // With a count of one, only page 0, the moment page, can be shown, so the type buttons
            // and their container are hidden.
            SHARABLE_OPTION_COUNT=1;
        }

        // Starts public; the listener below keeps this field and the checkbox label in step with
        // the checked state.
        isPublicPost = true;
        (privacyBox = sharableDataBinding.privacyBox).setOnCheckedChangeListener((button, aBoolean) -> {
            if (aBoolean)
                privacyBox.setText(R.string.public_sharable_text);
            else
                privacyBox.setText(R.string.protected_sharable_text);
            isPublicPost = aBoolean;
        });

        (addSharablePager = sharableDataBinding.sharableAdderPager).setAdapter(new SharableAdderPagerAdapter(getChildFragmentManager()));
        // Starts hidden; the page listener shows it only for the event page.
        privacyBox.setVisibility(View.GONE);

        alertView = sharableDataBinding.shareResult;
        addSharablePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost visible page, so the box shows whenever the pager
                // reports page 1, the event page, and hides for page 0.
                if (i == 1)
                    privacyBox.setVisibility(View.VISIBLE);
                else
                    privacyBox.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // A drag or settle hides the box; it shows again only when onPageScrolled next
                // reports page 1.
                if (i != ViewPager.SCROLL_STATE_IDLE)
                    privacyBox.setVisibility(View.GONE);
            }
        });
        return sharableDataBinding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passes -1 as the id when no parent event was set.
        fragmentAddMoment = FragmentAddMoment.newInstance(momentsParentEvent != null ? momentsParentEvent.getId() : -1, "");
        fragmentAddEvent = new FragmentAddEvent();
    }

    @Override
    public void prepareMainFocus(FragmentActivity callerActivity) {
        Outsider.switchFragment(SharableAdderFragment.this, callerActivity.getSupportFragmentManager());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // The moment button also hides the privacy box directly, while for the event button the
        // box is left to the page listener.
        int id = view.getId();
        if (R.id.bt_add_moment == id) {
            privacyBox.setVisibility(View.GONE);
            addSharablePager.setCurrentItem(SHARE_MOMENT_POSITION);

        } else if (R.id.bt_add_event == id) {
            addSharablePager.setCurrentItem(SHARE_EVENT_POSITION);
        }
    }

    private void setShareEventSelected() {
        privacyBox.setVisibility(View.VISIBLE);
        // Highlights the event button with the selection drawable. The moment button gets an ARGB
        // colour whose alpha is 00, so it is fully transparent.
        btAddEvent.setBackground(getResources().getDrawable(R.drawable.sharable_selection_type_background));
        btAddMoment.setBackgroundColor(Color.parseColor("#00111111"));
    }

    private void setShareMomentSelected() {
        // Mirror of setShareEventSelected, except that the privacy box is left as it is.
        btAddEvent.setBackgroundColor(Color.parseColor("#00111111"));
        btAddMoment.setBackground(getResources().getDrawable(R.drawable.sharable_selection_type_background));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void displayResultMessage(int result, String resultDetails, boolean showErase, boolean showRemoveButton) {
        alertView.setResultMessage(resultDetails);
        // Result 1 marks success, and 10 passes null to setSuccess as a third state. Any other
        // value, for example 0, marks failure.
        if (10 != result) {
            alertView.setSuccess(1 == result);
        } else {
            alertView.setSuccess(null);
        }

        // Shows the alert together with its action button, and tapping that button calls
        // closeAlert.
        alertView.getRoot().setVisibility(View.VISIBLE);
        alertView.alertAction.setVisibility(View.VISIBLE);
        alertView.alertAction.setOnClickListener(view -> closeAlert());

    }

    @Override
    public void closeAlert() {
        // Hides the whole alert; the next displayResultMessage call makes it visible again.
        alertView.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onSharableChildSelected(int position) {
        // Positions other than 0 and 1 change nothing.
        if(position==SHARE_EVENT_POSITION){
            setShareEventSelected();
        }else if(position==SHARE_MOMENT_POSITION){
            setShareMomentSelected();
        }
    }

    /**
     * The pager asks getItem for a page only when it needs one.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach the resumed state.
     */
    private class SharableAdderPagerAdapter extends FragmentStatePagerAdapter {


        SharableAdderPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Each call builds a new child and overwrites the field set in onAttach.
            if (i == SHARE_MOMENT_POSITION) {
                fragmentAddMoment = FragmentAddMoment.newInstance(momentsParentEvent != null ? momentsParentEvent.getId() : -1, "");
                return fragmentAddMoment;
            } else if (i == SHARE_EVENT_POSITION) {
                fragmentAddEvent = new FragmentAddEvent();
                return fragmentAddEvent;
            }
            // Any other index receives an empty Fragment.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return SHARABLE_OPTION_COUNT;
        }
    }

}
