/*
 * Uploads images and videos to S3 through the Amplify storage plugin, and reports progress and
 * results through LiveData and a FirebaseUploaderCallback. The public upload methods store the
 * callback, the upload type and the video flag in shared singleton fields, then start a transfer.
 * A video uploads its thumbnail first and starts the media upload only when the thumbnail
 * succeeds. The progress, success and failure handlers switch to the main dispatcher before they
 * touch LiveData or the callback. The last keys and files are kept, so
 * repeatLatestAuthFailedUpload can reissue the same upload under a retry key.
 */
package cg.tellus4leyam.nwa.room.webService.aws

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cg.tellus4leyam.nwa.general.firebase.FirebaseUploader
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import com.amazonaws.services.s3.AmazonS3Client
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.operation.StorageUploadFileOperation
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("SpellCheckingInspection")
object AmplifyMediaUploader {

    /**
     * Holds the latest media once it has been completely uploaded.
     */
    private val liveLatestUpload = MutableLiveData<CommonSharable?>(null)

    /**
     * Observable upload progress in percent.
     */
    private val mutableUploadProgress = MutableLiveData(0)

    val liveUploadProgress: LiveData<Int> = mutableUploadProgress

    val latestMedia: LiveData<CommonSharable?>
        get() = liveLatestUpload

    /**
     * Publishes finished media and ends the processing, uploading and event-creating ops together.
     * This method sets value directly, so callers must be on the main thread.
     */
    fun updateLatestMedia(sharable: CommonSharable?) {
        liveLatestUpload.value = sharable
        GlobalOp.terminate(GlobalOp.MEDIA_PROCESSING)
        GlobalOp.terminate(GlobalOp.MEDIA_UPLOADING)
        GlobalOp.terminate(GlobalOp.EVENT_CREATING)
    }


    /**
     * Only one upload is tracked at a time: each new call overwrites these fields, and a retry
     * rebuilds its request from whatever they last held.
     */
    private var latestFile: File? = null
    private var latestThumbFile: File? = null
    private var latestKey = ""
    internal var latestCallback: FirebaseUploader.FirebaseUploaderCallback? = null
    /**
     * Kept so a retry can cancel the running transfer before it starts a new one.
     */
    private var latestOperation: StorageUploadFileOperation<*>? = null
    internal var isUploadingVideo = false
    private var latestThumbKey = ""
    /**
     * Holds "moments" or "profiles". It decides the result prefix in onUploadSuccess and which
     * entry point a retry calls.
     */
    internal var latestUploadType = "moments"


    /**
     * Returns the underlying AmazonS3Client through the plugin's escape hatch. The cast throws if
     * the registered plugin under that name is not AWSS3StoragePlugin.
     */
    val s3Client: AmazonS3Client
        get() = (Amplify.Storage.getPlugin("awsS3StoragePlugin") as AWSS3StoragePlugin).escapeHatch



    /**
     * The fields are set before the upload starts, because the async handlers read them when they
     * fire.
     */
    fun uploadProfileImage(key: String, videoFile: File, mediaHelperCallback: FirebaseUploader.FirebaseUploaderCallback) {
        this.latestCallback = mediaHelperCallback
        latestUploadType = "profiles"
        isUploadingVideo = false
        uploadMedia(key, videoFile)
    }

    fun uploadImage(key: String, videoFile: File, mediaHelperCallback: FirebaseUploader.FirebaseUploaderCallback) {
        this.latestCallback = mediaHelperCallback
        latestUploadType = "moments"
        isUploadingVideo = false
        uploadMedia(key, videoFile)
    }

    fun uploadVideo(thumbKey: String, key: String, thumbFile: File, videoFile: File, mediaHelperCallback: FirebaseUploader.FirebaseUploaderCallback) {
        this.latestCallback = mediaHelperCallback
        latestUploadType = "moments"
        isUploadingVideo = true
        uploadMediaWithThumb(thumbKey, key, thumbFile, videoFile)
    }

    /**
     * Stores both keys and both files before starting, so a retry can rebuild a video upload
     * whichever half failed.
     */
    private fun uploadMediaWithThumb(thumbKey: String, mediaKey: String, thumbFile: File, mediaFile: File) {
        GlobalOp.perform(GlobalOp.MEDIA_UPLOADING)
        // With an expired session, the upload fails at once through onUploadFailed, which clears
        // MEDIA_UPLOADING again and calls onFailed.
        if(GlobalState.contains(GlobalState.AWS_SESSION_EXPIRED)){
            onUploadFailed(
                    StorageException(
                    "custom: Session expired",
                    "custom: please check the federated token and re-auth the user"
            ))
            return
        }
        latestFile = mediaFile
        latestKey = mediaKey
        latestThumbKey = thumbKey
        latestThumbFile = thumbFile
        Log.e("test", "uploadMediaWithThumb: >>>>>>>> thumb $thumbKey")

        latestOperation = (Amplify.Storage.getPlugin("awsS3StoragePlugin") as AWSS3StoragePlugin).uploadFile(
                thumbKey, thumbFile, StorageUploadFileOptions.defaultInstance(),
                 { progress ->
                    Log.e("test", "uploadMediaWithThumb: >>>>>>> thumbnailUpload ${progress.fractionCompleted}")
                    // The thumbnail fills the first half of the bar, so a fraction of 0.4 shows
                    // 20.
                    CoroutineScope(Dispatchers.Main).launch {
                        mutableUploadProgress.value = (progress.fractionCompleted * 50).toInt()
                    }
                },
                { uploadMedia(mediaKey, mediaFile) },
                { error -> Log.e("test", "uploadMediaWithThumb: >>>>>>>> FAILED!!!", error); onUploadFailed(error) }
        )
    }

