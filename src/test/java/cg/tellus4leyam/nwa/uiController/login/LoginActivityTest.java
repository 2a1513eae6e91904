/*
 * Launches LoginActivity with Robolectric and checks where it leads. A fresh or signed-out start
 * shows the onboarding tips, with the login and reset forms behind them. A user who is signed in
 * and has a local record is handed straight to AppHome. current reads the fragment in the
 * fragment_switch container and is also used by the other login tests.
 */
package cg.tellus4leyam.nwa.uiController.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends TellusTestBase {

    /** Job 1: the onboarding tips show and page; "login or register" opens the login form. */
    @Test
    public void tipsShowAndPageThenTheLoginFormOpens() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        assertTrue(current(activity) instanceof OnBoardFragment);
        ViewPager pager = activity.findViewById(R.id.on_board_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Only the identity of the second dot's Drawable is compared: paging to item 1 must set a
        // different object, whatever it looks like.
        Drawable secondDotBefore = activity.findViewById(R.id.middle_tips_bubbles).getBackground();
        pager.setCurrentItem(1);
        idle();
        assertNotSame(secondDotBefore, activity.findViewById(R.id.middle_tips_bubbles).getBackground());

        activity.findViewById(R.id.login_or_register).performClick();
        idle();
        assertTrue(current(activity) instanceof LoginFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgot_password).getVisibility());

        activity.findViewById(R.id.forgot_password).performClick();
        idle();
        assertTrue(current(activity) instanceof ForgotPasswordFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_to_login).getVisibility());
    }

    /** Job 2: a signed-in user with a local record goes straight to AppHome, connected. */
    @Test
    public void signedInUserGoesStraightToAppHome() {
        signUpAndSignIn("+242060000201", "secret2", "Auto Start");
        int id = AppHome.getConnectedUser().getId();
        // Clearing the connected user lets the last assertion show that the relaunch restored it,
        // rather than that it was left over from sign-up.
        AppHome.setConnectedUser(null);

        LoginActivity relaunched = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(started(relaunched, AppHome.class));
        // LoginActivity must finish itself once it has started AppHome.
        assertTrue(relaunched.isFinishing());
        assertEquals(id, AppHome.getConnectedUser().getId());
    }

    /** Job 2, signed out: the local users are erased and the tips show. */
    @Test
    public void signedOutLaunchErasesLocalUsersAndShowsTips() {
        signUpAndSignIn("+242060000202", "secret2", "Gone Out");
        // Only Firebase is signed out here; the Room record stays until the next launch erases it.
        FirebaseAuth.getInstance().signOut();

        LoginActivity relaunched = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        assertNull(started(relaunched, AppHome.class));
        assertNull(((TellusApp) app).getDatabase().userDao().getUserByPhone("+242060000202"));
        assertTrue(current(relaunched) instanceof OnBoardFragment);
    }

    static Fragment current(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_switch);
    }
}
