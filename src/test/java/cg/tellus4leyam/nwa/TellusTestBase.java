package cg.tellus4leyam.nwa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import backend.TellusBackend;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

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
        FirebaseDatabase.getInstance().getReference("/").setValue(null);
        idle();
    }

    /** Lets the main looper run what is posted to it. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
