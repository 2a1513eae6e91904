package cg.tellus4leyam.nwa.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A user as lists show one: id, avatar, username and the connected user's follow and discovery
 * state towards them. name and prenom come from the server but are not kept in lightweight_user.
 */
@Entity(tableName = "lightweight_user")
public class UserLightPrecis {

    @PrimaryKey
    @ColumnInfo(name = "uid")
    protected int id;
    protected String photo;
    protected String pseudo;
    private boolean isFollowing;
    private boolean isDiscovered;
    private String dob;

    @Ignore
    private String name;
    @Ignore
    private String prenom;

    /**
     * Set by the server when the user already belongs to the event being edited.
     */
    @Ignore
    private boolean isIncluded;

    public UserLightPrecis() {
    }

    @Ignore
    public UserLightPrecis(int id, String pseudo, String name, String photo, String prenom) {
        this.id = id;
        this.pseudo = pseudo;
        this.name = name;
        this.photo = photo;
        this.prenom = prenom;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * The setter Kotlin's `isFollowing` property assigns through.
     */
    public void setFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean isDiscovered() {
        return isDiscovered;
    }

    public void setIsDiscovered(boolean isDiscovered) {
        this.isDiscovered = isDiscovered;
    }

    public boolean isIncluded() {
        return isIncluded;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
