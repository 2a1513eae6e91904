package cg.tellus4leyam.nwa.uiController.more.sharable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentMoreEventBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingPresentationBinding;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.map.TellusMapActivity;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.uiController.sharing.SharableAdderFragment;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel;
import cg.tellus4leyam.nwa.viewModel.data.SharableSocialState;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;

/**
 * a support for allowing the user to manage a certain event eg validating user to go inside
 * the sharable
 */
public class MoreEventFragment extends Fragment implements Outsider.Outsidable, Outsider.MultipleOutsiderLinker {
    /**
     * true to state that the current event is now in on implementing participating
     * mode and false for non participant mode
     */
    static MutableLiveData<Boolean> liveEventParticipationState = new MutableLiveData<>();
    //    this flag indicates the fact that the event is terminated
    private boolean showBtTerminated = false;
    /**
     * Set only as a side effect of isEventGoingOn(). It is true when the parsed start time has not
     * been reached yet, and it keeps its last value when parsing fails. The top button reads it to
     * block non-owners from adding moments before the start.
     */
    private boolean currentTimeBeforeEventStart = false;
    //    the binding of this fragment layout
    private FragmentMoreEventBinding moreEventBinding;
    //need to get the outside agent
    private Outsider.Outsidable readyOutsidable;
    //    let keep the logged user
    private UserPrecis connectedUser;
    //    the event presented by this fragment
    private EventPrecis currentEvent;
    //    let keep the reference of sliding view and their tabLayout
    private ViewPager eventSlider;
    private TabLayout eventSliderTabLayout;
    //    the tab titles of the event presentation
    private String[] presentationTitles;
    //    let keep the reference of this event top button indicator
    private Button eventTopButtonIndicator;
    private Button eventRedFlag;
    //our notification manager to request the event to join
    private NotificationViewModel notificationViewModel;
    //our data manager
    private FeedsViewModel feedsViewModel;
    //    the top presentation layout gather tab and it associated sharableInfo main content
    private LayoutEventTopSlidingPresentationBinding topPresentation;
    //live event settings of the current event, synced from firebase
    private EventLiveSettings currentEventLiveSettings;
    private boolean isSharing = false;
    //    the live settings reference and its listener, removed with the view
    private DatabaseReference liveSettingsRef;
    private ValueEventListener liveSettingsListener;

    //    public constructor
    public MoreEventFragment() {
    }

