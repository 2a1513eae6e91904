// Stand-in for Places SDK (no place search service here): how the search screen would show.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
