/*
 * Writes event rows, reads one event either directly or as LiveData, and pages the feed entries of
 * one event.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

@Dao
public interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addEvent(EventPrecis eventPrecis);

    @Update
    void updateEvent(EventPrecis eventPrecis);

    @Delete
    void deleteEvent(EventPrecis eventPrecis);

    @Query("SELECT * From event WHERE event_id = :eventId")
    LiveData<EventPrecis> observeEvent(int eventId);

    /**
     * Returns null when no event has this id, while observeEvent emits again whenever the event
     * table changes.
     */
    @Query("SELECT * From event WHERE event_id = :eventId")
    EventPrecis getEvent(int eventId);

    /**
     * Pages the feeds rows of this event whose feedsSpotId is 0; the inner join only needs the
     * event row to exist. The left join keeps rows when no user row matches, so userId 7 with no
     * stored user still yields self_id 7.
     */
    @Transaction
    @Query("SELECT f.* , CASE WHEN u.id IS NULL THEN :userId ELSE u.id END AS self_id FROM event e INNER JOIN feeds f ON  e.event_id = :eventId AND f.feedsEventId = :eventId AND f.feedsSpotId = 0 LEFT OUTER JOIN user u ON u.id = :userId")
    DataSource.Factory<Integer, UserFeeds> getEventMoments(int eventId, int userId);

}
