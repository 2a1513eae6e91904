/*
 * Room data-access interface for the NotifPrecis table. It inserts, updates and deletes single
 * rows, tracks read state through the tag column, counts rows by tag, and exposes paged queries
 * for the notification list and for the users who own matching notifications. Rows are matched by
 * different combinations of id, requestId, notifItemId and ownerId.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

@Dao
public interface NotifDao {
    @Insert
    void addNotif(NotifPrecis notif);

    @Update
    void updateNotif(NotifPrecis notif);

    /**
     * Has no WHERE clause, so every row is set to 'OLD'; getUnreadCount, which counts 'NEW' rows,
     * then returns 0 until new rows are added. Both literals must stay equal to the tag constants
     * in BaseMessagePrecis.
     */
    @Query("UPDATE NotifPrecis SET tag = 'OLD'")
    void markAllNotifAsRead();

    /**
     * Room returns null when no row matches all three values.
     */
    @Query("SELECT * FROM NotifPrecis WHERE id = :id and notifItemId = :notifItemId and requestId=:requestId")
    NotifPrecis getNotifBy(long id, String notifItemId, String requestId);

    @Query("SELECT * FROM NotifPrecis WHERE requestId=:requestId and notifItemId =:notifItemId")
    NotifPrecis getNotifByRequestId(String requestId, String notifItemId);

    @Query("SELECT COUNT(*) FROM NotifPrecis WHERE tag=:tag")
    int getNotificationBundleCount(String tag);

    @Query("SELECT COUNT(*) FROM NotifPrecis WHERE tag='NEW'")
    int getUnreadCount();

    @Delete
    void deleteNotif(NotifPrecis notif);

    @Query("SELECT * FROM NotifPrecis ORDER BY id DESC")
    DataSource.Factory<Integer, NotifPrecis> getNotificationHub();

    /**
     * The argument is compared with nP.notifItemId. The join gives one UserLightPrecis row per
     * matching notification through ownerId = id, so an owner with two matching notifications
     * appears twice.
     */
    @Query("SELECT * FROM UserLightPrecis as uLP INNER JOIN NotifPrecis as nP ON uLP.id=nP.ownerId WHERE nP.notifItemId=:requestId")
    DataSource.Factory<Integer, UserLightPrecis> getParticipantRequestOwners(String requestId);

    @Query("DELETE FROM NotifPrecis WHERE requestId = :requestId AND notifItemId = :notifItemId AND ownerId = :ownerId")
    void removeFromRequestList(String requestId, String notifItemId, int ownerId);

    /**
     * Returns an empty array when no row has this requestId.
     */
    @Query("SELECT * FROM NotifPrecis WHERE requestId=:requestId")
    NotifPrecis[] getRequestedParticipantsId(String requestId);
}
