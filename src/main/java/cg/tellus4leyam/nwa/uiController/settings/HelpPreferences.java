/*
 * Shows the help screen, built entirely from its preference XML with no entries added in code.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import cg.tellus4leyam.nwa.R;

public class HelpPreferences extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_help, rootKey);
    }
}
