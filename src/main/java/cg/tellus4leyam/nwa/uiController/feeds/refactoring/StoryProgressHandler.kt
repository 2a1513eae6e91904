/*
 * Drives the per-story progress bars at the top of a moment viewer, using one MotionLayout
 * transition per story. initProgress builds one tab per item, or uses a single bar when the count
 * is 1, and subscribes to the shared live moment. Each new moment from that LiveData records its
 * global position and redraws all bars through updateStoryProgressIndicators. Bars before it are
 * full, later ones are empty, and the current bar is restarted. play and pause later act only on
 * the current bar, resuming from latestPausedProgress. The end of the current bar's transition
 * fires onSingleStoryEndListener.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 /**
  * The count read from the host adapter decides the layout: exactly 1 uses singleProgress.tabRoot,
  * more than 1 uses storyHeader tabs indexed by global position.
  */
 class StoryProgressHandler(val root : GeneralMomentStoryProgressBinding,
                            val owner : LifecycleOwner,
                            private val liveCommonSharable: MutableLiveData<CommonSharable>
) {

    /**
     * Fired when the current bar's transition completes at its end state.
     */
    var onSingleStoryEndListener : (() -> Unit)? = null
    /**
     * Moment whose bar is current; play ignores any other moment.
     */
    var latestConsultedMoment: CommonSharable? = null
    var isProgressing = false
    /**
     * Progress saved by pause and reapplied by play; reset to 0 for each new moment.
     */
    var latestPausedProgress = 0F
    /**
     * Used directly as the tab index, so a moment's global position must match its tab's position.
     */
    var latestSeenMomentIndex = 0

    /**
     * Attached only to the current bar and removed from every other bar on each redraw, so only
     * the current story can end it.
     */
    private val tabTransitionListener = object : MotionLayout.TransitionListener{
        override fun onTransitionStarted(motionLayout: MotionLayout, i: Int, i1: Int) {

        }

        override fun onTransitionChange(motionLayout: MotionLayout, i: Int, i1: Int, v: Float) {

        }

        override fun onTransitionCompleted(motionLayout: MotionLayout, i: Int) {
            if (i == motionLayout.endState) onSingleStoryEndListener?.invoke()
        }

        override fun onTransitionTrigger(v: MotionLayout, i: Int, b: Boolean, v1: Float) {

        }

    }

    /**
     * Must run before play or pause so the tabs exist. A missing host adapter hides the header,
     * and nothing is observed.
     */
    fun initProgress(){
        if(MomentViewerFragment.hostAdapter == null){
            root.root.visibility = View.INVISIBLE
            return
        }


        observeCommonSharableChanges()

        val totalCount = MomentViewerFragment.hostAdapter?.listMDUpdater?.value?.totalCount
        totalCount?.let {
            root.setSingleItem(it == 1)
            val tabs = root.storyHeader
            // A count of 1 or less adds no tabs, because the single bar covers it.
            if (it <= 1 || it <= 0) return

            // Adds one tab per item. For example, a count of 3 gives tabs 0, 1 and 2.
            for (i in 0..<it) {
                tabs.newTab().apply {
                    setCustomView(R.layout.general_moment_story_progress_item)
                    tabs.addTab(this)
                }
            }
        }
    }

     private fun observeCommonSharableChanges(){
        liveCommonSharable.observe(owner, object : Observer<CommonSharable> {
            override fun onChanged(sharable: CommonSharable) {

                // Skips a moment whose hashCode equals the saved one, so repeated deliveries do
                // not restart the bar.
                if (sharable.hashCode() == (latestConsultedMoment?.hashCode() ?: 0)) {
                    return
                }
                latestSeenMomentId = sharable.id
                latestConsultedMoment = sharable
                latestPausedProgress = 0F
                // Asserts that the host adapter is present when a change arrives.
                latestSeenMomentIndex =
                    MomentViewerFragment.hostAdapter?.getSharableGlobalPosition(sharable)!!

                // Redraws on the main thread, where the views are touched.
                CoroutineScope(Dispatchers.Main).launch {
                    updateStoryProgressIndicators(latestSeenMomentIndex)
                }
            }


        })
    }

         fun playCurrentMomentStoryTabAnimation(currentSharable : CommonSharable,duration : Long = IMAGE_STORY_DURATION){
         val currentId = currentSharable.id
         val savedId = latestConsultedMoment?.id
          // Skips the call if the moment is no longer the current one.
          if(currentId != savedId) {
              return
          }
          val listAdapterTotalCount = MomentViewerFragment.hostAdapter?.listMDUpdater?.value?.totalCount ?: return

          val tabLayout: MotionLayout? =  if(listAdapterTotalCount == 1) root.singleProgress.tabRoot
         else
              root.storyHeader.getTabAt(latestSeenMomentIndex)
                  ?.customView?.findViewById(R.id.tab_root)

         tabLayout?.let {
             it.apply {
                 // Below 6% progress the bar is treated as fresh and gets the requested duration.
                 // A resumed bar, say at 0.5, keeps its existing duration.
                 if (progress < 0.06f)
                     setTransitionDuration(duration.toInt())
                 progress = latestPausedProgress
                 transitionToEnd()
                 isProgressing = true
             }
         } ?: return
     }

     fun pauseCurrentMomentStoryTabAnimation(){

         val listAdapterTotalCount = MomentViewerFragment.hostAdapter?.listMDUpdater?.value?.totalCount ?: return

         val tabLayout: MotionLayout? =  if( listAdapterTotalCount== 1) root.singleProgress.tabRoot
         else
             root.storyHeader.getTabAt(latestSeenMomentIndex)
                 ?.customView?.findViewById(R.id.tab_root)

         tabLayout?.let {
             it.apply {
                 // Freezes the bar at its current progress and keeps that value for the next play.
                 setInterpolatedProgress(progress)
                 latestPausedProgress = progress
                 isProgressing = false
             }
         } ?: return

     }

     /**
      * With 4 stories and a position of 2, bars 0 and 1 are filled, bar 2 restarts, and bar 3 is
      * cleared.
      */
     fun updateStoryProgressIndicators(seenMomentGlobalPos: Int) {
         val listAdapterTotalCount = MomentViewerFragment.hostAdapter?.listMDUpdater?.value?.totalCount ?: return
         if (listAdapterTotalCount <= 0) return
         for (modelPosition in 0..<listAdapterTotalCount) {
             var tabLayout : MotionLayout? = null
             // With a single item, every loop pass works on the same single bar.
             if(listAdapterTotalCount == 1)
                 tabLayout = root.singleProgress.tabRoot
            else {
                 val tab = root.storyHeader.getTabAt(modelPosition)
                 tabLayout = tab?.customView?.findViewById(R.id.tab_root)
             }

                     tabLayout?.let {
                         it.removeTransitionListener(tabTransitionListener)

                         if (modelPosition < seenMomentGlobalPos) {
                             with(it) {
                                 if (progress != 1f) {
                                     progress = 1f
                                 }

                             }
                         } else if (modelPosition == seenMomentGlobalPos) {
                             with(it) {
                                 // Only this bar gets the end listener. Its transition is
                                 // reselected and rewound before it starts.
                                 addTransitionListener(tabTransitionListener)
                                 setTransition(R.id.progress_transition)
                                 progress = 0f
                                 Log.e("test", "updateStoryProgressIndicators: >>>>>>> lcM : ${latestConsultedMoment?.isVideo}",)
                                 // Only non-video moments start a fixed 5000 ms run here. Video
                                 // bars wait for play to start them with their own duration.
                                 if(latestConsultedMoment?.isVideo == false) {
                                     setTransitionDuration(5000)
                                     transitionToEnd()
                                     isProgressing = true
                                 }
                             }

                         } else if (modelPosition > seenMomentGlobalPos) {
                             it.apply {
                                 if (progress != 0f) {
                                     progress = 0f
                                 }
                             }
                         }

                     }


                 }


         }

     companion object {
         /**
          * Default duration in milliseconds used by play when none is given.
          */
         const val IMAGE_STORY_DURATION: Long = 5000
        private var latestSeenMomentId = -1
     }
}
