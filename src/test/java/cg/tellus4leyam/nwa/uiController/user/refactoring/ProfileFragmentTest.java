/*
 * Drives the profile screens through the UI for a signed-in account that has one follower. From
 * its own profile it opens the followers sheet, then that follower's profile and its tabs, and
 * there it follows, unfollows and opens a chat. Each step waits on a condition through waitFor,
 * because requests and fragment changes finish later than the click that starts them. The follow
 * is checked in four places: the connected user, the local database row, the notification tree and
 * the other user's login answer.
 */
package cg.tellus4leyam.nwa.uiController.user.refactoring;

import static cg.tellus4leyam.nwa.SocialSteps.follows;
import static cg.tellus4leyam.nwa.SocialSteps.idleFor;
import static cg.tellus4leyam.nwa.SocialSteps.laidOut;
import static cg.tellus4leyam.nwa.SocialSteps.shown;
import static cg.tellus4leyam.nwa.SocialSteps.snapshot;
import static cg.tellus4leyam.nwa.SocialSteps.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.messaging.refactor.MessageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileFragmentTest extends TellusTestBase {

    /**
     * Job 40: your profile counts your follower and cannot follow you; the followers list opens their profile, with its
     * events and moments tabs, where you follow them (server, notification 36, the counts),
     * unfollow them, and message them.
     */
    @Test
    public void followersListOpensAProfileToFollowUnfollowAndMessage() {
        // Fay's account is created first so her id can be read before the account that signs in is
        // created.
        createUser("+242066000002", "secret1", "Fay", "fay6");
        int fay = userId("+242066000002", "secret1");
        createUser("+242066000001", "secret1", "Gus", "gus6");
        int me = userId("+242066000001", "secret1");
        // This single follow is what the follower count, the one-row followers sheet and the later
        // profile all depend on.
        follows(fay, me);
        AppHome home = signIn("+242066000001", "secret1");

        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.profile_graph);
        waitFor("my profile", () -> shown(home) instanceof ProfileFragment);
        View profile = shown(home).requireView();
        // Only the digit is matched, so surrounding text in the count view does not matter.
        waitFor("my follower count", () -> ((TextView) profile.findViewById(R.id.folwr_count)).getText().toString().contains("1"));
        // following oneself is not attempted: the tap on one's own profile starts no request
        profile.findViewById(R.id.profile_follow_action).findViewById(R.id.follow_bt).performClick();
        // The button binding is read after the click so its processing flag shows whether the tap
        // on one's own profile started anything.
        cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBinding own =
                androidx.databinding.DataBindingUtil.getBinding(profile.findViewById(R.id.profile_follow_action));
        assertTrue(!own.getProcessing());
        profile.findViewById(R.id.folwr_count).performClick();
        // users() is null until the sheet shows, and the null check comes first so getAdapter is
        // never called on null.
        waitFor("my followers", () -> users() != null && users().getAdapter().getItemCount() == 1);
        laidOut(users()).getChildAt(0).findViewById(R.id.owner_username).performClick();
        idleFor(1000);
        // Both screens are ProfileFragment, so the test compares against the first view to know
        // that Fay's profile has replaced the user's own.
        waitFor("Fay's profile", () -> shown(home) instanceof ProfileFragment && shown(home).requireView() != profile);
        View faysProfile = shown(home).requireView();
        assertEquals("fay6", ((TextView) faysProfile.findViewById(R.id.user_big_pseudo)).getText().toString());
        // the home header names the profile opened from the list
        assertEquals("Profile • fay6", ((TextView) home.findViewById(R.id.app_name_tv)).getText().toString());
        // The tabs live in the profile's child fragment manager; events is the tab shown first,
        // and moments follows the click on R.id.moment.
        androidx.fragment.app.FragmentManager tabs = shown(home).getChildFragmentManager();
        waitFor("the events tab", () -> tabs.findFragmentById(R.id.fragment_switch) instanceof ProfileEventFragment);
        faysProfile.findViewById(R.id.moment).performClick();
        waitFor("the moments tab", () -> tabs.findFragmentById(R.id.fragment_switch) instanceof ProfileMomentFragment);

        View followBt = faysProfile.findViewById(R.id.profile_follow_action).findViewById(R.id.follow_bt);
        followBt.performClick();
        waitFor("the follow", () -> AppHome.getConnectedUser().getFollowing() == 1);
        assertEquals(1, ((cg.tellus4leyam.nwa.general.TellusApp) app).getDatabase().userDao()
                .getUserByPhone("+242066000001").getFollowing());
        waitFor("notification 36", () -> snapshot("notifications/" + fay + "/36").getValue() != null);
        // The server's count on Fay's side: her login answer carries one follower.
        assertTrue(cg.tellus4leyam.nwa.SocialSteps.loginAnswer("+242066000002", "secret1").contains("\"follower\":1"));

        faysProfile.findViewById(R.id.profile_follow_action).findViewById(R.id.unfollow_bt).performClick();
        waitFor("the unfollow", () -> AppHome.getConnectedUser().getFollowing() == 0);
        // Unfollowing must also delete the follow notification that the follow created.
        waitFor("notification 36 removed", () -> snapshot("notifications/" + fay + "/36").getValue() == null);

        faysProfile.findViewById(R.id.first_action).performClick();
        // idle() lets the click post its intent before the next started activity is read.
        idle();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(fay, MessageActivity.Companion.getSelectedConversationReceiver().getId());
    }

    /**
     * Returns null when no dialog exists or the latest one is hidden, so waitFor can keep polling
     * without an exception.
     */
    private static RecyclerView users() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet == null || !sheet.isShowing() ? null : sheet.findViewById(R.id.users);
    }
}
