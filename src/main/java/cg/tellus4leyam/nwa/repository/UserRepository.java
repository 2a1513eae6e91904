/*
 * Gives one shared instance that reaches users in the local Room database and builds paged lists
 * of users and of their shared items. getUserFromApi wraps a caller-supplied data source factory
 * in LiveData of PagedList. getUserAllSharables pages a user's items from Room and attaches a
 * boundary callback that uses the service and the database to fetch more. The other methods are
 * direct UserDao calls on the caller's thread.
 */
package cg.tellus4leyam.nwa.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.dao.UserDao;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;
import cg.tellus4leyam.nwa.uiController.paging.GeneralUserDataSourceFactory;
import cg.tellus4leyam.nwa.uiController.paging.callback.UserSharableBoundaryCallBack;

public class UserRepository {

    private static volatile UserRepository instance ;
    private TellusRoomDatabase database ;
    private UserDao userDao ;

    private TellusServiceRepository tellusService ;


    /**
     * Double-checked locking on the volatile field: only the first call creates the instance, and
     * later Context arguments are ignored.
     */
    public static UserRepository getInstance(Context context){
        if (instance == null){
            synchronized (UserRepository.class){
                if (instance == null){
                    instance = new UserRepository(context) ;
                }
            }
        }
        return instance ;
    }

    /**
     * Precondition: the application context must be a TellusApp, or userDao, database and
     * tellusService stay null.
     */
    private UserRepository(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof TellusApp){
            TellusApp app = (TellusApp) applicationContext;
            tellusService = app.getServiceRepository() ;
            database = app.getDatabase() ;

            userDao = database.userDao() ;
        }
    }

    /**
     * Inserts through the DAO on the calling thread.
     */
    public void createNewUser(UserPrecis user) {
        userDao.addUser(user);
    }

    public <ResponseType extends ResponseCustomObject.UserListResource<ResponseResource>, ResponseResource> LiveData<PagedList<ResponseResource>> getUserFromApi(
            GeneralUserDataSourceFactory<ResponseType, ResponseResource> dataSourceFactory, int pageSize) {
        // The page size comes from the caller, and placeholders are on, so the list reports its
        // total count and holds nulls for items that are not yet loaded.
        PagedList.Config listConfig = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(true /**
                 * Placeholder item do the following :
                 * + items not yet loaded show a placeholder
                 * + use the max count of item in the adapter
                 * Warning : the placeholders to work, one PlaceHolder of ItemViewHolder instance must be implemented in
                 * the ViewAdapter in the getViewType() ; onBind(), onCreateView() methods.
                 * */)
                .build();

        // The returned LiveData gives out a new PagedList each time the factory's data source is
        // invalidated.
        return new LivePagedListBuilder<>(dataSourceFactory, listConfig).build();
    }


    public UserPrecis getUserByPhoneNumber(String phoneNumber) {
        return userDao.getUserByPhone(phoneNumber) ;
    }

    //=========================== Sharable ====================

    public LiveData<PagedList<UserFeeds>> getUserAllSharables(int userId) {

        // Example: with pages of 10 and a prefetch distance of 6, another page is requested once
        // the visible position comes within 6 items of the last loaded one; without placeholders
        // the list grows only as pages arrive.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(10)
                .setPrefetchDistance(6)
                .setEnablePlaceholders(false)
                .build();

        // A synchronous lookup on the caller's thread decides up front whether a list can be built
        // at all.
        UserPrecis userPrecis = userDao.getUser(userId);

        if (userPrecis != null) {
            LivePagedListBuilder<Integer, UserFeeds> livePagedListBuilder =
                    new LivePagedListBuilder<>(database.userDao().getUserSharables(userPrecis.getId(), 26), pagedListConfig);
            // loads more from the service when the local data runs out
            UserSharableBoundaryCallBack boundaryCallBack = new UserSharableBoundaryCallBack(tellusService, database, userId);
            livePagedListBuilder.setBoundaryCallback(boundaryCallBack);

            return livePagedListBuilder.build();
        }
        else {
            MutableLiveData<PagedList<UserFeeds>> emptyListData = new MutableLiveData<>();
            // Observers receive null and must handle it instead of an empty list.
            emptyListData.setValue(null); // unknown user: no list
            return emptyListData ;
        }
    }

    public void updateUser(UserPrecis user) {
        // Writes the given user's changes through the DAO on the caller's thread.
        userDao.updateUser(user);
    }

    public void deleteAllUsers() {
        // Removes every user row through the DAO in one call.
        userDao.deleteAll();
    }
}
