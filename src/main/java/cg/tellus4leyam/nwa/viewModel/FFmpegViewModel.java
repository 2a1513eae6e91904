/*
 * Wraps FFmpegKit to crop, scale, filter, split and merge moment videos, and to render filter
 * preview frames, with each result exposed as LiveData. Public methods build an FFmpeg argument
 * string in which spaces inside paths are masked by "#~@sep##~", so the string can be split on
 * spaces and then passed to an executeCmd variant or to excMomentVProcessingCmd. Those methods
 * unmask the tokens and run FFmpeg synchronously in an AsyncTask. On the main thread,
 * CustomExecuteBinaryResponseHandler then cleans up files and posts an output path, a joined
 * segment list or null. Outputs go to per-input folders named by getOutDirPath under the app's
 * external files dir, and previews go to a "filters" folder in the cache dir; the static delete
 * methods remove these folders.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.general.TellusApp;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

public class FFmpegViewModel extends AndroidViewModel {
    private static final String MOMENT_DIRECTORY_NAME = "Moments";
    private static final String CACHED_FILTER_MOMENT_DIRECTORY = "filters";
    /**
     * Templates for String.format. The path slots receive masked paths, so each formatted command
     * still splits on single spaces into correct FFmpeg tokens.
     */
    private final String VIDEO_CENTER_CROP = "-y -i %s -vf crop=%s:%s -threads 5 -c:v libx264 -preset ultrafast -strict -2 %s",
            VIDEO_COMPRESS = "-y -i %s -vcodec libx264 -crf 27 -preset ultrafast -c:a copy %s",
            VIDEO_RESIZE = "-y -i %s -vf scale=600:-1 %s",
            GIF_TO_VIDEO = "-y -i %s -movflags faststart -pix_fmt yuv420p -vf scale=600:-1 %s",
            VIDEO_MUTE = "-i %S -an output.mp4", VIDEO_THUMB = "-i %s -r 1 -f image2 image-%2d.png",
            VIDEO_SIMPLE_TRIM = "-i %s -ss %s -codec copy -t %i %s",
            VIDEO_TRIM = "-i %s -ss %s -to %s -c:v copy -c:a copy %s",
            MUTE_VIDEO_SPLIT = "-y -i %s -c:v copy -map 0:v -segment_time %d -f segment %s",
            VIDEO_SPLIT = "-y -i %s -c copy -map 0 -segment_time %d -f segment %s",
            VIDEO_TEST_PLAY = "ffplay %s";

    private static final String TAG = "test";
    /**
     * Suffixes appended to "Moments" to name the external folder for each kind of output, e.g.
     * "Moments_cropped". SLICE_ACTION also makes the response handler report the joined list of
     * segment files instead of a single path.
     */
    private static final String GIF_TO_VIDEO_ACTION = "_gif_vid";
    public static final String MUTE_SLICE_ACTION = "_mute_sliced";
    public static final String COMPRESSION_ACTION = "_compressed";
    public static final String CENTER_CROP_ACTION = "_cropped";
    private static final String FILTERING_ACTION = "_filtering";
    public static final String SLICE_ACTION = "_sliced";
    private String outputDirectory;
    /**
     * Only stored and returned through its accessors in this class.
     */
    private boolean sliceChoice = true;
    /**
     * File prefixes for the three temp files of multipartCompressVideo: the merged result, the
     * mute concatenated video and the extracted audio stream.
     */
    public static final String PREFIX_FINAL_FILE = "tlls_process_";
    public static final String PREFIX_MUTE_FILE = "tlls_mute_";
    public static final String PREFIX_AUDIO_STREAM_FILE = "tlls_audio_";
    public static final int UNDEFINED_DURATION = -1;
    /**
     * Returned by the background step of excMomentVProcessingCmd when audio extraction fails, so
     * onPostExecute reports the mute video as the successful result.
     */
    private static final int CODE_NO_SOUND = 546;
    /**
     * Display names. Position n matches correspondingFilters[n] and the preview output mapped in
     * getMediaFilterSamples, so both arrays must keep the same order and length.
     */
    private String[] tellusAvailableFilterName = {
            "Black N white",
            "Besoin",
            "Loto",
            "Ghost stories",
            "Young pope",
            "Paradise",
            "Mission"};
    /**
     * Each graph reads input 0's video and must end at the [out] label, because
     * applyFinalFilterToVideo maps [out] as the video stream.
     */
    private String[] correspondingFilters = {
            "[0:v]eq=saturation=0[out]",
            "[0:v]eq=contrast=1.5:saturation=0[out]",
            "[0:v]eq=contrast=1.4[out]",
            "[0:v]eq=saturation=1.5:brightness=0.05[out]",
            "[0:v]eq=contrast=1.8[out]",
            "[0:v]colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131[mix];[mix]eq=contrast=1.8[out]",
            "[0:v]eq=saturation=0.5[out]"
    };

    public boolean isSliceChoice() {
        return sliceChoice;
    }

    public void setSliceChoice(boolean sliceChoice) {
        this.sliceChoice = sliceChoice;
    }

    public FFmpegViewModel(Application application) {
        super(application);
        if (application instanceof TellusApp) {
            TellusApp app = (TellusApp) application;
        }
    }

    /**
     * Renders one preview frame per filter in a single FFmpeg run. Each of the seven branches
     * reads [0:v], crops a centred cropSize square for images, scales to width 640 with an even
     * height (-2) and applies its filter. Each branch is then mapped with -frames:v 1 to that
     * filter's JPEG. The returned LiveData receives the name-to-path map on success and null on
     * failure or error.
     */
    public LiveData<HashMap<String, String>> getMediaFilterSamples(String sampleMediaPath, boolean isImage, int cropSize) {
        HashMap<String, String> filterMapping = new HashMap<>();
        int n = 0;
        for (String s : tellusAvailableFilterName) {
            // Cached outputs go to cacheDir/filters with a "tmp_" prefix. The index n is passed as
            // id but is not used on the cache path.
            filterMapping.put(s, createCachedOutputFile(sampleMediaPath, n, ".jpg", FILTERING_ACTION));
            n++;
        }
        // The leading -y is needed because createTempFile has already created each empty target
        // JPEG. The branch labels are mapped in name order, e.g. [ghs] to index 3 "Ghost stories"
        // and [paradise] to index 5 "Paradise".
        String command = "-y " + (isImage ? "-accurate_seek -ss 0 -i " : "-i ") + sampleMediaPath +
                " -filter_complex " + "[0:v]" + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,eq=saturation=0[bw];" + "[0:v]"
                + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,eq=contrast=1.5:saturation=0[besoin];"
                + "[0:v]" + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,eq=contrast=1.4[loto];"
                + "[0:v]" + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,eq=saturation=0.5[mission];"
                + "[0:v]" + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,eq=saturation=1.5:brightness=0.05[ghs];"
                + "[0:v]" + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,eq=contrast=1.8[pope];"
                + "[0:v]" + (isImage ? ("crop=" + cropSize + ":" + cropSize + ",") : "")
                + "scale=640:-2,colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131[mix];[mix]eq=contrast=1.8[paradise]" +
                " -map [bw] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[0]) +
                " -map [besoin] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[1]) +
                " -map [loto] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[2]) +
                " -map [ghs] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[3]) +
                " -map [pope] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[4]) +
                " -map [paradise] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[5]) +
                " -map [mission] -frames:v 1 " + filterMapping.get(tellusAvailableFilterName[6]);

        Log.e(TAG, "getMediaFilterSamples: " + command);
        // This executeCmd variant unmasks the tokens and posts filterMapping only after FFmpeg
        // reports success.
        return executeCmd(command.split(" "), filterMapping);
    }

    /**
     * The display name's index selects the graph in correspondingFilters. For example, "Young
     * pope" at index 4 on "clip.mp4" writes "Young_pope<digits>.mp4" into Moments_filtering/clip4,
     * because the index is passed as the id. "-map 0:a?" copies audio only if the input has any,
     * so a silent input still succeeds. An unknown name, or an exception while starting, returns
     * null.
     */
    public LiveData<String> applyFinalFilterToVideo(String vidPath, String appliedFilter) {
        List<String> filters = new ArrayList<>(Arrays.asList(tellusAvailableFilterName));
        int filterIndex = filters.indexOf(appliedFilter);
        if (filterIndex > -1) {
            String outFile = createOutputVideoFile(vidPath, filterIndex, appliedFilter.replace(" ", "_"), FILTERING_ACTION);
            String cmd = "-y -i " + vidPath.replace(" ", "#~@sep##~") + " -filter_complex " + correspondingFilters[filterIndex]
                    + " -map [out] -map 0:a? -c:a copy -c:v libx264 -preset ultrafast -pix_fmt yuv420p " + outFile;
            try {
                return executeCmd(FILTERING_ACTION, cmd.split(" "), outFile);
            } catch (Exception e) {
                Log.e(TAG, "applyFinalFilterToVideo: ", e.getCause());
            }
        }
        return null;
    }

    /**
     * Deletes the output folder Moments<kind>/<name><id> for this input, so a later
     * isVideoAlreadyProcessed call returns false. It only removes files and does not touch any
     * FFmpeg session.
     */
    public void cancelRunningFFmpegCmd(String url, long id, String processKind) {
        String outFolderName = getOutDirPath(url, id, processKind);
        File outputDir = getApplication()
                .getExternalFilesDir(MOMENT_DIRECTORY_NAME + processKind + "/" + outFolderName.substring(outFolderName.lastIndexOf('/') + 1));
        if (outputDir != null && outputDir.exists() && outputDir.isDirectory()) {
            try {
                FileUtils.deleteDirectory(outputDir);
            } catch (IOException e) {
                Log.e(TAG, "cancelRunningFFmpegCmd: ", e.getCause());
            }
        }
    }

    /**
     * Builds one command that crops each input to a cropSize square, scales it to a scaleSize
     * square and concatenates the parts into a video-only stream. Example: two files with cropSize
     * 720 and scaleSize 640 give
     * "[0:v]crop=720:720,scale=640:640[o0];[1:v]crop=720:720,scale=640:640[o1];[o0][o1]concat=n=2:v=1:a=0[outv]".
     * An empty array returns "".
     */
    private String buildMultipartCompressCmd(String[] videoFiles, int cropSize, int scaleSize, String outputFile) {
        int n = 0;
        StringBuilder inputs = new StringBuilder(), crops = new StringBuilder(" -filter_complex "), input = new StringBuilder();
        int size = videoFiles.length;
        if (size == 0) return "";
        for (String file : videoFiles) {
            // Masked so that each input path stays a single token after the split on spaces.
            file = file.replace(" ", "#~@sep##~");
            inputs.append(" -i ").append(file);
            crops.append("[").append(n).append(":v]crop=").append(cropSize).append(":").append(cropSize)
                    .append(",scale=").append(scaleSize).append(":").append(scaleSize).append("[o")
                    .append(n).append("];");
            input.append("[o").append(n).append("]");
            n++;
        }
        // crops already ends with ';', so appending the [oN] labels directly forms the concat
        // filter's input list. a=0 means the result has no audio.
        String cmd = "-y" + inputs + crops + input + "concat=n=" + size + ":v=1:a=0[outv] -map [outv] -codec:v libx264 -preset ultrafast " + outputFile;
        Log.e(TAG, "buildMultipartCompressCmd: " + cmd);
        return cmd.trim();
    }

    /**
     * Pipeline of three steps: concatenate the cropped media into a mute video, copy the audio
     * stream out of momentDir, then merge the two. All three temp files share the folder
     * Moments_compressed/<momentDir base name><id>. The LiveData receives the merged path, or the
     * mute video path if momentDir has no audio, or null on failure.
     */
    public LiveData<String> multipartCompressVideo(String momentDir, long id, String[] media, int size) {
        // Masking before path creation is harmless, because getOutDirPath unmasks its input before
        // parsing it.
        String m = momentDir.replace(" ", "#~@sep##~");
        String tmpMuteOutputFile = createOutputVideoFile(m, id, PREFIX_MUTE_FILE, COMPRESSION_ACTION);
        String tmpFinalOutputFile = createOutputVideoFile(m, id, PREFIX_FINAL_FILE, COMPRESSION_ACTION);
        String tmpAudioStreamFile = createOutputAudioFile(m, id, COMPRESSION_ACTION);
        String muteVideoCmd = buildMultipartCompressCmd(media, size, 640, tmpMuteOutputFile);
        String audioStreamCmd = getAudioExtractionCmd(m, tmpAudioStreamFile);
        String mergeCmd = getFinalConcatCmd(tmpMuteOutputFile, tmpAudioStreamFile, tmpFinalOutputFile);
        return excMomentVProcessingCmd(
                muteVideoCmd.split(" "),
                audioStreamCmd.split(" "),
                mergeCmd.split(" "), tmpFinalOutputFile
        );
    }

    /**
     * -map 0:a makes FFmpeg fail when the input has no audio stream, and excMomentVProcessingCmd
     * treats that failure as "no sound".
     */
    private String getAudioExtractionCmd(String inputUrl, String audioStreamUrl) {
        return "-y -i " + inputUrl + " -map 0:a -codec:a copy " + audioStreamUrl;
    }

    /**
     * Pure stream copy with no re-encoding: video from the first input, audio from the second.
     */
    private String getFinalConcatCmd(String videoStreamUrl, String audioStreamUrl, String mergeOutputUrl) {
        return "-y -i " + videoStreamUrl + " -i " + audioStreamUrl + " -map 0:v -map 1:a -c:v copy -c:a copy " + mergeOutputUrl;
    }

    /**
     * Crops to a size by size square, which FFmpeg's crop centres by default, and re-encodes with
     * libx264 ultrafast into Moments_cropped/<name><id>. Returns null if building or starting the
     * command throws.
     */
    public MutableLiveData<String> centerCropVideo(String videoFile, int size, long id) {
        try {
            String outputFile = createOutputVideoFile(videoFile, id, "cropped_moment", CENTER_CROP_ACTION);
            String cmd = String.format(Locale.US, VIDEO_CENTER_CROP, videoFile.replace(" ", "#~@sep##~"), size, size, outputFile);
            Log.e(TAG, "centerCropVideo: crop started... \n" + cmd);
            return executeCmd(CENTER_CROP_ACTION, cmd.split(" "), outputFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Produces an mp4 at width 600 with yuv420p pixels and faststart. The id is
     * UNDEFINED_DURATION, so the output folder name ends in "-1", e.g. Moments_gif_vid/anim-1.
     */
    public LiveData<String> convertGifToVid(String inputGifPath) {
        try {
            String outputFile = createOutputVideoFile(inputGifPath, UNDEFINED_DURATION, "vid_gif", GIF_TO_VIDEO_ACTION);
            String cmd = String.format(Locale.US, GIF_TO_VIDEO, inputGifPath.replace(" ", "#~@sep##~"), outputFile);
            Log.i(TAG, "convertGifToVid: \n" + cmd);
            return executeCmd(GIF_TO_VIDEO_ACTION, cmd.split(" "), outputFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales to width 600, with the height derived from the aspect ratio (-1), into
     * Moments_compressed/<name><id>.
     */
    public LiveData<String> compressVideo(String videoFile, long id) {
        try {
            String outputFile = createOutputVideoFile(videoFile, id, "moment_cmpress", COMPRESSION_ACTION);
            String cmd = String.format(Locale.US, VIDEO_RESIZE, videoFile.replace(" ", "#~@sep##~"), outputFile);
            Log.i(TAG, "compressVideo: " + "\n" + cmd);
            return executeCmd(COMPRESSION_ACTION, cmd.split(" "), outputFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Cuts the video into segments of `times` seconds by stream copy; with mute set, only the
     * video stream is kept. The file from createTempFile keeps the literal "%2d" in its name,
     * which the segment muxer replaces with the segment number, so numbered files appear beside
     * the empty placeholder.
     */
    public MutableLiveData<String> splitVideo(String videoPath, long id, int times, boolean mute) {
        try {
            String cmd = String.format(Locale.US, mute ? MUTE_VIDEO_SPLIT : VIDEO_SPLIT, videoPath.replace(" ", "#~@sep##~"), times,
                    createOutputVideoFile(videoPath, id, "moment_%2d", mute ? MUTE_SLICE_ACTION : SLICE_ACTION));
            // The relative folder path together with SLICE_ACTION makes the handler resolve the
            // folder and post the segment paths sorted by name and joined with the marker. Both
            // mute and normal splits are reported this way.
            return executeCmd(SLICE_ACTION, cmd.split(" "), getOutDirPath(videoPath, id, mute ? MUTE_SLICE_ACTION : SLICE_ACTION));
        } catch (Exception e) {
            Log.e(TAG, "splitVideo: ", e.getCause());
        }
        return null;
    }

    private String createOutputVideoFile(String vidPath, long id, String pattern, String actionKind) {
        return createOutputFile(vidPath, id, pattern, ".mp4", actionKind, false);
    }

    private String createOutputAudioFile(String vidPath, long id, String action) {
        return createOutputFile(vidPath, id, PREFIX_AUDIO_STREAM_FILE, ".m4a", action, false);
    }

    /**
     * Cached files always go to cacheDir/filters, whatever vidPath and id are.
     */
    private String createCachedOutputFile(String vidPath, long id, String ext, String actionKind) {
        return createOutputFile(vidPath, id, "tmp_", ext, actionKind, true);
    }

    /**
     * Creates an empty, uniquely named file (pattern, random digits, ext) with File.createTempFile
     * and returns its masked absolute path. It returns null if the external dir is unavailable. It
     * returns "" if the cache folder still can't be made after 15 mkdir attempts or if anything
     * throws. Because the file already exists, the commands writing to it use -y to overwrite.
     */
    private String createOutputFile(String vidPath, long id, String pattern, String ext, String actionKind,
                                    boolean saveInCache) {
        try {
            File folder = saveInCache ? getApplication().getCacheDir() :
                    getApplication().getExternalFilesDir(getOutDirPath(vidPath, id, actionKind));
            if (folder == null) return null;
            if (saveInCache) {
                folder = new File(folder.getAbsolutePath() + "/" + CACHED_FILTER_MOMENT_DIRECTORY + "/");
                if (!folder.exists()) {
                    int i = 0;
                    boolean b = false;
                    while (i < 15 && !b) {
                        b = folder.mkdir();
                        i++;
                    }
                    if (!b) return "";
                }
            }
            // spaces are masked so the command can later be split on ' '
            return File.createTempFile(pattern, ext, folder)
                    .getAbsolutePath().replace(" ", "#~@sep##~");
        } catch (Exception e) {
            Log.e(TAG, "createOutputVideoFile: " + e.getMessage());
            return "";
        }
    }

    /**
     * Builds the folder path relative to the external files dir as "Moments" + kind + "/" + base
     * name without its extension + id. Example: "/sdcard/My clip.mp4" with id 7 and SLICE_ACTION
     * gives "Moments_sliced/My clip7". The input is unmasked first so that the last path segment
     * is the real file name.
     */
    private String getOutDirPath(String inVidPath, long id, String actionKind) {
        Uri uri = Uri.parse(inVidPath.replace("#~@sep##~", " "));
        List<String> path = uri.getPathSegments();
        String vidName = path.get(path.size() - 1);
        return MOMENT_DIRECTORY_NAME + actionKind +
                "/" + vidName.substring(0, vidName.lastIndexOf('.')) + id;
    }

    /**
     * True when Moments<kind> contains an entry named <name><id>, i.e. when the per-input folder
     * exists, whatever it holds.
     */
    public boolean isVideoAlreadyProcessed(String inVideoUrl, long id, String actionKind) {
        String outFolderName = getOutDirPath(inVideoUrl, id, actionKind);
        File momentFilesRoot = getApplication().getExternalFilesDir(MOMENT_DIRECTORY_NAME + actionKind);
        FilenameFilter filter = (file, s) -> s.equals(outFolderName.substring(outFolderName.lastIndexOf('/') + 1));
        return momentFilesRoot != null && momentFilesRoot.list(filter).length > 0;
    }

    /**
     * Returns the files in the per-input folder joined by the marker and sorted by name, skipping
     * "%" placeholders. If that path is not a directory, it returns the path itself.
     */
    public String getProcessActionPath(String inPutVideoUrl, long id, String actionKind) {
        String outFolderName = getOutDirPath(inPutVideoUrl, id, actionKind);
        File outputDir = getApplication().getExternalFilesDir(outFolderName);
        Log.e(TAG, "getProcessActionPath: " + outputDir);
        if (outputDir != null) {
            return getOutputPath(outputDir.getAbsolutePath(), true);
        }
        return null;
    }

    /**
     * In collect mode, returns the sorted file paths joined by the marker. Otherwise it deletes
     * every file in the folder and returns null. A path that is not a directory is returned
     * unchanged.
     */
    private String getOutputPath(String dirPath, boolean isCollect) {
        File file = new File(dirPath);
        if (!file.isDirectory()) {
            return file.getAbsolutePath();
        }
        // When collecting, the segment muxer's "%" placeholder file is skipped. When deleting,
        // every file matches.
        FilenameFilter filter = (file1, s) -> !isCollect || !s.contains("%");
        File[] files = file.listFiles(filter);
        StringBuilder resMedia = new StringBuilder();
        if (isCollect) {
            // Sorted by name, so the numbered segments are joined in their order.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                resMedia.append(files[i].getAbsolutePath());
                if (i < files.length - 1) {
                    resMedia.append("#~@sep##~");
                }

            }
            return resMedia.toString();
        } else {
            for (File documentFile : files) {
                if (!documentFile.delete()) {
                    // A file that can't be deleted now is queued for deletion when the JVM exits.
                    documentFile.deleteOnExit();
                }
            }
            return null;
        }
    }

    /**
     * Map variant, used for filter previews. If FFmpeg reports ReturnCode.CANCEL, the LiveData is
     * never set.
     */
    private MutableLiveData<HashMap<String, String>> executeCmd(String[] cmdArray, HashMap<String, String> outPutPaths) {
        MutableLiveData<HashMap<String, String>> cmdResponse = new MutableLiveData<>();
        for (int i = 0, cmdArrayLength = cmdArray.length; i < cmdArrayLength; i++) {
            cmdArray[i] = cmdArray[i].replace("#~@sep##~", " ");
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                // These callbacks are global FFmpegKitConfig settings registered again on every
                // run; they only log.
                FFmpegKitConfig.enableLogCallback(log -> Log.d(TAG, log.getMessage()));
                FFmpegKitConfig.enableStatisticsCallback(new StatisticsCallback() {
                    public void apply(Statistics statistics) {
                        Log.d(TAG, String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
                    }
                });
                // FFmpegKit.execute blocks until the command ends, so the session read next is the
                // one just run.
                FFmpegKit.execute(cmdArray);
                return FFmpegKitConfig.getLastSession().getReturnCode().getValue();
            }

            @Override
            protected void onPostExecute(Integer returnCode) {
                super.onPostExecute(returnCode);
                // This handler has no outputPath, so on failure it only posts null and deletes
                // nothing.
                CustomExecuteBinaryResponseHandler responseHandler = new CustomExecuteBinaryResponseHandler(cmdResponse, outPutPaths);

                if (returnCode == ReturnCode.SUCCESS) {
                    responseHandler.onSuccess("Command execution completed successfully.");
                    responseHandler.onFinish();
                } else if (returnCode == ReturnCode.CANCEL) {
                    Log.i(TAG, "Command execution cancelled by user.");
                } else {
                    responseHandler.onFailure("failed");
                }
            }
        }.execute();

        return cmdResponse;
    }

    // works with ffmpegkit
    private LiveData<String> excMomentVProcessingCmd(String[] cmdMuteArt,
                                                     String[] cmdMuteV,
                                                     String[] cmdMuteAndCompress,
                                                     String truePath) {
        // Runs the three commands of multipartCompressVideo in order in one background task. The
        // last token of each array is that command's output file and is used for cleanup. The task
        // returns the merge's code, CODE_NO_SOUND, or the first command's failing code.
        MutableLiveData<String> cmdResponse = new MutableLiveData<>();
        for (int i = 0; i < cmdMuteArt.length; i++) {
            cmdMuteArt[i] = cmdMuteArt[i].replace("#~@sep##~", " ");
        }
        for (int i = 0; i < cmdMuteV.length; i++) {
            cmdMuteV[i] = cmdMuteV[i].replace("#~@sep##~", " ");
        }
        for (int i = 0; i < cmdMuteAndCompress.length; i++) {
            cmdMuteAndCompress[i] = cmdMuteAndCompress[i].replace("#~@sep##~", " ");
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                FFmpegKitConfig.enableLogCallback(log -> Log.d(TAG, log.getMessage()));
                FFmpegKitConfig.enableStatisticsCallback(new StatisticsCallback() {
                    public void apply(Statistics statistics) {
                        Log.d(TAG, String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
                    }
                });
                int returnCode;

                FFmpegKit.execute(cmdMuteArt);
                returnCode = FFmpegKitConfig.getLastSession().getReturnCode().getValue();
                // The audio and merge steps run only if the mute concatenation succeeded.
                if (returnCode == ReturnCode.SUCCESS) {
                    FFmpegKit.execute(cmdMuteV);
                    // Audio extraction failed: the audio and merged placeholder files are deleted,
                    // and the mute video is kept as the result.
                    if (FFmpegKitConfig.getLastSession().getReturnCode().getValue() != ReturnCode.SUCCESS) {
                        // no audio stream: keep the mute video as the result
                        File file = new File(cmdMuteV[cmdMuteV.length - 1]);
                        if (file.exists()) {
                            file.delete();
                        }
                        file = new File(cmdMuteAndCompress[cmdMuteAndCompress.length - 1]);
                        if (file.exists()) {
                            file.delete();
                        }
                        // The Moments_mute_sliced folder is removed on every outcome of this task.
                        deleteSlicedVid(getApplication());
                        return CODE_NO_SOUND;
                    }
                    FFmpegKit.execute(cmdMuteAndCompress);
                    File file = new File(cmdMuteArt[cmdMuteArt.length - 1]);
                    if (file.exists()) {
                        file.delete();
                    }
                    file = new File(cmdMuteV[cmdMuteV.length - 1]);
                    if (file.exists()) {
                        file.delete();
                    }
                    deleteSlicedVid(getApplication());
                    // The result is the merge command's code, read after cleanup, because file
                    // deletion starts no FFmpeg session.
                    returnCode = FFmpegKitConfig.getLastSession().getReturnCode().getValue();
                } else {
                    File tmpFile = new File(cmdMuteArt[cmdMuteArt.length - 1]),
                            tmpFile1 = new File(cmdMuteV[cmdMuteV.length - 1]),
                            tmpFile2 = new File(cmdMuteAndCompress[cmdMuteAndCompress.length - 1]);
                    try {
                        // Only the first existing file's parent is deleted; the three files share
                        // one folder, so that removes them all.
                        if (tmpFile.exists()) FileUtils.deleteDirectory(tmpFile.getParentFile());
                        else if (tmpFile1.exists())
                            FileUtils.deleteDirectory(tmpFile1.getParentFile());
                        else if (tmpFile2.exists())
                            FileUtils.deleteDirectory(tmpFile2.getParentFile());
                    } catch (IOException e) {
                        Log.e(TAG, "doInBackground: moment media compression failed ",
                                e.getCause());
                    }
                    deleteSlicedVid(getApplication());
                }
                return returnCode;
            }

            @Override
            protected void onPostExecute(Integer returnCode) {
                super.onPostExecute(returnCode);
                String cmdResponseString;
                // The mute video path here is already unmasked, whereas truePath still needs
                // unmasking.
                if (CODE_NO_SOUND == returnCode) {
                    cmdResponseString = cmdMuteArt[cmdMuteArt.length - 1];
                } else {
                    cmdResponseString = truePath.replace("#~@sep##~", " ");
                }
                // With COMPRESSION_ACTION and an absolute file path, onSuccess deletes nothing and
                // onFinish posts this path.
                CustomExecuteBinaryResponseHandler responseHandler =
                        new CustomExecuteBinaryResponseHandler(cmdResponse, cmdResponseString, COMPRESSION_ACTION);

                if (returnCode == ReturnCode.SUCCESS || returnCode == CODE_NO_SOUND) {
                    responseHandler.onSuccess("Command execution completed successfully.");
                    responseHandler.onFinish();
                } else if (returnCode == ReturnCode.CANCEL) {
                    Log.i(TAG, "Command execution cancelled by user.");
                } else {
                    responseHandler.onFailure("failed");
                }
            }
        }.execute();

        return cmdResponse;
    }

    /**
     * String variant used by the single-command methods. The handler turns outPutPath into either
     * the output file path or, for SLICE_ACTION, the segment list. If FFmpeg reports
     * ReturnCode.CANCEL, the LiveData is never set.
     */
    private MutableLiveData<String> executeCmd(String actionName, String[] cmdArray, String outPutPath) throws Exception {
        MutableLiveData<String> cmdResponse = new MutableLiveData<>();
        for (int i = 0; i < cmdArray.length; i++) {
            cmdArray[i] = cmdArray[i].replace("#~@sep##~", " ");
        }

        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                FFmpegKitConfig.enableLogCallback(log -> Log.d(TAG, log.getMessage()));
                FFmpegKitConfig.enableStatisticsCallback(new StatisticsCallback() {
                    public void apply(Statistics statistics) {
                        Log.d(TAG, String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
                    }
                });
                FFmpegKit.execute(cmdArray);
                return FFmpegKitConfig.getLastSession().getReturnCode().getValue();
            }

            @Override
            protected void onPostExecute(Integer returnCode) {
                super.onPostExecute(returnCode);

                // Unmasked because the handler inspects the real file or folder on disk.
                CustomExecuteBinaryResponseHandler responseHandler =
                        new CustomExecuteBinaryResponseHandler(cmdResponse,
                                outPutPath.replace("#~@sep##~", " "),
                                actionName);
                if (returnCode == ReturnCode.SUCCESS) {
                    responseHandler.onSuccess("Command execution completed successfully.");
                    responseHandler.onFinish();
                } else if (returnCode == ReturnCode.CANCEL) {
                    Log.i(TAG, "Command execution cancelled by user.");
                } else {
                    responseHandler.onFailure("failed");
                }
            }
        }.execute();

        return cmdResponse;
    }

    /**
     * Deletes the five per-kind output folders and then Moments_mute_sliced; the cache "filters"
     * folder is left to deleteCachedFilter. All deletions share one try, so an IOException skips
     * the remaining ones.
     */
    public static void deleteAllProcessedFiles(Context context) {
        try {
            File compressedDir = context.getExternalFilesDir(MOMENT_DIRECTORY_NAME + COMPRESSION_ACTION),
                    splitDir = context.getExternalFilesDir(MOMENT_DIRECTORY_NAME + SLICE_ACTION),
                    cropedDir = context.getExternalFilesDir(MOMENT_DIRECTORY_NAME + CENTER_CROP_ACTION),
                    filterDir = context.getExternalFilesDir(MOMENT_DIRECTORY_NAME + FILTERING_ACTION),
                    gifDir = context.getExternalFilesDir(MOMENT_DIRECTORY_NAME + GIF_TO_VIDEO_ACTION);
            if (compressedDir != null && compressedDir.isDirectory()) {
                FileUtils.deleteDirectory(compressedDir);
            }
            if (splitDir != null && splitDir.isDirectory()) {
                FileUtils.deleteDirectory(splitDir);
            }
            if (cropedDir != null && cropedDir.isDirectory()) {
                FileUtils.deleteDirectory(cropedDir);
            }
            if (filterDir != null && filterDir.isDirectory()) {
                FileUtils.deleteDirectory(filterDir);
            }
            if (gifDir != null && gifDir.isDirectory()) {
                FileUtils.deleteDirectory(gifDir);
            }
            deleteSlicedVid(context);
        } catch (IOException e) {
            Log.e(TAG, "deleteAllProcessedFiles: ", e.getCause());
        }
    }

    /**
     * Removes the folder for mute slices, which excMomentVProcessingCmd clears after each run.
     */
    private static void deleteSlicedVid(Context context) {
        try {
            File splitMuteDir = context.getExternalFilesDir(MOMENT_DIRECTORY_NAME + MUTE_SLICE_ACTION);

            if (splitMuteDir != null && splitMuteDir.isDirectory()) {
                FileUtils.deleteDirectory(splitMuteDir);
            }
        } catch (IOException e) {
            Log.e(TAG, "deleteSlicedVid: ", e.getCause());
        }
    }

    /**
     * Removes cacheDir/filters, which holds the preview JPEGs from getMediaFilterSamples.
     */
    public static void deleteCachedFilter(Context context) {
        try {
            File cachedFilterDir = context.getCacheDir();
            cachedFilterDir = new File(cachedFilterDir.getAbsolutePath() + "/" + CACHED_FILTER_MOMENT_DIRECTORY);

            if (cachedFilterDir.isDirectory()) {
                FileUtils.deleteDirectory(cachedFilterDir);
            }
        } catch (IOException e) {
            Log.e(TAG, "deleteSavedFilter: ", e.getCause());
        }
    }

    /**
     * Turns an FFmpeg outcome into file cleanup and a LiveData value. The map constructor serves
     * previews and the path constructor serves everything else. On success the callers invoke
     * onSuccess and then onFinish; on failure they invoke only onFailure.
     */
    private class CustomExecuteBinaryResponseHandler {
        /**
         * truePath keeps the path as passed, while outputPath is its resolved absolute form, which
         * stays null if the external dir is unavailable.
         */
        private String actionName = null, outputPath, truePath;
        private HashMap<String, String> outputMapping = null;
        private MutableLiveData<HashMap<String, String>> mappedResponse = null;
        private MutableLiveData<String> commandResponse;
        /**
         * Set by onSuccess. onFinish passes it to getOutputPath, where true means collect the
         * files and false means delete them.
         */
        private boolean isSuccess = false;

        CustomExecuteBinaryResponseHandler(MutableLiveData<HashMap<String, String>> cmdResponse,
                                           HashMap<String, String> outPutPaths) {
            mappedResponse = cmdResponse;
            outputMapping = outPutPaths;
        }

        /**
         * A relative outPutPath is resolved under the external files dir and an absolute one is
         * used as is. For slicing, outPutPath is the relative folder from getOutDirPath, so
         * outputPath becomes the segment folder.
         */
        CustomExecuteBinaryResponseHandler(MutableLiveData<String> cmdResponse,
                                           String outPutPath, String actionName) {
            commandResponse = cmdResponse;
            this.actionName = actionName;
            truePath = outPutPath;
            // A relative outPutPath is resolved under the external files dir; an absolute one is
            // used as is. For slicing it is the relative
            // folder from getOutDirPath, so outputPath becomes the segment folder.
            File directory = new File(outPutPath).isAbsolute() ? new File(outPutPath)
                    : getApplication().getExternalFilesDir(outPutPath);
            if (directory != null) {
                outputPath = directory.getAbsolutePath();
                Log.i(TAG, "FFmpeg start");
            } else {
                Log.i(TAG, "FFmpeg start with null");
            }
        }

        /**
         * For a result folder, deletes the "%" placeholder left by createTempFile, so only real
         * segments remain. For a file path, it does nothing.
         */
        void onSuccess(String s) {
            Log.e(TAG, "onSuccess: \n" + s);
            isSuccess = true;
            if (outputPath != null && new File(outputPath).isDirectory()) {
                File file = new File(outputPath);
                Log.e(TAG, "onSuccess: outputPath=>" + outputPath);
                File[] files = file.listFiles((file1, s1) -> s1.contains("%"));
                for (File file1 : files) {
                    Log.e(TAG, "onSuccess: deleting=>" + file.getName());
                    if (!file1.delete()) file1.deleteOnExit();
                }
            }
        }

        /**
         * Deletes the whole per-input output folder (the directory itself, or the parent of an
         * output file) and then posts null. Any observer therefore sees null on failure.
         */
        void onFailure(String s) {
            Log.e(TAG, "failed: \n" + s);
            if (outputPath == null) {
                if (commandResponse != null) commandResponse.setValue(null);
                if (mappedResponse != null) mappedResponse.setValue(null);
                return;
            }
            File file = new File(outputPath);
            if (file.exists()) {
                try {
                    Log.e(TAG, "onFailure: deleting bad files");
                    if (file.isDirectory()) FileUtils.deleteDirectory(file);
                    else FileUtils.deleteDirectory(file.getParentFile());
                } catch (IOException e) {
                    Log.e(TAG, "onFailure: ", e.getCause());
                }
            }
            if (commandResponse != null) commandResponse.setValue(null);
            if (mappedResponse != null) mappedResponse.setValue(null);
        }

        /**
         * Posts the preview map, or for SLICE_ACTION the joined segment list, or otherwise the
         * unresolved truePath. If the dir could not be resolved, it also posts truePath.
         */
        void onFinish() {
            Log.i(TAG, "onFinish: command ran");
            if (mappedResponse != null) {
                mappedResponse.setValue(outputMapping);
            } else if (outputPath != null) {
                // isSuccess is true whenever onFinish follows onSuccess, so here getOutputPath
                // collects the segments instead of deleting them.
                commandResponse.setValue(actionName.equalsIgnoreCase(SLICE_ACTION) ?
                        getOutputPath(outputPath, isSuccess) : truePath);
            } else {
                commandResponse.setValue(truePath);
            }
        }
    }
}
