/*
 * Keeps a repository, database and user id, and on either boundary event runs the base handler and
 * then a loading guard. No request is made here, and isLoading is never cleared in this class.
 */
package cg.tellus4leyam.nwa.uiController.paging.callback;

import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

public class UserSharableBoundaryCallBack extends PagedList.BoundaryCallback<UserFeeds> {
    private TellusRoomDatabase database;
    private TellusServiceRepository serviceRepository;
    private boolean isLoading = false;
    private int userIdOfInterest, currentPage = 2, currentFeedsContext = 20;

    public UserSharableBoundaryCallBack(TellusServiceRepository serviceRepository, TellusRoomDatabase database, int userIdOfInterest) {
        this.database = database;
        this.serviceRepository = serviceRepository;
        this.userIdOfInterest = userIdOfInterest;
    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();

        // Once set, isLoading stays true, so every later call from either handler returns at this
        // guard.
        if (isLoading) return;
        isLoading = true;

    }

    @Override
    public void onItemAtEndLoaded(UserFeeds itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);

        if (isLoading) return;
        isLoading = true;

    }
}
