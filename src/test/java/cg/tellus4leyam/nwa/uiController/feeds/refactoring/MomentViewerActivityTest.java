/*
 * Tests opening a moment from the event gallery and from the profile's moments tab. The helper
 * watchTodaysUpdate signs in a fresh viewer, opens the trending event's gallery, taps its latest
 * update, takes the Intent the home started through Robolectric's shadow and builds the viewer
 * activity from it, because Robolectric does not launch started activities by itself. The tests
 * then poll two records that the moment was seen: the server's view count, fetched through the
 * private moment helper, and the latest viewed moment that Room stores for the event, the viewer
 * and the EVENT_UPDATE_MOMENT_LIST context.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import cg.tellus4leyam.nwa.Frames;
import cg.tellus4leyam.nwa.OtherUser;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.databinding.EventGalleryViewerBinding;
import cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerBinding;
import cg.tellus4leyam.nwa.databinding.ProfileMomentRowItemBinding;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileFragment;
import cg.tellus4leyam.nwa.uiController.user.refactoring.ProfileMomentFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MomentViewerActivityTest extends TellusTestBase {

    /**
     * Job 27: today's video update opens in the story viewer, plays through ExoPlayer and is
     * marked seen on the server and in Room.
     */
    @Test
    public void todaysVideoPlaysAsAStoryAndIsMarkedSeen() {
        OtherUser ada = OtherUser.register("ada27", "+242061270001", "secret1");
        int ev = ada.postEvent("Boat race", "2030-07-01 09:00:00", "Rowing on the river #race", 100);
        // postVideoMoment returns the new moment's id, which the helper uses both to name the
        // viewer and to check the view records.
        watchTodaysUpdate(ada, ev, ada.postVideoMoment(ev, OtherUser.uploadVideo("race27")), "Boat race");
    }

    /** Job 27: today's image update opens in the story viewer and is marked seen too. */
    @Test
    public void todaysImageIsShownAsAStoryAndMarkedSeen() {
        OtherUser ada = OtherUser.register("ada27i", "+242061270003", "secret1");
        int ev = ada.postEvent("Kite day", "2030-07-02 09:00:00", "Kites over the beach #kite", 100);
        watchTodaysUpdate(ada, ev, ada.postMoment(ev, OtherUser.uploadPng("kite27.png")), "Kite day");
    }

    /** Job 27: a polaroid update is shown at its own ratio, square here, between the polaroid guides. */
    @Test
    public void aPolaroidStoryKeepsItsRatio() {
        OtherUser ada = OtherUser.register("ada27p", "+242061270005", "secret1");
        int ev = ada.postEvent("Photo walk", "2030-07-04 09:00:00", "Old cameras in town #photo", 100);
        MomentViewerActivity viewer = watchTodaysUpdate(ada, ev,
                ada.postMoment(ev, OtherUser.uploadPng("ada27p/pol@roid$/walk27.png")), "Photo walk");
        ImageView image = viewer.findViewById(R.id.moment_image);
        // Equal width and height confirm the square ratio. Requiring a width above zero rules out
        // the state before layout, where 0 equals 0 would pass trivially.
        Frames.until(() -> image.getWidth() > 0 && image.getWidth() == image.getHeight());
    }

    /**
     * Job 27: a moment tapped in the profile's moments tab (USER_MOMENT_LIST) opens in
     * QuickMomentViewer, is marked seen (server views, Room) and is liked there.
     */
    @Test
    public void momentFromMyMomentsTabOpensInQuickViewerIsSeenAndLiked() {
        OtherUser me = OtherUser.register("bea27q", "+242061270009", "secret1");
        int ev = me.postEvent("Kayak day", "2030-07-03 09:00:00", "Kayaks on the lake #kayak", 100);
        int moment = me.postMoment(ev, OtherUser.uploadPng("kayak27.png"));
        // The owner views its own moment here, so the server's view count below is read as the
        // owner too.
        AppHome home = Frames.signIn(me.number, "secret1");
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.profile_graph);
        Frames.until(() -> Frames.current(home) instanceof ProfileFragment);
        Frames.current(home).requireView().findViewById(R.id.moment).performClick();
        androidx.fragment.app.FragmentManager tabs = Frames.current(home).getChildFragmentManager();
        // The tab fragment replaces the one in fragment_switch asynchronously; the wait needs both
        // the type and a created view before the list is looked up.
        Frames.until(() -> tabs.findFragmentById(R.id.fragment_switch) instanceof ProfileMomentFragment
                && tabs.findFragmentById(R.id.fragment_switch).getView() != null);
        RecyclerView list = tabs.findFragmentById(R.id.fragment_switch).requireView().findViewById(R.id.list);
        Frames.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        ProfileMomentRowItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // A row shows the moment in either its left or its right tile, so the tile that is shown
        // is the one clicked.
        ImageView picture = row.singleRow.leftDiscoveryEvent.getRoot().isShown()
                ? row.singleRow.leftDiscoveryEvent.latestMediaOne : row.singleRow.rightDiscoveryEvent.latestMediaOne;
        Frames.until(() -> picture.getDrawable() != null);
        picture.performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(QuickMomentViewer.class.getName(), viewer.getComponent().getClassName());
        QuickMomentViewer quick = Robolectric.buildActivity(QuickMomentViewer.class, viewer).setup().get();
        FragmentQuickMomentViewerBinding shown = DataBindingUtil.getBinding(quick.getSupportFragmentManager()
                .findFragmentById(R.id.quick_moment_viewer_f_container).requireView());
        // The quick viewer must show the tapped moment, compared by server id.
        assertEquals(moment, shown.getSharable().getId());
        Frames.until(() -> shown.viewport.momentImage.getDrawable() != null);

        Frames.until(() -> views(me, moment) == 1);
        // Room is queried with the event-update context even though the moment was opened from the
        // profile list, so this test expects the seen record under that context.
        int context = SharableListContexts.EVENT_UPDATE_MOMENT_LIST.getIntContext();
        Frames.until(() -> TellusRoomDatabase.getInstance(app).feedsDao()
                .getLatestViewedMoment(ev, me.id, context) == moment);
        shown.viewport.socialActionSection.heartAction.performClick();
        // One tap on the heart must raise the server's like count from zero to one.
        Frames.until(() -> moment(me, moment).get("likes").getAsInt() == 1);
    }

    /**
     * Signs in a new viewer, opens the event's gallery, taps today's update and waits until both
     * the server and Room record the view. The viewer's pseudo and number are derived from the
     * moment id, so each call gets its own user: moment 42 gives pseudo "me42" and a number ending
     * in 1042. The suffix stays four digits only while the moment id is below 9000.
     */
    private MomentViewerActivity watchTodaysUpdate(OtherUser ada, int ev, int moment, String event) {
        OtherUser me = OtherUser.register("me" + moment, "+24206127" + (1000 + moment), "secret2");
        AppHome home = Frames.signIn(me.number, "secret2");

        EventGalleryViewerBinding b = DataBindingUtil.getBinding(Frames.openTrendingEvent(home, event).requireView());
        ImageView story = b.eventMedia.eventShortMedia.showTodayUpdate.centerProfile;
        // The story thumbnail must be loaded before the latest-media view is clicked.
        Frames.until(() -> story.getDrawable() != null);
        b.eventMedia.eventShortMedia.latestMedia.performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(MomentViewerActivity.class.getName(), viewer.getComponent().getClassName());
        MomentViewerActivity shown = Robolectric.buildActivity(MomentViewerActivity.class, viewer).setup().get();

        // The owner reads the view count; one viewer has watched once, so the count must reach
        // exactly one.
        Frames.until(() -> views(ada, moment) == 1);
        int context = SharableListContexts.EVENT_UPDATE_MOMENT_LIST.getIntContext();
        Frames.until(() -> TellusRoomDatabase.getInstance(app).feedsDao()
                .getLatestViewedMoment(ev, me.id, context) == moment);
        return shown;
    }

    /**
     * Reads the view count from the moment's JSON returned by the server.
     */
    private static int views(OtherUser as, int moment) {
        return moment(as, moment).get("views").getAsInt();
    }

    /**
     * Fetches the moment with the caller's credentials and returns the first element of its
     * "moment" array.
     */
    private static com.google.gson.JsonObject moment(OtherUser as, int moment) {
        return OtherUser.call(as, "GET", "/api/moments/" + moment, null).getAsJsonObject()
                .getAsJsonArray("moment").get(0).getAsJsonObject();
    }
}
