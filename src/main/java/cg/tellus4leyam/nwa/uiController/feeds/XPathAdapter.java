/*
 * Shows a paged list of user summaries in a RecyclerView, with one status row in place of the list
 * when it is empty. Each new paged list is copied into tmpList and itemCount, and the
 * DiscoveryPrecis items in it are passed to modifierCallBack. When sourceSwitched is set, rows are
 * bound from tmpList instead of the paged list. The base class picks each view type from itemCount
 * and sourceSwitched. onCreateViewHolder maps that type to a holder class, and onBindViewHolder
 * fills in the row according to that class.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutConversationUserPrecisBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMessageAddFeedBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisBinding;
import cg.tellus4leyam.nwa.databinding.PlaceholderUserXpathBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.general.users.PersonsOfInterestAdapter.UserActionListener;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

import java.util.ArrayList;

public class XPathAdapter<T extends UserLightPrecis> extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder,T> {

    /**
     * These list types choose which layout onCreateViewHolder inflates for view type 1000.
     */
    private static final int DEFAULT_LIST_TYPE = 623;
    public static final int SMALLER_ITEM_LIST_TYPE = 859;
    /**
     * Only MODIFICATION_NONE hides the add/remove control on a row; any other value shows it.
     */
    public static final int MODIFICATION_NONE = 0, MODIFICATION_REMOVE = -1, MODIFICATION_ADD=1;

    private int lisType = DEFAULT_LIST_TYPE;
    /**
     * When true, the -100 view type uses the add-feed message layout instead of the no-feed status
     * layout.
     */
    private boolean isForFeedsDiscovery = false;

    private UserActionListener uListener;
    private int currentModification;

    /**
     * Holds the last non-empty paged list, or the list given to setTmpList, and is the source of
     * rows while sourceSwitched is true.
     */
    private ArrayList<T> tmpList = new ArrayList<>();
    /**
     * isLoading starts true, so the empty row shows the loader until setLoading(false) is called.
     */
    private boolean sourceSwitched = false, isLoading = true;
    private ModifierCallBack modifierCallBack;
    private String emptyListMessage;

    /**
     * Passes a null refresh callback and leaves modifierCallBack null, so onDataFullyLoaded is
     * never called on adapters built here.
     */
    XPathAdapter(String emptyListMessage, int currentModification, @NonNull UserDiffItemCallBack<T> diffCallBack, UserActionListener uListener, boolean isForFeedsDiscovery) {
        super(null,diffCallBack);
        this.currentModification = currentModification;
        this.uListener = uListener;
        this.emptyListMessage = emptyListMessage;
        // Keeps tmpList and itemCount in step with every list the differ submits.
        asyncPagedListDiffer.addPagedListListener((previousList, currentList) -> XPathAdapter.this.onCurrentListChanged(previousList,currentList));
        this.isForFeedsDiscovery = isForFeedsDiscovery;
    }

    /**
     * This form leaves isForFeedsDiscovery false and lisType at the default.
     */
    public XPathAdapter(String emptyListMessage, int currentModification, ModifierCallBack modifierCallBack, RefreshListCallBack refreshListCallBack, @NonNull UserDiffItemCallBack<T> diffCallBack, UserActionListener uListener) {
        super(refreshListCallBack,diffCallBack);
        this.currentModification = currentModification;
        this.uListener = uListener;
        this.emptyListMessage = emptyListMessage;
        asyncPagedListDiffer.addPagedListListener((previousList, currentList) -> XPathAdapter.this.onCurrentListChanged(previousList,currentList));
        this.modifierCallBack = modifierCallBack;
    }

    /**
     * Any lisType other than the two constants makes view type 1000 fall through to the
     * placeholder row.
     */
    public XPathAdapter(int lisType, String emptyListMessage, int currentModification, ModifierCallBack modifierCallBack, RefreshListCallBack refreshListCallBack, @NonNull UserDiffItemCallBack<T> diffCallBack, UserActionListener uListener) {
        this(emptyListMessage,currentModification,modifierCallBack,refreshListCallBack,diffCallBack,uListener);
        this.lisType = lisType;
    }

    /**
     * Stores the caller's list itself, without copying it, and resets itemCount, but it does not
     * notify the RecyclerView.
     */
    public void setTmpList(ArrayList<T> tmpList) {
        this.tmpList = tmpList;
        this.itemCount = tmpList.size();
    }

    public ArrayList<T> getTmpList() {
        return tmpList;
    }

    /**
     * Recomputes itemCount from tmpList whichever way the flag is set. The next list change then
     * recomputes it again.
     */
    public void setSourceSwitched(boolean sourceSwitched) {
        this.sourceSwitched = sourceSwitched;
        this.itemCount = tmpList.size();
    }

    /**
     * For example, a list of three users, two of them DiscoveryPrecis, gives tmpList 3 items,
     * itemCount 3, and a callback with 2 items. A null or empty list leaves tmpList as it was, and
     * itemCount becomes 0 unless sourceSwitched keeps the old tmpList size.
     */
    private void onCurrentListChanged(PagedList<T> previousList, PagedList<T> currentList) {
        int size = 0;
        ArrayList<DiscoveryPrecis> precisArrayList = new ArrayList<>();
        if (currentList!=null && currentList.size()>0) {
            tmpList = new ArrayList<>();
            for (int i=0;i<currentList.size();i++) {
                T user = currentList.get(i);
                if (user instanceof DiscoveryPrecis) precisArrayList.add((DiscoveryPrecis)user);
                tmpList.add(user);
            }
            this.itemCount = tmpList.size();
        } else this.itemCount = sourceSwitched ? tmpList.size() : size;
        // No callback is made when none of the items is a DiscoveryPrecis, and none for an empty
        // list.
        if (modifierCallBack !=null && !precisArrayList.isEmpty()) modifierCallBack.onDataFullyLoaded(precisArrayList);
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // A full refresh is needed so the single empty row can switch between the loader and the
        // message.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.customGetItemViewType(itemCount,position, sourceSwitched);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, for example 0 gives 1 and 5 gives 5, so the status
        // row has a position to occupy.
        return itemCount == 0 ? 1 : itemCount;
    }

    @Override
    public LoaderAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This holder is the result for -100 outside discovery mode and for any unknown view type.
        LayoutNoFeedBinding layoutNoFeedBinding = LayoutNoFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NoUserViewHolder noUserViewHolder = new NoUserViewHolder(layoutNoFeedBinding);
        switch (viewType) {
            case 1000:
                if (lisType == DEFAULT_LIST_TYPE) {
                    LayoutUserPrecisBinding binding = LayoutUserPrecisBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                    return new UserPrecisViewHolder(binding,uListener);
                } else if (lisType == SMALLER_ITEM_LIST_TYPE) {
                    LayoutConversationUserPrecisBinding binding = LayoutConversationUserPrecisBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                    return new SmallerUserPrecisViewHolder(binding,uListener);
                }
                // any other list type falls through to the placeholder
            case 0: return new PlaceHolderViewHolder(PlaceholderUserXpathBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // The add-feed holder leaves layoutNoFeedBinding null, which is why the bind step
            // branches on isForFeedsDiscovery.
            case -100: return isForFeedsDiscovery ? new NoUserViewHolder(LayoutMessageAddFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)) : noUserViewHolder;
            default: return noUserViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position) {
        if (holder instanceof SmallerUserPrecisViewHolder && getItemCount() > 0) {
            SmallerUserPrecisViewHolder xPathHolder = (SmallerUserPrecisViewHolder)holder;
            // While switched, the position indexes tmpList directly. Otherwise getItem can return
            // null for a paged item not yet loaded, and that item is skipped.
            UserLightPrecis moment = sourceSwitched ? tmpList.get(position) : (UserLightPrecis)super.getItem(position);
            if (moment != null) xPathHolder.uPrecisBinding.setUserLightPrecis(moment);
            // Running pending bindings now makes a recycled row show its new user at once rather
            // than on the next frame.
            if (xPathHolder.uPrecisBinding.hasPendingBindings()) xPathHolder.uPrecisBinding.executePendingBindings();
        } else if (holder instanceof UserPrecisViewHolder && getItemCount() > 0) {
            UserPrecisViewHolder xPathHolder = (UserPrecisViewHolder)holder;
            UserLightPrecis moment = (sourceSwitched) ? tmpList.get(position) : (UserLightPrecis) super.getItem(position);
            if (moment != null) {
                xPathHolder.xPathUserBinding.setUserLightPrecis(moment);
                // The new-content flag exists only on DiscoveryPrecis, so other users leave it as
                // it was.
                if (moment instanceof DiscoveryPrecis) xPathHolder.xPathUserBinding.setNewContent(((DiscoveryPrecis) moment).isNewContent());
                if (currentModification==MODIFICATION_NONE) xPathHolder.xPathUserBinding.setShowModifier(false);
                else xPathHolder.xPathUserBinding.setShowModifier(true);
            }
            if (xPathHolder.xPathUserBinding.hasPendingBindings()) xPathHolder.xPathUserBinding.executePendingBindings();
        } else if (holder instanceof NoUserViewHolder) {
            NoUserViewHolder noUserViewHolder = (NoUserViewHolder)holder;
            if (!isForFeedsDiscovery) {
                LayoutNoFeedBinding layoutNoFeedBinding = noUserViewHolder.layoutNoFeedBinding;
                // The refresh button and the no-feeds text are always hidden in this adapter's
                // empty row.
                layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);
                layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
                // While loading, only the loader shows. After loading, the empty message appears
                // only when itemCount is 0 or less, and otherwise the top text keeps its earlier
                // visibility.
                if (isLoading) {
                    layoutNoFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);
                    layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);
                } else {
                    layoutNoFeedBinding.loaderIndicator.setVisibility(View.GONE);
                    if (itemCount<=0) {
                        layoutNoFeedBinding.shortContentTopText.setVisibility(View.VISIBLE);
                        layoutNoFeedBinding.setTopText(emptyListMessage);
                    }
                }
                if (layoutNoFeedBinding.hasPendingBindings()) layoutNoFeedBinding.executePendingBindings();
            } else {
                // In discovery mode the only change is to make the add-feed message root visible.
                noUserViewHolder.layoutMessageAddFeedBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the DiscoveryPrecis items of each non-empty paged list, in list order.
     */
    public interface ModifierCallBack {
        void onDataFullyLoaded(ArrayList<DiscoveryPrecis> users);
    }

    /**
     * No branch of onBindViewHolder matches this holder, so it shows its inflated layout
     * unchanged.
     */
    class PlaceHolderViewHolder extends BindXUserViewHolder {
        PlaceholderUserXpathBinding placeholderUserXpathBinding;

        PlaceHolderViewHolder(PlaceholderUserXpathBinding placeholderUserXpathBinding) {
            super(placeholderUserXpathBinding.getRoot());
            this.placeholderUserXpathBinding = placeholderUserXpathBinding;
        }
    }

    /**
     * A common base for the holders, so instanceof checks in onBindViewHolder can tell the row
     * kinds apart.
     */
    static class BindXUserViewHolder extends LoaderAdapterViewHolder {
        BindXUserViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class SmallerUserPrecisViewHolder extends BindXUserViewHolder {
        LayoutConversationUserPrecisBinding uPrecisBinding;

        SmallerUserPrecisViewHolder(LayoutConversationUserPrecisBinding uPrecisBinding, UserActionListener uListener) {
            super(uPrecisBinding.getRoot());
            this.uPrecisBinding = uPrecisBinding;
            // Reports the user bound to the row and the holder's current adapter position at the
            // time of the click.
            uPrecisBinding.userPrecisImg.setOnClickListener(v -> uListener.onUserSelected(uPrecisBinding.getUserLightPrecis(),getAdapterPosition()));
        }
    }

    static class UserPrecisViewHolder extends BindXUserViewHolder {
        LayoutUserPrecisBinding xPathUserBinding;

        UserPrecisViewHolder(LayoutUserPrecisBinding xPathUserBinding, UserActionListener uListener) {
            super(xPathUserBinding.getRoot());
            this.xPathUserBinding = xPathUserBinding;

            // Click handlers are attached only when a listener was supplied.
            if (uListener != null) {
                xPathUserBinding.userPrecisImg.setOnClickListener(v -> uListener.onUserSelected(xPathUserBinding.getUserLightPrecis(),getAdapterPosition()));
                // Sends the opposite of the current discovered flag as the requested state, for
                // example discovered true requests false.
                xPathUserBinding.btAddRemoveId.setOnClickListener(v -> uListener.onUserDiscovered(xPathUserBinding.getUserLightPrecis(),getAdapterPosition(), !xPathUserBinding.getUserLightPrecis().isDiscovered()));
            }
        }
    }

    /**
     * Exactly one of the two bindings is set, depending on which constructor built the holder, and
     * the other stays null.
     */
    static class NoUserViewHolder extends BindXUserViewHolder {
        LayoutNoFeedBinding layoutNoFeedBinding;
        LayoutMessageAddFeedBinding layoutMessageAddFeedBinding;

        NoUserViewHolder(LayoutNoFeedBinding layoutNoFeedBinding) {
            super(layoutNoFeedBinding.getRoot());
            this.layoutNoFeedBinding = layoutNoFeedBinding;
        }

        NoUserViewHolder(LayoutMessageAddFeedBinding layoutMessageAddFeedBinding) {
            super(layoutMessageAddFeedBinding.getRoot());
            this.layoutMessageAddFeedBinding = layoutMessageAddFeedBinding;
        }
    }
}