    public static MoreEventFragment newInstance() {
        MoreEventFragment fragment = new MoreEventFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        get the connected user
        connectedUser = AppHome.getConnectedUser();

//        initialize our data manager
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
        // Both view models are scoped to this fragment, so they are not shared with the host
        // activity or other fragments.
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        moreEventBinding = FragmentMoreEventBinding.inflate(inflater,
                container, false);
//        get the top layout to set the data into it and map the tab layout with sliding fragments
        topPresentation = moreEventBinding.eventTopPresentation;
        // currentEvent is used here without a null check, so setCurrentEvent must be called before
        // the view is created. newInstance puts nothing into the arguments, so the event lives
        // only in this field.
        topPresentation.setCurrentEvent(currentEvent);
        topPresentation.eventAbove.sharableStateBar
                .setMetric(new SharableSocialState(currentEvent.getLikes(),
                        0L, currentEvent.getCommentCount()));
        topPresentation.eventAbove.sharableStateBar.setHasLiked(currentEvent.isHasLiked());
        topPresentation.eventAbove.sharableStateBar.setHasRelayed(currentEvent.isHasRelayed());

//        let's bind the connected user data
        topPresentation.setUserPrecis(connectedUser);
//        get the reference of the sliding time line and its paging tabLayout
        eventSlider = moreEventBinding.eventSliderContainer.eventSlider;
//        get the tab layout of the sliding presentation
        eventSliderTabLayout = moreEventBinding.eventSliderContainer.eventTabPresentation;
//        keep the 3 pages of the sliding presentation alive
        eventSlider.setOffscreenPageLimit(3);
//        unified view pagger and its tab-layout
        eventSliderTabLayout.setupWithViewPager(eventSlider);
//        lets us get the involved title for the event presentation
        presentationTitles = this.getResources().getStringArray(R.array.event_component_title);
//        get the event top button indicator
        eventTopButtonIndicator = moreEventBinding.eventTopPresentation.eventTopButtonIndicator;
//        we need to disable by default because of sync needs from the firebase
        eventTopButtonIndicator.setEnabled(false);
//        before almost anything, let's listen for new settings for this specific event if some will be set by
//        the owner
        liveSettingsRef = FirebaseDatabase.getInstance().getReference(String.format("liveSettings/%s", currentEvent.getId()));
        liveSettingsListener = liveSettingsRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // A missing node gives null. The listener also fires again on every later
                        // change of this node, so the settings and the button state follow the
                        // owner's edits.
                        currentEventLiveSettings = snapshot.getValue(EventLiveSettings.class);
                        if (currentEventLiveSettings == null) {
                            eventTopButtonIndicator.setEnabled(true);
                            currentEventLiveSettings = new EventLiveSettings();
                        } else {
                            HashMap<String, Integer> admn = currentEventLiveSettings.getAdmn();

                            // The restriction only concerns participants and the owner. In strict
                            // sharing mode, a user whose id is not among the admn values sees the
                            // red flag instead of the button. A null admn map restricts nobody.
                            if (currentEvent.isParticipating() ||
                                    currentEvent.getOwner().getId() == connectedUser.getId()) {
                                if (currentEventLiveSettings.isStrictSharingMode()) {

                                    if (admn != null && !admn.containsValue(AppHome.getConnectedUser().getId())) {
//                                the ui should have clear indication that we can't do what we want
//                                        in the top button
                                        eventRedFlag.setVisibility(View.VISIBLE);
                                        eventRedFlag.setText(getString(R.string.label_restricted_event));
                                        eventTopButtonIndicator.setVisibility(View.INVISIBLE);
                                    } else {
                                        eventTopButtonIndicator.setEnabled(true);
                                    }
                                } else {
                                    eventTopButtonIndicator.setEnabled(true);
                                }
                            } else {
                                eventTopButtonIndicator.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });

//        get the red flag shown instead of the top button
        eventRedFlag = moreEventBinding.eventTopPresentation.terminatedFlag;

        // The LiveData is static, so every instance shares one value. LiveData hands the latest
        // value to each new observer once its view is started. The observer is dropped with the
        // view lifecycle.
        liveEventParticipationState.observe(getViewLifecycleOwner(), isParticipant -> {

            // Before the first snapshot the settings are null, so the strict check is skipped and
            // only the label is set.
            if (currentEventLiveSettings != null) {
                HashMap<String, Integer> admn = currentEventLiveSettings.getAdmn();
                if (isParticipant || currentEvent.getOwner().getId() == connectedUser.getId()) {
                    if (currentEventLiveSettings.isStrictSharingMode()) {
//                                    search for the user in the admn's list
                        if (admn != null && !admn.containsValue(AppHome.getConnectedUser().getId())) {
//                                the ui should have clear indication that we can't do what we want
//                                        in the top button
                            eventRedFlag.setVisibility(View.VISIBLE);
                            eventRedFlag.setText(getString(R.string.event_restricted_label));
                            eventTopButtonIndicator.setVisibility(View.INVISIBLE);
                            // Returning here leaves the previous label on the hidden button.
                            return;
                        }
                    }
                }
            }

            // The click listener picks its action by comparing the button text with these same
            // strings, so the two places must use identical resources.
            if (isParticipant) {
                eventTopButtonIndicator.setText(getString(R.string.bt_hash_add_moment));
            } else {
                eventTopButtonIndicator.setText(getString(R.string.bt_participate));
            }
        });

//        and initialize view pagger
        FragmentManager supportFragmentManager =
                getFragmentManager();
        // Without a fragment manager the slider gets no adapter, and none of the click listeners
        // below are installed, since initEventSlider sets them all.
        if (supportFragmentManager != null) {
            initEventSlider(supportFragmentManager);
        }
        return moreEventBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (liveSettingsRef != null && liveSettingsListener != null)
            liveSettingsRef.removeEventListener(liveSettingsListener);
        super.onDestroyView();
    }

