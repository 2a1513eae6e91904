/*
 * Exercises the profile photo options dialog opened from one's own avatar on the profile tab, once
 * to replace the photo through the picker and once to delete it. Both tests check the outcome in
 * two places, the backend's user record and Room's row for the phone number, and wait on each
 * because the app updates them after the click. The home is kept in a field so the @After method
 * can close it even when a test fails part-way. ShadowPlayServicesPresent is installed for every
 * test, and native graphics mode lets the served photo be decoded with its real dimensions.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.Server;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragment;
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import cg.tellus4leyam.nwa.uiController.home.ShadowPlayServicesPresent;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 24 and 25: the profile photo, changed or deleted from the avatar's options on one's profile. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPlayServicesPresent.class)
public class ProfileOptionsDialogTest extends TellusTestBase {
    private AppHome home;

    /** The home (its profile screen watches the connected user, which the next test's set-up clears) closes. */
    @After
    public void closeHome() {
        Server.close(home);
    }

    /** Job 24: "Change profile photo" -> the picker in profile mode -> "set as profile". */
    @Test
    public void changedPhotoIsUploadedUnderProfilesAndStored() throws Exception {
        // The shared static media list is reset, then one generated frame becomes the only gallery
        // item.
        DeviceMedia.clear();
        DeviceMedia.add("me.jpg", "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = signUpAndSignIn("+242060000241", "secret123", "ayo24");
        int me = AppHome.getConnectedUser().getId();

        // In this dialog the new_event view is the change-photo entry; the picker it requests is
        // built by hand from the shadow's next started activity.
        openOptions(home).requireView().findViewById(R.id.new_event).performClick();
        idle();
        Server.pause(home);
        NewMomentPickerActivity picker = Robolectric.buildActivity(NewMomentPickerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        NewMomentPickerActivityTest.pickFirst(picker);
        // The picker's own ViewModel is taken from the activity so the test can wait for a
        // processed image before setting it as the profile photo.
        MediaProcessViewModel media = new ViewModelProvider(picker).get(MediaProcessViewModel.class);
        Server.await(() -> media.getSelectedProcessedImage() != null);
        picker.findViewById(R.id.set_as_profile).performClick();
        Server.idleUntilFinished(picker);
        Server.resume(home);

        // The user record first shows a path under /public/profiles/; once the share has ended it
        // is read again for the final URL.
        Server.await(() -> Server.get("/api/users/" + me, me).contains("/public/profiles/"));
        Server.awaitShareEnd();
        Matcher url = Pattern.compile("\"photo\":\"(http[^\"]+)\"").matcher(Server.get("/api/users/" + me, me));
        assertTrue(url.find());
        Bitmap served;
        try (InputStream in = new URL(url.group(1)).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        assertEquals("square in profile mode", served.getWidth(), served.getHeight());
        // Room's stored photo must end up equal to the very URL the backend serves.
        Server.await(() -> url.group(1).equals(roomPhoto("+242060000241")));
    }

    /** Job 25: "Delete current" empties the photo on the server and in Room. */
    @Test
    public void deletedPhotoIsEmptyOnServerAndInRoom() {
        int me = Server.createUser("+242060000251", "ebo25");
        // The photo is set on the backend before sign-in, so Room's copy comes from the sign-in
        // data; the URL is only compared as text.
        Server.request("PUT", "/api/user/edit", "{\"pseudo\":\"ebo25\",\"name\":\"ebo25\",\"photo\":\"http://media.example/p.jpg\"}", me);
        home = signIn("+242060000251", "secret123");
        Server.await(() -> "http://media.example/p.jpg".equals(roomPhoto("+242060000251")));

        // In this dialog the new_moment view is the delete entry.
        openOptions(home).requireView().findViewById(R.id.new_moment).performClick();
        Server.await(() -> "".equals(roomPhoto("+242060000251")));
        assertTrue(Server.get("/api/users/" + me, me).contains("\"photo\":\"\""));
    }

    /** The profile tab, then one's own avatar: the profile photo options. */
    private static DialogFragment openOptions(AppHome home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.profile_graph);
        // The profile fragment and its view appear only after navigation, so both are awaited
        // before reaching into it.
        Server.await(() -> current(home) instanceof ProfileFragment && current(home).getView() != null);
        current(home).requireView().findViewById(R.id.user_avatar).performClick();
        idle();
        return Server.shownDialog(home);
    }

    private static androidx.fragment.app.Fragment current(AppHome home) {
        androidx.fragment.app.Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Returns null while no navigation host is primary, so the instanceof check in await is
        // false instead of throwing.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String roomPhoto(String phone) {
        // Reads the photo from Room's user row looked up by phone, which is what the app stores
        // after sign-in or an edit.
        return ((TellusApp) app).getDatabase().userDao().getUserByPhone(phone).getPhoto();
    }
}
