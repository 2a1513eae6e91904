// Replacement of ffmpeg-kit (not served): a run of Debian's ffprobe.
package com.arthenica.ffmpegkit;

public class FFprobeSession extends AbstractSession {
    FFprobeSession(String[] arguments) {
        super("ffprobe", arguments);
    }
}
