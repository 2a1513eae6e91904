package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.Server;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBinding;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 22: video moments posted through NewMomentPickerActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoMomentTest extends TellusTestBase {

    /**
     * A 12 s video with sound: the FFprobe check shows the sound toggle, the sound is turned off,
     * the trimmer's handles select 3 s to 9 s, FFmpeg slices and compresses it and the moment is
     * posted with a 6 s video without audio.
     */
    @Test
    public void mutedVideoMomentIsCompressedUploadedAndPosted() throws Exception {
        DeviceMedia.clear();
        DeviceMedia.add("clip.mp4", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=5:duration=12",
                "-f", "lavfi", "-i", "sine=duration=12", "-c:v", "libx264", "-g", "5", "-bf", "0", "-pix_fmt", "yuv420p", "-c:a", "aac");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHome home = signUpAndSignIn("+242060000221", "secret123", "vida22");
        int me = AppHome.getConnectedUser().getId();

        NewMomentPickerActivity picker = NewMomentPickerActivityTest.openPicker(home);
        MomentMediaProcessFragmentBinding b = loadedVideo(picker);
        // the FFprobe audio check found sound: the toggle shows; turn the sound off
        Server.await(() -> b.bottomNav.sound.getVisibility() == View.VISIBLE);
        b.bottomNav.sound.performClick();
        // the handles are dragged in by a quarter each (3 s to 9 s); the frame a phone draws after
        // a drag (Robolectric draws none) settles the trimmer's MotionLayouts at their new progress
        float quarter = b.videoCropOptions.frames.getMeasuredWidth() / 4f;
        drag(b.videoCropOptions.downTrim.leftCropDrager, quarter);
        drag(b.videoCropOptions.downTrim.rightCropDrager, -quarter);
        drawFrame(b.videoCropOptions.downTrim.leftMotion);
        drawFrame(b.videoCropOptions.downTrim.rightMotion);
        NewMomentPickerActivityTest.share(home, picker, "first laps #river");
        File served = servedVideo(NewMomentPickerActivityTest.lastMoment(me, "first laps"));
        // a key frame each second and no B-frames (-g 5 -bf 0 at 5 fps) let the app's stream-copy slice cut at 3 s exactly
        assertEquals(6, Math.round(Double.parseDouble(probe(served, "format=duration"))));
        assertEquals("no audio stream", "", probe(served, "stream=codec_type", "-select_streams", "a"));
        Server.close(home);
    }

    /**
     * An ordinary 4:3 video with sound, posted whole: it is scaled to height 640 and cropped to
     * 640x640, and its sound is kept.
     */
    @Test
    public void landscapeVideoMomentIsCroppedToSquareWithSound() throws Exception {
        DeviceMedia.clear();
        DeviceMedia.add("landscape.mp4", "-f", "lavfi", "-i", "testsrc=size=80x60:rate=5:duration=6",
                "-f", "lavfi", "-i", "sine=duration=6", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHome home = signUpAndSignIn("+242060000224", "secret123", "vida24");
        int me = AppHome.getConnectedUser().getId();

        NewMomentPickerActivity picker = NewMomentPickerActivityTest.openPicker(home);
        MomentMediaProcessFragmentBinding b = loadedVideo(picker);
        Server.await(() -> b.bottomNav.sound.getVisibility() == View.VISIBLE);
        NewMomentPickerActivityTest.share(home, picker, "wide view #hills");
        File served = servedVideo(NewMomentPickerActivityTest.lastMoment(me, "wide view"));
        assertEquals("640,640", probe(served, "stream=width,height", "-select_streams", "v"));
        assertEquals("audio", probe(served, "stream=codec_type", "-select_streams", "a"));
        Server.close(home);
    }

    /**
     * A 6 s video without sound: the FFprobe check keeps the sound toggle hidden. The app goes to
     * the background (the player is freed) and comes back: the video is loaded and played again.
     */
    @Test
    public void silentVideoHasNoSoundToggleAndPlaysAgainAfterTheBackground() throws Exception {
        DeviceMedia.clear();
        DeviceMedia.add("silent.mp4", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=5:duration=6", "-c:v", "libx264", "-pix_fmt", "yuv420p");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHome home = signUpAndSignIn("+242060000225", "secret123", "vida25");

        NewMomentPickerActivity picker = NewMomentPickerActivityTest.openPicker(home);
        MomentMediaProcessFragmentBinding b = loadedVideo(picker);
        Server.await(() -> b.bottomNav.getIsMuted());
        assertEquals(View.GONE, b.bottomNav.sound.getVisibility());

        android.app.Instrumentation i = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(picker);
        i.callActivityOnStop(picker);
        Player freed = b.videoView.getPlayer();
        i.callActivityOnStart(picker);
        i.callActivityOnResume(picker);
        Server.await(() -> b.videoView.getPlayer() != freed && b.videoView.getPlayer().isPlaying());
        Server.close(picker);
        Server.close(home);
    }

    /** Job 22's check: a video over 8 minutes is refused with a dialog, back to the gallery. */
    @Test
    public void videoOverEightMinutesIsRefused() throws Exception {
        DeviceMedia.clear();
        DeviceMedia.add("long.mp4", "-f", "lavfi", "-i", "color=s=16x16:r=1:d=481", "-c:v", "libx264", "-pix_fmt", "yuv420p");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHome home = signUpAndSignIn("+242060000222", "secret123", "vida23");

        NewMomentPickerActivity picker = NewMomentPickerActivityTest.openPicker(home);
        pickVideo(picker);
        Server.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.video_too_long_title), shadowOf(d).getTitle().toString());
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Server.await(() -> NewMomentPickerActivityTest.current(picker) instanceof MomentMediaSelectionFragment);
        Server.close(home);
    }

    /**
     * Taps the first item of the gallery (the video). On a phone the screener's TextureView gets its
     * SurfaceTexture when its window is first drawn by the GPU, which Robolectric does not do
     * (ShadowTextureView); the test hands it one as soon as the screen's view exists.
     */
    /**
     * Picks the video and waits until the loader closes, once the main player knows the duration,
     * which sets the handles' limits, and the ten trimmer frames are grabbed.
     */
    private static MomentMediaProcessFragmentBinding loadedVideo(NewMomentPickerActivity picker) {
        MomentMediaProcessFragmentBinding b = pickVideo(picker);
        Server.await(() -> !ShadowDialog.getLatestDialog().isShowing()
                && b.videoCropOptions.dix.getDrawable() != null && b.videoView.getVisibility() == View.VISIBLE);
        return b;
    }

    private static MomentMediaProcessFragmentBinding pickVideo(NewMomentPickerActivity picker) {
        picker.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                PlayerView screener = v.findViewById(R.id.frame_screener);
                if (screener != null) ((TextureView) screener.getVideoSurfaceView()).setSurfaceTexture(new SurfaceTexture(0));
            }
        }, true);
        RecyclerView gallery = picker.findViewById(R.id.gallery);
        Server.await(() -> gallery.getAdapter() != null && gallery.getChildCount() > 0);
        gallery.getChildAt(0).performClick();
        Server.await(() -> NewMomentPickerActivityTest.current(picker) instanceof MomentMediaProcessFragment);
        return DataBindingUtil.getBinding(NewMomentPickerActivityTest.current(picker).requireView());
    }

    /** A finger's drag on a trimmer handle: down, move by dx, up. */
    private static void drag(View handle, float dx) {
        long t = android.os.SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, dx, 0, 0));
        handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, dx, 0, 0));
    }

    /** Draws one frame of the view into a bitmap, as the phone's next frame would. */
    private static void drawFrame(View v) {
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** Downloads the video that the moment names. */
    private static File servedVideo(String moment) throws Exception {
        Matcher url = Pattern.compile("VID#~@sep##~(http[^\"]+)").matcher(moment);
        assertTrue(moment, url.find());
        File served = File.createTempFile("served", ".mp4");
        try (InputStream in = new URL(url.group(1)).openStream()) {
            Files.copy(in, served.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return served;
    }

    private static String probe(File f, String entries, String... more) throws Exception {
        java.util.List<String> cmd = new java.util.ArrayList<>(java.util.List.of("ffprobe", "-v", "error"));
        cmd.addAll(java.util.List.of(more));
        cmd.addAll(java.util.List.of("-show_entries", entries, "-of", "csv=p=0", f.getPath()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }
}
