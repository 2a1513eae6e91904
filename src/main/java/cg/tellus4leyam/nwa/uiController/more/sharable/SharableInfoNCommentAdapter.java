/*
 * Feeds a RecyclerView with an optional event header row followed by comments from a paged list,
 * held by the base class's asyncPagedListDiffer. While the base class's clearBeforePopulate flag
 * is false, the adapter reports fixed placeholder counts. Comments posted from the screen are
 * pushed in at the top through onCommentAdded and taken back out through onCommentRemoved. Adding
 * one switches the adapter into aux mode, where rows are read first from auxCommentList and then
 * from the paged list, shifted by auxAdded. Every comment bound is also cached by id, so a comment
 * already listed is never added twice.
 */
package cg.tellus4leyam.nwa.uiController.more.sharable;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutCommentItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;

import java.util.ArrayList;
import java.util.LinkedList;

public class SharableInfoNCommentAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, CommentPrecis> {
    /**
     * Event shown in the header row; it is bound as it is, so it must be set through setMainEvent
     * before the header is bound in event mode.
     */
    private EventPrecis eventPrecis = null;
    /**
     * Ids of the comments in auxCommentList, kept at the same indexes; used to skip a comment
     * already listed, whether it was added here or cached on binding.
     */
    private ArrayList<Integer> commentIndex = new ArrayList<>();
    /**
     * Comments served by position in aux mode: ones added through onCommentAdded sit at the front,
     * newest first, and comments bound from the paged list are appended behind them.
     */
    private LinkedList<CommentPrecis> auxCommentList = new LinkedList<>();
    /**
     * Set by the first onCommentAdded and cleared only when the last added comment is removed
     * while the paged list is empty; while it is set, rows are read through auxCommentList.
     */
    private boolean auxMode = false;
    /**
     * Number of comments added through onCommentAdded and not yet removed; it is counted into
     * getItemCount and used as the offset into the paged list in aux mode.
     */
    private int auxAdded = 0;
    private String sharableContentType;
    /**
     * Number of header rows before the comments: 0 in moment mode, 1 in event mode.
     */
    private int countEvent;
    private static final int EVENT_ITSELF = 972;

    /**
     * Constructor of the adapter
     *
     * @param callBack          call back
     */
    SharableInfoNCommentAdapter(RefreshListCallBack callBack, DiffUtil.ItemCallback<CommentPrecis> diffItemCallback, String momentOrEventMode) {
        super(callBack, diffItemCallback);
        sharableContentType = momentOrEventMode;
        // Starts in the placeholder state: one placeholder row, plus a header row in event mode.
        // itemCount is only used while clearBeforePopulate is false.
        setPlaceholderCounts();
        Log.e("test", "SharableInfoNCommentAdapter: itemCount: " + itemCount + " countEvent: " + countEvent);
    }

    /** The placeholder state's counts: one placeholder row, plus a header row in event mode. */
    private void setPlaceholderCounts() {
        // Any content type other than the moment key gets event-mode counts. onCommentRemoved
        // reuses this to return to the placeholder state.
        if (sharableContentType.equals(SharableMainContentFragment.KEY_MOMENT_MAIN_CONTENT)) {
            itemCount = 1;
            countEvent = 0;
        } else {
            itemCount = 2;
            countEvent = 1;
        }
    }

    /**
     * The event is only bound when countEvent is 1.
     */
    void setMainEvent(EventPrecis eventPrecis) {
        this.eventPrecis = eventPrecis;
    }

    @Override
    public int getItemViewType(int position) {
        int returnValue = 0;
        if (position == 0 && countEvent > 0) {
            returnValue = EVENT_ITSELF;
        } else {
            PagedList<CommentPrecis> currentList = asyncPagedListDiffer.getCurrentList();
            if (auxMode) {
                returnValue = customGetItemViewType(getItemCount());
            } else {
                returnValue = customGetItemViewType((currentList == null || currentList.size() == 0) ? 0 : currentList.size());
            }
        }
        return returnValue;
    }


    @Override
    public int getItemCount() {
        return (!clearBeforePopulate) ? itemCount : asyncPagedListDiffer.getItemCount() + countEvent + auxAdded;
    }

    /**
     * Puts a comment at the top of the comments, just under any header; a comment whose id is
     * already listed is ignored.
     */
    void onCommentAdded(CommentPrecis commentPrecis) {
        if (!commentIndex.contains(commentPrecis.getId())) {
            auxAdded++;
            commentIndex.add(0, commentPrecis.getId());
            auxCommentList.add(0, commentPrecis);
            // With no paged items, the placeholder row at countEvent becomes the new comment, so
            // that row is changed instead of inserted: in event mode the count stays 2, going from
            // 1 header plus 1 placeholder to 0 paged + 1 header + 1 added.
            if (!auxMode && asyncPagedListDiffer.getItemCount() == 0) {
                clearBeforePopulate = true;
                itemCount = countEvent;
                auxMode = true;
                notifyItemChanged(countEvent);
            } else {
                auxMode = true;
                notifyItemInserted(countEvent);
            }
        }
    }

