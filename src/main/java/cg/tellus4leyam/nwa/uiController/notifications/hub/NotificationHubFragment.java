/*
 * Shows the notification hub list and a preview strip of upcoming events, both fed by LiveData
 * from view models scoped to this fragment. onCreate obtains the view models; onCreateView
 * inflates the binding, builds both adapters, wires the refresh and "see all" buttons, observes
 * the unread counter, and then starts populateNotificationHub and fetchUpcomingEvents. Every click
 * handler follows the same two steps: build a target fragment, store it with setReadyOutsidable,
 * then call an Outsider launch method that receives this fragment as its linker. The nested
 * UpcomingEventAdapter sorts incoming events into three groups and reports each bind through
 * UpEventLoaderNotifier, so onUpcomingEventItemLoaded can decide whether "see all" is shown.
 */
package cg.tellus4leyam.nwa.uiController.notifications.hub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentNotificationBinding;
import cg.tellus4leyam.nwa.databinding.LayoutItemHomeTabBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNotifUpcomingEventBinding;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter;
import cg.tellus4leyam.nwa.general.users.PersonOfInterestFragment;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.feeds.FeedsAdapter;
import cg.tellus4leyam.nwa.uiController.feeds.HomeSectionsPagerAdapter;
import cg.tellus4leyam.nwa.uiController.more.sharable.MoreEventFragment;
import cg.tellus4leyam.nwa.uiController.more.sharable.SharableMainContentFragment;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.uiController.user.UserInfoFragment;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel;
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel;
import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 * Manage the notification hub
 * */
public class NotificationHubFragment extends Fragment implements NotificationHubAdapter.NotifListener, Outsider.MultipleOutsiderLinker, FeedsAdapter.FeedsActionListener, UpEventLoaderNotifier, HomeSectionsPagerAdapter.BadgedTabFragment {

    /**
     * Assigned in onCreateView; the click listeners, LiveData observers, onNotifLoaded and
     * onUpcomingEventItemLoaded all dereference it, so they must only run after the view exists.
     */
    private FragmentNotificationBinding notificationBinding;
    private NotificationHubAdapter hubAdapter;
    private NotificationViewModel notificationViewModel;
    /**
     * Last value delivered by the unread counter; onResume marks notifications as read only when
     * this is above zero.
     */
    private int unreadNotification = 0;
    private UserInfoViewModel userInfoViewModel;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static NotificationHubFragment newInstance() {
        NotificationHubFragment fragment = new NotificationHubFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the fragment to be shown next; each launch path stores it here right before calling
     * Outsider, and both getters at the bottom return it.
     */
    private Outsider.Outsidable readyOutsidable;
    private UpcomingEventAdapter upcomingEventAdapter;
    /**
     * Tab binding handed over by the pager through setCurrentCustomTabView; it stays null until
     * then, which is why setUnreadBadge checks it before touching the badge.
     */
    private LayoutItemHomeTabBinding mCustomTab;
    /**
     * Layout manager taken from the preview recycler in initUpcomingEventList;
     * onUpcomingEventItemLoaded asks it for the last fully visible position.
     */
    private LinearLayoutManager llm;
    private FeedsViewModel feedsViewModel;
    private SwipeRefreshLayout refreshUpcomingEvent;
    /**
     * LiveData sources observed by the last fetchUpcomingEvents call, kept so the next call can
     * detach them first; otherwise every refresh would add another observer and each emission
     * would append the same events again.
     */
    private final List<LiveData<EventPrecis[]>> upcomingSources = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //initialise general view model here
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
        // ViewModelProviders.of(this) scopes these view models to this fragment, so the same
        // instances come back after a configuration change.
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end of this
        // method for the fragment manager to attach.
        notificationBinding = FragmentNotificationBinding.inflate(inflater, container, false);
        //initialise the recyclerView
        RecyclerView notificationRecycler = notificationBinding.notificationHub;
        // This fragment is passed as the NotifListener, so load and click events from the hub rows
        // come back to onNotifLoaded, onNotifClicked and onSocialNotifClicked.
        hubAdapter = new NotificationHubAdapter(this);
        hubAdapter.setLoading(false);
        notificationRecycler.setAdapter(hubAdapter);

        // Must run before the button listeners and fetchUpcomingEvents, since they use
        // upcomingEventAdapter, llm and refreshUpcomingEvent, which are set there.
        initUpcomingEventList(notificationBinding);

        //modify the upcoming see all and refreshing buttons
        notificationBinding.previewUpcomingEvents.setShowMore(true);
        // The button stays disabled until one of the observers in fetchUpcomingEvents re-enables
        // it. That blocks repeated taps from starting overlapping fetches while the list is
        // cleared and the spinner is shown.
        notificationBinding.previewUpcomingEvents.btRefreshUpcomingEvents.setOnClickListener(v -> {
            //refresh button has been clicked
            notificationBinding.previewUpcomingEvents.btRefreshUpcomingEvents.setEnabled(false);
            upcomingEventAdapter.clearAll();
            refreshUpcomingEvent.setRefreshing(true);
            fetchUpcomingEvents();
        });

        // The new page receives this same adapter instance, so the full list and the preview show
        // the same data and changes in one appear in the other.
        notificationBinding.previewUpcomingEvents.btSeeAll.setOnClickListener(v -> {
            FragmentUpcomingEvents fragment = FragmentUpcomingEvents.newInstance();
            fragment.setUpcomingEventAdapter(upcomingEventAdapter);

            // Stored before launching because launchOutsider is given this fragment as the linker,
            // and the target fragment is exposed through getOutsidable.
            setReadyOutsidable(fragment);

            Context context = getContext();
            if (context != null)
                Outsider.launchOutsider(context, this, getString(R.string.txt_upcoming_events));
        });

        //update the notification badge
        FireBaseNotificationCenter notificationCenter = FireBaseNotificationCenter.getInstance(((TellusApp) notificationViewModel.getApplication()));
        // The activity check guards against the fragment being detached; the counter observer is
        // bound to the view lifecycle and not the fragment lifecycle.
        FragmentActivity activity = getActivity();
        // The counter is observed with the view lifecycle as owner, so the subscription ends with
        // this fragment's view.
        if (activity != null)
            notificationCenter.getLiveNotificationCounter().observe(getViewLifecycleOwner(), this::setUnreadBadge);

        //update the notification hub
        populateNotificationHub();

        //fetch the upcoming events of the notification
        fetchUpcomingEvents();

        // The root is returned only after both observers are registered, so the first emissions
        // land in adapters that already exist.
        return notificationBinding.getRoot();
    }

