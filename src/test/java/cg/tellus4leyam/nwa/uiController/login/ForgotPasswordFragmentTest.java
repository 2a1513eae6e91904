/*
 * Drives the reset-password form of LoginActivity. openResetForm reaches it through the login
 * form's forgot-password link. requestResetCode fills in the identifier and the new password, asks
 * for a code, and waits until the reset button shows and the request button is disabled. The tests
 * then type the last code PhoneAuthProvider sent and press reset. They check the landing on
 * AppHome and which password the backend accepts afterwards.
 */
package cg.tellus4leyam.nwa.uiController.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import org.junit.Test;

public class ForgotPasswordFragmentTest extends TellusTestBase {

    /** Job 8: reset by username -> code -> POST /api/users/passwords/reset -> AppHome; new password works, old refused. */
    @Test
    public void resetForgottenPasswordByUsername() {
        createUser("+242060000801", "oldpass8", "Rita Reset", "rita.reset");
        LoginActivity login = openResetForm();
        View form = LoginActivityTest.current(login).requireView();
        requestResetCode(form, "rita.reset", "newpass8");
        ((EditText) form.findViewById(R.id.otp_tv)).setText(PhoneAuthProvider.lastSentCode());
        form.findViewById(R.id.resetPassword).performClick();
        waitFor("AppHome", () -> started(login, AppHome.class) != null);
        assertEquals("rita.reset", AppHome.getConnectedUser().getPseudo());
        assertTrue(backendAccepts("rita.reset", "newpass8"));

        // Without signing out, a relaunched LoginActivity with a signed-in user and a local record
        // goes straight to AppHome, as LoginActivityTest shows, so the old password could not be
        // tried.
        FirebaseAuth.getInstance().signOut();
        LoginActivity again = openLoginForm();
        submitLogin(again, "+242060000801", "oldpass8");
        // The old password now fails at the backend, and the login form reports it in a toast.
        awaitToast("Incorrect credentials, try again");
        assertNotNull(signIn("+242060000801", "newpass8"));
    }

    /** Job 8 errors: short new password, unknown username, empty code; then the typed number is reset. */
    @Test
    public void shortPasswordUnknownUserAndEmptyCodeAreReported() {
        createUser("+242060000802", "oldpass8", "Rob Reset", "rob.reset");
        LoginActivity login = openResetForm();
        View form = LoginActivityTest.current(login).requireView();
        ((EditText) form.findViewById(R.id.phone_number)).setText("rob.reset");
        ((EditText) form.findViewById(R.id.password)).setText("abc");
        // The three-letter password is refused before any code is requested.
        form.findViewById(R.id.verify_code).performClick();
        awaitToast(app.getString(R.string.message_password_too_short));

        ((EditText) form.findViewById(R.id.phone_number)).setText("nobody.here");
        ((EditText) form.findViewById(R.id.password)).setText("newpass8");
        // An identifier matching no phone or username is refused with its own message.
        form.findViewById(R.id.verify_code).performClick();
        awaitToast(app.getString(R.string.message_invalid_name_phone));

        // A registered number now gets a code, but the code field is left empty, so pressing reset
        // must fail.
        requestResetCode(form, "+242060000802", "newpass8");
        form.findViewById(R.id.resetPassword).performClick();
        awaitToast(app.getString(R.string.invalide_otp));
        assertNull(started(login, AppHome.class));
        // The failed reset changed nothing: no AppHome was started and the new password is still
        // refused.
        assertFalse(backendAccepts("rob.reset", "newpass8"));

        // The code sent to the typed number resets that number's password, not the unknown name's.
        ((EditText) form.findViewById(R.id.otp_tv)).setText(PhoneAuthProvider.lastSentCode());
        form.findViewById(R.id.resetPassword).performClick();
        waitFor("AppHome", () -> started(login, AppHome.class) != null);
        assertTrue(backendAccepts("rob.reset", "newpass8"));
    }

    private static LoginActivity openResetForm() {
        LoginActivity login = openLoginForm();
        login.findViewById(R.id.forgot_password).performClick();
        idle();
        assertTrue(LoginActivityTest.current(login) instanceof ForgotPasswordFragment);
        return login;
    }

    private static void requestResetCode(View form, String phoneOrUsername, String newPassword) {
        ((EditText) form.findViewById(R.id.phone_number)).setText(phoneOrUsername);
        ((EditText) form.findViewById(R.id.password)).setText(newPassword);
        form.findViewById(R.id.verify_code).performClick();
        // Both conditions are awaited, so the form is in its code-entry state before the caller
        // reads lastSentCode or presses reset.
        waitFor("the code field", () -> form.findViewById(R.id.resetPassword).getVisibility() == View.VISIBLE
                && !form.findViewById(R.id.verify_code).isEnabled());
    }
}
