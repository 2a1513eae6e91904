/*
 * Supplies the argument-free navigation action from the media process screen to the caption
 * screen, as an ActionOnlyNavDirections wrapping that action id.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

public class MomentMediaProcessFragmentDirections {
  /**
   * Private, so only the static factory is used.
   */
  private MomentMediaProcessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMomentMediaProcessFragmentToMMPCaptionFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_momentMediaProcessFragment_to_MMPCaptionFragment);
  }
}
