// Stand-in for Places SDK (no place search service here). IntentBuilder.build gives an Intent for a
// search activity that does not exist in this build; whoever answers it (a test) puts the place in
// the result Intent as EXTRA_PLACE_NAME (String) and EXTRA_PLACE_LAT_LNG (a LatLng), or on failure
// EXTRA_STATUS_MESSAGE, which getPlaceFromIntent / getStatusFromIntent read back.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static final String EXTRA_PLACE_NAME = "places.place_name";
    public static final String EXTRA_PLACE_LAT_LNG = "places.place_lat_lng";
    public static final String EXTRA_STATUS_MESSAGE = "places.status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.getParcelableExtra(EXTRA_PLACE_LAT_LNG);
        return new Place(intent.getStringExtra(EXTRA_PLACE_NAME), latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_STATUS_MESSAGE);
        return new Status(CommonStatusCodes.ERROR, message == null ? "no place search service" : message);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Activity activity) {
            Intent intent = new Intent().setClassName(activity, AutocompleteActivity.class.getName());
            intent.putExtra("places.mode", mode.name());
            intent.putExtra("places.fields", fields.toString());
            return intent;
        }
    }
}