    /**
     * Drops the newest added comment, the one at index 0 of auxCommentList and at row countEvent.
     */
    void onCommentRemoved() {
        if (auxAdded >= 0) {
            // Removing the last added comment while the paged list is empty returns the adapter to
            // its starting placeholder state, clearing both caches and submitting a null list.
            if (--auxAdded == 0 && asyncPagedListDiffer.getItemCount() == 0) {
                commentIndex.clear();
                auxCommentList.clear();
                clearBeforePopulate = false;
                auxMode = false;
                setPlaceholderCounts();
                notifyDataSetChanged();
                asyncPagedListDiffer.submitList(null);
            } else {
                commentIndex.remove(0);
                auxCommentList.remove(0);
                notifyItemRemoved(countEvent);
            }
        }
    }


    @NonNull
    @Override
    public LoaderAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1000 builds a comment row; any type other than that and EVENT_ITSELF builds the
        // no-feed row, created here with a null second argument.
        LoaderAdapterViewHolder viewHolder;
        switch (viewType) {
            case EVENT_ITSELF:
                viewHolder = new EventItselfViewHolder(LayoutEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 1000:
                viewHolder = new CommentViewHolder(LayoutCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            default:
                viewHolder = new NoItemViewHolder(LayoutNoFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), null);

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position) {
        if (holder instanceof EventItselfViewHolder) {
            EventItselfViewHolder eventItselfViewHolder = (EventItselfViewHolder) holder;
            // The header hides the like control and the join message, and sets the shared event's
            // likes to -1 before binding it.
            eventItselfViewHolder.eventBinding.sharableStateBar.like.setVisibility(View.GONE);
            eventPrecis.setLikes(-1L);
            eventItselfViewHolder.eventBinding.eventJoinMessage.setVisibility(View.GONE);
            eventItselfViewHolder.eventBinding.setEvent(eventPrecis);
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            CommentPrecis currentComment = null;
            // Index among the comments, skipping the header row.
            int currentPosition = position - countEvent;
            if (!auxMode) {
                PagedList<CommentPrecis> currentList = asyncPagedListDiffer.getCurrentList();
                // Without a list, or past the reported count, the row stays unbound.
                if (currentList == null || position >= getItemCount()) {
                    return;
                }
                // A comment is read only within the list's size; getItem is given the index after
                // the header.
                if (currentPosition <= currentList.getLoadedCount() && currentPosition < currentList.size()) {
                    currentComment = getItem(currentPosition);
                }
            } else {
                // Rows past the end of auxCommentList are read from the paged list, shifted by the
                // number of local comments shown before them.
                if (currentPosition < auxCommentList.size()) {
                    currentComment = auxCommentList.get(currentPosition);
                } else if (currentPosition - auxAdded < asyncPagedListDiffer.getItemCount()) {
                    currentComment = getItem(currentPosition - auxAdded);
                }
            }
            // Each comment bound is cached by id at the end of auxCommentList, so a later
            // onCommentAdded with the same id is ignored and aux mode can serve it by position.
            if (currentComment != null) {
                int currentCommentId = currentComment.getId();
                if (!commentIndex.contains(currentCommentId)) {
                    commentIndex.add(currentCommentId);
                    auxCommentList.add(currentComment);
                }
                currentComment.setContent(currentComment.getContent());
                commentViewHolder.commentItemBinding.setComment(currentComment);
            }
        } else if (holder instanceof NoItemViewHolder) {
            LayoutNoFeedBinding noFeedBinding = ((NoItemViewHolder) holder).layoutNoFeedBinding;
            // The no-feed row never shows its refresh button or its no-feeds text. It shows the
            // loader while isLoading, and otherwise shows the no-comment message only when there
            // are no paged items.
            noFeedBinding.btRefresh.setVisibility(View.GONE);
            noFeedBinding.noFeedsText.setVisibility(View.GONE);
            if (isLoading) {
                noFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);
                noFeedBinding.shortContentTopText.setVisibility(View.GONE);
            } else {
                noFeedBinding.loaderIndicator.setVisibility(View.GONE);
                PagedList<CommentPrecis> commentPrecisPagedList = asyncPagedListDiffer.getCurrentList();
                if (commentPrecisPagedList == null || asyncPagedListDiffer.getItemCount() == 0) {
                    noFeedBinding.shortContentTopText.setVisibility(View.VISIBLE);
                    noFeedBinding.setTopText(noFeedBinding.getRoot().getResources().getString(R.string.message_no_comment_yet));
                }
            }
        }
    }


    /**
     * Header row holding the event layout binding.
     */
    private class EventItselfViewHolder extends MoreEventViewHolder {
        LayoutEventBinding eventBinding;

        EventItselfViewHolder(LayoutEventBinding layoutEventBinding) {
            super(layoutEventBinding.getRoot());
            this.eventBinding = layoutEventBinding;
        }
    }

    /**
     * Shared base of the header and comment holders, adding nothing to LoaderAdapterViewHolder.
     */
    class MoreEventViewHolder extends LoaderAdapterViewHolder {

        MoreEventViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Row holding one comment's layout binding.
     */
    private class CommentViewHolder extends MoreEventViewHolder {
        LayoutCommentItemBinding commentItemBinding;

        CommentViewHolder(LayoutCommentItemBinding layoutCommentItemBinding) {
            super(layoutCommentItemBinding.getRoot());
            this.commentItemBinding = layoutCommentItemBinding;
        }
    }
}