    /**
     * Adapter for the preview strip. While it has no events, it shows a single placeholder row
     * that displays either a spinner or a "no events" message; otherwise it shows one row per
     * event in grouped order.
     */
    static class UpcomingEventAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, EventPrecis> {

        /**
         * Starts true so the placeholder shows the spinner until the first emission calls
         * setLoading(false).
         */
        private boolean isLoading = true;
        /**
         * List size after the last addMoreUpcomingEvents call; it drives the view type and
         * getItemCount.
         */
        private int itemCount = 0;
        private final UpEventLoaderNotifier upEventLoaderNotifier;
        /**
         * Set by every fetch observer before adding events: true when the emission has at least
         * one event, false when it is null or empty.
         */
        private boolean clearBeforeChatStart = false;
        private ArrayList<EventPrecis> upcomingEvents = new ArrayList<>();
        private FeedsAdapter.FeedsActionListener feedsActionListener;

        UpcomingEventAdapter(FeedsAdapter.FeedsActionListener feedsActionListener, UpEventLoaderNotifier upEventLoaderNotifier) {
            // Rows count as the same item when their ids match, and as unchanged when their
            // trimmed descriptions match ignoring case, so both descriptions must be non-null.
            super(null, new DiffUtil.ItemCallback<EventPrecis>() {
                @Override
                public boolean areItemsTheSame(@NonNull EventPrecis oldItem, @NonNull EventPrecis newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull EventPrecis oldItem, @NonNull EventPrecis newItem) {
                    return oldItem.getDescription().trim().equalsIgnoreCase(newItem.getDescription().trim());
                }
            });

            this.upEventLoaderNotifier = upEventLoaderNotifier;
            this.feedsActionListener = feedsActionListener;
        }

        void setClearBeforeChatStart(boolean clearBeforeChatStart) {
            this.clearBeforeChatStart = clearBeforeChatStart;
        }

        /**
         * Builds a new array from the current list, so callers get a snapshot that later changes
         * to the list do not affect.
         */
        EventPrecis[] getUpcomingEvents() {
            return upcomingEvents.toArray(new EventPrecis[0]);
        }

