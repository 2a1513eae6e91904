/*
 * Posts moments through NewMomentPickerActivity against the test backend, with gallery media
 * generated by DeviceMedia. Each test fills DeviceMedia, grants storage read, reaches the picker
 * from the home or from an event, and picks the first gallery item. It then crops, captions and
 * shares, and reads the result back through the Server helpers. Native graphics mode gives decoded
 * bitmaps real pixels, which the square and grey checks rely on. pickFirst is also used by
 * ProfileOptionsDialogTest, so a change to its waiting steps affects both classes.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.Frames;
import cg.tellus4leyam.nwa.OtherUser;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.Server;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21-23: moments posted through NewMomentPickerActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewMomentPickerActivityTest extends TellusTestBase {

    /** Job 21: pick a photo, crop it square, filter it (FFmpeg), caption it with a mention, share. */
    @Test
    public void squareFilteredPhotoMomentIsUploadedAndPosted() throws Exception {
        // DeviceMedia's list is static, so it is emptied first; the single generated frame then
        // becomes id 1.
        DeviceMedia.clear();
        DeviceMedia.add("photo.jpg", "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1");
        // Granted on the shadow application before the picker starts, so a storage permission
        // check there passes.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The friend exists on the backend so that the @malu21 mention in the caption has a user
        // to notify.
        int friend = Server.createUser("+242060000212", "malu21");
        AppHome home = signUpAndSignIn("+242060000211", "secret123", "zola21");
        int me = AppHome.getConnectedUser().getId();

        NewMomentPickerActivity picker = openPicker(home);
        pickFirst(picker);
        // the scaled-down copy is written (the filter tab shows), then square, then a filter
        Server.await(() -> picker.findViewById(R.id.wand_ray).getVisibility() == View.VISIBLE);
        // Square crop: the served image is later checked for equal width and height.
        picker.findViewById(R.id.crop_options).findViewById(R.id.square).performClick();
        idle();
        picker.findViewById(R.id.wand_ray).performClick();
        RecyclerView filters = picker.findViewById(R.id.filter_list);
        // The filter list fills after the image is processed; more than one item is needed because
        // position 1 is the one clicked.
        Server.await(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() > 1);
        filters.scrollToPosition(1);
        // Scrolling first makes RecyclerView bind a view holder for position 1, which stays null
        // until it has been laid out.
        Server.await(() -> filters.findViewHolderForAdapterPosition(1) != null);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick(); // MIRAH: saturation 0
        idle();
        share(home, picker, "river side #weekend with @malu21");
        String last = lastMoment(me, "weekend");
        // The moment's JSON keeps the media URL after a fixed marker; the group captures it up to
        // the next double quote.
        Matcher url = Pattern.compile("IMG#~@sep##~(http[^\"]+)").matcher(last);
        assertTrue(last, url.find());
        Bitmap served;
        try (InputStream in = new URL(url.group(1)).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        assertEquals(served.getWidth(), served.getHeight());
        // Samples one pixel a third of the way across and halfway down; red and blue within 16 of
        // each other counts as grey, so 120 and 130 pass while 200 and 40 fail.
        int px = served.getPixel(served.getWidth() / 3, served.getHeight() / 2);
        assertTrue("grey after the filter", Math.abs(Color.red(px) - Color.blue(px)) < 16);
        int id = Server.firstId(last);
        // The new moment's id must appear in the first page of the user's feed.
        assertTrue(Server.get("/api/feeds/1", me).contains("\"id\":" + id));
        // The mention must produce a notification node for the friend in the Realtime Database.
        Server.await(() -> Server.rtdb("notifications/" + friend + "/4007") != null);
        Server.close(home);
    }

    /** Job 23: from an event's gallery, a photo cropped as a Polaroid becomes a moment of that event. */
    @Test
    public void polaroidMomentIsAddedToTheEvent() throws Exception {
        DeviceMedia.clear();
        DeviceMedia.add("snap.jpg", "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OtherUser ada = OtherUser.register("ada23", "+242060000231", "secret1");
        // The event is posted by another user with a moment of its own, so it shows under trending
        // for the signed-in user.
        int event = ada.postEvent("River fest", "2030-06-01 10:00:00", "Boats and music all day #river", 100);
        ada.postMoment(event, OtherUser.uploadPng("river23.png"));
        OtherUser me = OtherUser.register("me23", "+242060000232", "secret2");
        AppHome home = Frames.signIn(me.number, "secret2");

        Frames.openTrendingEvent(home, "River fest").requireView().findViewById(R.id.new_moment_bt).performClick();
        idle();
        // The home is paused before the picker is built by hand; share resumes it once the picker
        // has finished.
        Server.pause(home);
        NewMomentPickerActivity picker = Robolectric.buildActivity(NewMomentPickerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        pickFirst(picker);
        Server.await(() -> picker.findViewById(R.id.wand_ray).getVisibility() == View.VISIBLE);
        picker.findViewById(R.id.crop_options).findViewById(R.id.original).performClick();
        idle();
        share(home, picker, "On the boat at noon");

        String path = "/api/events/" + event + "/today/moment";
        // Polls the event's moments until the caption appears, then waits for the share to end
        // before checking the stored media path.
        Server.await(() -> Server.get(path, me.id).contains("On the boat"));
        Server.awaitShareEnd();
        assertTrue(Server.get(path, me.id).contains("/me23/pol@roid$/"));
        Server.await(() -> app.getString(R.string.message_moment_created).equals(ShadowToast.getTextOfLatestToast()));
        Server.close(home);
    }

    static NewMomentPickerActivity openPicker(AppHome home) {
        // The share button may not exist until the home's welcome view is built, so it is awaited
        // before the click.
        Server.await(() -> home.findViewById(R.id.welcome_share_bt) != null);
        home.findViewById(R.id.welcome_share_bt).performClick();
        idle();
        DialogFragment sheet = Server.shownDialog(home);
        sheet.requireView().findViewById(R.id.new_moment).performClick();
        idle();
        Server.pause(home);
        // Robolectric does not start activities by itself, so the Intent the home asked for is
        // taken from its shadow and used to build the picker.
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(NewMomentPickerActivity.class, next).setup().get();
    }

    static void pickFirst(NewMomentPickerActivity picker) {
        RecyclerView gallery = picker.findViewById(R.id.gallery);
        // Waits for the adapter and at least one bound row; the first child is the newest
        // DeviceMedia file.
        Server.await(() -> gallery.getAdapter() != null && gallery.getChildCount() > 0);
        gallery.getChildAt(0).performClick();
        Server.await(() -> current(picker) instanceof MomentMediaProcessFragment);
    }

    static Fragment current(NewMomentPickerActivity picker) {
        NavHostFragment host = (NavHostFragment) picker.getSupportFragmentManager().findFragmentById(R.id.new_moment_picker_nav_host);
        // The picker's screens are navigation destinations, and the one on screen is the primary
        // navigation fragment of the host's child manager.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** "Next", the caption, then "share": waits until the picker has finished and AppHome is back. */
    static void share(AppHome home, NewMomentPickerActivity picker, String text) {
        picker.findViewById(R.id.next).performClick();
        Server.await(() -> current(picker) instanceof MMPCaptionFragment);
        caption(picker, text);
        picker.findViewById(R.id.share).performClick();
        // Resuming the home only after the picker has finished matches the pause made when the
        // picker was opened.
        Server.idleUntilFinished(picker);
        Server.resume(home);
    }

    /** The user's last moment on the backend once it holds shown and the app has ended the share. */
    static String lastMoment(int me, String shown) {
        // The first read may see the moment before its media is final, so the share end is awaited
        // and the moment is fetched again.
        Server.await(() -> Server.get("/api/moment/last", me).contains(shown));
        Server.awaitShareEnd();
        return Server.get("/api/moment/last", me);
    }

    static void caption(NewMomentPickerActivity picker, String text) {
        picker.findViewById(R.id.moment_caption).performClick();
        // The caption entry opens a dialog fragment; idling lets it show before its input and
        // submit button are used.
        idle();
        DialogFragment sheet = Server.shownDialog(picker);
        ((EditText) sheet.requireView().findViewById(R.id.caption_input)).setText(text);
        sheet.requireView().findViewById(R.id.bt_submit).performClick();
        idle();
    }
}