    internal fun uploadMedia(key: String, file: File) {
        GlobalOp.perform(GlobalOp.MEDIA_UPLOADING)
        if(GlobalState.contains(GlobalState.AWS_SESSION_EXPIRED)){
            onUploadFailed(
                    StorageException(
                    "custom: Session expired",
                    "custom: please check the federated token and re-auth the user"
            ))
            return
        }
        latestFile = file
        latestKey = key
        Log.e("test", "uploadMedia: >>>>>>> upload Started $key")
        latestOperation = (Amplify.Storage.getPlugin("awsS3StoragePlugin") as AWSS3StoragePlugin).uploadFile(key,
                file, StorageUploadFileOptions.defaultInstance(),
                { progress -> onUploadProgress(progress) },
                { result -> onUploadSuccess(result) },
                { error -> onUploadFailed(error) }
        )
    }

    /**
     * The running operation is cancelled first, so the retry does not race a stale transfer.
     */
    suspend fun repeatLatestAuthFailedUpload() {
        latestOperation?.cancel()
        if(GlobalState.contains(GlobalState.AWS_SESSION_EXPIRED)){
            onUploadFailed(
                    StorageException(
                    "custom: Session expired",
                    "custom: please check the federated token and re-auth the user"
            ))
            return
        }
        // After the pause, the upload is reissued only if no handler has cleared MEDIA_UPLOADING
        // and a key was recorded.
        delay(2000)
        if (GlobalOp.contains(GlobalOp.MEDIA_UPLOADING) && latestKey.isNotBlank()) {
            GlobalOp.terminate(GlobalOp.MEDIA_UPLOADING)

            // A new key is used for each retry, so the object does not keep the name of the failed
            // attempt.
            val (thumbKey, mediaKey) = updateKeyForRetry(latestThumbKey, latestKey)
            Log.e("test", "repeatLatestAuthFailedUpload: >>>>>>>> trying again $mediaKey")
            if(isUploadingVideo) {
                // This goes back through the public entry points, which reset the type, the flag
                // and the callback from the stored values. It relies on an earlier call having
                // stored the file and the callback.
                uploadVideo(thumbKey, mediaKey, latestThumbFile!!, latestFile!!, latestCallback!!)
            } else {
                if(latestUploadType.trim().equals("profiles", true)){
                    uploadProfileImage(mediaKey, latestFile!!, latestCallback!!)
                } else {
                    uploadImage(mediaKey, latestFile!!, latestCallback!!)
                }
            }
        }
    }

    /**
     * Rewrites only the text after the last underscore. "moments/abc_123.jpg" becomes
     * "moments/abc_retry123.jpg", and a second retry gives "moments/abc_retryretry123.jpg". A key
     * with no underscore, such as "p.jpg", becomes "_retryp.jpg". For images, the thumbnail key
     * comes back empty.
     */
    private fun updateKeyForRetry(thumbKey: String, key: String): Pair<String, String> {
        val mThumbKey = if(isUploadingVideo) {
            val thumbList = thumbKey.split("_")
            val thumbAppendage = "_retry${thumbList[thumbList.size - 1]}"
            Log.e("test", "repeatLatestAuthFailedUpload: $thumbList and $thumbAppendage")
            thumbList.subList(0, thumbList.size - 1).joinToString(separator = "_") + thumbAppendage
        } else ""

        val keyList = key.split("_")
        val mKeyAppendage = "_retry${keyList[keyList.size - 1]}"
        Log.e("test", "repeatLatestAuthFailedUpload: $keyList and $mKeyAppendage")
        val mKey = keyList.subList(0, keyList.size - 1).joinToString(separator = "_") + mKeyAppendage

        return Pair(mThumbKey, mKey)
    }

    private fun onUploadProgress(progress: StorageTransferProgress) {
        Log.e("test", "uploadVideo: ${progress.fractionCompleted}")
        CoroutineScope(Dispatchers.Main).launch {
            // With a video, a media fraction of 0.5 shows 25 + 50 = 75.
            if (isUploadingVideo) {
                // The thumbnail upload filled the first half of the progress
                mutableUploadProgress.value = (progress.fractionCompleted * 50).toInt() + 50
            } else {
                mutableUploadProgress.value = (progress.fractionCompleted * 100).toInt()
            }
        }
    }

    private fun onUploadSuccess(result: StorageUploadFileResult) {
        CoroutineScope(Dispatchers.Main).launch {
            // Profiles get no prefix. Moments get "VID" or "IMG" plus the separator literal,
            // followed by the base URL and the S3 key.
            latestCallback?.onUploadCompleted((if(latestUploadType=="profiles") "" else (if (isUploadingVideo) "VID" else "IMG") + "#~@sep##~") +
                    // the setting tellus.media.url replaces this prefix on a machine without the CDN
                    System.getProperty("tellus.media.url", "https://media-cdn.example/public/") + result.key)
        }
    }

    /**
     * The op flag is cleared before onFailed runs, so a callback that retries sees that no upload
     * is in progress.
     */
    internal fun onUploadFailed(e: StorageException) {
        CoroutineScope(Dispatchers.Main).launch {
            GlobalOp.terminate(GlobalOp.MEDIA_UPLOADING)
            latestCallback?.onFailed()
            Log.e("test", "Upload failed", e.cause)
        }
    }

}
