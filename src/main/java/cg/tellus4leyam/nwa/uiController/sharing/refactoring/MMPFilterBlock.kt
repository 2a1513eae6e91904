/*
 * Runs the filter step of a moment media editor: it sets the image or video flags on the binding,
 * builds a filter strip from sample renders and swaps the preview when a filter is picked.
 * loadFiltersForSelectedMedia asks KFFmpegViewModel for samples and builds the adapter once. Its
 * selection callback can start applySingleFilterToMoment, which records the rendered path in the
 * adapter and decodes it into selectedMedia only if that filter is still current.
 * applySelectedFilterToCroppedMedia renders a filter on the scaled-down original and emits three
 * crop variants through LiveData. root and owner are shared by every observer and are replaced
 * through updateRoot when the view is recreated.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.KFFmpegViewModel
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import cg.tellus4leyam.nwa.viewModel.MomentFilterCatalog
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable
import cg.tellus4leyam.nwa.viewModel.data.PostTransporter
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MMPFilterBlock(var root: MomentMediaProcessFragmentBinding, var owner: LifecycleOwner, val mediaOfInterest: MediaStoreShareable) {
    private var currentFilterAdapter: MMPFilterAdapter? = null
    /**
     * Starts as UNDEFINED; a render that finishes is shown only while this is UNDEFINED or equal
     * to that render's filter, so results for a filter the user has left are not displayed.
     */
    private var currentFilter: MomentFilterCatalog = MomentFilterCatalog.UNDEFINED

    /**
     * Call when the fragment view is recreated so later observers and view lookups use the live
     * binding; the adapter and currentFilter are kept.
     */
    fun updateRoot(root: MomentMediaProcessFragmentBinding, owner: LifecycleOwner) {
        this.root = root
        this.owner = owner
    }

    /**
     * The filter strip starts hidden, and moreInitHandler runs only for images.
     */
    fun initBindingOnCreate(moreInitHandler: () -> Unit) {
        root.isVideo = mediaOfInterest.isVideo
        root.showFilters = false
        if (!mediaOfInterest.isVideo) {
            moreInitHandler.invoke()
        }
    }

    /**
     * Always returns three bitmaps in order: extended, square, then polaroid or blurry.
     * Orientation is passed as 1 on API 29+ and as the EXIF value below that. Example:
     * updateDpMode false, parentEventId 7 and a non-blank parentEventName picks the polaroid;
     * parentEventId -1 picks the blurry original.
     */
    fun cropScaleDown(bitmap: Bitmap, mediaProcessViewModel: MediaProcessViewModel, orientation: Int, imageExifDateTime: String?): List<Bitmap>{
        return listOf(
            mediaProcessViewModel.resizeToExtend(bitmap, if(Build.VERSION.SDK_INT>=29) 1 else orientation),
            mediaProcessViewModel.resizeToSquare(bitmap, if(Build.VERSION.SDK_INT>=29) 1 else orientation),
            if(!mediaProcessViewModel.updateDpMode && mediaProcessViewModel.parentEventId!=-1 && mediaProcessViewModel.parentEventName.isNotBlank())
                mediaProcessViewModel.resizeToPolaroidMoment(bitmap, if(Build.VERSION.SDK_INT>=29) 1 else orientation, imageExifDateTime)
            else mediaProcessViewModel.resizeToBlurryOriginal(bitmap, if(Build.VERSION.SDK_INT>=29) 1 else orientation))
    }

    /**
     * Returns a new LiveData on each call. DEFAULT emits an empty list at once. A filter that
     * differs from latestAppliedFilter, with a non-null path, is rendered. The same filter, or a
     * null path, never emits. The loader and the render both need a non-null bitmap.
     */
    fun applySelectedFilterToCroppedMedia(currentAppliedFilter: MomentFilterCatalog, latestAppliedFilter: MomentFilterCatalog, originalScaledDownPath: String?, originalScaledDownBitmap: Bitmap?, kFFmpegViewModel: KFFmpegViewModel, imageExifOrientation: Int, mediaProcessViewModel: MediaProcessViewModel, imageExifDateTime: String?): LiveData<List<Bitmap>>{
        return MutableLiveData<List<Bitmap>>().apply {
            if (currentAppliedFilter ==  MomentFilterCatalog.DEFAULT)
                this.value = listOf()
            else if (currentAppliedFilter != latestAppliedFilter && originalScaledDownPath != null){
                if(originalScaledDownBitmap != null) Loader.getInstance(root.root.context).load(true)
                if(originalScaledDownBitmap != null) CoroutineScope(Dispatchers.Main).launch {
                    // The render uses the scaled-down bitmap's width and height, with isVideo
                    // false and scale factor 1.
                    kFFmpegViewModel.applySingleFilter(
                        if(Build.VERSION.SDK_INT>=29) 1 else imageExifOrientation,
                        originalScaledDownPath,
                        currentAppliedFilter,
                        false,
                        Size(originalScaledDownBitmap.width, originalScaledDownBitmap.height),
                        1
                    ).observe(owner) {
                        // Decoding runs on the IO dispatcher, which is why the result goes out
                        // through postValue and not through value.
                        if (it!=null) CoroutineScope(Dispatchers.IO).launch{
                            try {
                                // The first value of the result map is read as the rendered file
                                // path.
                                root.root.context.contentResolver.openFileDescriptor(
                                    Uri.fromFile(File(it.values.first())),
                                    "r"
                                )?.use { descriptor ->
                                    val bitmap = BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor)
                                    postValue(
                                        cropScaleDown(bitmap, mediaProcessViewModel, imageExifOrientation, imageExifDateTime)
                                    )
                                    Loader.dismiss()
                                }
                            } catch(t: Throwable){ Loader.dismiss() }
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is built only on the first call. Later calls rebind the owner and reattach the
     * existing adapter, so the samples are not requested again after the view is recreated.
     */
    fun loadFiltersForSelectedMedia(inputFile: String, extendOrSquare: Bitmap, exifOrientation: Int, mediaUri: Uri, isVideo: Boolean, viewModel: KFFmpegViewModel, processViewModel: MediaProcessViewModel, targetDim: Size, outScaleFactor: Int, filterUpdateCallback: (MomentFilterCatalog) -> Unit) {
        if (currentFilterAdapter == null) CoroutineScope(Dispatchers.Main).launch {
            viewModel.getMediaFilterSamples(exifOrientation, inputFile, isVideo, targetDim).observe(owner) {
                if (it != null) {
                    currentFilterAdapter = MMPFilterAdapter(extendOrSquare, it, owner)
                    // Marks DEFAULT as the selected filter until the user picks another one.
                    currentFilterAdapter?.selectedFilter?.postValue(MomentFilterCatalog.DEFAULT.name)
                    // The callback gets the chosen filter and a path s that may be null.
                    // currentFilter is set before the render starts so that
                    // applySingleFilterToMoment compares against the new choice.
                    currentFilterAdapter?.onFilterSelected = { sFilter, s ->
                        filterUpdateCallback(sFilter)
                        currentFilter = sFilter
                        // paths without the HD_ marker are previews; render the filter at full size
                        if (s?.contains("HD_") == false) CoroutineScope(Dispatchers.Main).launch{
                            applySingleFilterToMoment(inputFile, exifOrientation, mediaUri, isVideo, viewModel, processViewModel, targetDim, outScaleFactor, currentFilter)
                        }
                        if (currentFilter == MomentFilterCatalog.UNDEFINED || currentFilter == sFilter) {
                            // With no path, the unfiltered extendOrSquare bitmap is shown;
                            // otherwise Glide loads the path and shows the placeholder if the load
                            // fails.
                            if (s==null) setImageBitmap(extendOrSquare, exifOrientation, processViewModel)
                            else Glide.with(root.root)
                                .load(s)
                                .error(R.drawable.event_vector_placeholder)
                                .into(root.selectedMedia)
                        }
                    }
                    root.filters.filterList.adapter = currentFilterAdapter
                }
            }
        }
        else {
            // Non-null here because this branch runs only when the adapter already exists.
            currentFilterAdapter!!.lifeCycleOwner = owner
            root.filters.filterList.adapter = currentFilterAdapter
        }
    }

    /**
     * Renders one filter at targetDim and outScaleFactor, then stores the result map's first key
     * and value in adapter.filterPaths. Nothing happens if the adapter is gone.
     */
    private fun applySingleFilterToMoment(inputFile: String, exifOrientation: Int, mediaUri: Uri, isVideo: Boolean, viewModel: KFFmpegViewModel, processViewModel: MediaProcessViewModel, targetDim: Size, outScaleFactor: Int, filter: MomentFilterCatalog) {
        viewModel.applySingleFilter(
            if(Build.VERSION.SDK_INT>=29) 1 else exifOrientation,
            inputFile,
            filter,
            isVideo,
            targetDim,
            outScaleFactor
        ).observe(owner) {
            if(it!=null) currentFilterAdapter?.let { adapter ->
                adapter.filterPaths.put(it.keys.first(), it.values.first())
                // Skips the display if the user picked another filter while this render was
                // running. The path is still recorded above.
                if (currentFilter == MomentFilterCatalog.UNDEFINED || currentFilter == filter)
                    root.root.context.contentResolver.openFileDescriptor(
                        Uri.fromFile(File(it.values.first())),
                        "r"
                    )?.use {descriptor->
                        val bitmap = BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor)
                        setImageBitmap(bitmap, exifOrientation, processViewModel)
                    }
            }
        }
    }

    /**
     * Posts to the main dispatcher, so callers on any thread can set the preview.
     */
    private fun setImageBitmap(input: Bitmap, orientation: Int, processViewModel: MediaProcessViewModel){
        CoroutineScope(Dispatchers.Main).launch {
            root.selectedMedia.setImageBitmap(input)
        }
    }

    /**
     * Both buttons share one listener. It saves the current bitmap through MMPCaptionFragment. On
     * success it gives AppHome an "IMG" PostTransporter and finishes the activity.
     */
    fun initProfilePicUpdateListener(mediaProcessViewModel: MediaProcessViewModel, activity: FragmentActivity){
        val updateDpListener: (View) -> Unit  = { _ ->
            Loader.getInstance(root.root.context).load(true)
            val s = MMPCaptionFragment.persistCurrentBitmap(mediaProcessViewModel, activity)
            if (s!=null) {Loader.dismiss(); AppHome.setPostTransporter(PostTransporter(null, "IMG", s)); activity.finish()}
            else {
                // On failure it shows a dialog that cannot be cancelled, and its OK button pops
                // the navigation back stack.
                Loader.dismiss()
                root.root.context.apply {
                    AlertDialog.Builder(this)
                        .setPositiveButton(
                            R.string.bt_ok,
                            { di, _ -> di.dismiss(); root.selectedMedia.findNavController().popBackStack() })
                        .setMessage(getString(R.string.failed_update_dp))
                        .setTitle(getString(R.string.failed_update_dp_title))
                        .setCancelable(false)
                        .create()
                        .show()
                }
            }
        }
        root.bottomNav.setAsProfile.setOnClickListener(updateDpListener)
        root.bottomNav.profileIcon.setOnClickListener(updateDpListener)
    }
}
