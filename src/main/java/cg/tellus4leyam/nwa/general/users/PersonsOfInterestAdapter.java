/*
 * Supplies a RecyclerView with rows of UserLightPrecis items, plus one extra row that shows a
 * loader or a no-result message while the list is empty. A type set, chosen in the constructor or
 * through setCurrentPersonTypeSet, decides at full bind whether a row shows follow and discover
 * buttons and whether it is marked as an invitation. Clicks on a row go to the UserActionListener
 * with the bound item, its position and, for follow and discover, the new state the user asked
 * for. The FOLLOW, UNFOLLOW, DISCOVERED and REMOVED codes, sent as Integer payloads, change only
 * that item's flags and rebind its row, and setLoading picks between the loader and the message.
 */
package cg.tellus4leyam.nwa.general.users;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.databinding.LayoutSearchResultBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.databinding.PlaceholderUserSearchBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

import java.util.List;

/**
 * An adapter that manages lists of {@link UserLightPrecis} instances, for example search results
 * presenting the matching {@link UserPrecis}.
 * */
public class PersonsOfInterestAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, UserLightPrecis> {

    /**
     * Type sets choose how rows are bound. Only FOLLOWER_FOLLOWING_TYPE_SET shows the follow and
     * discover buttons, and only EVENT_INVITATION_TYPE_SET can mark a row as an invitation.
     */
    public static final int FOLLOWER_FOLLOWING_TYPE_SET = 1 ; // present a list for the followers or following
    private static final int SEARCH_RESULT_TYPE_SET = 2 ; // present a list for search result types
    static final int NEW_MESSAGE_TYPE_SET = 3; /* possible to use a screen to start new conversation */
    static final int PARTICIPATION_REQUEST_TYPE_SET = 4 ; // to add participant to a new Event
    public static final int EVENT_INVITATION_TYPE_SET = 5 ; // to add invited to a new Event

    /**
     * Starts true, so an empty list first shows the loader rather than the no-result message until
     * setLoading(false) is called.
     */
    private boolean isLoading = true;
    /**
     * Kept as SEARCH_RESULT_TYPE_SET when the first constructor gets a value of zero or less, and
     * always by the refresh-callback constructor.
     */
    private int currentPersonTypeSet = SEARCH_RESULT_TYPE_SET ;
    /**
     * Passed to the row's action view as its request action at full bind, and only when a
     * connected user exists.
     */
    private boolean displayAddButton = false;
    /**
     * When null, rows are built without any click handlers.
     */
    private UserActionListener userListener ;


    /**
     * Action codes read from Integer payloads in the partial bind: FOLLOW and UNFOLLOW set
     * isFollowing to true or false, and DISCOVERED and REMOVED set isDiscovered to true or false;
     * any other Integer is ignored.
     */
    public static final int FOLLOW = 3020 ;
    public static final int UNFOLLOW = 3121 ;
    public static final int DISCOVERED = 2030 ;
    public static final int REMOVED = 4050 ;

    /**
     * the constructor
     * @param personTypeSet define the UI view type to use for this adapter
     * */
    public PersonsOfInterestAdapter(int personTypeSet , UserActionListener listener) {
        // This constructor gives the base adapter no refresh callback.
        super(null, new UserDiffItemCallBack<>());
        // use 2 as default just
        if (personTypeSet > 0)
            this.currentPersonTypeSet = personTypeSet;
        this.userListener = listener ;
    }


    /**
     * Leaves the type set at SEARCH_RESULT_TYPE_SET, so rows hide the follow and discover buttons
     * until setCurrentPersonTypeSet changes it.
     */
    public PersonsOfInterestAdapter(RefreshListCallBack refreshCallBack , UserActionListener listener) {
        super(refreshCallBack, new UserDiffItemCallBack<>());
        this.userListener = listener ;
    }

    /**
     * Does not notify the adapter, so only rows bound after the change use the new type set.
     */
    public void setCurrentPersonTypeSet(int currentPersonTypeSet) {
        this.currentPersonTypeSet = currentPersonTypeSet;
    }

    @Override
    public void setLoading(boolean loading) {
        // notifyDataSetChanged rebinds every row, and that rebind swaps the empty row between the
        // loader and the message.
        isLoading = loading;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The base class chooses the type from the current count; onCreateViewHolder maps 1000 to
        // a user row, 0 to a placeholder and any other value to the empty row.
        return super.customGetItemViewType(itemCount, position);
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // with no data, one extra row shows the loader or the empty message
        return (itemCount == 0 && !clearBeforePopulate)? 1 : itemCount;
    }

