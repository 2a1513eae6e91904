// Replacement of ffmpeg-kit (not served): where a run is. FAILED: the program could not be started.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}
