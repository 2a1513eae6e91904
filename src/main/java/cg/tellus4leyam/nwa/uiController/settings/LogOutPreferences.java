/*
 * A preference screen that loads no preferences, because onCreatePreferences is empty.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class LogOutPreferences extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

}
