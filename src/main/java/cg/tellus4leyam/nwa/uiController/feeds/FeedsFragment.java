package cg.tellus4leyam.nwa.uiController.feeds;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentFeedsBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMomentChildEventBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.more.sharable.MoreEventFragment;
import cg.tellus4leyam.nwa.uiController.more.sharable.SharableMainContentFragment;
import cg.tellus4leyam.nwa.uiController.paging.callback.FeedsBoundaryCallback;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.uiController.user.UserInfoFragment;
import cg.tellus4leyam.nwa.viewModel.ConversationViewModel;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;

/**
 * The fragment is its own listener for the adapter's actions, refresh requests and item notices,
 * and for the Outsider host, which receives the fragment held in readyOutsidable and returns an
 * Integer result to setOutsidableActivityResult.
 */
public class FeedsFragment extends Fragment implements HomeSectionsPagerAdapter.DynamicFragment, LoaderRecyclerViewAdapter.RefreshListCallBack,
        FeedsAdapter.FeedsActionListener, Outsider.OutsiderLinkerWithResult<Integer>, Outsider.Outsidable, FeedsAdapter.ItemNotifier {

    /* constant holders*/
    public static final int DISPLAY_MAIN_FEEDS = 29;
    /**
     * Display contexts passed through newInstance; onCreate falls back to DISPLAY_MAIN_FEEDS when
     * the arguments exist but lack the key, and getFeeds, onEventClicked and onMoreFeedsItem
     * branch on these values.
     */
    public static final int DISPLAY_USER_OWN_SHARABLE = 26;
    public static final int DISPLAY_DISCOVERY_FEEDS = 20;
    public static final int DISPLAY_EVENT_SHARABLE = 23;
    /**
     * Bundle keys for the display context and, in the discovery form of newInstance, the spot and
     * user id arrays.
     */
    private static final String argsKey = "cg.tellus4leyam.nwa.uiController.feeds.keys";

    private static final String spotsIdsKey = "cg.tellus4leyam.nwa.uiController.feeds.spotsIdsKey";
    private static final String disUsersIdsKey = "cg.tellus4leyam.nwa.feeds.disUsersIdsKey";

    /* reference holders*/
    private FragmentFeedsBinding ffb;
    private RecyclerView feeds;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Handed back through the LiveData given to the ViewModel in getFeeds; the refresh listener
     * resets its page to 1 and, for discovery, its index to 0.
     */
    private FeedsBoundaryCallback boundaryCallback;
    private FeedsAdapter feedsAdapter = null;

    /**
     * The subject of the event context and of the user context; getFeeds returns without loading
     * anything when the one its context needs is null.
     */
    private EventPrecis parentEventFeeds;
    private UserLightPrecis personOfInterest;
    /**
     * The fragment the Outsider host shows next; it is set just before each launch and read back
     * through getOutsidable.
     */
    private Outsider.Outsidable readyOutsidable;

    private FeedsViewModel feedsViewModel;
    /**
     * Events keyed by id, filled by getMomentsEvent from local storage or a remote fetch;
     * onGotoEvent reads it and shows a failure toast when the id is absent.
     */
    private final SparseArray<EventPrecis> parentEvents = new SparseArray<>();

    private TellusApp tellusApp;

    /**
     * Stays 0 when no arguments were set at all; 0 matches no case in getFeeds, so no list is
     * loaded.
     */
    private int currentFeedsContext = 0;
    /**
     * True only between onResume and onPause; it is the playWhenReady value used when the player
     * is bound to a view.
     */
    private boolean canStartPlayBack = false;
    /**
     * True while the row at currentStreamingIndex is a video or gif moment with a cached URL and a
     * player view.
     */
    private boolean isStreaming;
    /**
     * Adapter position scrolled to when onResume applies initialFeedsList.
     */
    private int startPosition;
    /**
     * Static, so a single player is shared by every instance of this fragment; at most one clip is
     * prepared at any moment.
     */
    private static SimpleExoPlayer currentSimpleExoPlayer;
    /**
     * The PlayerView the shared player is bound to, or is about to be bound to once scrolling goes
     * idle.
     */
    private PlayerView lastPlayer;
    private ProgressBar lastBufferIndicator;
    private ImageView videoThumbnail;
    private ConversationViewModel conversationViewModel;
    /* array persisters*/
    private static SparseArray<SimpleExoPlayer> simpleExoPlayerSparseArray = new SparseArray<>();
    /**
     * Keyed by feed item key, the sharable id; releaseAll replaces both maps with new empty ones.
     */
    private static SparseArray<PlayerView> playerViewSparseArray = new SparseArray<>();
    private static SparseArray<ProgressiveMediaSource> mediaSourceList = new SparseArray<>();
    /**
     * A list handed over from elsewhere, shown once in onResume instead of waiting for the first
     * query result.
     */
    private PagedList<UserFeeds> initialFeedsList;

    /**
     * Row whose comment screen is open, or -1 when none is.
     */
    private int currentCommentingSharablePosition = -1;
    /**
     * Once set, onResume no longer reapplies initialFeedsList, so returning to the fragment keeps
     * the adapter's own list and scroll.
     */
    private boolean hasBeenPaused = false;
    /**
     * Last URL reported per item key; it lets onVideoUrlChanged skip rebuilding a source for an
     * unchanged URL and lets rebindPlayer and startStreamingAt rebuild sources after a release.
     */
    private SparseArray<String> videoUrl = new SparseArray<>();

    /**
     * Paired with nextSrcKToPrepare: the single row waiting for the player while another source is
     * being prepared.
     */
    private PlayerView nextPlayerViewToPrepare;
    private static String TAG = "test";
    /**
     * Marker stored in currentStreamingIndex by rebindPlayer so that notifyVisibleItemRange skips
     * its next report once instead of restarting streaming.
     */
    private static int FIRST_AFTER_RESUME = -100;
    private int[] spotsIds;
    private int[] userIds;
    /**
     * When true, startStreamingAt starts playback at once instead of waiting for the list to go
     * idle; it is set on refresh and pause and cleared after first use.
     */
    private boolean playFirstItemIfVideo = true;

    /*trace variables*/
    private int currentStreamingIndex = -1;
    /**
     * Key of the row that streams, kept across releasePlayer so rebindPlayer can rebuild its
     * source from videoUrl.
     */
    private int currentStreamingKey = -1;
    /**
     * Key whose source was last prepared on the player; -1 means the player is free for another
     * key.
     */
    private int currentPreparedKey = -1;
    private int nextSrcKToPrepare = -1;
    /**
     * Key that was streaming when the list last went idle; the ready callback compares its own key
     * against it before hiding the thumbnail.
     */
    private int lastIdleId = -1;
    /**
     * Adapter positions already reported as read in the discovery context.
     */
    private ArrayList<Integer> notified = new ArrayList<>();

    /**
     * Builds a fragment for one display context stored in its arguments; the discovery context
     * needs the three-argument form, because getFeeds loads nothing without spot ids.
     */
    public static FeedsFragment newInstance(int dysplayContext) {
        FeedsFragment mainFeedsFragment = new FeedsFragment();
        Bundle args = new Bundle();
        args.putInt(argsKey, dysplayContext);
        mainFeedsFragment.setArguments(args);
        return mainFeedsFragment;
    }

    /**
     * Also stores spot and user ids, which onCreate reads back only for DISPLAY_DISCOVERY_FEEDS.
     */
    public static FeedsFragment newInstance(int dysplayContext, int[] spotsIds, int[] userIds) {
        FeedsFragment mainFeedsFragment = new FeedsFragment();
        Bundle args = new Bundle();
        args.putInt(argsKey, dysplayContext);
        args.putIntArray(spotsIdsKey, spotsIds);
        args.putIntArray(disUsersIdsKey, userIds);
        mainFeedsFragment.setArguments(args);
        return mainFeedsFragment;
    }

    /**
     * Takes effect only if called before onResume and before the first pause; onResume ignores an
     * empty list.
     */
    public void setInitialFeedsList(PagedList<UserFeeds> initialFeedsList, int startPosition) {
        this.initialFeedsList = initialFeedsList;
        this.startPosition = startPosition;
    }

    /**
     * Needed by getFeeds in DISPLAY_EVENT_SHARABLE, both when the view is created and on each
     * refresh.
     */
    public void setParentEventFeeds(EventPrecis parentEventFeed) {
        this.parentEventFeeds = parentEventFeed;
    }

    /**
     * Needed by getFeeds in DISPLAY_USER_OWN_SHARABLE; its id selects whose content is loaded.
     */
    public void setPersonOfInterest(UserLightPrecis personOfInterest) {
        this.personOfInterest = personOfInterest;
    }

    /**
     * ViewModels are scoped to this fragment, so they are kept across configuration changes of
     * this fragment only.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
        XPathViewModel xPathViewModel = ViewModelProviders.of(this).get(XPathViewModel.class);
        conversationViewModel = ViewModelProviders.of(this).get(ConversationViewModel.class);

        tellusApp = (TellusApp) context.getApplicationContext();
        // Whatever player the static field holds, possibly one bound by another instance, is
        // released before a new one is created, so attaching this fragment stops that playback.
        if (currentSimpleExoPlayer != null) {
            currentSimpleExoPlayer.release();

        }
        currentSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(tellusApp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            currentFeedsContext = args.getInt(argsKey, DISPLAY_MAIN_FEEDS);
            // Spot and user ids are kept only for discovery; other contexts ignore them even when
            // present.
            if (currentFeedsContext == DISPLAY_DISCOVERY_FEEDS) {
                spotsIds = args.getIntArray(spotsIdsKey);
                userIds = args.getIntArray(disUsersIdsKey);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list and adapter are built first because getFeeds reads the adapter's empty-list
        // message; releaseAll then clears player state left by an earlier view before loading
        // starts.
        ffb = FragmentFeedsBinding.inflate(inflater, container, false);
        if (currentFeedsContext == DISPLAY_MAIN_FEEDS)
            initMainFeeds();
        else
            initFeeds();
        releaseAll();
        getFeeds();

        return ffb.getRoot();
    }

    private void initMainFeeds() {
        initFeeds();
    }

    /**
     * The adapter gets this fragment as three separate listeners and the current context, which
     * sets how it lays out rows.
     */
    private void initFeeds() {
        feeds = ffb.allFeeds;
        feeds.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        feeds.setLayoutManager(layoutManager);
        feedsAdapter = new FeedsAdapter((TellusApp) feedsViewModel.getApplication(), this,
                this, this, new UserDiffItemCallBack.FeedsDiffCallBack(), currentFeedsContext);
        if (currentFeedsContext == DISPLAY_DISCOVERY_FEEDS) {
            setFeedsDarkMode();
        }
        refreshLayout = ffb.refreshFeedWidget;
        // Pull-to-refresh detaches the current paged list so it stops loading pages; the new
        // adapter built here is attached to the RecyclerView only later, in setFeedsAdapterList,
        // while the spinner is still showing.
        refreshLayout.setOnRefreshListener(() -> {
            playFirstItemIfVideo = true;
            if (videoThumbnail != null)
                videoThumbnail.setVisibility(View.VISIBLE);
            PagedList<UserFeeds> feedsPagedList = feedsAdapter.getCurrentList();
            if (feedsPagedList != null) {
                feedsPagedList.detach();
            }
            // When a page load is already running the refresh is dropped and only the spinner is
            // hidden; the detach above and releaseAll below still run.
            if (FeedsBoundaryCallback.isLoading(currentFeedsContext)) {
                refreshLayout.setRefreshing(false);
            } else {
                feedsAdapter = new FeedsAdapter((TellusApp) feedsViewModel.getApplication(), FeedsFragment.this,
                        FeedsFragment.this, FeedsFragment.this, new UserDiffItemCallBack.FeedsDiffCallBack(), currentFeedsContext);
                boundaryCallback.setCurrentPage(1);
                if (currentFeedsContext == DISPLAY_DISCOVERY_FEEDS) {
                    setFeedsDarkMode();
                    boundaryCallback.setCurrentDiscoveryIndex(0);
                }
                feedsViewModel.invalidFeeds(currentFeedsContext);
            }
            releaseAll();
        });
        feeds.setAdapter(feedsAdapter);
    }

    /**
     * Called for each new adapter in the discovery context; the host's binding is switched to dark
     * mode only when the activity is an Outsider.
     */
    private void setFeedsDarkMode() {
        feedsAdapter.setDarkMode(true);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof Outsider) {
            Outsider outsider = (Outsider) fragmentActivity;
            outsider.activityOutsiderBinding.setDarkMode(true);
        }
    }

    /* Interface implementation*/
    private Outsider.Outsidable getReadyOutsidable() {
        return readyOutsidable;
    }

    private void setReadyOutsidable(Outsider.Outsidable readyOutsidable) {
        this.readyOutsidable = readyOutsidable;
    }


    @Override
    public void prepareMainFocus(FragmentActivity activity) {
        Outsider.switchFragment(this, activity.getSupportFragmentManager());
    }

    @Override
    public Outsider.Outsidable getOutsidable() {
        return getReadyOutsidable();
    }

    /**
     * Does nothing inside an event's own feed, which already shows that event. The screen title is
     * the first field parsed from the description; when parsing yields no field the event fragment
     * is stored but nothing is launched.
     */
    @Override
    public void onEventClicked(EventPrecis momentEventItem) {
        if (momentEventItem == null || DISPLAY_EVENT_SHARABLE == currentFeedsContext) {
            return;
        }
        FragmentActivity fAcivity = getActivity();
        if (fAcivity != null) {
            MoreEventFragment moreEventFragment = MoreEventFragment.newInstance();
            moreEventFragment.setCurrentEvent(momentEventItem);
            setReadyOutsidable(moreEventFragment);
            String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(momentEventItem.getDescription());
            if (eventInfo.length > 0) {
                String ttl = eventInfo[0];
                Outsider.launchOutsider(fAcivity, this, ttl);
            }
        }
    }

    @Override
    public void setOutsidableActivityResult(Integer result) {
        // Only positions of 0 or above are updated. The position is then reset to -1, so a later
        // result without a new comment action is ignored.
        if (currentCommentingSharablePosition >= 0) {
            feedsAdapter.notifyItemChanged(currentCommentingSharablePosition,
                    new Integer[]{FeedsAdapter.HAS_PENDING_COMMENT, result});
            currentCommentingSharablePosition = -1;
        }
    }

    /**
     * Opens the owner's profile in the Outsider host, titled with the owner's pseudo; nothing
     * happens when the fragment has no context.
     */
    @Override
    public void onOwnerClicked(OwnerInfo eventDetailsOwner) {
        Context context = getContext();
        if (context != null) {
            UserInfoFragment userInfoFragment = UserInfoFragment.newInstance(false);
            userInfoFragment.setPersonOfInterestId(eventDetailsOwner.getId());
            setReadyOutsidable(userInfoFragment);
            Outsider.launchOutsider(context, this, eventDetailsOwner.getPseudo());
        }
    }


    @Override
    public void onCommentMoment(MomentPrecis momentEventItem, int position) {
        FragmentActivity fragmentActivity = getActivity();
        // The position is recorded before the activity check so that setOutsidableActivityResult
        // can update that row when the comment screen returns.
        this.currentCommentingSharablePosition = position;
        if (fragmentActivity != null) {
            SharableMainContentFragment sharableMainContentFragment = SharableMainContentFragment.newInstance("KMMC");
            sharableMainContentFragment.setCurrentMoment(momentEventItem);
            setReadyOutsidable(sharableMainContentFragment);
            // The title is plural when the moment already has comments: a count of 0 gives
            // "moment's comment", a count of 3 gives "moment's comments".
            Outsider.launchOutsiderForResult(fragmentActivity, this, "moment's comment" + (momentEventItem.getCommentCount() > 0 ? "s" : ""));
        }
    }

    /**
     * Only asks the adapter to show the pending like on the row; the request itself is sent from
     * onItemVisualChangePerformed when it receives HAS_PENDING_LIKE.
     */
    @Override
    public void onEventLiked(EventPrecis eventPrecis, int position) {
        feedsAdapter.notifyItemChanged(position, FeedsAdapter.HAS_PENDING_LIKE);
    }

    @Override
    public void onMomentLiked(MomentPrecis moment, int position) {
        feedsAdapter.notifyItemChanged(position, FeedsAdapter.HAS_PENDING_LIKE);
    }

    /**
     * Users cannot relay their own moment: the owner id is compared with the connected user's id
     * and a toast replaces the pending relay.
     */
    @Override
    public void onMomentRelayed(MomentPrecis moment, int position) {
        if (moment.getOwner().getId() == AppHome.getConnectedUser().getId()) {
            Toast.makeText(tellusApp, getString(R.string.message_cant_relay), Toast.LENGTH_SHORT).show();
        } else {
            feedsAdapter.notifyItemChanged(position, FeedsAdapter.HAS_PENDING_RELAY);
        }
    }

    /**
     * Precondition: the flag is a MomentPrecis or an EventPrecis, since anything else reaching an
     * else branch fails the cast; actions other than pending like and relay are ignored.
     */
    @Override
    public void onItemVisualChangePerformed(ShareableFlag shareableFlag, int action, int position) {
        switch (action) {
            case FeedsAdapter.HAS_PENDING_LIKE:
                if (shareableFlag instanceof MomentPrecis) {
                    MomentPrecis moment = (MomentPrecis) shareableFlag;
                    performLike(moment.getOwner(), moment, moment.isHasLiked(), position, feedsAdapter);
                } else {
                    EventPrecis eventPrecis = (EventPrecis) shareableFlag;
                    performLike(eventPrecis.getOwner(), eventPrecis, eventPrecis.isHasLiked(), position, feedsAdapter);
                }
                break;

            case FeedsAdapter.HAS_PENDING_RELAY:
                if (shareableFlag instanceof MomentPrecis) {
                    MomentPrecis moment = (MomentPrecis) shareableFlag;
                    performRelay(moment.getOwner(), moment, moment.isHasRelayed(), position, feedsAdapter);
                } else {
                    EventPrecis eventPrecis = (EventPrecis) shareableFlag;
                    performRelay(eventPrecis.getOwner(), eventPrecis, eventPrecis.isHasRelayed(), position, feedsAdapter);
                }
                break;
        }
    }

    /**
     * Same own-content rule as onMomentRelayed, applied to events.
     */
    @Override
    public void onEventRelayed(EventPrecis eventParent, int position) {
        if (eventParent.getOwner().getId() == AppHome.getConnectedUser().getId()) {
            Toast.makeText(tellusApp, getString(R.string.message_cant_relay), Toast.LENGTH_SHORT).show();
        } else {
            feedsAdapter.notifyItemChanged(position, FeedsAdapter.HAS_PENDING_RELAY);
        }
    }

    /**
     * Relies on getMomentsEvent having cached the event when the list was submitted; an event
     * whose fetch failed or has not returned yet gives the failure toast.
     */
    @Override
    public void onGotoEvent(int eventParentId, int position) {
        EventPrecis eventPrecis = parentEvents.get(eventParentId);
        if (eventPrecis != null) {
            onEventClicked(eventPrecis);
        } else {
            Toast.makeText(tellusApp, getString(R.string.message_event_load_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The edit sheet opens only in the own-content context and only for items owned by the
     * connected user; any other tap is ignored.
     */
    @Override
    public void onMoreFeedsItem(ShareableFlag shareableFlag, int position) {
        if (currentFeedsContext == DISPLAY_USER_OWN_SHARABLE && shareableFlag.getOwner().getId() == AppHome.getConnectedUser().getId()) {
            boolean isEvent = shareableFlag instanceof EventPrecis;
            EditActionBottomSheet editActionBottomSheet = EditActionBottomSheet.newInstance(isEvent);
            if (isEvent) {
                editActionBottomSheet.setCurrentEvent((EventPrecis) shareableFlag);
            } else {
                editActionBottomSheet.setCurrentMoment((MomentPrecis) shareableFlag);
            }
            editActionBottomSheet.show(getChildFragmentManager(), TAG);

        }
    }


    /**
     * The reaction is sent as one message of three separator-joined parts: the typed text, the
     * moment description and one media entry, addressed to the moment's owner.
     */
    @Override
    public void onQuickReactionSent(MomentPrecis moment, MessagePrecis messagePrecis, int position) {
        // The media string is split on the same separator; the second entry is used when there are
        // at least two, else the whole string, so "a#~@sep##~b" gives "b" and "a" gives "a".
        String[] momentMedia = moment.getMedia().split("#~@sep##~");
        String momentMediaL = momentMedia.length > 1 ? momentMedia[1] : momentMedia[0];
        String msg = messagePrecis.getMessage() + "#~@sep##~" + moment.getDescription() + "#~@sep##~" + momentMediaL;
        messagePrecis.setMessage(msg);
        conversationViewModel.addMessage(messagePrecis, moment.getOwner().getId());
    }

    private void performRelay(OwnerInfo owner, ShareableFlag shareableFlag, boolean relay, int position, @NonNull FeedsAdapter feedsAdapter) {
        new RelayObserver(shareableFlag, relay, position, feedsAdapter);
        Toast.makeText(tellusApp, getString(R.string.message_cant_relay), Toast.LENGTH_SHORT).show();
    }

    /**
     * The observer is built first because its sharable id and type string, derived from the flag,
     * feed the request; the observation ends with this fragment's lifecycle.
     */
    private void performLike(OwnerInfo owner, ShareableFlag shareableFlag, boolean liked, final int position, FeedsAdapter feedsAdapter) {
        LikeObserver likeObserver = new LikeObserver(shareableFlag, liked, position, feedsAdapter);
        feedsViewModel.likeSharable(likeObserver.sharableId, likeObserver.likedSharableType, liked)
                .observe(this, likeObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        canStartPlayBack = true;
        // A player left paused while streaming, for example one that survived a short pause
        // without release, is resumed here.
        if (currentSimpleExoPlayer != null && isStreaming && !currentSimpleExoPlayer.getPlayWhenReady()) {
            currentSimpleExoPlayer.setPlayWhenReady(true);
        }
        // Applies the handed-over list once, before the first pause; later resumes keep whatever
        // the adapter holds.
        if (initialFeedsList != null && initialFeedsList.size() > 0 && !hasBeenPaused) {
            setFeedsAdapterList(initialFeedsList);
            feeds.scrollToPosition(startPosition);
        }
        rebindPlayer();
    }

    /**
     * The thumbnail is shown again so the row is not blank after the player is released, and
     * playFirstItemIfVideo makes the next streaming start play at once.
     */
    @Override
    public void onPause() {
        super.onPause();
        canStartPlayBack = false;
        hasBeenPaused = true;
        playFirstItemIfVideo = true;
        if (videoThumbnail != null && videoThumbnail.getVisibility() == View.GONE) {
            videoThumbnail.setVisibility(View.VISIBLE);
        }
        releasePlayer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseAll();
    }

    /**
     * Releases the shared player and forgets the sources for the streaming and prepared keys,
     * since a released player cannot play them. The URL cache and currentStreamingKey are kept,
     * which rebindPlayer needs; the prepared and waiting keys are reset even when no player
     * exists.
     */
    private void releasePlayer() {
        if (currentSimpleExoPlayer != null) {
            currentSimpleExoPlayer.release();
            currentSimpleExoPlayer = null;
            mediaSourceList.put(currentStreamingKey, null);
            mediaSourceList.put(currentPreparedKey, null);
            PlayerView playerView = playerViewSparseArray.get(currentStreamingKey);
            if (playerView != null) {
                playerView.setPlayer(null);
                playerView.setVisibility(View.GONE);
            }
            currentStreamingIndex = -1;
            if (lastBufferIndicator != null) {
                lastBufferIndicator.setVisibility(View.INVISIBLE);
                lastBufferIndicator = null;
            }
        }
        currentPreparedKey = -1;
        nextSrcKToPrepare = -1;
    }

    /**
     * Acts only after releasePlayer cleared the player and a view had been bound before. It
     * rebuilds the source for currentStreamingKey from the cached URL and plays through
     * onFeedsRecyclerViewIdle; the FIRST_AFTER_RESUME marker makes notifyVisibleItemRange skip its
     * next report so this binding is not torn down by startStreamingAt.
     */
    private void rebindPlayer() {
        Log.d(TAG, "rebindPlayer() called");
        if (currentSimpleExoPlayer == null && lastPlayer != null) {
            if (videoThumbnail != null) videoThumbnail.setVisibility(View.GONE);
            if (!isStreaming) return;
            currentStreamingIndex = FIRST_AFTER_RESUME;
            initSimpleExoplayerInstance(createMediaSource(videoUrl.get(currentStreamingKey)), currentStreamingKey, lastPlayer);
            onFeedsRecyclerViewIdle();
        }
    }

    /**
     * Drops the player and empties both static maps, then replaces them with new instances; the
     * URL cache is kept so sources can be rebuilt from it later.
     */
    private void releaseAll() {
        releasePlayer();
        if (currentSimpleExoPlayer != null) {
            currentSimpleExoPlayer.release();
        }
        for (int currentIndex = 0; currentIndex < mediaSourceList.size(); currentIndex++) {
            int key = mediaSourceList.keyAt(currentIndex);
            mediaSourceList.put(key, null);
        }
        mediaSourceList.clear();
        mediaSourceList = new SparseArray<>();
        for (int current = 0; current < playerViewSparseArray.size(); current++) {
            int key = playerViewSparseArray.keyAt(current);
            PlayerView playerView = playerViewSparseArray.get(key);
            if (playerView != null) {
                playerView.setPlayer(null);
            }
            playerViewSparseArray.put(key, null);
        }
        playerViewSparseArray.clear();
        playerViewSparseArray = new SparseArray<>();

    }

    /**
     * Called with the key of a recycled row, where -1 means the row had no key. If that row was
     * streaming the shared player is released and nulled, so the next streaming start creates a
     * new one; the row's source and view are dropped so a later bind rebuilds them.
     */
    @Override
    public void onMomentRecycled(int key) {
        if (key == -1) return;
        if (key == currentStreamingKey && currentSimpleExoPlayer != null) {
            currentSimpleExoPlayer.release();
            currentSimpleExoPlayer = null;
        }
        if (currentPreparedKey == key) {
            currentPreparedKey = -1;
        }
        mediaSourceList.put(key, null);
        PlayerView playerView = playerViewSparseArray.get(key);
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        playerViewSparseArray.put(key, null);
    }

    /**
     * A source is built only for a new key or a changed URL. For an unchanged URL, or a null URL
     * on an unknown key, mediaSource stays null and initSimpleExoplayerInstance does nothing, so
     * rebinding a row does not re-prepare the player.
     */
    @Override
    public void onVideoUrlChanged(int key, String videoUrl, int position, PlayerView playerView) {
        String urlInCash = this.videoUrl.get(key, null);
        ProgressiveMediaSource mediaSource = null;
        if (urlInCash == null) {
            if (videoUrl != null) {
                this.videoUrl.put(key, videoUrl);
                mediaSource = createMediaSource(videoUrl);
            }

        } else {
            if (videoUrl != null && !urlInCash.equals(videoUrl)) {
                mediaSource = createMediaSource(videoUrl);
                this.videoUrl.put(key, videoUrl);
            } else {
                mediaSource = null;
            }
        }

        initSimpleExoplayerInstance(mediaSource, key, playerView);
    }

    /**
     * Needs both a view and a source, otherwise it does nothing. Each accepted call releases the
     * shared player and creates a new one for this key, so only the latest source is prepared; it
     * is prepared paused and looping, and playback starts later in onFeedsRecyclerViewIdle.
     */
    private void initSimpleExoplayerInstance(ProgressiveMediaSource mediaSource, int feedsItemKey, PlayerView playerView) {
        Log.i(TAG, "initSimpleExoplayerInstance: key- " + feedsItemKey);
        if (playerView != null && mediaSource != null) {
            // only one source is prepared at a time; a different one waits until the player is free
            if (currentPreparedKey != -1 && currentPreparedKey != feedsItemKey) {
                // Only the first waiting key is kept; other keys arriving while one waits are
                // dropped until startStreamingAt clears the slot or prepares the waiting one.
                if (nextSrcKToPrepare == -1) {
                    Log.i(TAG, "initSimpleExoplayerInstance: media preparation reported waiting theplayer");
                    nextSrcKToPrepare = feedsItemKey;
                    nextPlayerViewToPrepare = playerView;
                }
                return;
            } else {
                currentPreparedKey = feedsItemKey;
            }
            if (currentSimpleExoPlayer != null) {
                currentSimpleExoPlayer.release();
            }
            currentSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(tellusApp);
            Log.i(TAG, "initSimpleExoplayerInstance: MediaSource Creation key: " + feedsItemKey);

            // Rotates lastPlayer by the rotation the video reports, when it is not zero.
            currentSimpleExoPlayer.addVideoListener(new VideoListener() {
                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    if (lastPlayer != null && unappliedRotationDegrees != 0) {
                        lastPlayer.setRotation(unappliedRotationDegrees);
                    }
                }
            });
            currentSimpleExoPlayer.addListener(new Player.EventListener() {
                // preparedId captures this player's key so the listener can tell whether streaming
                // has moved to another row; viewMarked limits view marking to once per player
                // instance.
                private int preparedId = feedsItemKey;
                private boolean viewMarked = false;

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Nothing is shown or hidden until startStreamingAt has set a buffer
                    // indicator.
                    if (lastBufferIndicator == null) return;
                    if (playbackState == Player.STATE_BUFFERING) {
                        lastBufferIndicator.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        lastBufferIndicator.setVisibility(View.GONE);
                        if (videoThumbnail != null) {
                            // The thumbnail is hidden only when this key was streaming at the last
                            // idle, so a source prepared for another row does not uncover the
                            // visible row.
                            if (preparedId == lastIdleId) {
                                videoThumbnail.setVisibility(View.GONE);
                            }
                        }
                        // The prepared key is marked once, when it is the streaming key and
                        // playback is on. A result of 2020 adds 1 to the local view count and
                        // notifies the row.
                        if (viewMarked || preparedId != currentStreamingKey || !playWhenReady) return;
                        viewMarked = true;
                        // The position is captured now because currentStreamingIndex changes with
                        // scrolling before the ViewModel answers.
                        final int viewedIndex = currentStreamingIndex;
                        feedsViewModel.markVideoAsViewed(preparedId).observe(FeedsFragment.this, new Observer<Integer>() {
                            int currentMomentId = preparedId;

                            @Override
                            public void onChanged(Integer integer) {
                                if (integer != null && integer == 2020) {
                                    feedsAdapter.notifyItemChanged(viewedIndex, FeedsAdapter.HAS_PENDING_VIEWS);
                                    MomentPrecis moment = feedsViewModel.getLocalMoment(currentMomentId);
                                    moment.setViews(moment.getViews() + 1);
                                    feedsViewModel.updateMoment(moment);
                                }
                            }
                        });
                    } else if (playbackState == Player.STATE_IDLE) {
                        Log.e(TAG, "onPlayerStateChanged: there is no media to play... itemKey " + feedsItemKey);
                    }
                }
            });
            // Views are stored only for a real key, while the source is stored under the key even
            // when it is -1.
            if (feedsItemKey != -1) {
                playerViewSparseArray.put(feedsItemKey, playerView);
            }
            Log.e(TAG, "initSimpleExoplayerInstance: exoplayer bound");
            currentSimpleExoPlayer.prepare(mediaSource);
            // The clip loops, and playWhenReady false keeps it still until onFeedsRecyclerViewIdle
            // binds it to a view and applies canStartPlayBack.
            currentSimpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            currentSimpleExoPlayer.setPlayWhenReady(false);
            mediaSourceList.put(feedsItemKey, mediaSource);
        }
    }

    /**
     * URLs containing "http" are read through an HTTP data source with a user agent built from the
     * context; any other string, such as a local path, uses the app's data source factory.
     */
    private ProgressiveMediaSource createMediaSource(String videoUrl) {
        Log.e(TAG, "createMediaSource: URL: " + videoUrl);
        return videoUrl != null && videoUrl.contains("http") ?
                new ProgressiveMediaSource.Factory(
                        new DefaultHttpDataSourceFactory(Util.getUserAgent(getContext(), "Tellus-feeds-agent")))
                        .createMediaSource(Uri.parse(videoUrl)) :
                new ProgressiveMediaSource.Factory(tellusApp.getDataSourceFactory())
                        .createMediaSource(Uri.parse(videoUrl));

    }

    /**
     * Also called directly from startStreamingAt and rebindPlayer. It binds the shared player to
     * lastPlayer and plays only while resumed; lastIdleId records which key was streaming so the
     * ready callback may hide that row's thumbnail.
     */
    @Override
    public void onFeedsRecyclerViewIdle() {
        Log.d(TAG, "onFeedsRecyclerViewIdle() called");
        if (isStreaming && currentSimpleExoPlayer != null) {
            if (lastPlayer != null) {
                // The player is set on the view only when it changes, so a view already showing it
                // is not reset; a hidden view with the same player is just shown again and
                // resumed.
                if (lastPlayer.getPlayer() != currentSimpleExoPlayer) {
                    lastPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    Log.i(TAG, "onFeedsRecyclerViewIdle: player updated lp" + lastPlayer);
                    currentSimpleExoPlayer.setPlayWhenReady(canStartPlayBack);
                    lastPlayer.setPlayer(currentSimpleExoPlayer);
                    lastPlayer.setVisibility(View.VISIBLE);
                } else if (lastPlayer.getVisibility() != View.VISIBLE) {
                    lastPlayer.setVisibility(View.VISIBLE);
                    currentSimpleExoPlayer.setPlayWhenReady(canStartPlayBack);
                }
            }
            // If the source is already ready the thumbnail is hidden now; otherwise the ready
            // callback hides it.
            if (videoThumbnail != null && currentSimpleExoPlayer.getPlaybackState() == Player.STATE_READY) {
                videoThumbnail.setVisibility(View.GONE);
            }
            lastIdleId = currentStreamingKey;
            Log.d(TAG, "onFeedsRecyclerViewIdle() returned: playing " + currentStreamingKey);

        }
    }

    /**
     * Recovers the list from the binding if initFeeds has not stored it yet; before the view
     * exists it does nothing.
     */
    @Override
    public void moveUpFragmentList() {
        if (feeds == null && ffb != null) {
            feeds = ffb.allFeeds;
        }
        if (feeds != null) {
            feeds.smoothScrollToPosition(0);
        }
    }

    /**
     * Moves streaming to the row at the given adapter position, doing nothing when that position
     * already streams. It pauses the player, hides the previous row's player and buffer indicator
     * and shows its thumbnail, then decides whether the new row is a playable moment; if so it
     * points the key at the row's view and reuses or builds the source, otherwise streaming stops.
     */
    private void startStreamingAt(final int currentItemIndex) {
        if (currentStreamingIndex == currentItemIndex && isStreaming) {
            return;
        }
        isStreaming = true;
        currentStreamingIndex = currentItemIndex;
        PagedList<UserFeeds> feedsList = feedsAdapter.getCurrentList();
        if (lastPlayer != null && currentSimpleExoPlayer != null) {
            currentSimpleExoPlayer.setPlayWhenReady(false);
        }
        RecyclerView.ViewHolder viewHolder = feeds.findViewHolderForAdapterPosition(currentItemIndex);
        LayoutMomentChildEventBinding momentChildEventBinding = null;
        // Only moment rows, standalone or inside an event, carry a player view; any other holder
        // leaves the binding null and takes the non-video branch.
        if (viewHolder instanceof SharableInitializer.MomentChildEventViewHolder) {
            momentChildEventBinding = ((SharableInitializer.MomentChildEventViewHolder) viewHolder).momentView;
        } else if (viewHolder instanceof SharableInitializer.MomentViewHolder) {
            momentChildEventBinding = ((SharableInitializer.MomentViewHolder) viewHolder).momentView;
        }

        if (lastPlayer != null) lastPlayer.setVisibility(View.GONE);
        if (videoThumbnail != null) videoThumbnail.setVisibility(View.VISIBLE);
        if (lastBufferIndicator != null) lastBufferIndicator.setVisibility(View.GONE);
        if (momentChildEventBinding != null && (momentChildEventBinding.getAVideo() || momentChildEventBinding.getAGif())) {
            int momentId = momentChildEventBinding.getMoment().getId();
            PlayerView playerView = momentChildEventBinding.videoView;
            videoThumbnail = momentChildEventBinding.thumbnailView;
            lastBufferIndicator = momentChildEventBinding.videoBufferIndicator;
            videoThumbnail.setVisibility(View.VISIBLE);
            // The player may have been released by onMomentRecycled, so a fresh one is made before
            // any binding.
            if (currentSimpleExoPlayer == null) {
                Log.e(TAG, "startStreamingAt: creating new player");
                currentSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(tellusApp);
            }
            if (feedsList != null && playerView != null) {

                UserFeeds feeds = feedsList.get(currentItemIndex);
                if (feeds != null) {
                    int key = feeds.sharable_id;
                    String videoUrl = this.videoUrl.get(key);
                    Log.i(TAG, "startStreamingAt: key: " + key);
                    // The URL must already have been reported by onVideoUrlChanged, and the moment
                    // bound in the holder must be the list item at this position, so a holder
                    // showing other data is not streamed.
                    if (videoUrl != null && momentId == key) {
                        lastPlayer = playerViewSparseArray.get(key);
                        // When the map holds another view for this key, the player is detached
                        // from it and the key is pointed at the current row's view.
                        if (lastPlayer != playerView) {
                            if (lastPlayer != null) {
                                lastPlayer.setPlayer(null);
                                Log.e(TAG, "startStreamingAt: key " + key
                                        + "\n PlayerView hasn't player");
                            }
                            playerViewSparseArray.put(key, playerView);
                            lastPlayer = playerViewSparseArray.get(key);
                        }
                        ProgressiveMediaSource mediaSource = mediaSourceList.get(key);
                        if (mediaSource != null) {
                            // A source already prepared or waiting for this key is left alone,
                            // which avoids releasing and preparing the same clip a second time.
                            if (key == nextSrcKToPrepare || currentPreparedKey == key) {
                                Log.e(TAG, "startStreamingAt: next: " + nextSrcKToPrepare
                                        + " current: " + currentPreparedKey);
                            } else {
                                Log.e(TAG, "****MediaSource next-" + nextSrcKToPrepare
                                        + " rePreparation*******" + " current-" + currentPreparedKey);

                                // Claiming the key first lets initSimpleExoplayerInstance pass its
                                // one-at-a-time check instead of queueing this row.
                                currentPreparedKey = key;
                                initSimpleExoplayerInstance(mediaSource, key, playerView);
                            }
                        } else {

                            Log.e(TAG, "mediaSource " + mediaSourceList.get(key) + " \n Exoplayer: " + currentSimpleExoPlayer);
                            currentPreparedKey = key;
                            initSimpleExoplayerInstance(createMediaSource(this.videoUrl.get(key)), key, playerView);
                            Log.e(TAG, "mediaSource " + mediaSourceList.get(key) + " \n Exoplayer: " + currentSimpleExoPlayer);

                        }
                        lastPlayer = playerView;
                        currentStreamingKey = key;
                        nextSrcKToPrepare = -1;
                        nextPlayerViewToPrepare = null;
                        // Until the new source reports ready, the row keeps its thumbnail and
                        // buffer indicator and hides the player view; the ready callback and
                        // onFeedsRecyclerViewIdle reverse this.
                        if (currentSimpleExoPlayer.getPlaybackState() != Player.STATE_READY) {
                            videoThumbnail.setVisibility(View.VISIBLE);
                            lastPlayer.setVisibility(View.GONE);
                            lastBufferIndicator.setVisibility(View.VISIBLE);
                        }
                        // After a refresh, a pause or the first load, the first video plays at
                        // once instead of waiting for the list to go idle.
                        if (playFirstItemIfVideo) {
                            onFeedsRecyclerViewIdle();
                            playFirstItemIfVideo = false;
                        }

                        Log.i(TAG, "Players: " + playerViewSparseArray + "\n exoPlayer: " + simpleExoPlayerSparseArray + "\n mediaSources " + mediaSourceList);
                        Log.i(TAG, "currentThumb: " + videoThumbnail);
                        return;
                    }
                }
            }
            // Reached when the row is a video but its list item, cached URL or view does not
            // match: streaming stops with the indicator hidden, and videoThumbnail keeps pointing
            // at this row.
            isStreaming = false;
            currentStreamingIndex = -1;
            if (lastBufferIndicator != null) lastBufferIndicator.setVisibility(View.INVISIBLE);

        } else {
            Log.e(TAG, "through a non video content " + currentItemIndex);
            isStreaming = false;
            currentStreamingIndex = -1;
            // the player is free: prepare the source that was left waiting
            if (nextSrcKToPrepare != -1 && mediaSourceList.get(nextSrcKToPrepare) == null) {
                Log.e(TAG, "startStreamingAt: player free re-preparing mediaSrc");
                currentPreparedKey = nextSrcKToPrepare;
                initSimpleExoplayerInstance(createMediaSource(videoUrl.get(currentPreparedKey)), nextSrcKToPrepare, nextPlayerViewToPrepare);
            }
            if (lastBufferIndicator != null) lastBufferIndicator.setVisibility(View.GONE);

            // A moment without video has its thumbnail hidden, and videoThumbnail is cleared so
            // later pauses and refreshes do not touch this row.
            if (momentChildEventBinding != null) {
                momentChildEventBinding.thumbnailView.setVisibility(View.GONE);
            }
            videoThumbnail = null;
        }

    }

    /**
     * Chooses the ViewModel query for the display context, passing it the result-state LiveData
     * and a LiveData through which the boundary callback is returned. Discovery without spot ids
     * leaves the list LiveData null and loads nothing. Observers use the view lifecycle, so they
     * stop with the view.
     */
    private void getFeeds() {
        MutableLiveData<Integer> resultState = feedsViewModel.getResultNNState();
        MutableLiveData<FeedsBoundaryCallback> boundaryCallbackMutableLiveData = new MutableLiveData<>();
        LiveData<PagedList<UserFeeds>> feedsListLiveData = null;
        // Main feeds keep the adapter's own empty-list message; the other contexts replace it with
        // their own text.
        String notLoadedMessageCpy = feedsAdapter.getNoContentMessage();
        switch (currentFeedsContext) {
            case DISPLAY_DISCOVERY_FEEDS:
                if (spotsIds != null && spotsIds.length > 0)
                    feedsListLiveData = feedsViewModel.getDiscoveryFeeds(spotsIds, userIds, resultState, boundaryCallbackMutableLiveData);
                notLoadedMessageCpy = "Empty spot, add more users to your discovery list for more content";
                break;
            case DISPLAY_MAIN_FEEDS:
                feedsListLiveData = feedsViewModel.getMainFeeds(resultState, boundaryCallbackMutableLiveData);
                break;
            case DISPLAY_EVENT_SHARABLE:
                // The event and user contexts return before any observer is added when their
                // subject has not been set.
                if (parentEventFeeds == null) {
                    return;
                }
                feedsListLiveData = feedsViewModel.getEventMomentsFeeds(parentEventFeeds.getId(), resultState, boundaryCallbackMutableLiveData);
                notLoadedMessageCpy = "No yet moment shared for this event, >shareYourMoment ";
                break;
            case DISPLAY_USER_OWN_SHARABLE:
                if (personOfInterest == null) {
                    return;
                }
                feedsListLiveData = feedsViewModel.getUserSharablesFeeds(personOfInterest.getId(), resultState, boundaryCallbackMutableLiveData);
                notLoadedMessageCpy = "No yet content shared </br>, >tellUs ";
                break;
        }
        if (feedsListLiveData == null) return;
        String notLoadedMessage = notLoadedMessageCpy;
        // A non-empty page goes to setFeedsAdapterList. An empty page, when no refresh is showing,
        // waits on the result state instead; a null list stops the spinner and loading state and
        // clears the adapter.
        feedsListLiveData.observe(getViewLifecycleOwner(), pagedList -> {
            if (pagedList != null) {
                if (pagedList.size() > 0) {
                    setFeedsAdapterList(pagedList);
                } else {
                    if (!refreshLayout.isRefreshing()) {
                        resultState.observe(getViewLifecycleOwner(), integer -> {
                            SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
                            if (swipeRefreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                            }
                            // A state of -1 with nothing shown sets R.string.message_to_load_feeds
                            // with the no-item refresh option on; -2 sets the context's message
                            // with that option off. Loading stops in every case.
                            if (-1 == integer && (feedsAdapter.getCurrentList() == null || feedsAdapter.getCurrentList().size() == 0)) {
                                feedsAdapter.setNoContentMessage(getString(R.string.message_to_load_feeds));
                                feedsAdapter.setNoItemRefreshOption(true);
                            } else if (-2 == integer) {
                                feedsAdapter.setNoItemRefreshOption(false);
                                feedsAdapter.setNoContentMessage(notLoadedMessage);
                            }
                            feedsAdapter.setLoading(false);
                            if (feedsAdapter.getCurrentList() == null || feedsAdapter.getCurrentList().size() == 0)
                                feedsAdapter.submitList(null);
                        });
                    }

                }
            } else {
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
                feedsAdapter.setLoading(false);
                feedsAdapter.submitList(null);
                Log.e("test", "failed to fetch feeds or refreshing");
            }
        });
        // The boundary callback arrives asynchronously; until it does, boundaryCallback stays
        // null.
        boundaryCallbackMutableLiveData.observe(getViewLifecycleOwner(), new Observer<FeedsBoundaryCallback>() {
            @Override
            public void onChanged(FeedsBoundaryCallback feedsBoundaryCallback) {
                boundaryCallback = feedsBoundaryCallback;
            }
        });

    }

    /**
     * Before submitting, it loads the parent event of every moment that has one, so onGotoEvent
     * can open it later.
     */
    private void setFeedsAdapterList(PagedList<UserFeeds> pagedList) {

        // sharable type 1 is a moment; load the parent events of moments
        for (UserFeeds feed : pagedList) {
            if (feed == null || 1 != feed.sharable_type) {
                continue;
            }
            MomentPrecis moment = feed.m;
            if (moment.getEventParent() > 0)
                getMomentsEvent(moment.getEventParent());
        }
        // While a pull-to-refresh is showing, the adapter built by the refresh listener is
        // attached here first, then given the list, and the spinner stops.
        if (refreshLayout.isRefreshing()) {
            feeds.setAdapter(feedsAdapter);
            feedsAdapter.submitList(pagedList);
            refreshLayout.setRefreshing(false);
        } else {
            feedsAdapter.submitList(pagedList);
        }
    }

    /**
     * Reads the event from local storage first; a repeated id just overwrites its map entry.
     */
    private void getMomentsEvent(int id) {
        EventPrecis moment = feedsViewModel.getLocalEvent(id);
        if (moment == null) {
            // A fetched event is kept only if it has a positive id, and is then stored locally
            // through addEvent so the next lookup finds it without a fetch.
            feedsViewModel.getRemoteEventById(id).observe(getViewLifecycleOwner(), eventPrecis -> {
                if (eventPrecis == null || eventPrecis.getId() <= 0) {
                    Log.e(TAG, "getMomentsEvent: failed to fetch eventParent");
                    return;
                }
                parentEvents.put(eventPrecis.getId(), eventPrecis);
                feedsViewModel.addEvent(eventPrecis, false);
            });
        } else {
            parentEvents.put(moment.getId(), moment);
        }
    }

    /**
     * Reloads through getFeeds, which adds fresh observers for the chosen query, and shows the
     * adapter's loading state until an observer in getFeeds clears it.
     */
    @Override
    public void refresh() {
        getFeeds();
        feedsAdapter.setLoading(true);
    }

    /**
     * Receives the visible range from the adapter. Streaming moves to the first visible position,
     * except for the first report after rebindPlayer, which is consumed by resetting the marker to
     * -1.
     */
    @Override
    public void notifyVisibleItemRange(int startPosition, int lastPosition, FeedsAdapter feedsAdapter) {
        PagedList<UserFeeds> pagedList = feedsAdapter.getCurrentList();
        if (currentFeedsContext == DISPLAY_DISCOVERY_FEEDS) {
            markDisFeedsItemAsRead(startPosition, lastPosition, pagedList);

        }
        try {
            if (currentStreamingIndex == FIRST_AFTER_RESUME) {
                currentStreamingIndex = -1;
                return;
            }
            Log.i(TAG, "----------------");
            startStreamingAt(startPosition);
            Log.i(TAG, "----------------");
        } catch (Exception ex) {
            // Any exception while switching rows resets the streaming state, so a failed switch
            // leaves no row marked as streaming or bound.
            isStreaming = false;
            currentStreamingIndex = -1;
            lastPlayer = null;
        }
    }

    /**
     * Walks from start to last inclusive, so 3 to 5 visits 3, 4 and 5. Each position is sent at
     * most once per fragment, since it is added to notified even when the item was null or
     * produced no request.
     */
    private void markDisFeedsItemAsRead(int startPosition, int lastPosition, PagedList<UserFeeds> pagedList) {
        if (pagedList != null)
            while (startPosition <= lastPosition) {
                if (!notified.contains(startPosition)) {
                    LiveData<Integer> observable = null;
                    UserFeeds feed = pagedList.get(startPosition);
                    if (feed != null) {
                        // view type 2 is an event bloc
                        if (feedsAdapter.getItemViewType(startPosition) != 2 &&
                                feed.m != null) {
                            MomentPrecis moment = feed.m;
                            // The item id is sent with a type string, "moment" or "event", and the
                            // owner's id.
                            observable = feedsViewModel.markDiscoFeedsItemAsViewed(moment.getId(), "moment", moment.getOwner().getId());
                        } else if (feedsAdapter.getItemViewType(startPosition) == 2 &&
                                feed.e != null) {
                            EventPrecis event = feed.e;
                            observable = feedsViewModel.markDiscoFeedsItemAsViewed(event.getId(), "event", event.getOwner().getId());
                        }
                        // Results are only logged; a null or negative result counts as a failure.
                        if (observable != null)
                            observable.observe(FeedsFragment.this, result -> {
                                Log.e(TAG, "updatedLasFeedItem: " + result);
                                if (result == null || result < 0) {
                                    Log.e(TAG, "notifyVisibleItemRange: notif failed");
                                }
                            });
                    }
                    notified.add(startPosition);
                }
                startPosition++;
            }
    }


    @Override
    public void notify(Object o) {

    }

    /**
     * Base for the like and relay observers: it captures the item, its row and the adapter at
     * request time and derives the id and type string from the flag's class. For any other flag
     * type the id stays -1 and the type null, and both subclasses then do nothing.
     */
    abstract class FeedsActionObserver<T> implements Observer<T> {
        final boolean actionState;
        final int position;
        final FeedsAdapter adapter;
        MomentPrecis precis = null;
        EventPrecis eventPrecis = null;
        int sharableId = -1;
        String likedSharableType;

        FeedsActionObserver(ShareableFlag sharablePrecis, boolean actionState, int position, FeedsAdapter adapter) {
            if (sharablePrecis instanceof MomentPrecis) {
                precis = (MomentPrecis) sharablePrecis;
                likedSharableType = "moment";
                sharableId = precis.getId();
            } else if (sharablePrecis instanceof EventPrecis) {
                eventPrecis = (EventPrecis) sharablePrecis;
                likedSharableType = "event";
                sharableId = eventPrecis.getId();
            }
            this.actionState = actionState;
            this.position = position;
            this.adapter = adapter;
        }

        /**
         * Subclasses replace this with their own handling.
         */
        @Override
        public void onChanged(T t) {

        }
    }

    /* relay observer to perform on sharable relay*/
    class RelayObserver extends FeedsActionObserver<Boolean> {

        RelayObserver(ShareableFlag sharablePrecis, boolean actionState, int position, FeedsAdapter adapter) {
            super(sharablePrecis, actionState, position, adapter);
        }

        /**
         * On true the stored item's relayed flag takes the requested state and is saved. On false
         * or null the pending relay is cancelled on the row, but only when the row still holds the
         * same item, since the list may have changed since the request.
         */
        @Override
        public void onChanged(Boolean relayResult) {
            if (relayResult != null) {
                if ("event".equals(likedSharableType)) {
                    if (relayResult) {
                        eventPrecis.setHasRelayed(actionState);
                        feedsViewModel.updateEvent(eventPrecis);
                    } else {
                        PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                        if (feedsPagedList != null) {
                            UserFeeds feeds = feedsPagedList.get(position);
                            if (feeds != null && feeds.e != null && feeds.e.getId() == eventPrecis.getId()) {
                                adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_RELAY);
                            }
                        }
                    }
                } else if ("moment".equals(likedSharableType)) {
                    if (relayResult) {
                        precis.setHasRelayed(actionState);
                        feedsViewModel.updateMoment(precis);
                    } else {
                        PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                        if (feedsPagedList != null) {
                            UserFeeds feeds = feedsPagedList.get(position);
                            if (feeds != null && feeds.m != null && feeds.m.getId() == precis.getId()) {
                                adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_RELAY);
                            }
                        }
                    }
                }
            } else {
                if ("event".equals(likedSharableType)) {
                    PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                    if (feedsPagedList != null) {
                        UserFeeds feeds = feedsPagedList.get(position);
                        if (feeds != null && feeds.e != null && feeds.e.getId() == eventPrecis.getId()) {
                            adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_RELAY);
                        }
                    }
                } else if ("moment".equals(likedSharableType)) {
                    PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                    if (feedsPagedList != null) {
                        UserFeeds feeds = feedsPagedList.get(position);
                        if (feeds != null && feeds.m != null && feeds.m.getId() == precis.getId()) {
                            adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_RELAY);
                        }
                    }
                }
            }
        }

    }

    /* like observer to perform on sharable like*/
    class LikeObserver extends FeedsActionObserver<ResponseCustomObject.SharableEndpoint.SharableAppreciation> {

        LikeObserver(ShareableFlag sharablePrecis, boolean actionState, int position, FeedsAdapter adapter) {
            super(sharablePrecis, actionState, position, adapter);
        }

        /**
         * A response with a counter of 0 or more is a success, and one that is not a new
         * appreciation is ignored. A null response or a negative counter only cancels the pending
         * like, again only when the row still holds the same item.
         */
        @Override
        public void onChanged(ResponseCustomObject.SharableEndpoint.SharableAppreciation appreciation) {
            if (appreciation != null && appreciation.getLikeCounter() >= 0) {
                if (!appreciation.isNewAppreciation()) return;
                if ("event".equals(likedSharableType)) {
                    // When the server's liked state differs from the requested one, for example
                    // true asked and false returned, the pending like is cancelled on the row; if
                    // the row no longer holds the item, the server's count and flag are saved
                    // instead.
                    if (actionState != appreciation.isLiked()) {
                        PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                        if (feedsPagedList != null) {
                            UserFeeds feeds = feedsPagedList.get(position);
                            if (feeds != null && feeds.e != null && feeds.e.getId() == eventPrecis.getId()) {
                                adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_LIKE);
                                return;
                            }
                        }
                    }
                    eventPrecis.setLikes(appreciation.getLikeCounter());
                    eventPrecis.setHasLiked(appreciation.isLiked());
                    feedsViewModel.updateEvent(eventPrecis);
                } else if ("moment".equals(likedSharableType)) {
                    if (actionState != appreciation.isLiked()) {
                        PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                        if (feedsPagedList != null) {
                            UserFeeds feeds = feedsPagedList.get(position);
                            if (feeds != null && feeds.m != null && feeds.m.getId() == precis.getId()) {
                                adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_LIKE);
                                return;
                            }
                        }
                    }
                    precis.setLikes(appreciation.getLikeCounter());
                    precis.setHasLiked(appreciation.isLiked());
                    feedsViewModel.updateMoment(precis);
                }
            } else {
                if ("event".equals(likedSharableType)) {
                    PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                    if (feedsPagedList != null) {
                        UserFeeds feeds = feedsPagedList.get(position);
                        if (feeds != null && feeds.e != null && feeds.e.getId() == eventPrecis.getId()) {
                            adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_LIKE);
                        }
                    }
                } else if ("moment".equals(likedSharableType)) {
                    PagedList<UserFeeds> feedsPagedList = adapter.getCurrentList();
                    if (feedsPagedList != null) {
                        UserFeeds feeds = feedsPagedList.get(position);
                        if (feeds != null && feeds.m != null && feeds.m.getId() == precis.getId()) {
                            adapter.notifyItemChanged(position, FeedsAdapter.CANCEL_PENDING_LIKE);
                        }
                    }
                }
            }
        }
    }
}
