package cg.tellus4leyam.nwa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.EventGalleryViewerFragment;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.MoreGalleryDialog;
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.DiscoveryFragment;
import cg.tellus4leyam.nwa.uiController.xpath.refactoring.TrendingEventAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.appcompat.app.AlertDialog;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.LoginActivity;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits that also move the main looper's clock on, so that frames (RecyclerView layout), delayed
 * posts and coroutine delays run, while the backend answers on its own threads.
 */
public final class Frames {
    private Frames() { }

    /**
     * TellusTestBase.signIn, with the SMS code read once the code dialog shows: signIn reads
     * PhoneAuthProvider.lastSentCode() before the backend has answered the login, so it gets none
     * (or an earlier test's code).
     */
    public static AppHome signIn(String phone, String password) {
        LoginActivity login = TellusTestBase.openLoginForm();
        TellusTestBase.submitLogin(login, phone, password);
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TellusTestBase.enterCode(PhoneAuthProvider.lastSentCode());
        until(() -> TellusTestBase.started(login, AppHome.class) != null);
        return Robolectric.buildActivity(AppHome.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The value at a path of the realtime database replacement (null when there is none). */
    public static Object value(String path) {
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot s) { out[0] = s.getValue(); }
            @Override public void onCancelled(DatabaseError e) { }
        });
        run(10);
        return out[0];
    }

    /** The fragment shown in AppHome's current tab. */
    public static Fragment current(AppHome home) {
        Fragment host = home.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Opens the Discovery tab and waits for the trending event of that name (other tests' events
     * may be listed too); returns its row.
     */
    public static TrendingEventAdapter.TEViewHolder trendingEvent(AppHome home, String name) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.discovery_graph);
        until(() -> current(home) instanceof DiscoveryFragment);
        RecyclerView list = home.findViewById(R.id.trending_events);
        TrendingEventAdapter adapter = (TrendingEventAdapter) list.getAdapter();
        int[] at = {-1};
        until(() -> {
            if (adapter.getCurrentList() != null)
                for (int i = 0; i < adapter.getCurrentList().size(); i++) {
                    CommonSharable e = adapter.getCurrentList().get(i);
                    if (e != null && name.equals(e.getEventName())) at[0] = i;
                }
            return at[0] >= 0;
        });
        until(() -> {
            list.scrollToPosition(at[0]);
            return list.findViewHolderForAdapterPosition(at[0]) != null;
        });
        return (TrendingEventAdapter.TEViewHolder) list.findViewHolderForAdapterPosition(at[0]);
    }

    /** Taps the picture of the trending event of that name: its gallery opens. */
    public static EventGalleryViewerFragment openTrendingEvent(AppHome home, String name) {
        ImageView picture = trendingEvent(home, name).getDeb().topMedia.leftDiscoveryEvent.latestMediaOne;
        until(() -> picture.getDrawable() != null);
        picture.performClick();
        until(() -> current(home) instanceof EventGalleryViewerFragment);
        return (EventGalleryViewerFragment) current(home);
    }

    /** Taps the gallery's "more" chevron: the event's more sheet (MoreGalleryDialog) opens. */
    public static MoreGalleryDialog openMore(AppHome home, EventGalleryViewerFragment gallery) {
        gallery.requireView().findViewById(R.id.iv_chevron).performClick();
        Fragment[] found = new Fragment[1];
        until(() -> {
            for (Fragment f : gallery.getParentFragmentManager().getFragments())
                if (f instanceof MoreGalleryDialog && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (MoreGalleryDialog) found[0];
    }

    /** Runs the main looper, 50 ms of its clock at a time, until the condition holds (at most 60 s). */
    public static void until(BooleanSupplier condition) {
        TellusTestBase.waitFor("a frame's condition", 50, 50, condition);
    }

    /** Lets ms of real time and of the main looper's clock pass. */
    public static void run(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
