/*
 * Shows the events for a trending tag in one of two modes chosen by displayingNearBy: a plain
 * array of nearby events, or a paged list of UserFeeds fed through the inherited paged-list
 * differ. getItemCount and onBindViewHolder both branch on the same flag, so the flag and its
 * matching data source have to be set together before the RecyclerView is refreshed. Each time the
 * paged list changes, the listener is told and the paged item count is refreshed. Clicks on the
 * row and on its button hand the bound event and its position back to the listener.
 */
package cg.tellus4leyam.nwa.uiController.xpath;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import cg.tellus4leyam.nwa.databinding.LayoutItemTrendingSmallEventBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

public class TrendingTagEventsAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, UserFeeds> {

    private final TrendingTagEventActionListener listener;

    private boolean displayingNearBy;
    private EventPrecis[] nearbyEvents = null;
    TrendingTagEventsAdapter(TrendingTagEventActionListener listener, boolean displayingNearBy) {
        // Rows count as the same item when sharable_id matches. They count as unchanged only when
        // both have an event with equal descriptions, so a row whose event is missing on either
        // side is always rebound.
        super(null, new DiffUtil.ItemCallback<UserFeeds>() {
            @Override
            public boolean areItemsTheSame(@NonNull UserFeeds oldItem, @NonNull UserFeeds newItem) {
                return oldItem.sharable_id == newItem.sharable_id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull UserFeeds oldItem, @NonNull UserFeeds newItem) {
                return (oldItem.e != null && newItem.e != null) && oldItem.e.getDescription().equals(newItem.e.getDescription());
            }
        });

        this.listener = listener;
        this.displayingNearBy = displayingNearBy;

        // The paged count that getItemCount returns outside nearby mode is updated here, and only
        // when a listener was supplied.
        asyncPagedListDiffer.addPagedListListener((previousList, currentList) -> {
            if (listener != null) {
                listener.onEventListUpdated(currentList);
                if(currentList != null) {
                    itemCount = currentList.size();
                }
            }
        });
    }

    /**
     * Only changes the flag and does not notify the RecyclerView. Rows and count switch source
     * once the view is refreshed.
     */
    void setDisplayingNearBy(boolean displayingNearBy) {
        this.displayingNearBy = displayingNearBy;
    }

    boolean isDisplayingNearBy() {
        return displayingNearBy;
    }

    /**
     * The array is stored as given. In nearby mode the row count follows its length, and null
     * gives zero rows.
     */
    void setNearbyEvents(EventPrecis[] nearbyEvents) {
        this.nearbyEvents = nearbyEvents;
    }

    @NonNull
    @Override
    public LoaderRecyclerViewAdapter.LoaderAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemTrendingSmallEventBinding rootView = LayoutItemTrendingSmallEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrendingTagEventsViewHolder(rootView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderRecyclerViewAdapter.LoaderAdapterViewHolder holder, int position) {
        if (holder instanceof TrendingTagEventsViewHolder) {
            TrendingTagEventsViewHolder trendingTagEventsViewHolder = (TrendingTagEventsViewHolder) holder;
            if (displayingNearBy) {
                // Positions come from getItemCount, which uses this same array's length in nearby
                // mode, so the index stays in range.
                trendingTagEventsViewHolder.smallEventBinding.setEvent(nearbyEvents[position]);
            } else {
                UserFeeds item = getItem(position);
                // getItem returns null for placeholders that are not loaded yet. The row then
                // shows no event until the item is loaded.
                trendingTagEventsViewHolder.smallEventBinding.setEvent(item != null ? item.e : null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, in nearby mode with 5 nearby events this returns 5 whatever the paged list
        // holds. Outside nearby mode it returns the last paged list size seen by the listener.
        return displayingNearBy ? (nearbyEvents == null ? 0 : nearbyEvents.length) : itemCount;
    }

    class TrendingTagEventsViewHolder extends LoaderAdapterViewHolder {
        LayoutItemTrendingSmallEventBinding smallEventBinding;
        TrendingTagEventActionListener listener;

        TrendingTagEventsViewHolder(LayoutItemTrendingSmallEventBinding rootView, TrendingTagEventActionListener listener) {
            super(rootView.getRoot());
            this.listener = listener;
            this.smallEventBinding = rootView;

            if (listener != null) {
                // Both handlers read the event from the binding at click time, so they get
                // whatever event the row shows then, which is null for a row bound to an unloaded
                // placeholder.
                rootView.btSeeEvent.setOnClickListener(view -> listener.onSeeEventClicked(rootView.getEvent(), getAdapterPosition())
                );
                rootView.getRoot().setOnClickListener(view ->
                        listener.onTrendingEventClicked(
                                rootView.getEvent(),
                                getAdapterPosition()
                        )
                );
            }
        }
    }

    public interface TrendingTagEventActionListener {
        void onTrendingEventClicked(EventPrecis clickedEvent, int position);

        void onShowEventCoarseLocation(EventPrecis clickedEvent, int position);

        void onEventListUpdated(PagedList<UserFeeds> newList);

        void onSeeEventClicked(EventPrecis event, int position);
    }
}
