/*
 * Shows a bottom sheet where the user either edits a caption or replies to a moment with text or a
 * quick emoji reaction. The host sets the public fields and captionObserver before the sheet is
 * shown, because onCreateView copies them into the binding and asks the observer for a caption to
 * prefill. Caption edits go back through the observer on submit and, when a moment media is set,
 * again on dismiss. A reply is packed into one string with SEP and stored through
 * ConversationViewModel as a MessagePrecis, after which the sheet closes itself.
 */
package cg.tellus4leyam.nwa.uiController.event.write

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.SharableCaptionFragmentBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.room.entity.MessagePrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.ConversationViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SharableCaptionFragment : BottomSheetDialogFragment() {
    var darkMode = false
    /**
     * Caption and media of the moment being answered; both are appended after the reply in the
     * sent body, and a non-blank media puts the sheet into message mode.
     */
    var replyingMomentCaption = ""
    var replyingMomentMedia = ""


    //for message sent
    var messageReceiverId = -1
    var messageReceiverPhoto = ""
    var messageReceiverUsername = ""

    /**
     * Assigned in onCreateView; the listeners and onDismiss read it, so they must not run before
     * the view exists.
     */
    private lateinit var root : SharableCaptionFragmentBinding
    private lateinit var conversationViewModel: ConversationViewModel

    /**
     * The dialog from super is not returned; a BottomSheetDialog with the app's bottom sheet theme
     * is built instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    /**
     * When null, the input is not prefilled and edited captions are not reported anywhere.
     */
    var captionObserver: SharableCaptionObserver? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the ViewModel lives only as long as this sheet.
        conversationViewModel = ViewModelProviders.of(this)[ConversationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        root = SharableCaptionFragmentBinding.inflate(inflater)
        root.darkMode = darkMode
        root.momentCaption = replyingMomentCaption
        root.canQuickReact = true
        root.momentMedia = replyingMomentMedia
        root.forMessage = replyingMomentMedia.isNotBlank()
        // 1100 is the caption length limit; the TextWatcher counts down from the same number.
        root.count = 1100

        initCaptionInput()
        initQuickReaction()
        return root.root
    }
    private fun initQuickReaction() {
        // a quick reaction sends the tapped emoji three times
        val cl = View.OnClickListener {vv ->
            if(vv is AppCompatButton){
                val b = ""+vv.text.toString() + vv.text.toString() + vv.text.toString()
                // isReaction makes sendMessage show the reaction in a toast once it is stored.
                sendMessage(b.trim(), true)
            }
        }
        root.directCommentInput.firstE.setOnClickListener(cl)
        root.directCommentInput.secondE.setOnClickListener(cl)
        root.directCommentInput.thirdE.setOnClickListener(cl)
        root.directCommentInput.fourthE.setOnClickListener(cl)
        root.directCommentInput.fithE.setOnClickListener(cl)
        root.directCommentInput.sixthE.setOnClickListener(cl)
        root.directCommentInput.seventhE.setOnClickListener(cl)

        // Both send controls send the trimmed input, and sendMessage ignores it when blank.
        root.sendBt.setOnClickListener {
            sendMessage(root.captionInput.text.toString().trim())
        }
        root.sendIcon.setOnClickListener {
            sendMessage(root.captionInput.text.toString().trim())
        }
    }

    private fun initCaptionInput() {
        val latestCaption = captionObserver?.getLatestCaption()
        if (latestCaption?.isNotBlank() == true) {
            root.captionInput.setText(latestCaption)
        }
        root.captionInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null){
                    // Quick reactions are offered only while the input is empty or whitespace.
                    root.canQuickReact = s.isBlank()
                    // For example, 40 chars gives 1060 left. At 1100 chars rest is 0, so the text
                    // is cut to 1099 chars. setText fires this callback again with rest 1.
                    val rest = 1100 - s.length
                    // cut the text back once the character limit is reached
                    if (rest > 0) root.count = rest else {
                        val t = s.subSequence(0, 1099).toString()
                        root.captionInput.setText(t)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        root.captionInput.showKeyboard()
        root.btCancel.setOnClickListener {
            dismiss()
        }
        root.btSubmit.setOnClickListener {
            captionObserver?.onCaptionUpdated(root.captionInput.text.toString())
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // In message mode the current text is also handed to the observer when the sheet closes,
        // including after Cancel.
        if(replyingMomentMedia.isNotBlank()) {
            CoroutineScope(Dispatchers.Main).launch {
                captionObserver?.onCaptionUpdated(root.captionInput.text.toString())
            }
        }
    }
    private fun sendMessage(reply: String, isReaction: Boolean = false) {
        // Blank replies return before the loader is shown.
        if(reply.isBlank()) return
        Loader.getInstance(requireContext()).load(true)
        val user = AppHome.getConnectedUser()
        // Reply "hi" with caption "c" and media "m" gives "hi" + SEP + "c" + SEP + "m". An empty
        // caption or media leaves nothing after its SEP.
        val body = ""+reply.trim()+SharableCaptionFragment.SEP+replyingMomentCaption + SharableCaptionFragment.SEP+replyingMomentMedia
        val conversationId = user.id.toString()+"-"+messageReceiverId
        if (!TextUtils.isEmpty(body) && user != null) {
            // The timestamp is in whole seconds, not milliseconds.
            val messagePrecis = MessagePrecis(body,
                Calendar.getInstance().timeInMillis / 1000,
                user.pseudo,
                user.id,
                user.photo,
                conversationId,messageReceiverId, messageReceiverPhoto, messageReceiverUsername
            )
            conversationViewModel.addMessage(messagePrecis, messageReceiverId)

            // After a 100 ms wait on the main thread, the typing flag is cleared, the loader is
            // closed, the reaction is toasted and the sheet is dismissed.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                conversationViewModel.updateTyping(this@SharableCaptionFragment.conversationId,false)
                Loader.dismiss()
                if (isReaction)
                    Toast.makeText(requireContext(), reply, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            // Clearing the input runs the TextWatcher, which resets the counter to 1100 and brings
            // the quick reactions back.
            root.captionInput.setText("")

        }
    }

    /**
     * Recomputed from the connected user on each read, in the same format that sendMessage builds.
     */
    private val conversationId: String
        get() = AppHome.getConnectedUser().id.toString() + "-" + messageReceiverId

    companion object{
        /**
         * Separates reply, moment caption and moment media in a message body.
         */
        const val SEP = "#~@sep##~"
    }

}
