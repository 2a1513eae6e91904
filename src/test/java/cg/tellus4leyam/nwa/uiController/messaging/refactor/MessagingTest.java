/*
 * Runs chat scenarios across AppHome and MessageActivity. aliceFollowedBy creates Bob on the
 * backend, signs Alice in and makes Bob follow her. newChatWith opens the chat tab's new-chat
 * sheet, picks a follower and returns the intent of the thread it starts; thread builds that
 * intent, and send uses it for one message. Results are read from the realtime database through
 * snapshot and inbox, from Room through SQL on the messages table, and from the header binding's
 * counters. The fields alice, bob and home and the static opened and threads are shared by the
 * helpers, and closeThreads shuts every thread after each test.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor;

import static cg.tellus4leyam.nwa.SocialSteps.follows;
import static cg.tellus4leyam.nwa.SocialSteps.idleFor;
import static cg.tellus4leyam.nwa.SocialSteps.laidOut;
import static cg.tellus4leyam.nwa.SocialSteps.logOut;
import static cg.tellus4leyam.nwa.SocialSteps.shownUsers;
import static cg.tellus4leyam.nwa.SocialSteps.snapshot;
import static cg.tellus4leyam.nwa.SocialSteps.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.Server;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.databinding.ActivityAppHomeBinding;
import cg.tellus4leyam.nwa.databinding.FragmentMessageBinding;
import cg.tellus4leyam.nwa.databinding.LayoutConversationItemBinding;
import androidx.databinding.DataBindingUtil;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 36-39: conversations, a new chat, sending, and receiving as a second user. */
public class MessagingTest extends TellusTestBase {
    /**
     * Ids set by aliceFollowedBy, which each test calls first; the helpers and assertions read
     * them afterwards.
     */
    private int alice, bob;
    /**
     * Alice's home screen, used by newChatWith to reach the chat tab.
     */
    private AppHome home;

    /** Job 37: "new chat" lists the user's followers; picking one opens the thread with them. */
    @Test
    public void newChatListsTheFollowersAndOpensAThread() {
        aliceFollowedBy("1", "bob1");
        Intent chat = newChatWith(0);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        // The picked follower is exposed through MessageActivity's companion, holding Bob's id and
        // username.
        assertEquals(bob, MessageActivity.Companion.getSelectedConversationReceiver().getId());
        assertEquals("bob1", MessageActivity.Companion.getSelectedConversationReceiver().getPseudo());
    }

