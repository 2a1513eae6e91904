/*
 * Base adapter for paged lists. An AsyncPagedListDiffer built with this adapter holds the current
 * PagedList, diffs each submitted list in the background and sends the row changes back here; item
 * counts and items are read through it. The customGetItemViewType overloads turn the count and the
 * item at a position into a view type. NoItemViewHolder draws the empty or loading row, and its
 * button calls the RefreshListCallBack.
 */
package cg.tellus4leyam.nwa.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;

public abstract class LoaderRecyclerViewAdapter<T extends LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, EntityType> extends RecyclerView.Adapter<T> {
    /**
     * View type codes. Their values differ, so empty rows, real rows and placeholders each get
     * their own holders.
     */
    protected static final int NO_X = -100;
    protected static final int MAIN_ITEM = 1000;
    protected int itemCount;
    /**
     * Starts true, so the adapter reads as loading until setLoading(false) is called.
     */
    protected boolean isLoading = true;
    protected boolean noItemRefreshOption = false;
    protected boolean clearBeforePopulate;
    protected RefreshListCallBack refreshListCallBack;
    protected static final int PLACEHOLDER = 0;

    protected AsyncPagedListDiffer<EntityType> asyncPagedListDiffer;

    public LoaderRecyclerViewAdapter(RefreshListCallBack refreshListCallBack, DiffUtil.ItemCallback<EntityType> diffUtilCallBack) {
        this.asyncPagedListDiffer = new AsyncPagedListDiffer<>(this, diffUtilCallBack);
        this.refreshListCallBack = refreshListCallBack;
    }

    /**
     * Rebinds every row, so a change to the loading flag shows at once.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyDataSetChanged();
    }

    public void setNoItemRefreshOption(boolean noItemRefreshOption) {
        this.noItemRefreshOption = noItemRefreshOption;
    }

    /**
     * Decides from the count alone: null or 0 gives NO_X, and 3 gives MAIN_ITEM.
     */
    protected int customGetItemViewType(Integer itemCount) {
        if (itemCount != null) {
            if (itemCount > 0) {
                return MAIN_ITEM;
            } else {
                return NO_X;
            }
        } else {
            return NO_X;
        }
    }

    @Override
    public int getItemCount() {
        // With placeholders enabled, this count includes slots for pages not loaded yet, so those
        // positions have a null item.
        this.itemCount = asyncPagedListDiffer.getItemCount();
        return this.itemCount;
    }

    public PagedList<EntityType> getCurrentList() {
        return this.asyncPagedListDiffer.getCurrentList();
    }

    /**
     * Skips the differ on a null or empty list. Otherwise the differ's getItem also asks the
     * PagedList to load around that position, and it returns null for an unloaded slot.
     */
    protected EntityType getItem(int position) {
        PagedList<EntityType> list = getCurrentList();
        if(list == null || list.size() == 0) {
            return null;
        }
        return this.asyncPagedListDiffer.getItem(position);
    }

    public void submitList(PagedList<EntityType> list) {
        // Examples: previous null and new size 3 gives true, and previous size 4 with an empty new
        // list gives true. Previous 2 and new 5 gives false, so only the differ's changes apply.
        // The full notify runs before the new list is submitted.
        PagedList<EntityType> previousList = asyncPagedListDiffer.getCurrentList();

        // a full refresh is needed when switching between an empty and a non-empty list
        clearBeforePopulate =
                ((previousList == null || (previousList != null && previousList.size() == 0)) && list != null && list.size() > 0)
                        ||
                        (previousList != null && previousList.size() > 0 && (list == null || list.size() == 0));
        if (clearBeforePopulate) {
            notifyDataSetChanged();
        }
        asyncPagedListDiffer.submitList(list);
    }

    /**
     * With a positive count, a null item means an unloaded slot. Count 10 with position 7 unloaded
     * gives PLACEHOLDER, and a loaded position gives MAIN_ITEM.
     */
    protected int customGetItemViewType(Integer itemCount, int position) {
        if (itemCount != null) {
            if (itemCount > 0) {
                if (asyncPagedListDiffer.getItem(position) == null) {
                    return PLACEHOLDER;
                } else {
                    return MAIN_ITEM;
                }
            } else {
                return NO_X;
            }
        } else {
            return NO_X;
        }
    }

    /**
     * Differs from the two-argument form in one way: a null item gives PLACEHOLDER only when
     * placeholdersEnabled is false. When it is true, the same case gives MAIN_ITEM.
     */
    protected int customGetItemViewType(Integer itemCount, int position, boolean placeholdersEnabled) {
        if (itemCount != null) {
            if (itemCount > 0) {
                if (!placeholdersEnabled && asyncPagedListDiffer.getItem(position) == null) {
                    return PLACEHOLDER;
                } else {
                    return MAIN_ITEM;
                }
            } else {
                return NO_X;
            }
        } else {
            return NO_X;
        }
    }

    /**
     * The cast to T is unchecked, so the result only fits when T is a supertype of
     * NoItemViewHolder.
     */
    protected T createNoItemViewHolder(ViewGroup parent, RefreshListCallBack refreshListCallBack) {
        return (T) new NoItemViewHolder(LayoutNoFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), refreshListCallBack);
    }

    public static class LoaderAdapterViewHolder extends RecyclerView.ViewHolder {

        public LoaderAdapterViewHolder(View itemView) {
            super(itemView);
        }


    }

    public static class NoItemViewHolder extends LoaderAdapterViewHolder {
        public LayoutNoFeedBinding layoutNoFeedBinding;
        /**
         * Read only by setCommonNormalState, so set it before calling that method.
         */
        private String noContentMessage = "No item";

        public NoItemViewHolder(LayoutNoFeedBinding layoutNoFeedBinding, RefreshListCallBack refreshListCallBack) {
            super(layoutNoFeedBinding.getRoot());
            this.layoutNoFeedBinding = layoutNoFeedBinding;
            // The callback is null-checked on each click, so without a callback the button does
            // nothing.
            layoutNoFeedBinding.btRefresh.setOnClickListener(v -> {
                if (refreshListCallBack != null) {
                    refreshListCallBack.refresh();
                }
            });
        }

        public void setNoContentMessage(String noContentMessage) {
            this.noContentMessage = noContentMessage;
        }

        public void setCommonLoadingState() {
            layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
            layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);
            layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);
            layoutNoFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);
        }

        /**
         * shortVersion picks the top text or the main text. Both binding fields receive the same
         * message, and the loader indicator is hidden.
         */
        public void setCommonNormalState(boolean shortVersion, boolean allowRefresh) {

            if (shortVersion) {
                layoutNoFeedBinding.shortContentTopText.setVisibility(View.VISIBLE);
                layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
            } else {
                layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);
                layoutNoFeedBinding.noFeedsText.setVisibility(View.VISIBLE);
            }
            if (allowRefresh) {
                layoutNoFeedBinding.btRefresh.setVisibility(View.VISIBLE);
            } else {
                layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);
            }

            layoutNoFeedBinding.setTopText(noContentMessage);
            layoutNoFeedBinding.setNoContentMessage(noContentMessage);
            layoutNoFeedBinding.loaderIndicator.setVisibility(View.GONE);
        }
    }

    public interface RefreshListCallBack {
        public void refresh();
    }
}
