/*
 * Room entity for a chat message. It extends BaseMessagePrecis with conversation, receiver,
 * delivery-state, unread-trace and received-time columns. messageState starts at MESSAGE_SENDING
 * and holds one of the MESSAGE_ codes set through setMessageState. equals and hashCode combine the
 * inherited and the own persisted fields.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.Arrays;
import java.util.Objects;

@Entity
public class MessagePrecis extends BaseMessagePrecis {

    /**
     * Delivery codes held by messageState: -1 failed, 0 sending, 1 sent. MESSAGE_UNREAD (100) is a
     * separate value outside these three.
     */
    @Ignore
    public static final int MESSAGE_FAILED = -1;


    @Ignore
    public static final int MESSAGE_SENDING = 0;

    @Ignore
    public static final int MESSAGE_SENT = 1;


    @Ignore
    public static final int MESSAGE_UNREAD = 100;


    /**
     * A Boolean, so null is a third value distinct from false. Because it is not stored, it is
     * null again on every row Room loads.
     */
    @Ignore
    public Boolean isTextOnlyEmoji = null;

    @Ignore
    public Boolean isCaptionOnlyEmoji = null;

    private int messageState = MESSAGE_SENDING;
    private String conversationId;
    private int receiverId;
    private String receiverPseudo;
    private String receiverAvatar;

    private String[] tags;

    private int unreadTrace;
    private long receivedTime;

    public MessagePrecis() {

    }


    /**
     * Receiver fields stay unset; the parent constructor sets tag to "NEW".
     */
    @Ignore
    public MessagePrecis(String message, long timeStamp, String ownerPseudo, int ownerId, String ownerAvatar, String conversationId) {
        super(message, timeStamp, ownerPseudo, ownerId, ownerAvatar);
        this.conversationId = conversationId;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public int getUnreadTrace() {
        return unreadTrace;
    }

    public void setUnreadTrace(int unreadTrace) {
        this.unreadTrace = unreadTrace;
    }

    /**
     * Delegates to the six-argument constructor first, so the inherited fields, tag and
     * conversationId are set before the receiver fields.
     */
    @Ignore
    public MessagePrecis(String message, long timeStamp, String ownerPseudo, int ownerId, String ownerAvatar, String conversationId, int receiverId, String receiverAvatar, String receiverPseudo) {
        this(message, timeStamp, ownerPseudo, ownerId, ownerAvatar, conversationId);
        this.receiverAvatar = receiverAvatar;
        this.receiverId = receiverId;
        this.receiverPseudo = receiverPseudo;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverPseudo(String receiverPseudo) {
        this.receiverPseudo = receiverPseudo;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiverPseudo() {
        return receiverPseudo;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public int getMessageState() {
        return messageState;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    /**
     * The inherited id, text, time and owner are compared with the fields declared in this class.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Tag, the emoji flags and the linked-sharable fields are not compared, so two messages
        // that differ only in read tag are equal.
        MessagePrecis that = (MessagePrecis) obj;
        return id == that.id &&
                getTimeStamp() == that.getTimeStamp() &&
                getOwnerId() == that.getOwnerId() &&
                Objects.equals(getMessage(), that.getMessage()) &&
                Objects.equals(getOwnerPseudo(), that.getOwnerPseudo()) &&
                Objects.equals(getOwnerAvatar(), that.getOwnerAvatar()) &&
                messageState == that.messageState &&
                receiverId == that.receiverId &&
                unreadTrace == that.unreadTrace &&
                receivedTime == that.receivedTime &&
                Objects.equals(conversationId, that.conversationId) &&
                Arrays.equals(tags, that.tags) &&
                Objects.equals(receiverPseudo, that.receiverPseudo) &&
                Objects.equals(receiverAvatar, that.receiverAvatar);
    }

    /**
     * Hashes the same fields that equals compares, with tags through Arrays.hashCode, which gives
     * 0 for null.
     */
    @Override
    public int hashCode() {
        int result = Objects.hash(id, getMessage(), getTimeStamp(), getOwnerId(), getOwnerPseudo(), getOwnerAvatar(), conversationId, messageState, receiverId, receiverPseudo, receiverAvatar, unreadTrace, receivedTime);
        result = 31 * result + Arrays.hashCode(tags);
        return result;
    }
}
