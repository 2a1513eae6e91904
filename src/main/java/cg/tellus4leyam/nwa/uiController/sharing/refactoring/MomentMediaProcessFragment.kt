/*
 * Lets the user crop and filter one chosen image or video before moving on to the caption screen,
 * reading the media and mode flags from the activity-scoped MediaProcessViewModel. Image work goes
 * to MMPFilterBlock and video work to MMPVideoCropBlock; both are kept on the fragment, so they
 * outlive a destroyed view and are re-bound to the new binding when the fragment returns from the
 * back stack. A crop option click sets nextImageCropOption, and updateCropSelection then animates
 * the option items and calls updateSelectedImage. On its first run, updateSelectedImage caches a
 * scaled-down JPEG path, which unlocks the filter tab and filter loading. getSelectedCropped picks
 * the current bitmap from the raw or filtered crop lists and hands it to the view model. Next, and
 * the switch back to the crop tab, first apply any filter that is selected but not yet applied.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBinding
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.viewModel.KFFmpegViewModel
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import cg.tellus4leyam.nwa.viewModel.MomentFilterCatalog
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable

import com.google.android.exoplayer2.util.Util

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.io.FileUtils

class MomentMediaProcessFragment : Fragment() {
    /**
     * Reassigned on every onCreateView, so the kept blocks must receive the new binding through
     * updateRoot.
     */
    internal lateinit var root: MomentMediaProcessFragmentBinding
    /**
     * Scoped to the activity, so mediaOfInterest, updateDpMode and the parent event fields are
     * those set by earlier screens of the same activity.
     */
    internal val mediaProcessViewModel: MediaProcessViewModel by activityViewModels()
    internal lateinit var mediaOfInterest: MediaStoreShareable
    /**
     * Scoped to this fragment and created in onAttach, so it exists before onCreateView builds the
     * video block from it.
     */
    private lateinit var kFFmpegViewModel: KFFmpegViewModel
    internal var imageFilterProcessBlock: MMPFilterBlock? = null
    /**
     * A non-null value here tells onCreateView that the view is being rebuilt rather than built
     * for the first time.
     */
    private var videoProcessBlock: MMPVideoCropBlock? = null

    enum class MediaProcesses {
        CROP, FILTER, UNDEFINED;
        /**
         * The result is written to root.selectedOption: 0 marks the crop tab, 1 the filter tab and
         * -1 neither.
         */
        fun toInt(): Int {
            return when (this) {
                CROP -> 0
                FILTER -> 1
                UNDEFINED -> -1
            }
        }
    }

    enum class ImageCropOptions {
        EXTEND, ORIGINAL_POLAROID, SQUARE, UNDEFINED
    }

    /**
     * selectedImageCropOption changes only when updateCropOptionState runs with select true.
     * nextImageCropOption holds the option requested by a click until updateCropSelection applies
     * it.
     */
    private var selectedImageCropOption = ImageCropOptions.UNDEFINED
    private var nextImageCropOption = ImageCropOptions.UNDEFINED
    private var selectedProcess = MediaProcesses.UNDEFINED
    /**
     * Passed along to applySelectedFilterToCroppedMedia, and set to the selected filter once the
     * crop-tab path has observed the result.
     */
    private var latestAppliedFilter = MomentFilterCatalog.UNDEFINED
    /**
     * When currentAppliedFilter differs from currentSelectedFilter, a filter is pending, and the
     * crop tab or Next must apply it before moving on.
     */
    internal var currentAppliedFilter = MomentFilterCatalog.DEFAULT
    internal var currentSelectedFilter = MomentFilterCatalog.DEFAULT

    /**
     * Indexed by crop option, as getSelectedCropped reads it: 0 extend, 1 square, 2 polaroid.
     */
    internal var rawCropList: List<Bitmap?> = emptyList()
    internal var filteredCropList: List<Bitmap?> = emptyList()
    internal var originalScaledDownBitmap: Bitmap? = null
    /**
     * Stays null until saveScaledDown returns. While it is null, the wand click does nothing and
     * filters are not reloaded.
     */
    internal var originalScaledDownPath: String? = null
    internal var appliedImageScaleFactor: Int = 1
    internal var imageExifOrientation: Int = ExifInterface.ORIENTATION_NORMAL
    internal var imageExifDateTime: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        kFFmpegViewModel =
            ViewModelProviders.of(this).get(KFFmpegViewModel::class.java)
        cleanFinalCompressionFolder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        root = MomentMediaProcessFragmentBinding.inflate(inflater)
        root.showFilters = false
        root.cropOptions.forProfile = mediaProcessViewModel.updateDpMode
        // isEvent is true for any parentEventId other than -1.
        root.cropOptions.isEvent = mediaProcessViewModel.parentEventId != -1

        //an existing video block means the view is being recreated, e.g. when coming back from the back stack
        if (videoProcessBlock == null) {
            // Throws only on first creation; a rebuilt view reuses the mediaOfInterest already
            // stored.
            mediaOfInterest = mediaProcessViewModel.mediaOfInterest
                ?: throw Exception("No media to be processed has been selected")

            if (imageFilterProcessBlock == null) {
                imageFilterProcessBlock =
                    MMPFilterBlock(root, viewLifecycleOwner, mediaOfInterest)
                // The callback builds the initial image with init set, which shows the loader and
                // caches the scaled-down copy, and only then attaches the crop option listeners.
                imageFilterProcessBlock!!.initBindingOnCreate {
                    updateSelectedImage(true)
                    addCropOptionListener()
                }
                imageFilterProcessBlock!!.initProfilePicUpdateListener(mediaProcessViewModel, requireActivity())
            }

            if (videoProcessBlock == null) {
                videoProcessBlock = MMPVideoCropBlock(
                    root,
                    viewLifecycleOwner,
                    mediaOfInterest,
                    kFFmpegViewModel.app as TellusApp,
                    kFFmpegViewModel,
                    mediaProcessViewModel
                )
                videoProcessBlock!!.initBindingOnCreate()
            }

            // Placed after mediaOfInterest is assigned, because initBottomNav reads isVideo from
            // it.
            initBottomNav()
        } else {
            root.selectedOption = selectedProcess.toInt()
            // Copying the current choice into next makes the later updateCropSelection replay the
            // selected option's animation on the new views without changing the choice.
            nextImageCropOption = selectedImageCropOption
            initBottomNav()
            if (mediaOfInterest.isVideo) {
                videoProcessBlock!!.updateRoot(root, viewLifecycleOwner)
                videoProcessBlock!!.initBindingOnCreate(backstack = true)
            } else {
                imageFilterProcessBlock!!.updateRoot(root, viewLifecycleOwner)
                imageFilterProcessBlock!!.initBindingOnCreate {}
                // initBottomNav has just hidden the wand outside profile mode, so it is shown
                // again here; on first creation saveScaledDown shows it instead.
                root.bottomNav.wandRay.visibility = View.VISIBLE
            }
            root.showFilters = selectedProcess == MediaProcesses.FILTER
            if (root.showFilters)
                animateBottomMenuToFilters()
            else
                animateBottomMenuToCrop()

            // Also rebuilds the displayed image for the restored option through
            // updateSelectedImage.
            updateCropSelection()

            if (originalScaledDownPath != null)
                asyncLoadFilters()

            // The option views belong to the new binding, so their listeners must be attached
            // again.
            addCropOptionListener()
        }

        return root.root
    }

    override fun onStart() {
        super.onStart()

        // On API 24+, playback resumes here and is freed in onStop. Below 24, the pair is
        // onResume/onPause. The resume in onStart applies in every mode; the one in onResume only
        // outside profile-picture mode.
        if (Util.SDK_INT >= 24) {
            videoProcessBlock?.resumePlaybackOnResume()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first resume only. In profile-picture mode the default is SQUARE, otherwise
        // EXTEND; updateCropOptionState with select true also records that choice in
        // selectedImageCropOption.
        if (selectedImageCropOption == ImageCropOptions.UNDEFINED) {
            //DP mode -> square selected
            //else -> extend selected
            selectedImageCropOption = if (mediaProcessViewModel.updateDpMode)
                ImageCropOptions.SQUARE
            else
                ImageCropOptions.EXTEND

            updateCropOptionState(
                if (mediaProcessViewModel.updateDpMode)
                    root.cropOptions.square
                else
                    root.cropOptions.extend,
                selectedImageCropOption,
                true
            )

        }

        // The crop tab is the default on first resume; a rebuilt view has already restored its tab
        // in onCreateView.
        if (selectedProcess == MediaProcesses.UNDEFINED) {
            root.selectedOption = 0 //crop selected
            selectedProcess = MediaProcesses.CROP //crop selected
            animateBottomMenuToCrop()
        }

        if (Util.SDK_INT < 24 && !mediaProcessViewModel.updateDpMode) {
            videoProcessBlock?.resumePlaybackOnResume()
        }
    }

    override fun onPause() {
        super.onPause()

        if (Util.SDK_INT < 24) {
            videoProcessBlock?.freeAllocatedResources()
        }
    }

    override fun onStop() {
        super.onStop()

        if (Util.SDK_INT >= 24) {
            videoProcessBlock?.freeAllocatedResources()
        }
    }

    /**
     * Hash of the bitmap last returned by getSelectedCropped, or -1 for none; freeUsedResources
     * skips recycling the bitmap with this hash.
     */
    private var hashOfInterest = -1

    private fun addCropOptionListener() {
        val extend = root.cropOptions.extend
        val original = root.cropOptions.original
        val square = root.cropOptions.square

        // A click on the option already selected is ignored; every other click only sets the
        // request and defers to updateCropSelection.
        extend.root.setOnClickListener {
            if (selectedImageCropOption == ImageCropOptions.EXTEND) //already selected
                return@setOnClickListener

            nextImageCropOption = ImageCropOptions.EXTEND
            updateCropSelection()
        }

        square.root.setOnClickListener {
            if (selectedImageCropOption == ImageCropOptions.SQUARE) //already selected
                return@setOnClickListener

            nextImageCropOption = ImageCropOptions.SQUARE
            updateCropSelection()
        }

        original.root.setOnClickListener {
            if (selectedImageCropOption == ImageCropOptions.ORIGINAL_POLAROID) //already selected
                return@setOnClickListener

            nextImageCropOption = ImageCropOptions.ORIGINAL_POLAROID
            updateCropSelection()
        }
    }

    private fun updateCropSelection() {
        val extend = root.cropOptions.extend
        val original = root.cropOptions.original
        val square = root.cropOptions.square

        // The polaroid flag is written only inside an event with a non-blank name, and it is set
        // on both the fragment's media and the view model's media.
        if (mediaProcessViewModel.parentEventId != -1 && mediaProcessViewModel.parentEventName.isNotBlank()) {
            mediaOfInterest.isPolaroid = (nextImageCropOption == ImageCropOptions.ORIGINAL_POLAROID)
            mediaProcessViewModel.mediaOfInterest?.isPolaroid =
                (nextImageCropOption == ImageCropOptions.ORIGINAL_POLAROID)
        }

        // Each branch deselects whichever option was selected, then selects the new one. The
        // launched block is queued on the main thread, and updateSelectedImage queues its own work
        // after it, so by the time the image is rebuilt, selectedImageCropOption already holds the
        // new option.
        when (nextImageCropOption) {
            ImageCropOptions.ORIGINAL_POLAROID -> {
                CoroutineScope(Dispatchers.Main).launch {
                    if (selectedImageCropOption == ImageCropOptions.EXTEND) {
                        updateCropOptionState(extend, ImageCropOptions.EXTEND, false)
                    }

                    if (selectedImageCropOption == ImageCropOptions.SQUARE) {
                        updateCropOptionState(square, ImageCropOptions.SQUARE, false)
                    }

                    updateCropOptionState(original, ImageCropOptions.ORIGINAL_POLAROID, true)
                    // The polaroid option animates its inner view along with its outer one, in
                    // both directions.
                    updateCropOptionState(root.cropOptions.originalInside, ImageCropOptions.ORIGINAL_POLAROID, true)
                }
                updateSelectedImage()
            }
            ImageCropOptions.EXTEND -> {
                CoroutineScope(Dispatchers.Main).launch {
                    if (selectedImageCropOption == ImageCropOptions.ORIGINAL_POLAROID) {
                        updateCropOptionState(root.cropOptions.originalInside, ImageCropOptions.ORIGINAL_POLAROID, false)
                        updateCropOptionState(original, ImageCropOptions.ORIGINAL_POLAROID, false)
                    }

                    if (selectedImageCropOption == ImageCropOptions.SQUARE) {
                        updateCropOptionState(square, ImageCropOptions.SQUARE, false)
                    }

                    updateCropOptionState(extend, ImageCropOptions.EXTEND, true)
                }
                updateSelectedImage()
            }
            ImageCropOptions.SQUARE -> {
                CoroutineScope(Dispatchers.Main).launch {
                    if (selectedImageCropOption == ImageCropOptions.EXTEND) {
                        updateCropOptionState(extend, ImageCropOptions.EXTEND, false)
                    }

                    if (selectedImageCropOption == ImageCropOptions.ORIGINAL_POLAROID) {
                        updateCropOptionState(root.cropOptions.originalInside, ImageCropOptions.ORIGINAL_POLAROID, false)
                        updateCropOptionState(original, ImageCropOptions.ORIGINAL_POLAROID, false)
                    }

                    updateCropOptionState(square, ImageCropOptions.SQUARE, true)
                }
                updateSelectedImage()
            }
            ImageCropOptions.UNDEFINED -> TODO("this case isn't implemented yet.")
        }
    }

    private fun updateCropOptionState(
        optionRoot: MomentMediaProcessResizeOptionItemBinding,
        option: ImageCropOptions,
        select: Boolean
    ) {
        // Selecting records the option and plays start to selected; deselecting plays the reverse
        // and leaves selectedImageCropOption for the following select call to overwrite.
        val motionRoot = optionRoot.motionRoot

        if (select) {
            selectedImageCropOption = option
            motionRoot.setTransition(R.id.start, R.id.selected)
        } else {
            motionRoot.setTransition(R.id.selected, R.id.start)
        }

        motionRoot.setTransitionDuration(200)
        motionRoot.transitionToEnd()
    }

    private fun initBottomNav() {
        root.bottomNav.isVideo = mediaOfInterest.isVideo

        root.bottomNav.forProfile = mediaProcessViewModel.updateDpMode

        if (!mediaProcessViewModel.updateDpMode) {
            // Hidden until saveScaledDown has cached the scaled copy and shows it.
            root.bottomNav.wandRay.visibility = View.INVISIBLE

            root.bottomNav.crop.setOnClickListener {
                if (selectedProcess == MediaProcesses.CROP) //already selected
                    return@setOnClickListener

                // For an image, leaving the filter tab with a pending filter starts applying it.
                // The tab switch below happens at once and does not wait for the result, which the
                // observer stores when it arrives.
                if (!mediaOfInterest.isVideo && currentAppliedFilter != currentSelectedFilter) {//check is filter applied
                    //apply filter and continue
                    imageFilterProcessBlock?.applySelectedFilterToCroppedMedia(
                        currentSelectedFilter,
                        latestAppliedFilter,
                        originalScaledDownPath,
                        originalScaledDownBitmap,
                        kFFmpegViewModel,
                        imageExifOrientation,
                        mediaProcessViewModel,
                        imageExifDateTime
                    )?.observe(viewLifecycleOwner) {
                        // BottomNavFilterObserver keeps the filtered crops and shows the chosen one.
                        BottomNavFilterObserver(this).onChanged(it)
                        latestAppliedFilter = currentSelectedFilter
                    }
                }
                animateBottomMenuToCrop()
                selectedProcess = MediaProcesses.CROP
                root.selectedOption = selectedProcess.toInt()
                root.showFilters = false
            }

            // The filter tab stays unavailable until the scaled-down copy exists.
            root.bottomNav.wandRay.setOnClickListener {
                if (originalScaledDownPath == null)
                    return@setOnClickListener

                if (selectedProcess == MediaProcesses.FILTER) //already selected
                    return@setOnClickListener

                animateBottomMenuToFilters()
                selectedProcess = MediaProcesses.FILTER
                root.selectedOption = selectedProcess.toInt()
                root.showFilters = true
            }

            onNextListener()
        }

        // Both the badge background and the badge image pop the back stack.
        root.bottomNav.badgeBgd.setOnClickListener {
            val nav = findNavController()
            nav.popBackStack()
        }

        root.bottomNav.badgeImg.setOnClickListener {
            val nav = findNavController()
            nav.popBackStack()
        }
    }

    private fun onNextListener() {
        // A video is handed to the block and navigation follows at once. An image with a pending
        // filter navigates through NextListenerObserver once the filtered result is observed.
        // Otherwise it navigates directly.
        val onClick = View.OnClickListener {
            if (mediaOfInterest.isVideo) {
                videoProcessBlock?.onNextClicked()
                goToNext()
            } else {
                if (currentAppliedFilter != currentSelectedFilter) {//check is filter applied
                    //apply filter and continue
                    imageFilterProcessBlock?.applySelectedFilterToCroppedMedia(
                        currentSelectedFilter,
                        latestAppliedFilter,
                        originalScaledDownPath,
                        originalScaledDownBitmap,
                        kFFmpegViewModel,
                        imageExifOrientation,
                        mediaProcessViewModel,
                        imageExifDateTime
                    )?.observe(viewLifecycleOwner, NextListenerObserver(this))
                } else goToNext()
            }
        }
        root.bottomNav.nextIcon.setOnClickListener(onClick)
        root.bottomNav.next.setOnClickListener(onClick)

    }

    internal fun goToNext() {
        val action =
            MomentMediaProcessFragmentDirections
                .actionMomentMediaProcessFragmentToMMPCaptionFragment()
        // Navigates through the nav controller found from videoView.
        root.videoView.findNavController().navigate(action)
    }

    private fun animateBottomMenuToCrop() {
        CoroutineScope(Dispatchers.Main).launch {
            val motionBase = root.bottomNav.tabIndicator.motionBase
            // The crop tab plays feeds to profile; animateBottomMenuToFilters plays the reverse,
            // and both last 200 ms.
            motionBase.setTransition(R.id.feeds, R.id.profile)
            motionBase.setTransitionDuration(200)
            motionBase.transitionToEnd()
        }
    }

    private fun animateBottomMenuToFilters() {
        CoroutineScope(Dispatchers.Main).launch {
            val motionBase = root.bottomNav.tabIndicator.motionBase
            motionBase.setTransition(R.id.profile, R.id.feeds)
            motionBase.setTransitionDuration(200)
            motionBase.transitionToEnd()
        }
    }

    private fun updateSelectedImage(init: Boolean = false) {
        if (init)
            // The loader is shown only for the initial build.
            Loader.getInstance(requireContext()).load(true)

        //raw selected media -> apply crop (user operation) &  apply scaling -> set to imageview
        CoroutineScope(Dispatchers.Main).launch {
            val selectedMediaProcessed: Bitmap? = UpdateSelectedImage(init, fragment = this@MomentMediaProcessFragment)
            CoroutineScope(Dispatchers.IO).launch {
                // Caches the scaled copy only once, when the first build produced a bitmap; the
                // write runs on the IO dispatcher.
                if (init && originalScaledDownPath == null && selectedMediaProcessed != null)
                //first time running quick scaling down to avoid lag in further operations
                //store a local copy for later use. Processing will done by path
                    originalScaledDownPath = saveScaledDown(selectedMediaProcessed) //cache for faster processing
            }
        }
    }

    internal fun saveScaledDown(bitmap: Bitmap): String {
        val cr: ContentResolver = requireContext().contentResolver
        // Reads EXIF from the content stream on API 24 and above, and from the file path in
        // mediaOfInterest.data below that. It throws if the stream cannot be opened.
        val exifInterface = cr.openInputStream(mediaOfInterest.contentUri)?.use { stream: InputStream ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ExifInterface(stream) else ExifInterface(mediaOfInterest.data)
        } ?: throw Exception("failed to save the scaled down image")

        val out = ByteArrayOutputStream()
        // Re-encodes the bitmap as JPEG at quality 100 into memory before writing it out.
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            out
        )
        val outFile =
            File(
                requireContext().getExternalFilesDir("_filtering"),
                "SCD_${out.hashCode()}${System.currentTimeMillis()}_scaled_down.jpg"
            )

        FileUtils.writeByteArrayToFile(outFile, out.toByteArray())


        // Below API 29 the source orientation tag is copied onto the new file, and only when the
        // source has one.
        if (Build.VERSION.SDK_INT < 29) {
            //preserving exif
            val orientation: String? =
                exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION)

            if (orientation != null) {
                val outExifInterface = ExifInterface(outFile.absolutePath)
                outExifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                outExifInterface.saveAttributes()
            }
        }

        // The filter tab becomes usable once the cached file exists, except in profile-picture
        // mode; the change is made on the main thread.
        if (!mediaProcessViewModel.updateDpMode)
            CoroutineScope(Dispatchers.Main).launch {
                root.bottomNav.wandRay.visibility = View.VISIBLE
            }

        return outFile.absolutePath
    }

    internal fun asyncLoadFilters() {
        CoroutineScope(Dispatchers.Main).launch {
            // Loads filters only when there is a current crop and a cached path, passing the
            // target size, orientation and scale factor with a callback bound to this fragment.
            val targetSize = mediaProcessViewModel.getExtendedDim(mediaOfInterest.contentUri)
            val postedBitmap = getSelectedCropped()
            if (postedBitmap != null && originalScaledDownPath != null)
                imageFilterProcessBlock?.loadFiltersForSelectedMedia(
                    originalScaledDownPath!!,
                    postedBitmap,
                    imageExifOrientation,
                    mediaOfInterest.contentUri,
                    mediaOfInterest.isVideo,
                    kFFmpegViewModel,
                    mediaProcessViewModel,
                    targetSize,
                    appliedImageScaleFactor,
                    AsyncLoadFiltersCallback(fragment = this@MomentMediaProcessFragment)
                )
        }
    }

    internal fun getSelectedCropped(): Bitmap? {
        // With no filtered crops, both filters reset to DEFAULT, so the raw list is used below.
        if (filteredCropList.isEmpty()) {
            currentSelectedFilter = MomentFilterCatalog.DEFAULT //reset filter
            currentAppliedFilter = MomentFilterCatalog.DEFAULT
        }

        // For example, SQUARE with DEFAULT applied returns rawCropList[1]; getOrNull gives null
        // when the list is too short.
        val sb =  when (selectedImageCropOption) {
            ImageCropOptions.ORIGINAL_POLAROID -> {
                if (currentAppliedFilter == MomentFilterCatalog.DEFAULT)
                    rawCropList.getOrNull(2)
                else filteredCropList.getOrNull(2)
            }

            ImageCropOptions.SQUARE -> {
                if (currentAppliedFilter == MomentFilterCatalog.DEFAULT)
                    rawCropList.getOrNull(1)
                else filteredCropList.getOrNull(1)
            }

            //EXTEND and UNDEFINED
            else -> if (currentAppliedFilter == MomentFilterCatalog.DEFAULT)
                rawCropList.getOrNull(0)
            else filteredCropList.getOrNull(0)
        }


        // The choice is stored in the view model for later screens, and its hash is recorded so
        // that freeing resources spares it.
        mediaProcessViewModel.selectedProcessedImage = sb
        hashOfInterest = mediaProcessViewModel.selectedProcessedImage?.hashCode() ?: -1
        return mediaProcessViewModel.selectedProcessedImage
    }

    override fun onDetach() {
        super.onDetach()
        // This also runs after onDestroy has freed everything; by then the lists are empty and the
        // bitmap null, so nothing is recycled twice.
        freeUsedResources()

    }

    override fun onDestroy() {
        super.onDestroy()
        freeUsedResources()
    }

    private fun freeUsedResources() {
        CoroutineScope(Dispatchers.Main).launch {
            originalScaledDownBitmap?.recycle()

            Log.e("test", "hash selection: $hashOfInterest")
            (rawCropList + filteredCropList).forEach {
                //not recycling active copy until it is processed further
                if (hashOfInterest == -1 || it?.hashCode() != hashOfInterest)
                    it?.recycle()
            }

            // Resetting the state leaves the fragment with no bitmap references, so a later call
            // finds nothing left to recycle.
            hashOfInterest = -1
            rawCropList = emptyList()
            filteredCropList = emptyList()
            originalScaledDownBitmap = null

            CoroutineScope(Dispatchers.IO).launch {
            }

            System.gc()
        }
    }

    private fun cleanFinalCompressionFolder() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }
}
