/*
 * Exposes the single navigation action from the calendar screen to the new sharable screen as an
 * action-only NavDirections.
 */
package cg.tellus4leyam.nwa.uiController.calendar;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

public class CalendarFragmentDirections {
  private CalendarFragmentDirections() {
  }

  public static NavDirections actionCalendarFragmentToNewSharableFragment() {
    return new ActionOnlyNavDirections(R.id.action_calendarFragment_to_newSharableFragment);
  }
}
