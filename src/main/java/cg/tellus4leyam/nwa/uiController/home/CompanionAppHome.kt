/*
 * Drives the home screen's data-bound overlays through one ActivityAppHomeBinding: a media-share
 * progress indicator, a temporary notification header, the navigation title and an animated tab
 * indicator. initMediaShareIndicator subscribes to LiveData from AmplifyMediaUploader and
 * GlobalOp, so AppHome.getHomeReference() must be non-null when it is called. Binding variables
 * are written and then flushed at once with executePendingBindings rather than left for the next
 * frame. lastEndState and canVibrate persist across calls and stop repeated tab transitions and
 * bursts of vibration.
 */
package cg.tellus4leyam.nwa.uiController.home

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.ActivityAppHomeBinding
import cg.tellus4leyam.nwa.databinding.ActivityAppHomeTabSelectorBinding
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.room.entity.NotifPrecis
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyMediaUploader
import cg.tellus4leyam.nwa.room.webService.aws.GlobalOp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompanionAppHome(val root: ActivityAppHomeBinding) {
    var tabIndicator: ActivityAppHomeTabSelectorBinding = root.tabIndicator
    var continuityDialogWeakReference: WeakReference<BottomSheetDialogFragment>? = null
    /**
     * Motion-layout state the tab indicator last moved to; it starts at R.id.feeds, so selecting
     * the feeds tab first triggers no transition.
     */
    var lastEndState = R.id.feeds
    /**
     * Cleared by vibratePhone and set back after a one-second delay, to throttle vibration when
     * notifications arrive close together.
     */
    var canVibrate = true

    fun initMediaShareIndicator() {
        val context= root.root.context
        // Closing hides the indicator and restores its idle flags and default message, so the next
        // operation starts from a clean state.
        root.mediaShareIndicator.btClose.setOnClickListener {
            root.showMSI= false
            root.msiCompleted= false
            root.msiProcessing= false
            root.msiProcessingMessage= context.getString(R.string.processing_file)
            executePBinding(root)
        }
        root.mediaShareIndicator.loadingProgressbar.max= 100
        // Throws if AppHome.getHomeReference() is null. The observers live as long as that activity's
        // lifecycle.
        AmplifyMediaUploader.liveUploadProgress.observe(AppHome.getHomeReference()!!){ progress->
            val loadingProgressbar= root.mediaShareIndicator.loadingProgressbar
            // Only positive values are applied, and only while the bar is determinate, so upload
            // progress never overrides the spinner shown during processing.
            if(progress> 0 && !loadingProgressbar.isIndeterminate){
                loadingProgressbar.progress= progress
            }
        }
        // On each operation change, a visible indicator with none of the three tracked operations
        // left is marked complete after 1.5 s; otherwise visibility follows whether any tracked
        // operation is active.
        GlobalOp.latestOperation.observe(AppHome.getHomeReference()!!){ op->
            if(root.showMSI== true &&
                !GlobalOp.contains(GlobalOp.MEDIA_UPLOADING) &&
                !GlobalOp.contains(GlobalOp.MEDIA_PROCESSING) &&
                !GlobalOp.contains(GlobalOp.EVENT_CREATING)
            ){
                // The wait runs on a background dispatcher and the view updates hop back to Main,
                // because views may only be touched on the main thread.
                CoroutineScope(Dispatchers.Default).launch{
                    delay(1500)
                    CoroutineScope(Dispatchers.Main).launch{
                        root.mediaShareIndicator.loadingProgressbar.let { loadingProgressbar ->
                            loadingProgressbar.max= 100
                            loadingProgressbar.isIndeterminate= false
                            loadingProgressbar.progress= 100
                            root.msiCompleted= true
                            root.msiProcessing= false
                            root.msiProcessingMessage= context.getString(R.string.message_media_share_success)
                            executePBinding(root)
                        }
                    }
                }
            }else{
                // An indicator still showing a finished state is reset to an empty indeterminate
                // bar before it is reused.
                if(root.msiCompleted== true && root.msiProcessing== false){
                    root.mediaShareIndicator.loadingProgressbar.let { loadingProgressbar ->
                        loadingProgressbar.max= 100
                        loadingProgressbar.progress= 0
                        loadingProgressbar.isIndeterminate= true
                        executePBinding(root)
                    }
                }
                root.showMSI= GlobalOp.contains(GlobalOp.MEDIA_UPLOADING) ||
                        GlobalOp.contains(GlobalOp.MEDIA_PROCESSING) ||
                        GlobalOp.contains(GlobalOp.EVENT_CREATING)
                if(root.showMSI== true){
                    root.msiProcessing= true
                    root.msiCompleted= false
                    // Processing takes precedence over uploading; with only EVENT_CREATING active,
                    // the message and bar mode are left as they were.
                    if(GlobalOp.contains(GlobalOp.MEDIA_PROCESSING)){
                        root.mediaShareIndicator.loadingProgressbar.isIndeterminate= true
                        root.msiProcessingMessage= context.getString(R.string.processing_file)
                    }else if(GlobalOp.contains(GlobalOp.MEDIA_UPLOADING)){
                        root.mediaShareIndicator.loadingProgressbar.isIndeterminate= false
                        root.msiProcessingMessage= "In progress..."
                    }
                }
            }
            executePBinding(root)
        }
    }

    /**
     * Flushes only when something is pending, avoiding a needless rebind.
     */
    private fun executePBinding(dataBinding: ViewDataBinding){
        if(dataBinding.hasPendingBindings()){
            dataBinding.executePendingBindings()
        }
    }

    fun updateNavigationTitle(title: String, navController: NavController?){
        // Start destinations have no previous back-stack entry, so the title is blank there and
        // shown only on screens pushed on top.
        if(navController== null || navController.previousBackStackEntry== null){
            root.navigationTitle= ""
        }else{
            root.navigationTitle= title
        }
        if(root.hasPendingBindings()){
            root.executePendingBindings()
        }
    }

    fun showNotification(notif: NotifPrecis) {
        // timeStamp is in epoch seconds, and any past time gives a negative difference, so it also
        // vibrates; for example, a notification from 100 s ago gives -100, which is under 30.
        if(notif.timeStamp-(System.currentTimeMillis()/1000)<30){
            vibratePhone()
        }
        // Only state -100 or tag NEW gets a header, while the vibration above has already run for
        // every notification.
        if (notif.notificationState != -100 && notif.tag != "NEW")
            return
        // header text chosen by notification type code
        root.notifHeader= when(notif.notifType){
            43->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 liked your event" }
            46->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 liked your moment" }
            405->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 commented your event"}
            406->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 commented your moment" }
            // Four codes share the mention text, and any code not listed falls through to the chat
            // header.
            407,4007,40007,400007->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 mentioned you" }
            47->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 participation request" }
            36->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 is following you now" }
            400010->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 Invitation"}
            44->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 relayed your moment" }
            45->{ "Notif \u2022 " +notif.ownerPseudo + " \u2022 liked your event" }
            else ->{ "Chat \u2022 " +notif.ownerPseudo }
        }
        if(root.hasPendingBindings()){
            root.executePendingBindings()
        }
        // Each call schedules its own clear five seconds later; earlier scheduled clears are not
        // cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            root.notifHeader= ""
            if(root.hasPendingBindings()){
                root.executePendingBindings()
            }
        }
    }

    fun vibratePhone(){
        if(canVibrate== false)
            return
        canVibrate= false
        AppHome.getHomeReference()?.let { activity ->
            val vibrator = activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // -1 is VibrationEffect.DEFAULT_AMPLITUDE; below API O the older duration-only
                // overload is used.
                vibrator?.vibrate(VibrationEffect.createOneShot(400, -1))
            } else {
                vibrator?.vibrate(400)
            }
            CoroutineScope(Dispatchers.Main).launch{
                delay(1000)
                canVibrate= true
            }
        }
    }

    fun onNavItemSelected(item: MenuItem){
        // Menu ids become an index and the index becomes a motion state, so any unknown id maps to
        // 4 and ends on profile; chat_graph gives 3 and then R.id.chat.
        val currentStateIndex= when(item.itemId) {
            R.id.feeds_graph -> 0
            R.id.calendar_graph -> 1
            R.id.discovery_graph -> 2
            R.id.chat_graph -> 3
            else -> 4
        }
        val nextState= when(currentStateIndex){
            0-> R.id.feeds
            1-> R.id.calendar
            2-> R.id.discovery
            3-> R.id.chat
            else-> R.id.profile
        }
        // Re-selecting the current tab does nothing; otherwise the transition is rebuilt from the
        // last state, so feeds to chat animates directly in one step.
        if(nextState!= lastEndState){
            tabIndicator.motionBase.setTransition(
                lastEndState,
                nextState
            )
            lastEndState= nextState
            tabIndicator.motionBase.transitionToEnd()
        }
    }

    /**
     * Copies follower, following, age and dob onto the in-memory connectedUser, then persists it
     * through the user DAO; the observer stays tied to the home activity's lifecycle, so every
     * later emission repeats the update.
     */
    fun syncLocalUserWithRemote() { //refresh the local user with the remote data
        val user= AppHome.connectedUser
        AppHome.getHomeReference()?.let{ home->
            home.userInfoViewModel.getRemoteUserPrecis(user.id).observe(home){ userPrecis->
                userPrecis?.let{
                    user.follower= it.follower
                    user.following= it.following
                    user.age= it.age
                    user.dob= it.dob
                    AppHome.connectedUser= user
                    (home.application as? TellusApp)?.database?.userDao()?.updateUser(user)
                }
            }
        }
    }

}
