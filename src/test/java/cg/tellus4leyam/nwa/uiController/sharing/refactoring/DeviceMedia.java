/*
 * Serves a fake media store to Robolectric. add creates a file by running the ffmpeg command line,
 * puts it at the head of a static list and registers this provider for the MediaStore authority.
 * query turns the list into a MatrixCursor whose _ID is the list position plus one, and openFile
 * maps that id back to the file, so an id stays valid only until the next add or clear. The list
 * is static and shared by every test, which is why the tests call clear before adding.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The device's media store as the picker reads it (authority "media"): files made at test time by
 * Debian's ffmpeg, listed by query and opened by id.
 */
public class DeviceMedia extends ContentProvider {
    private static final List<File> files = new ArrayList<>();

    /** Makes a file with ffmpeg (lavfi sources) and adds it to the media store; returns it. */
    static File add(String name, String... ffmpegInput) throws Exception {
        // The nanoTime prefix keeps output names distinct when several tests use the same name.
        File out = new File(System.getProperty("java.io.tmpdir"), System.nanoTime() + "_" + name);
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(List.of(ffmpegInput));
        cmd.add(out.getAbsolutePath());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit code from ffmpeg fails the test at once instead of listing a missing
        // file.
        if (p.waitFor() != 0) throw new AssertionError("ffmpeg failed for " + name);
        out.deleteOnExit();
        // The provider is registered again on every add, before the file is listed.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // Inserting at index 0 makes the newest file id 1, the first row the gallery shows;
        // earlier files each move up by one.
        files.add(0, out);
        return out;
    }

    static void clear() {
        files.clear();
    }

    private static boolean isVideo(File f) {
        // Only .mp4 names count as video; any other file is reported as an image.
        return f.getName().endsWith(".mp4");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            int type = isVideo(f) ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            // Videos are dropped when a selection is given that lacks "=" followed by the video
            // type code; images are never filtered, and uri, args and order are ignored.
            if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO && selection != null && !selection.contains("=" + type)) continue;
            Object[] row = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) {
                switch (projection[k]) {
                    case MediaStore.MediaColumns._ID: row[k] = (long) i + 1; break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[k] = f.getName(); break;
                    case MediaStore.MediaColumns.DATA: row[k] = f.getAbsolutePath(); break;
                    case MediaStore.Files.FileColumns.MEDIA_TYPE: row[k] = type; break;
                    // Any other requested column, such as a date, gets the modification time in
                    // seconds.
                    default: row[k] = f.lastModified() / 1000;
                }
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = Integer.parseInt(uri.getLastPathSegment());
        // Ids outside 1..size, including 0, raise FileNotFoundException; a non-numeric last
        // segment makes parseInt throw NumberFormatException instead.
        if (id < 1 || id > files.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // The MIME type comes from the URI path alone, not from the stored file.
        return uri.getPath().contains("/video/") ? "video/mp4" : "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
