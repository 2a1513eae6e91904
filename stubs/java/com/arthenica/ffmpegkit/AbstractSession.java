// Replacement of ffmpeg-kit (not served): runs a program (ffmpeg or ffprobe found on PATH) with the
// given arguments, its stdout and stderr read as lines into the output, the log callback and, for
// ffmpeg's progress lines, the statistics callback.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs ffmpeg or ffprobe as a separate process found on PATH, unlike ffmpeg-kit, which runs its
 * bundled native library inside the app; run blocks until exit, feeding merged stdout and stderr
 * lines to the output and log callback.
 */
public abstract class AbstractSession implements Session {
    private static final Set<AbstractSession> RUNNING = ConcurrentHashMap.newKeySet();
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d{2}):(\\d{2})(?:\\.(\\d+))?");

    private final String program;
    private final String[] arguments;
    private final StringBuffer output = new StringBuffer();
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile boolean canceled;
    private volatile Process process;

    AbstractSession(String program, String[] arguments) {
        this.program = program;
        this.arguments = arguments;
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    @Override
    public SessionState getState() {
        return state;
    }

    @Override
    public String getOutput() {
        return output.toString();
    }

    static void cancelAll() {
        for (AbstractSession s : RUNNING) {
            s.canceled = true;
            Process p = s.process;
            if (p != null) p.destroy();
        }
    }

    void run() {
        FFmpegKitConfig.lastSession = this;
        List<String> command = new ArrayList<>();
        command.add(program);
        command.addAll(Arrays.asList(arguments));
        RUNNING.add(this);
        try {
            state = SessionState.RUNNING;
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            if (canceled) process.destroy();
            process.getOutputStream().close();
            try (Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                StringBuilder line = new StringBuilder();
                for (int c; (c = in.read()) != -1; ) {
                    if (c == '\n' || c == '\r') {
                        if (line.length() > 0) printed(line.toString());
                        line.setLength(0);
                    } else {
                        line.append((char) c);
                    }
                }
                if (line.length() > 0) printed(line.toString());
            }
            int exit = process.waitFor();
            returnCode = new ReturnCode(canceled ? ReturnCode.CANCEL : exit);
            state = SessionState.COMPLETED;
            FFmpegKitConfig.lastCompletedSession = this;
        } catch (IOException e) {
            output.append(e).append('\n');
            state = SessionState.FAILED;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            output.append(e).append('\n');
            state = SessionState.FAILED;
        } finally {
            RUNNING.remove(this);
        }
    }

    private void printed(String line) {
        output.append(line).append('\n');
        LogCallback log = FFmpegKitConfig.logCallback;
        if (log != null) log.apply(new Log(line));
        StatisticsCallback statistics = FFmpegKitConfig.statisticsCallback;
        Matcher frame = FRAME.matcher(line);
        Matcher time = TIME.matcher(line);
        // Progress is parsed from printed text here, unlike ffmpeg-kit's native statistics;
        // time=00:01:02.5 pads its fraction to 500 and gives 62500 ms.
        if (statistics != null && this instanceof FFmpegSession && frame.find() && time.find()) {
            String fraction = time.group(4) == null ? "0" : (time.group(4) + "00").substring(0, 3);
            long ms = ((Long.parseLong(time.group(1)) * 60 + Long.parseLong(time.group(2))) * 60
                    + Long.parseLong(time.group(3))) * 1000 + Long.parseLong(fraction);
            statistics.apply(new Statistics(Integer.parseInt(frame.group(1)), (int) ms));
        }
    }
}
