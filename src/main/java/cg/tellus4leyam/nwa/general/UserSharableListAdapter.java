/*
 * Keeps a paged grid of UserFeeds and a separate no-content view in step. Every change that can
 * alter what that view should show goes through updateNoContent: a new loading flag, a new error
 * message, a submitted list, and the differ finishing a list swap. That method reads state kept by
 * LoaderRecyclerViewAdapter (isLoading, noItemRefreshOption, the differ's item count) together
 * with this class's messages. Row binding and tap handling are handed to the two interfaces, and a
 * tap passes only an adapter position.
 */
package cg.tellus4leyam.nwa.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

/**
 * Paged grid of a user's sharables. Each row inflates itemLayoutId and is filled by the bind
 * interface; a tap reports the row's position to the listener. While the list is empty, the
 * given no-content view shows the spinner (loading) or the message, with its refresh button when
 * the refresh option is on.
 */
public class UserSharableListAdapter extends LoaderRecyclerViewAdapter<UserSharableListAdapter.GeneralViewHolder, UserFeeds> {

    private final String emptyMessage;
    private final int itemLayoutId;
    private final GeneralAdapterBindInterface<UserFeeds> bindInterface;
    private final UserSharableListener listener;
    private final NoItemViewHolder noContent;
    private String errorMessage = null;

    public UserSharableListAdapter(String emptyMessage, int itemLayoutId,
                                   GeneralAdapterBindInterface<UserFeeds> bindInterface,
                                   RefreshListCallBack refreshListCallBack,
                                   UserSharableListener listener,
                                   LayoutNoFeedBinding noContentIndicator) {
        // Two rows count as the same item only when both sharable_type and sharable_id match.
        // Their contents count as unchanged when e and m are equal under Objects.equals, so two
        // nulls compare equal and no null check is needed.
        super(refreshListCallBack, new DiffUtil.ItemCallback<UserFeeds>() {
            @Override
            public boolean areItemsTheSame(@NonNull UserFeeds oldItem, @NonNull UserFeeds newItem) {
                return oldItem.sharable_type == newItem.sharable_type && oldItem.sharable_id == newItem.sharable_id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull UserFeeds oldItem, @NonNull UserFeeds newItem) {
                return Objects.equals(oldItem.e, newItem.e) && Objects.equals(oldItem.m, newItem.m);
            }
        });
        this.emptyMessage = emptyMessage;
        this.itemLayoutId = itemLayoutId;
        this.bindInterface = bindInterface;
        this.listener = listener;
        // The no-content holder wraps the binding the caller passes in, so it is never recycled or
        // bound by the RecyclerView. It uses the same refresh callback as the adapter.
        this.noContent = new NoItemViewHolder(noContentIndicator, refreshListCallBack);
        // submitList returns before the differ has swapped in a replacement list, so the count
        // read right after it can still be the old one. This listener reruns the check once the
        // new list is actually in place.
        asyncPagedListDiffer.addPagedListListener((previousList, currentList) -> updateNoContent());
        // Sets the view's first state before any list arrives. With no list the count is zero, so
        // it shows the spinner or the empty message.
        updateNoContent();
    }

    /** The message shown while the list is empty; null goes back to the empty message. */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        updateNoContent();
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        updateNoContent();
    }

    @Override
    public void submitList(PagedList<UserFeeds> list) {
        super.submitList(list);
        updateNoContent();
    }

    private void updateNoContent() {
        // Any row at all hides the no-content view, whatever the loading flag or error message
        // says.
        if (getItemCount() > 0) {
            noContent.itemView.setVisibility(View.GONE);
            return;
        }
        noContent.itemView.setVisibility(View.VISIBLE);
        if (isLoading) {
            noContent.setCommonLoadingState();
        } else {
            // An error message wins over the empty message. For example, after
            // setErrorMessage("X") an empty, non-loading list shows "X", and setErrorMessage(null)
            // brings back emptyMessage.
            noContent.setNoContentMessage(errorMessage != null ? errorMessage : emptyMessage);
            noContent.setCommonNormalState(false, noItemRefreshOption);
        }
    }

    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayoutId, parent, false);
        GeneralViewHolder holder = new GeneralViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time, not at creation, because holders are reused. It is
            // -1 (NO_POSITION) while the row is being removed or a data change is not laid out
            // yet, and such taps are dropped. The listener gets only the position and must look up
            // the item itself.
            int position = holder.getAdapterPosition();
            if (listener != null && position != -1) listener.onSharableClicked(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {
        UserFeeds item = getItem(position);
        // A placeholder that is not loaded yet keeps the row as it is.
        if (item != null && bindInterface != null) {
            bindInterface.onBindViewHolder(holder, position, item);
        }
    }

    public static class GeneralViewHolder extends LoaderAdapterViewHolder {
        public final ViewDataBinding binding;

        public GeneralViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface GeneralAdapterBindInterface<T> {
        void onBindViewHolder(GeneralViewHolder holder, int adapterPosition, T item);
    }

    public interface UserSharableListener {
        void onSharableClicked(int position);
    }
}
