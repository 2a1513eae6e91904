package cg.tellus4leyam.nwa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import backend.TellusBackend;
import cg.tellus4leyam.nwa.room.webService.aws.GlobalOp;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.LoginActivity;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the create/moment tests read from the replacement server and realtime database, and waits. */
public final class Server {
    private Server() { }

    /** Runs the main looper until cond holds (background work posts its results there). */
    public static void await(BooleanSupplier cond) {
        // the clock moves on too, so delayed posts (layout frames, coroutine delays) run
        TellusTestBase.waitFor("the server or the screen", 10, 20, cond);
    }

    /** A request to the replacement server as user id (the token names the user by "sid"). */
    public static String request(String method, String path, String body, int asUser) {
        return TellusTestBase.request(method, path, body, asUser > 0 ? "sid:" + asUser : null).body;
    }

    public static String get(String path, int asUser) {
        return request("GET", path, null, asUser);
    }

    public static int firstId(String json) {
        Matcher m = Pattern.compile("\"id\":(\\d+)").matcher(json);
        if (!m.find()) throw new AssertionError("no id in " + json);
        return Integer.parseInt(m.group(1));
    }

    /**
     * Makes the replacement server slow: until close(), a thread holds the lock its routes take, so
     * requests wait (a share then stays in flight).
     */
    public static AutoCloseable holdRequests() throws Exception {
        java.lang.reflect.Field f = TellusBackend.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(null);
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        Thread t = new Thread(() -> {
            synchronized (store) {
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
        });
        t.start();
        held.await();
        return release::countDown;
    }

    /** A user on the replacement server (registration itself is jobs 4-5); returns its id. */
    public static int createUser(String phone, String pseudo) {
        String out = request("POST", "/api/users", "{\"number\":\"" + phone + "\",\"pseudo\":\"" + pseudo
                + "\",\"name\":\"" + pseudo + "\",\"password\":\"secret123\"}", 0);
        return firstId(out);
    }

    /** AppHome leaves the foreground (another screen of the app opens over it). */
    public static void pause(android.app.Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    }

    /**
     * The app has ended its share as the user sees it: the sharing state is off and no upload,
     * processing or event creation is left. A test that shares waits for it before it closes AppHome,
     * whose observer alone ends the share.
     */
    public static void awaitShareEnd() {
        await(() -> !Boolean.TRUE.equals(AppHome.getLiveSharingState().getValue())
                && GlobalOp.Companion.isEmpty());
    }

    /** AppHome comes back to the foreground (the screen over it has finished). */
    public static void resume(android.app.Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The activity closes (paused, stopped, destroyed), so its screens stop watching the app's
     * statics, which the next test's set-up clears.
     */
    public static void close(android.app.Activity activity) {
        if (activity == null) return;
        android.app.Instrumentation i = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        if (!activity.isDestroyed()) {
            i.callActivityOnPause(activity);
            i.callActivityOnStop(activity);
            i.callActivityOnDestroy(activity);
        }
    }

    /** Runs the main looper until activity has finished (its result handed over). */
    public static void idleUntilFinished(android.app.Activity activity) {
        await(activity::isFinishing);
    }

    /** The dialog fragment shown last in activity (searched through the fragment tree). */
    public static DialogFragment shownDialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager())) != null);
        return found[0];
    }

    private static DialogFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
            DialogFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The value at path in the replacement realtime database (a plain tree), or null. */
    public static Object rtdb(String path) {
        Object[] value = new Object[1];
        boolean[] done = new boolean[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                done[0] = true;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return value[0];
    }
}
