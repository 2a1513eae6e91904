package cg.tellus4leyam.nwa.room.entity;

import androidx.room.ColumnInfo;

/**
 * Owner of a sharable, kept embedded in the event and moment rows under the event_owner_ and
 * moment_owner_ prefixes. It is also the value written at users/{id} in the realtime database,
 * where uidAndToken carries the device's messaging token.
 */
public class OwnerInfo {

    @ColumnInfo(name = "uid")
    private int id;
    private String photo;
    private String pseudo;
    private String uidAndToken;
    private String dob;

    public OwnerInfo() {
    }

    public OwnerInfo(int id, String photo, String pseudo) {
        this.id = id;
        this.photo = photo;
        this.pseudo = pseudo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPseudo() {
        return pseudo;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public String getUidAndToken() {
        return uidAndToken;
    }

    public void setUidAndToken(String uidAndToken) {
        this.uidAndToken = uidAndToken;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
