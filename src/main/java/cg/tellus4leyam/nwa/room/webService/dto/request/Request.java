/*
 * Carries one request from an owner id to a destination id, with a dealWith string, an integer
 * element and a requestType string. The class constants supply the type and response codes, but no
 * setter checks requestType against them.
 */
package cg.tellus4leyam.nwa.room.webService.dto.request;

public class Request {
    /**
     * Type codes for requestType; they are plain strings, so comparisons must use equals rather
     * than ==.
     */
    public static final String TYPE_OTHER = "OTH";
    public static final String TYPE_PARTICIPATION = "PARTICIPA";
    public static final String TYPE_INVITATION = "INVIT";
    public static final String TYPE_CONTRIBUTE = "CONTRIBUTE";

    /**
     * Response codes kept beside the type codes; this class has no field of its own that holds a
     * response.
     */
    public static final String RESPONSE_ACCEPTED = "ACCEPT";
    public static final String RESPONSE_DENIED = "DENIED";

    private int owner;
    private int destination;
    private String dealWith;
    private int element;
    private String requestType;

    public Request() { }

    /**
     * Stores each argument as given with no checks, so requestType may be any string, including
     * one outside the TYPE_ constants, or null.
     */
    public Request(int owner, int destination, String dealWith, int element, String requestType) {
        this.owner = owner;
        this.destination = destination;
        this.dealWith = dealWith;
        this.element = element;
        this.requestType = requestType;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getDestination() {
        return destination;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }

    public String getDealWith() {
        return dealWith;
    }

    public void setDealWith(String dealWith) {
        this.dealWith = dealWith;
    }

    public int getElement() {
        return element;
    }

    public void setElement(int element) {
        this.element = element;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
