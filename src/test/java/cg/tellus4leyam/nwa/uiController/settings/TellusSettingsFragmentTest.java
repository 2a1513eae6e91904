/*
 * Drives the settings screens of a signed-in AppHome through Robolectric and checks what they
 * change in Firebase Auth, the Realtime Database, the app's Room database and the backend. Each
 * test first signs a user up through the TellusTestBase helpers, then opens settings with the
 * SocialSteps helpers. It moves between screens by clicking preferences and pressing back, polling
 * with waitFor wherever a result only shows up after background work. The private helpers open,
 * edit and ok share one pattern: click a preference, idle the looper, then act on the latest
 * dialog found through ShadowDialog, so each step relies on the dialog it wants being the newest
 * one.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import static cg.tellus4leyam.nwa.SocialSteps.idleFor;
import static cg.tellus4leyam.nwa.SocialSteps.logOut;
import static cg.tellus4leyam.nwa.SocialSteps.openSettings;
import static cg.tellus4leyam.nwa.SocialSteps.shown;
import static cg.tellus4leyam.nwa.SocialSteps.snapshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.LoginActivity;
import cg.tellus4leyam.nwa.uiController.login.OnBoardFragment;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import cg.tellus4leyam.nwa.room.webService.dto.EventOfInterest;
import com.google.firebase.database.FirebaseDatabase;
import java.util.Set;

public class TellusSettingsFragmentTest extends TellusTestBase {

    /**
     * Job 9: logging out from the settings signs out of Firebase, removes users/{id}, clears Room
     * and shows the tips; a new launch then stays on the tips.
     */
    @Test
    public void logOutClearsTheSessionAndANewLaunchShowsTheTips() {
        AppHome home = signUpAndSignIn("+242062000001", "secret1", "Carol");
        // The id is read before logging out so the users/{id} path can still be built once the
        // session is gone.
        int id = AppHome.getConnectedUser().getId();

        // logOut hands back the Intent the app started; it is asserted on and then reused below to
        // relaunch the login screen.
        Intent next = logOut(home);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking the flags gives a nonzero result only when FLAG_ACTIVITY_CLEAR_TASK is set, so
        // the login screen replaces the old task instead of sitting above the home.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(snapshot("users/" + id).getValue());
        // Room's user table must be empty after logout; try-with-resources closes the cursor even
        // when the assertion fails.
        try (Cursor c = ((TellusApp) app).getDatabase().query("select * from user", null)) {
            assertEquals(0, c.getCount());
        }
        // Relaunching with the same Intent imitates the next start, and the fragment in
        // fragment_switch must be the onboarding tips.
        LoginActivity relaunch = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        idle();
        Fragment shown = relaunch.getSupportFragmentManager().findFragmentById(R.id.fragment_switch);
        assertTrue(shown instanceof OnBoardFragment);
        // No activity started by the relaunch means it stays on the tips rather than moving on to
        // the home.
        assertNull(shadowOf(relaunch).getNextStartedActivity());
    }

    /**
     * Job 41: name, username (format, availability and length checked) and bio edited in the account
     * screen are saved to the server and Room on leaving; an event of interest is removed; help,
     * about (version 1.3.3) and join-us open.
     */
    @Test
    public void accountEditsAreSavedOnLeavingAndTheOtherScreensOpen() {
        // A second account already owns takenname, so the availability check further down has a
        // conflict to report.
        createUser("+242065000002", "secret1", "Taken", "takenname");
        AppHome home = signUpAndSignIn("+242065000001", "secret1", "Erin");
        int me = AppHome.getConnectedUser().getId();
        TellusSettingsFragment settings = openSettings(home);

        // Screen changes go through fragment transactions, so waitFor polls shown(home) until the
        // account fragment is on top.
        settings.findPreference(home.getString(R.string.pref_account_key)).performClick();
        waitFor("the account screen", () -> shown(home) instanceof AccountPreferences);
        PreferenceFragmentCompat account = (PreferenceFragmentCompat) shown(home);
        edit(account, R.string.pref_username_key, "Erin Grey");
        edit(account, R.string.pref_bio_key, "I like sunsets");
        EditText username = open(account, R.string.pref_pseudo_key);
        // The field's input rules are expected to reject this text outright, leaving the field
        // empty.
        username.setText("erin..grey");
        assertEquals("", username.getText().toString());
        // takenname passes the format rules but belongs to the other account, so confirming it
        // must produce the unavailable toast.
        username.setText("takenname");
        ok();
        waitFor("the availability check", () -> "The chosen pseudo is unavailable".equals(ShadowToast.getTextOfLatestToast()));
        // The next attempt goes into the field of whatever dialog is now newest; three letters are
        // expected to fail the length check.
        firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("eri");
        ok();
        waitFor("the length check", () -> ShadowToast.showedToast(home.getString(R.string.message_pseudo_too_short)));
        idle();
        // The field is fetched once more from the newest dialog, after idling, before the valid
        // name is entered.
        EditText again = firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        again.setText("erin.grey");
        ok();
        EditTextPreference pseudo = account.findPreference(home.getString(R.string.pref_pseudo_key));
        // The pseudo preference only takes the value once the name is accepted, so the test waits
        // on its text.
        waitFor("the free username", () -> "erin.grey".equals(pseudo.getText()));

        // Leaving the account screen is what triggers the save; waitFor watches the connected user
        // until the new pseudo shows up.
        home.onBackPressed();
        waitFor("the edits to be saved", () -> "erin.grey".equals(AppHome.getConnectedUser().getPseudo()));
        assertEquals("Erin Grey", AppHome.getConnectedUser().getName());
        assertEquals("I like sunsets", AppHome.getConnectedUser().getPrenom());
        // loginAnswer gives the backend's JSON reply as an array, and its first object is the
        // stored user.
        com.google.gson.JsonObject onServer = new com.google.gson.Gson().fromJson(
                cg.tellus4leyam.nwa.SocialSteps.loginAnswer("+242065000001", "secret1"), com.google.gson.JsonArray.class)
                .get(0).getAsJsonObject();
        assertEquals("erin.grey", onServer.get("pseudo").getAsString());
        assertEquals("Erin Grey", onServer.get("name").getAsString());
        try (Cursor c = ((TellusApp) app).getDatabase().query("select * from user", null)) {
            c.moveToFirst();
            StringBuilder row = new StringBuilder();
            // Every column is appended with a trailing '|', e.g. 7|Erin Grey|erin.grey|..., so
            // contains("|erin.grey|") matches only a whole column value that is not the first one.
            for (int i = 0; i < c.getColumnCount(); i++) row.append(c.getString(i)).append('|');
            assertTrue(row.toString(), row.toString().contains("|erin.grey|"));
        }

        // An interest written straight to the Realtime Database under interests/event/{me}/12 must
        // then appear in the events screen.
        FirebaseDatabase.getInstance().getReference("interests/event/" + me + "/12").setValue(new EventOfInterest("Jazz night", 12));
        waitFor("the settings", () -> shown(home) instanceof TellusSettingsFragment);
        settings = (TellusSettingsFragment) shown(home);
        settings.findPreference(home.getString(R.string.pref_event_live_settings_key)).performClick();
        waitFor("the events of interest", () -> shown(home) instanceof EventLivePreferences);
        MultiSelectListPreference events = ((PreferenceFragmentCompat) shown(home))
                .findPreference(home.getString(R.string.event_of_interest_list_key));
        waitFor("Jazz night", () -> events.getEntries().length == 1 && "Jazz night".contentEquals(events.getEntries()[0]));
        // Calling the change listener with the set {"12"} stands in for the user's removal; it
        // must accept the change, and idle lets the delete reach the database.
        assertTrue(events.callChangeListener(Set.of("12")));
        idle();
        assertEquals(null, cg.tellus4leyam.nwa.SocialSteps.snapshot("interests/event/" + me + "/12").getValue());

        // keys and screens are parallel arrays: the preference at index i must open the screen
        // class at the same index.
        int[] keys = {R.string.pref_help_key, R.string.pref_about_key, R.string.join_the_resistance};
        Class<?>[] screens = {HelpPreferences.class, AboutPreferences.class, JoinUsPreferences.class};
        for (int i = 0; i < keys.length; i++) {
            home.onBackPressed();
            waitFor("the settings", () -> shown(home) instanceof TellusSettingsFragment);
            ((TellusSettingsFragment) shown(home)).findPreference(home.getString(keys[i])).performClick();
            // The loop index is not effectively final, so the class is copied into a local the
            // lambda can capture.
            Class<?> screen = screens[i];
            waitFor(screen.getSimpleName(), () -> screen.isInstance(shown(home)));
        }
        // The about screen is opened again at the end so its version row can be read.
        home.onBackPressed();
        waitFor("the settings", () -> shown(home) instanceof TellusSettingsFragment);
        ((TellusSettingsFragment) shown(home)).findPreference(home.getString(R.string.pref_about_key)).performClick();
        waitFor("about", () -> shown(home) instanceof AboutPreferences);
        Preference version = ((PreferenceFragmentCompat) shown(home)).findPreference(home.getString(R.string.pref_app_version_key));
        assertEquals("1.3.3", version.getSummary().toString());
    }

    /** Taps an editable row: its dialog's text field. */
    private static EditText open(PreferenceFragmentCompat screen, int key) {
        screen.findPreference(screen.getString(key)).performClick();
        // Idling runs the queued work that shows the dialog before it is looked up.
        idle();
        return firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Replaces a row's text and confirms it, leaving the saving to the preference's own handling.
     */
    private static void edit(PreferenceFragmentCompat screen, int key, String text) {
        open(screen, key).setText(text);
        ok();
    }

    /**
     * Presses the positive button of the newest dialog, which must be an AppCompat AlertDialog or
     * the cast fails, then idles so the click handlers run.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
