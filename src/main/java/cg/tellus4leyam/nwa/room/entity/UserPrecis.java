package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * The full user, as stored in the user table for the connected user: the lightweight fields plus
 * name, sex, age, phone number, the REST token, the follow counts and the messaging token.
 */
@Entity(tableName = "user")
public class UserPrecis extends UserLightPrecis {

    private String sex;
    private int age;
    private String number;
    private String authToken;
    private int follower;
    private int following;
    private String uidAndToken;

    /** An empty user stands for a refused request: its id is -1, as the callers test id >= 0. */
    public UserPrecis() {
        id = -1;
    }

    @Ignore
    public UserPrecis(int id, String pseudo, String name, String photo, String prenom, String sex, int age, String number) {
        super(id, pseudo, name, photo, prenom);
        this.sex = sex;
        this.age = age;
        this.number = number;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public String getUidAndToken() {
        return uidAndToken;
    }

    public void setUidAndToken(String uidAndToken) {
        this.uidAndToken = uidAndToken;
    }
}