    /** Job 37 after turning the phone: the "new chat" sheet still lists the followers, in one list. */
    @Test
    public void aTurnedNewChatSheetStillListsTheFollowers() {
        aliceFollowedBy("6", "bob6");
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.chat_graph);
        waitFor("the conversations", () -> home.findViewById(R.id.bt_new) != null);
        home.findViewById(R.id.bt_new).performClick();
        waitFor("the followers", () -> followers() != null);
        // recreate rebuilds the home activity, as turning the phone does, while the sheet is open.
        home.recreate();
        waitFor("the followers again", () -> shownUsers() != null && shownUsers().getAdapter().getItemCount() == 1);
        // One child under user_list_container means the rebuilt sheet holds a single list of
        // users.
        assertEquals(1, ((ViewGroup) shownUsers().getRootView().findViewById(R.id.user_list_container)).getChildCount());
    }

    /**
     * Job 38: typing is written to the realtime database, a message and a quick reaction go to
     * Room (state sent) and to the peer's inbox node, and a reply to a moment carries the moment.
     */
    @Test
    public void messageReactionAndMomentReplyReachThePeersInbox() {
        aliceFollowedBy("2", "bob2");
        FragmentMessageBinding thread = thread(newChatWith(0));
        thread.composeBlock.messageInput.setText("hello bob");
        idle();
        // The typing key sorts the two ids so both sides write under one pair: ids 7 and 3 give
        // "3-7", followed by the writer's id.
        String typing = "conversations/inbox/livetyping/" + Math.min(alice, bob) + "-" + Math.max(alice, bob) + "/" + alice;
        assertEquals(true, ((Map<?, ?>) snapshot(typing).getValue()).get("typing"));
        thread.composeBlock.sendBt.performClick();
        // The first quick reaction sends the three-heart message that the inbox check expects
        // second.
        thread.composeBlock.directCommentInput.firstE.performClick();
        idle();

        assertEquals(List.of("hello bob", "\u2764\u2764\u2764"), inbox(bob));
        // Room keys Alice's conversation as her id, then the peer's, unlike the sorted pair of the
        // typing node.
        try (Cursor c = ((TellusApp) app).getDatabase().query(
                "select message, messageState from messages where conversationId = ? order by id",
                new Object[]{alice + "-" + bob})) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("hello bob", c.getString(0));
            assertEquals(1, c.getInt(1));
        }
        waitFor("the thread's two rows", () -> laidOut(thread.messages).getChildCount() == 2);
        assertEquals("bob2", ((TextView) thread.conversationTargetUsernameCard.getChildAt(0)).getText().toString());
        // Two seconds without typing turn the typing flag back to false.
        idleFor(2000);
        assertEquals(false, ((Map<?, ?>) snapshot(typing).getValue()).get("typing"));

        // A reply to moment 5 carries the moment's title and media address as MessageActivity
        // arguments.
        Intent reply = new Intent(app, MessageActivity.class).putExtras(
                new MessageActivityArgs.Builder("sunset", "http://media/m.jpg").setMomentId(5).build().toBundle());
        FragmentMessageBinding replyThread = thread(reply);
        assertEquals(View.VISIBLE, replyThread.composeBlock.directCommentInput.getRoot().getVisibility());
        replyThread.composeBlock.messageInput.setText("nice one");
        replyThread.composeBlock.sendBt.performClick();
        idle();
        // The third inbox entry joins the text, the moment title and the media address with
        // "#~@sep##~".
        assertEquals("nice one#~@sep##~sunset#~@sep##~http://media/m.jpg", inbox(bob).get(2));
    }

    /** Job 36: the conversations, last message first, with the peer's typing indicator. */
    @Test
    public void conversationsShowLastMessageFirstAndThePeersTyping() {
        aliceFollowedBy("3", "bob3");
        createUser("+242063000003", "secret1", "Dan", "dan3");
        follows(userId("+242063000003", "secret1"), alice);
        send(newChatWith(0), "to bob");
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); } // stamps count seconds
        send(newChatWith(1), "to dan");
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.chat_graph);
        RecyclerView chats = home.findViewById(R.id.all_chats);
        // the list shows before Room's change reaches it (and may hold other tests' conversations)
        waitFor("both conversations", () -> rowOf(laidOut(chats), "dan3") >= 0 && rowOf(chats, "bob3") >= 0);
        // A smaller row index is higher in the list, so Dan's conversation, the later one, must
        // come before Bob's.
        int toDan = rowOf(chats, "dan3"), toBob = rowOf(chats, "bob3");
        assertTrue("last message first", toDan >= 0 && toDan < toBob);
        assertEquals("to dan", row(chats, toDan).lastMessage.getText().toString());
        assertEquals("to bob", row(chats, toBob).lastMessage.getText().toString());

        // Bob's own typing entry, stamped in seconds, should light the indicator of Bob's row
        // only.
        FirebaseDatabase.getInstance().getReference("conversations/inbox/livetyping/" + Math.min(alice, bob) + "-"
                + Math.max(alice, bob) + "/" + bob).setValue(new MessageTypingInfo(true, System.currentTimeMillis() / 1000));
        idle();
        // laidOut is called again so the rows reflect the typing change before row reads them.
        laidOut(chats);
        assertEquals(View.VISIBLE, row(chats, toBob).typingIndicator.getRoot().getVisibility());
        assertEquals(View.GONE, row(chats, toDan).typingIndicator.getRoot().getVisibility());
    }

    /** The row of the conversation with that peer, or -1 (other tests' conversations share Room). */
    private static int rowOf(RecyclerView list, String peer) {
        // Only laid-out children are searched, so callers lay the list out first.
        for (int i = 0; i < list.getChildCount(); i++)
            if (peer.equals(row(list, i).getMessagePrecis().getReceiverPseudo())) return i;
        return -1;
    }

    /**
     * Job 39: Alice sends Bob a message and logs out; Bob signs in on the same phone: the inbox
     * node moves into Room and is cleared, the chat header shows, the message and notification
     * badges count, and opening the thread marks it read.
     */
    @Test
    public void aSecondUserReceivesTheMessageAndANotification() {
        aliceFollowedBy("4", "bob4");
        send(newChatWith(0), "are you there?");
        logOut(home);
        // The notification is written while nobody is signed in, under a key of Alice's id
        // followed by 7; an id of 12 gives 127.
        BaseMessagePrecis like = new BaseMessagePrecis("liked your event", System.currentTimeMillis() / 1000, "alice4", alice, "");
        FirebaseDatabase.getInstance().getReference("notifications/" + bob + "/45/" + alice + "7").setValue(like);

        // This is the phone that aliceFollowedBy("4", ...) gave Bob.
        AppHome bobsHome = signIn("+242064000002", "secret1");
        ActivityAppHomeBinding header = bobsHome.homeCompanion.getRoot();
        waitFor("the message", () -> header.getUnReadMessageCount() == 1);
        // The inbox node is empty once its messages are in Room.
        assertNull(snapshot("conversations/inbox/" + bob).getValue());
        try (Cursor c = ((TellusApp) app).getDatabase().query(
                "select message, ownerPseudo from messages where conversationId = ?", new Object[]{bob + "-" + alice})) {
            c.moveToFirst();
            assertEquals("are you there?", c.getString(0));
            assertEquals("alice4", c.getString(1));
        }
        assertEquals("1", header.messageNotifBadge.badgeCount.getText().toString());
        assertEquals(1, header.getUnReadNotifCount());
        // The notification stays in the database, but its tag reads "OLD" after Bob's home loads.
        assertEquals("OLD", ((Map<?, ?>) snapshot("notifications/" + bob + "/45/" + alice + "7").getValue()).get("tag"));
        assertEquals("Chat \u2022 alice4", header.appNameTv.getText().toString());

        ((BottomNavigationView) bobsHome.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.chat_graph);
        RecyclerView[] chats = new RecyclerView[1];
        // The one-slot array lets the lambda keep the list it found.
        waitFor("Bob's conversation", () -> (chats[0] = bobsHome.findViewById(R.id.all_chats)) != null
                && chats[0].getAdapter().getItemCount() == 1);
        laidOut(chats[0]).getChildAt(0).findViewById(R.id.last_message).performClick();
        idle();
        // The click only records the start, so the recorded intent is built into a real thread
        // here.
        thread(shadowOf(bobsHome).getNextStartedActivity());
        waitFor("the thread to be read", () -> header.getUnReadMessageCount() == 0);
        idleFor(5000);
        // After five more seconds, the header title goes back from the chat line to "Tellus".
        assertEquals("Tellus", header.appNameTv.getText().toString());
    }

    /** Messages from two people reach Bob in one fetch: each conversation counts only its own unread ones. */
    @Test
    public void messagesFromTwoPeopleAreCountedPerConversation() {
        aliceFollowedBy("5", "bob5");
        createUser("+242065000003", "secret1", "Dan", "dan5");
        int dan = userId("+242065000003", "secret1");
        send(newChatWith(0), "from alice");
        logOut(home);
        // push adds Dan's message under a new key beside Alice's in Bob's inbox, so both arrive in
        // one fetch.
        FirebaseDatabase.getInstance().getReference("conversations/inbox/" + bob).push()
                .setValue(new BaseMessagePrecis("from dan", System.currentTimeMillis() / 1000, "dan5", dan, ""));

        AppHome bobsHome = signIn("+242065000002", "secret1");
        waitFor("both messages", () -> bobsHome.homeCompanion.getRoot().getUnReadMessageCount() == 2);
        // Each conversation's unreadTrace must be 1, not the total of 2.
        for (int peer : new int[]{alice, dan})
            try (Cursor c = ((TellusApp) app).getDatabase().query(
                    "select unreadTrace from messages where conversationId = ?", new Object[]{bob + "-" + peer})) {
                c.moveToFirst();
                assertEquals(1, c.getInt(0));
            }
    }

    private static LayoutConversationItemBinding row(RecyclerView list, int i) {
        LayoutConversationItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
        // Pending bindings are run so the row's views show the bound conversation before they are
        // read.
        row.executePendingBindings();
        return row;
    }

    /** Alice signs up; Bob (another user) follows her. */
    private void aliceFollowedBy(String n, String bobsName) {
        // n keeps phones apart between tests: "1" makes Bob +242061000002 and Alice +242061000001.
        createUser("+24206" + n + "000002", "secret1", "Bob", bobsName);
        bob = userId("+24206" + n + "000002", "secret1");
        home = signUpAndSignIn("+24206" + n + "000001", "secret1", "Alice" + n);
        alice = AppHome.getConnectedUser().getId();
        // follows(bob, alice) makes Bob a follower of Alice, so he shows in her new-chat sheet.
        follows(bob, alice);
    }

    /** The chat tab, "new chat", then the follower at that row: the started thread. */
    private Intent newChatWith(int row) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.chat_graph);
        waitFor("the conversations", () -> home.findViewById(R.id.bt_new) != null);
        home.findViewById(R.id.bt_new).performClick();
        // The wait also needs a row at that index, so getChildAt(row) does not hit a short list.
        waitFor("the followers", () -> followers() != null && followers().getAdapter().getItemCount() > row);
        laidOut(followers()).getChildAt(row).findViewById(R.id.owner_username).performClick();
        idleFor(1000);
        // The picked follower's thread is not running yet; its intent is returned for thread or
        // send to build.
        return shadowOf(home).getNextStartedActivity();
    }

    private static RecyclerView followers() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Returns null while no dialog is shown, so waits keep polling until the sheet is open.
        return sheet == null || !sheet.isShowing() ? null : sheet.findViewById(R.id.users);
    }

    /**
     * opened is the last thread built, which send finishes; threads keeps all of them for
     * closeThreads.
     */
    private static ActivityController<MessageActivity> opened;
    private static final List<MessageActivity> threads = new ArrayList<>();

    /** Threads left open would still hear Room's changes in the next test, after their user has left. */
    @After
    public void closeThreads() {
        for (MessageActivity t : threads) Server.close(t);
        // The list is static, so clearing it keeps closed threads out of the next test.
        threads.clear();
    }

    private static FragmentMessageBinding thread(Intent intent) {
        opened = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        threads.add(opened.get());
        // The thread's content is the CalendarMessageFragment in message_container, whose binding
        // is returned.
        return ((CalendarMessageFragment) opened.get().getSupportFragmentManager()
                .findFragmentById(R.id.message_container)).getRoot();
    }

    /** Opens the thread, sends the text, and leaves the thread. */
    private static void send(Intent chat, String text) {
        FragmentMessageBinding thread = thread(chat);
        thread.composeBlock.messageInput.setText(text);
        thread.composeBlock.sendBt.performClick();
        // The wait lets the send finish before the activity is finished and taken through pause,
        // stop and destroy.
        idleFor(1500);
        opened.get().finish();
        opened.pause().stop().destroy();
        idle();
    }

    private static List<String> inbox(int user) {
        List<String> inbox = new ArrayList<>();
        for (DataSnapshot m : snapshot("conversations/inbox/" + user).getChildren())
            inbox.add((String) ((Map<?, ?>) m.getValue()).get("message"));
        return inbox;
    }
}
