package cg.tellus4leyam.nwa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import backend.TellusBackend;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.webService.AuthenticationInterceptor;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The program as Android starts it (TellusApp, then the activity under test), against the
 * replacements in stubs/: the backend server on this machine, a signed-out Firebase, an empty
 * realtime database, and a device on Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TellusTestBase {
    protected Context app;

    @Before
    public void startReplacements() {
        TellusBackend.start();
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        FirebaseAuth.getInstance().signOut();
        // A new process each test: the app's static session state starts empty.
        // Emptied while the earlier test's user is still set: that test's screens still listen
        // to the database and read the connected user when it changes.
        FirebaseDatabase.getInstance().getReference("/").setValue(null);
        idle();
        TellusServiceRepository.currentToken = "";
        AuthenticationInterceptor.token = null;
        AppHome.setConnectedUser(null);
    }

    /** Lets the main looper run what is posted to it. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (the backend answers on its own threads); fails after 60 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        idle();
        waitFor(what, 10, 0, condition);
    }

    /**
     * The one wait loop of the tests: until the condition holds, lets pauseMs of real time pass,
     * then runs the main looper with its clock moved on by clockMs (0: only what is due now; more
     * lets frames, delayed posts and coroutine delays run); fails after 60 s.
     */
    public static void waitFor(String what, long pauseMs, long clockMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what
                    + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            try {
                Thread.sleep(pauseMs);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(clockMs));
        }
    }

    /**
     * Creates the user on the backend replacement (POST /api/users, plain test setup; the username
     * is the name in lower case without spaces), then signs in through the app: LoginActivity, the
     * login form, phone and password, the SMS code the Firebase stand-in sent; returns the AppHome
     * the app then starts, built from the started intent.
     */
    protected AppHome signUpAndSignIn(String phone, String password, String name) {
        createUser(phone, password, name, name.toLowerCase().replaceAll("[^a-z0-9]", ""));
        return signIn(phone, password);
    }

    /** POST /api/users to the backend replacement; returns the HTTP status. */
    protected static int createUser(String phone, String password, String name, String username) {
        JsonObject user = new JsonObject();
        user.addProperty("number", phone);
        user.addProperty("name", name);
        user.addProperty("pseudo", username);
        user.addProperty("password", password);
        return backend("POST", "/api/users", user.toString()).code;
    }

    /** Signs in on the backend replacement itself (POST /api/users/login); true when it accepts. */
    protected static boolean backendAccepts(String identifier, String password) {
        JsonObject login = new JsonObject();
        login.addProperty("identifier", identifier);
        login.addProperty("password", password);
        return backend("POST", "/api/users/login", login.toString()).code == 200;
    }

    /** An answer of the backend replacement. */
    protected static final class Answer {
        public final int code;
        public final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    /** One plain HTTP request to the backend replacement, without the app (test setup and checks). */
    protected static Answer backend(String method, String path, String jsonBody) {
        return request(method, path, jsonBody, null);
    }

    /** One plain HTTP request to the backend replacement as the caller the authorization token names (null: nobody). */
    protected static Answer request(String method, String path, String jsonBody, String authorization) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TellusBackend.start() + path).openConnection();
            c.setRequestMethod(method);
            if (authorization != null) c.setRequestProperty("Authorization", authorization);
            if (jsonBody != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Answer(code, body);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs an existing user in through LoginActivity and returns the started AppHome. */
    protected AppHome signIn(String phone, String password) {
        String previousCode = PhoneAuthProvider.lastSentCode();
        LoginActivity login = openLoginForm();
        submitLogin(login, phone, password);
        // the code is read once it is sent (the login loader is a dialog too)
        waitFor("the SMS code", () -> PhoneAuthProvider.lastSentCode() != null
                && !PhoneAuthProvider.lastSentCode().equals(previousCode));
        idle();
        enterCode(PhoneAuthProvider.lastSentCode());
        waitFor("AppHome to start", () -> started(login, AppHome.class) != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(AppHome.class, intent).setup().get();
    }

    /** Waits for a toast with the given text. */
    protected static void awaitToast(String text) {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** LoginActivity on the tips, then "login or register": the login form. */
    protected static LoginActivity openLoginForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        login.findViewById(R.id.login_or_register).performClick();
        idle();
        return login;
    }

    /** Types phone and password in the login form and presses "log in"; waits for the backend's answer. */
    protected static void submitLogin(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        idle();
    }

    /** Waits for the verification code dialog (the code is "sent" by then). */
    protected static AlertDialog awaitCodeDialog() {
        waitFor("the verification code dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the code in the verification code dialog and validates it. */
    protected static void enterCode(String code) {
        AlertDialog dialog = awaitCodeDialog();
        EditText field = firstEditText(dialog.getWindow().getDecorView());
        assertNotNull("code field", field);
        field.setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The next activity the given one started, if it is of the given class (not consumed). */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals(type.getName()) ? next : null;
    }

    protected static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
