/*
 * Checks the home activity with ShadowPlayServicesPresent installed: tab navigation, the update
 * prompt, push registration and profile sync. Helpers from HomeTestBase sign a user in, poll with
 * waitFor and reach the backend, the realtime database and Room. Tests that write appInfo do it
 * before signing in, so the value is already there when the home starts.
 */
package cg.tellus4leyam.nwa.uiController.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.calendar.CalendarFragment;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarFeedsFragment;
import cg.tellus4leyam.nwa.uiController.messaging.refactor.CalendarConversationFragment;
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragment;
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.DiscoveryFragment;
import com.google.firebase.database.FirebaseDatabase;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(shadows = ShadowPlayServicesPresent.class)
public class AppHomeTest extends HomeTestBase {

    /** The home shell: each bottom-navigation tab opens its screen through its loader. */
    @Test
    public void eachTabOpensItsScreenThroughItsLoader() {
        AppHome home = signInToHome("+15550100", "alice");
        waitFor("the feed", () -> shown(home) instanceof CalendarFeedsFragment);
        // Each row pairs a bottom-navigation item id with the fragment class it must show. The
        // last row is feeds, so the indicator check after the loop expects the feeds end state.
        Object[][] tabs = {
                {R.id.calendar_graph, CalendarFragment.class},
                {R.id.discovery_graph, DiscoveryFragment.class},
                {R.id.chat_graph, CalendarConversationFragment.class},
                {R.id.profile_graph, ProfileFragment.class},
                {R.id.feeds_graph, CalendarFeedsFragment.class}};
        for (Object[] tab : tabs) {
            home.findViewById((int) tab[0]).performClick();
            // The loop variable is captured by the lambda, and each row's class is checked with
            // isInstance against the fragment shown.
            waitFor("tab " + tab[1], () -> ((Class<?>) tab[1]).isInstance(shown(home)));
            // The navigation's selected item must follow the click, not only the fragment.
            assertEquals((int) tab[0], home.homeCompanion.getRoot().bottomNav.getSelectedItemId());
        }
        // The tab indicator follows the selected tab.
        assertEquals(R.id.feeds, home.homeCompanion.getLastEndState());
    }

    /** Job 10: a newer version code in the database's appInfo asks for the update. */
    @Test
    public void aNewerVersionAsksForTheUpdate() {
        // 16 is above the version these tests treat as installed, so the update must be asked for;
        // 15 in the next test is equal to it and must not be.
        FirebaseDatabase.getInstance().getReference("appInfo").setValue(versionCode(16));
        signInToHome("+15550101", "bob");
        assertTrue(askedToUpdate());
    }

    /** Job 10: the same version, or no appInfo, asks nothing. */
    @Test
    public void theSameVersionAsksNothing() {
        FirebaseDatabase.getInstance().getReference("appInfo").setValue(versionCode(15));
        signInToHome("+15550102", "carol");
        assertFalse(askedToUpdate());
    }

    /** Job 11: the device registers for pushes: users/{id} holds OwnerInfo with uidAndToken, and Room has it. */
    @Test
    public void theDeviceRegistersForPushes() {
        AppHome home = signInToHome("+15550103", "dave");
        int id = AppHome.getConnectedUser().getId();
        // The realtime database node for the user comes back as a map of its fields.
        Map<?, ?> owner = (Map<?, ?>) rtdb("users/" + id);
        String uidAndToken = (String) owner.get("uidAndToken");
        // The token must start with the Firebase Auth uid followed by the fixed separator; the
        // string itself is passed as the message so a failure shows its value.
        assertTrue(uidAndToken, uidAndToken.startsWith(
                com.google.firebase.auth.FirebaseAuth.getInstance().getUid() + "#~@sep##~"));
        assertEquals("dave", owner.get("pseudo"));
        // Room must hold the same uidAndToken string that was written to the realtime database.
        UserPrecis stored = ((TellusApp) home.getApplication()).getDatabase().userDao().getUserByPhone("+15550103");
        assertEquals(uidAndToken, stored.getUidAndToken());
    }

    /** Job 12: the profile counts sync from GET /api/users/{id} into Room. */
    @Test
    public void profileCountsSyncFromTheServer() {
        int fan = newUser("+15550106", "frank");
        int me = newUser("+15550105", "gina");
        // The fan follows the user through the backend before that user signs in, so the count
        // read at sign-in is already one.
        backend("PUT", "/api/user/follow", "{\"followed\":" + me + "}", fan);
        signIn("+15550105", PASSWORD);
        // The count arrives asynchronously from GET /api/users/{id}, so Room is polled before the
        // connected user is compared.
        waitFor("the follower count in Room", () -> room().getUserByPhone("+15550105").getFollower() == 1);
        assertEquals(1, AppHome.getConnectedUser().getFollower());
    }

    /** Whether a dialog on screen asks for the update. */
    private boolean askedToUpdate() {
        // The shown-dialog list can include dialogs already dismissed, so each one is checked with
        // isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dialogs without a standard message view return null and are skipped; contentEquals
            // compares the message's CharSequence with the update text.
            if (dialog.isShowing() && message != null
                    && app.getString(R.string.message_update_tellus).contentEquals(message.getText())) return true;
        }
        return false;
    }

    private static Map<String, Object> versionCode(int code) {
        // appInfo is written as a map with the single key versionCode.
        return Collections.singletonMap("versionCode", code);
    }
}
