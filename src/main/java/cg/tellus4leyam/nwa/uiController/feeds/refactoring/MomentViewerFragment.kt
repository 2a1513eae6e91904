/*
 * Shows one moment, either an image or a video, full screen as a story, with swipe-to-dismiss
 * through a MotionLayout and tap navigation to neighbouring moments. Shared state lives in the
 * companion: the current CommonSharable, the bitmap used for the entering transition, the host
 * grid adapter and a single ExoPlayer, and onDetach resets them. On start or resume,
 * performResumeTask reuses a prepared player, builds a new one, or schedules the delayed
 * full-image load, while loadNearestContent preloads the neighbours into previousMask and
 * nextMask. Next/previous taps and story-end callbacks go through performBNClickEvent, which moves
 * commonSharable and redraws the view, ending in performResumeTask again.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.GeneralMomentViewerBinding
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter
import cg.tellus4leyam.nwa.uiController.event.write.SharableCaptionFragment
import cg.tellus4leyam.nwa.uiController.event.write.SharableCaptionObserver
import cg.tellus4leyam.nwa.uiController.user.refactoring.MomentRandomGridAdapter
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives drag and release callbacks from MomentViewerActivity and caption results from
 * SharableCaptionFragment, and turns them into story navigation and playback control.
 */
@Suppress("MemberVisibilityCanBePrivate")
class MomentViewerFragment: Fragment(), MomentViewerActivity.OnSwipeListener, SharableCaptionObserver {
    private lateinit var root: GeneralMomentViewerBinding
    private lateinit var lastBufferIndicator: ProgressBar
    internal lateinit var momentImage: ImageView
    private lateinit var momentColorPalette: View
    private lateinit var tellusApp: TellusApp
    private lateinit var feedsViewModel: FeedsViewModel
    private lateinit var progressHandler: StoryProgressHandler

    private var playerView: PlayerView? = null
    private var currentVideoMediaSource: ProgressiveMediaSource? = null
    /**
     * Makes performResumeTask launch the delayed image load only once per moment;
     * showMomentAfterCommonSharableUpdate sets it back to false after each navigation.
     */
    private var endImageLoaded = false
    private var motionBase: MotionLayout? = null
    /**
     * Holds the last end state reported by onTransitionChange, so onFragmentTouchEvent calls
     * setTransition only when the drag direction changes. It starts at -1, which matches no state
     * id.
     */
    private var currentEndState = -1
    private var gestureDetector: GestureDetector?= null
    internal var destroyed = false
    /**
     * When false, loadImagePalette only repaints the gradient and leaves the main image alone;
     * each navigation sets it back to true.
     */
    internal var canUpdateCurrentMomentThumb = true
    /**
     * Only the first delayedImageLoad call waits 1200 ms; later calls load at once.
     */
    private var shouldDelayBitmapLoad = true

    /**
     * Feeds StoryProgressHandler; it is updated in onCreateView and on every navigation attempt.
     */
    private val liveCommonSharable = MutableLiveData<CommonSharable>()
    internal var isClosing = false
    /**
     * The adapter row that holds the current moment. It is fetched lazily with Direction.CURRENT
     * and replaced when navigation crosses the edge of the row.
     */
    private var currentRowData: UserMomentRowData? = null
    /**
     * performResumeTask reuses the existing player only when this equals currentVideoIndex. The
     * start values -1 and -2 differ, so the first resume builds a new player.
     */
    internal var cachedVideoIndex = -1
    private var currentVideoIndex = -2

    companion object {
        /**
         * The moment on screen. It is shared by every instance, replaced on navigation, and reset
         * to a fresh CommonSharable(true) in onDetach.
         */
        internal var commonSharable = CommonSharable(true)
        internal var transitionBitmap: Bitmap?= null
        var hostAdapter: MomentRandomGridAdapter?= null
        /**
         * One player for the whole companion. releasePlayer nulls it, and
         * initSimpleExoplayerInstance releases it before building a replacement.
         */
        private var player: SimpleExoPlayer?= null
        const val VIEWED = 2020
        const val VIEW_OP_FAILED = -1
        var latestViewedMoment = -1

        fun setCommonSharable(commonSharable: CommonSharable) {
            this.commonSharable = commonSharable
        }

        fun setTransitionBitmap(bitmap: Bitmap) {
            transitionBitmap = bitmap
        }
    }

