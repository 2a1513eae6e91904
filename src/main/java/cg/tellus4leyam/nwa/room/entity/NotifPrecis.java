/*
 * Room entity for a notification that extends BaseMessagePrecis with requestId, notifItemId,
 * notifType, notificationState and sharableId columns. NotifDao finds and deletes these rows by
 * combinations of requestId, notifItemId and ownerId, and tracks read state through the inherited
 * tag. notifType holds one of the NOTIF_TYPE_ or NOTIF_ codes.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity
public class NotifPrecis extends BaseMessagePrecis {

    /**
     * Same name as MessagePrecis.MESSAGE_UNREAD but a different value (-100 here, 100 there), so
     * the class must be named when using it.
     */
    @Ignore
    public static final int MESSAGE_UNREAD = -100;

    @Ignore
    public static final int MESSAGE_READ = 1000;

    /**
     * The fourteen codes below are all distinct, so a switch on notifType can tell each of them
     * apart.
     */
    @Ignore
    public static final int NOTIF_TYPE_FOLLOW = 36;

    @Ignore
    public static final int NOTIF_TYPE_RELAY_EVENT = 43;
    @Ignore
    public static final int NOTIF_TYPE_RELAY_MOMENT = 44;
    @Ignore
    public static final int NOTIF_TYPE_LIKE_EVENT = 45;
    @Ignore
    public static final int NOTIF_TYPE_LIKE_MOMENT = 46;
    @Ignore
    public static final int NOTIF_TYPE_MOMENT_MENTION = 4007;
    @Ignore
    public static final int NOTIF_TYPE_COMMENT_EVENT = 405;
    @Ignore
    public static final int NOTIF_TYPE_COMMENT_MOMENT = 406;
    @Ignore
    public static final int NOTIF_PARTICIPATION_APPROVED = 42;
    @Ignore
    public static final int NOTIF_TYPE_EVENT_MENTION = 407;
    @Ignore
    public static final int NOTIF_TYPE_COMMENT_MENTION = 40007;
    @Ignore
    public static final int NOTIF_TYPE_PARTICIPATION_REQUEST = 47;
    @Ignore
    public static final int NOTIF_TYPE_EVENT_SIMPLE_MENTION = 400007;
    @Ignore
    public static final int NOTIF_TYPE_EVENT_INVITATION = 400010;

    private String requestId;
    private String notifItemId;
    private int notifType;
    private int notificationState;

    private int sharableId;


    public NotifPrecis() {

    }

    /**
     * Leaves requestId, notifItemId, notifType and sharableId unset (null or 0).
     */
    @Ignore
    public NotifPrecis(String message, long timeStamp, String ownerPseudo, int ownerId, String ownerAvatar) {
        super(message, timeStamp, ownerPseudo, ownerId, ownerAvatar);
    }


    /**
     * The notifId argument is stored as notifItemId. requestId stays null, and in SQL "requestId =
     * :requestId" is never true for NULL, so NotifDao lookups by request miss this row until
     * setRequestId is called.
     */
    @Ignore
    public NotifPrecis(String message, long timeStamp, String ownerPseudo, int ownerId, String ownerAvatar, String notifId, int notifType, int sharableId) {
        super(message, timeStamp, ownerPseudo, ownerId, ownerAvatar);
        this.notifItemId = notifId;
        this.notifType = notifType;
        this.sharableId = sharableId;
    }


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getNotifItemId() {
        return notifItemId;
    }

    public void setNotifItemId(String notifItemId) {
        this.notifItemId = notifItemId;
    }

    public int getNotificationState() {
        return notificationState;
    }

    public void setNotificationState(int notificationState) {
        this.notificationState = notificationState;
    }

    public int getNotifType() {
        return notifType;
    }

    public void setNotifType(int notifType) {
        this.notifType = notifType;
    }

    public int getSharableId() {
        return sharableId;
    }

    public void setSharableId(int sharableId) {
        this.sharableId = sharableId;
    }
}
