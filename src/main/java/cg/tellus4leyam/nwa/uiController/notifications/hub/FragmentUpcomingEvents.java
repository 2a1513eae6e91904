/*
 * Shows upcoming events in a swipe-to-refresh list and opens a clicked event as an outside
 * fragment. The list starts from the events of a hub adapter handed in through
 * setUpcomingEventAdapter before the view is built. On refresh it is reloaded from three
 * NotificationViewModel LiveData sources, and each source adds its own emissions to the same list
 * adapter. A click builds a MoreEventFragment, stores it as the ready outsidable and passes the
 * first value parsed from the event description to Outsider; birthday events are resolved through
 * UserInfoViewModel first. Most FeedsActionListener callbacks do nothing here.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutPreviewUpcomingEventsBinding;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.feeds.FeedsAdapter;
import cg.tellus4leyam.nwa.uiController.more.sharable.MoreEventFragment;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel;
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Un fragment qui sert à prévisualiser les prochains événements
 * disponibles
 */
public class FragmentUpcomingEvents extends Fragment
        implements Outsider.Outsidable, FeedsAdapter.FeedsActionListener, UpEventLoaderNotifier, Outsider.MultipleOutsiderLinker {

    //Fragment extérieur prêt à être lancé pour l'évènement cliqué
    private Outsider.Outsidable readyOutsidable;

    private NotificationViewModel notificationViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * adapter is the hub's adapter and is read only for its events; upcomingEventAdapter is this
     * fragment's own list adapter, created only when adapter is set.
     */
    private NotificationHubFragment.UpcomingEventAdapter adapter, upcomingEventAdapter;
    private SwipeRefreshLayout refreshUpcomingEvent;
    /**
     * The LiveData observed by the last fetch for each source, kept so the next refresh can detach
     * its observers before attaching new ones.
     */
    private LiveData<EventPrecis[]> dBirthSource, wBirthSource, upcomingSource;


    /**
     * Empty public constructor so the framework can recreate the fragment.
     */
    public FragmentUpcomingEvents() {
    }

    /**
     *
     * @return un nouveau fragment
     */
    public static FragmentUpcomingEvents newInstance() {
        FragmentUpcomingEvents fragmentUpcomingEvents = new FragmentUpcomingEvents();
        // The arguments bundle carries no values, so the hub adapter is not restored from it and
        // must come through setUpcomingEventAdapter.
        Bundle args = new Bundle();

        fragmentUpcomingEvents.setArguments(args);
        return fragmentUpcomingEvents;
    }

    /**
     * Must be called before onCreateView, the only place that reads this reference.
     */
    void setUpcomingEventAdapter(NotificationHubFragment.UpcomingEventAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders.of(this) scopes both view models to this fragment rather than to its
        // activity.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutPreviewUpcomingEventsBinding binding = LayoutPreviewUpcomingEventsBinding
                .inflate(inflater, container, false);

        // The show-more entry and the refresh button are hidden, so reloading happens only through
        // the swipe gesture.
        binding.setShowMore(false);
        binding.btRefreshUpcomingEvents.setVisibility(View.INVISIBLE);
        refreshUpcomingEvent = binding.upcomingEventRefreshLayout;
        // Without a hub adapter, no list adapter and no refresh listener are attached.
        if (this.adapter != null) {
            this.upcomingEventAdapter = new NotificationHubFragment.UpcomingEventAdapter(this, this);
            // Takes a snapshot of the hub's events at view creation; later changes in the hub
            // adapter do not reach this list.
            upcomingEventAdapter.addMoreUpcomingEvents(adapter.getAllUpcomingEvents().toArray(new EventPrecis[0]));
            binding.upcomingEvents.setAdapter(upcomingEventAdapter);
            refreshUpcomingEvent.setOnRefreshListener(() -> {
                // The observers add to the list, so it is emptied first to keep old entries from
                // staying next to the reloaded ones.
                this.upcomingEventAdapter.clearAll();
                fetchUpcomingEvents();
            });
        }

        return binding.getRoot();
    }


        /**
     * Permet de charger les derniers évènements et tout
     * nouvel évènement sont ainsi ajouté au jeux d'évènements
     * maintenant disponible.
     */
    private void fetchUpcomingEvents() {
        LiveData<EventPrecis[]> upcomingEvent2 = this.notificationViewModel.getDBirthEvents();
        // Removing the previous source's observers stops an older LiveData from still adding
        // events after a second refresh.
        if (dBirthSource != null) dBirthSource.removeObservers(this);
        dBirthSource = upcomingEvent2;
        // A null source is skipped, but the stored reference is still replaced so the next refresh
        // has nothing stale to detach.
        if (upcomingEvent2 != null) {
            upcomingEvent2.observe(this, eventPrecs -> {
                // The clear flag follows the latest emission from any of the three sources. For
                // example, if one source sends 3 events and another then sends an empty array, the
                // flag ends up false.
                if (eventPrecs != null && eventPrecs.length > 0) {
                    this.upcomingEventAdapter.setClearBeforeChatStart(true);
                } else this.upcomingEventAdapter.setClearBeforeChatStart(false);
                this.upcomingEventAdapter.setLoading(false);
                this.upcomingEventAdapter.addMoreUpcomingEvents(eventPrecs);
                // The spinner stops on whichever source emits first, not after all three have
                // answered.
                refreshUpcomingEvent.setRefreshing(false);
            });
        }

        LiveData<EventPrecis[]> upcomingEvent3 = this.notificationViewModel.getWBirthEvents();
        if (wBirthSource != null) wBirthSource.removeObservers(this);
        wBirthSource = upcomingEvent3;
        if (upcomingEvent3 != null) {
            upcomingEvent3.observe(this, eventPrecs -> {
                if (eventPrecs != null && eventPrecs.length > 0) {
                    this.upcomingEventAdapter.setClearBeforeChatStart(true);
                } else this.upcomingEventAdapter.setClearBeforeChatStart(false);
                this.upcomingEventAdapter.setLoading(false);
                this.upcomingEventAdapter.addMoreUpcomingEvents(eventPrecs);
                refreshUpcomingEvent.setRefreshing(false);
            });
        }

        LiveData<EventPrecis[]> upcomingEvent = this.notificationViewModel.getUpcomingEvents();
        if (upcomingSource != null) upcomingSource.removeObservers(this);
        upcomingSource = upcomingEvent;
        // The fragment's lifecycle is the owner, so updates stop once it is destroyed.
        upcomingEvent.observe(this, eventPrecs -> {
            if (eventPrecs != null && eventPrecs.length > 0) {
                this.upcomingEventAdapter.setClearBeforeChatStart(true);
            } else this.upcomingEventAdapter.setClearBeforeChatStart(false);

            this.upcomingEventAdapter.setLoading(false);
            this.upcomingEventAdapter.addMoreUpcomingEvents(eventPrecs);
            refreshUpcomingEvent.setRefreshing(false);
        });
    }

    @Override
    public Outsider.Outsidable getOutsidable() {
        // Returns the fragment prepared by the last click, or null before any click.
        return getReadyOutsidable();
    }

    @Override
    public void onOwnerClicked(OwnerInfo owner) {

    }

    @Override
    public void onEventLiked(EventPrecis event, int elementPosition) {

    }

    @Override
    public void onMomentLiked(MomentPrecis moment, int elementPosition) {

    }

    @Override
    public void onQuickReactionSent(MomentPrecis concernedMoment, MessagePrecis messagePrecis, int elementPosition) {

    }

    @Override
    public void onGotoEvent(int eventId, int elementPosition) {

    }

    @Override
    public void onEventRelayed(EventPrecis event, int elementPosition) {

    }

    @Override
    public void onMomentRelayed(MomentPrecis momentRelayed, int elementPosition) {

    }

    @Override
    public void onMomentRecycled(int elementPosition) {

    }

    @Override
    public void onCommentMoment(MomentPrecis moment, int elementPosition) {

    }

    @Override
    public void onItemVisualChangePerformed(ShareableFlag sharedItem, int previousState, int elementPosition) {

    }

    @Override
    public void onMoreFeedsItem(ShareableFlag sharedItem, int elementPosition) {

    }

    @Override
    public void onVideoUrlChanged(int elementPosition, String videoPath, int previousState, PlayerView videoView) {

    }

    @Override
    public void onUpcomingEventItemLoaded(int newItemPosition) {

    }

    /**
     * Ouvre l'évènement cliqué ; pour un anniversaire (id -394),
     * l'évènement est d'abord chargé depuis son propriétaire
     *
     * @param event évènement cliqué
     */
    @Override
    public void onEventClicked(EventPrecis event) {
        // Null events are ignored, and nothing is launched when the fragment is no longer attached
        // to an activity.
        if (event != null) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            // Birthday items are placeholders; the real event is loaded by the owner's id before
            // launching.
            if (event.getId() == AppConstants.BIRTH_EVENT_IDENTIFIER) {
                Loader.getInstance(getContext()).load(true);
                this.userInfoViewModel.getUserBirthDateEvent(event.getOwner().getId()).observe(this, birthDateEvent -> {
                    // The loader is dismissed on the first emission, whether or not the load
                    // succeeded.
                    Loader.dismiss();
                    // Null or an id below 1 counts as a failure; for example, an event with id 0
                    // shows the toast and nothing opens.
                    if (birthDateEvent == null || birthDateEvent.getId() < 1) {
                        Toast.makeText(activity, R.string.fail_event_load, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    launchExternalEvent(birthDateEvent, activity);
                });

                // Returning here keeps the placeholder itself from being launched.
                return;
            }

            this.launchExternalEvent(event, activity);
        }
    }

    /**
     * lancer l'évènement défini à partir de l'item cliqué
     *
     * @param event   évènement à lancer
     * @param context
     */
    private void launchExternalEvent(EventPrecis event, Context context) {
        MoreEventFragment moreEventFragment = MoreEventFragment.newInstance();
        moreEventFragment.setCurrentEvent(event);

        // The fragment is stored before Outsider is called, so getOutsidable and
        // getReadyOutsidable return it during the launch.
        setReadyOutsidable(moreEventFragment);

        EventInfoManager eventInfoManager = EventInfoManager.getInstance();
        String[] infos = eventInfoManager.parseEventInfo(event.getDescription());

        // Only the first parsed value is passed on; with an empty result nothing launches, yet the
        // fragment stays stored as ready.
        if (infos.length > 0)
            Outsider.launchOutsider(context, this, infos[0]);
    }

    @Override
    public void prepareMainFocus(FragmentActivity fragmentActivity) {
        // Brings this fragment forward through the activity's support fragment manager.
        Outsider.switchFragment(this, fragmentActivity.getSupportFragmentManager());
    }

    @Override
    public Outsider.Outsidable getReadyOutsidable() {
        return this.readyOutsidable;
    }

    @Override
    public void setReadyOutsidable(Outsider.Outsidable outsidable) {
        this.readyOutsidable = outsidable;
    }
}