    /**
     * Builds the gesture detector and a FeedsViewModel scoped to this fragment. The cast requires
     * the application object to be a TellusApp.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        gestureDetector = GestureDetector(context, TapConsumingGestureListener())
        tellusApp = context.applicationContext as TellusApp
        feedsViewModel = ViewModelProviders.of(this)[FeedsViewModel::class.java]
    }

    /**
     * Clears the companion state so the next viewer does not inherit this moment, its bitmap or
     * the adapter.
     */
    override fun onDetach() {
        super.onDetach()
        commonSharable = CommonSharable(true)
        transitionBitmap = null
        hostAdapter = null
    }

    /**
     * Chooses the like/unlike and relay/un-relay transitions from the current state and snaps each
     * to its start, so the icons match commonSharable. New handlers are built on every call
     * because navigation replaces commonSharable.
     */
    private fun initSocialActions(){
        root.socialActionSection.like.rootLikeMotion.apply {
            setTransition(if (!commonSharable.hasLiked) R.id.like_transition else R.id.unlike_transition)
            transitionToStart()
        }
        root.socialActionSection.relay.relayRootMotion.apply {
            setTransition(if (!commonSharable.hasRelayed) R.id.relay_transition else R.id.un_relay_transition)
            transitionToStart()
        }
        root.socialActionSection.relayAction.setOnClickListener(RelayClickListener(
            SocialActionBlockHandler(root.socialActionSection, commonSharable, feedsViewModel)
        ))
        root.socialActionSection.heartAction.setOnClickListener(LikeClickListener(
            SocialActionBlockHandler(root.socialActionSection, commonSharable, feedsViewModel)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = GeneralMomentViewerBinding.inflate(inflater, container, false)
        root.sharable = commonSharable

        initSocialActions()
        initMomentCaptionClick()
        root.viewport.momentImage.setImageBitmap(transitionBitmap)

        lastBufferIndicator = root.viewport.videoBufferIndicator
        playerView = root.viewport.videoView
        momentImage = root.viewport.momentImage
        motionBase = root.motionBase
        momentColorPalette = root.viewport.palette
        progressHandler = StoryProgressHandler(root.storyProgress, viewLifecycleOwner, liveCommonSharable)
        progressHandler.initProgress()

        liveCommonSharable.value = commonSharable

        loadImagePalette()
        initStoryAKAUpdateNavigator()

        // onTransitionChange records the target end state. onTransitionCompleted restarts a video
        // that onFragmentTouchEvent paused and hid during the drag.
        motionBase!!.addTransitionListener(object: MotionLayout.TransitionListener{
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int, progress: Float) {
                currentEndState = endId
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (commonSharable.isVideo){
                    if (player?.isPlaying == false) {
                        player?.play()
                        playerView?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float) {

            }
        })

        // Flushes the binding so the moment's values are on screen before the view is returned.
        if (root.hasPendingBindings()){
            root.executePendingBindings()
        }

        return root.root
    }

    /**
     * From API 24 the player work starts in onStart and is released in onStop; below 24 the pair
     * is onResume/onPause.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24){
            performResumeTask()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24) {
            performResumeTask()
        }
    }

    /**
     * Has three paths: a video already prepared for this moment is reused, any other video gets a
     * new player, and an image gets the delayed image load once. The neighbour masks load first in
     * every case.
     */
    @Suppress("DEPRECATION")
    private fun performResumeTask(){
        isClosing = false
        loadNearestContent()

        if (commonSharable.isVideo){
            if (cachedVideoIndex == currentVideoIndex){
                // The shared player already holds this video, so only listeners are attached
                // before playback starts. cachedVideoIndex then goes back to -1, so a later resume
                // will not reuse the player again.
                player?.addListener(object : Player.EventListener{
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        handleOnPlayListener(isPlaying)
                    }

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState){
                            Player.STATE_BUFFERING -> {
                                if (cachedVideoIndex == -1 || cachedVideoIndex == currentVideoIndex) {
                                    progressHandler.pauseCurrentMomentStoryTabAnimation()
                                    lastBufferIndicator.visibility = View.VISIBLE
                                }
                            }
                            Player.STATE_READY -> {
                                // 5000 ms is used only when the player is null; otherwise the
                                // content duration drives the progress tab.
                                progressHandler.playCurrentMomentStoryTabAnimation(commonSharable, player?.contentDuration ?: 5000)
                            }
                            else -> {
                                Log.e("test", "onPlayerStateChanged: $playbackState")
                            }
                        }
                    }
                })
                cachedVideoIndex = -1
                player?.play()
                playerView?.visibility = View.VISIBLE
            }else {
                initializePlayer()
            }
        }else {
            // Runs on IO so the 1200 ms first-load delay in delayedImageLoad does not block the
            // main thread.
            if(!endImageLoaded){
                endImageLoaded = true
                CoroutineScope(Dispatchers.IO).launch {
                    delayedImageLoad()
                }
            }
        }
    }

