package cg.tellus4leyam.nwa.uiController.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.dao.UserDao;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonParser;

/** Helpers of the home and feed tests: the signed-in home screen, the backend, the realtime database. */
public abstract class HomeTestBase extends TellusTestBase {

    protected static final String PASSWORD = "secret1";

    /** A user registered on the backend replacement (username: the name in lower case); returns its id. */
    protected static int newUser(String phone, String name) {
        createUser(phone, PASSWORD, name, name.toLowerCase());
        String out = backend("POST", "/api/users/login",
                "{\"identifier\":\"" + phone + "\",\"password\":\"" + PASSWORD + "\"}", 0);
        return new JsonParser().parse(out).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Registers the user and signs in through the app; returns the home screen it lands on. */
    protected AppHome signInToHome(String phone, String name) {
        newUser(phone, name);
        return signIn(phone, PASSWORD);
    }

    /** One request to the backend replacement as user asUser (0: nobody); returns the body. */
    protected static String backend(String method, String path, String json, int asUser) {
        Answer a = request(method, path, json, asUser > 0 ? "sid:" + asUser : null);
        assertTrue(method + " " + path + " -> " + a.code, a.code == 200);
        return a.body;
    }

    /** The value at path in the realtime database replacement (maps, lists, plain values), or null. */
    protected static Object rtdb(String path) {
        Object[] value = {null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
        idle();
        return value[0];
    }

    protected UserDao room() {
        return ((TellusApp) app).getDatabase().userDao();
    }

    /** The screen shown in the selected tab. */
    protected static Fragment shown(AppHome home) {
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
