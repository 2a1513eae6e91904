/*
 * Holds the nine fields of a user body, all set once by the constructor and read back through
 * getters; pseudo is the only field that can be replaced afterwards, through setPseudo.
 */
package cg.tellus4leyam.nwa.room.webService.dto.request;

/**
 * Body of a user creation or profile edit. prenom holds the bio, uidAndToken the Firebase uid. An
 * empty password leaves the stored one unchanged on edit.
 */
public class User {
    private String number;
    private String name;
    private String sex;
    private String prenom;
    private String pseudo;
    /**
     * A primitive, so a body always carries some age, with no null to mark it as missing.
     */
    private int age;
    private String photo;
    private String uidAndToken;
    private String password;

    /**
     * Arguments follow the field order, so prenom (fourth) comes before pseudo (fifth); swapping
     * two of the String arguments still compiles, so callers must keep this order.
     */
    public User(String number, String name, String sex, String prenom, String pseudo, int age, String photo,
                String uidAndToken, String password) {
        this.number = number;
        this.name = name;
        this.sex = sex;
        this.prenom = prenom;
        this.pseudo = pseudo;
        this.age = age;
        this.photo = photo;
        this.uidAndToken = uidAndToken;
        this.password = password;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPrenom() {
        return prenom;
    }

    public String getPseudo() {
        return pseudo;
    }

    /**
     * The one setter, which lets the pseudo be changed on a body that is already built.
     */
    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public int getAge() {
        return age;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUidAndToken() {
        return uidAndToken;
    }

    public String getPassword() {
        return password;
    }
}