    /**
     * Finds the current moment in its row by hashCode. Previous is index-1, or else the last item
     * of the previous row; next is index+1, or else the first item of the next row. For example,
     * at index 2 of a three-item row, getOrNull(3) is null, so the adapter is asked for the row
     * after the last item's hash. When no neighbour exists, the mask is cleared.
     */
    private fun loadNearestContent(){
        CoroutineScope(Dispatchers.Main).launch {
            if (currentRowData == null){
                currentRowData = hostAdapter?.getItemForQuickView(this@MomentViewerFragment, commonSharable.hashCode(), QuickMomentViewerFragment.Direction.CURRENT)
            }
            currentRowData?.momentList?.forEachIndexed { index, sharable ->
                if (sharable.hashCode() == commonSharable.hashCode()){
                    (currentRowData?.momentList?.getOrNull(index - 1) ?: (hostAdapter?.getItemForQuickView(
                        this@MomentViewerFragment,
                        currentRowData!!.momentList.first().hashCode(),
                        QuickMomentViewerFragment.Direction.PREVIOUS
                    )?.momentList?.lastOrNull()))
                        ?.also {
                            loadEndImage(root.viewport.previousMask, it.media)
                        } ?: root.viewport.previousMask.setImageBitmap(null)
                    (currentRowData?.momentList?.getOrNull(index + 1) ?: (hostAdapter?.getItemForQuickView(
                        this@MomentViewerFragment,
                        currentRowData!!.momentList.last().hashCode(),
                        QuickMomentViewerFragment.Direction.NEXT
                    )?.momentList?.firstOrNull()))
                        ?.also {
                            // A following video is prepared only while the current moment is an
                            // image, so the single shared player is not replaced during playback.
                            if (it.isVideo && !commonSharable.isVideo){
                                CoroutineScope(Dispatchers.Main).launch {
                                    runNearestContentLoad(it)
                                }
                            }
                            loadEndImage(root.viewport.nextMask, it.media)
                        } ?: root.viewport.nextMask.setImageBitmap(null)
                }

            }
        }
    }

    /**
     * Pairs with onResume for API levels below 24.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24){
            releasePlayer()
        }
    }

    /**
     * Pairs with onStart for API 24 and above.
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24){
            releasePlayer()
        }
    }

    /**
     * Only the first call waits. All view work then switches to Main. With a transition bitmap,
     * the palette path draws the image. Without one, the view is resized and filled directly: a
     * vector placeholder for videos, which also hides the expand button, or a Picasso load sized
     * from dim for images.
     */
    internal suspend fun delayedImageLoad(){
        if (shouldDelayBitmapLoad) {
            delay(1200)
            shouldDelayBitmapLoad = false
        }

        withContext(Dispatchers.Main){
            if (transitionBitmap != null){
                loadImagePalette()
            }else {
                resizeIfPolaroid()
                root.sharable = commonSharable
                if (commonSharable.isVideo){
                    momentImage.setImageDrawable(ContextCompat.getDrawable(root.root.context, R.drawable.event_vector_placeholder))
                    root.options.btExpendSize.visibility = View.GONE
                }else {
                    root.options.btExpendSize.visibility = View.VISIBLE
                    val newDim = commonSharable.dim.toFinalImageDimension().asDynamicMomentSize()
                    PicassoBuilder.picassoBuilderMutable(root.root.context, commonSharable.momentPrecis.mediaType, key = commonSharable.media, force = false).resize(newDim.x.toInt(), newDim.y.toInt()).placeholder(
                        ContextCompat.getDrawable(root.root.context,
                        R.drawable.moment_vector_placeholder)!!).centerCrop()
                        .into(momentImage)
                }
            }
            // The full image through runEndImageLoad, which marks an image story seen (as the
            // extension in DelayedImageLoad.kt does; this member hides it).
            if (!commonSharable.isVideo) loadEndImage(momentImage, commonSharable.media, false)
        }
    }

