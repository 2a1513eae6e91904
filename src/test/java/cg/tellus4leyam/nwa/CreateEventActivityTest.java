/*
 * Robolectric tests that create events the way a user does. Each test signs up through AppHome and
 * opens CreateEventActivity from the feed's share sheet or from the profile tab. It fills the form
 * through its date, time and caption dialogs, then checks what the server and the local database
 * hold. Opening the form ends with Server.pause(home); tests that submit call Server.resume(home)
 * after the form finishes and then wait for the server to hold the new event. The AppHome of each
 * test sits in home, which the helpers use and closeHome passes to Server.close after every test.
 */
package cg.tellus4leyam.nwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.map.TellusMapActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Calendar;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18 and 20: creating an event (and a birthday event) from the screens a user uses. */
public class CreateEventActivityTest extends TellusTestBase {
    /**
     * Set by each test through signUpAndSignIn or birthdayFromProfile and read by the helpers, so
     * a helper that clicks in home must run after it is set.
     */
    private AppHome home;

    @After
    public void closeHome() {
        Server.close(home);
    }

    /** Job 18: name, privacy, future start, caption with a #tag and an @mention, then create. */
    @Test
    public void createdEventReachesServerFeedCalendarAndMentionedUser() throws Exception {
        // The friend exists before the caption mentions them, so the mention resolves, and the
        // friend's id names the notification path checked at the end.
        int friend = Server.createUser("+242060000182", "kimia18");
        home = signUpAndSignIn("+242060000181", "secret123", "nkosi18");
        int me = AppHome.getConnectedUser().getId();

        Intent next = startCreate(home);
        CreateEventActivity create = Robolectric.buildActivity(CreateEventActivity.class, next).setup().get();
        idle();

        View form = create.findViewById(R.id.create_event_form);
        ((EditText) form.findViewById(R.id.edit_username)).setText("Team Lunch");
        // a start in the past is refused
        pickStart(form, 2001, 0, 1, 10, 0);
        // latestDialogText returns "" when there is no message view, so this check fails rather
        // than passes when no dialog message is shown.
        assertTrue(latestDialogText().contains(create.getString(R.string.invalid_date_or_time_message)));
        // a caption too short is refused
        typeCaption(create, form, "short");
        // getRootView searches the whole window, so the button is reached whether or not it sits
        // inside form.
        form.getRootView().findViewById(R.id.create_or_edit).performClick();
        idle();
        assertTrue(latestDialogText().contains(create.getString(R.string.incomplete_form_message)));
        // The refused form stays open.
        assertTrue(!create.isFinishing());

        Calendar start = Calendar.getInstance();
        // Three days ahead keeps the start in the future. Year, month and day are read back from
        // the calendar so that a roll-over is handled, such as day 30 of a 31-day month becoming
        // day 2 of the next month.
        start.add(Calendar.DATE, 3);
        pickStart(form, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), 18, 30);
        typeCaption(create, form, "@nobody99 Lunch at the river #picnic with @kimia18");
        create.findViewById(R.id.create_or_edit).performClick();
        idle();
        // A valid form finishes the activity.
        assertTrue(create.isFinishing());

        // back on AppHome the share runs (POST /api/events); one share at a time
        try (AutoCloseable slowServer = Server.holdRequests()) {
            Server.resume(home);
            // Reuses the same intent while the held requests keep the first share running, so the
            // second form shows the wait toast and finishes at once.
            CreateEventActivity second = Robolectric.buildActivity(CreateEventActivity.class, next).setup().get();
            assertEquals("Please wait until the current operation is done", ShadowToast.getTextOfLatestToast());
            assertTrue(second.isFinishing());
        }

