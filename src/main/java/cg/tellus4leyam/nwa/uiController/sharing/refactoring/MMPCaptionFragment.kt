/*
 * Shows a caption-and-share screen for one selected media item and turns it into a post. When the
 * view is created it reads the media from the activity-scoped MediaProcessViewModel. A video may
 * first be trimmed through KFFmpegViewModel and is then compressed, with progress kept in
 * finalCompressionState; an image shows its already processed bitmap. The caption is edited in a
 * SharableCaptionFragment dialog that reads and writes it through SharableCaptionObserver. Sharing
 * writes a JPEG to the external files dir, builds a tagged Moment and a PostTransporter, hands it
 * to AppHome and finishes the activity, while back press cancels a running compression.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionFragmentBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.general.MediaHelper
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper
import cg.tellus4leyam.nwa.room.webService.aws.UploadMediaPath
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment
import cg.tellus4leyam.nwa.uiController.event.write.SharableCaptionFragment
import cg.tellus4leyam.nwa.uiController.event.write.SharableCaptionObserver
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.KFFmpegViewModel
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable
import cg.tellus4leyam.nwa.viewModel.data.PostTransporter
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.max

/**
 * Implements SharableCaptionObserver so the caption dialog can read the current caption and push
 * edits back here.
 */
class MMPCaptionFragment : Fragment(), SharableCaptionObserver {

    /**
     * Assigned in onCreateView, and every listener reads it, so no other method may run before the
     * view exists.
     */
    private lateinit var root: MomentMediaSharableCaptionFragmentBinding
    /**
     * Activity-scoped, so it holds what earlier screens chose: the media, the processed image, the
     * time selection, the mute flag and the parent event.
     */
    private val mediaProcessViewModel: MediaProcessViewModel by activityViewModels()
    /**
     * Copied from the view model in onCreateView, which throws if none was selected.
     */
    private lateinit var mediaOfInterest: MediaStoreShareable

    /**
     * Obtained with this fragment as scope in onAttach, so trim and compression LiveData belong to
     * this screen.
     */
    private lateinit var kFFmpegViewModel: KFFmpegViewModel

    /**
     * Starts empty, is replaced only through onCaptionUpdated, and is read when the share handler
     * runs.
     */
    private var sharableCaption: String = ""

    /**
     * Assigned only in startCompression, where the state is set to STARTED just before, and
     * shareSelectedMediaAsMoment reads it only in the STARTED case.
     */
    private lateinit var liveFinalCompressionResult: LiveData<HashMap<String, String>>
    /**
     * For an image this is the persisted JPEG path; for a video it is the first compression result
     * value, set once the state is TERMINATED.
     */
    private var finalMomentMediaPath: String? = null

    /**
     * UNDEFINED until compression starts. STARTED while FFmpeg runs, TERMINATED on a non-empty
     * result, and FAILED on a failed trim, an out-of-range selection, an empty result or a
     * back-press cancel.
     */
    private var finalCompressionState = FinalCompressionState.UNDEFINED

    enum class FinalCompressionState { UNDEFINED, STARTED, FAILED, TERMINATED }

    private var thumbPath: String? = ""

    /**
     * Flushes pending data-binding changes right away so a new caption shows without waiting for
     * the next frame.
     */
    private fun excBinding() {
        if (root.hasPendingBindings())
            root.executePendingBindings()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(this) scopes the model to the fragment, not to the activity.
        kFFmpegViewModel = ViewModelProviders.of(this).get(KFFmpegViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState)
        root = MomentMediaSharableCaptionFragmentBinding.inflate(inflater)
        // Fails fast, because every later step dereferences mediaOfInterest.
        mediaOfInterest = mediaProcessViewModel.mediaOfInterest
            ?: throw Exception("No media to be processed has been selected")
        // Restores the caption held in the field, which outlives a recreated view as long as this
        // fragment instance stays.
        root.captionSection.setCaption(sharableCaption)
        root.isVideo = mediaOfInterest.isVideo
        // Must come after mediaOfInterest is set, because for a video this call starts the trim
        // and compression work.
        initSelectedMedia()
        initCaptionActions()
        initPostAction()
        listenBackPress()
        return root.root
    }

