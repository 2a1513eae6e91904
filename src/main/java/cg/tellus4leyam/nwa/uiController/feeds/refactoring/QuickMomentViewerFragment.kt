/*
 * Shows one moment, an image or a looping video, full screen, and lets vertical swipes move to the
 * next or previous moment. The companion holds state shared across instances: an adapter that
 * supplies rows of moments, a single player, the entry thumbnail and the shown moment in
 * commonSharable. The fragment tracks the row it is in through currentRowData. Each start loads
 * low-res neighbour thumbnails into the previous and next masks and may prepare the next video on
 * the shared player. Drags drive a MotionLayout's progress. A release past the threshold swaps
 * commonSharable, reuses the mask bitmap on that side as the new thumbnail and reruns the resume
 * routine, or closes the activity when no neighbour can be shown.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerBinding
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.uiController.user.refactoring.MomentRandomGridAdapter
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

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

class QuickMomentViewerFragment : Fragment(), MomentViewerActivity.OnSwipeListener {

    private lateinit var root: FragmentQuickMomentViewerBinding
    private var playerView: PlayerView? = null

    private lateinit var lastBufferIndicator: ProgressBar
    private var currentVideoMediaSource: ProgressiveMediaSource? = null
    private lateinit var feedsViewModel: FeedsViewModel
    /**
     * Cleared once the full image of the current moment arrives, so a later palette callback does
     * not put transitionBitmap back over it. Each swipe sets it to true again.
     */
    internal var canUpdateCurrentMomentThumb = true
    /**
     * True only until the first full-size image load of this fragment, which waits 1200 ms. Later
     * loads start at once.
     */
    private var shouldDelayBitmapLoad = true

    private lateinit var momentImage: ImageView

    private var currentRowData: UserMomentRowData? = null

    private var motionBase: MotionLayout? = null
    /**
     * Lets performResumeTask request the full-size image of the current moment only once per
     * moment. It is reset after each swipe.
     */
    private var endImageLoaded = false
    /**
     * Global adapter position of the shown moment, set on each swipe. It starts at -2, so before
     * the first swipe it never equals the -1 that cachedVideoIndex uses for "none".
     */
    private var currentVideoIndex = -2
    private lateinit var tellusApp: TellusApp
    /**
     * End state id last reported by the MotionLayout's transition progress, or -1 before any
     * change.
     */
    private var currentEndState = -1
    /**
     * Global position of the moment whose video was prepared ahead on the shared player, or -1
     * when none is.
     */
    internal var cachedVideoIndex = -1
    private var currentSwipeDirection: MomentViewerFragment.SwipeDirection? = null
    internal var destroyed = false
    internal var isClosing: Boolean = false
    /**
     * URL of the video paused by the latest drag. onTransitionCompleted compares it with the shown
     * moment before resuming.
     */
    private var latestSwipedVIdeoUrl = ""

    /**
     * Which neighbour of the current moment a row lookup or a move targets.
     */
    enum class Direction { PREVIOUS, CURRENT, NEXT }

    companion object {

        /**
         * Supplies rows of moments, global positions and index lookups. While it is null,
         * neighbour lookups and swipes find nothing.
         */
        var hostAdapter: MomentRandomGridAdapter? = null
        /**
         * One player serves both the visible video and the one prepared for the next moment, so
         * building a new player releases the old one.
         */
        private var player: SimpleExoPlayer? = null
        var transitionBitmap: Bitmap? = null
        var latestViewedMoment: Int = -1
        var commonSharable: CommonSharable = CommonSharable(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tellusApp = context.applicationContext as TellusApp
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel::class.java)
        // Drops any player reference left in the shared slot, so this instance builds its own in
        // initializePlayer.
        player = null
    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared moment and thumbnail so the next viewer opened starts from fresh
        // state.
        commonSharable = CommonSharable(true)
        transitionBitmap = null
    }

    private fun initSocialActions() {
        // Picks the like or unlike transition that matches the moment's current state, then snaps
        // to its start frame. The relay block below does the same.
        root.viewport.socialActionSection.like.rootLikeMotion.apply {
            setTransition(
                if (!commonSharable.hasLiked) R.id.like_transition
                else R.id.unlike_transition
            )
            transitionToStart()
        }
        root.viewport.socialActionSection.relay.relayRootMotion.apply {
            setTransition(
                if (!commonSharable.hasRelayed) R.id.relay_transition
                else R.id.un_relay_transition
            )
            transitionToStart()
        }
        val relayHandler = SocialActionBlockHandler(
            root.viewport.socialActionSection,
            commonSharable,
            feedsViewModel
        )
        root.viewport.socialActionSection.relayAction.setOnClickListener {
            relayHandler.relaySharable()
        }
        val likeHandler = SocialActionBlockHandler(
            root.viewport.socialActionSection,
            commonSharable,
            feedsViewModel
        )
        root.viewport.socialActionSection.heartAction.setOnClickListener {
            likeHandler.appreciateSharable()
        }
        // Toggles the caption between collapsed and expanded.
        root.viewport.expandBt.setOnClickListener {
            root.viewport.setShowCaption(root.viewport.showCaption.not())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = FragmentQuickMomentViewerBinding.inflate(layoutInflater)
        root.sharable = commonSharable
        initSocialActions()
        loadImagePalette()
        // The thumbnail carried in from the previous screen shows until the full-size image
        // arrives.
        root.viewport.momentImage.setImageBitmap(transitionBitmap)
        lastBufferIndicator = root.viewport.videoBufferIndicator
        playerView = root.viewport.videoView
        momentImage = root.viewport.momentImage
        motionBase = root.motionBase
        root.showCaption = false
        // Only the end id and the completion are used. The end id lets onFragmentTouchEvent skip
        // resetting a transition that is already aimed at the same end.
        motionBase!!.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
            }

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(
                p0: MotionLayout?,
                startId: Int,
                endId: Int,
                transitionProgress: Float
            ) {
                currentEndState = endId
            }

            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                // Resume the video paused by the swipe once the motion settles back
                if (commonSharable.isVideo) {
                    if (player?.isPlaying?.not() == true) {
                        // Resumes only when the shown moment is still the one that was paused.
                        // After a committed swipe the URL differs, and the new moment's own
                        // playback start applies instead.
                        if (commonSharable.finalVideoUrl == latestSwipedVIdeoUrl) {
                            player?.play()
                            playerView?.isVisible = true
                        }
                    }
                }
            }
        })
        // Applies the commonSharable binding now rather than on the next frame, before the view is
        // returned.
        if (root.hasPendingBindings()) {
            root.executePendingBindings()
        }
        return root.root
    }

    override fun onStart() {
        super.onStart()
        // Playback starts in onStart on API 24 and up and in onResume below that. releasePlayer
        // mirrors this in onStop and onPause.
        if (Util.SDK_INT >= 24) performResumeTask()
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24) performResumeTask()
    }

    /**
     * Runs on every start and after every committed swipe. It first refreshes the neighbour
     * thumbnails, then starts the current content. A video either reuses the player prepared ahead
     * or gets a new one. An image gets its full-size load once, on a background coroutine.
     */
    private fun performResumeTask() {
        isClosing = false
        loadNearestContent()
        when {
            commonSharable.isVideo -> {
                // Example: the previous moment prepared a video at position 7, and after the swipe
                // currentVideoIndex is 7 too, so the prepared player just plays. On the first
                // start the values are -2 and -1, so a new player is built.
                if (cachedVideoIndex == currentVideoIndex) {
                    cachedVideoIndex = -1
                    player?.play()
                    playerView?.visibility = View.VISIBLE
                } else
                    initializePlayer()
            }
            !endImageLoaded -> {
                endImageLoaded = true
                CoroutineScope(Dispatchers.IO).launch { delayedImageLoad() }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) releasePlayer()
    }

    /**
     * Only the first call in a fragment waits 500 * 2 + 200 = 1200 ms, and the thumbnail stays in
     * place meanwhile. The load itself runs on the main thread at full size.
     */
    private suspend fun delayedImageLoad() {
        if (shouldDelayBitmapLoad) {
            delay(500 * 2 + 200)
            shouldDelayBitmapLoad = false
        }
        withContext(Dispatchers.Main) {
            loadEndImage(momentImage, commonSharable.media, false)
        }
    }

    /**
     * Finds the current moment in its row by hash code and loads its neighbours into the two mask
     * views. A neighbour outside the row comes from the adjacent row the adapter returns. A
     * missing neighbour clears its mask, so showMomentAfterCommonSharableUpdate later finds no
     * drawable on that side.
     */
    private fun loadNearestContent() {
        CoroutineScope(Dispatchers.Main).launch {
            // The row is resolved once here. updateCommonSharableTowards replaces it when a swipe
            // crosses into another row.
            if (currentRowData == null) {
                currentRowData = hostAdapter?.getItemForQuickView(
                    this@QuickMomentViewerFragment,
                    commonSharable.hashCode(),
                    Direction.CURRENT
                )
            }
            currentRowData?.momentList?.let { commonSharableList ->
                for ((iterationIndex: Int, sharable: CommonSharable) in commonSharableList.withIndex()) {
                    if (sharable.hashCode() == commonSharable.hashCode()) {
                        // Example: at index 0 there is no element at -1. The adapter is then asked
                        // for the row before the one starting with this row's first moment, and
                        // that row's last moment is used.
                        val previousElement = currentRowData?.momentList?.getOrNull(
                            iterationIndex - 1
                        ) ?: hostAdapter?.getItemForQuickView(
                            this@QuickMomentViewerFragment,
                            currentRowData!!.momentList.first().hashCode(),
                            Direction.PREVIOUS
                        )?.momentList?.lastOrNull()
                        if (previousElement == null) root.viewport.previousMask.setImageBitmap(null)
                        else loadEndImage(
                            root.viewport.previousMask,
                            previousElement.media
                        )
                        val nextElement = currentRowData?.momentList?.getOrNull(
                            iterationIndex + 1
                        ) ?: hostAdapter?.getItemForQuickView(
                            this@QuickMomentViewerFragment,
                            currentRowData!!.momentList.last().hashCode(),
                            Direction.NEXT
                        )?.momentList?.firstOrNull()
                        if (nextElement == null) root.viewport.nextMask.setImageBitmap(null)
                        else {
                            // Prepare the next video in advance so it can start right after the swipe
                            if (nextElement.isVideo && !commonSharable.isVideo)
                                 // This happens only while the current moment is an image, because
                                 // preparing releases the shared player that would be playing a
                                 // current video. cachedVideoIndex records which moment the
                                 // prepared player belongs to.
                                 CoroutineScope(Dispatchers.Main).launch {
                                     initializePlayer(nextElement.finalVideoUrl, true)
                                     cachedVideoIndex = hostAdapter?.getSharableGlobalPosition(nextElement) ?: -1
                                 }
                            loadEndImage(
                                root.viewport.nextMask,
                                nextElement.media
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads url with Glide and shows it only if the view still carries the same url tag and the
     * viewer is not closing, so late results for an earlier moment are dropped. With lowRes the
     * image is fitted to a 200 px box; otherwise it loads at full size. A null url leaves the view
     * untouched.
     */
    fun loadEndImage(image: ImageView, url: String?, lowRes: Boolean = true) {
        if (url == null) return
        image.tag = url
        CoroutineScope(Dispatchers.IO).launch {
            val decodeOptions = RequestOptions().fitCenter().apply {
                if (lowRes) override(200)
            }
            Glide.with(image)
                .load(url)
                .apply { if (lowRes) apply(decodeOptions) }
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Requires Glide to hand back a bitmap-backed drawable.
                        val bitmap = (resource as BitmapDrawable).bitmap
                        CoroutineScope(Dispatchers.Main).launch {
                            if (!isClosing && image.tag == url) {
                                // The full image of the current moment replaces the thumbnail for
                                // good and counts as a view.
                                if (commonSharable.media == url) {
                                    canUpdateCurrentMomentThumb = false
                                    markMomentAsSeen()
                                }
                                image.setImageBitmap(bitmap)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Pauses and releases the shared player and empties the slot, so the next initializePlayer
     * builds a fresh one.
     */
    private fun releasePlayer() {
        currentVideoMediaSource?.releaseSource { _, _ -> }
        if (player != null) {
            player?.pause()
            player?.release()
            player = null
        }
    }

    /**
     * Plays url, by default the current video, looped three times. With preparation true it only
     * buffers; this is how the next moment's video is made ready.
     */
    internal fun initializePlayer(url: String? = commonSharable.finalVideoUrl, preparation : Boolean = false) {
        currentVideoMediaSource?.releaseSource { _, _ -> }
        initSimpleExoplayerInstance(
            LoopingMediaSource(
                createMediaSource(url),
                3
            ),
            playerView,
            preparation
        )
    }

    /**
     * A URL containing "http" streams through an HTTP data source with an app user agent. Any
     * other URL goes through the app's own data source factory, and a null URL throws.
     */
    private fun createMediaSource(url: String?): ProgressiveMediaSource {
        Log.e("test", "createMediaSource: URL: $url")
        val mediaSource =
            if (url != null && url.contains("http")) {
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                dataSourceFactory.setUserAgent(
                    Util.getUserAgent(
                        requireContext(),
                        "Tellus-feeds-agent"
                    )
                )
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(url))
            } else {
                if (url == null) throw Exception("Failed to create media source, the given url is wrong")
                else ProgressiveMediaSource.Factory(tellusApp.dataSourceFactory)
                    .createMediaSource(
                        MediaItem.fromUri(url)
                    )

            }
        return mediaSource
    }

    private fun initSimpleExoplayerInstance(
        source: LoopingMediaSource?,
        view: PlayerView?,
        preparation: Boolean = false
    ) {

        // Proceeds for a current video that has both a view and a source, or whenever preparing.
        // The previous player is released first because only one lives in the shared slot.
        if ((commonSharable.isVideo && view != null && source != null) || preparation) {
            player?.release()

            player = SimpleExoPlayer.Builder(tellusApp).build()
            // A prepared player is attached to the view too, so performResumeTask can simply call
            // play() later.
            view?.player = player
            player?.playWhenReady = !preparation
            player?.setMediaSource(source!!)
            player?.prepare()
            player?.addVideoListener(object : VideoListener {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    // Rotates the view by the rotation the decoder left unapplied, for example 90
                    // degrees.
                    if (playerView != null && unappliedRotationDegrees != 0) {
                        playerView?.rotation = unappliedRotationDegrees.toFloat()
                    }
                }
            })
            if (!preparation) lastBufferIndicator.isVisible = true
            player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            lastBufferIndicator.isGone = true
                            // A prepared player leaves visibility alone; performResumeTask shows
                            // the view when it starts playback.
                            if (!preparation && view?.visibility != View.VISIBLE)
                                view?.visibility = View.VISIBLE
                            // Marks commonSharable, the moment shown at that time, as seen each
                            // time the player becomes ready.
                            markMomentAsSeen()
                        }
                        Player.STATE_BUFFERING -> {
                            // Example: with cachedVideoIndex 7 and currentVideoIndex 3, the
                            // prepared next video buffers without showing the spinner.
                            if (cachedVideoIndex == -1 || cachedVideoIndex == currentVideoIndex)
                                lastBufferIndicator.isVisible = true
                        }
                        else -> Log.e("test", "onPlayerStateChanged: player idle")
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // markMomentAsSeen checks this so no view-model call starts after destruction.
        destroyed = true
    }

    /**
     * Records the current moment as its event's last viewed moment, then marks its video as
     * viewed. When the returned value equals 2020, the moment's id is stored in
     * MomentViewerFragment.latestViewedMoment.
     */
    internal fun markMomentAsSeen() {
        if (destroyed) return
        CoroutineScope(Dispatchers.Main).launch {
            feedsViewModel.updateEventLastViewedMoment(
                commonSharable.id,
                commonSharable.momentPrecis.eventParent,
                commonSharable.createdAt
            )
            val liveData = feedsViewModel.markVideoAsViewed(commonSharable.id)
            // observeForever is used because there is no view lifecycle owner here. The observer
            // removes itself after its first value.
            liveData.observeForever(object : Observer<Int> {
                override fun onChanged(value: Int?) {
                    if (value != null) {
                        if (value == 2020) {
                            MomentViewerFragment.latestViewedMoment = commonSharable.id
                        }
                    }
                    liveData.removeObserver(this)
                }
            })
        }
    }

    /**
     * Setting isClosing stops image loads still in flight from replacing the restored entry
     * thumbnail. The player is then freed.
     */
    override fun onBackPressed() {
        isClosing = true
        momentImage.setImageBitmap(transitionBitmap)
        releasePlayer()
    }

    /**
     * amount maps to progress as amount * 100 / 30000, so 150 gives 0.5, and values of 300 or more
     * reach 1 and are ignored. A drag below 1 hides the caption and pauses a playing video, hides
     * it and remembers its URL for onTransitionCompleted.
     */
    override fun onFragmentTouchEvent(amount: Float, direction: MomentViewerFragment.SwipeDirection) {
        val motionBase = motionBase ?: return
        if (direction == MomentViewerFragment.SwipeDirection.UP) {
            // The transition is switched only when the latest end state differs, so a continuing
            // drag keeps its transition.
            if (currentEndState != R.id.up_end) motionBase.setTransition(
                R.id.start,
                R.id.up_end
            )
            currentSwipeDirection = MomentViewerFragment.SwipeDirection.UP
        } else if (direction == MomentViewerFragment.SwipeDirection.DOWN) {
            if (currentEndState != R.id.down_end) motionBase.setTransition(
                R.id.start,
                R.id.down_end
            )
            currentSwipeDirection = MomentViewerFragment.SwipeDirection.DOWN
        }
        val available = (amount * 100 / 30000)
        if (available < 1) {
            root.viewport.showCaption = false
            if (player?.isPlaying == true) {
                latestSwipedVIdeoUrl = commonSharable.finalVideoUrl
                player?.pause()
                playerView?.isGone = true
            }
            motionBase.progress = available
        }
    }

    /**
     * Past 0.8 progress, meaning finalAmount above 240, the swipe commits. Up moves to the next
     * moment; anything else, including no recorded direction, moves to the previous one. If the
     * move or the display fails, the activity's back handling closes the viewer. Below the
     * threshold the motion springs back to its start.
     */
    override fun onFragmentTouchReleased(finalAmount: Float, event: MotionEvent) {
        val remaining = (finalAmount * 100 / 30000)
        if (remaining > 0.8f) {
            currentSwipeDirection.let {
                val direction =
                    if (it == MomentViewerFragment.SwipeDirection.UP) Direction.NEXT
                    else Direction.PREVIOUS
                val addedSuccessfully = updateCommonSharableTowards(direction)
                val nextSize = currentRowData?.momentList?.size
                Log.e("test", "updateCommonSharableToward: nextSize: $nextSize")
                if (addedSuccessfully) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (showMomentAfterCommonSharableUpdate(direction))
                            motionBase?.transitionToStart()
                         else {
                             activity?.onBackPressed()
                         }
                    }
                } else activity?.onBackPressed()
                return
            }
        }
        motionBase?.transitionToStart()
    }

    /**
     * Shows the moment just placed in commonSharable, using the mask on the swipe side as its
     * thumbnail. Without a mask image it uses the placeholder when the moment has a valid adapter
     * position and returns false otherwise. A mask drawable that is not a bitmap also gives false.
     * It then rebinds the view, clears the url tags so older Glide results are dropped, and reruns
     * performResumeTask.
     */
    private fun showMomentAfterCommonSharableUpdate(direction: Direction): Boolean {
        canUpdateCurrentMomentThumb = true
        currentVideoIndex = hostAdapter?.getSharableGlobalPosition(commonSharable) ?: -1
        val nextVisibleImage =
            if (direction == Direction.NEXT) root.viewport.nextMask.drawable
            else root.viewport.previousMask.drawable
        if (nextVisibleImage == null) {
            val position = hostAdapter?.indexes?.get(commonSharable.hashCode()) ?: -1
            // A position is valid when it is not -1 and is below the adapter's list size.
            if (position < (hostAdapter?.currentList?.size
                    ?: -1) && position != -1
            )
                momentImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.event_vector_placeholder,
                        null
                    )
                )
            else return false
        } else {
            (nextVisibleImage.current as? BitmapDrawable)?.bitmap?.let { it ->
                transitionBitmap = it
                // Since canUpdateCurrentMomentThumb was just set to true, the palette callback
                // also puts this bitmap into momentImage.
                loadImagePalette()
            } ?: return false
        }
        if (commonSharable.isVideo.not()) {
            // A player prepared for another moment is kept while cachedVideoIndex is set.
            if (cachedVideoIndex == -1)
                player?.release()
            lastBufferIndicator.isGone = true
        }
        root.viewport.sharable = commonSharable
        initSocialActions()
        endImageLoaded = false
        root.viewport.previousMask.tag = null
        root.viewport.nextMask.tag = null
        momentImage.tag = null
        performResumeTask()
        return true
    }

    /**
     * Moves commonSharable one step in direction and reports whether it moved. At the row edge,
     * meaning the first moment for PREVIOUS or the last for NEXT, the adapter gives the adjacent
     * row. Otherwise the moment at index - 1 or index + 1 in the same row is taken. It returns
     * false when no adjacent row comes back or the current moment is not found in the row.
     */
    private fun updateCommonSharableTowards(direction: Direction): Boolean {
        if (currentRowData == null) currentRowData =
            hostAdapter?.getItemForQuickView(
                this@QuickMomentViewerFragment,
                commonSharable.hashCode(),
                Direction.CURRENT
            )
        val hashCode =
            if (direction == Direction.PREVIOUS) currentRowData?.momentList?.first().hashCode()
            else currentRowData?.momentList?.last().hashCode()
        return if (hashCode == commonSharable.hashCode()) {
            // The current moment is at the edge of its row, so move to the neighbouring row
            currentRowData =
                hostAdapter?.getItemForQuickView(
                    this,
                    commonSharable.hashCode(),
                    direction
                )
            if (currentRowData == null) false else {
                // Example: swiping up from the last moment of a row lands on the first moment of
                // the following row; swiping down from the first lands on the previous row's last.
                commonSharable =
                    if (direction == Direction.NEXT) currentRowData!!.momentList.first()
                    else currentRowData!!.momentList.last()
                true
            }
        } else {
            currentRowData?.momentList?.forEachIndexed { index, sharable ->
                if (sharable.hashCode() == commonSharable.hashCode()) {
                    currentRowData?.momentList?.getOrNull(
                        index + if (direction == Direction.PREVIOUS) -1 else 1
                    )?.let { commonSharable = it }
                    return true
                }
            }
            false
        }
    }

    /**
     * Builds the background gradient from transitionBitmap's colours on a background task. It uses
     * 0x77fafafa when the palette lacks a swatch.
     */
    private fun loadImagePalette() {
        transitionBitmap?.let {
            Palette.from(it).generate { palette ->
                if (palette != null) {
                    val remainingColor = Color.parseColor("#77fafafa")
                    val startColor = Integer.toHexString(
                        palette.getLightVibrantColor(remainingColor)
                    )
                    val endColor = Integer.toHexString(
                        palette.getDominantColor(remainingColor)
                    )
                    // Replace the alpha byte of each color with 0x88
                    val colors = intArrayOf(
                        ("88".toInt(16) shl 24) + endColor.substring(2).toInt(16),
                        ("88".toInt(16) shl 24) + startColor.substring(2).toInt(16),
                        ("88".toInt(16) shl 24) + endColor.substring(2).toInt(16),
                    )
                    // Example: a dominant colour of 0xFF336699 gives "ff336699", which is trimmed
                    // to "336699" and becomes 0x88336699. The three stops run dominant, light
                    // vibrant, dominant from bottom right to top left.
                    val gd = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
                    gd.cornerRadius = 20f
                    root.viewport.paletteBg.background = gd
                    // This is skipped once the full image of the current moment has arrived.
                    if (canUpdateCurrentMomentThumb) momentImage.setImageBitmap(
                        transitionBitmap
                    )
                }
            }
        }
    }
}
