/*
 * Room data-access interface for UserPrecis rows. It offers single-row insert, update and delete,
 * lookups by id or by phone, a wipe of the whole table, and two reads that map user rows into the
 * relation types UserFeeds and DiscoveryList.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.DiscoveryList;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

@Dao
public interface UserDao {
    @Insert
    void addUser(UserPrecis User);

    @Query("SELECT * FROM UserPrecis WHERE id = (:id)")
    UserPrecis getUser(int id);

    /**
     * Returns null when no row has this phone.
     */
    @Query("SELECT * FROM UserPrecis WHERE phone = (:phone)")
    UserPrecis getUserByPhone(String phone);

    /**
     * LIMIT and OFFSET are applied inside the SQL, so the factory pages only within that window;
     * limit 20 with offset 40 covers rows 41 to 60. There is no ORDER BY, so the window follows
     * the table's row order.
     */
    @Query("SELECT * FROM UserPrecis LIMIT :limit OFFSET :offset")
    DataSource.Factory<Integer, UserFeeds> getUserSharables(int limit, int offset);

    /**
     * The LiveData emits again whenever Room sees the queried tables change, matching the user row
     * on phone.
     */
    @Query("SELECT * FROM UserPrecis WHERE phone = :startPoint")
    LiveData<DiscoveryList> getDiscoveryList(String startPoint);

    @Delete
    void deleteUser(UserPrecis userPrecis);

    @Update
    void updateUser(UserPrecis connectedUser);

    @Query("DELETE FROM UserPrecis ")
    void deleteAll();
}
