/*
 * Holds the fields and constructors shared by message-like rows; MessagePrecis and NotifPrecis
 * extend it. It carries no @Entity, so Room stores its non-ignored fields in each subclass's
 * table. The public tag holds the "NEW"/"OLD" read state that NotifDao counts and rewrites with
 * literal SQL. The linked-sharable fields are @Ignore, so they exist only in memory.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;

public class BaseMessagePrecis {

    /**
     * NotifDao repeats these two values as SQL literals, so a change here must be mirrored in
     * those queries.
     */
    @Ignore
    public static final String NEW_NOTIFICATION_TAG = "NEW";
    @Ignore
    public static final String OLD_NOTIFICATION_TAG = "OLD";

    @Ignore
    public static final int MAIN_MESSAGE_INDEX = 0;

    @Ignore
    public static final int MOMENT_DESCRIPTION_INDEX = 1;

    @Ignore
    public static final int MOMENT_MEDIA_INDEX = 2;




    /**
     * Protected so that subclass code such as MessagePrecis.equals can read it directly. A value
     * of 0 on insert lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    protected int id;
    private String message;
    private long timeStamp;
    private String ownerPseudo;
    private int ownerId;
    private String ownerAvatar;
    /**
     * Starts as "" for rows Room builds through the no-arg constructor, until the stored column
     * value is loaded.
     */
    public String tag = "";



    /**
     * -1 and "" mark that no sharable is linked. Because the fields are not persisted, they fall
     * back to these defaults on every row Room loads.
     */
    @Ignore
    private int linkedSharableId = -1;
    @Ignore
    private String linkedSharableType = "";


    /**
     * Room builds rows through this constructor.
     */
    public BaseMessagePrecis() {

    }

    /**
     * Every message built through this constructor starts unread, with tag "NEW".
     */
    @Ignore
    public BaseMessagePrecis(String message, long timeStamp, String ownerPseudo, int ownerId, String ownerAvatar) {
        this.message = message;
        this.timeStamp = timeStamp;
        this.ownerPseudo = ownerPseudo;
        this.ownerAvatar = ownerAvatar;
        this.ownerId = ownerId;
        tag = NEW_NOTIFICATION_TAG;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getOwnerPseudo() {
        return ownerPseudo;
    }

    public void setOwnerPseudo(String ownerPseudo) {
        this.ownerPseudo = ownerPseudo;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }


    public int getLinkedSharableId() {
        return linkedSharableId;
    }

    public void setLinkedSharableId(int linkedSharableId) {
        this.linkedSharableId = linkedSharableId;
    }

    public String getLinkedSharableType() {
        return linkedSharableType;
    }

    public void setLinkedSharableType(String linkedSharableType) {
        this.linkedSharableType = linkedSharableType;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }


}
