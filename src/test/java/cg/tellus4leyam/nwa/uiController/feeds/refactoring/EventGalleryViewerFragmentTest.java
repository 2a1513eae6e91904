/*
 * Drives the event gallery end to end against the test backend. Each test registers users through
 * OtherUser, posts an event and a moment, writes the event's live settings under
 * liveSettings/{event} in the realtime database, signs in a third user through Frames and polls
 * the gallery's data binding with Frames.until until the expected state appears. The first test
 * checks a gallery opened normally. The second keeps server requests held through
 * Server.holdRequests while the user switches tabs away and back, so the gallery's answers can
 * only come after it has been left.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.Frames;
import cg.tellus4leyam.nwa.OtherUser;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.Server;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.databinding.EventGalleryViewerBinding;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import java.util.HashMap;
import org.junit.Test;
import org.robolectric.Robolectric;

public class EventGalleryViewerFragmentTest extends TellusTestBase {

    /**
     * Job 26: the gallery shows today's updates, no older moments, the participants and the live
     * settings, with the updates not yet seen.
     */
    @Test
    public void galleryShowsTodaysUpdatesParticipantsAndLiveSettings() {
        OtherUser ada = OtherUser.register("ada26", "+242061260001", "secret1");
        OtherUser bob = OtherUser.register("bob26", "+242061260002", "secret1");
        int ev = ada.postEvent("Harvest fair", "2030-06-01 10:00:00", "Fruit and music all day #fair", 100);
        // The owner adds bob, so the participant list holds the owner and bob; the final wait
        // expects exactly those two.
        OtherUser.call(ada, "POST", "/api/events/" + ev + "/participates/" + bob.id, null);
        ada.postMoment(ev, OtherUser.uploadPng("fair1.png"));
        // The three booleans match the asserts below: auto-accept and participants-can-invite on,
        // strict sharing off.
        FirebaseDatabase.getInstance().getReference("liveSettings/" + ev)
                .setValue(new EventLiveSettings(new HashMap<>(), true, true, false));
        // The signed-in viewer neither owns nor joins the event, so nothing it sees is its own.
        OtherUser me = OtherUser.register("me26", "+242061260003", "secret2");
        AppHome home = Frames.signIn(me.number, "secret2");

        EventGalleryViewerFragment gallery = Frames.openTrendingEvent(home, "Harvest fair");
        EventGalleryViewerBinding b = DataBindingUtil.getBinding(gallery.requireView());
        // The update text is filled in asynchronously, so the test polls for it rather than
        // asserting right after opening.
        Frames.until(() -> b.eventMedia.eventShortMedia.getLatestUpdateText() != null);
        assertTrue(b.eventMedia.eventShortMedia.getLatestUpdateText().startsWith("Updated"));
        // The viewer has not opened the moment yet, so the updates count as not consulted.
        assertFalse(b.getAreAllUpdateConsulted());
        // The only moment was posted today and counts as an update, so the list of older moments
        // stays empty.
        Frames.until(() -> b.getIsEmpty());
        assertTrue(b.getLiveSettings().isAutoAcceptParticipation());
        assertTrue(b.getLiveSettings().isParticipantsCanInvite());
        assertFalse(b.getLiveSettings().isStrictSharingMode());
        RecyclerView participants = b.topContent.rsvpBlock.rsvpList;
        Frames.until(() -> participants.getAdapter() != null && participants.getAdapter().getItemCount() == 2);
    }

    /**
     * Job 26: left for another tab before its updates arrive, the gallery shows them on coming back,
     * and live settings changed after that.
     */
    @Test
    public void galleryLeftBeforeItsUpdatesArriveShowsThemAndNewSettingsOnReturn() throws Exception {
        OtherUser ada = OtherUser.register("ada27", "+242061270001", "secret1");
        int ev = ada.postEvent("Kite day", "2030-07-01 10:00:00", "Kites on the beach #kites", 100);
        ada.postMoment(ev, OtherUser.uploadPng("kite1.png"));
        OtherUser me = OtherUser.register("me27", "+242061270002", "secret2");
        AppHome home = Frames.signIn(me.number, "secret2");
        ImageView picture = Frames.trendingEvent(home, "Kite day").getDeb().topMedia.leftDiscoveryEvent.latestMediaOne;
        // The tile is clicked only once its image has loaded, so the click lands on a bound
        // discovery row.
        Frames.until(() -> picture.getDrawable() != null);
        BottomNavigationView tabs = home.findViewById(R.id.bottom_nav);
        EventGalleryViewerFragment gallery;
        // While this block is open, server requests are held; the gallery opens and is left before
        // any of its server data can arrive.
        try (AutoCloseable slow = Server.holdRequests()) {
            picture.performClick();
            Frames.until(() -> Frames.current(home) instanceof EventGalleryViewerFragment);
            gallery = (EventGalleryViewerFragment) Frames.current(home);
            EventGalleryViewerBinding first = DataBindingUtil.getBinding(gallery.requireView());
            // Live settings come from the realtime database, which the hold does not block, so
            // this wait can succeed while server requests are still pending.
            Frames.until(() -> first.getLiveSettings() != null);
            tabs.setSelectedItemId(R.id.chat_graph);
            // Frames.run lets the switch to the chat tab take effect before the discovery tab is
            // selected again.
            Frames.run(100);
            tabs.setSelectedItemId(R.id.discovery_graph);
            Frames.run(100);
        }
        // The binding is fetched again after the hold ends, because coming back to the tab can
        // rebuild the fragment's view and leave the earlier binding detached.
        EventGalleryViewerBinding b = DataBindingUtil.getBinding(gallery.requireView());
        Frames.until(() -> b.eventMedia.eventShortMedia.getLatestUpdateText() != null);
        // Settings written after the return check that the gallery still listens to the realtime
        // database.
        FirebaseDatabase.getInstance().getReference("liveSettings/" + ev)
                .setValue(new EventLiveSettings(new HashMap<>(), false, false, true));
        Frames.until(() -> b.getLiveSettings().isStrictSharingMode());
    }
}
