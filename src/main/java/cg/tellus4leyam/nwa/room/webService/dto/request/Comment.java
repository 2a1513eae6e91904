/*
 * Carries the fields of a new comment as a request body that cannot change after construction: the
 * constructor sets all five fields and only getters are exposed. The author and the commented item
 * are sent as plain int ids.
 */
package cg.tellus4leyam.nwa.room.webService.dto.request;

/**
 * Body of a comment on an event or a moment; sharableType is "event" or "moment".
 */
public class Comment {
    private int likeCounter;
    private String sharableType;
    private int sharableId;
    /**
     * The author's user id, not an OwnerInfo.
     */
    private int owner;
    private String content;

    public Comment(int likeCounter, String sharableType, int sharableId, int owner, String content) {
        this.likeCounter = likeCounter;
        this.sharableType = sharableType;
        this.sharableId = sharableId;
        this.owner = owner;
        this.content = content;
    }

    public int getLikeCounter() {
        return likeCounter;
    }

    public String getSharableType() {
        return sharableType;
    }

    public int getSharableId() {
        return sharableId;
    }

    public int getOwner() {
        return owner;
    }

    public String getContent() {
        return content;
    }
}
