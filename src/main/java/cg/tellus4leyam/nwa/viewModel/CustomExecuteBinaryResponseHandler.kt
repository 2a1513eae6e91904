/*
 * Handles the end of a command run whose outputs are the paths in mappedResponseValue, and posts
 * the result to mappedResponse. Callers run cleanProcessFiles or cleanAndAbortForFailure first,
 * then finish, because finish reads the isSuccess flag that only cleanProcessFiles sets. On
 * success, leftover "%" entries inside each output directory are deleted. On failure, output
 * directories are removed and an empty map is posted. When there is a single directory output,
 * finish joins its segment files into one string keyed by actionName.
 */
package cg.tellus4leyam.nwa.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.io.FilenameFilter
import java.io.IOException

import org.apache.commons.io.FileUtils

internal class CustomExecuteBinaryResponseHandler(
        private val mappedResponse: MutableLiveData<HashMap<String, String>>,
        private val mappedResponseValue: HashMap<String, String>,
        private val actionName: String
) {

    /**
     * Stays false unless cleanProcessFiles ran, so finish treats a run with no success call as
     * failed.
     */
    private var isSuccess = false

    fun cleanProcessFiles(message: String) {
        Log.e(TAG, "onSuccess: \n$message")
        isSuccess = true
        for (convertedMedia in mappedResponseValue) {
            val outputPathFD = File(convertedMedia.value)
            Log.e(TAG, "onSuccess: outputPath=>${convertedMedia.value}")
            // listFiles returns null when the path is a plain file, so only directory outputs are
            // cleaned.
            val leftOverFiles = outputPathFD.listFiles { _, name -> name.contains("%") }
            if (leftOverFiles != null) {
                for (f in leftOverFiles) {
                    // A file that cannot be deleted now is queued for deletion when the JVM exits.
                    if (!f.delete())
                        f.deleteOnExit()
                }

            }
        }
    }

    fun cleanAndAbortForFailure(message: String) {
        Log.e(TAG, "failed: \n$message")
        for (path in mappedResponseValue) {
            val output = File(path.value)
            if (output.exists()) {
                try {
                    Log.e(TAG, "onFailure: deleting bad files")
                    if (output.isDirectory)
                        FileUtils.deleteDirectory(output)
                    else
                        FileUtils.deleteDirectory(output.parentFile)
                } catch (ioe: IOException) {
                    Log.e(TAG, "onFailure: ", ioe.cause)
                }

            }
            // Posted inside the loop, once per entry; an empty map of paths posts nothing here.
            mappedResponse.postValue(HashMap())
        }
    }


    fun finish() {
        Log.i(TAG, "onFinish: command ran")
        if (mappedResponseValue.size == 1) {
            val outputUrl = mappedResponseValue.values.first()
            if (File(outputUrl).isDirectory) {
                // After a failure, singlefyDirectoryPath deletes the segments and returns null, so
                // actionName maps to "".
                val finalUrlStr = singlefyDirectoryPath(outputUrl, isSuccess) ?: ""
                val finalMap = hashMapOf(Pair(actionName, finalUrlStr))
                mappedResponse.postValue(finalMap)
            } else
                mappedResponse.postValue(if (isSuccess) mappedResponseValue else HashMap())
        } else
            mappedResponse.postValue(if (isSuccess) mappedResponseValue else HashMap())

    }

    private fun singlefyDirectoryPath(videoPath: String, checkFinalSize: Boolean): String? {
        val outputVideoDirContainer = File(videoPath)
        if (!outputVideoDirContainer.isDirectory)
            return outputVideoDirContainer.absolutePath

        val filenameFilter = FilenameFilter { _, name ->
            !checkFinalSize || !name.contains("%")
        }

        val pathBuilder = StringBuilder()
        // Segments are sorted by name to fix their join order; an unreadable directory yields
        // null.
        val convertedVideoSegments = outputVideoDirContainer.listFiles(filenameFilter)
                ?.sortedBy { it.name } ?: return null

        return if (checkFinalSize) {
            convertedVideoSegments.forEachIndexed { idx, videoSegment ->
                pathBuilder.append(videoSegment.absolutePath)
                if (idx < (convertedVideoSegments.size - 1))
                    // Separators go only between paths: segments a.mp4 and b.mp4 give
                    // "/d/a.mp4#~@sep##~/d/b.mp4".
                    pathBuilder.append("#~@sep##~")
            }
            pathBuilder.toString()

        } else {
            // With checkFinalSize false the filter accepts every name, so every entry in the
            // directory is deleted.
            for (file in convertedVideoSegments) {
                if (!file.delete())
                    file.deleteOnExit()
            }
            null

        }
    }

    companion object {
        const val TAG = "test"
    }

}
