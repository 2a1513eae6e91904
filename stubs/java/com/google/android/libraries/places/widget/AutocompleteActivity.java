// Stand-in for Places SDK (no place search service here): only the result code of a failed search.
// No such activity exists in this build; see Autocomplete.
package com.google.android.libraries.places.widget;

import android.app.Activity;

public final class AutocompleteActivity {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    private AutocompleteActivity() {
    }
}