        /**
         * Notifies the whole data set because the placeholder row switches between spinner and
         * message depending on this flag.
         */
        @Override
        public void setLoading(boolean loading) {
            isLoading = loading;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes from the base class, based on itemCount; onCreateViewHolder
            // turns only type 1000 into an event row and everything else into the placeholder.
            return super.customGetItemViewType(itemCount, position, true);
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one row, so the placeholder can show the spinner or the
            // no-content message.
            if (upcomingEvents == null || upcomingEvents.size() == 0)
                return 1;

            // With a non-empty list, this reports a single row only when itemCount is 0 and the
            // last emission was empty. For example, 3 events with itemCount 3 gives 3 rows.
            return (this.itemCount == 0 && !clearBeforeChatStart) ? 1 : upcomingEvents.size();
        }

        @Override
        public GeneralMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //use LayoutInflater to transform xml layout as a view object (view instance)
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // The placeholder holder is created on every call and returned for any view type other
            // than 1000.
            NoUserViewHolder noUserViewHolder = new NoUserViewHolder(LayoutNoFeedBinding.inflate(inflater, parent, false));
            //an upcoming event item
            if (viewType == 1000)
                return new UpcomingEventViewHolder(LayoutNotifUpcomingEventBinding.inflate(inflater, parent, false), feedsActionListener);

            return noUserViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position) {

            // Event data is bound only when the list is non-empty, so a placeholder view type
            // never reads from upcomingEvents.
            if (holder instanceof UpcomingEventViewHolder && upcomingEvents != null && upcomingEvents.size() > 0) {

                //bind the upcoming events
                UpcomingEventViewHolder upcomingViewHolder = (UpcomingEventViewHolder) holder;

                //get the corresponding event
                EventPrecis upcomingEvent = upcomingEvents.get(position);

                LayoutNotifUpcomingEventBinding layoutItemEventBinding = upcomingViewHolder.notifUpcomingEventBinding;

                layoutItemEventBinding.setEventPrecis(upcomingEvent);
                // The birth style applies when the id equals BIRTH_EVENT_IDENTIFIER or the state
                // is "10001". These are the same two tests that addMoreUpcomingEvents uses to
                // group events.
                layoutItemEventBinding.setBirthEventType(upcomingEvent.getId() == AppConstants.BIRTH_EVENT_IDENTIFIER || "10001".equals(upcomingEvent.getState()));
                // The color comes from SharableNotifData's static getter, so every row shares the
                // same event color.
                layoutItemEventBinding.setEventColor(SharableNotifData.getEventColor());

                //check if current loading item is last one
                upEventLoaderNotifier.onUpcomingEventItemLoaded( itemCount);

                // Runs the bindings now rather than on the next frame, so the row is measured with
                // its real content before RecyclerView lays it out.
                if (layoutItemEventBinding.hasPendingBindings()) {
                    layoutItemEventBinding.executePendingBindings();
                }
            } else if (holder instanceof NoUserViewHolder) {
                // The refresh button and the top text are always hidden here. Only the spinner and
                // the message text switch, depending on isLoading.
                NoUserViewHolder noContentHolder = (NoUserViewHolder) holder;
                //set the retry button visibility
                noContentHolder.layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);

                //update the no content info view with the correct visibility
                noContentHolder.layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);

                if (isLoading) {
                    //show the progress bar
                    noContentHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);

