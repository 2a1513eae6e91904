/*
 * Plays a local video for trimming and, before that, fills a strip of ten thumbnails. When the
 * view model holds no thumbnails, a hidden screener player on the frameScreener view seeks through
 * the clip. At each ready state it copies the frame into the strip and into frameBitmapList. After
 * the tenth frame the screener is torn down and initializePlayer runs again, this time building
 * the main player. On the main player's first ready state the trimmer LiveData pair is observed, a
 * progress block is created and the first-load callback runs; later ready states apply queued
 * trimmer seeks, and after the views are recreated, updateRoot and backStackInit rebind them and
 * refill the strip from the stored bitmaps.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.TextureView
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBinding
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.viewModel.KFFmpegViewModel
import cg.tellus4leyam.nwa.viewModel.MediaProcessViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * liveTimePercents carries the trimmer's left and right handles as fractions of the duration,
 * where -1 is not treated as a position. The constructor wires the views at once through init.
 */
class LocalVideoLoader(
    private val videoUri: Uri,
    var root: MomentMediaProcessFragmentBinding,
    val tellesApp: TellusApp,
    var owner: LifecycleOwner,
    val liveDurationOnStart: MutableLiveData<Float>,
    private val liveTimePercents: Pair<LiveData<Float>, LiveData<Float>>,
    val viewModel: KFFmpegViewModel,
    private val mediaProcessVideModel: MediaProcessViewModel
) {


    /**
     * Set true by releasePlayer when a player existed, and false again each time a main player is
     * built.
     */
    var released = false
    private lateinit var context: Context
    /**
     * Created in onMainVideoLoaded; the back-stack ready path checks isInitialized before use
     * because that path can be reached without the first load having run.
     */
    private lateinit var playerProgress: MMPVideoCropProgressBlock

    private var playerView: PlayerView? = null
    private var player : SimpleExoPlayer? = null
    /**
     * While true, a ready state rebinds the existing progress block instead of taking the
     * first-load or seek path; observeTrimmerForSeeks clears it.
     */
    private var isInitFromBackStack = false
    // pending trimmer seek positions; only the last one is applied once the player is ready
    private var seekPositionRecords = mutableListOf<Long>()
    /**
     * Last handle fractions other than -1; while the left value is 0, a -1 from either handle
     * neither shows the play button nor seeks back.
     */
    private var lastValidLeftPercent = 0.0f
    private var lastValidRightPercent = 0.0f
    /**
     * True once the trimmer observers are attached; it decides whether a ready state counts as the
     * first load or as the end of a seek. releasePlayer resets it.
     */
    private var observingTrimmerPositionUpdate = false
    /**
     * The one source shared first by the screener and then by the main player; it is released
     * before a new one is built and after the screener finishes.
     */
    private var currentVideoMediaSource: LoopingMediaSource? = null

    //-----------------frame screener-------------------------
    private var screenerPlayer : SimpleExoPlayer? = null
    private  var frameScreener: PlayerView? = null

    /**
     * Kept so the screener, which builds the main player itself after the last thumbnail, can pass
     * the caller's callback on; by default it does nothing.
     */
    private var mOnFirstLoad: (SimpleExoPlayer) -> Unit = {}

    init{
        initSteps()
    }

    companion object {
        /**
         * Matches the ten thumbnail views in videoCropOptions that updateFrameOverview and
         * backStackInit fill.
         */
        const val FRAME_PREVIEW_NUMBER = 10
        const val TAG = "test"
    }

    /**
     * Only swaps the binding and owner; the cached views and context keep pointing at the old
     * binding until initSteps runs again, as backStackInit does.
     */
    fun updateRoot(
        root: MomentMediaProcessFragmentBinding,
        owner: LifecycleOwner) {
        this.root = root
        this.owner = owner
    }


    /**
     * Caches the views and context from the current binding and wires taps: the play button starts
     * playback only when a player exists and is stopped, and the overlay pauses only while it
     * plays.
     */
    private fun initSteps(){
        playerView = root.videoView
        frameScreener = root.frameScreener
        context = root.root.context
        root.videoPlayButton.setOnClickListener {
            if (player != null && !player!!.isPlaying){
                play()
            }
        }

        root.videoClickReceiver.setOnClickListener {
            if(player != null && player!!.isPlaying){
                pause()
            }
        }


    }

    /**
     * The flag is set before pause, since pause may build a player whose ready state reads it.
     * Thumbnails come from the view model; getOrNull gives null for a missing index, which clears
     * that image view.
     */
    fun backStackInit(){
        isInitFromBackStack = true
        initSteps()
        pause()
        CoroutineScope(Dispatchers.Main).launch {
            val bitmapList = mediaProcessVideModel.frameBitmapList
            root.videoCropOptions.one.setImageBitmap(bitmapList.getOrNull(0))
            root.videoCropOptions.two.setImageBitmap(bitmapList.getOrNull(1))
            root.videoCropOptions.three.setImageBitmap(bitmapList.getOrNull(2))
            root.videoCropOptions.four.setImageBitmap(bitmapList.getOrNull(3))
            root.videoCropOptions.five.setImageBitmap(bitmapList.getOrNull(4))
            root.videoCropOptions.six.setImageBitmap(bitmapList.getOrNull(5))
            root.videoCropOptions.seven.setImageBitmap(bitmapList.getOrNull(6))
            root.videoCropOptions.eight.setImageBitmap(bitmapList.getOrNull(7))
            root.videoCropOptions.nine.setImageBitmap(bitmapList.getOrNull(8))
            root.videoCropOptions.dix.setImageBitmap(bitmapList.getOrNull(9))
        }

    }

    /**
     * With no player this only starts loading: the main player is built with playWhenReady false,
     * or the screener runs first, so the callback fires on the first ready state rather than
     * playback starting now.
     */
    fun play(onFirstLoad: (SimpleExoPlayer)-> Unit = mOnFirstLoad) {

        if(player == null){

            initializePlayer(onFirstLoad)

        } else{
            player?.play()
        }

        root.videoPlayButton.visibility = View.INVISIBLE
    }

    /**
     * When no player exists it starts loading first, so calling pause also begins the thumbnail
     * pass or builds the main player.
     */
    fun pause() {
        root.videoPlayButton.visibility = View.VISIBLE
        if(player == null) {
            Log.e("test", "pause: initializing the player")
            initializePlayer()
        }
        player?.playWhenReady = false
        player?.pause()
    }


    /**
     * Releases the previous source and wraps a fresh one; a loop count of 1 plays the clip once.
     * The callback is stored before branching so the screener path can hand it on. An empty
     * thumbnail list selects the screener, otherwise the main player is built.
     */
    private fun initializePlayer(
        onFirstLoad: (SimpleExoPlayer)-> Unit = mOnFirstLoad
    ) {
        currentVideoMediaSource?.releaseSource { _, _ -> }
        currentVideoMediaSource = LoopingMediaSource(createMediaSource(), 1)

        mOnFirstLoad = onFirstLoad


        if(mediaProcessVideModel.frameBitmapList.isEmpty()){
            initSEIForScreener(currentVideoMediaSource)
        }else{
            initSimpleExoplayerInstance(currentVideoMediaSource, onFirstLoad)
        }
    }



    /**
     * Constant-bitrate seeking lets the extractor seek in files without a seek index by estimating
     * positions from the bitrate, so trimmer and thumbnail seeks can land in such files.
     */
    private fun createMediaSource(): ProgressiveMediaSource {
        Log.e("test", "createMediaSource: URL: $videoUri")
        val extractorsFactory =
            DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)

        return ProgressiveMediaSource
            .Factory(tellesApp.dataSourceFactory, extractorsFactory)
            .createMediaSource(
                MediaItem.fromUri(videoUri)
            )
    }

    /**
     * Does nothing when the media is known not to be a video (a null mediaOfInterest passes), or
     * when the view or source is missing. Any existing player is released before the new one is
     * built and attached.
     */
    private fun initSimpleExoplayerInstance(currentVideoMediaSource: LoopingMediaSource?, onFirstLoad: (SimpleExoPlayer)-> Unit) {
        if(mediaProcessVideModel.mediaOfInterest?.isVideo == false ||
            playerView == null ||
            currentVideoMediaSource == null)return

        Log.e("test", "initSimpleExoplayerInstance: initializing the big player", )
        released = false
        player?.release()
        player =  SimpleExoPlayer.Builder(tellesApp).build()
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        playerView?.player = player
        player?.playWhenReady = false


        //---------------------------------------set up source-----------------------------------------------------------
        player?.setMediaSource(currentVideoMediaSource)
        player?.prepare()//wait for the next step

        //-------------------------------------landscape adjustment---------------------------------------------------------------
        player?.addVideoListener(object: VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // Rotation the decoder did not apply to the frames is applied to the view instead.
                if(unappliedRotationDegrees != 0){
                    playerView?.rotation = unappliedRotationDegrees.toFloat()
                }
            }
        })
        //----------------------------------check state and apply init seek to selection------------------------------------------------------

        player?.addListener( object: Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when(playbackState){
                    Player.STATE_BUFFERING -> {
                        Log.e("test", "onPlayerStateChanged: buffering")
                    }

                    // Each ready state reapplies the mute setting, then takes one of three paths:
                    // first load, end of a seek, or rebinding after a back-stack return.
                    Player.STATE_READY ->{
                        if(playerView?.visibility != View.VISIBLE){
                            playerView?.visibility = View.VISIBLE
                        }

                        player?.let {
                            setTwoStateVolume(mediaProcessVideModel.muteVideo)
                            if(!isInitFromBackStack) {
                                if (!observingTrimmerPositionUpdate) onMainVideoLoaded(
                                    onFirstLoad,
                                    it
                                )
                                else {

                                    // Only the last queued position counts, and the list is
                                    // emptied before seeking so the next percentSeekTo seeks
                                    // directly. Example: records [-1, 3000, 4500] seek to 4500;
                                    // [-1] alone returns, because that seek was already made.
                                    if (seekPositionRecords.isNotEmpty()) {
                                        val  timeMillis = seekPositionRecords.last()//seek to the last saved position
                                        seekPositionRecords = mutableListOf()

                                        if (timeMillis == -1L) return

                                        if(it.playWhenReady) {
                                            it.pause()
                                            root.videoPlayButton.visibility = View.VISIBLE
                                        }

                                        player?.seekTo(
                                            timeMillis
                                        )
                                    }
                                }

                            }
                            else{
                                // playerProgress is lateinit. If onMainVideoLoaded never ran on an
                                // earlier root, it runs now as on a normal start.
                                if (!::playerProgress.isInitialized) {
                                    onMainVideoLoaded(onFirstLoad, it)
                                    return
                                }
                                // The existing progress block is pointed at the new binding, owner
                                // and player, then the trimmer is observed on the new owner, which
                                // also clears isInitFromBackStack.
                                player?.let {
                                    playerProgress.updateRoot(root, owner, it)
                                }
                                observeTrimmerForSeeks()

                            }
                        }
                    }

                    else -> {
                        Log.e("test", "onPlayerStateChanged: player idle" )
                    }
                }
            }
        })
    }

    /**
     * Observers are attached first, so trimmer values delivered on attach are handled by
     * percentSeekTo against the ready player; the progress block and the callback follow.
     */
    private fun onMainVideoLoaded(onFirstLoad: (SimpleExoPlayer) -> Unit, exP: SimpleExoPlayer) {
        observeTrimmerForSeeks()

        playerProgress = MMPVideoCropProgressBlock(root, owner , liveDurationOnStart, liveTimePercents, exP)
        playerProgress.initBindingOnCreate()

        onFirstLoad(exP)
    }

    /**
     * A seek is issued at once only when nothing is pending, with -1 recorded as its marker; while
     * that seek is in flight, later positions are queued for the next ready state. Example:
     * contentDuration 8000 and progress 0.25 give 8000 * 25 / 100 = 2000 ms.
     */
    private fun percentSeekTo(progress: Float) {
        player?.let {
            if(it.playWhenReady)
                it.pause()

            val timeMillis: Long = abs(((it.contentDuration * (progress * 100f) / 100f ))).toLong()

            if (seekPositionRecords.isEmpty()) {
                seekPositionRecords.add(-1)
                it.seekTo(timeMillis)

            }
            else {
                seekPositionRecords.add(timeMillis)
            }
        }

    }

    /**
     * Marks the trimmer as observed and ends back-stack mode. Each call adds new observers on
     * owner; releasePlayer removes them.
     */
    private fun observeTrimmerForSeeks() {
        observingTrimmerPositionUpdate = true
        isInitFromBackStack = false

        liveTimePercents.first.observe(owner, object : Observer<Float> {
            override fun onChanged(it: Float) {
                // A real left value hides the play button and seeks there; -1 shows the button
                // only once a left value other than 0 has been seen.
                if(it != -1f) {
                    root.videoPlayButton.visibility = View.INVISIBLE
                    lastValidLeftPercent = it
                    percentSeekTo(lastValidLeftPercent)
                } else
                    if(lastValidLeftPercent != 0f){
                        root.videoPlayButton.visibility = View.VISIBLE
                    }
            }
        })

        liveTimePercents.second.observe(owner, object : Observer<Float>{
            override fun onChanged(it: Float) {
                // The right handle seeks to its own position; on -1 the player returns to the last
                // left position and shows the button, again only when that left value is not 0.
                if(it != -1f) {
                    root.videoPlayButton.visibility = View.INVISIBLE
                    lastValidRightPercent = it
                    percentSeekTo(lastValidRightPercent)
                } else
                    if(lastValidLeftPercent != 0f){
                        percentSeekTo(lastValidLeftPercent)
                        root.videoPlayButton.visibility = View.VISIBLE
                    }
            }
        })

    }

    /**
     * Either player may be present when this runs, and the shared source is released in both
     * cases. Only a released main player detaches the trimmer observers and resets
     * observingTrimmerPositionUpdate.
     */
    fun releasePlayer(){
        currentVideoMediaSource?.releaseSource { _, _ -> }
        if (screenerPlayer != null) {
            screenerPlayer?.release()
            screenerPlayer = null
            // Partial thumbnails are dropped so the screener starts over on the next load, with the
            // first-load callback kept in mOnFirstLoad.
            mediaProcessVideModel.frameBitmapList.clear()
            released = true
        }
        if (player != null) {
            root.videoPlayButton.visibility = View.VISIBLE
            player?.pause()
            player?.release()
            player = null
            released = true
            liveTimePercents.first.removeObservers(owner)
            liveTimePercents.second.removeObservers(owner)
            observingTrimmerPositionUpdate = false
        }

    }


    /**
     * Builds the thumbnail player on the frameScreener view with the same guards as the main
     * player; it stays paused and only prepares and seeks, so each ready state yields one frame.
     */
    private fun initSEIForScreener(currentVideoMediaSource: LoopingMediaSource?) {
        if (mediaProcessVideModel.mediaOfInterest?.isVideo == false || frameScreener == null || currentVideoMediaSource == null) return

        screenerPlayer?.run {
            release()
        }

        screenerPlayer = SimpleExoPlayer.Builder(tellesApp).build()

        frameScreener?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        frameScreener?.player = screenerPlayer
        screenerPlayer?.playWhenReady = false

        //---------------------------------------set up source-----------------------------------------------------------
        screenerPlayer?.setMediaSource(currentVideoMediaSource)
        screenerPlayer?.prepare()//wait for the next step

        //-------------------------------------landscape adjustment---------------------------------------------------------------
        screenerPlayer?.addVideoListener(object: VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                if(unappliedRotationDegrees != 0){
                    frameScreener?.rotation = unappliedRotationDegrees.toFloat()
                }
            }
        })
        //----------------------------------grab a preview frame once ready------------------------------------------------------

        screenerPlayer?.addListener( object: Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when(playbackState){
                    Player.STATE_BUFFERING -> {
                        Log.e("test", "onPlayerStateChanged: ", )
                    }

                    Player.STATE_READY ->{
                        Log.e(
                            TAG,
                            "onPlayerStateChanged: >>>>>>>> framerVid ready",
                        )
                        if(frameScreener == null || screenerPlayer == null) return
                        // Frames can be copied only from a TextureView surface; with any other
                        // surface type no thumbnail is taken and the pass stops here.
                        val surfaceV = frameScreener?.videoSurfaceView as? TextureView ?: return
                        val sSBitmap = surfaceV.bitmap
                        if(sSBitmap != null) {
                            updateFrameOverview(sSBitmap, screenerPlayer!!.contentDuration)
                        }
                    }

                    else -> {
                        Log.e("test", "failed to play screener exit")
                    }
                }
            }
        })

    }

    /**
     * Runs on the main thread, where the image views are touched; the screenerPlayer check drops
     * frames that arrive after a release. The current list size picks the image view, then the
     * bitmap is appended.
     */
    private fun updateFrameOverview(
        sSBitmap: Bitmap,
        durationMs: Long
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            if (screenerPlayer == null) return@launch
            when (mediaProcessVideModel.frameBitmapList.size) {
                0 -> root.videoCropOptions.one.setImageBitmap(sSBitmap)
                1 -> root.videoCropOptions.two.setImageBitmap(sSBitmap)
                2 -> root.videoCropOptions.three.setImageBitmap(sSBitmap)
                3 -> root.videoCropOptions.four.setImageBitmap(sSBitmap)
                4 -> root.videoCropOptions.five.setImageBitmap(sSBitmap)
                5 -> root.videoCropOptions.six.setImageBitmap(sSBitmap)
                6 -> root.videoCropOptions.seven.setImageBitmap(sSBitmap)
                7 -> root.videoCropOptions.eight.setImageBitmap(sSBitmap)
                8 -> root.videoCropOptions.nine.setImageBitmap(sSBitmap)
                9 -> root.videoCropOptions.dix.setImageBitmap(sSBitmap)
            }

            mediaProcessVideModel.frameBitmapList.add(sSBitmap)

            // Below ten frames, seeking to the next position yields another ready state and so the
            // next call. At ten, the screener and shared source are released and initializePlayer
            // runs again, which now finds a full list and builds the main player with the stored
            // callback.
            when (val bSize = mediaProcessVideModel.frameBitmapList.size) {
                in 0 until FRAME_PREVIEW_NUMBER -> {

                    screenerPlayer?.seekTo(getMsTimeFor(bSize, durationMs))


                }
                else -> {// when frame screener is done with its every responsibility
                    currentVideoMediaSource?.releaseSource { _, _ -> }

                    screenerPlayer?.run {
                        pause()
                        release()
                    }

                    screenerPlayer= null

                    frameScreener?.visibility = View.GONE
                    frameScreener = null
                    currentVideoMediaSource = null

                    Log.e("test", "updateFrameOverview: >>>>>>>> loading the main video", )

                    initializePlayer(mOnFirstLoad)
                }
            }
        }



    }

    /**
     * Splits the duration into ten segments and centres the grid by half the leftover. Example:
     * 10000 ms gives segment 1000, leftover 10000 - 9000 = 1000, offset 500, so bSize 1 maps to
     * 1500 and bSize 9 to 9500. The first thumbnail is taken at the start position, before any
     * seek.
     */
    private fun getMsTimeFor(
        bSize: Int,
        durationMs: Long
    ): Long {
        val segmentLength = durationMs / FRAME_PREVIEW_NUMBER
        val spaceOfDuration = durationMs - segmentLength * (FRAME_PREVIEW_NUMBER - 1)
        val offset = spaceOfDuration / 2
        return offset + segmentLength * bSize
    }



    /**
     * Affects only the main player; it is also reapplied from the view model on each ready state.
     */
    fun setTwoStateVolume(mute: Boolean) {
        player?.volume = if(mute) 0f else 1f
    }


}
