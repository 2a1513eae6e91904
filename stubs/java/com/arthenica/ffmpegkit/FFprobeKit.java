// Replacement of ffmpeg-kit (not served): runs Debian's ffprobe (apt package "ffmpeg") with the same arguments.
package com.arthenica.ffmpegkit;

public class FFprobeKit {
    /** Runs ffprobe and returns when it has ended; its output is in getOutput(). */
    public static FFprobeSession execute(String[] arguments) {
        FFprobeSession session = new FFprobeSession(arguments);
        session.run();
        return session;
    }
}
