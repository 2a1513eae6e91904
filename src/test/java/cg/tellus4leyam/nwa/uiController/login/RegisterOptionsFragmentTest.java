/*
 * Exercises the register options screen. openRegisterOptions reaches it through the login form's
 * register button. requestCode types a number, presses Validate and waits for the code field. The
 * first test advances the main looper's clock to time the resend button, then verifies the newest
 * code and expects UserRegisterActivity to start. UserRegisterFragmentTest reuses both helpers.
 */
package cg.tellus4leyam.nwa.uiController.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.uiController.login.refactor.UserRegisterActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class RegisterOptionsFragmentTest extends TellusTestBase {

    /** Job 4: a code is sent, resend unlocks after 60 s, the code verifies -> UserRegisterActivity. */
    @Test
    public void verifyPhoneWithResendAfterSixtySecondsThenRegister() {
        LoginActivity login = openRegisterOptions();
        View form = LoginActivityTest.current(login).requireView();
        EditText otp = form.findViewById(R.id.otp_tv);
        Button resend = form.findViewById(R.id.bt_resend);

        requestCode(form, "+242060000401");
        assertFalse(resend.isEnabled());
        String first = PhoneAuthProvider.lastSentCode();
        // The clock moves 30 s, then 31 s more: the button is locked at 30 s and enabled at 61 s,
        // which brackets a 60 s lock.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(resend.isEnabled());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
        assertEquals(app.getString(R.string.bt_resend), resend.getText().toString());

        resend.performClick();
        // Waiting for a code that differs from the first keeps the old code from being typed.
        waitFor("a new code", () -> !first.equals(PhoneAuthProvider.lastSentCode()));
        otp.setText(PhoneAuthProvider.lastSentCode());
        form.findViewById(R.id.validation).performClick();
        waitFor("UserRegisterActivity", () -> started(login, UserRegisterActivity.class) != null);
        // Verifying the code signs the number in to Firebase before the form opens.
        assertEquals("+242060000401", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
    }

    /** Job 4 errors: an empty number is refused; a wrong code is reported and nothing starts. */
    @Test
    public void emptyNumberAndWrongCodeAreReported() {
        LoginActivity login = openRegisterOptions();
        View form = LoginActivityTest.current(login).requireView();
        EditText phone = form.findViewById(R.id.phone_number);
        // The done key on the empty field is enough to raise the required-field error, with no
        // press on Validate.
        phone.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals(app.getString(R.string.error_field_required), String.valueOf(phone.getError()));

        requestCode(form, "+242060000402");
        String code = PhoneAuthProvider.lastSentCode();
        ((EditText) form.findViewById(R.id.otp_tv)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        // The code typed is the sent one plus one, six digits, so verification must fail.
        form.findViewById(R.id.validation).performClick();
        awaitToast(app.getString(R.string.messsage_failed_firebase_ph_auth));
        assertNull(started(login, UserRegisterActivity.class));
    }

    static LoginActivity openRegisterOptions() {
        LoginActivity login = openLoginForm();
        login.findViewById(R.id.register).performClick();
        idle();
        assertTrue(LoginActivityTest.current(login) instanceof RegisterOptionsFragment);
        return login;
    }

    /** Types the number, presses "Validate", waits until the code field shows. */
    static void requestCode(View form, String number) {
        ((EditText) form.findViewById(R.id.phone_number)).setText(number);
        Button validate = form.findViewById(R.id.validation);
        // The label check makes sure the button is still in its request state before it is
        // pressed.
        assertEquals("Validate", validate.getText().toString());
        validate.performClick();
        waitFor("the code field", () -> form.findViewById(R.id.otp_tv).getVisibility() == View.VISIBLE);
        // The resend button need not be visible yet, only not GONE.
        assertNotEquals(View.GONE, form.findViewById(R.id.bt_resend).getVisibility());
    }
}
