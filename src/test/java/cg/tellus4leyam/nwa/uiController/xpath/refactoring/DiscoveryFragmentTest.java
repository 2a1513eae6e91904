/*
 * Tests the discovery screens: a trending event row, user cards built from device contacts, and a
 * refused contacts permission. Other accounts are registered and act through OtherUser calls to
 * the server, while the signed-in user acts through the UI, and Frames.until waits for each
 * asynchronous result. The device contacts come from the Contacts provider below, registered under
 * the contacts authority before sign-in. After each test, the static permission flags are reset so
 * that no test inherits a granted flag.
 */
package cg.tellus4leyam.nwa.uiController.xpath.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cg.tellus4leyam.nwa.Frames;
import cg.tellus4leyam.nwa.OtherUser;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.databinding.DiscoveryLeftEventBinding;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.EventGalleryViewerFragment;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import cg.tellus4leyam.nwa.uiController.login.ExtractContactFragment;
import cg.tellus4leyam.nwa.uiController.xpath.SearchNXPathFragment;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DiscoveryFragmentTest extends TellusTestBase {

    /** Job 34: a trending event shows; like and relay reach the server; a tap opens its gallery. */
    @Test
    public void trendingEventIsLikedRelayedAndOpensItsGallery() {
        OtherUser ada = OtherUser.register("ada34", "+242061340001", "secret1");
        int ev = ada.postEvent("Jazz night", "2030-05-10 20:00:00", "Come and listen #jazz", 100);
        // The moment gives the event a latest medium, which the row's latestMediaOne later shows
        // and the final tap opens.
        ada.postMoment(ev, OtherUser.uploadPng("jazz.png"));
        OtherUser.register("me34", "+242061340002", "secret2");
        AppHome home = Frames.signIn("+242061340002", "secret2");
        int me = AppHome.getConnectedUser().getId();
        // The event is found in the trending list by its name, and only its left event binding is
        // used.
        DiscoveryLeftEventBinding row = Frames.trendingEvent(home, "Jazz night").getDeb().topMedia.leftDiscoveryEvent;
        row.socialActionSection.heartAction.performClick();
        row.socialActionSection.relayAction.performClick();
        // Notifications 43 and 45 appear in Ada's tree after the like and the relay; waiting for
        // both lets the GETs below see both actions.
        Frames.until(() -> Frames.value("notifications/" + ada.id + "/43") != null
                && Frames.value("notifications/" + ada.id + "/45") != null);
        JsonElement event = OtherUser.call(ada, "GET", "/api/events/" + ev, null);
        assertEquals(1, event.getAsJsonObject().getAsJsonArray("event").get(0).getAsJsonObject().get("likes").getAsInt());
        JsonElement relayers = OtherUser.call(ada, "GET", "/api/sharables/" + ev + "/relayers/event/slices/1", null);
        // Page 1 of the event's relayers must start with the signed-in user, the only relayer.
        assertEquals(me, relayers.getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsInt());

        Frames.until(() -> row.latestMediaOne.getDrawable() != null);
        row.latestMediaOne.performClick();
        Frames.until(() -> Frames.current(home) instanceof EventGalleryViewerFragment);
    }

    /** Job 35: contacts who use the app show as cards; follow, unfollow, and open the profile. */
    @Test
    public void contactsShowAsCardsToFollowAndOpen() {
        OtherUser bob = OtherUser.register("bob35", "+242061350001", "secret1");
        OtherUser.register("me35", "+242061350002", "secret2");
        // The provider is registered and the permission granted before sign-in, so the discovery
        // tab can read contacts without asking.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppHome home = Frames.signIn("+242061350002", "secret2");
        openTab(home, R.id.discovery_graph);

        ViewPager2 pager = home.findViewById(R.id.discovery_user_pages);
        Frames.until(() -> pager.getAdapter() != null);
        // Only one card page is expected, because bob is the only contact whose number belongs to
        // a registered user.
        assertEquals(1, pager.getAdapter().getItemCount());
        // The pager's child 0 is its inner RecyclerView, and the wait ends once position 0 has a
        // bound holder.
        Frames.until(() -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0) != null);
        DiscoveryVH card = (DiscoveryVH) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
        assertEquals("bob35", card.getDiscoveryCard().usernameText.getText().toString());

        card.getDiscoveryCard().followBt.followBt.performClick();
        Frames.until(() -> followers(bob) == 1);
        // The card shows its unfollow button only after the follow, and clicking it before then
        // would hit a hidden view.
        Frames.until(() -> card.getDiscoveryCard().followBt.unfollowBt.isShown());
        card.getDiscoveryCard().followBt.unfollowBt.performClick();
        Frames.until(() -> followers(bob) == 0);

        card.getDiscoveryCard().getRoot().performClick();
        Frames.until(() -> Frames.current(home) instanceof ProfileFragment);
    }

    /** Job 35: when the user refuses the contacts permission, no contact is read and no card shows. */
    @Test
    public void refusedContactsPermissionShowsNoCards() {
        OtherUser.register("bob35b", "+242061351001", "secret1");
        OtherUser.register("me35b", "+242061351002", "secret2");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AppHome home = Frames.signIn("+242061351002", "secret2");
        openTab(home, R.id.discovery_graph);

        // No permission is granted in this test, so the home screen asks for it, and the test
        // waits until that request is recorded.
        Frames.until(() -> shadowOf(home).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // The denial is delivered by calling the result callback directly with the recorded
        // request code and permissions.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // Pending work gets two seconds to run, so a card list built after the denial would show
        // up before the assertions.
        Frames.run(2000);
        ViewPager2 pager = home.findViewById(R.id.discovery_user_pages);
        assertEquals(null, pager.getAdapter());
        assertTrue(!ExtractContactFragment.mContactPermissionGranted);
    }

    /** A new process each test: the contacts permission flags the app keeps in statics start unset. */
    @After
    public void forgetContactsPermission() {
        // Both flags are static, and a true value left by the granting test would otherwise reach
        // the next test.
        ExtractContactFragment.mContactPermissionGranted = false;
        SearchNXPathFragment.mContactPermissionGranted = false;
    }

    /** The contacts provider of the device: one contact, bob's number written with spaces. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every arguments passed in are ignored: each query returns the same one-row cursor
         * holding only the phone number column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Reduced to digits, as BackendStore.digits does, this reads 242061350001, which
            // matches bob's registered number.
            c.addRow(new Object[]{"+242 06 135 0001"});
            return c;
        }
        /**
         * The write and type methods change nothing, so the contact list stays fixed at one row.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Counts the entries on page 1 of the user's followers, enough for the counts of 0 and 1 these
     * tests expect.
     */
    private static int followers(OtherUser user) {
        return OtherUser.call(user, "GET", "/api/users/" + user.id + "/followers/1", null)
                .getAsJsonObject().getAsJsonArray("followers").size();
    }

    /**
     * Waits until the tab shows a real screen rather than BaseLoadingFragment, so callers can look
     * up the tab's views right away.
     */
    static void openTab(AppHome home, int graph) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(graph);
        Frames.until(() -> Frames.current(home) != null
                && !(Frames.current(home) instanceof cg.tellus4leyam.nwa.uiController.home.BaseLoadingFragment));
    }

}
