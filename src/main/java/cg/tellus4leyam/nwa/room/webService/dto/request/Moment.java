/*
 * Holds the fields of a moment request body, set once through the constructor. Only media can be
 * replaced afterwards, through setMedia. When a posted moment is stored locally, MomentPrecis
 * copies its description, media, type and privacy from this body.
 */
package cg.tellus4leyam.nwa.room.webService.dto.request;

import cg.tellus4leyam.nwa.room.entity.SharableConstraintPrecis;

/**
 * Body of a moment creation or edit. event and eventId both name the parent event (0 for a free
 * moment); type is "CHILD_EVENT" or "FREE_MOMENT"; media is the uploaded media URL.
 */
public class Moment {
    private int event;
    private int owner;
    private String media;
    private String description;
    private String type;
    private int privacy;
    private String[] tags;
    /**
     * constraints and personOfInterest can only be set through the constructor and have no
     * getters.
     */
    private SharableConstraintPrecis[] constraints;
    private String[] personOfInterest;
    private int eventId;

    public Moment(int event, int owner, String media, String description, String type, int privacy, String[] tags,
                  SharableConstraintPrecis[] constraints, String[] personOfInterest, int eventId) {
        this.event = event;
        this.owner = owner;
        this.media = media;
        this.description = description;
        this.type = type;
        this.privacy = privacy;
        this.tags = tags;
        this.constraints = constraints;
        this.personOfInterest = personOfInterest;
        this.eventId = eventId;
    }

    /**
     * Returns the event field. getEventId reads the separate eventId field, and the constructor
     * fills each from its own argument, so the two agree only when the caller passes equal values.
     */
    public int getEvent() {
        return event;
    }

    public int getOwner() {
        return owner;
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

    public String getType() {
        return type;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String[] getTags() {
        return tags;
    }

    public int getEventId() {
        return eventId;
    }
}
