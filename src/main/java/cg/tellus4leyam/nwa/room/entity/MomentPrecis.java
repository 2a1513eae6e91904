/*
 * Represents a moment as a row of the moment table, with every column named under the moment_
 * prefix and the owner and relayer stored as embedded columns. Room reads and writes it through
 * the no-argument constructor and the accessors. The two @Ignore constructors serve app code: one
 * copies a server-side moment field by field, and the other turns a just-posted Moment request
 * body into a row owned by the connected user. getOwner and getRelayer override ShareableFlag
 * accessors, so both can be read through that supertype.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

/**
 * A moment (photo or short video) as the feeds show it. eventParent is the id of the event the
 * moment was posted in, 0 or less for a free moment. createdAt is in epoch seconds.
 */
@Entity(tableName = "moment")
public class MomentPrecis extends ShareableFlag {

    /**
     * The key is taken from the caller, not generated by Room.
     */
    @PrimaryKey
    @ColumnInfo(name = "moment_id")
    int id;

    @ColumnInfo(name = "moment_likes")
    long likes;

    @ColumnInfo(name = "moment_created_at")
    long createdAt;

    @ColumnInfo(name = "moment_views")
    long views;

    @ColumnInfo(name = "moment_medias")
    String media;

    @ColumnInfo(name = "moment_description")
    String description;

    /**
     * "FREE_MOMENT" or "CHILD_EVENT"; a moment that carries an event's packed info holds the
     * event state here.
     */
    @ColumnInfo(name = "moment_type")
    String type;

    @ColumnInfo(name = "moment_privacy")
    int privacy;

    /**
     * Neither app-code constructor sets commentCount, hasRelayed or hasLiked, so they stay 0 and
     * false until a setter fills them.
     */
    @ColumnInfo(name = "moment_comment_count")
    private int commentCount;

    @ColumnInfo(name = "moment_has_relayed")
    private boolean hasRelayed;

    @ColumnInfo(name = "moment_has_liked")
    private boolean hasLiked;

    @ColumnInfo(name = "moment_event_parent_id")
    int eventParent;

    /**
     * Both OwnerInfo and SharableRelayerInfo name their id column uid. The two prefixes turn these
     * into moment_owner_uid and moment_relayer_uid, so the embedded columns cannot clash in one
     * table.
     */
    @Embedded(prefix = "moment_owner_")
    OwnerInfo owner;

    @Embedded(prefix = "moment_relayer_")
    private SharableRelayerInfo relayer;

    public MomentPrecis() {
    }

    /**
     * Sets every column except commentCount, hasRelayed, hasLiked and relayer, which keep their
     * defaults of 0, false, false and null.
     */
    @Ignore
    public MomentPrecis(int id, OwnerInfo owner, long likes, long createdAt, long views, String media, String description, String type, int privacy, int eventParent) {
        this.id = id;
        this.owner = owner;
        this.likes = likes;
        this.createdAt = createdAt;
        this.views = views;
        this.media = media;
        this.description = description;
        this.type = type;
        this.privacy = privacy;
        this.eventParent = eventParent;
    }

    /**
     * A moment the connected user has just posted, under the id the server gave it. Counters start
     * at 0 and the owner is the connected user.
     */
    @Ignore
    public MomentPrecis(int id, Moment moment) {
        // The connected user must already be set before this constructor runs, since its id, photo
        // and pseudo are read below to build the owner.
        UserPrecis connectedUser = AppHome.getConnectedUser();
        this.id = id;
        this.description = moment.getDescription();
        this.media = moment.getMedia();
        this.type = moment.getType();
        this.privacy = moment.getPrivacy();
        // createdAt is kept in seconds, so the millisecond clock is divided by 1000 and truncated;
        // for example, 12345678 ms gives 12345.
        this.createdAt = System.currentTimeMillis() / 1000L;
        // Only id, photo and pseudo are filled in; uidAndToken and dob stay null on this owner.
        this.owner = new OwnerInfo(connectedUser.id, connectedUser.photo, connectedUser.pseudo);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getViews() {
        return views;
    }

    public void setViews(long views) {
        this.views = views;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isHasRelayed() {
        return hasRelayed;
    }

    public void setHasRelayed(boolean hasRelayed) {
        this.hasRelayed = hasRelayed;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public int getEventParent() {
        return eventParent;
    }

    public void setEventParent(int eventParent) {
        this.eventParent = eventParent;
    }

    @Override
    public OwnerInfo getOwner() {
        return owner;
    }

    public void setOwner(OwnerInfo owner) {
        this.owner = owner;
    }

    @Override
    public SharableRelayerInfo getRelayer() {
        return relayer;
    }

    public void setRelayer(SharableRelayerInfo relayer) {
        this.relayer = relayer;
    }
}
