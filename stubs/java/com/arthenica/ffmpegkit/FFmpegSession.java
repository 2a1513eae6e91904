// Replacement of ffmpeg-kit (not served): a run of Debian's ffmpeg.
package com.arthenica.ffmpegkit;

public class FFmpegSession extends AbstractSession {
    FFmpegSession(String[] arguments) {
        super("ffmpeg", arguments);
    }
}
