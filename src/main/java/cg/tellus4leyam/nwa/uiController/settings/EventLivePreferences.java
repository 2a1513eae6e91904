/*
 * Shows a multi-select list of events of interest. Its entries are rebuilt from a stored set of
 * strings that each hold a value and a label joined by a separator. The set comes first from
 * default SharedPreferences and then from each emission of the view model's LiveData. Selected
 * values are parsed as integers and passed to the view model's removeEventOfInterest. The view
 * model is obtained in onAttach, so it exists before onCreatePreferences uses it.
 */
package cg.tellus4leyam.nwa.uiController.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EventLivePreferences extends PreferenceFragmentCompat {

    private MoreSharableViewModel moreSharableViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        moreSharableViewModel = ViewModelProviders.of(this).get(MoreSharableViewModel.class);

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_event_live_settings, rootKey);
        MultiSelectListPreference eventListPr = findPreference(
                getString(R.string.event_of_interest_list_key)
        );
        if (eventListPr != null) {
            // Fills the list at once from the last stored set; a null set, meaning nothing is
            // stored yet, leaves the entries as they are.
            updateEventOfInterest(
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(
                            getString(R.string.event_of_interest_list_key), null
                    ), eventListPr
            );
            eventListPr.setOnPreferenceChangeListener(prChangesListener);
            // Rebuilds the entries on each emission while this fragment's lifecycle is active.
            moreSharableViewModel.getPrefLiveEventOfInterest().observe(this, prefEventOfInt -> {
                updateEventOfInterest(prefEventOfInt, eventListPr);
            });
            // Nothing else starts the listener on interests/event/{me} that fills the list.
            moreSharableViewModel.getEventsOfInterest();
        }
    }

    private void updateEventOfInterest(Set<String> stringSet, MultiSelectListPreference prefList) {
        if (stringSet != null) {
            Iterator<String> iterator = stringSet.iterator();
            int ind = 0;
            String arrayList[] = new String[stringSet.size()];
            String entryValue[] = new String[stringSet.size()];
            while (iterator.hasNext()) {
                String valLabel = iterator.next();
                if (valLabel != null) {
                    // each stored entry is "value<separator>label"
                    String sub[] = valLabel.split("#~@sep##~");
                    if (sub.length > 1)
                        arrayList[ind] = sub[1];
                    entryValue[ind] = sub[0];
                }
                ind++;
            }
            prefList.setEntries(arrayList);
            prefList.setEntryValues(entryValue);
            prefList.setValues(new HashSet<>());
        }
    }

    /**
     * Accepts the change only for a Set coming from the multi-select list. Each selected value
     * must be an integer string, or parseInt throws NumberFormatException.
     */
    private Preference.OnPreferenceChangeListener prChangesListener = (preference, newValue) -> {
        if (newValue instanceof Set && preference instanceof MultiSelectListPreference) {
            Set<String> keySet = (Set<String>) newValue;
            String keyAr[] = keySet.toArray(new String[0]);
            int intVal[] = new int[keyAr.length];
            int i = 0;
            for (String k : keyAr) {
                intVal[i++] = Integer.parseInt(k);
            }
            moreSharableViewModel.removeEventOfInterest(intVal);
            return true;
        }
        return false;
    };
}