        // Waits until the event is stored, then for the share to end, before reading the final
        // state.
        Server.await(() -> Server.get("/api/event/last", me).contains("Team Lunch"));
        Server.awaitShareEnd();
        String last = Server.get("/api/event/last", me);
        assertTrue(last, last.contains("\"privacy\":100"));
        int eventId = Server.firstId(last);
        // The tag is queried as the bare word, and the reply must contain the new event's id.
        String tagged = Server.request("PUT", "/api/tags/1/events", "{\"tag\":\"picnic\"}", me);
        assertTrue(tagged, tagged.contains("\"id\":" + eventId));
        assertTrue(Server.get("/api/feeds/1", me).contains("\"id\":" + eventId));
        // Calendar months start at 0, so +1 puts a 1-based month in the path: March, month 2,
        // becomes 3.
        String days = Server.get("/api/events/" + me + "/months/" + (start.get(Calendar.MONTH) + 1)
                + "/events/" + start.get(Calendar.YEAR) + "/dates", me);
        assertTrue(days, days.contains(String.valueOf(start.get(Calendar.DATE))));
        // The path is built by string concatenation, so friend and eventId are joined as text, not
        // added: friend 5 and event 12 give a final segment of "512".
        Server.await(() -> Server.rtdb("notifications/" + friend + "/400007/" + friend + eventId) != null);
        assertNull("no mention for the unknown @nobody99", Server.rtdb("notifications/0"));
    }

    /** Job 19: a place searched on the map screen goes with the event. */
    @Test
    public void placePickedOnTheMapGoesWithTheEvent() {
        home = signUpAndSignIn("+242060000191", "secret123", "tala19");
        int me = AppHome.getConnectedUser().getId();
        CreateEventActivity create = filledIn("Boat Party", "Sunset on the river #boat");

        TextView place = create.findViewById(R.id.event_location_name);
        place.performClick();
        idle();
        // Opens the map screen from the intent that the click on the place label started.
        TellusMapActivity map = Robolectric.buildActivity(TellusMapActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        map.findViewById(R.id.search_bg).performClick();
        Intent search = shadowOf(map).getNextStartedActivity();
        // Delivers the autocomplete result to the map activity: a place name and its coordinates.
        shadowOf(map).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_PLACE_NAME, "Corniche")
                .putExtra(Autocomplete.EXTRA_PLACE_LAT_LNG, new LatLng(-4.2634, 15.2429)));
        // Confirming the place finishes the map screen and returns to the form.
        map.findViewById(R.id.badge_img).performClick();
        assertTrue(map.isFinishing());
        idle();
        // The label shows one decimal of each coordinate, while the server receives the full
        // values checked below.
        assertEquals("-4.2 : 15.2", place.getText().toString());

        String last = created(create, me, "Boat Party");
        assertTrue(last, last.contains("-4.2634") && last.contains("15.2429"));
    }

    /** Job 18: a #tag written before a comma is the tag without the comma. */
    @Test
    public void aTagBeforeACommaIsStoredWithoutTheComma() {
        home = signUpAndSignIn("+242060000183", "secret123", "abeni18");
        int me = AppHome.getConnectedUser().getId();
        // The caption puts a comma right after #fish, and querying the bare word must still find
        // the event.
        int eventId = Server.firstId(created(filledIn("Fish Grill", "Grill on the beach #fish, then music"), me, "Fish Grill"));
        String tagged = Server.request("PUT", "/api/tags/1/events", "{\"tag\":\"fish\"}", me);
        assertTrue(tagged, tagged.contains("\"id\":" + eventId));
    }

    /** Job 20: the birthday event from one's profile (writeMode 2); a date of birth under 18 years is refused. */
    @Test
    public void birthdayEventFromProfileStoresTheDateOfBirth() {
        Intent next = birthdayFromProfile("+242060002001", "imani20");
        // The profile's first action asks for birthday mode through the writeMode extra.
        assertEquals(2, next.getExtras().getInt("writeMode"));
        CreateEventActivity create = Robolectric.buildActivity(CreateEventActivity.class, next).setup().get();
        idle();

        View form = create.findViewById(R.id.create_event_form);
        // A birth year ten years back makes the user younger than 18, so the birthday check
        // refuses it.
        pickStart(form, Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1, 10, 0);
        assertTrue(latestDialogText().contains(create.getString(R.string.invalid_birthday_time)));
        // DatePicker months start at 0, so month 4 is the 05 checked in the stored date of birth
        // below.
        pickStart(form, 1990, 4, 17, 10, 0);
        typeCaption(create, form, "Cake for everyone at home");
        create.findViewById(R.id.create_or_edit).performClick();
        idle();
        assertTrue(create.isFinishing());
        Server.resume(home);
        Server.awaitShareEnd();

        // Waits for the local user row, found by phone, to hold the new date of birth.
        Server.await(() -> String.valueOf(((TellusApp) app).getDatabase().userDao()
                .getUserByPhone("+242060002001").getDob()).startsWith("1990-05-17"));
        int me = AppHome.getConnectedUser().getId();
        String last = Server.get("/api/event/last", me);
        assertTrue(last, last.contains("imani20") && last.contains("birthday"));
    }

    /** Job 20 after turning the phone: one write form, still in birthday mode (its date check applies). */
    @Test
    public void aTurnedBirthdayScreenKeepsOneFormInItsMode() {
        Intent next = birthdayFromProfile("+242060002002", "imani21");
        // recreate() rebuilds the activity as a configuration change would, and the fragment count
        // then shows the form was not added twice.
        CreateEventActivity create = Robolectric.buildActivity(CreateEventActivity.class, next).setup().recreate().get();
        idle();

        assertEquals(1, create.getSupportFragmentManager().getFragments().size());
        pickStart(create.findViewById(R.id.create_event_form), Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1, 10, 0);
        assertTrue(latestDialogText().contains(create.getString(R.string.invalid_birthday_time)));
    }

    /** A new user's profile tab -> its first action (create the birthday event): the intent it starts. */
    private Intent birthdayFromProfile(String phone, String username) {
        home = signUpAndSignIn(phone, "secret123", username);
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.profile_graph);
        // With the profile tab selected, its first action starts the birthday form, and the
        // started intent is read after Server.pause.
        clickInHome(home, R.id.first_action);
        Server.pause(home);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Feeds tab (empty feed) -> "share" -> new sharable sheet -> "Create new Event": the intent it starts. */
    /** The creation form opened from home with a title, a start three days ahead at 18:30 and a caption. */
    private CreateEventActivity filledIn(String title, String caption) {
        CreateEventActivity create = Robolectric.buildActivity(CreateEventActivity.class, startCreate(home)).setup().get();
        idle();
        View form = create.findViewById(R.id.create_event_form);
        ((EditText) form.findViewById(R.id.edit_username)).setText(title);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 3);
        pickStart(form, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE), 18, 30);
        typeCaption(create, form, caption);
        return create;
    }

    /** Creates the filled-in event, lets home share it and returns the user's last event on the server. */
    private String created(CreateEventActivity create, int me, String title) {
        // Submits, then calls Server.resume(home) before waiting, in the order that matches the
        // Server.pause in startCreate.
        create.findViewById(R.id.create_or_edit).performClick();
        idle();
        Server.resume(home);
        Server.await(() -> Server.get("/api/event/last", me).contains(title));
        Server.awaitShareEnd();
        return Server.get("/api/event/last", me);
    }

    private static Intent startCreate(AppHome home) {
        // Needs the empty feed's welcome share button, which clickInHome waits for.
        clickInHome(home, R.id.welcome_share_bt);
        DialogFragment sheet = Server.shownDialog(home);
        sheet.requireView().findViewById(R.id.new_event).performClick();
        idle();
        Server.pause(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        // Makes the helpers fail on a click that started some other activity.
        assertEquals(CreateEventActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void clickInHome(AppHome home, int id) {
        // Waits for the view to exist and be shown, since it may not be on screen yet when the
        // helper is called.
        Server.await(() -> home.findViewById(id) != null && home.findViewById(id).isShown());
        home.findViewById(id).performClick();
        idle();
    }

    private static void pickStart(View form, int y, int m, int d, int h, int min) {
        form.findViewById(R.id.bt_event_start).performClick();
        idle();
        // Each dialog is taken as the latest one shown, so the date is confirmed and the looper
        // idled before the time dialog is read.
        DatePickerDialog date = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // m is 0-based, as in Calendar.
        date.updateDate(y, m, d);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowTimePickerDialog.getLatestDialog();
        time.updateTime(h, min);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void typeCaption(CreateEventActivity create, View form, String caption) {
        form.findViewById(R.id.event_caption).performClick();
        idle();
        // The caption sheet is expected under the fragment tag "test"; under any other tag, sheet
        // is null.
        DialogFragment sheet = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("test");
        ((EditText) sheet.requireView().findViewById(R.id.caption_input)).setText(caption);
        sheet.requireView().findViewById(R.id.bt_submit).performClick();
        idle();
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // Returns "" when the dialog has no message view.
        return message == null ? "" : message.getText().toString();
    }
}