    private fun listenBackPress() {
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed;
        // enabled as true, it takes over the system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@MMPCaptionFragment.handleOnBackPressed()
                }

            })
        // Four bottom-nav views all lead to the same back handling.
        root.bottomNav.prevIcon.setOnClickListener {
            handleOnBackPressed()
        }

        root.bottomNav.prev.setOnClickListener {
            handleOnBackPressed()
        }

        root.bottomNav.badgeBgd.setOnClickListener {
            handleOnBackPressed()
        }

        root.bottomNav.badgeImg.setOnClickListener {
            handleOnBackPressed()
        }
    }


    private fun handleOnBackPressed() {
        // Only a video with compression in progress is cancelled; marking it FAILED makes a later
        // share pass a null media source.
        if (mediaOfInterest.isVideo && finalCompressionState == FinalCompressionState.STARTED) {
            FFmpegKit.cancel()
            finalCompressionState = FinalCompressionState.FAILED
            Log.e("test", "handleOnBackPressed: FFMPEG canceled")
        }
        findNavController().popBackStack()
        Log.e("test", "handleOnBackPressed: back pressed :)")
    }

    private fun initPostAction() {
        // One listener serves both share views. A video uses a snapshot of the preview as its
        // thumbnail. An image's persisted JPEG serves as both the thumbnail and the final media
        // path. A null path from a failed write or a missing bitmap ends the click without
        // sharing.
        val shareHandler = View.OnClickListener {
            thumbPath = if (mediaOfInterest.isVideo) {
                getVideoThumbnail()
            } else {
                persistCurrentBitmap(mediaProcessViewModel, requireActivity()).also {
                    finalMomentMediaPath = it /* Same thing, to be used later when the sharing is executed */
                }
            }
            val path = thumbPath ?: return@OnClickListener
            shareSelectedMediaAsMoment(
                path,
                sharableCaption,
                !root.captionSection.momentPrivacy.isChecked
            )
        }
        root.bottomNav.share.setOnClickListener(shareHandler)
        root.bottomNav.nextIcon.setOnClickListener(shareHandler)
    }

    /**
     * Called by the caption dialog with the edited text; the binding is flushed so the preview
     * updates at once.
     */
    override fun onCaptionUpdated(newCaption: String) {
        sharableCaption = newCaption
        root.captionSection.setCaption(sharableCaption)
        excBinding()
    }

    override fun getLatestCaption(): String {
        return sharableCaption
    }

    private fun initCaptionActions() {
        // Each click builds a new dialog that uses this fragment as its caption observer.
        val block = View.OnClickListener {
            val fragment = SharableCaptionFragment()
            fragment.captionObserver = this
            fragment.darkMode = true
            fragment.show(parentFragmentManager, "test")
        }
        root.captionSection.root.setOnClickListener(block)
        root.captionSection.captionHint.setOnClickListener(block)
        root.captionSection.momentCaption.setOnClickListener(block)
    }

    /**
     * A video starts slicing and compression and previews its content URI with Glide. An image
     * must already have a processed bitmap, otherwise this throws.
     */
    private fun initSelectedMedia() {
        if (mediaOfInterest.isVideo) {
            sliceSelectedVideo()
            Glide.with(root.root).load(mediaOfInterest.contentUri).into(root.selectedMedia)
        } else {
            if (mediaProcessViewModel.selectedProcessedImage == null) {
                throw Exception("no processed media bitmap was given from " + MomentMediaProcessFragment::class.java)
            }
            root.selectedMedia.setImageBitmap(mediaProcessViewModel.selectedProcessedImage)
        }
    }


    /**
     * Renders the preview ImageView to a JPEG at quality 100 and writes it to the _compressing
     * dir. The file name comes from the content URI hash, so sharing the same URI again overwrites
     * the same file. Returns null if the write throws.
     */
    private fun getVideoThumbnail(): String? {
        ByteArrayOutputStream().let {
            root.selectedMedia.drawToBitmap().compress(Bitmap.CompressFormat.JPEG, 100, it)

            requireActivity().getExternalFilesDir("_compressing").let { dir ->
                val thumb = File(dir, "thumb" + mediaOfInterest.contentUri.hashCode() + ".jpeg")

                try {
                    FileUtils.writeByteArrayToFile(thumb, it.toByteArray())
                } catch (ex: Exception) {
                    return null
                }
                return thumb.absolutePath
            }
        }
    }


    /**
     * The loader is dismissed on every branch. With no time selection nothing is compressed, and
     * the state stays UNDEFINED, so the later share gets a null media source.
     */
    private fun sliceSelectedVideo() {
        Loader.getInstance(requireContext()).load(true)
        mediaProcessViewModel.videoTimeSelection?.let {
            if (it.first == 0 && it.second == 0) {
                /*
                 * When the sharedVideoSlice attribute comes at 0,0 this mean the sharedVideoSlice has not been changed and the default one used to inflate the screen is intended.
                 * There no need to proceed to any slicing, the uri path can be directly used for final sharedVideoCompression
                 * */
                Loader.dismiss()

                // A (0,0) selection means the default range was kept, so the original URI is
                // compressed directly; the same SAF read parameter is passed for both arguments.
                startCompression(
                    FFmpegKitConfig.getSafParameterForRead(
                        requireContext(),
                        mediaOfInterest.contentUri
                    ),
                    FFmpegKitConfig.getSafParameterForRead(
                        requireContext(),
                        mediaOfInterest.contentUri
                    )
                )

            } else {
                /*
                 * In this case, the timer has been set from the Seek bar of the previous fragment and the sharedVideoSlice does not return 0,0
                 * We need to request a new sharedVideoSlice from the selected Uri
                 * */
                if (it.second in 4000..31000) {
                    // Only the second value is checked, inclusive: 3999 leads to FAILED and 4000
                    // leads to a trim. The first value of the trim result map is then taken as the
                    // path of the trimmed file to compress.
                    kFFmpegViewModel.trimSelectedVideo(it, mediaOfInterest.contentUri)
                        .observe(viewLifecycleOwner) { result: HashMap<String, String>? ->
                            Loader.dismiss()
                            if (result != null) {
                                with(result.values.iterator()) {
                                    next().let { path ->
                                        startCompression(path, path)
                                    }
                                }
                            } else {
                                finalCompressionState = FinalCompressionState.FAILED
                            }
                        }
                } else {
                    // the selected slice duration is outside the accepted range
                    Loader.dismiss()
                    finalCompressionState = FinalCompressionState.FAILED
                }
            }
        } ?: Loader.dismiss()
    }

    /**
     * STARTED is set before the LiveData is assigned, so a share made while the job runs maps this
     * LiveData instead of using a null path.
     */
    private fun startCompression(rPath: String, wPath: String) {
        finalCompressionState = FinalCompressionState.STARTED
        liveFinalCompressionResult = kFFmpegViewModel.multipartCompressVideo(
            rPath,
            wPath,
            mediaProcessViewModel.muteVideo
        )
        liveFinalCompressionResult.observe(viewLifecycleOwner) {
            // A non-empty result ends compression: its first value becomes the final media path
            // and the slicing folder is removed. An empty map marks failure.
            if (it.values.isNotEmpty()) {
                Log.e("test", "sliceSelectedVideo: $it")
                if (it != null) {
                    finalCompressionState = FinalCompressionState.TERMINATED
                    finalMomentMediaPath = it.values.first()
                    cleanSliceFolder()
                } else {
                    finalCompressionState = FinalCompressionState.FAILED
                }
            } else {
                finalCompressionState = FinalCompressionState.FAILED
            }
        }
    }

    /**
     * Deletes the _slicing dir on the IO dispatcher in a standalone scope, so the deletion is not
     * tied to this fragment's lifecycle; it does nothing if AppHome has no reference.
     */
    private fun cleanSliceFolder() {
        CoroutineScope(Dispatchers.IO).launch {
            AppHome.getHomeReference()?.getExternalFilesDir("_slicing")?.absolutePath?.let {
                File(it).deleteRecursively()
            }

        }
    }


    /**
     * Returns without posting if no user is connected.
     */
    fun shareSelectedMediaAsMoment(
        thumbPath: String,
        momentDescription: String,
        isPublic: Boolean
    ) {

        // Create a new moment
        val connectedUser = AppHome.getConnectedUser() ?: return
        val inputTags = TagWordsHelper.getTextTag(momentDescription)
        var tags = inputTags

        val eventId = mediaProcessViewModel.parentEventId
        val eventName = mediaProcessViewModel.parentEventName

        // For an event post with a non-blank name, a tag is put first, made of the name with
        // spaces removed plus the fixed suffix. For example, "Summer Fest" with caption tags [a,
        // b] gives [SummerFest + suffix, a, b].
        if (eventId > 0) {
            if (eventName.trim().isNotEmpty()) {
                tags = Array(inputTags.size + 1) { "" }
                tags[0] = TextUtils.join("", eventName.split(" ")) + "_#~@sep##~"
                System.arraycopy(inputTags, 0, tags, 1, inputTags.size)
            }
        }
        // A negative or zero event id becomes 0 and yields FREE_MOMENT. A public post gets
        // visibility 100, a private one 0.
        val moment = Moment(
            max(eventId, 0),
            connectedUser.id,
            "",
            "${momentDescription}",
            if (eventId > 0) "CHILD_EVENT" else "FREE_MOMENT",
            if (isPublic) 100 else 0,
            tags,
            null,
            null,
            max(eventId, 0)
        )


        Log.e("test", "shareSelectedMediaAsMoment: $finalCompressionState")

        // TERMINATED wraps the known path in LiveData. STARTED maps the pending compression
        // LiveData, so the consumer gets the path once FFmpeg finishes. UNDEFINED and FAILED give
        // null.
        val mediaFullUri: LiveData<String?>? = when (finalCompressionState) {
            FinalCompressionState.TERMINATED -> {
                MutableLiveData(finalMomentMediaPath)
            }
            FinalCompressionState.STARTED -> {
                Transformations.map(liveFinalCompressionResult) {
                    it.values.firstOrNull()
                }
            }
            else -> {
                null
            }
        }

        Log.e("test", "shareSelectedMediaAsMoment: $mediaFullUri")

        val type: String = if (mediaOfInterest.isVideo) "VID" else "IMG"
        Log.e("test", "shareSelectedMediaAsMoment: $type")

        /**
         * For a "VID" post, the thumbnail path and the (possibly pending) compression result
         * are passed together as the upload media path.
         * */

        val transporter = if ("VID" == type) {
            // finalMomentMediaPath may still be null here while compression is pending; the
            // UploadMediaPath carries the deferred value.
            PostTransporter(
                moment,
                "VID",
                finalMomentMediaPath,
                UploadMediaPath(thumbPath, mediaFullUri),
                null
            )
        } else {
            // An image post is typed GIF when MediaHelper reports the persisted path as one,
            // otherwise IMG.
            PostTransporter(
                moment,
                if (MediaHelper.isGif(finalMomentMediaPath)) "GIF" else "IMG",
                finalMomentMediaPath
            )
        }

        // Read again from the view model, defaulting to false if the selection there has been
        // cleared.
        transporter.isPolaroid = mediaProcessViewModel.mediaOfInterest?.isPolaroid ?: false
        Log.e(
            "test",
            "updateCropSelection: ${mediaOfInterest.isPolaroid} and ${mediaProcessViewModel.mediaOfInterest?.isPolaroid}"
        )

        // The transporter is stored first, already built from every value it needs. Only then is
        // the shared selection released and the hosting activity finished.
        AppHome.setPostTransporter(transporter)
        MomentMediaSelectionFragment.releaseLatestSelectionGlobalResource(mediaProcessViewModel);
        activity?.finish() /* Finish the hosting activity when everything is done */

    }

    companion object {
        /**
         * Kept in the companion so it can be called without this fragment's state. Returns null
         * when there is no processed bitmap or the write throws. The current time in the file name
         * makes each call write a new file.
         */
        fun persistCurrentBitmap(
            mediaProcessViewModel: MediaProcessViewModel,
            activity: FragmentActivity
        ): String? {
            ByteArrayOutputStream().let {
                val croppedBitmap = mediaProcessViewModel.selectedProcessedImage
                croppedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    ?: return null /* this could be a case where no bitmap is processed */

                activity.getExternalFilesDir("_compressing").let { dir ->
                    val thumb =
                        File(
                            dir,
                            "final${croppedBitmap?.hashCode()}" + "_" + System.currentTimeMillis() + ".jpeg"
                        )

                    try {
                        FileUtils.writeByteArrayToFile(thumb, it.toByteArray())
                    } catch (ex: Exception) {
                        return null
                    }

                    return thumb.absolutePath
                }
            }
        }
    }
}
