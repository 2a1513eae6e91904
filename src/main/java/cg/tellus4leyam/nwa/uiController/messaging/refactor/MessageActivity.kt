/*
 * Hosts the messaging screen, copying the moment-reply navigation arguments into
 * MessageActivityViewModel and keeping a static weak reference to the current instance. On stop,
 * destroy or finish it launches a coroutine that marks the conversation with
 * selectedConversationReceiver as read, updates notification counters and clears that receiver. It
 * also clears MomentViewerActivity's static reference.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.navArgs

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.MomentViewerActivity
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.MessageActivityViewModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageActivity : AppCompatActivity()
{
    private val safeArgs : MessageActivityArgs by navArgs()
    private lateinit var messageViewModel : MessageActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageViewModel = ViewModelProviders.of(this).get(MessageActivityViewModel::class.java)
        // The view model is filled before setContentView inflates the layout.
        messageViewModel.replyingMomentId = safeArgs.momentId
        messageViewModel.replyingMomentMedia = safeArgs.momentMedia
        messageViewModel.replyingMomentCaption = safeArgs.momentCaption
        setContentView(R.layout.activity_message)
        weakReference = WeakReference(this)
        window.navigationBarColor =
        ResourcesCompat.getColor(resources,R.color.secondaryDarkModeColor,null)
    }
    override fun onResume() {
        super.onResume()
        weakReference = WeakReference(this)
    }
    override fun onStop() {
        super.onStop()
        // This can run up to three times as the activity closes; once a run clears
        // selectedConversationReceiver, runs that start later find null and do nothing.
        markConversationAsRead()
        MomentViewerActivity.weakReference = null
    }
    override fun onDestroy() {
        super.onDestroy()
        markConversationAsRead()
        MomentViewerActivity.weakReference = null
    }
    override fun finish() {
        super.finish()
        markConversationAsRead()
        MomentViewerActivity.weakReference = null
    }
    private fun markConversationAsRead()
    {
        // A new scope, not tied to this activity's lifecycle, so the work outlives it; nothing
        // happens unless the home's application context is a TellusApp and a receiver is set.
        CoroutineScope(Dispatchers.Main).launch {
            val connectedUser = AppHome.getConnectedUser()
            val context = AppHome.getHomeReference()?.applicationContext
            (context as? TellusApp)?.let { tellusApp ->
                selectedConversationReceiver?.let { receiver ->
                    val conversationId = "${connectedUser.id}-${receiver.id}"
                    // The id is the user's id, a hyphen, then the receiver's id: user 5 with
                    // receiver 9 gives "5-9".
                    tellusApp.database.messageDao().markConversationAsRead(conversationId)
                    FireBaseNotificationCenter.getInstance(tellusApp)
                                              .updateCounters()
                    selectedConversationReceiver = null
                    Log.e("test", "finish: >>>>>>>>>> all read" )
                }
            }
        }
    }
    companion object {
        var selectedConversationReceiver : UserLightPrecis? = null
        var weakReference : WeakReference<MessageActivity>? = null
    }
}
