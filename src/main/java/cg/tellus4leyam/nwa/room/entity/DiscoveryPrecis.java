/*
 * Room entity that extends UserLightPrecis with discoveryId and lastFeedId columns. Both
 * constructors call setIsDiscovered(true) before anything else. newContent is @Ignore, so it lives
 * only in memory.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity
public class DiscoveryPrecis extends UserLightPrecis {



    private int discoveryId;

    private int lastFeedId;


    /**
     * Not stored, so it is false on every loaded row until setNewContent is called.
     */
    @Ignore
    private boolean newContent;


    public DiscoveryPrecis() {
        setIsDiscovered(true);
    }

    /**
     * Passes the identity fields to the parent constructor, then marks the instance discovered and
     * stores the last feed id.
     */
    public DiscoveryPrecis(int id, String pseudo, String photo, String phone, String status, int lastFeedId) {
        super(id, pseudo, photo, phone, status);
        setIsDiscovered(true);
        this.lastFeedId = lastFeedId;
    }

    public int getDiscoveryId() {
        return discoveryId;
    }

    public void setDiscoveryId(int discoveryId) {
        this.discoveryId = discoveryId;
    }

    public int getLastFeedId() {
        return lastFeedId;
    }

    public void setLastFeedId(int lastFeedId) {
        this.lastFeedId = lastFeedId;
    }

    public void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }

    public boolean isNewContent() {
        return newContent;
    }
}
