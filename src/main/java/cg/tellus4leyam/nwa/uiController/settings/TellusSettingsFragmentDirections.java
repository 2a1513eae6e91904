/*
 * Holds one static factory per navigation action that leaves the main settings screen. Each
 * returns an ActionOnlyNavDirections wrapping the action id, so the destinations receive no
 * arguments. TellusSettingsFragment picks one in onPreferenceTreeClick and hands it to
 * NavController.navigate.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cg.tellus4leyam.nwa.R;

public class TellusSettingsFragmentDirections {
  /**
   * Private constructor: the class serves only through its static factories.
   */
  private TellusSettingsFragmentDirections() {
  }

  public static NavDirections actionTellusSettingsFragmentToAccountPreferences3() {
    return new ActionOnlyNavDirections(R.id.action_tellusSettingsFragment_to_accountPreferences3);
  }

  public static NavDirections actionTellusSettingsFragmentToJoinUsPreferences() {
    return new ActionOnlyNavDirections(R.id.action_tellusSettingsFragment_to_joinUsPreferences);
  }

  public static NavDirections actionTellusSettingsFragmentToXPathPreferences() {
    return new ActionOnlyNavDirections(R.id.action_tellusSettingsFragment_to_XPathPreferences);
  }

  public static NavDirections actionTellusSettingsFragmentToAboutPreferences() {
    return new ActionOnlyNavDirections(R.id.action_tellusSettingsFragment_to_aboutPreferences);
  }

  public static NavDirections actionTellusSettingsFragmentToHelpPreferences() {
    return new ActionOnlyNavDirections(R.id.action_tellusSettingsFragment_to_helpPreferences);
  }

  public static NavDirections actionTellusSettingsFragmentToEventLivePreferences2() {
    return new ActionOnlyNavDirections(R.id.action_tellusSettingsFragment_to_eventLivePreferences2);
  }
}
