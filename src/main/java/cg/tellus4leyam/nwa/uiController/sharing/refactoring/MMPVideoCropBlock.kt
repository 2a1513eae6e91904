/*
 * Runs the video trim selector of a media-processing screen. It has two handles, each mirrored
 * across an "up" and a "down" MotionLayout, whose progress (0 to 1 of the frame strip) marks the
 * start and end of the selection, and the strip itself slides both handles together.
 * loadSelectedVideo must run first: it builds the LocalVideoLoader and, once playback reports the
 * duration, converts the 30 s maximum and 5 s minimum into pixel widths and opens the right handle
 * to the maximum window. Each drag is measured from an anchor X taken on ACTION_DOWN and checked
 * by isInsideBounds against limits from updateMaxMoves. updateCrop moves only the down layouts
 * while dragging, and onCropReleased or onOffsetRelease commits leftPercent/rightPercent and the
 * up layouts. onNextClicked turns the down layouts' progress into a start and a length in
 * milliseconds for MediaProcessViewModel.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.app.AlertDialog
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBinding
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBinding
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessVideoTrimmerBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.MomentViewerFragment
import cg.tellus4leyam.nwa.viewModel.KFFmpegViewModel
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import cg.tellus4leyam.nwa.viewModel.data.MediaStoreShareable
import com.arthenica.ffmpegkit.FFmpegKitConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * root and owner are vars so that updateRoot can point this block, and its loader, at a recreated
 * view binding while keeping the trim state.
 */
