/*
 * Runs the feed screen against the test backend. HomeTestBase helpers create users, make one
 * follow another and post moments; the test then signs in and waits for the RecyclerView to fill.
 * Rows bind asynchronously, so waitFor polls each condition, and layOut forces a tall exact
 * measure so that items that fit become child rows before their texts are collected. Each test
 * taps a control in a row and checks the effect: on screen, in the backend's JSON, in the realtime
 * store through rtdb, in Room, or in the next started activity.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.home.HomeTestBase;
import cg.tellus4leyam.nwa.uiController.messaging.refactor.MessageActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CalendarFeedsFragmentTest extends HomeTestBase {

    /** Job 13: with nothing to show, the feed shows the empty state; its share button opens sharing. */
    @Test
    public void anEmptyFeedOffersToShare() {
        // A freshly made account follows no one, so its feed has nothing to show and the
        // empty-state view must be visible.
        AppHome home = openFeed("+15550200", "hana");
        assertEquals(View.VISIBLE, home.findViewById(R.id.calendar_feed_empty_feed_1).getVisibility());
        // The discovery cards must be present in the empty state alongside the share button.
        assertNotNull(home.findViewById(R.id.discovery_cards));
        home.findViewById(R.id.welcome_share_bt).performClick();
        idle();
        // The share button must leave the navigation on the sharable-creation destination.
        assertEquals(R.id.newSharableFragment, home.currentNav.getValue().getCurrentDestination().getId());
    }

    /** Job 13: the feed lists what the followed users shared, newest first, and a pull reloads it. */
    @Test
    public void theFeedListsFollowedSharesNewestFirstAndRefreshes() throws Exception {
        int ivan = newUser("+15550201", "ivan");
        int me = newUser("+15550202", "jane");
        // The second user follows the first, so the first user's moments reach the second user's
        // feed.
        backend("PUT", "/api/user/follow", "{\"followed\":" + ivan + "}", me);
        postMoment(ivan, "morning run");
        postMoment(ivan, "evening swim");
        AppHome home = signIn("+15550202", PASSWORD);
        RecyclerView feed = waitForFeed(home, 2);
        // firstCaption returns whichever caption appears first on screen, so this passes only when
        // the later post is on top.
        assertEquals("evening swim", firstCaption(feed, "evening swim", "morning run"));

        postMoment(ivan, "night walk");
        SwipeRefreshLayout pull = home.findViewById(R.id.refresh_feed_widget);
        // What the pull gesture ends in: the spinner shows, then the widget calls its listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Waits until the adapter holds at least three items, counting the post added after the
        // first load.
        waitForFeed(home, 3);
        // the count may be reached before the reload shows: wait for the new post on top
        waitFor("the new post first", () -> {
            List<String> texts = new ArrayList<>();
            collectTexts(layOut(home.findViewById(R.id.all_feeds)), texts);
            String shown = texts.toString();
            // Compares positions in the joined text: the newest caption must occur before the
            // previously newest one.
            return shown.contains("night walk") && shown.indexOf("night walk") < shown.indexOf("evening swim");
        });
    }

    /** Job 14: liking and unliking a post changes the count on screen, on the server and the owner's notification. */
    @Test
    public void likeAndUnlike() {
        int kate = newUser("+15550203", "kate");
        int me = newUser("+15550204", "leo");
        backend("PUT", "/api/user/follow", "{\"followed\":" + kate + "}", me);
        int moment = postMoment(kate, "picnic");
        AppHome home = signIn("+15550204", PASSWORD);
        RecyclerView feed = waitForFeed(home, 1);
        // The row view is kept and read again after the server round trips, so both assertions
        // read the same row.
        View row = feed.getChildAt(0);
        row.findViewById(R.id.heart_action).performClick();
        // The moment's JSON is fetched as its owner and searched for the literal like count.
        waitFor("the like on the server", () -> backend("GET", "/api/moments/" + moment, null, kate).contains("\"likes\":1"));
        idle();
        assertEquals(1, likesShown(row));
        // The like must also create an entry under the owner's notifications in the realtime
        // store.
        waitFor("the like notification", () -> rtdb("notifications/" + kate + "/46") != null);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the heart's animation
        // The second tap on the same heart takes the like back, which the server must show as zero
        // likes.
        row.findViewById(R.id.heart_action).performClick();
        waitFor("the unlike on the server", () -> backend("GET", "/api/moments/" + moment, null, kate).contains("\"likes\":0"));
        idle();
        assertEquals(0, likesShown(row));
    }

    /** Job 15: relaying someone else's post and un-relaying it; one's own post cannot be relayed. */
    @Test
    public void relayAndUnRelay() {
        int mia = newUser("+15550205", "mia");
        int me = newUser("+15550206", "ned");
        backend("PUT", "/api/user/follow", "{\"followed\":" + mia + "}", me);
        // The user's own post also appears in their feed, which gives the feed two rows, and it is
        // used below for the refusal case.
        postMoment(me, "my garden");
        int moment = postMoment(mia, "her concert");
        AppHome home = signIn("+15550206", PASSWORD);
        RecyclerView feed = waitForFeed(home, 2);

        // Each tap looks its row up again by caption instead of keeping a view, so it still finds
        // the row if the list rebinds.
        rowWith(feed, "her concert").findViewById(R.id.relay_action).performClick();
        // hasRelayed is read as the relaying user, since that user's relay is the one being
        // checked.
        waitFor("the relay on the server", () -> backend("GET", "/api/moments/" + moment, null, me).contains("\"hasRelayed\":true"));
        waitFor("the relay notification", () -> rtdb("notifications/" + mia + "/44") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the relay animation
        rowWith(feed, "her concert").findViewById(R.id.relay_action).performClick();
        waitFor("the un-relay on the server", () -> backend("GET", "/api/moments/" + moment, null, me).contains("\"hasRelayed\":false"));

        // Relaying one's own post must be refused with the toast message, checked through the
        // latest shown toast.
        rowWith(feed, "my garden").findViewById(R.id.relay_action).performClick();
        idle();
        assertEquals(app.getString(R.string.can_t_relay_own_post_message), ShadowToast.getTextOfLatestToast());
    }

    /** Job 16: tapping a post's author opens that user's profile. */
    @Test
    public void theAuthorsProfileOpensFromAPost() {
        int olga = newUser("+15550207", "olga");
        int me = newUser("+15550208", "paul");
        backend("PUT", "/api/user/follow", "{\"followed\":" + olga + "}", me);
        postMoment(olga, "city lights");
        AppHome home = signIn("+15550208", PASSWORD);
        RecyclerView feed = waitForFeed(home, 1);
        rowWith(feed, "city lights").findViewById(R.id.owner_pseudo).performClick();
        // Tapping the author's name must move the navigation to the profile destination.
        waitFor("the profile", () -> home.currentNav.getValue().getCurrentDestination().getId() == R.id.profileFragment);
        // The profile is opened with the author's id as its userId argument.
        assertEquals(olga, home.currentNav.getValue().getCurrentBackStackEntry().getArguments().getInt("userId"));
        waitFor("olga's name on the profile", () -> {
            List<String> texts = new ArrayList<>();
            // The whole home container is searched, since the profile's views are not in the feed.
            collectTexts(home.findViewById(R.id.home_fragment_container), texts);
            return texts.toString().contains("olga");
        });
    }

    /** Job 17: replying privately to a moment opens the conversation with it; the reply is in Room and the receiver's inbox. */
    @Test
    public void replyPrivatelyToAMoment() {
        int quinn = newUser("+15550209", "quinn");
        int me = newUser("+15550210", "rosa");
        backend("PUT", "/api/user/follow", "{\"followed\":" + quinn + "}", me);
        postMoment(quinn, "sunset");
        AppHome home = signIn("+15550210", PASSWORD);
        RecyclerView feed = waitForFeed(home, 1);
        rowWith(feed, "sunset").findViewById(R.id.bottom_action).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor("the conversation to open", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        // The conversation intent carries the moment's caption as an extra.
        assertEquals("sunset", intent.getExtras().getString("momentCaption"));

        // The captured intent is used to build the chat activity by hand, since Robolectric only
        // records started activities.
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        idle();
        ((EditText) chat.findViewById(R.id.message_input)).setText("so beautiful");
        chat.findViewById(R.id.send_bt).performClick();
        idle();
        // The typed reply must reach the receiver's inbox in the realtime store.
        waitFor("the reply in the inbox of quinn", () -> String.valueOf(rtdb("conversations/inbox/" + quinn)).contains("so beautiful"));
        // Reads Room's table through its open helper with raw SQL. The conversation id is the
        // sender id, a dash, then the receiver id, so sender 12 and receiver 34 give 12-34.
        android.database.Cursor c = ((cg.tellus4leyam.nwa.general.TellusApp) app).getDatabase().getOpenHelper()
                .getReadableDatabase().query("SELECT message FROM messages WHERE conversationId = ?",
                        new Object[]{me + "-" + quinn});
        assertTrue(c.moveToFirst());
        // startsWith rather than equals, so the stored message may hold more text after the typed
        // reply.
        assertTrue(c.getString(0), c.getString(0).startsWith("so beautiful"));
        c.close();
    }

    /** The row of the feed that shows the caption. */
    private static View rowWith(RecyclerView feed, String caption) {
        // Lays the feed out first so every row that fits is a child to search.
        layOut(feed);
        for (int i = 0; i < feed.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(feed.getChildAt(i), texts);
            for (String text : texts) if (text.contains(caption)) return feed.getChildAt(i);
        }
        // Fails the test outright when no row shows the caption, instead of returning null.
        throw new AssertionError("no row shows " + caption);
    }

    private AppHome openFeed(String phone, String name) {
        AppHome home = signInToHome(phone, name);
        waitFor("the feed", () -> home.findViewById(R.id.all_feeds) != null);
        idle();
        return home;
    }

    /** Waits for the feed to show at least n posts. */
    private static RecyclerView waitForFeed(AppHome home, int n) {
        // Needs both the adapter's count and at least one child, since items can be counted before
        // any row is laid out.
        waitFor(n + " posts in the feed", () -> {
            RecyclerView feed = home.findViewById(R.id.all_feeds);
            return feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() >= n
                    && feed.getChildCount() > 0;
        });
        return layOut(home.findViewById(R.id.all_feeds));
    }

    /** Lays the feed out tall enough for every row to be on screen. */
    private static RecyclerView layOut(RecyclerView feed) {
        // Exact sizes make the RecyclerView fill the given height with rows; the width is 1080
        // pixels and the height 20000 pixels.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 20000);
        return feed;
    }

    /** Of the given captions, the one shown first in the feed. */
    private static String firstCaption(RecyclerView feed, String... captions) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) collectTexts(feed.getChildAt(i), texts);
        // The outer loop runs over texts in screen order, so screen position decides; the argument
        // order only settles a text that holds two captions.
        for (String text : texts) for (String caption : captions) if (text.contains(caption)) return caption;
        throw new AssertionError("no caption on screen: " + texts);
    }

    private static void collectTexts(View view, List<String> out) {
        // Depth-first with the parent before its children, so texts come out in view-tree order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The like count the row shows ("1 like"; no number: none). */
    private static int likesShown(View row) {
        String label = ((TextView) row.findViewById(R.id.like_count_label)).getText().toString().trim();
        // The leading number is taken if there is one: "12 likes" gives 12, and a label with no
        // number, such as "Like", gives 0.
        return label.matches("^\\d+.*") ? Integer.parseInt(label.replaceAll("^(\\d+).*", "$1")) : 0;
    }

    /** The user shares a photo moment on the backend replacement; returns its id. */
    static int postMoment(int owner, String caption) {
        // The JSON body is built as a string; the media value puts the address returned by
        // TellusBackend.start() after a fixed prefix, and the post is a FREE_MOMENT.
        String out = backend("POST", "/api/moments", "{\"media\":\"IMG#~@sep##~" + backend.TellusBackend.start()
                + "/public/m.jpg\",\"description\":\"" + caption + "\",\"type\":\"FREE_MOMENT\"}", owner);
        // The id is pulled out with a regex. (?s) lets .* cross line breaks, and the greedy
        // leading .* makes the last "id": in the response win; a body of {"id":57} gives 57.
        return Integer.parseInt(out.replaceAll("(?s).*\"id\":(\\d+).*", "$1"));
    }
}
