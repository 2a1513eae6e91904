/*
 * Shows a paged list of conversation summaries, one row per MessagePrecis, and opens the message
 * screen when a row is tapped. Binding fills the row from the message, marks whether the connected
 * user sent it and whether it is a moment reply, then attaches a typing indicator. Typing state
 * comes from one TypingUpdater per conversation partner, cached in observers. boundTyping records
 * which observer each row binding carries, so a recycled row can be detached before it is reused.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.databinding.LayoutConversationItemBinding
import cg.tellus4leyam.nwa.room.entity.MessagePrecis
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome

class CalendarConversationAdapter(val owner: LifecycleOwner) :
    PagedListAdapter<MessagePrecis, CalendarConversationAdapter.ConversationViewHolder>(DIFFER) {

    /**
     * Keyed by "connectedUserId-partnerId", so rows for the same partner share one updater across
     * rebinds; entries are never removed here.
     */
    private val observers = mutableMapOf<String, TypingUpdater>()

    /** The typing observer currently attached for each bound row. */
    private val boundTyping = mutableMapOf<LayoutConversationItemBinding, Pair<TypingUpdater, Observer<Boolean>>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val root = LayoutConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationViewHolder(root)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        this.getItem(position)?.let { message ->
            val isCurrentUser = AppHome.getConnectedUser().id == message.ownerId
            val onClick = { view: View -> this.conversationClickHandler(isCurrentUser, message, holder.root) }
            // A message split into exactly three parts is treated as a moment reply, and the first
            // part is the shown reply text. A message without the separator yields one part, the
            // whole text.
            val components = message.message.split("#~@sep##~")
            holder.root.apply { // binding variable
                this.messagePrecis = message
                this.sentMessage = isCurrentUser
                this.isMomentReply = components.size == 3
                this.replyContent = components.first()
                this.root.setOnClickListener(onClick)
                this.lastMessage.setOnClickListener(onClick)
                this.userPseudo.setOnClickListener(onClick)
                /** Moment clickable */
                this.momentReply.root.setOnClickListener(onClick)
                this.momentReply.lastMessage.setOnClickListener(onClick)
            }
            // The partner is whichever participant is not the connected user.
            this.listenForTyping(holder.root,
                if (AppHome.getConnectedUser().id == message.ownerId) message.receiverId else message.ownerId)
        }
    }

    private fun listenForTyping(root: LayoutConversationItemBinding, targetId: Int) {
        val uniqueId = "${AppHome.getConnectedUser().id}-$targetId"
        val typingUpdater =
            observers[uniqueId] ?: TypingUpdater(MutableLiveData(), false).also { observers[uniqueId] = it }
        // Detaches the observer left by this binding's previous conversation, so that
        // conversation's typing changes stop writing into the recycled row.
        boundTyping.remove(root)?.let { (previous, previousObserver) ->
            previous.typing.removeObserver(previousObserver)
        }
        // A recycled row drops the earlier conversation's state until this one reports its own.
        root.isTyping = false
        val observer: Observer<Boolean> = object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                root?.isTyping = it!!
            }
        }
        // Observing through owner ties the subscription to that lifecycle, so it stops when the
        // owner is destroyed even if the row is never rebound.
        typingUpdater.typing.observe(owner, observer)
        boundTyping[root] = typingUpdater to observer
        // Runs on every bind and hands the shared updater to the fragment, together with the key
        // and a variant of it suffixed with "_all".
        CalendarConversationFragment.listenTyping("${uniqueId}_all", uniqueId, targetId, typingUpdater)
    }

    private fun conversationClickHandler(
        isCurrentUser: Boolean,
        message: MessagePrecis,
        root: LayoutConversationItemBinding
    ) {
        val precis = UserLightPrecis(
            if (isCurrentUser) message.receiverId else message.ownerId,
            if (isCurrentUser) message.receiverPseudo else message.ownerPseudo,
            "",
            if (isCurrentUser) message.receiverAvatar else message.ownerAvatar,
            ""
        )
        // The partner reaches the destination through this shared field, because the navigation
        // action itself carries only empty strings.
        MessageActivity.selectedConversationReceiver = precis
        val action = CalendarConversationFragmentDirections.actionConversationFragmentToMessageActivity("", "")
        root.root.findNavController().navigate(action)
    }

    class ConversationViewHolder(val root: LayoutConversationItemBinding) : RecyclerView.ViewHolder(root.root)

    companion object {
        /**
         * Rows count as the same item when ids match, and are redrawn only when MessagePrecis
         * equality reports a change.
         */
        val DIFFER = object : DiffUtil.ItemCallback<MessagePrecis>() {
            override fun areItemsTheSame(oldItem: MessagePrecis, newItem: MessagePrecis): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MessagePrecis, newItem: MessagePrecis): Boolean {
                return oldItem == newItem
            }
        }
    }
}
