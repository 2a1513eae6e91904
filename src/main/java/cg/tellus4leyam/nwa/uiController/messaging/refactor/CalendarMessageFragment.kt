/*
 * Shows a one-to-one conversation with the receiver stored in
 * MessageActivity.selectedConversationReceiver, streaming its messages from ConversationViewModel
 * into a CalendarMessageAdapter and sending new ones from the compose block. Every lookup
 * (reading, marking read, typing, sending) uses the id "connectedUserId-receiverId". Local
 * keystrokes publish a typing flag at most once per second through the canUpdateTyping gate, while
 * typingUpdater's LiveData swaps the header name for "Typing...". Quick-reaction buttons and both
 * send controls all go through sendMessage. onCreateView must run before onResume, since onResume
 * observes into root with viewLifecycleOwner.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cg.tellus4leyam.nwa.databinding.FragmentMessageBinding
import cg.tellus4leyam.nwa.room.entity.MessagePrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.ConversationViewModel
import cg.tellus4leyam.nwa.viewModel.MessageActivityViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalendarMessageFragment : Fragment(), CalendarMessageAdapter.Delegate {
    lateinit var root: FragmentMessageBinding
    lateinit var conversationViewModel: ConversationViewModel
    private val messageViewModel: MessageActivityViewModel by activityViewModels()

    private var messageAdapter: CalendarMessageAdapter? = null
    /**
     * Its typing LiveData drives the header name in onResume, and the same instance is handed to
     * CalendarConversationFragment.listenTyping.
     */
    private var typingUpdater = TypingUpdater(MutableLiveData(), false)
    /**
     * Throttle gate: false while a typing=true update waits for its one-second reset, so
     * keystrokes in that window publish nothing.
     */
    var canUpdateTyping = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, unlike messageViewModel, which is shared with the hosting
        // activity.
        conversationViewModel = ViewModelProviders.of(this)[ConversationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        root = FragmentMessageBinding.inflate(inflater)
        // The input starts empty, so reactions start enabled; initQuickReaction toggles this
        // afterwards.
        root.composeBlock.directCommentInput.setCanQuickReact(true)


        root.momentCaption = messageViewModel.replyingMomentCaption
        root.momentMedia = messageViewModel.replyingMomentMedia

        // Header fields are set only when a receiver is selected; otherwise the binding keeps its
        // defaults.
        MessageActivity.selectedConversationReceiver?.let {receiver->
            root.context = SharableListContexts.USER_MESSAGES
            root.url = receiver.photo
            root.userId = receiver.id
            root.username = receiver.pseudo
        }

        initBottomMessageBlock()
        initQuickReaction()
        // Must run after inflation because it attaches the adapter to root.messages.
        loadChunk()
        return root.root
    }

    override fun onResume() {
        super.onResume()
        // The conversation is marked read both on resume and on pause, so messages received while
        // visible are covered.
        markConversationAsRead()
        MessageActivity.selectedConversationReceiver?.let {receiver->
            typingUpdater.typing.observe(
                viewLifecycleOwner,
                Observer {
                    if (it) root.username = "Typing..."
                    else root.username = receiver.pseudo
                }
            )
            // For user 7 and receiver 12 this is "7-12", and the first argument becomes
            // "7-12_single".
            val cleanedId = "${AppHome.getConnectedUser().id}-${receiver.id}"

            CalendarConversationFragment.listenTyping("${cleanedId}_single", cleanedId, receiver.id, typingUpdater)
        }

    }

    private fun initBottomMessageBlock() {
        // The badge image and its background both close the whole activity.
        root.composeBlock.badgeImg
            .setOnClickListener {
                requireActivity().finish()
            }
        root.composeBlock.badgeBgd
            .setOnClickListener {
                requireActivity().finish()
            }
        // Every change, including setText("") after a send, reaches updateTyping.
        root.composeBlock.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@CalendarMessageFragment.updateTyping(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateTyping(text:String) {
        // Example: a keystroke at 0 ms publishes true; keystrokes at 300 and 700 ms return here;
        // at 1000 ms false is published and the gate reopens.
        if (!canUpdateTyping)return
        canUpdateTyping = false
        Log.e("test", "initBottomMessageBlock: >>>>>>>> text $text")
        MessageActivity.selectedConversationReceiver?.let {receiver ->
            val cleanedId = "${AppHome.getConnectedUser().id}-${receiver.id}"
            if (text.isNotBlank()) {
                Log.e("test", "initBottomMessageBlock: >>>>>>>> start update $text")
                conversationViewModel.updateTyping(cleanedId, true)
                // After one second this publishes false and reopens the gate, whether or not the
                // user is still typing.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    Log.e("test", "initBottomMessageBlock: >>>>>>>> end update $text")
                    conversationViewModel.updateTyping(cleanedId, false)
                    canUpdateTyping = true
                }
            }else{
                // Blank text is reached only while the gate is open, so clearing the input during
                // a pending update waits for the delayed reset.
                conversationViewModel.updateTyping(cleanedId, false)
                canUpdateTyping = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        markConversationAsRead()
    }

    private fun markConversationAsRead() {
        val connectedUser = AppHome.getConnectedUser()
        MessageActivity.selectedConversationReceiver?.let {receiver ->
            conversationViewModel.markConversationAsRead("${connectedUser.id}-${receiver.id}")
        }
    }

    /**
     * Returns null when no receiver is selected, and that null is passed straight to updateTyping
     * in sendMessage.
     */
    private fun getConversationId():String?{
        val connectedUser = AppHome.getConnectedUser()
        MessageActivity.selectedConversationReceiver?.let { receiver ->
            return "${connectedUser.id}-${receiver.id}"
        }
        return null
    }

    private fun loadChunk() {
        AppHome.getConnectedUser()?.let { connectedUser ->

            if (messageAdapter == null){
                // The adapter outlives the view, so a recreated view reuses it and only reattaches
                // it to the new RecyclerView.
                messageAdapter = CalendarMessageAdapter(this)
                root.messages.adapter = messageAdapter
            }
            else root.messages.adapter = messageAdapter

            MessageActivity.selectedConversationReceiver?.let { receiver ->
                val cleanedId = "${connectedUser.id}-${receiver.id}"
                // Observed with viewLifecycleOwner, so submitList stops when the view is
                // destroyed.
                conversationViewModel.getConversationMessage(cleanedId).observe(
                    viewLifecycleOwner,
                    Observer {
                        messageAdapter?.submitList(it)
                    }
                )
            }
        }
    }

    private fun sendMessage(reply: String) {
        // The blank check runs before the moment data is appended, so a moment reply still needs
        // its own text.
        if (reply.isBlank()) return
        // A reply to a moment carries the moment's caption and media, joined by a separator
        val cleanedMsg = if (messageViewModel.replyingMomentId>0) {
            "$reply#~@sep##~${
                messageViewModel.replyingMomentCaption
            }#~@sep##~${messageViewModel.replyingMomentMedia}"
        } else reply
        // Nothing is sent unless both a connected user and a selected receiver exist.
        AppHome.getConnectedUser()?.let { connectedUser ->
            MessageActivity.selectedConversationReceiver?.let { receiver ->
                if (!TextUtils.isEmpty(cleanedMsg)) {
                    // Whole seconds, e.g. 12345 ms becomes 12.
                    val stamp = Calendar.getInstance().timeInMillis / 1000
                    val messagePrecis = MessagePrecis(
                        cleanedMsg,
                        stamp,
                        connectedUser.pseudo,
                        connectedUser.id,
                        connectedUser.photo,
                        "${connectedUser.id}-${receiver.id}",
                        receiver.id,
                        receiver.photo,
                        receiver.pseudo
                    )
                    conversationViewModel.addMessage(messagePrecis, receiver.id)
                    messageViewModel.resetPrivateCommentParam(root)
                    // Clearing the input fires both text watchers, re-enabling quick reactions and
                    // sending a blank text to updateTyping.
                    root.composeBlock.messageInput.setText("")

                    // A second typing=false, 100 ms later, covers the case where the gate was
                    // closed and the cleared input was ignored.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(100)
                        conversationViewModel.updateTyping(getConversationId(), false)
                    }
                }
            }
        }
    }

    private fun initQuickReaction() {
        root.composeBlock.messageInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reactions are usable only while the input is blank, so a reaction never competes
                // with a typed draft.
                s?.let{w ->root.composeBlock.directCommentInput.setCanQuickReact(w.isBlank())}


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        val reactClickListener: (View) -> Unit = { view ->
            if (view is AppCompatButton) {
                // The button text is tripled, e.g. "x" gives "xxx"; trim then strips any
                // surrounding whitespace.
                val msg = "${view.text}${view.text}${view.text}"
                sendMessage(msg.trim())

            }
        }
        root.composeBlock.directCommentInput.firstE.setOnClickListener(reactClickListener)
        root.composeBlock.directCommentInput.secondE.setOnClickListener(reactClickListener)
        root.composeBlock.directCommentInput.thirdE.setOnClickListener(reactClickListener)
        root.composeBlock.directCommentInput.fourthE.setOnClickListener(reactClickListener)
        root.composeBlock.directCommentInput.fithE.setOnClickListener(reactClickListener)
        root.composeBlock.directCommentInput.sixthE.setOnClickListener(reactClickListener)
        root.composeBlock.directCommentInput.seventhE.setOnClickListener(reactClickListener)

        // The send button and the send icon behave identically, sending the trimmed input.
        root.composeBlock.sendBt.setOnClickListener {
            sendMessage(
                root.composeBlock.messageInput.text.toString()
                    .trim()
            )

        }
        root.composeBlock.sendIcon.setOnClickListener {
            sendMessage(
                root.composeBlock.messageInput.text.toString()
                    .trim()
            )

        }
    }

    /**
     * Adapter callback for an incoming message; the conversation is marked read at once since it
     * is on screen.
     */
    override fun onNewMessage(messagePrecis: MessagePrecis?) {
        markConversationAsRead()
        // A scrollState of 0 is RecyclerView's idle state, so the list jumps to position 0 only
        // when the user is not scrolling.
        if (root.messages.scrollState == 0) {
            CoroutineScope(Dispatchers.Main).launch {
                root.messages.smoothScrollToPosition(0)
                // Still idle right after the call means the scroll did not start, so one retry is
                // made a second later.
                if (root.messages.scrollState == 0) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        root.messages.smoothScrollToPosition(0)
                    }
                }
            }
        }

    }
}
