/*
 * Covers sign-in from LoginActivity's login form. The successful path is checked against the
 * connected user, its Room record and the stored token. The error cases are submitted one after
 * another on the same form.
 */
package cg.tellus4leyam.nwa.uiController.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import org.junit.Test;

public class LoginFragmentTest extends TellusTestBase {

    /** Job 3: phone + password + SMS code -> token -> Room -> AppHome with the user connected. */
    @Test
    public void signInWithPhonePasswordAndCode() {
        signUpAndSignIn("+242060000301", "secret1", "Ada Login");
        UserPrecis connected = AppHome.getConnectedUser();
        assertEquals("adalogin", connected.getPseudo());
        UserPrecis stored = ((TellusApp) app).getDatabase().userDao().getUserByPhone("+242060000301");
        // The Room record found by phone must be the same user that AppHome holds as connected.
        assertEquals(connected.getId(), stored.getId());
        // The token after customizeIdToken names the app's user id (the stand-in's form).
        assertEquals("uid:" + FirebaseAuth.getInstance().getUid() + ";sid:" + stored.getId(), stored.getAuthToken());
    }

    /** Job 3 errors: empty phone, short password, wrong password, wrong code. */
    @Test
    public void emptyFieldsWrongPasswordAndWrongCodeAreReported() {
        createUser("+242060000302", "secret3", "Bad Login", "badlogin");
        LoginActivity login = openLoginForm();
        EditText phone = login.findViewById(R.id.phone_number);
        EditText password = login.findViewById(R.id.password);

        // Errors for empty fields and a short password appear on the fields themselves; the wrong
        // password goes to the backend and comes back as a toast.
        submitLogin(login, "", "");
        assertEquals(app.getString(R.string.error_field_required), String.valueOf(phone.getError()));
        submitLogin(login, "+242060000302", "abc");
        assertEquals(app.getString(R.string.error_invalid_password), String.valueOf(password.getError()));

        submitLogin(login, "+242060000302", "wrong-password");
        awaitToast("Incorrect credentials, try again");

        submitLogin(login, "+242060000302", "secret3");
        awaitCodeDialog();
        String code = PhoneAuthProvider.lastSentCode();
        // The wrong code is the sent one plus one, kept to six digits: 123456 becomes 123457 and
        // 999999 wraps to 000000, so it never equals the sent code.
        enterCode(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        awaitToast(app.getString(R.string.messsage_failed_firebase_unknow_auth));
        assertNull(started(login, AppHome.class));
        // A refused code leaves no Firebase user signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
