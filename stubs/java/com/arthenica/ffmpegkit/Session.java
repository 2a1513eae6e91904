// Replacement of ffmpeg-kit (not served): one run of ffmpeg or ffprobe (see AbstractSession).
package com.arthenica.ffmpegkit;

public interface Session {
    ReturnCode getReturnCode();

    SessionState getState();

    String getOutput();
}
