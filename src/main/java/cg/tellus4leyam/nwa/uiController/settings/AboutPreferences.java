/*
 * Shows the about screen from its preference XML and puts a fixed version string into the version
 * entry's summary.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import cg.tellus4leyam.nwa.R;

public class AboutPreferences extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_about, rootKey);
        Preference version = findPreference(
                getString(R.string.pref_app_version_key)
        );
        // The summary is a hard-coded literal rather than package info, and it is skipped when the
        // key is missing from the XML.
        if (version != null)
            version.setSummary("1.3.3");
    }
}
