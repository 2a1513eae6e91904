/*
 * Drives the calendar screen against the backend. One user posts three events, and the signed-in
 * user is made a participant in two of them: one this month and one next month. After sign-in, the
 * test switches the bottom navigation to the calendar and checks that the list shows only this
 * month's joined event. It then expands the sheet to read the grid adapter's marked days, pages to
 * the next month and checks its marked day, title and, after the expand button, its event list.
 * Last, it taps the new button. Frames.until polls each condition because loading is asynchronous.
 */
package cg.tellus4leyam.nwa.uiController.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import cg.tellus4leyam.nwa.Frames;
import cg.tellus4leyam.nwa.OtherUser;
import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.TellusTestBase;
import cg.tellus4leyam.nwa.uiController.calendar.old.CalendarAdapter;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.home.BaseLoadingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;

public class CalendarFragmentTest extends TellusTestBase {

    /**
     * Job 33: the month's events you take part in; the month grid marks their days; the next
     * month shows its own days and, once the calendar closes, its events; the header opens the
     * creation sheet.
     */
    @Test
    public void monthEventsAndMarkedDaysFollowTheChosenMonth() {
        // Locale.US fixes the month name that the title check compares against.
        Calendar now = Calendar.getInstance(Locale.US);
        // next is day 1 of the following month; date() takes only its year and month, and the
        // title check takes its month name.
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        OtherUser ada = OtherUser.register("ada33", "+242061330001", "secret1");
        OtherUser me = OtherUser.register("me33", "+242061330002", "secret2");
        int thisMonth = ada.postEvent("Concert", date(now, 15), "Come to the concert #music", 100);
        int nextMonth = ada.postEvent("Picnic", date(next, 3), "A picnic by the river #sun", 100);
        // This event falls in the current month without a participation, so neither the list nor
        // the grid may show day 20.
        ada.postEvent("Other party", date(now, 20), "Not taking part in this one", 100);
        // The event owner adds the other user as a participant of each event through the API.
        OtherUser.call(ada, "POST", "/api/events/" + thisMonth + "/participates/" + me.id, null);
        OtherUser.call(ada, "POST", "/api/events/" + nextMonth + "/participates/" + me.id, null);

        AppHome home = Frames.signIn(me.number, "secret2");
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.calendar_graph);
        Frames.until(() -> Frames.current(home) instanceof CalendarFragment);

        RecyclerView events = home.findViewById(R.id.list);
        // Exactly one row is expected: the joined event of the current month, not the unjoined
        // one.
        Frames.until(() -> events.getChildCount() == 1);
        assertEquals("Concert", ((TextView) events.getChildAt(0).findViewById(R.id.event_name)).getText().toString());

        View sheet = home.findViewById(R.id.bottom_sheet_cal);
        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        GridView grid = home.findViewById(R.id.calendar_grid);
        // getDoi holds the marked days of the shown month; exactly [15] means the unjoined day-20
        // event is left out.
        Frames.until(() -> ((CalendarAdapter) grid.getAdapter()).getDoi().equals(Collections.singletonList(15)));

        home.findViewById(R.id.btnNext).performClick();
        // After paging forward, the marks must be exactly [3], the next month's joined event.
        Frames.until(() -> ((CalendarAdapter) grid.getAdapter()).getDoi().equals(Collections.singletonList(3)));
        String title = ((TextView) home.findViewById(R.id.current_month_year)).getText().toString();
        // The header title must start with the next month's long name in English.
        assertTrue(title, title.startsWith(next.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)));

        // The picnic shows in the list only after this button is pressed on the new month.
        home.findViewById(R.id.btnExpand).performClick();
        Frames.until(() -> events.getChildCount() == 1 && "Picnic".equals(
                ((TextView) events.getChildAt(0).findViewById(R.id.event_name)).getText().toString()));

        home.findViewById(R.id.bt_new).performClick();
        // Lets queued frames run so the navigation started by the tap reaches its destination
        // before it is read.
        Frames.run(100);
        assertEquals(R.id.newSharableFragment, NavHostFragment.findNavController(Frames.current(home))
                .getCurrentDestination().getId());
    }

    /**
     * Formats an event time at 18:00 on the given day of the month's year and month.
     * Calendar.MONTH is zero-based, hence +1, so a month value of 0 with day 3 gives month 01 and
     * day 03.
     */
    private static String date(Calendar month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d 18:00:00",
                month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
    }

}
