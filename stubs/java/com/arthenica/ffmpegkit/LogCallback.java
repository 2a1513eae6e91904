// Replacement of ffmpeg-kit (not served): receives each line the program prints.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