    /**
     * this method test whether the currentEvent event is still inside its period of activity
     *
     * @return true if is still running and else otherwise
     */
    private boolean isEventGoingOn() {
//        null imply false
        if (currentEvent != null) {
//            check if the event is on going state
            if ("10001".equals(currentEvent.getState())) {
                // This state counts as ongoing without reading the time frame, and it leaves
                // currentTimeBeforeEventStart untouched.
                return true;
            }
//            parse the event info from its description
            String eventInfo = currentEvent.getDescription();
            // The parsed table must have at least six entries. Index 1 holds the duration, such as
            // "3 h", and index 2 the start time.
            String[] eventInfoTable = EventInfoManager.getInstance().parseEventInfo(eventInfo);
            if (eventInfoTable.length > 5) {
//            now after getting the time frame information we need to compare to the current time stamp
                String eventStartingTime = eventInfoTable[2];
                String eventDuration = eventInfoTable[1];
                String[] eventTDuration = eventDuration.split(" ");
                // -1 marks an unknown duration: a started event then counts as running with no
                // end. The unit is the first letter of the second word, compared ignoring case;
                // any other letter leaves the number unscaled.
                long eventDurationInHour = -1;
                String period = "";
                if (eventTDuration.length > 1) {
                    try {
                        // For example, "2 d" gives 2 * 24 * 3,600,000 = 172,800,000 ms, and "3 w"
                        // gives 1,814,400,000 ms. The int factors are multiplied into a long, so
                        // these stay within range.
                        eventDurationInHour = Integer.parseInt(eventTDuration[0]);
                        period = eventTDuration[1].charAt(0) + "";
                    } catch (Exception e) {
                        Log.e("test", "isEventGoingOn: " + e.getMessage());
                    }
//                    now check the unity
                    if (period.equalsIgnoreCase("h"))
                        eventDurationInHour *= 60 * 60 * 1000;
                    else if (period.equalsIgnoreCase("d")) {
//                        forward it to the next unity
                        eventDurationInHour *= 24;
                        eventDurationInHour *= 60 * 60 * 1000;
                    } else if (period.equalsIgnoreCase("w")) {
//                        forward it to the next unity
                        eventDurationInHour *= 7;
                        eventDurationInHour *= 24;
                        eventDurationInHour *= 60 * 60 * 1000;
                    } else if (period.equalsIgnoreCase("M")) {
//                        forward it to the next unity
                        eventDurationInHour *= 30;
                        eventDurationInHour *= 24;
                        eventDurationInHour *= 60 * 60 * 1000;
                    }
                }
//                let's compare now
                Timestamp eventStartingStamp;
                Timestamp currentTime;
                try {
                    // Timestamp.valueOf needs the "yyyy-mm-dd hh:mm:ss" form. Any other text
                    // throws, which yields false.
                    eventStartingStamp = Timestamp.valueOf(eventStartingTime);
                    currentTime = new Timestamp(Calendar.getInstance().getTimeInMillis());
                } catch (Exception e) {
                    return false;
                }
                // A current time exactly equal to the start is not after it, so the event counts
                // as not yet started.
                if (currentTime.after(eventStartingStamp)) {
                    currentTimeBeforeEventStart = false;
//                    compute the end
                    Timestamp eventEndingStamp = new Timestamp(eventStartingStamp.getTime() + eventDurationInHour);
                    if (eventDurationInHour == -1) return true;
//                    test the border
                    return !currentTime.after(eventEndingStamp);
                } else {
//                    this means the time is not yet reach
                    currentTimeBeforeEventStart = true;
                }
            }
        }

        // A null event, a short table, or a start in the future all end here; only the last case
        // sets currentTimeBeforeEventStart to true.
        return false;
    }

