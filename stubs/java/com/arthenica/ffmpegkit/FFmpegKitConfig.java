// Replacement of ffmpeg-kit (not served): the callbacks, the last runs, and readable paths for Uris.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FFmpegKitConfig {
    static volatile LogCallback logCallback;
    static volatile StatisticsCallback statisticsCallback;
    static volatile Session lastSession;
    static volatile Session lastCompletedSession;

    /** Replaces the callback that gets every printed line. */
    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    /** Replaces the callback that gets ffmpeg's progress. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static Session getLastSession() {
        return lastSession;
    }

    public static Session getLastCompletedSession() {
        return lastCompletedSession;
    }

    /**
     * A path ffmpeg can read for uri: a file Uri's path, or else a copy of the content in the cache
     * directory (the same Uri always gets the same copy). On failure the Uri itself, which ffmpeg will
     * fail to open.
     */
    public static String getSafParameterForRead(Context context, Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        String last = uri.getLastPathSegment();
        String extension = last != null && last.lastIndexOf('.') > 0 ? last.substring(last.lastIndexOf('.')) : "";
        File copy = new File(context.getCacheDir(), "saf-" + Integer.toHexString(uri.toString().hashCode()) + extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) throw new IOException("no content for " + uri);
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            android.util.Log.e("FFmpegKitConfig", "cannot read " + uri, e);
            return uri.toString();
        }
    }
}
