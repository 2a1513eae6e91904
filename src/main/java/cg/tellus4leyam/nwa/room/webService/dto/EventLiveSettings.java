/*
 * Holds an event's live settings: a map from string keys to integer values plus three boolean
 * switches that are false unless set, read and written through plain getters and setters.
 */
package cg.tellus4leyam.nwa.room.webService.dto;

import java.util.HashMap;

public class EventLiveSettings {
    /**
     * Starts as an empty map, so a default-built instance returns a map here; the constructor and
     * setter replace it with whatever map is passed.
     */
    private HashMap<String, Integer> admn = new HashMap<>();
    private boolean autoAcceptParticipation = false;
    private boolean strictSharingMode = false;
    private boolean participantsCanInvite = false;

    public EventLiveSettings() { }

    /**
     * Parameters come in a different order from the fields: participantsCanInvite is third and
     * strictSharingMode last, so callers must match that order.
     */
    public EventLiveSettings(HashMap<String, Integer> admn, boolean autoAcceptParticipation, boolean participantsCanInvite, boolean strictSharingMode) {
        this.admn = admn;
        this.strictSharingMode = strictSharingMode;
        this.autoAcceptParticipation = autoAcceptParticipation;
        this.participantsCanInvite = participantsCanInvite;
    }

    public boolean isStrictSharingMode() {
        return strictSharingMode;
    }

    public void setStrictSharingMode(boolean strictSharingMode) {
        this.strictSharingMode = strictSharingMode;
    }

    /**
     * Returns the stored map itself, so changes made through the result show up in this object.
     */
    public HashMap<String, Integer> getAdmn() {
        return admn;
    }

    public void setAdmn(HashMap<String, Integer> admn) {
        this.admn = admn;
    }

    public boolean isAutoAcceptParticipation() {
        return autoAcceptParticipation;
    }

    public void setAutoAcceptParticipation(boolean autoAcceptParticipation) {
        this.autoAcceptParticipation = autoAcceptParticipation;
    }

    public boolean isParticipantsCanInvite() {
        return participantsCanInvite;
    }

    public void setParticipantsCanInvite(boolean participantsCanInvite) {
        this.participantsCanInvite = participantsCanInvite;
    }
}
