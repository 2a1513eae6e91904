package cg.tellus4leyam.nwa.room.webService.dto.request;

import cg.tellus4leyam.nwa.room.entity.SharableConstraintPrecis;

/**
 * Body of an event creation or edit. description holds the packed event information (see
 * EventInfoManager), tags the hashtags with the name tag first, startDate the start as
 * "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd" for a birthday).
 */
public class Event {
    private SharableConstraintPrecis[] constraints;
    private String[] personOfInterest;
    private int owner;
    private int privacy;
    private String media;
    private String description;
    private String[] tags;
    private String startDate;
    /**
     * 10001 for a birthday event, 20002 for the others.
     */
    private int type;
    private double lat;
    private double lng;

    public Event(SharableConstraintPrecis[] constraints, String[] personOfInterest, int owner, int privacy,
                 String media, String description, String[] tags, String startDate) {
        this.constraints = constraints;
        this.personOfInterest = personOfInterest;
        this.owner = owner;
        this.privacy = privacy;
        this.media = media;
        this.description = description;
        this.tags = tags;
        this.startDate = startDate;
    }

    public int getOwner() {
        return owner;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getMedia() {
        return media;
    }

    public String getDescription() {
        return description;
    }

    public String[] getTags() {
        return tags;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
