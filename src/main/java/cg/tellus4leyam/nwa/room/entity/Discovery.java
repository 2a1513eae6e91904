package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Discovery {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int connectedUserId;
    private int userLightId;

    /**
     * Leaves id at 0, so insertion assigns a fresh key.
     */
    @Ignore
    public Discovery(int connectedUserId, int userLightId) {
    this.connectedUserId = connectedUserId;
    this.userLightId = userLightId;
    }

    public Discovery() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConnectedUserId() {
        return connectedUserId;
    }

    public void setConnectedUserId(int connectedUserId) {
        this.connectedUserId = connectedUserId;
    }

    public int getUserLightId() {
        return userLightId;
    }

    public void setUserLightId(int userLightId) {
        this.userLightId = userLightId;
    }
}
