/*
 * Binds a paged list of MessagePrecis into a RecyclerView, with one layout for the item at the
 * final position and another for every other item. Binding splits each stored message into text,
 * moment caption and moment media, and binds a copy that carries only the text. It also flags
 * whether the text or caption is made only of emoji glyphs, using the EmojiCompat prefix scan in
 * isTextOnlyEmoji and getBiggestEmoji. When a later list replaces an earlier one, the adapter
 * compares the first items and reports a changed or empty list to its Delegate.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.emoji2.text.EmojiCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import cg.tellus4leyam.nwa.databinding.LayoutLastMessageItBinding
import cg.tellus4leyam.nwa.databinding.LayoutMessageItemBinding
import cg.tellus4leyam.nwa.room.entity.MessagePrecis
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome

class CalendarMessageAdapter(val delegate: Delegate) :
PagedListAdapter<MessagePrecis , RecyclerView.ViewHolder>(CalendarConversationAdapter.DIFFER)
{
    /**
     * Receives the new first item when the head of a replacing list differs from the old one, or
     * null when the new list is null or empty.
     */
    interface Delegate
    {
        fun onNewMessage(last : MessagePrecis?)
    }
    /**
     * Read once, when the adapter is built; setAway compares each bound message's ownerId against
     * this id.
     */
    val connectedUser : UserPrecis = AppHome.getConnectedUser()
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // For a 10-item list only position 9 gets LAST_MESSAGE.
        return if(position == itemCount-1)
            LAST_MESSAGE
        else NORMAL_MESSAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return if(viewType == LAST_MESSAGE)
        {
            LastMessageViewHolder(LayoutLastMessageItBinding.inflate(LayoutInflater.from(parent.context),
                parent,false))
        }else{
            MessageViewHolder(LayoutMessageItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,false
            ))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val it = getItem(position)
       it?.run {
           // a moment reply is stored as "text<sep>caption<sep>media"
           val splits = message.split("#~@sep##~")
           // A message without the separator splits into one part, so text and media are both the
           // whole message, caption is empty and isMomentReply is false.
           val isMomentReply = splits.size == 3
           val momentCaption = splits.getOrNull(1)?:""
           val momentMedia = splits.lastOrNull()?:""
           val text = splits.firstOrNull()?:""
           // The copy's own message is only the text part; the apply block carries over the state
           // fields that the constructor does not take.
           val content = MessagePrecis(text,timeStamp,ownerPseudo,
                                        ownerId,ownerAvatar,conversationId,
                                        receiverId,receiverAvatar,receiverPseudo).apply {
               messageState = this@run.messageState
               tags = this@run.tags
               unreadTrace = this@run.unreadTrace
               linkedSharableId = this@run.linkedSharableId
               linkedSharableType = this@run.linkedSharableType
           }
           if(content.isTextOnlyEmoji == null)
           {
               content.isTextOnlyEmoji = isTextOnlyEmoji(text)
           }
           if(content.isCaptionOnlyEmoji == null
           && momentCaption.isNotBlank()
           )
           {
               content.isCaptionOnlyEmoji = isTextOnlyEmoji(momentCaption)
           }
           // Both holder types get the same five values; away is true when the message's owner is
           // not the connected user.
           if(holder is LastMessageViewHolder)
           {
               holder.root.apply {
                   setIsMomentReply(isMomentReply)
                   setMomentCaption(momentCaption)
                   setMomentMedia(momentMedia)
                   setAway(connectedUser.id != ownerId)
                   setMessagePrecis(content)
               }
           }else if(holder is MessageViewHolder)
           {
               holder.root.apply {
                   setIsMomentReply(isMomentReply)
                   setMomentCaption(momentCaption)
                   setMomentMedia(momentMedia)
                   setAway(connectedUser.id != ownerId)
                   setMessagePrecis(content)
               }
           }
       }
    }
    /**
     * Returns true only when the trimmed input, at most 35 characters, is used up by repeated
     * emoji-prefix matches. The early return on blank input also keeps getBiggestEmoji from
     * receiving an empty string.
     */
    private fun isTextOnlyEmoji(input : String) : Boolean
    {
        if(input.length > 35
        || input.isBlank()
        )
        {
            return false
        }
        var emojiIndex = -1
        var remainingText = input
        do
        {
            val getIfIsEmojiResultPair = getBiggestEmoji(remainingText)
            emojiIndex = getIfIsEmojiResultPair.first
            remainingText = getIfIsEmojiResultPair.second
        } while (emojiIndex != -1
          && remainingText.isNotBlank()
          )
        return emojiIndex != -1
                         && remainingText.isEmpty()
    }
    // finds the longest leading emoji; returns its index and the text after it
    private fun getBiggestEmoji(input : String) : Pair<Int , String>
    {
        // Stays -1 until some prefix is a glyph; a later, longer matching prefix overwrites an
        // earlier one.
        var identifiedEmoji = -1
        var remaining = ""
        val trimed = input.trim().toCharArray()
        var toVerif : String? = null
        var index = 0
        // At step k, toVerif holds the first k-1 characters (the first character at steps 1 and
        // 2). A match stores index k-1 and the characters from k-1 on. For 4 characters where only
        // the first two form a glyph, step 3 records (2, characters 2..3).
        for(chara in trimed)
        {
            index += 1
            toVerif = toVerif?:chara.toString()
            if (EmojiCompat.get().hasEmojiGlyph(toVerif)) {
                identifiedEmoji = index-1
                remaining = if(index-1 < trimed.size)
                                trimed.copyOfRange(index-1, trimed.size).joinToString("")
                            else ""
            }
            toVerif = if(index == 1)
                            chara.toString()
                      else (toVerif+chara)
        }
        // The loop never tests the full string, so it is tested here; a match gives (size-1, "").
        val last = EmojiCompat.get().hasEmojiGlyph(toVerif!!)
        if(last)
        {
            identifiedEmoji = trimed.size-1
            remaining = ""
        }
        return identifiedEmoji to remaining
    }
    class MessageViewHolder(val root : LayoutMessageItemBinding) : RecyclerView.ViewHolder(root.root)
    class LastMessageViewHolder(val root: LayoutLastMessageItBinding) : RecyclerView.ViewHolder(root.root)
    companion object
    {
        const val LAST_MESSAGE = 2
        const val NORMAL_MESSAGE = 1
    }

    override fun onCurrentListChanged(
        previousList: PagedList<MessagePrecis>?,
        currentList: PagedList<MessagePrecis>?
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // The first list submitted has no predecessor and triggers no callback.
        if(previousList == null)
            return
        if(currentList != null
        && !currentList.isEmpty()
        )
        {
            // The head counts as unchanged only when both message and timeStamp match.
            if(previousList.firstOrNull()?.message == currentList.firstOrNull()?.message
            && previousList.firstOrNull()?.timeStamp == currentList.firstOrNull()?.timeStamp
            )
            {
                return
            }else delegate.onNewMessage(currentList.firstOrNull())
        }else delegate.onNewMessage(null)

    }
}