    /**
     * initiate the event slider
     *
     * @param supportFragmentManager the target supportFragmentManager that own the pagging item
     */
    private void initEventSlider(FragmentManager supportFragmentManager) {
        MoreEventPagerAdapter moreEventPagerAdapter =
                new MoreEventPagerAdapter(eventSliderTabLayout,
                        presentationTitles, topPresentation,
                        supportFragmentManager, currentEvent);
//                                set listener for the sliding item
        eventSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
                // Page 2 is the management page: the background turns white and both the top
                // button and the red flag are hidden.
                if (position == 2) {
                    moreEventBinding.getRoot()
                            .setBackgroundColor(MoreEventFragment.this.getResources().getColor(R.color.appWhiteBackground));
                    topPresentation.setPresentEvent(false);
                    if (topPresentation.hasPendingBindings()) topPresentation.executePendingBindings();
                    eventTopButtonIndicator.setVisibility(View.INVISIBLE);
                    eventRedFlag.setVisibility(View.GONE);
                } else {
                    moreEventBinding.getRoot()
                            .setBackgroundColor(MoreEventFragment.this.getResources().getColor(R.color.upcomingEventBackground));
                    topPresentation.setPresentEvent(true);
                    if (topPresentation.hasPendingBindings()) topPresentation.executePendingBindings();
                    // Once the event is shown as terminated, pages 0 and 1 only bring back the red
                    // flag and never the button.
                    if (showBtTerminated) {
                        eventRedFlag.setVisibility(View.VISIBLE);
                    } else {
                        eventTopButtonIndicator.setVisibility(View.VISIBLE);
                        // The strict sharing check is repeated here because scrolling back makes
                        // the button visible again.
                        if (currentEventLiveSettings != null) {
                            HashMap<String, Integer> admn = currentEventLiveSettings.getAdmn();
                            if (currentEvent.isParticipating() ||
                                    currentEvent.getOwner().getId() == connectedUser.getId()) {
                                if (currentEventLiveSettings.isStrictSharingMode()) {
//                                    search for the user in the admn's list
                                    if (admn != null && !admn.containsValue(AppHome.getConnectedUser().getId())) {
//                                the ui should have clear indication that we can't do what we want
//                                        in the top button
                                        eventRedFlag.setVisibility(View.VISIBLE);
                                        eventRedFlag.setText(getString(R.string.event_restricted_label));
                                        eventTopButtonIndicator.setVisibility(View.INVISIBLE);
                                    } else {
                                        eventTopButtonIndicator.setEnabled(true);
                                    }
                                } else {
                                    eventTopButtonIndicator.setEnabled(true);
                                }
                            } else {
                                eventTopButtonIndicator.setEnabled(true);
                            }
                        }
                    }
                }
            }


            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        eventSlider.setAdapter(moreEventPagerAdapter);

