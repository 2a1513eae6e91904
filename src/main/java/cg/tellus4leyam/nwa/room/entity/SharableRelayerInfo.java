package cg.tellus4leyam.nwa.room.entity;

import androidx.room.ColumnInfo;

/**
 * The user through whom a sharable reached the feed, kept embedded in the event and moment rows
 * under the event_relayer_ and moment_relayer_ prefixes. A sharable nobody relayed has none.
 */
public class SharableRelayerInfo {

    @ColumnInfo(name = "uid")
    private int id;
    private String pseudo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPseudo() {
        return pseudo;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }
}