                    noContentHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
                } else {
                    //hide the progress bar
                    noContentHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.GONE);

                    //no content text
                    noContentHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.VISIBLE);

                    // The message is read from the row's own context, so it follows the current
                    // locale of the view.
                    noContentHolder.layoutNoFeedBinding.setNoContentMessage(noContentHolder.layoutNoFeedBinding.getRoot().getContext().getString(R.string.message_no_upcoming_events));
                }
            }
        }

        /**
         * view holder for an upcoming event
         */
        private class UpcomingEventViewHolder extends GeneralMessageViewHolder {
            /**
             * Kept so the click listener can read the event currently bound to this holder.
             */
            LayoutNotifUpcomingEventBinding notifUpcomingEventBinding;
            final FeedsAdapter.FeedsActionListener feedsActionListener;

            UpcomingEventViewHolder(LayoutNotifUpcomingEventBinding notifUpcomingEventBinding, FeedsAdapter.FeedsActionListener feedsActionListener) {
                super(notifUpcomingEventBinding.getRoot());

                this.feedsActionListener = feedsActionListener;
                this.notifUpcomingEventBinding = notifUpcomingEventBinding;

                // The click reads the event from the binding at click time rather than capturing
                // it now. That way a recycled holder reports the event it currently shows.
                if (feedsActionListener != null)
                    notifUpcomingEventBinding.sharableImage.setOnClickListener(
                            v -> feedsActionListener.onEventClicked(this.notifUpcomingEventBinding.getEventPrecis()));
            }
        }

        //will be used to display loaders waiting for data to be fetched
        class NoUserViewHolder extends GeneralMessageViewHolder {
            /**
             * Binding of the placeholder row; onBindViewHolder toggles its spinner and message.
             */
            LayoutNoFeedBinding layoutNoFeedBinding;

            NoUserViewHolder(LayoutNoFeedBinding layoutNoFeedBinding) {
                super(layoutNoFeedBinding.getRoot());

                this.layoutNoFeedBinding = layoutNoFeedBinding;
            }
        }

        /**
         * base view holder of the upcoming event list
         */
        class GeneralMessageViewHolder extends LoaderAdapterViewHolder {

            /**
             * Shared base type of both holders, which lets onCreateViewHolder return either one.
             */
            GeneralMessageViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * A null emission returns without notifying. Otherwise the new events are appended and the
         * entire list is regrouped: BIRTH_EVENT_IDENTIFIER events first, then state "10001"
         * events, then all others. Each group keeps its original relative order.
         */
        void addMoreUpcomingEvents(EventPrecis[] upcomingEvents) {
            if (upcomingEvents == null) {
                return;
            }

            this.upcomingEvents.addAll(Arrays.asList(upcomingEvents));

            List<EventPrecis> boomEvents = new ArrayList<>();
            List<EventPrecis> normalEvents = new ArrayList<>();
            List<EventPrecis> birthDateEvents = new ArrayList<>();

            for (EventPrecis eventPrecis : this.upcomingEvents) {
                // Events with the birth identifier are kept as they are, with no description
                // rewrite.
                if (eventPrecis.getId() == AppConstants.BIRTH_EVENT_IDENTIFIER) {
                    boomEvents.add(eventPrecis);
                } else if ("10001".equals(eventPrecis.getState())) {
                    //prepare the description and store it in the corresponding list
                    String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(eventPrecis.getDescription());

                    // A state "10001" event is re-added only if its parsed description has at
                    // least three fields. One with fewer fields goes into no group, so it drops
                    // out of the list on the clear below.
                    if (eventInfo.length > 2) {
                        // The third field must be dash-separated, with a space after the day and a
                        // numeric month from 1 up to the length of completeMonth. For example,
                        // parts ["x","07","17 10:00"] become "17 " plus completeMonth[6].
                        String[] dateParts = eventInfo[2].split("-");

                        if (dateParts.length > 2) {
                            //store the upcoming event date correctly
                            eventInfo[2] = dateParts[2].substring(0, dateParts[2].indexOf(" "))
                                    + " " + ResLoaderConverter.completeMonth[Integer.parseInt(dateParts[1]) - 1];

                            //update the emoji to be displayed
                            eventInfo[0] = "\ud83e\udd1d\ud83c\udf89";

                            //store back the modified event info
                            eventPrecis.setDescription(EventInfoManager.getInstance().formatEventInfo(eventInfo));
                        }

                        //bring the ongoing event and the upcoming ones at the first position
                        birthDateEvents.add(eventPrecis);
                    }
                } else
                    normalEvents.add(eventPrecis);
            }

            // Clearing and re-adding all three groups rewrites the list in grouped order without
            // creating a new list object, so references from getAllUpcomingEvents stay valid.
            this.upcomingEvents.clear();
            //let's add back the modified list
            this.upcomingEvents.addAll(boomEvents);
            this.upcomingEvents.addAll(birthDateEvents);
            this.upcomingEvents.addAll(normalEvents);

            // itemCount follows the regrouped size, which can be smaller than the appended total
            // when state "10001" events lacked the third field.
            itemCount = this.upcomingEvents.size();
            notifyDataSetChanged();
        }

        /**
         * Empties the list without notifying; the rows change on the next addMoreUpcomingEvents or
         * setLoading call, both of which notify.
         */
        void clearAll() {
            this.upcomingEvents.clear();
        }

        /**
         * Returns the backing list itself, so changes made by the caller alter the adapter's data
         * without any notification.
         */
        ArrayList<EventPrecis> getAllUpcomingEvents() {
            return this.upcomingEvents;
        }
    }

    /**
     * Disabling nested scrolling lets the preview scroll together with the outer page instead of
     * capturing the gesture. The adapter gets this fragment both as the event click listener and
     * as the load notifier.
     */
    private void initUpcomingEventList(FragmentNotificationBinding notificationBinding) {
        //update the recycler view
        RecyclerView upComingEvents = notificationBinding.previewUpcomingEvents.upcomingEvents;

        upComingEvents.setNestedScrollingEnabled(false);

        upcomingEventAdapter = new UpcomingEventAdapter(this, this);

        upComingEvents.setAdapter(upcomingEventAdapter);

        //get the linear layout manager
        llm = (LinearLayoutManager) upComingEvents.getLayoutManager();

        // The swipe layout's refreshing state is turned on by the refresh button and turned off by
        // each fetch observer.
        refreshUpcomingEvent = notificationBinding.previewUpcomingEvents.upcomingEventRefreshLayout;
    }

    /**
     * The count is stored even while no tab is attached, so onResume can still mark notifications
     * as read. A count of 0 hides the badge; any other value shows it with the number bound at
     * once.
     */
    private void setUnreadBadge(int unreadNotification) {
        this.unreadNotification = unreadNotification;

        if (mCustomTab != null)
            if (unreadNotification == 0)
                mCustomTab.tabBadge.setVisibility(View.GONE);
            else {
                mCustomTab.tabBadge.setVisibility(View.VISIBLE);

                mCustomTab.setCount(unreadNotification);
                mCustomTab.executePendingBindings();
            }
    }

    /**
     * used to populate the notification hub
     */
    private void populateNotificationHub() {
        // Observed with the view lifecycle, so the observer ends with the view. Each emission
        // stops the loading state and sets the clear flag to true for a non-empty list and false
        // for an empty one, before submitList hands the items to the diffing adapter.
        notificationViewModel.getHubsNotifications().observe(getViewLifecycleOwner(), sharableFlagPrecis -> {
            hubAdapter.setLoading(false);
            if (sharableFlagPrecis.size() > 0) {
                hubAdapter.setClearBeforeToPopulate(true);
                hubAdapter.notifyDataSetChanged();
            } else {
                hubAdapter.setClearBeforeToPopulate(false);
                hubAdapter.notifyDataSetChanged();
            }

            // submitList comes after the flag and the notify, so the adapter diffs against the
            // already updated state.
            hubAdapter.submitList(sharableFlagPrecis);
        });
    }

    /**
     * used to fetch the upcoming events
     */
    private void fetchUpcomingEvents() {
        //drop the observers of the previous fetch before observing again
        for (LiveData<EventPrecis[]> source : upcomingSources)
            source.removeObservers(getViewLifecycleOwner());
        // After the old observers are removed, the list is rebuilt below with only the sources
        // observed by this call.
        upcomingSources.clear();

        //we first try user birthdate events
        LiveData<EventPrecis[]> data = notificationViewModel.getDBirthEvents();
        // A null source from the view model is neither tracked nor observed, so the remaining
        // sources still load.
        if (data != null)
            upcomingSources.add(data);
        if (data != null)
            data.observe(getViewLifecycleOwner(), eventPrecis -> {
                if (eventPrecis != null && eventPrecis.length > 0)
                    upcomingEventAdapter.setClearBeforeChatStart(true);
                else
                    upcomingEventAdapter.setClearBeforeChatStart(false);

                // All three sources append into the same adapter, so the preview shows their
                // union, regrouped on every emission. The first emission from any source ends the
                // spinner and re-enables the refresh button.
                upcomingEventAdapter.setLoading(false);
                upcomingEventAdapter.addMoreUpcomingEvents(eventPrecis);

                refreshUpcomingEvent.setRefreshing(false);
                notificationBinding.previewUpcomingEvents.btRefreshUpcomingEvents.setEnabled(true);
            });

        //then the upcoming user's birthdate events
        data = notificationViewModel.getWBirthEvents();
        // This block is the same as the first one, applied to the second birth-date source.
        if (data != null)
            upcomingSources.add(data);
        if (data != null)
            data.observe(getViewLifecycleOwner(), eventPrecis -> {
                if (eventPrecis != null && eventPrecis.length > 0)
                    upcomingEventAdapter.setClearBeforeChatStart(true);
                else
                    upcomingEventAdapter.setClearBeforeChatStart(false);

                upcomingEventAdapter.setLoading(false);
                upcomingEventAdapter.addMoreUpcomingEvents(eventPrecis);

                refreshUpcomingEvent.setRefreshing(false);
                notificationBinding.previewUpcomingEvents.btRefreshUpcomingEvents.setEnabled(true);
            });

        //now fetch the real upcoming events
        data = notificationViewModel.getUpcomingEvents();
        // Unlike the two birth-date sources, this one is tracked and observed without a null
        // check.
        upcomingSources.add(data);
        data.observe(getViewLifecycleOwner(), eventPrecis -> {
            if (eventPrecis != null && eventPrecis.length > 0)
                upcomingEventAdapter.setClearBeforeChatStart(true);
            else
                upcomingEventAdapter.setClearBeforeChatStart(false);

            upcomingEventAdapter.setLoading(false);
            upcomingEventAdapter.addMoreUpcomingEvents(eventPrecis);

            refreshUpcomingEvent.setRefreshing(false);
            notificationBinding.previewUpcomingEvents.btRefreshUpcomingEvents.setEnabled(true);
        });
    }

    /**
     * Recomputes "see all" from the current event count, because the layout may have changed while
     * the fragment was paused. It then marks notifications as read if the last counter value was
     * above zero.
     */
    @Override
    public void onResume() {
        super.onResume();
        //check the new load amount of upcoming events
        EventPrecis[] eventPrecis = upcomingEventAdapter.getUpcomingEvents();

        if (eventPrecis != null)
            onUpcomingEventItemLoaded( eventPrecis.length);

        // let's mark the current notification as read
        if (unreadNotification > 0)
            notificationViewModel.markNotificationAsRead();
    }

    /**
     * Scrolls to the top only when the first row binds and the list is idle, so it never
     * interrupts a scroll or fling in progress.
     */
    @Override
    public void onNotifLoaded(SharableNotifData sharableNotifData, int position) {
        //scroll back to the top when the first item is loaded and the list is idle
        if (position == 0 && notificationBinding.notificationHub.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            notificationBinding.notificationHub.smoothScrollToPosition(0);
    }

    /**
     * opens the person of interest page of the clicked notification
     */
    @Override
    public void onNotifClicked(boolean nextIsEvent, SharableNotifData data, int position) {
        //check the next notification data
        if (data == null)
            return;

        //if no valid event nor valid moment, we can't continue
        if (data.getConcernedEvent() == null && data.getConcernedMoment() == null) {
            // Shown with the application context, so the toast does not depend on the fragment
            // still being attached.
            Toast.makeText(notificationViewModel.getApplication(), getString(R.string.message_resource_no_available), Toast.LENGTH_SHORT).show();
            return;
        }

        //only enabled notifications or notifications of type 47 open the details
        if (data.isAllEnabled() || data.getNotificationTypeId() == 47) {
            //display the details
            setReadyOutsidable(PersonOfInterestFragment.newInstance(nextIsEvent ? data.getConcernedEvent().getId() : data.getConcernedMoment().getId(), data.getNotificationTypeId()));

            // Navigation happens only for enabled notifications or type 47. nextIsEvent picks the
            // event id instead of the moment id, and the notification type string serves as the
            // page title.
            Context context = getContext();
            if (context != null)
                Outsider.launchOutsider(context, this, data.getNotificationType());//the notification type is used as title
        }
    }

    /**
     * Type 36 opens the owner's profile at once. Any other type needs a non-blank lazy-loading
     * type, and only when isSharableLazyLoading is true does the method look up the "moment" or
     * "event" by id, first locally, then remotely. When the flag is false, nothing further
     * happens.
     */
    @Override
    public void onSocialNotifClicked(NotifPrecis notifPrecis, int position) {
        FragmentActivity activity = getActivity();
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();

        if (notifPrecis != null && activity != null) {
            int notificationType = notifPrecis.getNotifType();

            // Built from the notification and the application; the lazy-loading fields read below
            // come from this object.
            SharableNotifData data = new SharableNotifData(notifPrecis, ((TellusApp) activity.getApplication()));

            if (notificationType == 36){
                UserInfoFragment fragment = UserInfoFragment.newInstance(false);
                fragment.setPersonOfInterestId(notifPrecis.getOwnerId());

                setReadyOutsidable(fragment);
                Outsider.launchOutsider(context, this, notifPrecis.getOwnerPseudo());
                return;
            }

            // A missing or blank lazy-loading type cannot be routed, so the user gets a failure
            // toast instead.
            if (data.sharableLazyLoadingType == null || data.sharableLazyLoadingType.trim().isEmpty()) {
                Toast.makeText(context, getString(R.string.failed_notif_type_error), Toast.LENGTH_SHORT).show();
                return;
            }

            if (data.isSharableLazyLoading) {
                // The loader is shown before the lookup, and each branch below dismisses it once a
                // result, local or remote, is available.
                Loader loader = Loader.getInstance(context);
                loader.load(true);

                if ("moment".equals(data.sharableLazyLoadingType)) {
                    //if the moment is found in local db
                    MomentPrecis momentPrecis = feedsViewModel.getLocalMoment(data.sharableLazyLoadingId);

                    // Only a local miss goes to the network; the remote result arrives through a
                    // LiveData observed with the fragment as owner.
                    if (momentPrecis == null) {
                        //try to fetch the moment remotely
                        feedsViewModel.getRemoteMomentById(data.sharableLazyLoadingId).observe(this, preciss -> {

                            // Dismissed before the result is checked, so the loader closes on both
                            // success and failure.
                            Loader.dismiss();

                            // Only types 406, 46, 40007 and 4007 open a found moment; a found
                            // moment of any other type is dropped without a message.
                            if (preciss != null) {
                                if (notificationType == 406 || notificationType == 46 || notificationType == 40007 || notificationType == 4007)
                                    onSharableClicked(false, preciss, -1);//the moment has been found
                            } else
                                Toast.makeText(context, R.string.fail_event_load, Toast.LENGTH_SHORT).show();
                        });
                    } else {
                        // Local hit: the loader closes at once and the same type list decides
                        // whether the moment opens.
                        Loader.dismiss();
                        if (notificationType == 406 || notificationType == 40007 || notificationType == 46 || notificationType == 4007)
                            onSharableClicked(false, momentPrecis, -1);//the moment has been found
                    }
                } else if ("event".equals(data.sharableLazyLoadingType)) {
                    //if the event is found in local db
                    EventPrecis eventPrecis = feedsViewModel.getLocalEvent(data.sharableLazyLoadingId);

                    // Same local-then-remote lookup as for moments, but using the event getters of
                    // the feeds view model.
                    if (eventPrecis == null) {
                        //try to fetch the event remotely
                        feedsViewModel.getRemoteEventById(data.sharableLazyLoadingId).observe(this, preciss -> {
                            Loader.dismiss();

                            // A remote event counts as found only if it is non-null with a
                            // positive id; anything else shows the failure toast.
                            if (preciss != null && preciss.getId() > 0) {
                                if (notificationType == 400010 || notificationType == 400007
                                        || notificationType == 407 || notificationType == 40007
                                        || notificationType == 405 || notificationType == 45)
                                    onSharableClicked(true, preciss, -1);//the event has been found
                            } else
                                Toast.makeText(context, "failed to load the requested event", Toast.LENGTH_SHORT).show();
                        });
                    } else {
                        //event is found, let's continue
                        Loader.dismiss();
                        // Local hit: the event opens only for types 400010, 400007, 407, 40007,
                        // 405 or 45.
                        if (notificationType == 400010 || notificationType == 400007 || notificationType == 407
                                || notificationType == 40007 || notificationType == 405 || notificationType == 45)
                            onSharableClicked(true, eventPrecis, -1);//the event has been found
                    }
                }
            }
        }
    }

    /**
     * shows the "see all" option when not all the upcoming events are fully visible
     */
    @Override
    public void onUpcomingEventItemLoaded( int itemCount) {
        //get the last position fully visible here due to layout update
        int position = llm.findLastCompletelyVisibleItemPosition();

        //check if all items are fully visible or the last one is fully visible
        if (itemCount > 0 && position != itemCount - 1 && position != -1)
            notificationBinding.previewUpcomingEvents.setShowMore(true);
        else
            notificationBinding.previewUpcomingEvents.setShowMore(false);
    }

    /**
     * the user has clicked on an event, let's launch the event info page
     */
    @Override
    public void onEventClicked(EventPrecis eventPrecis) {
        // A null event is ignored, and the activity check below stops navigation when the fragment
        // is detached.
        if (eventPrecis == null)
            return;

        // The activity is captured once and reused inside the observer for toasts and the launch.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            //check if it's a user's birth date event
            if (eventPrecis.getId() == AppConstants.BIRTH_EVENT_IDENTIFIER) {
                //getting this precise event is long, we gotta use the loader
                Loader.getInstance(getContext()).load(true);

                // The preview holds only a summary of a birth-date event, so the full event is
                // fetched by owner id. An id of 1 or more counts as valid, and anything else shows
                // the load-failure toast.
                userInfoViewModel.getUserBirthDateEvent(eventPrecis.getOwner().getId()).observe(this, eventPrecis1 -> {
                    //dismiss the loader
                    Loader.dismiss();
                    //check the birth date returned
                    if (eventPrecis1 != null && eventPrecis1.getId() >= 1)//we got the birthdate
                        launchExternalEvent(eventPrecis1, activity);
                    else
                        Toast.makeText(activity, R.string.fail_event_load, Toast.LENGTH_SHORT).show();

                });
            } else {
                //is a common event, let's launch it
                launchExternalEvent(eventPrecis, activity);
            }
        }
    }

    /**
     * used to launch an event info fragment
     *
     * @param eventPrecis the event to launch
     * @param context     the context
     */
    private void launchExternalEvent(EventPrecis eventPrecis, Context context) {
        // The fragment is stored before the parse. If the parsed description has no fields,
        // nothing is launched and the stored fragment stays in readyOutsidable.
        MoreEventFragment fragment = MoreEventFragment.newInstance();
        fragment.setCurrentEvent(eventPrecis);
        setReadyOutsidable(fragment);

        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(eventPrecis.getDescription());
        if (eventInfo.length > 0)
            Outsider.launchOutsider(context, this, eventInfo[0]);
    }

    /**
     * Called by the pager; once set, later counter emissions update this tab's badge.
     */
    @Override
    public void setCurrentCustomTabView(LayoutItemHomeTabBinding mCustomTab) {
        this.mCustomTab = mCustomTab;
    }

    //**********************************************
    //related sections
    //*********************************************

    @Override
    public void onOwnerClicked(OwnerInfo owner) {
        // Opens the owner's profile with the pseudo as title; nothing happens when the fragment
        // has no context.
        Context mContext = getContext();
        if (mContext != null) {
            UserInfoFragment fragment = UserInfoFragment.newInstance(false);
            fragment.setPersonOfInterestId(owner.getId());
            setReadyOutsidable(fragment);
            Outsider.launchOutsider(mContext, this, owner.getPseudo());
        }
    }

    @Override
    public void onSharableClicked(boolean isEvent, ShareableFlag sharable, int position) {
        // A null shareable is ignored; otherwise isEvent decides the cast, so it must match the
        // actual type.
        if (sharable == null)
            return;

        // Events go through onEventClicked, so birth-date events also follow the loader and fetch
        // path there.
        if (isEvent)
            onEventClicked((EventPrecis) sharable);
        else {
            FragmentActivity activity = getActivity();
            MomentPrecis momentPrecis = (MomentPrecis) sharable;
            if (activity != null) {
                // Opens the moment's main content page with the moment attached before launch.
                SharableMainContentFragment fragment = SharableMainContentFragment.newInstance("KMMC");
                fragment.setCurrentMoment(momentPrecis);
                setReadyOutsidable(fragment);
                // The title is singular for a moment with no comments and plural otherwise: 0
                // gives "moment's comment", 3 gives "moment's comments".
                Outsider.launchOutsiderForResult(activity, this, "moment's comment" + (momentPrecis.getCommentCount() > 0 ? "s" : ""));
            }
        }
    }

    /**
     * This and the following FeedsActionListener callbacks have no effect in this fragment; only
     * event, owner and shareable clicks are handled.
     */
    @Override
    public void onMoreFeedsItem(ShareableFlag sharable, int position) {

    }

    @Override
    public void onMomentLiked(MomentPrecis precis, int position) {

    }

    @Override
    public void onEventLiked(EventPrecis eventPrecis, int position) {

    }

    @Override
    public void onCommentMoment(MomentPrecis sharable, int position) {

    }

    @Override
    public void onQuickReactionSent(MomentPrecis sharable, MessagePrecis messagePrecis, int position) {

    }

    @Override
    public void onItemVisualChangePerformed(ShareableFlag sharable, int position, int status) {

    }

    @Override
    public void onVideoUrlChanged(int position, String videoRawUrl, int currentWindow, PlayerView videoPlayerView) {

    }

    @Override
    public void onGotoEvent(int eventOfConcernId, int notificationTypeId) {

    }

    @Override
    public void onEventRelayed(EventPrecis eventPrecis, int position) {

    }

    @Override
    public void onMomentRecycled(int recyclingCount) {

    }

    @Override
    public void onMomentRelayed(MomentPrecis precis, int position) {

    }

    /**
     * Both getters return the fragment stored by the latest setReadyOutsidable call, or null if
     * none has been stored.
     */
    @Override
    public Outsider.Outsidable getOutsidable() {
        return getReadyOutsidable();
    }

    @Override
    public Outsider.Outsidable getReadyOutsidable() {
        return readyOutsidable;
    }

    /**
     * Overwrites any fragment stored earlier; only the latest one is kept.
     */
    @Override
    public void setReadyOutsidable(Outsider.Outsidable outsidable) {
        readyOutsidable = outsidable;
    }
}
