/*
 * Covers the form that UserRegisterActivity opens after phone verification. verifiedPhone runs the
 * register-options flow of RegisterOptionsFragmentTest and builds the started activity from its
 * intent. The tests type into the composite fields through input and read their error or good
 * messages through message. They wait on Room through awaitLocalUser and on alert dialogs through
 * pressOk. The single sign_up button serves several steps: registering, leaving the welcome for
 * AppHome, or submitting a chosen or renamed username.
 */
package cg.tellus4leyam.nwa.uiController.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.refactor.UserRegisterActivity;
import cg.tellus4leyam.nwa.uiController.login.refactor.UsernameGenerator;
import com.google.firebase.auth.PhoneAuthProvider;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class UserRegisterFragmentTest extends TellusTestBase {

    /** Job 5: full name + password -> generated username -> server and Room -> AppHome. */
    @Test
    public void registerWithGeneratedUsername() {
        UserRegisterActivity form = verifiedPhone("+242060000501");
        View welcome = form.findViewById(R.id.welcome_msg);
        assertEquals("the empty form shows no welcome", View.GONE, welcome.getVisibility());
        input(form, R.id.full_name).setText("Jean Paul");
        input(form, R.id.password).setText("secret5");
        form.findViewById(R.id.sign_up).performClick();
        UserPrecis stored = awaitLocalUser("+242060000501");

        // The generated name follows the first candidate pattern of UsernameGeneratorTest: "Jean
        // Paul" gives the first name "jean", a dot and the first letter "p".
        assertEquals("jean.p", stored.getPseudo());
        assertTrue(backendAccepts("jean.p", "secret5"));
        waitFor("the welcome", () -> welcome.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) welcome).getText().toString().contains("@jean.p"));
        // Once the welcome shows, the same sign_up button leaves it and starts AppHome with the
        // new user connected.
        form.findViewById(R.id.sign_up).performClick();
        idle();
        assertNotNull(started(form, AppHome.class));
        assertEquals(stored.getId(), AppHome.getConnectedUser().getId());
    }

    /** Job 5 errors: a short name, a name with other characters and a short password are shown. */
    @Test
    public void shortNameBadCharactersAndShortPasswordAreShown() {
        UserRegisterActivity form = verifiedPhone("+242060000502");
        input(form, R.id.full_name).setText("Jo");
        // idle lets the field's check run before its message is read.
        idle();
        assertEquals(app.getString(R.string.name_too_short), message(form, R.id.full_name, R.id.error_message));
        input(form, R.id.full_name).setText("Jo$e Bad");
        idle();
        assertEquals(app.getString(R.string.name_wrong_characters), message(form, R.id.full_name, R.id.error_message));
        input(form, R.id.password).setText("abc");
        idle();
        // Only the start of the password message is fixed here.
        assertTrue(message(form, R.id.password, R.id.error_message).startsWith("Password too short"));
    }

    /** Job 6: every generated username taken -> choose one; a taken one is refused, a free one is used. */
    @Test
    public void chooseOwnUsernameWhenTheGeneratedOnesAreTaken() {
        // Each candidate that generate returns for "ana" and "bo" is taken by its own user. n is
        // appended to the phone to keep them apart: +242060000690, +242060000691 and so on.
        int n = 0;
        for (String taken : UsernameGenerator.Companion.generate("ana", Arrays.asList("bo")))
            createUser("+24206000069" + n++, "secret6", "Taken", taken);
        UserRegisterActivity form = verifiedPhone("+242060000601");
        input(form, R.id.full_name).setText("Ana Bo");
        input(form, R.id.password).setText("secret6");
        form.findViewById(R.id.sign_up).performClick();
        // With every generated name taken, a dialog asks the user to choose; after OK, the name
        // field holds a proposal starting with "ana".
        pressOk(app.getString(R.string.username_failed_message));
        String proposed = input(form, R.id.full_name).getText().toString();
        assertTrue(proposed, proposed.startsWith("ana"));

        // "ana.b" is the first generated candidate, so the backend already has it.
        input(form, R.id.full_name).setText("ana.b");
        form.findViewById(R.id.sign_up).performClick();
        pressOk(app.getString(R.string.username_taken_message));
        // A refused username leaves no user in Room for this phone.
        assertNull(((TellusApp) app).getDatabase().userDao().getUserByPhone("+242060000601"));

        input(form, R.id.full_name).setText("ana.own");
        // Submitting only after "is free" shows means the availability check has finished.
        waitFor("the free message", () -> message(form, R.id.full_name, R.id.good_message).contains("is free"));
        form.findViewById(R.id.sign_up).performClick();
        assertEquals("ana.own", awaitLocalUser("+242060000601").getPseudo());
        assertTrue(backendAccepts("ana.own", "secret6"));
    }

    /** Job 7: rename right after sign-up -> PUT /api/user/edit -> server and Room. */
    @Test
    public void renameUsernameRightAfterSignUp() {
        UserRegisterActivity form = verifiedPhone("+242060000701");
        input(form, R.id.full_name).setText("Kim Lee");
        input(form, R.id.password).setText("secret7");
        form.findViewById(R.id.sign_up).performClick();
        String generated = awaitLocalUser("+242060000701").getPseudo();

        // The rename view reuses the full_name field, filled with the current username.
        form.findViewById(R.id.update_username).performClick();
        idle();
        assertEquals(generated, input(form, R.id.full_name).getText().toString());
        input(form, R.id.full_name).setText("kim.renamed");
        form.findViewById(R.id.sign_up).performClick();
        awaitToast(app.getString(R.string.username_updated));
        idle();
        // After the rename, the MotionLayout returns to its welcome state, whose text shows the
        // new name.
        assertEquals("the scene is back on the welcome", R.id.welcome, ((MotionLayout) form.findViewById(R.id.root_scene)).getCurrentState());
        assertTrue(((TextView) form.findViewById(R.id.welcome_msg)).getText().toString().contains("@kim.renamed"));
        assertEquals("kim.renamed", ((TellusApp) app).getDatabase().userDao().getUserByPhone("+242060000701").getPseudo());
        assertTrue(backendAccepts("kim.renamed", "secret7"));
        // The old username no longer logs in with the same password, so it was renamed, not
        // copied.
        assertFalse(backendAccepts(generated, "secret7"));
    }

    /** The phone verification of job 4, then the UserRegisterActivity it starts. */
    private static UserRegisterActivity verifiedPhone(String number) {
        LoginActivity login = RegisterOptionsFragmentTest.openRegisterOptions();
        View options = LoginActivityTest.current(login).requireView();
        RegisterOptionsFragmentTest.requestCode(options, number);
        ((EditText) options.findViewById(R.id.otp_tv)).setText(PhoneAuthProvider.lastSentCode());
        options.findViewById(R.id.validation).performClick();
        waitFor("UserRegisterActivity", () -> started(login, UserRegisterActivity.class) != null);
        // Robolectric only records the start, so the intent taken from the LoginActivity shadow is
        // built into a real activity here.
        UserRegisterActivity form = Robolectric.buildActivity(UserRegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        return form;
    }

    private UserPrecis awaitLocalUser(String phone) {
        waitFor("the new user in Room", () -> ((TellusApp) app).getDatabase().userDao().getUserByPhone(phone) != null);
        return ((TellusApp) app).getDatabase().userDao().getUserByPhone(phone);
    }

    private static EditText input(Activity form, int field) {
        // Each field is a composite view; its EditText is the child gle_input, found under the
        // field's id.
        return form.findViewById(field).findViewById(R.id.gle_input);
    }

    private static String message(Activity form, int field, int message) {
        TextView view = form.findViewById(field).findViewById(message);
        // A hidden message reads as an empty string, so checks never see a stale or absent text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static void pressOk(String message) {
        // The newest alert dialog must be showing with exactly that message, so an earlier dialog
        // is not answered.
        waitFor("dialog " + message, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the positive button and then idling lets the form react before the test
        // continues.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
