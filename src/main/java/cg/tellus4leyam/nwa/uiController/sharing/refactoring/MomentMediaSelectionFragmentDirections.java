/*
 * Supplies the argument-free navigation action from the media selection screen to the media
 * process screen, as an ActionOnlyNavDirections holding that action's resource id.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

public class MomentMediaSelectionFragmentDirections {
  private MomentMediaSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMomentMediaSelectionFragmentToMomentMediaProcessFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_momentMediaSelectionFragment_to_momentMediaProcessFragment);
  }
}
