/*
 * Feeds a RecyclerView from a paged list of UserFeeds rows, choosing among moment, event-child
 * moment, event and placeholder holders by each row's sharable_type and moment type. List swaps
 * arrive through the AsyncPagedListDiffer listener, which updates itemCount, reports the visible
 * range to the ItemNotifier and installs a scroll listener that keeps reporting it. Full binds
 * copy model state into the bound views and report each video or GIF moment to the
 * FeedsActionListener once per position, tracked in posIdMap and cleared on recycle. Payload binds
 * apply like, relay, view and comment-count changes to the model and the view in place, then post
 * a FeedsItemModificationHandler on the main looper unless the payload was a cancel.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutEventBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMomentChildEventBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.SharableRelayerInfo;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.uiController.feeds.SharableInitializer.EventViewHolder;
import cg.tellus4leyam.nwa.uiController.feeds.SharableInitializer.MomentChildEventViewHolder;
import cg.tellus4leyam.nwa.uiController.feeds.SharableInitializer.MomentViewHolder;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.data.SharableSocialState;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

public class FeedsAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, UserFeeds> {
    /**
     * Set in onAttachedToRecyclerView; onCurrentListChanged uses it to read the scroll state and
     * to swap its scroll listener, and skips both while it is null.
     */
    private RecyclerView currentRecyclerView;
    /**
     * Only set when the attached RecyclerView uses a LinearLayoutManager; while null,
     * notifyFeedsFragmentOfAdapterChanges reports nothing.
     */
    private LinearLayoutManager llm;
    /**
     * Compared with 26 in every bind to decide whether the state bar's more control is shown, and
     * then only on items owned by the connected user.
     */
    private final int currentFeedsContext;
    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder: 2 for
     * sharable_type 0, 1 for other sharable_type 1 moments, and 11 for moments whose type is
     * CHILD_EVENT.
     */
    static final int EVENT_TYPE = 2;
    private final int MOMENT_FREE = 1;
    private final int MOMENT_EVENT_CHILD = 11;
    /**
     * Payload codes read by the payload overload of onBindViewHolder. Like and relay codes toggle
     * the current state, and the CANCEL variants do the same toggle but skip posting the
     * modification handler. HAS_PENDING_VIEWS adds one view to a moment, and HAS_PENDING_COMMENT
     * is sent as the first entry of an Integer array whose second entry is the count to add.
     */
    public static final int HAS_PENDING_VIEWS = 2020;
    static final int CANCEL_PENDING_RELAY = 2022;
    static final int HAS_PENDING_RELAY = 2021;
    static final int CANCEL_PENDING_LIKE = 2016;
    static final int HAS_PENDING_LIKE = 2017;
    static final int HAS_PENDING_COMMENT = 2019;
    /**
     * Applied to item views and the placeholder binding only on a full bind, so a change needs a
     * rebind to show.
     */
    private boolean darkMode = false;
    /**
     * Maps a moment id to the position at which its video or GIF URL was last reported to
     * onVideoUrlChanged. Entries are removed when the holder is recycled, and the whole map is
     * replaced when the placeholder row is bound.
     */
    private SparseIntArray posIdMap = new SparseIntArray();
    /**
     * Shown in the placeholder row once loading has finished and the current list is null or
     * empty.
     */
    private String noContentMessage = "Empty feeds, discover peoples around you by enabling " +
            "discovery option, for that, go to >setting ... >crossedPath ... >visibility. Or follow people " +
            "by searching just under the infinity symbol";

    private FeedsActionListener feedsActionListener;
    private final TellusApp app;

    /**
     * The differ is created here with this adapter as its update target, and its paged-list
     * listener forwards every list swap to onCurrentListChanged. The notifier may be null; each
     * use of it checks first.
     */
    FeedsAdapter(TellusApp app,
                 RefreshListCallBack refreshListCallBack,
                 FeedsActionListener feedsActionListener,
                 ItemNotifier notifier,
                 @NonNull DiffUtil.ItemCallback<UserFeeds> diffCallback,
                 int currentFeedsContext) {
        super(refreshListCallBack, diffCallback);
        this.currentFeedsContext = currentFeedsContext;
        asyncPagedListDiffer = new AsyncPagedListDiffer<>(this, diffCallback);
        asyncPagedListDiffer.addPagedListListener((previousList, currentList) -> onCurrentListChanged(previousList, currentList));
        this.feedsActionListener = feedsActionListener;
        this.notifier = notifier;
        this.app = app;
    }

    /**
     * Runs after each paged-list swap. itemCount follows the new list's size, or becomes 1 for a
     * null list so the placeholder row has a slot. With a non-empty list and an idle RecyclerView,
     * the visible range is reported at once and onFeedsRecyclerViewIdle fires; otherwise the
     * report waits for the next scroll.
     */
    private void onCurrentListChanged(@Nullable PagedList<UserFeeds> previousList, @Nullable PagedList<UserFeeds> currentList) {
        Log.i("test", "onCurrentListChanged: feeds adapterList changed");
        if (currentList != null) {
            itemCount = currentList.size();
            if (currentRecyclerView != null) {
                boolean isIdle = currentRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
                Log.e("test", "onCurrentListChanged: is idle " + isIdle);
                if (currentList.size() > 0 && isIdle) {
                    notifyFeedsFragmentOfAdapterChanges(currentList);
                    if (this.notifier != null)
                        this.notifier.onFeedsRecyclerViewIdle();
                }
                // Clears every scroll listener on the RecyclerView, including ones added
                // elsewhere, so each list swap leaves exactly one adapter listener instead of
                // stacking them.
                currentRecyclerView.clearOnScrollListeners();
                currentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The idle callback fires only when scrolling settles, while onScrolled
                        // below reports the visible range on each scroll step.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (notifier != null)
                                notifier.onFeedsRecyclerViewIdle();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // currentList is the list captured when this listener was made; a later
                        // non-null list swap replaces this listener with one holding the newer
                        // list.
                        notifyFeedsFragmentOfAdapterChanges(currentList);
                    }
                });
            }
        } else {
            itemCount = 1;
        }
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    /**
     * Takes effect the next time the placeholder row is bound.
     */
    void setNoContentMessage(String message) {
        noContentMessage = message;
    }

    String getNoContentMessage() {
        return this.noContentMessage;
    }

    @Override
    public int getItemViewType(int position) {
        // -100 is the view type of the "no item" placeholder
        if (-100 == super.customGetItemViewType(asyncPagedListDiffer.getItemCount()))
            return -100;
        // The superclass check gets the differ's item count rather than the position, so its
        // answer applies to every position alike.
        UserFeeds userFeeds = getItem(position);
        // A null item, such as a paged-list slot not loaded yet, maps to type 0, which
        // onCreateViewHolder turns into the placeholder holder.
        if (userFeeds == null) {
            return 0;
        }

        // Example: sharable_type 1 with moment type CHILD_EVENT gives 11, sharable_type 1 with any
        // other type gives 1, sharable_type 0 gives 2, and any other value gives 0.
        if (userFeeds.sharable_type == 1) {
            if ("CHILD_EVENT".equals(userFeeds.m.getType()))
                return MOMENT_EVENT_CHILD;
            else
                return MOMENT_FREE;
        } else if (userFeeds.sharable_type == 0) {
            return EVENT_TYPE;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // The superclass's return value is ignored; the count comes from itemCount, which
        // onCurrentListChanged maintains. When itemCount is 0 and clearBeforePopulate is false,
        // one row is still reported so the placeholder can show; with clearBeforePopulate set, an
        // empty list yields 0 rows.
        super.getItemCount();
        if (itemCount == 0 && !(clearBeforePopulate)) return 1;
        return itemCount;
    }

    @NonNull
    @Override
    public LoaderAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder holder is the fallback for any view type the switch does not match, such
        // as 0 and -100; matched types replace it. Both moment holders inflate the moment
        // child-event layout, and each item holder gets the action listener.
        LoaderAdapterViewHolder loaderAdapterViewHolder = super.createNoItemViewHolder(parent, refreshListCallBack);
        switch (viewType) {
            case MOMENT_FREE:
                loaderAdapterViewHolder = new MomentViewHolder(LayoutMomentChildEventBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false), feedsActionListener);
                break;
            case EVENT_TYPE:
                loaderAdapterViewHolder = new EventViewHolder(LayoutEventBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        feedsActionListener);
                break;
            case MOMENT_EVENT_CHILD:
                loaderAdapterViewHolder = new MomentChildEventViewHolder(LayoutMomentChildEventBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        feedsActionListener);
                break;
        }
        return loaderAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Partial rebind: only the first payload is read, and an empty payload list hands off to
        // the superclass.
        if (payloads.size() > 0) {

            Object o = payloads.get(0);
            // Without a connected user nothing is updated, since the ownership checks below need
            // its id.
            UserPrecis connectedUser = AppHome.getConnectedUser();
            if (connectedUser == null)
                return;

            // Stays null unless a like or relay payload was applied; only then is a handler posted
            // at the end.
            FeedsItemModificationHandler updateListData = null;
            // itemCount > 0 keeps these branches from running while the adapter shows only the
            // placeholder row.
            if (holder instanceof MomentViewHolder && itemCount > 0) {
                MomentViewHolder momentViewHolder = (MomentViewHolder) holder;
                UserFeeds userFeeds = getItem(position);
                if (userFeeds == null)
                    return;

                MomentPrecis moment = userFeeds.m;
                if (moment == null)
                    return;
                // The direct-comment box is hidden on the connected user's own moments and shown
                // on all others.
                if (connectedUser.getId() == moment.getOwner().getId())
                    momentViewHolder.momentView.directComment.getRoot().setVisibility(View.GONE);
                else
                    momentViewHolder.momentView.directComment.getRoot().setVisibility(View.VISIBLE);
                // Example: payload {HAS_PENDING_COMMENT, 2} on a moment with 5 comments leaves 7.
                // Arrays with fewer than two entries or another first code change nothing.
                if (o instanceof Integer[]) {
                    Integer[] ints = ((Integer[]) o);
                    if (ints.length > 1 && ints[0] == HAS_PENDING_COMMENT)
                        moment.setCommentCount(moment.getCommentCount() + ints[1]);
                } else if ((o instanceof Integer) && ((Integer) o == HAS_PENDING_LIKE || (Integer) o == CANCEL_PENDING_LIKE)) {
                    // Like and cancel-like share this toggle: a like payload flips the state and
                    // count, and a cancel payload sent afterward flips them back. Example: 10
                    // likes and not liked becomes 11 and liked; a cancel then returns to 10 and
                    // not liked.
                    if (moment.isHasLiked()) {
                        moment.setLikes(moment.getLikes() - 1);
                        moment.setHasLiked(false);
                        momentViewHolder.momentView.sharableStateBar.setHasLiked(false);
                    } else {
                        moment.setLikes(moment.getLikes() + 1);
                        moment.setHasLiked(true);
                        momentViewHolder.momentView.sharableStateBar.setHasLiked(true);
                    }
                    // The handler carries HAS_PENDING_LIKE even for a cancel; the check at the end
                    // of this method keeps it from being posted in that case.
                    updateListData = new FeedsItemModificationHandler(moment, HAS_PENDING_LIKE, position, feedsActionListener);
                } else if ((o instanceof Integer) && ((Integer) o == HAS_PENDING_RELAY || (Integer) o == CANCEL_PENDING_RELAY)) {
                    // The relay toggle reads the current state from the state bar rather than the
                    // model, writes the flipped value to both, and runs the bar's pending bindings
                    // so it redraws before the rest of this bind.
                    boolean relay = momentViewHolder.momentView.sharableStateBar.getHasRelayed();
                    moment.setHasRelayed(!relay);
                    momentViewHolder.momentView.sharableStateBar.setHasRelayed(!relay);
                    momentViewHolder.momentView.sharableStateBar.executePendingBindings();
                    updateListData = new FeedsItemModificationHandler(moment, HAS_PENDING_RELAY, position, feedsActionListener);
                }
                // Only an IMG prefix is stripped here; VID and GIF media keep the separator form.
                // Example: IMG#~@sep##~url leaves just url in the model.
                String media = moment.getMedia();
                String[] mediaType = media.split("#~@sep##~");
                if (mediaType.length > 1) {
                    if (mediaType[0].equals("IMG")) {
                        moment.setMedia(mediaType[1]);
                    }
                }
                // Checked after the like and relay branches, so a HAS_PENDING_VIEWS payload adds
                // exactly one view and leaves updateListData null, posting no handler.
                if ((o instanceof Integer) && ((Integer) o) == HAS_PENDING_VIEWS) {
                    moment.setViews(moment.getViews() + 1);
                }

                // A relayer with a null or empty pseudo is treated like no relayer: the name is
                // cleared so a reused view does not keep an earlier relayer's name.
                SharableRelayerInfo sharableRelayerInfo = moment.getRelayer();
                if (sharableRelayerInfo != null) {
                    String pseudo = sharableRelayerInfo.getPseudo();
                    if (pseudo != null && !pseudo.isEmpty()) {
                        momentViewHolder.momentView.setRelayerUserName(pseudo);
                    } else {
                        momentViewHolder.momentView.setRelayerUserName(null);
                    }
                } else {
                    momentViewHolder.momentView.setRelayerUserName(null);
                }
                // The changed moment is set on the view and stored back into the row, so later
                // full binds of this position see the same counts and flags.
                momentViewHolder.momentView.setMoment(moment);
                userFeeds.m = moment;
                // Views come from the model, as in the full bind.
                momentViewHolder.momentView.sharableStateBar.setMetric(new SharableSocialState(moment.getLikes(), moment.getViews(), moment.getCommentCount()));
                // The more control appears only in feeds context 26 and only on the connected
                // user's own moment.
                if (currentFeedsContext == 26
                        && (connectedUser.getId() == moment.getOwner().getId())) {
                    momentViewHolder.momentView.sharableStateBar.more.setVisibility(View.VISIBLE);
                } else {
                    momentViewHolder.momentView.sharableStateBar.more.setVisibility(View.GONE);
                }
                // Running pending bindings now applies the new values in this frame rather than at
                // the next binding pass.
                if (momentViewHolder.momentView.hasPendingBindings())
                    momentViewHolder.momentView.executePendingBindings();
            } else if (holder instanceof MomentChildEventViewHolder && itemCount > 0) {
                // Same steps as the plain moment branch above, applied to the event-child layout;
                // the main tag and event parent id stay as the last full bind set them.
                MomentChildEventViewHolder momentChildEventViewHolder = (MomentChildEventViewHolder) holder;
                UserFeeds userFeeds = getItem(position);
                if (userFeeds == null)
                    return;
                MomentPrecis moment = userFeeds.m;
                if (moment == null)
                    return;
                if (connectedUser.getId() == moment.getOwner().getId())
                    momentChildEventViewHolder.momentView.directComment.getRoot().setVisibility(View.GONE);
                else
                    momentChildEventViewHolder.momentView.directComment.getRoot().setVisibility(View.VISIBLE);
                if (o instanceof Integer[]) {
                    Integer[] ints = ((Integer[]) o);
                    if (ints.length > 1 && ints[0] == HAS_PENDING_COMMENT)
                        moment.setCommentCount(moment.getCommentCount() + ints[1]);
                } else if (o instanceof Integer && ((Integer) o == HAS_PENDING_LIKE || (Integer) o == CANCEL_PENDING_LIKE)) {
                    if (moment.isHasLiked()) {
                        moment.setLikes(moment.getLikes() - 1);
                        moment.setHasLiked(false);
                        momentChildEventViewHolder.momentView.sharableStateBar.setHasLiked(false);
                    } else {
                        moment.setLikes(moment.getLikes() + 1);
                        moment.setHasLiked(true);
                        momentChildEventViewHolder.momentView.sharableStateBar.setHasLiked(true);
                    }
                    updateListData = new FeedsItemModificationHandler(moment, HAS_PENDING_LIKE, position, feedsActionListener);
                } else if (o instanceof Integer && ((Integer) o == HAS_PENDING_RELAY || (Integer) o == CANCEL_PENDING_RELAY)) {
                    boolean relay = momentChildEventViewHolder.momentView.sharableStateBar.getHasRelayed();
                    moment.setHasRelayed(!relay);
                    momentChildEventViewHolder.momentView.sharableStateBar.setHasRelayed(!relay);
                    momentChildEventViewHolder.momentView.sharableStateBar.executePendingBindings();
                    updateListData = new FeedsItemModificationHandler(moment, HAS_PENDING_RELAY, position, feedsActionListener);
                }

                String media = moment.getMedia();
                String[] mediaType = media.split("#~@sep##~");
                if (mediaType.length > 1) {
                    if (mediaType[0].equals("IMG")) {
                        moment.setMedia(mediaType[1]);
                    }
                }
                if ((o instanceof Integer) && ((Integer) o) == HAS_PENDING_VIEWS) {
                    moment.setViews(moment.getViews() + 1);
                }
                SharableRelayerInfo sharableRelayerInfo = moment.getRelayer();
                if (sharableRelayerInfo != null) {
                    String pseudo = sharableRelayerInfo.getPseudo();
                    if (pseudo != null && !pseudo.isEmpty()) {
                        momentChildEventViewHolder.momentView.setRelayerUserName(pseudo);
                    } else {
                        momentChildEventViewHolder.momentView.setRelayerUserName(null);
                    }
                } else {
                    momentChildEventViewHolder.momentView.setRelayerUserName(null);
                }
                momentChildEventViewHolder.momentView.setMoment(moment);
                userFeeds.m = moment;
                momentChildEventViewHolder.momentView.sharableStateBar.setMetric(new SharableSocialState(moment.getLikes(), moment.getViews(), moment.getCommentCount()));
                if (currentFeedsContext == 26
                        && connectedUser.getId() == moment.getOwner().getId()) {
                    momentChildEventViewHolder.momentView.sharableStateBar.more.setVisibility(View.VISIBLE);
                } else {
                    momentChildEventViewHolder.momentView.sharableStateBar.more.setVisibility(View.GONE);
                }
                if (momentChildEventViewHolder.momentView.hasPendingBindings())
                    momentChildEventViewHolder.momentView.executePendingBindings();
            } else if (holder instanceof EventViewHolder && itemCount > 0) {
                // Events have no view count and no comment payload handling; only like and relay
                // payloads change them, while other payloads just rebind the relayer name, event
                // and metrics.
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                UserFeeds userFeeds = getItem(position);
                if (userFeeds == null)
                    return;
                EventPrecis eventPrecis = userFeeds.e;
                if (o instanceof Integer && ((Integer) o == HAS_PENDING_LIKE || (Integer) o == CANCEL_PENDING_LIKE)) {
                    if (eventPrecis.isHasLiked()) {
                        eventPrecis.setLikes(eventPrecis.getLikes() - 1);
                        eventPrecis.setHasLiked(false);
                        eventViewHolder.eventView.sharableStateBar.setHasLiked(false);
                    } else {
                        eventPrecis.setLikes(eventPrecis.getLikes() + 1);
                        eventPrecis.setHasLiked(true);
                        eventViewHolder.eventView.sharableStateBar.setHasLiked(true);
                    }
                    updateListData = new FeedsItemModificationHandler(eventPrecis, HAS_PENDING_LIKE, position, feedsActionListener);
                } else if (o instanceof Integer && ((Integer) o == HAS_PENDING_RELAY || (Integer) o == CANCEL_PENDING_RELAY)) {
                    // Unlike the moment branches, relay here already holds the flipped value of
                    // the state bar's flag.
                    boolean relay = !eventViewHolder.eventView.sharableStateBar.getHasRelayed();
                    eventPrecis.setHasRelayed(relay);
                    eventViewHolder.eventView.sharableStateBar.setHasRelayed(relay);
                    eventViewHolder.eventView.sharableStateBar.executePendingBindings();
                    updateListData = new FeedsItemModificationHandler(eventPrecis, HAS_PENDING_RELAY, position, feedsActionListener);
                }
                SharableRelayerInfo sharableRelayerInfo = eventPrecis.getRelayer();
                if (sharableRelayerInfo != null) {
                    String pseudo = sharableRelayerInfo.getPseudo();
                    if (pseudo != null && !pseudo.isEmpty()) {
                        eventViewHolder.eventView.setRelayerUserName(pseudo);
                    } else {
                        eventViewHolder.eventView.setRelayerUserName(null);
                    }
                } else {
                    eventViewHolder.eventView.setRelayerUserName(null);
                }
                eventViewHolder.eventView.setEvent(eventPrecis);
                // The view-count slot of the metric is 0 for events in both bind paths.
                eventViewHolder.eventView.sharableStateBar.setMetric(new SharableSocialState(eventPrecis.getLikes(), 0, eventPrecis.getCommentCount()));
                userFeeds.e = eventPrecis;
                if (eventViewHolder.eventView.hasPendingBindings())
                    eventViewHolder.eventView.executePendingBindings();
            }
            // The Integer cast is reached only when updateListData is set, which happens only for
            // Integer like or relay payloads. Cancel payloads update the view and model but post
            // nothing; the others post the handler to the main looper, so it runs after this bind
            // returns.
            if (updateListData != null && !(((Integer) o == CANCEL_PENDING_LIKE) || ((Integer) o == CANCEL_PENDING_RELAY))) {
                new Handler(app.getMainLooper()).post(updateListData);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    /**
     * Full bind. Each item branch copies flags, metrics, relayer name and dark mode from the row's
     * model into the holder's binding; the placeholder branch resets video tracking and chooses
     * which placeholder parts show.
     */
    @Override
    public void onBindViewHolder(LoaderAdapterViewHolder holder, int position) {
        Log.i("test", "onBindViewHolder: " + position);
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if (connectedUser == null)
            return;
        if (holder instanceof MomentViewHolder && itemCount > 0) {
            MomentViewHolder holder1 = (MomentViewHolder) holder;
            UserFeeds userFeeds = getItem(position);
            if (userFeeds == null)
                return;
            MomentPrecis moment = userFeeds.m;
            if (moment == null)
                return;
            if (connectedUser.getId() == moment.getOwner().getId())
                holder1.momentView.directComment.getRoot().setVisibility(View.GONE);
            else
                holder1.momentView.directComment.getRoot().setVisibility(View.VISIBLE);
            // Media is stored as a type and a URL joined by the separator. Example:
            // VID#~@sep##~url sets the video flag, shows url as the thumbnail and reports it;
            // IMG#~@sep##~url rewrites the model's media to just url, so the next bind finds no
            // separator and takes the plain branch.
            String media = moment.getMedia();
            String[] mediaType = media.split("#~@sep##~");
            if (mediaType.length > 1) {
                boolean isVideo = mediaType[0].equalsIgnoreCase("VID");
                boolean isGif = mediaType[0].equalsIgnoreCase("GIF");
                holder1.momentView.setAVideo(isVideo);
                holder1.momentView.setAGif(isGif);
                String media_url = mediaType[1];
                if (isVideo || isGif) {
                    holder1.momentView.setThumbnail(media_url);
                    // posIdMap holds the last position reported for each moment id. A rebind at
                    // the same position does not report again unless the holder was recycled in
                    // between. The default of -1 makes the first
                    // bind always report, since positions are 0 or more.
                    if (position != posIdMap.get(moment.getId(), -1)) {
                        posIdMap.put(moment.getId(), position);
                        feedsActionListener.onVideoUrlChanged(moment.getId(), media_url, position, holder1.momentView.videoView);
                    }
                } else {
                    moment.setMedia(media_url);
                }
            } else {
                // Without a separator the view is treated as a still image and both media flags
                // are cleared, so a reused holder drops earlier video or GIF flags.
                holder1.momentView.setAVideo(false);
                holder1.momentView.setAGif(false);
            }

            SharableRelayerInfo sharableRelayerInfo = moment.getRelayer();
            if (sharableRelayerInfo != null) {
                String pseudo = sharableRelayerInfo.getPseudo();
                if (pseudo != null && !pseudo.isEmpty()) {
                    holder1.momentView.setRelayerUserName(pseudo);
                } else {
                    holder1.momentView.setRelayerUserName(null);
                }
            } else {
                holder1.momentView.setRelayerUserName(null);
            }
            holder1.momentView.setMoment(moment);
            holder1.momentView.setDarkMode(darkMode);
            // Like and relay flags are taken from the model on every full bind, so the bar matches
            // the row, including payload toggles stored back into it.
            holder1.momentView.sharableStateBar.setHasLiked(moment.isHasLiked());
            holder1.momentView.sharableStateBar.setHasRelayed(moment.isHasRelayed());
            holder1.momentView.sharableStateBar.setMetric(new SharableSocialState(
                    moment.getLikes(),
                    moment.getViews(),
                    moment.getCommentCount()));
            // On a full bind the connected user's own moments are shown as relayed, and the model
            // is changed to match.
            if (connectedUser.getId() == moment.getOwner().getId()) {
                holder1.momentView.sharableStateBar.setHasRelayed(true);
                moment.setHasRelayed(true);
            }
            if (currentFeedsContext == 26
                    && (connectedUser.getId() == moment.getOwner().getId())) {
                holder1.momentView.sharableStateBar.more.setVisibility(View.VISIBLE);
            } else {
                holder1.momentView.sharableStateBar.more.setVisibility(View.GONE);
            }
            if (holder1.momentView.hasPendingBindings())
                holder1.momentView.executePendingBindings();
        } else if (holder instanceof MomentChildEventViewHolder && itemCount > 0) {
            MomentChildEventViewHolder holder1 = (MomentChildEventViewHolder) holder;
            UserFeeds userFeeds = getItem(position);
            if (userFeeds == null)
                return;
            MomentPrecis moment = userFeeds.m;
            if (moment == null)
                return;
            if (connectedUser.getId() == moment.getOwner().getId())
                holder1.momentView.directComment.getRoot().setVisibility(View.GONE);
            else
                holder1.momentView.directComment.getRoot().setVisibility(View.VISIBLE);
            String media = moment.getMedia();
            // The default main tag comes from string resources; a third separator part overrides
            // it with its text minus the final character. Example: VID#~@sep##~url#~@sep##~Party!
            // yields the tag Party.
            String mainTag = holder1.momentView.getRoot().getResources().getString(R.string.txt_go_to_event);
            String[] mediaType = media.split("#~@sep##~");
            if (mediaType.length > 1) {
                if (mediaType.length > 2) {
                    mainTag = mediaType[2].substring(0, mediaType[2].length() - 1);
                }
                boolean isVideo = mediaType[0].equalsIgnoreCase("VID");
                boolean isGif = mediaType[0].equalsIgnoreCase("GIF");
                holder1.momentView.setAVideo(isVideo);
                holder1.momentView.setAGif(isGif);
                String media_url = mediaType[1];
                if (isVideo || isGif) {
                    holder1.momentView.setThumbnail(media_url);
                    // Same once-per-position report as in the plain moment branch, sharing
                    // posIdMap by moment id.
                    if (position != posIdMap.get(moment.getId(), -1)) {
                        posIdMap.put(moment.getId(), position);
                        feedsActionListener.onVideoUrlChanged(moment.getId(), media_url, position, holder1.momentView.videoView);
                    }
                } else {
                    moment.setMedia(media_url);
                }
            } else {
                holder1.momentView.setAVideo(false);
                holder1.momentView.setAGif(false);
            }
            SharableRelayerInfo sharableRelayerInfo = moment.getRelayer();
            if (sharableRelayerInfo != null) {
                String pseudo = sharableRelayerInfo.getPseudo();
                if (pseudo != null && !pseudo.isEmpty()) {
                    holder1.momentView.setRelayerUserName(pseudo);
                } else {
                    holder1.momentView.setRelayerUserName(null);
                }
            } else {
                holder1.momentView.setRelayerUserName(null);
            }
            holder1.momentView.setMomentMainTag(mainTag);
            holder1.momentView.setMoment(moment);
            holder1.momentView.setDarkMode(darkMode);
            holder1.momentView.setEventParentId(moment.getEventParent());
            holder1.momentView.sharableStateBar.setHasLiked(moment.isHasLiked());
            holder1.momentView.sharableStateBar.setHasRelayed(moment.isHasRelayed());
            holder1.momentView.sharableStateBar.setMetric(new SharableSocialState(
                    moment.getLikes(),
                    moment.getViews(),
                    moment.getCommentCount()));
            if (connectedUser.getId() == moment.getOwner().getId()) {
                holder1.momentView.sharableStateBar.setHasRelayed(true);
                moment.setHasRelayed(true);
            }
            if (currentFeedsContext == 26 && (connectedUser.getId() == moment.getOwner().getId())) {
                holder1.momentView.sharableStateBar.more.setVisibility(View.VISIBLE);
            } else {
                holder1.momentView.sharableStateBar.more.setVisibility(View.GONE);
            }
            if (holder1.momentView.hasPendingBindings())
                holder1.momentView.executePendingBindings();
        } else if (holder instanceof EventViewHolder && itemCount > 0) {
            EventViewHolder holder1 = (EventViewHolder) holder;
            UserFeeds userFeeds = getItem(position);
            if (userFeeds == null)
                return;
            EventPrecis event = userFeeds.e;

            // The join message appears only when the event has people of interest and the
            // connected user is not its owner. Example: state EN_COURS with names a and b gives
            // Join @a, @b; any other state gives With @a, @b.
            String[] personOfInterests = event.getPersonOfInterest();
            holder1.eventView.eventJoinMessage.setVisibility(View.VISIBLE);
            if (personOfInterests != null && personOfInterests.length > 0
                    && AppHome.getConnectedUser().getId() != event.getOwner().getId()) {
                ResLoaderConverter.updateText(holder1.eventView.eventJoinMessage,
                        (
                                event.getState().equals("EN_COURS") ? "Join @" : "With @"
                        ) + TextUtils.join(", @", personOfInterests),
                        darkMode, Integer.MAX_VALUE);
                holder1.eventView.eventJoinMessage.setVisibility(View.VISIBLE);
            } else {
                holder1.eventView.eventJoinMessage.setVisibility(View.GONE);
            }

            SharableRelayerInfo sharableRelayerInfo = event.getRelayer();
            if (sharableRelayerInfo != null) {
                String pseudo = sharableRelayerInfo.getPseudo();
                if (pseudo != null && !pseudo.isEmpty()) {
                    holder1.eventView.setRelayerUserName(pseudo);
                } else {
                    holder1.eventView.setRelayerUserName(null);
                }
            } else {
                holder1.eventView.setRelayerUserName(null);
            }
            holder1.eventView.setEvent(event);
            holder1.eventView.setDarkMode(darkMode);
            holder1.eventView.sharableStateBar.setHasLiked(event.isHasLiked());
            holder1.eventView.sharableStateBar.setHasRelayed(event.isHasRelayed());
            // As in the payload path, events report 0 views in the metric.
            holder1.eventView.sharableStateBar.setMetric(new SharableSocialState(
                    event.getLikes(),
                    0,
                    event.getCommentCount()));
            // As with moments, on a full bind the owner's own event is shown and stored as
            // relayed.
            if (connectedUser.getId() == event.getOwner().getId()) {
                holder1.eventView.sharableStateBar.setHasRelayed(true);
                event.setHasRelayed(true);
            }
            if (currentFeedsContext == 26
                    && connectedUser.getId() == event.getOwner().getId()) {
                holder1.eventView.sharableStateBar.more.setVisibility(View.VISIBLE);
            } else {
                holder1.eventView.sharableStateBar.more.setVisibility(View.GONE);
            }
            if (holder1.eventView.hasPendingBindings())
                holder1.eventView.executePendingBindings();
        } else if (holder instanceof NoItemViewHolder) {
            posIdMap = new SparseIntArray();
            feedsActionListener.onVideoUrlChanged(-1, null, position, null);
            NoItemViewHolder viewHolder = (NoItemViewHolder) holder;
            LayoutNoFeedBinding loaderBinding = viewHolder.layoutNoFeedBinding;
            loaderBinding.setDarkMode(darkMode);
            // The refresh button and message start hidden on each bind, so a reused placeholder
            // drops its previous state. While loading only the loader indicator shows; after
            // loading the message shows only for a null or empty current list, with the refresh
            // button added when noItemRefreshOption is set.
            loaderBinding.btRefresh.setVisibility(View.GONE);
            loaderBinding.noFeedsText.setVisibility(View.GONE);
            if (isLoading) {
                loaderBinding.loaderIndicator.setVisibility(View.VISIBLE);
                loaderBinding.shortContentTopText.setVisibility(View.GONE);
            } else {
                loaderBinding.loaderIndicator.setVisibility(View.GONE);
                if (getCurrentList() == null || getCurrentList().size() == 0) {
                    if (noItemRefreshOption) {
                        loaderBinding.btRefresh.setVisibility(View.VISIBLE);
                    }
                    loaderBinding.shortContentTopText.setVisibility(View.GONE);
                    loaderBinding.noFeedsText.setVisibility(View.VISIBLE);
                    loaderBinding.setNoContentMessage(noContentMessage);
                }
            }
        } else {
            // Reached for item holders bound while itemCount is 0, and for any holder type not
            // handled above.
            Log.e("safe", "viewHolder not correct");
        }
    }

    @Override
    public long getItemId(int position) {
        // Integer.hashCode returns the value itself, so the id equals the position; ids follow
        // positions, not the feed items at them.
        return Integer.valueOf(position).hashCode();
    }

    @Override
    public void onViewRecycled(LoaderAdapterViewHolder holder) {
        // When a video or GIF moment's holder is recycled, its posIdMap entry is removed so the
        // next bind of that moment reports the URL again, and the listener gets the moment id. The
        // moment is read from the view binding, which holds the last one set by a bind.
        super.onViewRecycled(holder);
        if (holder instanceof MomentChildEventViewHolder) {
            MomentChildEventViewHolder momentChildEventViewHolder = (MomentChildEventViewHolder) holder;
            if (momentChildEventViewHolder.momentView.getAVideo() || momentChildEventViewHolder.momentView.getAGif()) {
                posIdMap.delete(momentChildEventViewHolder.momentView.getMoment().getId());
                feedsActionListener.onMomentRecycled(momentChildEventViewHolder.momentView.getMoment().getId());
            }
        } else if (holder instanceof MomentViewHolder) {
            MomentViewHolder momentViewHolder = (MomentViewHolder) holder;
            if (momentViewHolder.momentView.getAVideo() || momentViewHolder.momentView.getAGif()) {
                posIdMap.delete(momentViewHolder.momentView.getMoment().getId());
                feedsActionListener.onMomentRecycled(momentViewHolder.momentView.getMoment().getId());
            }
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Keeps the RecyclerView for scroll-state checks and listener swaps in
        // onCurrentListChanged; llm is set only for a LinearLayoutManager and keeps its earlier
        // value otherwise.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        currentRecyclerView = recyclerView;
        if (lm instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) lm;
        }
    }

    /**
     * Reports the range of visible rows to the notifier. The first position is the first fully
     * visible row; when none is fully visible, it is chosen by how far apart the bottoms of the
     * first and last partly visible rows lie on screen.
     */
    private void notifyFeedsFragmentOfAdapterChanges(PagedList<UserFeeds> currentList) {
        if (llm != null) {
            int firstVisibleViewHolderPosition = llm.findFirstCompletelyVisibleItemPosition();
            int firstVisibleViewHolderPosition2 = llm.findFirstVisibleItemPosition();
            int lastVisibleViewHolderPosition = llm.findLastVisibleItemPosition();
            if (firstVisibleViewHolderPosition == -1) {
                View firstView = llm.findViewByPosition(firstVisibleViewHolderPosition2);
                View lastView = llm.findViewByPosition(lastVisibleViewHolderPosition);
                if (firstView != null && lastView != null) {
                    Rect firstVisibleRect = new Rect();
                    Rect lastVisibleRect = new Rect();
                    firstView.getGlobalVisibleRect(firstVisibleRect);
                    lastView.getGlobalVisibleRect(lastVisibleRect);
                    // Example: a first-row bottom at 600 px and a last-row bottom at 1000 px give
                    // 400 > 200, so the last visible row counts as first; bottoms at 900 and 1100
                    // give 200 > 300, false, so the first partly visible row is used.
                    if ((lastVisibleRect.bottom - firstVisibleRect.bottom) > (firstVisibleRect.bottom / 3)) {
                        firstVisibleViewHolderPosition = lastVisibleViewHolderPosition;
                    } else {
                        firstVisibleViewHolderPosition = firstVisibleViewHolderPosition2;
                    }
                } else {
                    // If either row has no attached view, the first partly visible row is used.
                    firstVisibleViewHolderPosition = firstVisibleViewHolderPosition2;
                }
            }

            // Nothing is reported while the first position is -1, which the layout manager returns
            // when no row is visible.
            if (firstVisibleViewHolderPosition > -1 && this.notifier != null
                    && currentList != null) {
                notifier.notifyVisibleItemRange(firstVisibleViewHolderPosition,
                        lastVisibleViewHolderPosition, this);
            }
        }
    }

    /**
     * Receives visible-range reports and idle events; it may be null.
     */
    private ItemNotifier notifier;

    /**
     * notifyVisibleItemRange is called from notifyFeedsFragmentOfAdapterChanges with this adapter
     * as the last argument; onFeedsRecyclerViewIdle fires on a non-empty list swap seen while idle
     * and whenever scrolling settles.
     */
    public interface ItemNotifier {
        void notifyVisibleItemRange(int firstVisibleViewHolderPosition, int lastVisibleViewHolderPosition, FeedsAdapter adapter);

        void onFeedsRecyclerViewIdle();
    }

    /**
     * Handed to every item holder and to each FeedsItemModificationHandler; this adapter itself
     * calls only onVideoUrlChanged and onMomentRecycled.
     */
    public interface FeedsActionListener {
        void onGotoEvent(int eventId, int position);

        void onQuickReactionSent(MomentPrecis moment, MessagePrecis messagePrecis, int viewMode);

        void onOwnerClicked(OwnerInfo ownerInfo);

        void onEventClicked(EventPrecis event);

        void onMomentLiked(MomentPrecis moment, int viewMode);

        void onCommentMoment(MomentPrecis moment, int viewMode);

        void onMomentRelayed(MomentPrecis moment, int viewMode);

        void onEventLiked(EventPrecis event, int viewMode);

        void onEventRelayed(EventPrecis event, int viewMode);

        void onItemVisualChangePerformed(ShareableFlag feedsItemModification, int position, int holderMode);

        void onMoreFeedsItem(ShareableFlag flag, int itemMode);

        void onMomentRecycled(int momentId);

        /**
         * Called with the moment id, media URL, position and the holder's PlayerView when a video
         * or GIF moment is first bound at a position, and with -1 and nulls when the placeholder
         * row is bound.
         */
        void onVideoUrlChanged(int momentId, String media_url, int position, PlayerView playerView);
    }
}
