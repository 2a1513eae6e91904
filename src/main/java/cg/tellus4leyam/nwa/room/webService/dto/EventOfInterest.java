package cg.tellus4leyam.nwa.room.webService.dto;

/**
 * An event the user follows closely, stored under interests/event/{userId}/{eventId}. The no-arg
 * constructor and the setters let the database map it as a bean.
 */
public class EventOfInterest {
    private String eventName;
    private int eventId;

    public EventOfInterest() { }

    public EventOfInterest(String eventName, int eventId) {
        this.eventName = eventName;
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
