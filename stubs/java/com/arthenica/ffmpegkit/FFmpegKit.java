// Replacement of ffmpeg-kit (not served): runs Debian's ffmpeg (apt package "ffmpeg") with the same arguments.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    /** Runs ffmpeg and returns when it has ended. */
    public static FFmpegSession execute(String[] arguments) {
        FFmpegSession session = new FFmpegSession(arguments);
        session.run();
        return session;
    }

    /** Stops every run still going; their return code becomes ReturnCode.CANCEL. */
    public static void cancel() {
        AbstractSession.cancelAll();
    }
}