    /**
     * Palette works asynchronously, so the gradient arrives after the view is shown. Each colour
     * becomes a hex string, substring(2) drops the two alpha digits, and alpha 0x88 is added back.
     * For example, 0xFF336699 gives "ff336699", then "336699", then 0x88336699. The fallback
     * #77fafafa is used when a swatch is missing.
     */
    private fun loadImagePalette(){
        transitionBitmap?.let { Palette.from(it).generate { palette ->
            if (palette != null) {
                val fallbackColor = Color.parseColor("#77fafafa")
                val lightVibrantSwatch = Integer.toHexString(
                    palette.getLightVibrantColor(fallbackColor))
                val dominantSwatch = Integer.toHexString(
                    palette.getDominantColor(fallbackColor))
                momentColorPalette.background = GradientDrawable(
                    GradientDrawable.Orientation.BR_TL,
                    intArrayOf(
                        (0x88 shl 24) + dominantSwatch.substring(2).toInt(16),
                        (0x88 shl 24) + lightVibrantSwatch.substring(2).toInt(16),
                        (0x88 shl 24) + dominantSwatch.substring(2).toInt(16)
                    )
                ).apply {
                    cornerRadius = 20f
                }

                // Replacing the main image is skipped while canUpdateCurrentMomentThumb is false;
                // the gradient is still applied.
                if (canUpdateCurrentMomentThumb) {
                    resizeIfPolaroid()
                    momentImage.setImageBitmap(transitionBitmap)
                }
            }
        } }
    }

    /**
     * Polaroid moments hide the video view. Videos are sized with the fixed "500x500" string
     * instead of the moment's dim.
     */
    internal fun resizeIfPolaroid(){
        if (commonSharable.isPolaroid) {
            root.viewport.videoView.visibility = View.INVISIBLE
        }
        BindingActionAdapter.resizeIfExtraOrIfPolaroid(
            momentImage,
            if (commonSharable.isVideo) "500x500" else commonSharable.dim,
            commonSharable.isPolaroid, root.viewport.polaroidGuideLeft, root.viewport.polaroidGuideRight)
    }

    /**
     * A null url leaves the view untouched. The url is written to the view's tag before the IO
     * load starts, and navigation clears these tags in showMomentAfterCommonSharableUpdate.
     */
    fun loadEndImage(image: ImageView, url: String?, lowRes: Boolean = true){
        if (url != null){
            image.tag = url
            CoroutineScope(Dispatchers.IO).launch {
                runEndImageLoad(image, url, lowRes)
            }
        }
    }

    /**
     * Because the player lives in the companion, this releases it for every instance, not just
     * this fragment.
     */
    private fun releasePlayer(){
        if (player != null){
            player?.pause()
            player?.release()
            player = null
        }
    }

    /**
     * Drops the previous media source first, then wraps the new one so it plays three times. With
     * preparation true, the player is built without starting playback.
     */
    internal fun initializePlayer(url: String?= commonSharable.finalVideoUrl, preparation: Boolean= false) {
        currentVideoMediaSource?.releaseSource(NoOpSourceCaller)
        initSimpleExoplayerInstance(LoopingMediaSource(createMediaSource(url), 3), playerView, preparation)
    }

