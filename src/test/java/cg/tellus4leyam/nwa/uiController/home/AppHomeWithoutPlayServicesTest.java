/*
 * Signs a new user in to the home screen, then asserts that the realtime database has no entry
 * under users/<id> and that the newest dialog's message mentions Google Play services.
 */
package cg.tellus4leyam.nwa.uiController.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 11, its error path: on a device without Google Play services nothing registers for pushes. */
public class AppHomeWithoutPlayServicesTest extends HomeTestBase {
    @Test
    public void nothingRegistersAndTheUserIsTold() {
        signInToHome("+15550104", "erin");
        assertNull(rtdb("users/" + AppHome.getConnectedUser().getId()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The text itself is the failure message, so a mismatch shows what the dialog said.
        assertTrue(text, text.contains("Google Play services"));
    }
}
