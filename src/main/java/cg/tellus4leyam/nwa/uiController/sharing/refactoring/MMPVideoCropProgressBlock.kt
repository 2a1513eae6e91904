/*
 * Keeps a MotionLayout playback bar in step with an ExoPlayer inside a crop window set by two trim
 * MotionLayouts. On first setup it waits for a start duration, then plays. After that, the
 * player's play and pause events start or freeze the bar, and reaching the bar's end seeks back to
 * the left trim and plays again. Trim percentages arriving through LiveData move the guides, reset
 * the bar's duration and refresh the start and end time labels. updateRoot rebinds everything to a
 * new binding and player, carrying the old guide positions over.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerPlayProgressBinding
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBinding
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MMPVideoCropProgressBlock(
    var root: MomentMediaProcessFragmentBinding,
    var owner: LifecycleOwner,
    private val liveDurationOnStart: MutableLiveData<Float>,
    private val livePercents: Pair<LiveData<Float>, LiveData<Float>>,
    private var exoPlayer: SimpleExoPlayer
) {
    /**
     * Set once the bar duration has been configured and playback started, so the duration observer
     * acts only on its first usable value; the shown code never sets it back to false.
     */
    private var isPlayerSynced: Boolean = false
    /**
     * Bar position saved on pause, where -1 means none saved, so the next play starts the bar from
     * 0; trim changes, loops and rebinds reset it to -1.
     */
    private var latestProgress: Float = -1f
    /**
     * Becomes true on the first trim value from LiveData; until then the right guide follows the
     * right trim transition.
     */
    private var hadFirstInteraction = false
    private lateinit var progressMotion: MotionLayout
    private lateinit var rightGuide: Guideline
    private lateinit var leftGuide: Guideline

    private lateinit var progressBar: LayoutVideoTrimmerPlayProgressBinding

    /**
     * Must run with onBackStack false first, because the true branch reads the current leftGuide
     * and rightGuide, which are lateinit and throw if never set.
     */
    private fun initSteps(onBackStack: Boolean) {
        progressBar = root.videoCropOptions.progressBar
        progressMotion = progressBar.progressMotion

        if (onBackStack) {
            latestProgress = -1f
            //valeurs statiques en  xml
            val rg = progressBar.rightGuide
            val lg = progressBar.leftGuide
            //canal non utilisateur de rafraichir les guides
            val leftGuidePercent = (leftGuide.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            val rightGuidePercent = (rightGuide.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            lg.setGuidelinePercent(leftGuidePercent)
            rg.setGuidelinePercent(rightGuidePercent)
            leftGuide = lg
            rightGuide = rg
            updateTimes(true)
            updateTimes(false)
        } else {
            leftGuide = progressBar.leftGuide
            rightGuide = progressBar.rightGuide
        }
        root.videoCropOptions.downTrim.rightMotion.setTransitionListener(trimMotionListener)
        progressBar.progressMotion.setTransitionListener(progressBarMotionListener)

        // On first setup, playback waits for the start duration; on rebind, only the listener and
        // the bar duration are restored from the trim motions.
        if (!onBackStack) syncPlayerToProgressbar()
        else {
            exoPlayer.addListener(playerListener)
            isPlayerSynced = true
            updateProgressMotion(
                root.videoCropOptions.downTrim.leftMotion.progress,
                root.videoCropOptions.downTrim.rightMotion.progress
            )
        }

        observeTrimmers()
    }

    fun initBindingOnCreate(moreInitHandler: () -> Unit = {}) {
        moreInitHandler()
        initSteps(false)
    }

    fun updateRoot(
        root: MomentMediaProcessFragmentBinding,
        owner: LifecycleOwner,
        exoPlayer: SimpleExoPlayer
    ) {
        this.root = root
        this.owner = owner
        // The listener is detached from the old player before the swap, so that player no longer
        // drives this bar.
        this.exoPlayer.removeListener(playerListener)
        this.exoPlayer = exoPlayer
        initSteps(true)
    }

    private val playerListener = object : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            this@MMPVideoCropProgressBlock.onIsPlayingChanged(isPlaying)
        }
    }

    //player has to start on moments samples getting visible on the process instance page
    private fun syncPlayerToProgressbar() {
        exoPlayer.addListener(playerListener)
        liveDurationOnStart.observe(owner, object : Observer<Float> {
            override fun onChanged(totalDuration: Float?) {
                // A value of -1 is skipped, and isPlayerSynced lets this block run at most once; a
                // null value would throw at the non-null assertion below.
                if (totalDuration != -1f && !isPlayerSynced) {
                    if (root.videoPlayButton.visibility != View.INVISIBLE) root.videoPlayButton.visibility =
                        View.INVISIBLE
                    isPlayerSynced = true
                    updateProgressMotion(
                        root.videoCropOptions.downTrim.leftMotion.progress,
                        totalDuration!!
                    )
                    latestProgress = -1f
                    exoPlayer.play()
                }
            }
        })
    }

    /**
     * True while the end-of-bar restart is in progress, so a repeated end event does not start a
     * second restart.
     */
    internal var looping = false
    private val progressBarMotionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // With a content duration of 60000 ms and a left trim progress of 0.25, the player
            // pauses, seeks to 15000 ms, and the bar resets to 0 before replaying.
            if (currentId == R.id.end && !looping) {
                looping = true
                val prevLeftPercentage = root.videoCropOptions.downTrim.leftMotion.progress
                val prevTime = (exoPlayer.contentDuration * prevLeftPercentage).toLong()
                exoPlayer.pause()
                exoPlayer.seekTo(prevTime)
                progressMotion.setProgress(0f)
                val rightPercentage = root.videoCropOptions.downTrim.rightMotion.progress
                latestProgress = -1f
                updateProgressMotion(prevLeftPercentage, rightPercentage)
                // Play is posted to the main dispatcher, so it runs after this callback returns,
                // and looping is cleared only then.
                CoroutineScope(Dispatchers.Main).launch {
                    exoPlayer.play()
                    looping = false
                }
            }
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {

        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }

    }

    private val trimMotionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // Only before any trim LiveData value does the right guide follow this transition;
            // after that, the observers place it.
            if (!hadFirstInteraction && progress > -1f) rightGuide.setGuidelinePercent(progress)
            updateTimes(true)
            updateTimes(false)
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {

        }

    }

    private fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Resumes from the saved pause position, or from the bar start when none is saved.
            if (latestProgress != -1f) progressMotion.setProgress(latestProgress)
            else progressMotion.setProgress(0f)
            progressMotion.transitionToEnd()
        } else {
            // Setting the interpolated progress to the current value holds the bar where it is,
            // and that value is saved for the next play.
            progressMotion.setInterpolatedProgress(progressMotion.progress)
            latestProgress = progressMotion.progress
        }
    }

    private fun updateProgressMotion(startProgress: Float, endProgress: Float) {
        // The bar duration in ms is the crop fraction times the content length: start 0.2 and end
        // 0.7 of 10000 ms give 5000 ms.
        val cropDuration =
            (endProgress.minus(startProgress) * exoPlayer.contentDuration).toInt()
        progressMotion.setTransition(R.id.start, R.id.end)
        progressMotion.setTransitionDuration(cropDuration)
    }


    private fun updateTimes(updateStart: Boolean) {
        // Both labels come from the trim motions' progress fractions multiplied by the player's
        // content duration in ms.
        val leftPercentage = root.videoCropOptions.downTrim.leftMotion.progress
        val rightPercentage = root.videoCropOptions.downTrim.rightMotion.progress
        val contentDuration = exoPlayer.contentDuration
        Log.e("test", "updateTimes: $contentDuration")
        if (updateStart) progressBar.setCropStartTime((formatTime((leftPercentage * contentDuration).toLong())))
        else progressBar.setCropEndTime(formatTime((rightPercentage * contentDuration).toLong()))
    }


    private fun observeTrimmers() {
        livePercents.first.observe(owner, object : Observer<Float> {
            override fun onChanged(newStartPercent: Float?) {
                // Any trim change drops the saved pause position, so the next play starts the bar
                // from its beginning.
                latestProgress = -1f
                // A value of -1 is ignored, and a null value would throw at the non-null
                // assertion.
                if (newStartPercent != -1f) {
                    hadFirstInteraction = true
                    leftGuide.setGuidelinePercent(newStartPercent!!)
                    // The right guide is re-placed from the right trim motion at the same time, so
                    // both guides match the trimmers.
                    rightGuide.setGuidelinePercent(root.videoCropOptions.downTrim.rightMotion.progress)
                    updateProgressMotion(
                        root.videoCropOptions.downTrim.leftMotion.progress,
                        root.videoCropOptions.downTrim.rightMotion.progress
                    )
                    updateTimes(true)
                }
            }
        })
        livePercents.second.observe(owner, object : Observer<Float> {
            override fun onChanged(newEndPercent: Float?) {
                latestProgress = -1f
                if (newEndPercent != -1f) {
                    hadFirstInteraction = true
                    // Only the end label is refreshed here, because the start time is unchanged.
                    rightGuide.setGuidelinePercent(newEndPercent!!)
                    updateProgressMotion(
                        root.videoCropOptions.downTrim.leftMotion.progress,
                        root.videoCropOptions.downTrim.rightMotion.progress
                    )
                    updateTimes(false)
                }
            }
        })
    }

    fun formatTime(millis: Long): String {
        // Shows minutes and seconds only: 125000 ms gives 02:05, and whole hours are dropped, so
        // 3725 s also gives 02:05.
        val seconds = millis / 1000
        return "%02d:%02d".format(seconds % 3600 / 60, seconds % 60)
    }

}
