/*
 * Covers the gallery's "more" sheet. The private more helper opens the trending event's gallery,
 * then the MoreGalleryDialog, and returns that dialog's data binding. The tests act through the
 * binding's buttons and switches and check the result on the backend: the participant ids, the
 * event description, and nodes under liveSettings and notifications in the realtime database, read
 * back with Frames.value. Whether the signed-in user owns the event decides which settings section
 * is visible, and the owner-only tests also check that the owner cannot leave.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import cg.tellus4leyam.nwa.Frames;
import cg.tellus4leyam.nwa.OtherUser;
import cg.tellus4leyam.nwa.SocialSteps;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.databinding.EventGalleryMoreContentBinding;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.firebase.database.FirebaseDatabase;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.uiController.event.read.Invitation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MoreGalleryDialogTest extends TellusTestBase {

    /** Jobs 28 and 29: with auto-accept on, joining makes you a participant; leaving undoes it. */
    @Test
    public void joinWithAutoAcceptThenLeave() {
        OtherUser ada = OtherUser.register("ada28", "+242061280001", "secret1");
        int ev = ada.postEvent("Street party", "2030-08-01 16:00:00", "Music in the street #party", 100);
        ada.postMoment(ev, OtherUser.uploadPng("party28.png"));
        FirebaseDatabase.getInstance().getReference("liveSettings/" + ev)
                .setValue(new EventLiveSettings(new HashMap<>(), true, false, false));
        OtherUser me = OtherUser.register("me28", "+242061280002", "secret2");
        AppHome home = Frames.signIn(me.number, "secret2");
        EventGalleryMoreContentBinding more = more(home, "Street party");
        // A user who does not own the event sees the no-settings section instead of the owner's
        // switches; the owner test checks the opposite visibility.
        assertEquals(View.GONE, more.eventSettings.postConstraint.getVisibility());
        assertEquals(View.VISIBLE, more.eventSettings.noSettingSection.getRoot().getVisibility());

        more.btLeaveOrParticipate.performClick();
        // The wait needs both the server list and the local precis, so the next tap is handled as
        // a leave and not as a second join.
        Frames.until(() -> participants(ada, ev).contains(me.id) && more.getEvent().getEventPrecis().isParticipating());

        more.btLeaveOrParticipate.performClick();
        // Leaving first asks for confirmation; the positive button confirms it.
        Frames.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Frames.until(() -> !participants(ada, ev).contains(me.id));
    }

    /** Job 28: without auto-accept, joining asks the owner (notification 47), once: a second tap says it was sent. */
    @Test
    public void joinWithoutAutoAcceptSendsTheOwnerARequest() {
        OtherUser ada = OtherUser.register("ada28b", "+242061281001", "secret1");
        int ev = ada.postEvent("Book club", "2030-08-02 18:00:00", "Reading together #books", 100);
        ada.postMoment(ev, OtherUser.uploadPng("books28.png"));
        OtherUser me = OtherUser.register("me28b", "+242061281002", "secret2");
        AppHome home = Frames.signIn(me.number, "secret2");

        EventGalleryMoreContentBinding more = more(home, "Book club");
        more.btLeaveOrParticipate.performClick();
        // The request appears under the owner's id and key 47, with the joining user's id and the
        // event id joined as one string: user 7 and event 12 give the key "712".
        Frames.until(() -> Frames.value("notifications/" + ada.id + "/47/" + me.id + ev) != null);
        // A request still waiting for the owner does not make the user a participant.
        assertTrue(!participants(ada, ev).contains(me.id));

        // The current dialog is kept so the wait detects a new one raised by the second tap, not
        // the one already shown.
        android.app.AlertDialog earlier = ShadowAlertDialog.getLatestAlertDialog();
        more.btLeaveOrParticipate.performClick();
        Frames.until(() -> ShadowAlertDialog.getLatestAlertDialog() != earlier);
        assertEquals(home.getString(R.string.message_request_already_sent),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(!participants(ada, ev).contains(me.id));
    }

    /** Job 30: the owner's switches write the event's live settings to the realtime database; job 29: the owner cannot leave. */
    @Test
    public void ownerChangesLiveSettings() {
        OtherUser me = OtherUser.register("me30", "+242061300001", "secret2");
        int ev = me.postEvent("Garden day", "2030-08-03 10:00:00", "Planting trees together #green", 100);
        me.postMoment(ev, OtherUser.uploadPng("garden30.png"));
        AppHome home = Frames.signIn(me.number, "secret2");
        EventGalleryMoreContentBinding more = more(home, "Garden day");
        // The owner-only visibility below is asserted once, not polled, so the sheet first gets a
        // fixed run to settle.
        Frames.run(2500);
        assertEquals(View.VISIBLE, more.eventSettings.postConstraint.getVisibility());
        assertEquals(View.GONE, more.eventSettings.noSettingSection.getRoot().getVisibility());

        // Each click flips a setting from its default; with no live settings written before, all
        // three are expected to end up true.
        more.eventSettings.autoAcceptParticipations.performClick();
        more.eventSettings.postConstraint.performClick();
        more.eventSettings.externalInvitation.performClick();
        Frames.until(() -> {
            // Frames.value returns the node as a map of its children, checked key by key.
            Object v = Frames.value("liveSettings/" + ev);
            return v instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) v).get("autoAcceptParticipation"))
                    && Boolean.TRUE.equals(((Map<?, ?>) v).get("strictSharingMode"))
                    && Boolean.TRUE.equals(((Map<?, ?>) v).get("participantsCanInvite"));
        });

        // Job 29: the owner cannot leave: the server refuses, the app says so and keeps them in.
        more.btLeaveOrParticipate.performClick();
        // The dialog must be both the newest one and showing, so a dialog left from earlier steps
        // cannot satisfy the wait.
        Frames.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server refuses to let the owner leave, and the app shows the failure toast.
        Frames.until(() -> home.getString(R.string.message_failed_to_quit).equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, both the local precis and the server list still count the owner as a
        // participant.
        assertTrue(more.getEvent().getEventPrecis().isParticipating());
        assertTrue(participants(me, ev).contains(me.id));
    }

    /** Job 31: the owner sets a weekly recurrence; the event on the server carries it. */
    @Test
    public void ownerSetsAWeeklyRecurrence() {
        OtherUser me = OtherUser.register("me31", "+242061310001", "secret2");
        int ev = me.postEvent("Yoga", "2030-08-04 07:00:00", "Morning yoga in the park #yoga", 100);
        me.postMoment(ev, OtherUser.uploadPng("yoga31.png"));
        AppHome home = Frames.signIn(me.number, "secret2");
        EventGalleryMoreContentBinding more = more(home, "Yoga");
        // A fixed run lets the owner's settings load before the recurrence choice is clicked.
        Frames.run(1500);

        more.eventSettings.recurringBlock.weekly.getRoot().performClick();
        more.eventSettings.recurringBlock.saveChanges.performClick();
        // The recurrence is checked in the description text the server returns for the event,
        // since the test reads no separate recurrence field.
        Frames.until(() -> description(me, ev).contains("Weekly 2 Day(s)"));
    }

    /** Job 32: the owner invites a follower from the sheet; the follower gets notification 400010. */
    @Test
    public void ownerInvitesAFollower() {
        OtherUser me = OtherUser.register("me32", "+242061320001", "secret2");
        OtherUser bob = OtherUser.register("bob32", "+242061320002", "secret1");
        JsonObject follow = new JsonObject();
        follow.addProperty("followed", me.id);
        // Bob follows the owner, which puts him in the follower list the invitation sheet offers;
        // the list below must hold only him.
        OtherUser.call(bob, "PUT", "/api/user/follow", follow);
        int ev = me.postEvent("Chess night", "2030-08-05 20:00:00", "Bring your own board #chess", 100);
        me.postMoment(ev, OtherUser.uploadPng("chess32.png"));
        AppHome home = Frames.signIn(me.number, "secret2");
        EventGalleryMoreContentBinding more = more(home, "Chess night");

        more.invitationBlock.getRoot().performClick();
        // A one-element array lets the polling lambda store the fragment it finds, since the
        // lambda can only capture variables that are effectively final.
        Fragment[] invitation = new Fragment[1];
        Frames.until(() -> {
            // The sheet is searched among the parent manager's fragments, and only one with a
            // created view is accepted, so its views can be used at once.
            for (Fragment f : Frames.current(home).getParentFragmentManager().getFragments())
                if (f instanceof Invitation && f.getView() != null) invitation[0] = f;
            return invitation[0] != null;
        });
        RecyclerView followers = invitation[0].requireView().findViewById(R.id.users);
        Frames.until(() -> followers.getChildCount() == 1);
        followers.getChildAt(0).findViewById(R.id.user_selection).performClick();
        invitation[0].requireView().findViewById(R.id.invite_bt).performClick();
        // The invitation is checked as a node under bob's id and key 400010.
        Frames.until(() -> Frames.value("notifications/" + bob.id + "/400010") != null);
    }

    /** Job 32 after turning the phone: the invitation sheet, which no longer knows its event, closes. */
    @Test
    public void aTurnedInvitationSheetCloses() {
        OtherUser me = OtherUser.register("me32b", "+242061321001", "secret2");
        int ev = me.postEvent("Quiz night", "2030-08-06 20:00:00", "Teams of four #quiz", 100);
        me.postMoment(ev, OtherUser.uploadPng("quiz32b.png"));
        AppHome home = Frames.signIn(me.number, "secret2");
        more(home, "Quiz night").invitationBlock.getRoot().performClick();
        // SocialSteps.shownUsers becomes non-null once the sheet lists its users, so the rotation
        // happens while the sheet is open.
        Frames.until(() -> SocialSteps.shownUsers() != null);
        home.recreate();
        // The wait needs both a new home instance and no shown users, which shows the sheet closed
        // after the recreate.
        Frames.until(() -> AppHome.getHomeReference() != home && SocialSteps.shownUsers() == null);
    }

    private static EventGalleryMoreContentBinding more(AppHome home, String event) {
        MoreGalleryDialog dialog = Frames.openMore(home, Frames.openTrendingEvent(home, event));
        EventGalleryMoreContentBinding b = DataBindingUtil.getBinding(dialog.requireView());
        // DataBindingUtil.getBinding returns null for a view without a binding, so this fails
        // early if the sheet's root was not bound.
        assertNotNull(b);
        return b;
    }

    private static String description(OtherUser as, int ev) {
        // Returns the description of the first element of the event array that the server returns.
        return OtherUser.call(as, "GET", "/api/events/" + ev, null).getAsJsonObject().getAsJsonArray("event")
                .get(0).getAsJsonObject().get("description").getAsString();
    }

    /**
     * Reads only page 1 of the participant list and collects each participant's id.
     */
    private static java.util.List<Integer> participants(OtherUser as, int ev) {
        JsonArray list = OtherUser.call(as, "GET", "/api/events/" + ev + "/participants/1", null)
                .getAsJsonObject().getAsJsonArray("participants");
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (JsonElement e : list) ids.add(e.getAsJsonObject().get("id").getAsInt());
        return ids;
    }
}