class MMPVideoCropBlock(
    var root: MomentMediaProcessFragmentBinding,
    var owner: LifecycleOwner,
    val mediaOfInterest: MediaStoreShareable,
    val tellesApp: TellusApp,
    private val kFFmpegViewModel: KFFmpegViewModel,
    private val mediaProcessVideModel: MediaProcessViewModel
) {
    //used for determining the max size(selection window) allowed
    private var latestLeftWidth = 0F
    /**
     * Pixel position of the right handle, set to strip width times the max fraction when the video
     * loads and to the finger's rawX after a single-handle drag; updateMaxMoves measures the
     * window width as this minus latestLeftWidth.
     */
    private var latestRightWidth = 0F

    //used for determining the max size(selection window) allowed for translation
    private var latestDragAmount = 0F
    /**
     * Last difference accepted during a tandem drag, reused on ACTION_UP when the final difference
     * fails the bound checks.
     */
    private var tandemLatestDragAmount = 0F
    /**
     * Handle positions saved at the tandem ACTION_DOWN, so each move adds the total difference
     * from the anchor to the start positions instead of adding to an already shifted value.
     */
    private var llwTandem = 0F
    private var lrwTandem = 0F
    /**
     * Touch listener of the frame strip that slides the whole selection. Both handles get the same
     * pixel difference, and a step is applied only if both the left and the right handle pass
     * isInsideBounds for it. It always returns true, so the strip consumes every event.
     */
    private val onTandem: (View, MotionEvent?) -> Boolean = { _, event ->
        event?.let {

            val eventX = it.x
            when (it.action) {
                // Ending the drag resets anchorPosition to -1, so the next ACTION_DOWN captures a
                // fresh anchor and fresh snapshots.
                MotionEvent.ACTION_UP -> {
                    val difference = (eventX - anchorPosition)
                    anchorPosition = -1F
                    val dir = if (difference > 0F) MomentViewerFragment.SwipeDirection.RIGHT
                    else MomentViewerFragment.SwipeDirection.LEFT
                    // A valid final offset is committed to both handles; the same difference keeps
                    // the window width unchanged.
                    if (isInsideBounds(true, difference, dir) && isInsideBounds(
                            false, difference, dir
                        )
                    ) {
                        latestRightWidth = lrwTandem + difference
                        latestLeftWidth = llwTandem + difference
                        tandemLatestDragAmount = difference
                        onCropReleased(true, difference, atBound = false, liveUpdate = true)
                        onCropReleased(false, difference, atBound = false, liveUpdate = true)
                    } else {
                        // An out-of-bounds release goes through the atBound branch of
                        // onCropReleased, which ignores the size passed and uses the stored limit
                        // percent or the last accepted live offset.
                        onCropReleased(true, tandemLatestDragAmount, atBound = true, liveUpdate = true)
                        onCropReleased(false, tandemLatestDragAmount, atBound = true, liveUpdate = true)
                    }
                }
                // The anchor and snapshots are taken only when no drag is active, and the move
                // limits come from positions at drag start: left room is latestLeftWidth, right
                // room is strip width minus latestRightWidth.
                MotionEvent.ACTION_DOWN -> {
                    if (anchorPosition == -1F) {
                        anchorPosition = eventX
                        llwTandem = latestLeftWidth
                        lrwTandem = latestRightWidth
                        updateMaxMoves(analyseLeftTrimmer = true, isTandem = true)
                    }
                    val difference = eventX - anchorPosition
                    if (difference != 0F) {
                        val dir = if (difference > 0F) MomentViewerFragment.SwipeDirection.RIGHT
                        else MomentViewerFragment.SwipeDirection.LEFT
                        if (isInsideBounds(true, difference, dir) && isInsideBounds(
                                false, difference, dir
                            )
                        ) {
                            latestRightWidth = lrwTandem + difference
                            latestLeftWidth = llwTandem + difference
                            tandemLatestDragAmount = difference
                            // Only the left call publishes to liveLeftPercent; liveRightPercent is
                            // left untouched while the window slides.
                            updateCrop(true, difference, tandem = true, liveUpdate = true)
                            updateCrop(false, difference, tandem = true, liveUpdate = false)
                        }
                    }
                }
                else -> {
                    // ACTION_MOVE and any other action repeat the step logic without touching the
                    // anchor.
                    val difference = (eventX - anchorPosition)
                    if (difference != 0F) {
                        val dir = if (difference > 0F) MomentViewerFragment.SwipeDirection.RIGHT
                        else MomentViewerFragment.SwipeDirection.LEFT
                        if (isInsideBounds(true, difference, dir) && isInsideBounds(
                                false, difference, dir
                            )
                        ) {
                            latestRightWidth = lrwTandem + difference
                            latestLeftWidth = llwTandem + difference
                            tandemLatestDragAmount = difference
                            updateCrop(true, difference, tandem = true, liveUpdate = true)
                            updateCrop(false, difference, tandem = true, liveUpdate = false)
                        }
                    }
                }
            }
        }
        true
    }
    /**
     * X of the touch that started the current drag, in the touched view's coordinates, or -1 when
     * no drag is active; the strip listener and the handle listener share it.
     */
    private var anchorPosition=-1F
    /**
     * Minimum and maximum selection widths in strip pixels, derived from MIN_ALLOWED_DURATION and
     * MAX_ALLOWED_DURATION and capped at the strip width.
     */
    private var minToFrameUnit = 0F
    private var maxToFrameUnit = 0F
    /**
     * Maximum selection width as a fraction (0 to 1) of the strip width.
     */
    private var selectedVidMaxAllowedPercent = 0F

    //used to determine the max size(selection window) allowed for translation
    private var leftMaxTrimMove = 0F
    private var rightMaxTrimMove = 0F
    /**
     * Committed handle positions as percentages (0 to 100) of the strip width; the up layouts
     * mirror them, and the down layouts may be ahead of them during a drag.
     */
    private var leftPercent = 0F
    private var rightPercent = 0F


    /**
     * Video duration in ms, -1 until the first play callback; it also stops loadSelectedVideo from
     * creating a second loader and the callback from recomputing limits.
     */
    private var selectedVideoDuration = -1f
    /**
     * Created in loadSelectedVideo; updateRoot, freeAllocatedResources, resumePlaybackOnResume and
     * the sound toggle need it to exist.
     */
    private lateinit var selectedVideoLoader: LocalVideoLoader
    /**
     * Shared with LocalVideoLoader. The percent values hold the live handle fraction during a drag
     * and go back to -1 on release; liveDurationOnStart gets the max fraction once the duration is
     * known.
     */
    private var liveLeftPercent = MutableLiveData(-1F)
    private var liveRightPercent = MutableLiveData(-1F)
    private var liveDurationOnStart = MutableLiveData(-1F)
    /**
     * Stored bound percents used when a release is out of bounds. Each is set to its candidate
     * only while the other side's limit is not -1; otherwise it is reset to -1.
     */
    private var limitLeftPercent = -1F
    private var limitRightPercent = -1F
    /**
     * Down layouts show the live drag position; up layouts are only updated on commit, except in
     * the backstack restore.
     */
    private lateinit var frameView: MomentMediaProcessVideoTrimmerBinding
    private lateinit var upLeftMotionRoot: MotionLayout
    private lateinit var upRightMotionRoot: MotionLayout
    private lateinit var downLeftMotionRoot: MotionLayout
    private lateinit var downRightMotionRoot: MotionLayout

    /**
     * Rebinds after the view is recreated; needs selectedVideoLoader to be initialised already.
     */
    fun updateRoot(root: MomentMediaProcessFragmentBinding, owner: LifecycleOwner) {
        this.root = root
        this.owner = owner
        selectedVideoLoader.updateRoot(root, owner)
    }

    /**
     * On first creation it builds the trimmer, starts loading the video and then runs
     * moreInitHandler. With backstack set it needs an earlier initTrimmer, because it reads the
     * handle progress from the previous motion layouts before they are replaced and then writes it
     * into the new up and down layouts.
     */
    fun initBindingOnCreate(backstack: Boolean = false, moreInitHandler:()->Unit={}) {
        root.isVideo = mediaOfInterest.isVideo
        root.showFilters = false
        checkVideoSound(backstack)
        //setting up crop options
        if (!backstack) {
            initTrimmer()
            moreInitHandler()
        } else {
            val left = downLeftMotionRoot.progress
            val right = downRightMotionRoot.progress
            // Skips loadSelectedVideo so the existing loader and computed limits are reused.
            initTrimmer(true)
            upLeftMotionRoot.progress = left
            downLeftMotionRoot.progress = left
            upRightMotionRoot.progress = right
            downRightMotionRoot.progress = right
            selectedVideoLoader.backStackInit()
        }
    }

    /**
     * Links the trimmer bindings: each handle of both up and down trimmers calls onTouchEvent, and
     * the frame strip calls onTandem.
     */
    private fun initTrimmer(backstack: Boolean = false) {
        frameView = root.videoCropOptions
        val upLeftRight = initCropAnimation(root.videoCropOptions.upTrim)
        upLeftMotionRoot = upLeftRight.first
        upRightMotionRoot = upLeftRight.second
        val downLeftRight = initCropAnimation(root.videoCropOptions.downTrim)
        downLeftMotionRoot = downLeftRight.first
        downRightMotionRoot = downLeftRight.second
        frameView.frames.setOnTouchListener(onTandem)
        if (!backstack) loadSelectedVideo()
    }

    fun freeAllocatedResources(){
        selectedVideoLoader.releasePlayer()
    }

    /**
     * Restarts playback only when the loader reports its player as released.
     */
    fun resumePlaybackOnResume() {
        if (selectedVideoLoader.released) selectedVideoLoader.play()
    }

    /**
     * Keeps a second too-long dialog from stacking while one is open; cleared when OK is pressed.
     */
    private var isShowingTooLongToProcess = false
    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it pops the navigation back
     * stack.
     */
    private fun showVideoTooLongDialog() {
        val ctx = root.root.context
        if (!isShowingTooLongToProcess) {
            isShowingTooLongToProcess = true
            AlertDialog.Builder(ctx).setPositiveButton(R.string.bt_ok) { di, _ ->
                isShowingTooLongToProcess = false
                di.dismiss()
                root.selectedMedia.findNavController().popBackStack()
            }.setMessage(
                ctx.getString(R.string.video_too_long_message)
            ).setTitle(ctx.getString(R.string.video_too_long_title)).setCancelable(false).create()
                .show()
        }
    }

    /**
     * Shows the blocking Loader until the play callback either rejects the video or finishes the
     * limit calculation.
     */
    private fun loadSelectedVideo() {
        Loader.getInstance(root.root.context).load(
            true
        )
        if (selectedVideoDuration == -1f) {
            selectedVideoLoader =
                LocalVideoLoader(
                    mediaOfInterest.contentUri,
                    root,
                    tellesApp,
                    owner,
                    liveDurationOnStart,
                    liveLeftPercent to liveRightPercent,
                    kFFmpegViewModel,
                    mediaProcessVideModel
                )
        }
        selectedVideoLoader.play {
            // Videos longer than OUT_SCOPE_DURATION (480000 ms) stop here: the Loader is
            // dismissed, playback pauses and the dialog leaves the screen.
            if (OUT_SCOPE_DURATION.toFloat() < it.contentDuration) {
                Loader.dismiss()
                selectedVideoLoader.pause()
                showVideoTooLongDialog()
                return@play
            }
            // The play callback may fire again; limits are computed only on the first one.
            if (selectedVideoDuration != -1f) return@play
            selectedVideoDuration = it.contentDuration.toFloat()
            Log.e(TAG, "loadSelectedVideo: >>>>> duration: $selectedVideoDuration", )
            /*
            Suppose video duration = 100, and frameView.measuredWidth = 50,
            we know that each video millisecond corresponds to (50/100), therefore
            according to this scaling, a max selection duration of 10secs
            corresponds to a frameView screen width of (10*(50/100))
            */
            val screenMeasuredWidth = frameView.frames.measuredWidth.toFloat()
            maxToFrameUnit = (MAX_ALLOWED_DURATION*screenMeasuredWidth)/selectedVideoDuration
            minToFrameUnit = (MIN_ALLOWED_DURATION*screenMeasuredWidth)/selectedVideoDuration
            // Example with a 1000 px strip: a 60000 ms video gives max 500 px and min about 83 px,
            // so the fraction is 0.5. A 20000 ms video gives max 1500 px, capped to 1000, and min
            // 250 px, so the fraction is 1.
            maxToFrameUnit = if(maxToFrameUnit > screenMeasuredWidth) screenMeasuredWidth else maxToFrameUnit
            minToFrameUnit = if(minToFrameUnit > screenMeasuredWidth) screenMeasuredWidth else minToFrameUnit
            selectedVidMaxAllowedPercent = maxToFrameUnit/screenMeasuredWidth //already converted to a percentage[0-1] so needed to do 100* below...
            Log.e(TAG, "loadSelectedVideo: >>>>> maxWidth: $maxToFrameUnit , minWidth: $minToFrameUnit , maxAllowedInPercent: $selectedVidMaxAllowedPercent", )

            // to make sure the right player is done here after getting the size of the selected video,(knowing that the user can not select more than 30secs
            upRightMotionRoot.setTransition(R.id.start, R.id.crop_right_to_right)
            downRightMotionRoot.setTransition(R.id.start, R.id.crop_right_to_right)
            Loader.dismiss()

            //to prevent the progress video player to go beyond the allowed seconds range for video selected
            rightPercent = selectedVidMaxAllowedPercent * 100F
            // In the 60 s example above, this puts the right handle at 500 px and rightPercent at
            // 50, while the left handle stays at 0.
            latestRightWidth = screenMeasuredWidth * selectedVidMaxAllowedPercent
            // LiveData.value may only be set on the main thread, so the update and the animations
            // run on Dispatchers.Main.
            CoroutineScope(Dispatchers.Main).launch {
                liveDurationOnStart.value = selectedVidMaxAllowedPercent
                // Animates the right handle of both layouts to the max fraction so the first
                // selection spans the longest allowed window.
                downRightMotionRoot.touchAnimateTo(5, selectedVidMaxAllowedPercent, 2.5F)
                upRightMotionRoot.touchAnimateTo(5, selectedVidMaxAllowedPercent, 2.5F)
            }
        }
    }

    /**
     * Sets how far the dragged handle may move: leftMaxTrimMove caps moves to the left and
     * rightMaxTrimMove caps moves to the right (see isInsideBounds).
     */
    private fun updateMaxMoves(analyseLeftTrimmer: Boolean, isTandem: Boolean = false) {
        val screenMeasuredWidth = frameView.frames.measuredWidth.toFloat()
        // For a single handle, moving outward can widen the window up to maxToFrameUnit and moving
        // inward can shrink it down to minToFrameUnit. Example: max 500, min 83, handles at 100
        // and 400 px. The window is 300, so the left handle may go 200 px left and 217 px right.
        // Negative results are clamped to 0.
        if (!isTandem) {
            val widthDifference = latestRightWidth - latestLeftWidth
            if (analyseLeftTrimmer) {
                leftMaxTrimMove = maxToFrameUnit - widthDifference
                leftMaxTrimMove = if (leftMaxTrimMove < 0F) 0F else leftMaxTrimMove
                rightMaxTrimMove = latestRightWidth - latestLeftWidth - minToFrameUnit
                rightMaxTrimMove = if (rightMaxTrimMove < 0F) 0F else rightMaxTrimMove
            } else {
                rightMaxTrimMove = maxToFrameUnit - widthDifference
                rightMaxTrimMove = if (rightMaxTrimMove < 0F) 0F else rightMaxTrimMove
                leftMaxTrimMove = latestRightWidth - latestLeftWidth - minToFrameUnit
                leftMaxTrimMove = if (leftMaxTrimMove < 0F) 0F else leftMaxTrimMove
            }
        } else {
            // In a tandem drag the width is fixed, so the limits are simply the free space on each
            // side of the window.
            leftMaxTrimMove = latestLeftWidth
            rightMaxTrimMove = screenMeasuredWidth - latestRightWidth
        }
    }

    /**
     * Returns the left and right MotionLayouts of one trimmer, set to their crop transitions, with
     * their drag handles attached to onTouchEvent.
     */
    private fun initCropAnimation(trim: LayoutVideoTrimmerShadowMotionBinding) = Pair(
        trim.leftMotion.apply {
            setTransition(R.id.start, R.id.crop_left_to_right)
            trim.leftCropDrager.setOnTouchListener { _, event -> onTouchEvent(event, true) }
        },
        trim.rightMotion.apply {
            setTransition(R.id.start, R.id.crop_right_to_right)
            trim.rightCropDrager.setOnTouchListener { _, event -> onTouchEvent(event, false) }
        }
    )

    /**
     * Drags one handle; leftCrop selects which. It always returns true so the handle keeps
     * receiving the gesture.
     */
    fun onTouchEvent(event: MotionEvent?, leftCrop: Boolean): Boolean {
        event?.let {
            val eventX = it.x
            when (it.action) {
                // If the release is out of bounds, onOffsetRelease commits whatever position the
                // down layout last reached instead of the final finger position.
                MotionEvent.ACTION_UP -> {
                    val difference = (eventX - anchorPosition)
                    anchorPosition = -1F
                    if (isInsideBounds(
                            leftCrop, difference,
                            if (difference > 0F) MomentViewerFragment.SwipeDirection.RIGHT else
                                MomentViewerFragment.SwipeDirection.LEFT
                        )
                    ) {
                        // rawX is stored as the handle position that updateMaxMoves reads at the
                        // next drag start.
                        if (leftCrop) latestLeftWidth = it.rawX else latestRightWidth = it.rawX
                        latestDragAmount = difference
                        onCropReleased(leftCrop, difference, false, liveUpdate = true)
                    } else onOffsetRelease(leftCrop, liveUpdate = true)
                }
                MotionEvent.ACTION_DOWN -> {
                    if (anchorPosition == -1F) {
                        anchorPosition = eventX
                        // Limits are fixed at drag start, so later steps are checked against the
                        // window as it was when the finger went down.
                        updateMaxMoves(analyseLeftTrimmer = leftCrop, isTandem = false)
                    }
                    val difference = (eventX - anchorPosition)
                    if(difference!=0F){
                        if (isInsideBounds(leftCrop, difference,
                                if (difference > 0F) MomentViewerFragment.SwipeDirection.RIGHT else
                                    MomentViewerFragment.SwipeDirection.LEFT
                            )) {
                            latestDragAmount = difference
                            if (leftCrop) latestLeftWidth = it.rawX else latestRightWidth = it.rawX
                            updateCrop(leftCrop, difference, liveUpdate = true)
                        }
                    }
                }
                else -> {
                    val difference = (eventX - anchorPosition)
                    if(difference!=0F){
                        if (isInsideBounds(leftCrop, difference,
                                if (difference > 0F) MomentViewerFragment.SwipeDirection.RIGHT else
                                    MomentViewerFragment.SwipeDirection.LEFT
                            )) {
                            latestDragAmount = difference
                            if (leftCrop) latestLeftWidth = it.rawX else latestRightWidth = it.rawX
                            updateCrop(leftCrop, difference, liveUpdate = true)
                        }
                    }
                }
            }
        }
        return true
    }

    private var lastLeftSize = 0F
    private var lastRightSize = 0F

    /**
     * Previews a handle move. It converts the pixel offset into percentage points of the strip and
     * moves only the down layout; leftPercent/rightPercent stay unchanged until release. Example:
     * a 1000 px strip and size 50 give seed 5, and left 20 becomes 25, allowed since the gap to
     * right 60 is 35.
     */
    private fun updateCrop(
        leftCrop: Boolean, size: Float,
        tandem: Boolean = false,
        liveUpdate: Boolean
    ) {
        val seed = (size / frameView.frames.measuredWidth) * 100
        if (leftCrop) {
            var tempLeft = leftPercent + seed
            // The handles must stay more than 5 percentage points apart. In tandem mode both sides
            // shift by seed, so the shifted right value is compared.
            if ((if (tandem) rightPercent + seed else rightPercent) - tempLeft > 5) {
                limitLeftPercent = if (limitRightPercent != -1F) tempLeft else -1F
                // The accepted offset is remembered as the fallback that onCropReleased adds when
                // the final release position is rejected.
                lastLeftSize = seed
                val percent = (leftPercent + seed) / 100
                if (liveUpdate) liveLeftPercent.value = percent
                downLeftMotionRoot.progress = percent
            }
        } else {
            var tempRight = rightPercent + seed
            if (tempRight - (if (tandem) leftPercent + seed else leftPercent) > 5) {
                limitRightPercent = if (limitLeftPercent != -1F) tempRight else -1F
                lastRightSize = seed
                val percent = (rightPercent + seed) / 100
                if (liveUpdate) liveRightPercent.value = percent
                downRightMotionRoot.progress = percent
            }
        }
    }

    /**
     * Commits the down layout's current progress as the handle percent, syncs the up layout and
     * clears the live value to -1.
     */
    private fun onOffsetRelease(leftCrop: Boolean, liveUpdate: Boolean) {
        if (leftCrop) {
            if (liveUpdate) liveLeftPercent.value = -1F
            val percent = downLeftMotionRoot.progress
            leftPercent = percent * 100
            upLeftMotionRoot.progress = percent
        } else {
            if (liveUpdate) liveRightPercent.value = -1F
            val percent = downRightMotionRoot.progress
            rightPercent = percent * 100
            upRightMotionRoot.progress = percent
        }
    }

    /**
     * Commits a released handle. A candidate that is more than 5 points from the other handle is
     * accepted; otherwise, when not atBound, the last accepted live offset is added. With atBound
     * the stored limit is used, or leftPercent plus the last offset becomes the new limit. Both
     * layouts are then synced.
     */
    private fun onCropReleased(leftCrop: Boolean, size: Float, atBound: Boolean = false, liveUpdate: Boolean) {
        val screenLimit = frameView.frames.measuredWidth
        if (leftCrop) {
            if (liveUpdate) liveLeftPercent.value = -1F
            // Example: a 1000 px strip, leftPercent 20 and size 100 give temp 30, kept if
            // rightPercent is above 35.
            var temp = leftPercent + ((size / screenLimit) * 100)
            if (rightPercent - temp > 5 && !atBound) {
                limitLeftPercent = if (limitRightPercent != -1F) temp else -1F
                leftPercent = temp
            } else if (!atBound) {
                limitLeftPercent = if (limitRightPercent != -1F) leftPercent + lastLeftSize else -1F
                leftPercent += lastLeftSize
            } else {
                if (limitLeftPercent == -1F) {
                    leftPercent += lastLeftSize
                    limitLeftPercent = leftPercent
                } else leftPercent = limitLeftPercent
            }
            downLeftMotionRoot.progress = leftPercent / 100
            upLeftMotionRoot.progress = leftPercent / 100
        } else {
            if (liveUpdate) liveRightPercent.value = -1F
            var temp = rightPercent + ((size / screenLimit) * 100)
            if (temp - leftPercent > 5 && !atBound) {
                limitRightPercent = if (limitLeftPercent != -1F) temp else -1F
                rightPercent = temp
            } else if (!atBound) {
                limitRightPercent = if (limitLeftPercent != -1F) rightPercent + lastRightSize else -1F
                rightPercent += lastRightSize
            } else {
                if (limitRightPercent == -1F) {
                    rightPercent += lastRightSize
                    limitRightPercent = rightPercent
                } else rightPercent = limitRightPercent
            }
            downRightMotionRoot.progress = rightPercent / 100
            upRightMotionRoot.progress = rightPercent / 100
        }
    }

    /*
    used to keep monitor the possibility of translating a given bound;
    */
    private fun isInsideBounds(leftCrop: Boolean, size: Float, direction: MomentViewerFragment.SwipeDirection = MomentViewerFragment.SwipeDirection.LEFT): Boolean {
        // The candidate percent must stay strictly inside (0, 1), and the move size must be under
        // the limit for its direction. Example: a 1000 px strip, leftPercent 20 and size -250 give
        // -0.05, which is rejected.
        val screenLimit = frameView.frames.measuredWidth
        val nextOffset = if (leftCrop) leftPercent + ((size / screenLimit) * 100) else
            rightPercent + ((size / screenLimit) * 100)
        val normalizedPercent = nextOffset/100
        // Leftward moves need abs(size) strictly below leftMaxTrimMove, while rightward moves may
        // equal rightMaxTrimMove.
        return if(direction == MomentViewerFragment.SwipeDirection.LEFT) normalizedPercent < 1F && normalizedPercent > 0F && abs(size)<leftMaxTrimMove
        else normalizedPercent < 1F && normalizedPercent > 0F && abs(size)<=rightMaxTrimMove
    }

    /**
     * Reads the down layouts, which hold the latest shown handle positions, and stores a pair of
     * start and length in ms, not start and end times. Example: 60000 ms with progress 0.25 and
     * 0.75 gives (15000, 30000).
     */
    fun onNextClicked() {
        val left = root.videoCropOptions.downTrim.leftMotion.progress
        val right = root.videoCropOptions.downTrim.rightMotion.progress
        val dur = selectedVideoDuration
        val percent = (right - left)
        // Start is floored at 0 in case the left progress is negative.
        val start = (left * dur).toInt().let { if (it < 0) 0 else it }
        var end = (percent * dur).toInt()
        // Selecting the whole video (start 0, length equal to the duration) stores length 0; a
        // window running past the end is cut to duration minus start.
        end = if (start == 0 && (start + end).toFloat() == dur) 0 else
            if ((start + end).toFloat() > dur && start > 0) (dur - start).toInt() else end
        mediaProcessVideModel.videoTimeSelection = Pair(start, end)
    }

    /**
     * Hides the sound button until FFmpeg reports whether the video is muted, so images and muted
     * videos never show it.
     */
    private fun checkVideoSound(backstack: Boolean) {
        root.bottomNav.sound.visibility = View.GONE
        if (mediaOfInterest.isVideo) {
            // FFmpegKitConfig.getSafParameterForRead turns the content URI into an input FFmpeg
            // can open, and the check runs on the IO dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                val parsedVideoPath: String =
                    FFmpegKitConfig.getSafParameterForRead(
                        root.root.context, mediaOfInterest.contentUri
                    )
                kFFmpegViewModel.isMutedVideo(parsedVideoPath) { isMuted ->
                    val bottomNav = root.bottomNav
                    if (!isMuted) bottomNav.sound.visibility = View.VISIBLE
                    bottomNav.isMuted = isMuted
                    if (!isMuted) {
                        // On return from the back stack, the user's earlier mute choice replaces
                        // the detected state.
                        if (backstack) {
                            bottomNav.isMuted =
                                mediaProcessVideModel.muteVideo
                        }
                        // Each tap flips the mute flag and keeps the view model and the player
                        // volume in step with it.
                        bottomNav.sound.setOnClickListener {
                            bottomNav.isMuted = !bottomNav.isMuted
                            mediaProcessVideModel.muteVideo = bottomNav.isMuted
                            selectedVideoLoader.setTwoStateVolume(bottomNav.isMuted)
                        }
                    } else mediaProcessVideModel.muteVideo = true
                }
            }
        }
    }

    companion object {
        /**
         * Durations are in milliseconds: 30000 max and 5000 min selection, and 480000 as the
         * longest video accepted.
         */
        const val MAX_ALLOWED_DURATION = 30*1000 //in ms
        const val MIN_ALLOWED_DURATION = 5*1000 //in ms
        const val OUT_SCOPE_DURATION = 8 * 60 * 1000 //8 minutes
        const val TAG = "test"
    }
}
