/*
 * Room entity for an event sharable that extends ShareableFlag. Counters, location and
 * like/relay/participation flags are persisted, while constraints, latest, owner,
 * personOfInterest, state and relayer are @Ignore and in memory only. Instances come from Room's
 * no-arg constructor, from an Event built by the connected user, or from fromMomentShellDTO, which
 * unpacks an event carried inside a MomentPrecis. equals and hashCode cover the persisted scalars,
 * the description and two arrays.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;

import java.util.Arrays;
import java.util.Objects;

@Entity
public class EventPrecis extends ShareableFlag {

    @PrimaryKey
    private int id;

    private String description;

    private String media;

    /**
     * Seconds, not milliseconds: each constructor that sets it divides System.currentTimeMillis()
     * by 1000.
     */
    private long createdAt;

    private int privacy;


    private long views;

    private long commentCount;

    private double lat;

    private double lng;

    private long likes;

    private boolean isParticipating;
    private boolean hasLiked;
    private boolean hasRelayed = false;

    @Ignore
    private SharableConstraintPrecis[] constraints;

    /**
     * Starts as an empty array rather than null, and fromMomentShellDTO also stores an empty array
     * when the moment has no entries.
     */
    @Ignore
    private String[] latest = {};

    @Ignore
    private OwnerInfo owner;

    @Ignore
    private String[] personOfInterest;

    /**
     * Holds "EN_COURS" until setState is called; fromMomentShellDTO overwrites it with the
     * moment's type.
     */
    @Ignore
    private String state = "EN_COURS";

    @Ignore
    private SharableRelayerInfo relayer;


    /**
     * Room builds rows through this constructor. The "now" timestamp is replaced when Room loads
     * the stored createdAt column.
     */
    public EventPrecis() {
        createdAt = System.currentTimeMillis() / 1000L;
    }

    /**
     * Accepts only an Event whose owner equals the connected user's id and throws otherwise. The
     * owner info is copied from the connected user's id, photo and pseudo; views and likes start
     * at 0, constraints and persons of interest are empty, and isParticipating is true.
     */
    @Ignore
    public EventPrecis(int id, Event IEvent) throws Exception {
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if (IEvent.getOwner() != connectedUser.id) {
            throw new Exception("this constructor can only be used for moments created by the connected user");
        }
        this.id = id;
        this.description = IEvent.getDescription();
        this.media = IEvent.getMedia();
        // 123456789 ms becomes 123456 s through integer division.
        this.createdAt = System.currentTimeMillis() / 1000L;
        this.views = 0;
        this.likes = 0;
        this.owner = new OwnerInfo(connectedUser.id, connectedUser.photo, connectedUser.pseudo);
        this.constraints = new SharableConstraintPrecis[0];
        this.isParticipating = true;
        personOfInterest = new String[0];
    }

    /**
     * Leaves privacy, lat, lng, commentCount and hasLiked at zero or false, leaves
     * personOfInterest and relayer null, and keeps the default state.
     */
    public EventPrecis(int id, String description, String media, long createdAt, long views, long likes, OwnerInfo owner, SharableConstraintPrecis[] constraints, boolean isParticipating) {
        this.id = id;
        this.description = description;
        this.media = media;
        this.createdAt = createdAt;
        this.views = views;
        this.likes = likes;
        this.owner = owner;
        this.constraints = constraints;
        this.isParticipating = isParticipating;
    }

    @Override
    public SharableRelayerInfo getRelayer() {
        return relayer;
    }

    public void setRelayer(SharableRelayerInfo relayer) {
        this.relayer = relayer;
    }

    public void setHasRelayed(boolean hasRelayed) {
        this.hasRelayed = hasRelayed;
    }

    public boolean isHasRelayed() {
        return hasRelayed;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setPersonOfInterest(String[] personOfInterest) {
        this.personOfInterest = personOfInterest;
    }

    public String[] getPersonOfInterest() {
        return personOfInterest;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public OwnerInfo getOwner() {
        return owner;
    }

    public void setOwner(OwnerInfo owner) {
        this.owner = owner;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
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

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public SharableConstraintPrecis[] getConstraints() {
        return constraints;
    }

    public void setConstraints(SharableConstraintPrecis[] constraints) {
        this.constraints = constraints;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isParticipating() {
        return isParticipating;
    }

    public void setParticipating(boolean participating) {
        isParticipating = participating;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String[] getLatest() {
        return latest;
    }

    public void setLatest(String[] latest) {
        this.latest = latest;
    }

    // Rebuilds an event from a moment whose description and media carry the packed event info
    public static EventPrecis fromMomentShellDTO(MomentPrecis shellDTO) {
        // The parsed array must have at least nine entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException. Entries 0 to 5 become the description, 6 the person of
        // interest, and 7 and 8 the latitude and longitude.
        EventInfoManager infoManager = EventInfoManager.getInstance();
        String[] events = infoManager.parseEventInfo(shellDTO.description);
        // Rejoins the first six parts with the literal separator; parts a to f give
        // "a#~@sep##~b#~@sep##~c#~@sep##~d#~@sep##~e#~@sep##~f".
        String eventDescription = events[0] +"#~@sep##~" +events[1] +"#~@sep##~" +events[2] +"#~@sep##~" +events[3] +"#~@sep##~" +events[4] +"#~@sep##~" +events[5];
        String eventLatitude = events[7];
        String eventLongitude= events[8];
        String interestingPerson = events[6];
        // String.split returns a one-element array holding the whole string when the marker is
        // absent, so an empty media gives [""], which the check below turns into an empty array.
        String[] latest = shellDTO.media.split("#~5bdc2c142c0f11ebadc10242ac120002~");
        // Views are set to -1 and media to "". Participation is true only when eventParent equals
        // 1.
        EventPrecis syntheticEvent = new EventPrecis(shellDTO.id, eventDescription, "", shellDTO.createdAt, -1, shellDTO.likes, shellDTO.owner, new SharableConstraintPrecis[0], shellDTO.eventParent == 1);
        syntheticEvent.setPrivacy(shellDTO.privacy);
        syntheticEvent.setHasLiked(shellDTO.isHasLiked());
        syntheticEvent.setHasRelayed(shellDTO.isHasRelayed());
        syntheticEvent.setPersonOfInterest(new String[]{interestingPerson});
        // Double.parseDouble throws NumberFormatException if entry 7 or 8 is not numeric.
        syntheticEvent.setLat(Double.parseDouble(eventLatitude));
        syntheticEvent.setLng(Double.parseDouble(eventLongitude));
        syntheticEvent.setState(shellDTO.type);
        syntheticEvent.setRelayer(shellDTO.getRelayer());
        // Keeps the split result unless it is a single blank entry: "" or "  " yields new
        // String[0], "x" yields ["x"], and two marker-separated values yield two entries.
        if (latest.length != 1 || !latest[0].trim().isEmpty()) {
            syntheticEvent.setLatest(latest);
        } else {
            syntheticEvent.setLatest(new String[0]);
        }
        return  syntheticEvent;
    }


    /**
     * Leaves out owner, media, constraints, state, relayer and commentCount, so two events
     * differing only in those fields are equal. The getClass check means a subclass instance never
     * equals an EventPrecis.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EventPrecis that = (EventPrecis) obj;
        return id == that.id &&
                privacy == that.privacy &&
                createdAt == that.createdAt &&
                views == that.views &&
                likes == that.likes &&
                isParticipating == that.isParticipating &&
                hasLiked == that.hasLiked &&
                hasRelayed == that.hasRelayed &&
                Double.compare(that.lat, lat) == 0 &&
                Double.compare(that.lng, lng) == 0 &&
                description.equals(that.description) &&
                Arrays.equals(personOfInterest, that.personOfInterest) &&
                Arrays.equals(latest, that.latest);
    }

    /**
     * Hashes a subset of the fields that equals compares (lat and lng are left out), so equal
     * objects still hash alike. Arrays.hashCode returns 0 for a null array.
     */
    @Override
    public int hashCode() {
        int result = Objects.hash(id, privacy, description, createdAt, views, likes, isParticipating, hasLiked, hasRelayed);
        result = 31 * result + Arrays.hashCode(personOfInterest);
        result = 31 * result + Arrays.hashCode(latest);
        return result;
    }
}
