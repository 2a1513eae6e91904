/*
 * Exercises the Room DAOs on the database that getInstance returns, and wipes every table before
 * each test so no rows carry over. Each test writes entities through a DAO and reads them back
 * through its queries. The tests cover user lookup by phone and token update, the unread counts
 * for messages and notifications that fall after mark-as-read calls, and cached events, moments
 * and a first page of a user's feed.
 */
package cg.tellus4leyam.nwa.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.paging.LimitOffsetDataSource;
import org.robolectric.RuntimeEnvironment;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.FeedsItem;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DAO queries the jobs rest on, through the database TellusApp opens. */
@RunWith(RobolectricTestRunner.class)
public class TellusRoomDatabaseTest {
    private TellusRoomDatabase db;

    @Before
    public void open() {
        // The database comes from getInstance, not a fresh in-memory build, so clearAllTables is
        // what isolates one test from the next.
        db = TellusRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
    }

    @Test
    public void signedInUserKeepsItsToken() {
        UserPrecis u = new UserPrecis(12, "ps", "nm", "ph", "pr", "M", 20, "+243");
        u.setAuthToken("tok");
        db.userDao().addUser(u);
        // The row is found by phone, updated, then read again by id, so both lookups and the
        // update act on the same row.
        UserPrecis back = db.userDao().getUserByPhone("+243");
        assertEquals(12, back.getId());
        assertEquals("tok", back.getAuthToken());
        back.setAuthToken("tok2");
        db.userDao().updateUser(back);
        assertEquals("tok2", db.userDao().getUser(12).getAuthToken());
    }

    @Test
    public void conversationUnreadCountFallsWhenRead() {
        MessagePrecis m = new MessagePrecis("hi", 100L, "ps", 34, "av", "12-34", 12, "rav", "rps");
        m.setMessageState(MessagePrecis.MESSAGE_UNREAD);
        db.messageDao().addMessage(m);
        // This count is compared as a boxed Integer because the message DAO returns one, while the
        // notification DAO's count is compared with a plain int.
        assertEquals(Integer.valueOf(1), db.messageDao().getUnreadMessageCount());
        // The conversation id queried here is the same string given to the message constructor.
        assertEquals("hi", db.messageDao().getLastLastUnreadMessageOf("12-34").getMessage());
        // Marking the conversation read takes the unread count from 1 to 0, since it held the only
        // unread message.
        db.messageDao().markConversationAsRead("12-34");
        assertEquals(Integer.valueOf(0), db.messageDao().getUnreadMessageCount());
    }

    @Test
    public void notificationsUnreadCountFallsWhenRead() {
        NotifPrecis n = new NotifPrecis("liked", 5L, "ps", 34, "av", "ev7", 45, 7);
        n.setNotificationState(NotifPrecis.MESSAGE_UNREAD);
        db.notifDao().addNotif(n);
        assertEquals(1, db.notifDao().getUnreadCount());
        db.notifDao().markAllNotifAsRead();
        assertEquals(0, db.notifDao().getUnreadCount());
    }

    @Test
    public void cachedEventsMomentsAndFeedItems() {
        db.eventDao().addEvent(new EventPrecis(7, "d", "m", 1L, 2L, 3L, new OwnerInfo(12, "ph", "ps"), null, true));
        assertEquals("ps", db.eventDao().getEvent(7).getOwner().getPseudo());
        db.momentDao().addMoment(new MomentPrecis(8, new OwnerInfo(12, "ph", "ps"), 1L, 2L, 3L, "med", "desc", "FREE_MOMENT", 100, -1));
        assertEquals("med", db.momentDao().getMoment(8).getMedia());
        assertNull(db.momentDao().getMoment(8).getRelayer());

        // Two feed items for owner 12, one pointing at event 7 and one at moment 8; the
        // getLatestViewedMoment call below must pick 8.
        db.feedsDao().addFeedsItem(new FeedsItem(12, 0, 7, 12, 29, 10));
        db.feedsDao().addFeedsItem(new FeedsItem(12, 1, 8, 12, 29, 11));
        assertEquals(8, db.feedsDao().getLatestViewedMoment(12, 12, 29));
        assertNotNull(db.feedsDao().getFeedsItem(12, 12, 1, 8, 29));
        // getUserFeeds yields a DataSource factory; casting its source to Room's
        // LimitOffsetDataSource lets loadRange read the first ten rows synchronously. The moment
        // row must come first and the event row second.
        List<UserFeeds> page = ((LimitOffsetDataSource<UserFeeds>) db.feedsDao().getUserFeeds(12, 29).create()).loadRange(0, 10);
        assertEquals(2, page.size());
        assertEquals(8, page.get(0).m.getId());
        assertEquals(7, page.get(1).e.getId());
    }
}
