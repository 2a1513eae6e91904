/*
 * Inserts and deletes Discovery rows. An insert whose primary key already exists replaces the
 * stored row, and a delete matches on primary key.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import cg.tellus4leyam.nwa.room.entity.Discovery;

@Dao
public interface DiscoveryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDiscovery(Discovery discovery);

    @Delete
    void deleteDiscovery(Discovery discovery);

}