    class SearchViewHolder extends LoaderRecyclerViewAdapter.LoaderAdapterViewHolder {

        SearchViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }



    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty-row holder is built before the switch and is returned for every view type
        // other than 1000 and 0.
        NoUserViewHolder viewHolder = new NoUserViewHolder(LayoutNoFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        switch (viewType){
            case 1000 :
               return new UserResultViewHolder(LayoutSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), userListener);

            case 0:
                return  new PlaceHolderViewHolder(PlaceholderUserSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            default: return viewHolder;
        }

    }


    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        // When the first payload is an Integer, every Integer payload is applied as an action code. Other
        // payloads fall through to the full bind. An Integer payload on a holder that is not a
        // user row does nothing.
        if (payloads.size() > 0 && payloads.get(0) instanceof Integer){
            if (holder instanceof UserResultViewHolder) {
                UserResultViewHolder resultViewHolder = (UserResultViewHolder) holder;
                UserLightPrecis userLightPrecis = super.getItem(position);
                boolean newUserStatus;
                if (userLightPrecis != null) {
                    // Example: payloads [FOLLOW, DISCOVERED] set both flags to true; payloads
                    // [UNFOLLOW, FOLLOW] end with isFollowing true, because later codes overwrite
                    // earlier ones.
                    for (Object payload : payloads) {
                    if (!(payload instanceof Integer)) continue;
                    int action = (int) payload;
                    switch (action) {
                        case FOLLOW: newUserStatus = true ;
                            userLightPrecis.setIsFollowing(newUserStatus) ; break;
                        case UNFOLLOW:
                            newUserStatus = false ;
                            userLightPrecis.setIsFollowing(newUserStatus) ; break;
                        case DISCOVERED:
                            newUserStatus = true ;
                            userLightPrecis.setIsDiscovered(newUserStatus) ; break;
                        case REMOVED:
                            newUserStatus = false ;
                            userLightPrecis.setIsDiscovered(newUserStatus) ; break;
                    }
                    }
                    // Setting the item on the binding again carries the changed flags into the
                    // views.
                    resultViewHolder.searchResultBinding.setUserLightPrecis(userLightPrecis);
                }
                // Applies the binding at once instead of on the next frame; this also runs when
                // the item was null.
                if (resultViewHolder.searchResultBinding.hasPendingBindings())
                    resultViewHolder.searchResultBinding.executePendingBindings();
            }
        }
        else
            super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position) {

        if (holder instanceof UserResultViewHolder){
            UserResultViewHolder feedViewHolder = (UserResultViewHolder) holder;

            UserLightPrecis userPrecis = super.getItem(position) ;
            UserPrecis connectedUser = AppHome.getConnectedUser();

            // A null item leaves the holder showing whatever it was last bound to.
            if (userPrecis == null)
                return;

            // Without a connected user, the item, the request action and the self flag are not
            // set, but the button and invitation flags below still are.
            if (connectedUser != null) {
                feedViewHolder.searchResultBinding.searchAction.setRequestAction(displayAddButton);
                feedViewHolder.searchResultBinding.setUserLightPrecis(userPrecis);
                // True when the row is the connected user's own entry.
                feedViewHolder.searchResultBinding.searchAction.setConnectedUserHimself(userPrecis.getId() == connectedUser.getId());
            }

            // Follow and discover buttons are visible only in FOLLOWER_FOLLOWING_TYPE_SET.
            feedViewHolder.searchResultBinding.setHideBtns(currentPersonTypeSet != FOLLOWER_FOLLOWING_TYPE_SET);
            // Example: in EVENT_INVITATION_TYPE_SET a user whose isIncluded() is false is marked
            // as an invitation; an included user, or any user in another type set, is not.
            feedViewHolder.searchResultBinding.setInvitation(currentPersonTypeSet == EVENT_INVITATION_TYPE_SET && !userPrecis.isIncluded());

            if (feedViewHolder.searchResultBinding.hasPendingBindings()){
                feedViewHolder.searchResultBinding.executePendingBindings();
            }

        }
        else if (holder instanceof NoUserViewHolder){
            Log.e("test", "onBindViewHolder: no Feeds");
            NoUserViewHolder viewHolder = (NoUserViewHolder) holder;
            // The refresh button and the top text are always hidden, so only the loader or the
            // message can show.
            viewHolder.layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);
            viewHolder.layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);
            if (isLoading) {
                viewHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);
                viewHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
            }
            else {
                viewHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.GONE);
                viewHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.VISIBLE);
                viewHolder.layoutNoFeedBinding.setNoContentMessage("Sorry no result found") ;
            }
        }
    }

    /**
     * Click handlers are attached once, when the holder is created, and read the bound item and
     * getAdapterPosition() only when clicked, so a recycled row reports the item it currently
     * shows.
     */
    private class UserResultViewHolder extends SearchViewHolder {
        LayoutSearchResultBinding searchResultBinding ;
        UserResultViewHolder(LayoutSearchResultBinding searchResultBinding, UserActionListener listener) {
            super(searchResultBinding.getRoot());
            this.searchResultBinding = searchResultBinding ;
            if (listener != null){
                this.searchResultBinding.searchAction.getRoot()
                        .setOnClickListener(
                                v -> listener.onUserSelected(
                                        this.searchResultBinding.getUserLightPrecis(),
                                        getAdapterPosition()
                                    ));
                this.searchResultBinding.userAvatar.userPrecisImg.setOnClickListener(
                        v -> listener.onUserSelected(this.searchResultBinding.getUserLightPrecis(), getAdapterPosition())
                );

                // Sends the opposite of the current flag as the wanted state: a user whose
                // isDiscovered() is true sends false.
                this.searchResultBinding.searchAction.btDiscoverAction.setOnClickListener(
                        v -> listener.onUserDiscovered(
                                this.searchResultBinding.getUserLightPrecis(),
                                getAdapterPosition(),
                                !this.searchResultBinding.getUserLightPrecis().isDiscovered()
                        ));

                // Works the same way for following: when isFollowing() is true the listener gets
                // follow = false.
                this.searchResultBinding.searchAction.btFollowAction.setOnClickListener(
                        view -> listener.onUserFollowed(this.searchResultBinding.getUserLightPrecis()
                                , getAdapterPosition(),
                                !this.searchResultBinding.getUserLightPrecis().isFollowing()
                                ));

                // Also hands the listener this row's action binding.
                this.searchResultBinding.searchAction.btRequestAcceptAction.setOnClickListener(
                        v -> listener.onParticipantAdded(
                                this.searchResultBinding.getUserLightPrecis(),
                                getAdapterPosition(),
                                searchResultBinding.searchAction
                ));

            }

            // The avatar's bottom label is hidden on every user row.
            this.searchResultBinding.userAvatar.bottomPseudo.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the single extra row that onBindViewHolder binds as either the loader or the
     * no-result message.
     */
    class NoUserViewHolder extends SearchViewHolder {
        LayoutNoFeedBinding layoutNoFeedBinding ;
        NoUserViewHolder(LayoutNoFeedBinding layoutNoFeedBinding) {
            super(layoutNoFeedBinding.getRoot());
            this.layoutNoFeedBinding = layoutNoFeedBinding ;
        }
    }

    /**
     * Holder for view type 0; onBindViewHolder binds nothing into it.
     */
    class PlaceHolderViewHolder extends SearchViewHolder {
        PlaceholderUserSearchBinding placeholderUserSearchBinding ;
        PlaceHolderViewHolder(PlaceholderUserSearchBinding placeholderUserSearchBinding) {
            super(placeholderUserSearchBinding.getRoot());
            this.placeholderUserSearchBinding = placeholderUserSearchBinding ;
        }
    }

    /**
     * The position comes from getAdapterPosition() at click time, so it can be
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    public interface UserActionListener {
        void onUserSelected(UserLightPrecis userLightPrecis , int position);

        // follow
        void onUserFollowed(UserLightPrecis userLightPrecis, int position, boolean follow);

        void onUserDiscovered(UserLightPrecis userLightPrecis, int position, boolean friendz);

        void onParticipantAdded(UserLightPrecis userLightPrecis, int position, LayoutUserPrecisActionsBinding itemBinding);
    }


    /**
     * Like setCurrentPersonTypeSet, it does not notify, so the value takes effect at the next full
     * bind of each row.
     */
    void setDisplayAddButton(boolean displayAddButton) {
        this.displayAddButton = displayAddButton;
    }
}
