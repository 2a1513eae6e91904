package cg.tellus4leyam.nwa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.room.webService.dto.request.RequestCustomObjectBodies;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import java.time.Duration;
import org.robolectric.shadows.ShadowLooper;

/** Set-up requests to the backend replacement, reads of the realtime database replacement, and waits, for the social tests. */
public final class SocialSteps {
    private SocialSteps() { }

    /** The id the backend replacement gave a user (POST /api/users/login). */
    public static int userId(String phone, String password) {
        String users = loginAnswer(phone, password);
        return new Gson().fromJson(users, JsonArray.class).get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The user as the backend replacement has it (POST /api/users/login answer, JSON). */
    public static String loginAnswer(String phone, String password) {
        return http("POST", "/api/users/login", null, new RequestCustomObjectBodies.User.LoginParameters(phone, password));
    }

    /** Set-up on the server: follower follows followed (PUT /api/user/follow as follower). */
    public static void follows(int follower, int followed) {
        http("PUT", "/api/user/follow", "sid:" + follower, new RequestCustomObjectBodies.User.FollowParameter(followed));
    }

    private static String http(String method, String path, String token, Object body) {
        TellusTestBase.Answer a = TellusTestBase.request(method, path, new Gson().toJson(body), token);
        if (a.code != 200) throw new AssertionError(method + " " + path + ": " + a.code);
        return a.body;
    }

    /** The value at path in the realtime database replacement. */
    public static DataSnapshot snapshot(String path) {
        DataSnapshot[] got = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot s) { got[0] = s; }
            @Override public void onCancelled(DatabaseError e) { }
        });
        ShadowLooper.idleMainLooper();
        return got[0];
    }

    /** Lets the main looper's clock run on (for the app's delayed coroutines). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen shown in AppHome's selected tab. */
    public static androidx.fragment.app.Fragment shown(cg.tellus4leyam.nwa.uiController.home.AppHome home) {
        androidx.fragment.app.Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the profile tab, then its settings action; returns the settings screen. */
    public static cg.tellus4leyam.nwa.uiController.settings.TellusSettingsFragment openSettings(
            cg.tellus4leyam.nwa.uiController.home.AppHome home) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_nav))
                .setSelectedItemId(R.id.profile_graph);
        await(() -> shown(home) instanceof cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragment);
        shown(home).requireView().findViewById(R.id.third_action).performClick();
        await(() -> shown(home) instanceof cg.tellus4leyam.nwa.uiController.settings.TellusSettingsFragment);
        return (cg.tellus4leyam.nwa.uiController.settings.TellusSettingsFragment) shown(home);
    }

    /** Log out from the settings: the logout row, then "yes"; returns the LoginActivity it starts. */
    public static android.content.Intent logOut(cg.tellus4leyam.nwa.uiController.home.AppHome home) {
        cg.tellus4leyam.nwa.uiController.settings.TellusSettingsFragment settings = openSettings(home);
        settings.findPreference(home.getString(R.string.pref_log_out_key)).performClick();
        idleFor(100);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        android.content.Intent[] found = new android.content.Intent[1];
        await(() -> {
            android.content.Intent i;
            while ((i = shadowOf(home).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void await(java.util.function.BooleanSupplier cond) {
        TellusTestBase.waitFor("a social step", 10, 0, cond);
    }

    /** The user list of the sheet shown last, or null (over a turned home its Play services dialog shows too). */
    public static RecyclerView shownUsers() {
        RecyclerView found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.users) != null) found = d.findViewById(R.id.users);
        return found;
    }

    /** Lays a list out 1000 px high (Robolectric leaves lists in bottom sheets 0 px high). */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return list;
    }
}
