/*
 * Runs FFmpeg and FFprobe commands for a media-editing screen: checking a video for audio,
 * trimming, compressing to a square with optional audio reattached, filtered stills and a set of
 * small filter previews. Most methods build one command string, mask spaces inside paths with a
 * marker, split the string on spaces into arguments, and swap the marker back to spaces just
 * before execution. Execution runs on an IO coroutine. Results come back as LiveData holding a map
 * from an action or filter name to an output path. Outputs go into per-action folders under the
 * app's external files directory, named from hash codes and the current time.
 */
package cg.tellus4leyam.nwa.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cg.tellus4leyam.nwa.viewModel.MomentFilterCatalog.*
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.SessionState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils

/**
 * Holds the Application so it can resolve output directories and content URIs; it keeps no state
 * of its own between calls.
 */
class KFFmpegViewModel(val app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "test"
        private const val MOMENT_DIRECTORY_NAME = "Moments"
        /**
         * The action suffixes double as the type names passed to getExternalFilesDir, so each
         * action writes into its own subfolder, and also as the keys of the result maps.
         */
        const val SLICE_ACTION = "_slicing"
        const val MUTE_SLICE_ACTION = "_mute_sliced"
        const val COMPRESSION_ACTION = "_compressing"
        const val FRAMING_ACTION = "_framing"
        const val CROP_ACTION = "_cropped"
        const val FILTERING_ACTION = "_filtering"
        const val PREFIX_FINAL_FILE = "tlls_process_"
        const val PREFIX_MUTE_FILE = "tlls_mute_"
        /**
         * Order matters: getMediaFilterSamples reads this array by index 0 to 7 to pair each
         * filter with its preview output, with DEFAULT at index 0.
         */
        val tellusAvailableFilterName = arrayOf(
            MomentFilterCatalog.DEFAULT,
            MomentFilterCatalog.MIRAH,
            MomentFilterCatalog.ACCORDION,
            MomentFilterCatalog.FARENHEIT451,
            MomentFilterCatalog.MOROSE,
            MomentFilterCatalog.ADEOLA,
            MomentFilterCatalog.TOKOTSUBO,
            MomentFilterCatalog.CARACAS,
        )
    }

    /**
     * Runs FFprobe synchronously on the calling thread and reports the result on the main thread.
     */
    fun isMutedVideo(inputPath: String, callback: (isMuted: Boolean) -> Unit) {
        // With -select_streams a, stream details are printed only for audio streams, so any output
        // means the file has sound.
        val cmd = "-i $inputPath -show_streams -select_streams a -loglevel error"
        val splitedCmds = cmd.split(" ").toTypedArray()
        val session = FFprobeKit.execute(splitedCmds)

        // A failed or unfinished probe is reported as not muted.
        if (session.returnCode.isSuccess && session.state === SessionState.COMPLETED) {
            if (session.output.isNotBlank())
                CoroutineScope(Dispatchers.Main).launch { callback.invoke(false) }
            else
                CoroutineScope(Dispatchers.Main).launch { callback.invoke(true) }
        } else
            CoroutineScope(Dispatchers.Main).launch { callback.invoke(false) }
    }

    /**
     * Compresses one video to 640x640 without sound, then, unless mute is set, copies the audio
     * out of audioInPath and muxes it back onto the compressed video.
     */
    fun multipartCompressVideo(
        compressionInPath: String,
        audioInPath: String,
        mute: Boolean,
    ): LiveData<HashMap<String, String>> {
        val muteResPath =
            File(
                app.getExternalFilesDir(COMPRESSION_ACTION),
                "muted" + compressionInPath.hashCode() + "_" + System.currentTimeMillis() + ".mp4"
            ).absolutePath
        // Left empty when muted, because then the muted compressed file is itself the result.
        val finalConcatPath =
            if (mute) "" else File(
                app.getExternalFilesDir(COMPRESSION_ACTION),
                "final" + muteResPath.hashCode() + "_" + System.currentTimeMillis() + ".mp4"
            ).absolutePath

        val audioOutPath = File(
            app.getExternalFilesDir(COMPRESSION_ACTION),
            "audio" + audioInPath.hashCode() + "_" + System.currentTimeMillis() + ".m4a"
        ).absolutePath

        // Only one part is passed, so the concat step joins a single stream.
        val firstCmd = buildMultipartCompressCmd(arrayOf(compressionInPath), muteResPath)
        val audioCmd =
            if (!mute) getAudioExtractionCmd(audioInPath, audioOutPath) else ""
        // Built even when muted; executeMultiCmdVideoProcess never runs it without a second
        // command.
        val finalCmd = getFinalConcatCmd(muteResPath, audioOutPath, finalConcatPath)
        // A null second command is what tells the pipeline to stop after compression.
        return executeMultiCmdVideoProcess(
            firstCmd.split(" ").toTypedArray(),
            if (mute) null else audioCmd.split(" ").toTypedArray(),
            finalCmd.split(" ").toTypedArray(),
            finalConcatPath
        )
    }

    private fun buildMultipartCompressCmd(
        partPaths: Array<String>,
        outPath: String,
    ): String {
        val partCmds = StringBuilder()
        val partOpts = StringBuilder()
        val partsOuts = StringBuilder()
        val partCount = partPaths.size
        // An empty input gives an empty command rather than a concat with n=0.
        if (partCount == 0) return ""
        for (i in 0 until partCount) {
            // spaces in paths are masked so the command can later be split on spaces
            val path = partPaths[i].replace(" ", "#~@sep##~")
            partCmds.append(" -i $path")
            // The quotes keep the commas inside if() from splitting the filter chain. Wider than
            // square fits height 640, otherwise width 640, then a 640x640 crop: 1080x1920 becomes
            // 640x1138, cropped to 640x640.
            partOpts.append("[$i:v]scale='if(gt(a,1),-1,640)':'if(gt(a,1),640,-1)',crop=640:640[o$i];")
            partsOuts.append("[o$i]")
        }
        // Example with one input "a b.mp4": "-y -i a#~@sep##~b.mp4 -filter_complex
        // [0:v]scale=...,crop=640:640[o0];[o0]concat=n=1:v=1:a=0[outv] -map [outv] ...". The a=0
        // setting means the result has no audio track.
        val fullCmd =
            "-y$partCmds -filter_complex $partOpts${partsOuts}concat=n=$partCount:v=1:a=0[outv] -map [outv] -codec:v libx264 -preset ultrafast $outPath"

        Log.e("test", "buildMultipartCompressCmd: $fullCmd")

        // Strips leading and trailing whitespace and control characters.
        return fullCmd.trim { it <= ' ' }
    }

    private fun getAudioExtractionCmd(vidInPath: String, audioOut: String): String {
        // Stream copy keeps the original audio codec, which the .m4a output container has to
        // accept.
        return "-y -i ${vidInPath.replace(" ", "#~@sep##~")} -map 0:a -codec:a copy $audioOut"
    }

    private fun getFinalConcatCmd(
        mutePath: String,
        audioPath: String,
        finalOutPath: String,
    ): String {
        // Video from the first input and audio from the second are copied without re-encoding.
        return "-y -i $mutePath -i $audioPath -map 0:v -map 1:a -c:v copy -c:a copy $finalOutPath"
    }

    @Throws(IOException::class)
    fun saveCroppedOriginalImages(extend: Bitmap, type: String): File {
        val imageCapture = File(
            app.getExternalFilesDir(FILTERING_ACTION),
            "${type}_${extend.hashCode()}.jpg"
        )
        val bStream = ByteArrayOutputStream()
        // The bytes written are PNG-encoded even though the file name ends in .jpg.
        extend.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bStream)
        val bytes = bStream.toByteArray()
        // Any IOException from the write reaches the caller, as the @Throws annotation declares.
        FileUtils.writeByteArrayToFile(imageCapture, bytes)
        bStream.flush()
        bStream.close()
        return imageCapture
    }

    fun trimSelectedVideo(
        selection: Pair<Int, Int>,
        videoUri: Uri
    ): LiveData<HashMap<String, String>> {
        val slicingHashmap = HashMap<String, String>()
        // FFmpegKit turns the content URI into a "saf:" argument that FFmpeg can open, so no file
        // path is needed.
        val safUri = FFmpegKitConfig.getSafParameterForRead(app.baseContext, videoUri)

        val outPath =
            File(
                app.getExternalFilesDir(SLICE_ACTION),
                "sliced" + safUri.hashCode() + "_" + System.currentTimeMillis() + ".mp4"
            ).absolutePath
        // The result map is filled before the command runs. Callers learn whether it succeeded
        // only through the LiveData.
        slicingHashmap[SLICE_ACTION] = outPath
        // Millisecond values are cut down to whole seconds: a selection of (3500, 10000) becomes
        // -ss 3 and -t 10. The second value is used as a length, not as an end time.
        val startStamp = (selection.first / 1000)
        val durationStamp = (selection.second / 1000)

        // Putting -ss before -i seeks the input. -c copy avoids re-encoding, so the cut points
        // follow the stream's keyframes.
        val slice_cmd = "-y -ss $startStamp -i $safUri -t $durationStamp -c copy $outPath"
        Log.e(TAG, "trimSelectedVideo: $slice_cmd")
        val splitedCmds = slice_cmd.split(" ").toTypedArray()

        return executeCmd(
            splitedCmds,
            slicingHashmap,
            SLICE_ACTION
        )
    }

    fun applySingleFilter(
        exifOrientation: Int,
        mediaPath: String,
        filter: MomentFilterCatalog,
        isVideo: Boolean,
        targetSize: Size,
        outScaleFactor: Int,
    ): LiveData<HashMap<String, String>> {

        // Holds one entry: the filter name mapped to its HD still path.
        val outFilterMap = HashMap<String, String>()
        val outMediaPath = File(
            app.getExternalFilesDir(FILTERING_ACTION),
            "HD_${mediaPath.hashCode()}_${targetSize.width}X${targetSize.height}_${System.currentTimeMillis()}_${filter.name}.jpg"
        ).absolutePath

        outFilterMap[filter.name] = outMediaPath
        // For video, this seeks to the start so the single output frame is the first one.
        val imagePrefix = "-accurate_seek -ss 0 -i "
        // Each branch writes one frame (-frames:v 1) through its filter chain to the path stored
        // in outFilterMap.
        val filterTypeCmd = when (filter) {
            MIRAH -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]eq=saturation=0[bw] -map [bw] -frames:v 1 ${outFilterMap[MIRAH.name]}"
            }
            ACCORDION -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]eq=contrast=1.5:saturation=0[besoin] -map [besoin] -frames:v 1 ${outFilterMap[ACCORDION.name]}"
            }
            FARENHEIT451 -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]eq=contrast=1.4[loto] -map [loto] -frames:v 1 ${outFilterMap[FARENHEIT451.name]}"
            }
            MOROSE -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]eq=saturation=1.5:brightness=0.05[ghs] -map [ghs] -frames:v 1 ${outFilterMap[MOROSE.name]}"
            }
            ADEOLA -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]eq=contrast=1.8[pope] -map [pope] -frames:v 1 ${outFilterMap[ADEOLA.name]}"
            }
            TOKOTSUBO -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131[mix];[mix]eq=contrast=1.8[paradise] -map [paradise] -frames:v 1 ${outFilterMap[TOKOTSUBO.name]}"
            }
            CARACAS -> {

                "-y ${if (!isVideo) "-i " else imagePrefix}$mediaPath -filter_complex [0:v]eq=saturation=0.5[mission] -map [mission] -frames:v 1 ${outFilterMap[CARACAS.name]}"
            }
            else -> ""
        }

        Log.e(TAG, "getMediaFilterSamples: $filterTypeCmd")
        val cmd = filterTypeCmd.split(" ").toTypedArray()

        // EXIF orientation is written only after FFmpeg succeeds, so it applies to files that
        // exist.
        return executeCmd(cmd, outFilterMap, FILTERING_ACTION) {
            applyExifOrientationToOutFiles(exifOrientation, outFilterMap)
        }
    }

    /**
     * Writes the given orientation into each output image. Each file is handled separately, so one
     * failure is logged and the loop goes on.
     */
    fun applyExifOrientationToOutFiles(exifOrientation: Int, outMap: HashMap<String, String>) {
        for (path in outMap.values)
            try {
                // Skips the DEFAULT placeholder value and any SAF argument, since neither is a
                // file path ExifInterface can open.
                if (!path.contains("saf:") && path != DEFAULT.name) {
                    val exif = ExifInterface(path)
                    exif.setAttribute("Orientation", exifOrientation.toString())
                    exif.saveAttributes()
                }
            } catch (e: Exception) {
                Log.e(TAG, "applyExifOrientationToOutFiles:", e.cause)
            }
    }

    fun getMediaFilterSamples(
        exifOrientation: Int,
        mediaPath: String,
        isVideo: Boolean,
        targetSize: Size,
    ): LiveData<HashMap<String, String>> {

        val outFilterMap = HashMap<String, String>()
        // Width of each preview. With -2 the height keeps the aspect ratio and is rounded to an
        // even number: 1200x1600 becomes 150x200.
        val outScaleSize = 150

        tellusAvailableFilterName.forEach { filter ->
            val outMediaPath =
                File(
                    app.getExternalFilesDir(FILTERING_ACTION),
                    "${mediaPath.hashCode()}_${targetSize.width}X${targetSize.height}_${System.currentTimeMillis()}_${filter.name}.jpg"
                ).absolutePath
            Log.e(TAG, "getMediaFilterSamples: >>>>>>>> $outMediaPath")
            outFilterMap[filter.name] = outMediaPath
        }

        // one input, one small preview image per filter
        val cmd =
            "-y ${if (isVideo) "-accurate_seek -ss 0 -i " else "-i "}$mediaPath -filter_complex [0:v]scale=$outScaleSize:-2,eq=saturation=0[bw];[0:v]scale=$outScaleSize:-2,eq=contrast=1.5:saturation=0[besoin];[0:v]scale=$outScaleSize:-2,eq=contrast=1.4[loto];[0:v]scale=$outScaleSize:-2,eq=saturation=0.5[mission];[0:v]scale=$outScaleSize:-2,eq=saturation=1.5:brightness=0.05[ghs];[0:v]scale=$outScaleSize:-2,eq=contrast=1.8[pope];[0:v]scale=$outScaleSize:-2,colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131[mix];[mix]eq=contrast=1.8[paradise] -map [bw] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[1].name]} -map [besoin] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[2].name]} -map [loto] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[3].name]} -map [ghs] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[4].name]} -map [pope] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[5].name]} -map [paradise] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[6].name]} -map [mission] -frames:v 1 ${outFilterMap[tellusAvailableFilterName[7].name]}"
                .also { Log.e(TAG, "getMediaFilterSamples: $it") }

        // DEFAULT gets no generated file. Its path is replaced by its own name, which
        // applyExifOrientationToOutFiles then skips.
        outFilterMap[tellusAvailableFilterName[0].name] = DEFAULT.name

        val splitedCmds = cmd.split(" ").toTypedArray()

        return executeCmd(splitedCmds, outFilterMap, FILTERING_ACTION) {
            applyExifOrientationToOutFiles(exifOrientation, outFilterMap)
        }
    }

    /**
     * Restores masked spaces in the argument array it is given, runs FFmpeg off the main thread,
     * and returns the LiveData at once, before the command finishes.
     */
    private fun executeCmd(
        cmd: Array<String>,
        slicingHashmap: HashMap<String, String>,
        action: String,
        onSuccess: () -> Unit = {},
    ): MutableLiveData<HashMap<String, String>> {
        val out = MutableLiveData<HashMap<String, String>>()
        // Restoring spaces here, after splitting, keeps a path containing spaces as one argument.
        for (i in cmd.indices)
            cmd[i] = cmd[i].replace("#~@sep##~", " ")

        CoroutineScope(Dispatchers.IO).launch {
            // The log and statistics callbacks are global to FFmpegKit and are reset on every
            // call.
            FFmpegKitConfig.enableLogCallback { message -> Log.d(TAG, message.message) }
            FFmpegKitConfig.enableStatisticsCallback { statistics ->
                Log.d(
                    TAG,
                    String.format(
                        "frame: %d, time: %d",
                        statistics.videoFrameNumber,
                        statistics.time
                    ),
                )
            }

            // FFmpegKit.execute blocks until the command ends, which is why it runs inside the IO
            // coroutine.
            val session = FFmpegKit.execute(cmd)
            val handler = CustomExecuteBinaryResponseHandler(out, slicingHashmap, action)

            // Both a COMPLETED state and a success return code are required. A cancelled session
            // counts as a failure.
            if (session.state === SessionState.COMPLETED && session.returnCode.isSuccess) {
                // onSuccess runs before the handler is told the outcome, so the files are already
                // updated when the handler gets the map.
                onSuccess()
                handler.cleanProcessFiles("Command execution completed successfully.")
                handler.finish()
            } else handler.cleanAndAbortForFailure("failed")
        }

        return out
    }

    fun deleteSlicedVid() {
        try {
            // The path is relative to internal filesDir, not the external action folders used
            // elsewhere.
            val slicingDir = File(app.filesDir, "Moments_mute_sliced")
            if (slicingDir.isDirectory) FileUtils.deleteDirectory(slicingDir)
        } catch (e: IOException) {
            Log.e("test", "deleteSlicedVid: ", e.cause)
        }
    }

    /**
     * Runs up to three commands in sequence: compress, extract audio, mux. Each command's output
     * path is its last argument, which the cleanup code reads back with last().
     */
    private fun executeMultiCmdVideoProcess(
        firstCmd: Array<String>,
        secondCmd: Array<String>?,
        thirdCmd: Array<String>,
        outputPath: String,
    ): LiveData<HashMap<String, String>> {
        val out = MutableLiveData<HashMap<String, String>>()
        for (i in firstCmd.indices)
            firstCmd[i] = firstCmd[i].replace("#~@sep##~", " ")
        if (secondCmd != null)
            for (i in secondCmd.indices)
                secondCmd[i] = secondCmd[i].replace("#~@sep##~", " ")
        for (i in thirdCmd.indices)
            thirdCmd[i] = thirdCmd[i].replace("#~@sep##~", " ")

        CoroutineScope(Dispatchers.IO).launch {
            // Set when the muted compressed file from the first step is the final result.
            var first = false
            FFmpegKitConfig.enableLogCallback { message -> Log.d(TAG, message.message) }
            FFmpegKitConfig.enableStatisticsCallback { statistics ->
                Log.d(
                    TAG,
                    String.format(
                        "frame: %d, time: %d",
                        statistics.videoFrameNumber,
                        statistics.time
                    ),
                )
            }
            var session = FFmpegKit.execute(firstCmd)
            // The return code is taken from this session object.
            var returnCode = session.returnCode

            // If compression fails, nothing further runs and the else branch removes the output
            // folders.
            if (returnCode?.isSuccess == true && session.state === SessionState.COMPLETED) {
                if (secondCmd != null) {

                    val cmdExecution = FFmpegKit.execute(secondCmd)
                    if (cmdExecution.returnCode?.isSuccess == true && cmdExecution.state === SessionState.COMPLETED) {
                        Log.e("test", "executeMultiCmdVideoProcess: second success cmd: $secondCmd")
                        // The mux result now decides success, because the returned session and
                        // code are replaced here.
                        session = FFmpegKit.execute(thirdCmd)
                        returnCode = session.returnCode
                        Log.e("test", "executeMultiCmdVideoProcess: third success cmd: $thirdCmd")
                        // After muxing, the intermediate muted video and extracted audio are
                        // deleted, leaving only the final file.
                        val firstFile = File(firstCmd.last())
                        if (firstFile.exists())
                            firstFile.delete()
                        val secondFile = File(secondCmd.last())
                        if (secondFile.exists())
                            secondFile.delete()
                        deleteSlicedVid()
                    } else {
                        // If audio extraction fails, the audio output and any final output are
                        // removed, and the muted video is returned instead.
                        val secondFile = File(secondCmd.last())
                        if (secondFile.exists())
                            secondFile.delete()
                        val thirdFile = File(thirdCmd.last())
                        if (thirdFile.exists())
                            thirdFile.delete()
                        deleteSlicedVid()
                        first = true
                    }
                } else
                    first = true
            } else {
                // Deletes whole parent directories, which means every file in the compression
                // action folder.
                val firstFile = File(firstCmd.last())
                val secondFile = if (secondCmd == null) null else File(secondCmd.last())
                val thirdFile = File(thirdCmd.last())
                // Failures during cleanup are swallowed so the LiveData still gets a value.
                kotlin.runCatching {
                    if (firstFile.exists())
                        FileUtils.deleteDirectory(firstFile.parentFile)
                    if (secondFile != null && secondFile.exists())
                        FileUtils.deleteDirectory(secondFile.parentFile)
                    if (thirdFile.exists())
                        FileUtils.deleteDirectory(thirdFile.parentFile)
                }
                deleteSlicedVid()
                // Clearing these routes the flow to the empty-map result below.
                session = null
                returnCode = null
            }

            val outputMap = HashMap<String, String>()
            // Example: when unmuted and all three steps succeed, this is finalConcatPath. When the
            // audio step fails, it is the muted file from firstCmd.
            val outputPath: String =
                if (first) firstCmd.last() else outputPath.replace("#~@sep##~", " ")

            outputMap["_compressed"] = outputPath

            // An empty map is posted when the first step failed or the last command run failed, so
            // observers must treat an empty map as failure.
            if (session != null && returnCode != null && returnCode?.isSuccess == true) {
                val handler = CustomExecuteBinaryResponseHandler(out, outputMap, "_compressed")
                if (returnCode?.isSuccess == false && !first) handler.cleanAndAbortForFailure("failed")
                else {
                    handler.cleanProcessFiles("Command execution completed successfully.")
                    handler.finish()
                }
            } else out.postValue(HashMap())
        }

        // Returned at once; the value arrives after the coroutine finishes.
        return out
    }
}