        if (currentEvent != null) {
//            when the user on the event location display the map and we draw the place there
            moreEventBinding.eventTopPresentation.eventLocationBt
                    .setOnClickListener(v -> {
                        // The static setter below still runs before the map activity is created,
                        // because startActivity only schedules the launch on the main thread.
                        Intent intent = new Intent(getContext(), TellusMapActivity.class);
                        startActivity(intent);
//                        pass the event to the map
                        TellusMapActivity.setCurrentEvent(currentEvent);
                    });
            moreEventBinding.setIsLiked(currentEvent.isHasLiked());
//            the owner counts as a participant
            moreEventBinding.setIsParticipating(currentEvent.isParticipating() ||
                    currentEvent.getOwner().getId() == AppHome.getConnectedUser().getId());

            // check the event state
            if (!isEventGoingOn() && !currentTimeBeforeEventStart && !currentEvent.isParticipating() &&
                    currentEvent.getOwner().getId() != AppHome.getConnectedUser().getId()) {
                // This is reached only when the event is neither running nor upcoming and the user
                // is neither a participant nor the owner.
                eventTopButtonIndicator.setVisibility(View.INVISIBLE);
                eventRedFlag.setText(R.string.terminated);
                eventRedFlag.setVisibility(View.VISIBLE);
                showBtTerminated = true;
            } else {
                showBtTerminated = false;
            }


            // The flag must be read after isEventGoingOn() in the same expression, since that call
            // is what sets it. An "EN_COURS" event whose time has run out is reported as ended.
            if (!isEventGoingOn() && !currentTimeBeforeEventStart && currentEvent.getState().equals("EN_COURS")) {
                feedsViewModel.markEventAsEnded(currentEvent.getId());
            }

//                    set the listener of the top button
            setMoreEventTopButtonListener(eventTopButtonIndicator);

            ImageButton more = moreEventBinding.eventTopPresentation.eventAbove.sharableStateBar.more;

//                    when the connected user owns the event, the relay is always set
            if (currentEvent.getOwner().getId() == connectedUser.getId()) {
                // The owner always sees the relay as set.
                moreEventBinding.eventTopPresentation.eventAbove.sharableStateBar.setHasRelayed(true);
//                        again propagate the change
                if (!currentEvent.isHasRelayed()) {
                    currentEvent.setHasRelayed(true);
                    // The event is stored only when the flag actually changes, so reopening the
                    // view does not write each time.
                    feedsViewModel.updateEvent(currentEvent);
                }
            }
            more.setVisibility(View.GONE);
            //            let's set the listener for the relay button
            moreEventBinding.eventTopPresentation.eventAbove.sharableStateBar.relay.setOnClickListener(v -> {
                // The owner cannot relay. For others, the toggle only changes the in-memory event
                // and the binding.
                if (currentEvent != null && currentEvent.getOwner() != null &&
                        connectedUser != null)
                    if (currentEvent.getOwner().getId() == connectedUser.getId()) {
                        Toast.makeText(requireContext(), getString(R.string.message_cant_relay), Toast.LENGTH_SHORT).show();
                    } else {
                        EventPrecis sl = currentEvent;

                        LayoutEventBinding sharableU = moreEventBinding.eventTopPresentation.eventAbove;

                        if (sharableU.sharableStateBar.getHasRelayed()) {
                            sl.setHasRelayed(false);
                            sharableU.sharableStateBar.setHasRelayed(false);
//                                            update the back ref
                            sharableU.setEvent(sl);
                        } else {
                            sl.setHasRelayed(true);
                            sharableU.sharableStateBar.setHasRelayed(true);
//                                            update the back ref
                            sharableU.setEvent(sl);
                        }
                        Toast.makeText(requireActivity(), getString(R.string.message_cant_relay),
                                Toast.LENGTH_SHORT).show();
                    }
            });

            //  let's add listener for like button
            moreEventBinding.eventTopPresentation.eventAbove.sharableStateBar.like.setOnClickListener(v -> {
                EventPrecis sl = currentEvent;
                LayoutEventBinding sharableU = moreEventBinding.eventTopPresentation.eventAbove;
                // The like is applied at once, before the server answers. For example, 5 likes
                // become 4 on unlike and 6 on like.
                boolean currentLiked = false;
                if (currentEvent.isHasLiked()) {
                    sl.setLikes(currentEvent.getLikes() - 1);
                    sl.setHasLiked(false);
                    sharableU.sharableStateBar.setHasLiked(false);
//                                            update the back ref
                    sharableU.setEvent(sl);
                } else {
                    sl.setLikes(currentEvent.getLikes() + 1);
                    sharableU.sharableStateBar.setHasLiked(true);
                    sl.setHasLiked(true);
//                                            update the back ref
                    sharableU.setEvent(sl);
                    currentLiked = true;
                }

//                                        udpdate metric
                sharableU.sharableStateBar.setMetric(new SharableSocialState(sl.getLikes(),
                        0L, sl.getCommentCount()));

                boolean finalC = currentLiked;
//                let's fire the change now
                feedsViewModel.likeSharable(currentEvent.getId(), "event", finalC)
                        .observe(getViewLifecycleOwner(), appreciation -> {
                            // A null reply or a negative counter counts as failure, and the local
                            // values are stored unchanged. Otherwise the server's liked flag and
                            // count replace the local ones.
                            if (appreciation != null && appreciation.getLikeCounter() >= 0) {
                                currentEvent.setHasLiked(appreciation.isLiked());
                                currentEvent.setLikes(appreciation.getLikeCounter());
//                            we need to update this change back to ROOM database
                                feedsViewModel.updateEvent(currentEvent);
                            } else {
//                            in this case there is an issue
                                feedsViewModel.updateEvent(currentEvent);
                            }
                        });
            });
        }
    }

    /**
     * update the relay state depending on the relay operation result
     */
    private void updateRelayState(Boolean relayResult) {
        if (relayResult != null) {
            feedsViewModel.updateEvent(currentEvent);
        } else {
            currentEvent.setHasRelayed(
                    !currentEvent.isHasRelayed()
            );
            feedsViewModel.updateEvent(currentEvent);
        }
    }

    /**
     * let's set listener on the alert indicator of this event
     *
     * @param eventTopButtonIndicator the top button of the event
     */
    private void setMoreEventTopButtonListener(Button eventTopButtonIndicator) {
        eventTopButtonIndicator.setOnClickListener(v -> {
            if (v instanceof Button) {
//                ignore clicks while sharing
                if (isSharing) return;
                // A label matching neither resource string does nothing. This happens while the
                // button still shows the layout's default text.
                String title = ((Button) v).getText().toString();

                // A fresh adder is built on every click and kept for the outsider, including on
                // the participate path.
                SharableAdderFragment addMomentOptions = SharableAdderFragment.newInstance(92);

//                let's add reference to the current event for moment in the sharableInfo adder
                addMomentOptions.setMomentsParentEvent(currentEvent);
//                keep it ready for the outsider
                setReadyOutsidable(addMomentOptions);

//                and finally let it run when wished
                if (title.equals(getString(R.string.bt_hash_add_moment))) {
//                    in case the connected user is not owning that event we need to check for time constraint
                    if (currentEvent.getOwner().getId() != AppHome.getConnectedUser().getId()
                            && currentTimeBeforeEventStart) {
                        // The owner bypasses this time lock. The flag comes from the last
                        // isEventGoingOn() call.
                        new AlertDialog.Builder(v.getContext())
                                .setTitle("Time")
                                .setMessage(getString(R.string.event_locked_by_time))
                                .setPositiveButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss())
                                .setCancelable(true)
                                .create().show();
                    } else {
                        Context context = getContext();
                        // The context is null when the fragment is detached, and the click is then
                        // dropped.
                        if (context == null)
                            return;
                        Outsider.launchOutsider(context, this, getString(R.string.bt_hash_add_moment));
                    }
                }
                else if (title.equals(getString(R.string.bt_participate))) {
//                    let's send notification indicating the user participation to the current event
                    notificationViewModel.sendEventParticipationRequest(getContext(), currentEvent.getId(), currentEvent.getOwner(), null);
                }
            }
        });
    }

    /**
     * return the ready outsidable
     *
     * @return the ready outsidable
     */
    @Override
    public Outsider.Outsidable getReadyOutsidable() {
        return readyOutsidable;
    }

    /**
     * we need to set the new ready outsidable, note that it has to be prepared before it is set
     *
     * @param readyOutsidable th ready to use outsidable
     */
    @Override
    public void setReadyOutsidable(Outsider.Outsidable readyOutsidable) {
        this.readyOutsidable = readyOutsidable;
    }

    /**
     * methods that are responsible to obtain the active content that has to be shown to the user after
     * necessary processing operations
     *
     * @return the outsidable to be shown
     */
    @Override
    public Outsider.Outsidable getOutsidable() {
        // This returns the adder from the latest top-button click, or null before any click.
        return getReadyOutsidable();
    }

    public void setCurrentEvent(EventPrecis currentEvent) {
        this.currentEvent = currentEvent;
    }

    @Override
    public void prepareMainFocus(FragmentActivity fragmentActivity) {
        Outsider.switchFragment(this, fragmentActivity.getSupportFragmentManager());
    }

}
