/*
 * Serves paged feed lists and keeps per-user read flags on the feeds table. Each paging query
 * joins feeds to event, left-joins the stored user and returns UserFeeds rows with a computed
 * self_id column. @Transaction makes Room load UserFeeds and any relations it declares inside one
 * transaction. orderSpotBeforeFetching sets feedsIsRead to 0 for one spot, and the invalidate
 * methods set it to 1.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import cg.tellus4leyam.nwa.room.entity.FeedsItem;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;

/**
 * The self_id fallback differs between queries: getUserFeeds and getSpotsFeeds fall back to the
 * passed userId, while getTrendingTagEvents falls back to 0. For example, user 7 with no user row
 * gets self_id 7 in user feeds but 0 in tag feeds. getSpotsFeeds expands its int array into the IN
 * list and alone orders by feedsRank.
 */
@Dao
public interface FeedsDao {

    /**
     * USER EVENTS
     * */

    @Transaction
    @Query("SELECT f.* , CASE WHEN u.id IS NULL THEN :userId ELSE u.id END AS self_id FROM event e INNER JOIN feeds f ON e.event_spot_id = 0 AND e.event_id = f.feedsEventId AND f.feedsSpotId = 0 LEFT OUTER JOIN user u ON u.id = :userId WHERE e.event_owner_id = :ownerId")
    DataSource.Factory<Integer, UserFeeds> getUserFeeds(int userId, int ownerId);

    /**
     * TOP EVENTS
     * */

    @Transaction
    @Query("SELECT f.* , CASE WHEN u.id IS NULL THEN :userId ELSE u.id END AS self_id FROM event e INNER JOIN feeds f ON f.feedsSpotId IN (:spotId) AND e.event_id = f.feedsEventId LEFT OUTER JOIN user u ON u.id = :userId ORDER BY f.feedsRank")
    DataSource.Factory<Integer, UserFeeds> getSpotsFeeds(int[] spotId, int userId);

    /**
     * Order spot feeds before fetching
     * */
    @Query("UPDATE feeds SET feedsIsRead=0 WHERE feedsSpotId != 0 AND feedsUserId = :userId AND feedsSpotId = :spotId")
    void orderSpotBeforeFetching(int spotId, int userId);

    /**
     * INSERT FEEDSITEM
     * */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFeedsItem(FeedsItem feedsItem);

    /**
     * UPDATE FEEDSITEM
     * */

    @Update
    void updateFeedsItem(FeedsItem feedsItem);

    /**
     * DELETE FEEDSITEM
     * */

    @Delete
    void deleteFeedsItem(FeedsItem feedsItem);

    /**
     * Get item by id
     * */
    @Query("SELECT * FROM feeds WHERE feedsId = :id AND feedsIsMoment = 0 AND feedsUserId = :userId LIMIT 1")
    FeedsItem getFeedsItem(int id, int userId, int spotId, int eventId, int inSpot);

    /**
     * INVALIDATE RELATED ITEM
     * */

    @Query("UPDATE feeds SET feedsIsRead = 1 WHERE feedsIsMoment = 0 AND feedsId = :itemId AND feedsUserId = :userId")
    void invalidateFeedsitem(int userId, int itemId);

    /**
     * Sets feedsIsRead to 1 on every feeds row of the user, across all spots and for moments and
     * events alike. invalidateFeedsitem, by contrast, touches only one non-moment item.
     */
    @Query("UPDATE feeds SET feedsIsRead = 1 WHERE feedsUserId = :userId")
    void invalidFeeds(int userId);

    /**
     * GET TRENDING TAG EVENT
     * */

    @Transaction
    @Query("SELECT f.* , CASE WHEN u.id IS NULL THEN 0 ELSE u.id END AS self_id FROM event e INNER JOIN feeds f ON e.event_spot_id = 0 AND e.event_id = f.feedsEventId AND f.feedsSpotId = 0 LEFT OUTER JOIN user u ON u.id = :userId WHERE lower(event_theme) = lower(:tag)")
    DataSource.Factory<Integer, UserFeeds> getTrendingTagEvents(String tag, int userId);

    /**
     * Takes the moment entries of the given event and spot whose feedsRank is 0, newest first, and
     * joins them to moment by id. It then returns the largest rank value found.
     */
    @Query("SELECT MAX(rank) FROM (SELECT feeds.feedsId FROM feeds WHERE feeds.feedsRank = 0 AND feeds.feedsIsMoment = 1 AND feeds.feedsEventId = :eventId AND feeds.feedsSpotId = :spotId ORDER BY feeds.feedsMomentCreated DESC)INNER JOIN moment ON moment.moment_id = feeds.feedsId;")
    int getLatestViewedMoment(int userId, int eventId, int spotId);

}
