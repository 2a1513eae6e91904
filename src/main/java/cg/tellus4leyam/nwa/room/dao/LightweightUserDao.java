/*
 * Adds, updates, deletes and reads lightweight_user rows. addUser replaces a row with the same
 * key. getUser returns LiveData that emits again when the table changes, getMUser returns the row
 * or null, and getAllLightweight loads every row in one list.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;

import java.util.List;

@Dao
public interface LightweightUserDao {

    /**
     * INSERT USER
     * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addUser(UserLightPrecis user);

    /**
     * UPDATE USER
     * */

    @Update
    void updateUser(UserLightPrecis user);

    /**
     * The row to delete is matched by the primary key of the passed object, so its other field
     * values do not matter.
     */
    @Delete
    void deleteUser(UserLightPrecis user);

    /**
     * OBSERVE USER FROM DATABASE
     * */

    @Query("SELECT * FROM lightweight_user WHERE id = :userId")
    LiveData<UserLightPrecis> getUser(int userId);

    /**
     * GET USER FROM DATABASE
     * */

    @Query("SELECT * FROM lightweight_user WHERE id = :userId LIMIT 1")
    UserLightPrecis getMUser(int userId);

    /**
     * GET ALL USER FROM DATABASE
     * */

    @Query("SELECT * FROM lightweight_user")
    List<UserLightPrecis> getAllLightweight();

}
