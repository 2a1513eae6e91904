/*
 * Room entity for a request record, storing a name, creation time, dealWith, type, element id and
 * response. It is a plain getter/setter bean. The string constants, grouped as TYPE_, DW_ and
 * RESPONSE_, match the type, dealWith and response columns.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RequestPrecis {
    public static final String TYPE_CONTRIBUTE = "CONTRIBUTE";
    public static final String TYPE_INVITATION = "INVIT";
    public static final String TYPE_PARTICIPATION = "PARTICIPA";
    public static final String TYPE_OTHER = "OTH";

    public static final String DW_EVENTS = "DW_EVENTS";
    public static final String DW_USERS = "DW_USERS";
    public static final String DW_OTHER = "DW_OTH";


    public static final String RESPONSE_ACCEPTED = "ACCEPT";
    public static final String RESPONSE_DENIED = "DENIED";

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private long createdAt;
    private String dealWith;
    private String type;
    private int element;
    private String response;

    /**
     * Room builds rows through this constructor and then calls the setters.
     */
    public RequestPrecis() {
    }

    public RequestPrecis(int id, String name, long createdAt, String dealWith, String type, int element, String response) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.dealWith = dealWith;
        this.type = type;
        this.element = element;
        this.response = response;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getDealWith() {
        return dealWith;
    }

    public void setDealWith(String dealWith) {
        this.dealWith = dealWith;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getElement() {
        return element;
    }

    public void setElement(int element) {
        this.element = element;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