    /**
     * URLs containing "http" go through an HTTP data source with a custom user agent. Any other
     * non-null url uses the app's dataSourceFactory. A null url throws.
     */
    private fun createMediaSource(url: String?): ProgressiveMediaSource {
        Log.e("test", "createMediaSource: URL: $url")
        return when {
            url?.contains("http") == true -> {
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                dataSourceFactory.setUserAgent(Util.getUserAgent(requireContext(), "Tellus-feeds-agent"))
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url))
            }
            url != null -> {
                ProgressiveMediaSource.Factory(tellusApp.dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(url))
            }
            else -> throw Exception("Failed to create media source, the given url is wrong")
        }
    }

    /**
     * Preparation mode skips the isVideo and null checks so a following video can be buffered
     * while an image is shown. The previous shared player is always released before a new one is
     * built.
     */
    @Suppress("DEPRECATION")
    private fun initSimpleExoplayerInstance(source: LoopingMediaSource?, view: PlayerView?, preparation: Boolean= false) {
        if ((commonSharable.isVideo && view != null && source != null) || preparation){
            Log.e("test", "initSimpleExoplayerInstance: >>>>>>>>> initializing.....")
            player?.release()
            player = SimpleExoPlayer.Builder(tellusApp).build()
            view?.player = player
            player?.playWhenReady = !preparation
            player?.setMediaSource(source!!)
            player?.prepare()
            player?.addVideoListener(object : VideoListener{
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    // Applies the rotation that the decoder left for the view, whenever it is
                    // nonzero.
                    if (playerView != null && unappliedRotationDegrees != 0) {
                        playerView?.rotation = unappliedRotationDegrees.toFloat()
                    }
                }
            })

            // The buffer spinner is shown only for playback the user will see, not for background
            // preparation.
            if (!preparation) {
                lastBufferIndicator.visibility = View.VISIBLE
            }

            player?.addListener(object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    handleOnPlayListener(isPlaying)
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when(playbackState) {
                        Player.STATE_BUFFERING -> {
                            // A buffering event pauses the progress tab only when no cached video
                            // exists or the cached one is the current one.
                            if (cachedVideoIndex == -1 || cachedVideoIndex == currentVideoIndex) {
                                progressHandler.pauseCurrentMomentStoryTabAnimation()
                                lastBufferIndicator.visibility = View.VISIBLE
                            }
                        }
                        // The progress tab starts only the first time the view becomes visible, so
                        // later READY states after buffering do not restart it. markMomentAsSeen
                        // runs on every READY state in both modes and returns early once the
                        // fragment is destroyed.
                        Player.STATE_READY -> {
                            lastBufferIndicator.visibility = View.GONE
                            if (!preparation) {
                                if (view?.visibility != View.VISIBLE) {
                                    progressHandler.playCurrentMomentStoryTabAnimation(
                                        commonSharable,
                                        player?.contentDuration ?: 5000
                                    )
                                    view?.visibility = View.VISIBLE
                                }
                            }
                            markMomentAsSeen()
                        }
                        else -> Log.e("test", "onPlayerStateChanged: player idle")
                    }
                }
            })
        }
    }

    /**
     * The flag stops markMomentAsSeen from calling the view model after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    /**
     * First records this moment as the event's last viewed one, then asks for the view mark.
     * observeForever is not tied to a lifecycle, so the observer receives the LiveData itself.
     */
    internal fun markMomentAsSeen() {
        if (destroyed) return
        CoroutineScope(Dispatchers.Main).launch {
            feedsViewModel.updateEventLastViewedMoment(commonSharable.id,
                commonSharable.momentPrecis.eventParent,
                commonSharable.createdAt)

            val viewedState = feedsViewModel.markVideoAsViewed(commonSharable.id)
            viewedState.observeForever(
                MarkMomentAsSeenObserver(viewedState)
            )
        }
    }

    /**
     * Keeps the story progress tab in step with actual playback, including pauses caused by the
     * player itself.
     */
    private fun handleOnPlayListener(isPlaying: Boolean) {
        if (isPlaying) {
            progressHandler.playCurrentMomentStoryTabAnimation(
                commonSharable,
                player?.contentDuration ?: 5000
            )
        } else {
            progressHandler.pauseCurrentMomentStoryTabAnimation()
        }
    }

    /**
     * Restores the transition bitmap for the exit animation and frees the shared player.
     */
    override fun onBackPressed() {
        isClosing = true
        momentImage.setImageBitmap(transitionBitmap)
        releasePlayer()
    }

    /**
     * Maps the drag to MotionLayout progress as amount*100/30000. For example, amount 150 gives
     * 0.5, and anything from 300 upward gives 1 or more and is ignored, so the layout stays at its
     * last value. A playing video is paused and hidden during the drag and resumes in
     * onTransitionCompleted.
     */
    override fun onFragmentTouchEvent(amount: Float, direction: SwipeDirection) {
        val localMotionLayout = motionBase ?: return

        if (direction == SwipeDirection.UP){
            if (currentEndState != R.id.up_end)
                localMotionLayout.setTransition(R.id.start, R.id.up_end)
        } else if (direction == SwipeDirection.DOWN){
            if (currentEndState != R.id.down_end)
                localMotionLayout.setTransition(R.id.start, R.id.down_end)
        }

        val progress = amount * 100 / 30000
        if (progress < 1) {
            if (player?.isPlaying == true) {
                player?.pause()
                playerView?.visibility = View.GONE
            }
            localMotionLayout.progress = progress
        }
    }

    /**
     * First settles tap versus hold through onBackOrNextPressed. Then a release above 0.8, meaning
     * an amount over 240, closes the activity; anything less snaps back to the start.
     */
    override fun onFragmentTouchReleased(finalAmount: Float, event: MotionEvent) {
        onBackOrNextPressed(MotionPoint(event))
        val progress = finalAmount * 100 / 30000
        if (progress > 0.8f) {
            requireActivity().onBackPressed()
        }else{
            motionBase?.transitionToStart()
        }
    }

    /**
     * The view id and touch point of the latest touch on btNext, btPrev or the caption.
     * pauseCurrentStory compares against it, and onBackOrNextPressed clears it on release.
     */
    private var latestOccurredEvent: Pair<Int, MotionPoint>?= null

    /**
     * Every touch on the next or previous area records the event and pauses the story at once; the
     * release decides whether it was a tap. The listeners return false so the touch is not
     * consumed.
     */
    private fun initStoryAKAUpdateNavigator(){
        initMomentCaptionClick()

        root.btNext.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                latestOccurredEvent = root.btNext.id to MotionPoint(event)
                latestOccurredEvent?.also {
                    root.btNext.performClick()
                    pauseCurrentStory(commonSharable, it)
                }
                return false
            }
        })

        root.btPrev.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                latestOccurredEvent = root.btPrev.id to MotionPoint(event)
                latestOccurredEvent?.also {
                    root.btPrev.performClick()
                    pauseCurrentStory(commonSharable, it)
                }
                return false
            }
        })

        // When a single story's progress finishes, playback advances as if next had been tapped.
        progressHandler.onSingleStoryEndListener = {
            performBNClickEvent(QuickMomentViewerFragment.Direction.NEXT)
        }
    }

    /**
     * A caption touch whose point matches the recorded event is ignored. Otherwise, if progress
     * has stopped the story resumes; if it is running, it pauses only when the shown caption text
     * differs from the description.
     */
    private fun initMomentCaptionClick(){
        root.caption.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val newEvent = MotionPoint(event)
                if (newEvent.isSameAs(latestOccurredEvent?.second)){
                    return false
                }else {
                    latestOccurredEvent = root.caption.id to MotionPoint(event)
                    if (!progressHandler.isProgressing) {
                        resumeCurrentStory()
                    } else {
                        if (root.caption.text.toString() != commonSharable.description) {
                            latestOccurredEvent?.also {
                                pauseCurrentStory(commonSharable, it)
                            }
                        }
                    }
                }
                return false
            }
        })

        // Pauses before opening the reply dialog; onCaptionUpdated resumes afterwards. Inside run,
        // the receiver fields come from ownerInfo, and a null media becomes an empty string.
        root.ivPaperplane.setOnClickListener {
            onDemandPauseCurrentStory()

            SharableCaptionFragment().apply {
            commonSharable.ownerInfo.run {
                darkMode = true
                captionObserver = this@MomentViewerFragment
                messageReceiverId = this.id
                messageReceiverPhoto = this.photo
                messageReceiverUsername = this.pseudo
                replyingMomentMedia = commonSharable.media ?: ""
                replyingMomentCaption = commonSharable.description
                show(this@MomentViewerFragment.parentFragmentManager, "test")
            }
            }
        }
    }

    private fun onDemandPauseCurrentStory(){
        progressHandler.pauseCurrentMomentStoryTabAnimation()
        if (commonSharable.isVideo){
            if (player?.isPlaying == true) {
                player?.pause()
            }
        }
    }

    /**
     * Uses player.duration for videos; for images the handler's own default duration applies.
     */
    private fun onDemandPlayCurrentStory(pausedMoment: CommonSharable){
        if (commonSharable.isVideo){
            if (player?.isPlaying == false) {
                player?.play()
            }
            progressHandler.playCurrentMomentStoryTabAnimation(pausedMoment, player?.duration ?: 5000)
        }else {
            progressHandler.playCurrentMomentStoryTabAnimation(pausedMoment)
        }
    }

    /**
     * Pauses at once, then after 600 ms hides the header only if the same moment is still shown
     * and no newer touch has replaced triggerEvent. So only a hold longer than 600 ms hides the
     * chrome.
     */
    private fun pauseCurrentStory(pausedMoment: CommonSharable,
                                  triggerEvent: Pair<Int, MotionPoint>) {
        progressHandler.pauseCurrentMomentStoryTabAnimation()
        if (commonSharable.isVideo){
            if (player?.isPlaying == true) {
                player?.pause()
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            delay(600)
            if (progressHandler.latestConsultedMoment?.id == pausedMoment.id
                && triggerEvent == latestOccurredEvent){
                updateStoryHeaderVisibility(false)
            }
        }
    }

    /**
     * INVISIBLE keeps the layout space, so the view does not jump. The single progress bar is
     * toggled only when the adapter reports exactly one item.
     */
    private fun updateStoryHeaderVisibility(visible: Boolean= true){
        val visibleCode = if (visible) View.VISIBLE else View.INVISIBLE
        root.ownerSection.eventTime.visibility = visibleCode
        root.ownerSection.ownerPseudo.visibility = visibleCode
        root.ownerSection.sharableOwnerImg.visibility = visibleCode
        root.options.ivXmark.visibility = visibleCode
        root.options.ivChevron.visibility = visibleCode
        root.storyProgress.storyHeader.visibility = visibleCode

        if (hostAdapter?.listMDUpdater?.value?.totalCount == 1){
            root.storyProgress.singleProgress.root.visibility = visibleCode
        }
    }


    /**
     * isAClick compares the release with the recorded press. A click shows the header and
     * navigates: the btNext id means NEXT, and anything else means PREVIOUS. A hold instead
     * resumes the story. The event is cleared either way.
     */
    private fun onBackOrNextPressed(touchEvent: MotionPoint){
        latestOccurredEvent?.also {
            if (touchEvent.isAClick(it.second)){
                updateStoryHeaderVisibility()
                performBNClickEvent(if (it.first == root.btNext.id) QuickMomentViewerFragment.Direction.NEXT else QuickMomentViewerFragment.Direction.PREVIOUS)
            }else {
                resumeCurrentStory(true)
            }
            latestOccurredEvent = null
        }
    }

    /**
     * A non-hold resume happens only when the caption, trimmed, still shows the description. Hold
     * releases bypass this check.
     */
    private fun resumeCurrentStory(fromAnHoldEvent: Boolean= false){
        if (!fromAnHoldEvent && commonSharable.description.trim() != root.caption.text.toString().trim()){ return }

        updateStoryHeaderVisibility(true)
        ResLoaderConverter.updateText(root.caption, commonSharable.description, true, Int.MIN_VALUE)
        if (commonSharable.isVideo){
            if (player?.isPlaying == false) {
                player?.play()
            }
            progressHandler.playCurrentMomentStoryTabAnimation(commonSharable, player?.duration ?: 5000)
        }else{
            progressHandler.playCurrentMomentStoryTabAnimation(commonSharable)
        }
    }

    enum class SwipeDirection {UP, DOWN, LEFT, RIGHT}


    /**
     * With no adapter there is nowhere to navigate, so the screen closes. liveCommonSharable is
     * posted even when the move fails, and the activity closes when either the move or the redraw
     * fails.
     */
    private fun performBNClickEvent(nextDirection: QuickMomentViewerFragment.Direction){
        if (hostAdapter == null){
            requireActivity().onBackPressed()
        }else {
            updateCommonSharableTowards(nextDirection).also {
                liveCommonSharable.value = commonSharable
                if (it){
                    CoroutineScope(Dispatchers.Main).launch {
                        playerView?.visibility = View.GONE
                        if (!showMomentAfterCommonSharableUpdate(nextDirection)){
                            requireActivity().onBackPressed()
                        }
                    }
                }else{
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Reuses the preloaded mask drawable as the new transition bitmap; a non-bitmap drawable
     * fails. Without a drawable, an index of -1 or one past the list size fails; otherwise a
     * placeholder is shown. currentVideoIndex is set here so performResumeTask can match it
     * against cachedVideoIndex.
     */
    private fun showMomentAfterCommonSharableUpdate(direction: QuickMomentViewerFragment.Direction): Boolean{
        canUpdateCurrentMomentThumb = true
        currentVideoIndex = hostAdapter?.getSharableGlobalPosition(commonSharable) ?: -1
        (if (direction == QuickMomentViewerFragment.Direction.NEXT) root.viewport.nextMask.drawable
        else root.viewport.previousMask.drawable)?.also {
            transitionBitmap = (it.current as? BitmapDrawable)?.bitmap ?: return false
            loadImagePalette()
        } ?: run {
            transitionBitmap = null
            val targetIndex = hostAdapter?.indexes?.get(commonSharable.hashCode()) ?: -1
            if (targetIndex >= (hostAdapter?.currentList?.size ?: -1) || targetIndex == -1){
                return false
            }else {
                momentImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.event_vector_placeholder, null))
            }
        }

        if (!commonSharable.isVideo){
            // The player is kept when a following video was prepared in advance, and released
            // otherwise.
            if (cachedVideoIndex == -1){
                player?.release()
            }
            lastBufferIndicator.visibility = View.GONE
        }

        root.sharable = commonSharable

        initSocialActions()
        // Clearing the flag and the tags lets performResumeTask and the loaders treat the new
        // moment as unloaded.
        endImageLoaded = false
        root.viewport.previousMask.tag = null
        root.viewport.nextMask.tag = null
        momentImage.tag = null

        performResumeTask()
        return true
    }

    /**
     * At the row edge (first item for PREVIOUS, last for NEXT), the adjacent row is fetched and
     * its last or first item is taken. For example, in row [A,B,C] with C current and NEXT, the
     * next row [D,E] gives D. Otherwise the index moves by ±1 inside the row, so B with PREVIOUS
     * gives A. It returns false when no adjacent row exists or the current moment is not in the
     * row.
     */
    private fun updateCommonSharableTowards(direction: QuickMomentViewerFragment.Direction): Boolean{
        if (currentRowData == null){
            currentRowData = hostAdapter?.getItemForQuickView(this, commonSharable.hashCode(), QuickMomentViewerFragment.Direction.CURRENT)
        }
        if ((if (direction == QuickMomentViewerFragment.Direction.PREVIOUS) currentRowData?.momentList?.first().hashCode() else currentRowData?.momentList?.last().hashCode()) == commonSharable.hashCode()){
            currentRowData = hostAdapter?.getItemForQuickView(this, commonSharable.hashCode(), direction)
            currentRowData?.also { itemData->
                commonSharable =  if (direction == QuickMomentViewerFragment.Direction.NEXT) itemData.momentList.first() else itemData.momentList.last()
            } ?: return false
        }else {
            currentRowData?.momentList?.forEachIndexed { index, sharable ->
                if (sharable.hashCode() == commonSharable.hashCode()){
                    val map = index + if (direction == QuickMomentViewerFragment.Direction.PREVIOUS) -1 else 1
                    currentRowData?.momentList?.getOrNull(map)?.also {  newSharable->
                        commonSharable = newSharable
                    }
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Resumes playback and progress once the reply dialog reports back.
     */
    override fun onCaptionUpdated(newCaption: String) {
        onDemandPlayCurrentStory(commonSharable)
    }

    /**
     * Returns an empty string in every case.
     */
    override fun getLatestCaption(): String { return "" }

}
