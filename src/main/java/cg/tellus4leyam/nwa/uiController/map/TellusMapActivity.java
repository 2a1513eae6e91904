/*
 * Shows a full-screen map where the user either picks a location for a new event or views where an
 * existing event is. A static mode flag picks the mode. setCurrentEvent switches it to
 * participation before launch, and onBackPressed resets it. onCreate wires the bottom bar and
 * registers for the map. onMapReady then applies the style and starts the device-location and UI
 * setup. Each chosen coordinate (last known device location, a Places autocomplete result, or the
 * camera center while picking) is pushed into a static LiveData exposed by getLiveLocation. A
 * nested info-window adapter draws the marker popup as either an event card or a simple place
 * label.
 */
package cg.tellus4leyam.nwa.uiController.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.ActivityTellusMapBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventInfoWindowsBinding;
import cg.tellus4leyam.nwa.databinding.LayoutSimpleInfoWindowsBinding;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class TellusMapActivity extends FragmentActivity implements OnMapReadyCallback {

    public static int MAP_OPEN_FOR_PARTICIPATION = 540;
    public static int MAP_OPEN_FOR_CREATION = 5456;
    /**
     * Static, so the mode outlives any single instance. It defaults to creation, becomes
     * participation through setCurrentEvent, and is reset only in onBackPressed. onCreate reads it
     * once, so it must be set before the activity starts.
     */
    public static int currentOpeningType = MAP_OPEN_FOR_CREATION;
    public static EventPrecis currentEvent;
    /**
     * Shared by all instances and handed out read-only through getLiveLocation. It is written with
     * setValue, so every write here happens on the main thread.
     */
    private static final MutableLiveData<LatLng> liveLocation = new MutableLiveData<>();
    private final static int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 15464;
    public static int AUTOCOMPLETE_REQUEST_CODE = 4384;
    /**
     * Static, so a grant seen by one instance is still true in later ones.
     * onRequestPermissionsResult clears it before it reads the new result.
     */
    private static boolean mLocationPermissionGranted = false;
    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private ActivityTellusMapBinding tellusMapBinding;
    private LatLng selectedLocation;
    private Location mLastKnownLocation;
    /**
     * Holds the one marker the handlers manage, so they can remove it before placing another or
     * call showInfoWindow on it.
     */
    private Marker lastMarker;
    public static final float DEFAULT_ZOOM = 15.4f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tellusMapBinding = DataBindingUtil.setContentView(this, R.layout.activity_tellus_map);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // The mode is fixed here, before the map exists. onMapReady and updateLocationUI later
        // branch on the same static flag.
        initMapComponents(currentOpeningType == MAP_OPEN_FOR_PARTICIPATION);
        setContentView(tellusMapBinding.getRoot());
    }

    private void initMapComponents(boolean typeParticipation) {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        tellusMapBinding.setForParticipation(typeParticipation);
        tellusMapBinding.bottomMap.searchBlock.searchBg.setOnClickListener(v -> launchAutoCompletePlace());
        tellusMapBinding.bottomMap.searchBlock.searchHint.setOnClickListener(v -> launchAutoCompletePlace());
        tellusMapBinding.setOnPick(false);
        // Outside pick mode the badge acts as a done button. With no selection it asks for
        // confirmation before finishing; otherwise it finishes at once. Pick mode is cleared
        // afterwards in every case, so a tap while picking only leaves pick mode and does not
        // close the screen.
        tellusMapBinding.bottomMap.badgeImg.setOnClickListener(v-> {
            if (!tellusMapBinding.getOnPick()) {
                if (selectedLocation == null)
                    new AlertDialog.Builder(TellusMapActivity.this)
                        .setMessage("No location has been selected, do you want to continue ?")
                        .setPositiveButton("yes", (dialog, which) -> finish())
                    .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                    .setTitle("Confirmation")
                    .create()
                    .show();
                else finish();
            }
            tellusMapBinding.setOnPick(false);
        });
        // Toggles pick mode. First tap (onPick false): any existing marker is removed, the ripple
        // animation starts, and onPick becomes true, so the camera-idle listener starts tracking
        // the center. Second tap (onPick true): a marker is dropped at the tracked selection if
        // none is shown, and pick mode ends.
        tellusMapBinding.bottomMap.searchBlock.locationSelection.setOnClickListener(v -> {
            if (tellusMapBinding.getOnPick()) {
                if (selectedLocation != null && lastMarker == null && tellusMapBinding.getOnPick())
                    lastMarker = mMap.addMarker(new MarkerOptions()
                            .position(selectedLocation)
                            .title("Undefined Location"));
                tellusMapBinding.setOnPick(false);
            } else {
                // Removing the marker here lets the camera-idle listener replace the selection
                // without an old pin staying on screen.
                if (selectedLocation != null && mMap != null && lastMarker != null) {
                    lastMarker.remove();
                    lastMarker = null;
                }
                if (!tellusMapBinding.getOnPick()) {
                    tellusMapBinding.btPickLocation.setVisibility(View.GONE);
                    tellusMapBinding.btPickLocation.setAnimation(R.raw.ripple_loading_animation);
                    tellusMapBinding.btPickLocation.setRepeatCount(100);
                    tellusMapBinding.btPickLocation.playAnimation();
                }
                tellusMapBinding.setOnPick(true);
            }
            // Applies the onPick change to the bound views immediately instead of on the next
            // frame, so the toggle is visible at once.
            tellusMapBinding.executePendingBindings();
        });
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Clears the published selection and restores creation mode so the next launch starts fresh.
     * Leaving through finish() from the badge keeps both values as they are.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        liveLocation.setValue(null);
        currentOpeningType = MAP_OPEN_FOR_CREATION;
    }

    /**
     * Must be called before the activity is started, because onCreate and updateLocationUI read
     * currentEvent and the mode.
     */
    public static void setCurrentEvent(EventPrecis currentEvent) {
        TellusMapActivity.currentEvent = currentEvent;
        currentOpeningType = MAP_OPEN_FOR_PARTICIPATION;
    }
    public static LiveData<LatLng> getLiveLocation() {
        return liveLocation;
    }

    /**
     * A style that fails to apply shows a toast; a missing style resource is only logged. Either
     * way the map still loads.
     */
    @Override public void onMapReady(GoogleMap googleMap) {
        try {
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            this, R.raw.tellus_map_style));
            if (!success) {
                Toast.makeText(this, "failed to load map style", Toast.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException e) {
            Log.e("test", "onMapReady: can't find map style");
        }
        // Stored before the two calls below, because both of them dereference mMap.
        mMap = googleMap;
        Log.e("test", "onMapReady: Called");
        getDeviceLocation();
        updateLocationUI();
    }

    /**
     * The Places SDK is initialized once per process on first use. The overlay requests only the
     * ID, name and coordinates, and its result comes back in onActivityResult under
     * AUTOCOMPLETE_REQUEST_CODE.
     */
    private void launchAutoCompletePlace() {
        // Initialize the SDK
        if (!Places.isInitialized())
            Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields).build(this);
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    private void getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            // Does nothing until permission is known; the permission paths call this method again
            // once the flag becomes true.
            if (mLocationPermissionGranted) {
                Log.e("test", "getDeviceLocation: >>>>>>>> Fetching location");
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        Log.e("test", "getDeviceLocation: >>>>>>>>>>> location successfully fetched");
                        // Set the map's view to the current location of the device.
                        mLastKnownLocation = task.getResult();
                        // A successful task can still carry a null location. In participation mode
                        // the camera stays on the event, so the device position is neither
                        // published nor used to move the view.
                        if (mLastKnownLocation != null && currentOpeningType == MAP_OPEN_FOR_CREATION) {
                            selectedLocation = new LatLng(mLastKnownLocation.getLatitude(),
                                    mLastKnownLocation.getLongitude());
                            liveLocation.setValue(selectedLocation);
                            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(mLastKnownLocation.getLatitude(),
                                            mLastKnownLocation.getLongitude()), DEFAULT_ZOOM));
                        }
                    } else {
                        Log.d("test", "Current location is null. Using defaults.");
                        Log.e("test", "Exception: %s", task.getException());
                    }
                });
            }
        } catch(SecurityException e)  {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Chooses one of three setups. Participation: show the event marker and card. Creation with
     * permission: enable my-location and center tracking. Creation without permission: disable
     * my-location and ask for permission.
     */
    private void updateLocationUI() {
        if (mMap == null) return;
        try {
            if (currentOpeningType == MAP_OPEN_FOR_PARTICIPATION) {
                // Relies on setCurrentEvent having supplied currentEvent, because its latitude and
                // longitude position both the marker and the camera.
                TellusCustomInfoWindows infoWindows = new TellusCustomInfoWindows(this, true);
                infoWindows.setCurrentEvent(currentEvent);
                mMap.setInfoWindowAdapter(infoWindows);
                lastMarker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentEvent.getLat(), currentEvent.getLng())));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(currentEvent.getLat(), currentEvent.getLng()), DEFAULT_ZOOM));
                // The adapter is set before this call, so the popup is drawn from the event
                // binding.
                lastMarker.showInfoWindow();
            } else if (mLocationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
                // While picking, each time the camera stops moving its center becomes the
                // selection and is published. Outside pick mode, panning changes nothing.
                mMap.setOnCameraIdleListener(() -> {
                    if (tellusMapBinding.getOnPick()) {
                        selectedLocation = mMap.getCameraPosition().target;
                        liveLocation.setValue(selectedLocation);
                    }
                });
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                mLastKnownLocation = null;
                // If permission is already held, getLocationPermission sets the flag and calls
                // this method again, so the middle branch then runs. Otherwise the result arrives
                // asynchronously.
                getLocationPermission(this);
            }
        } catch (SecurityException e)  {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Either finishes setup synchronously (when the permission is already granted) or starts the
     * system dialog, whose answer comes back in onRequestPermissionsResult with
     * PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION.
     */
    public void getLocationPermission(Activity activity) {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            getDeviceLocation();
            updateLocationUI();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resetting first means a denial, an empty result or any other request code leaves the
        // flag false.
        mLocationPermissionGranted = false;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true;
                    getDeviceLocation();
                }
            }
        }
        // This runs only after a grant, so the UI branch is chosen again from the new flag.
        if (mLocationPermissionGranted)
            updateLocationUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the place's coordinates become the selection and are published even when
        // the map is not ready yet. A cancelled search changes nothing.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                selectedLocation = place.getLatLng();
                liveLocation.setValue(selectedLocation);
                if (mMap != null) {
                    // A new adapter replaces any event card with a plain place label. The old
                    // marker is removed, so only the searched place stays pinned.
                    TellusCustomInfoWindows infoWindows = new TellusCustomInfoWindows(this, false);
                    infoWindows.setSelectedPlace(place.getName());
                    mMap.setInfoWindowAdapter(infoWindows);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, DEFAULT_ZOOM));
                    if (lastMarker != null)
                        lastMarker.remove();
                    lastMarker = mMap.addMarker(new MarkerOptions().position(selectedLocation));
                    lastMarker.showInfoWindow();
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("test", status.getStatusMessage());
            }
        }
    }

    /**
     * forEvent fixes which binding gets inflated, and only that one is non-null. The setters check
     * forEvent, so calling the wrong setter is ignored instead of touching the null binding.
     */
    static class TellusCustomInfoWindows implements GoogleMap.InfoWindowAdapter {

        private final boolean forEvent;
        private LayoutEventInfoWindowsBinding infoWindows;
        private LayoutSimpleInfoWindowsBinding simpleInfoWindows;

        TellusCustomInfoWindows(Context context, boolean forEvent) {
            this.forEvent = forEvent;
            if (forEvent)
                infoWindows = LayoutEventInfoWindowsBinding.inflate((LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            else
                simpleInfoWindows = LayoutSimpleInfoWindowsBinding.inflate((LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        }

        void setCurrentEvent(EventPrecis event) {
            if (forEvent) {
                infoWindows.setEvent(event);
                infoWindows.executePendingBindings();
            }
        }

        void setSelectedPlace(String selectedPlace) {
            if (!forEvent) {
                simpleInfoWindows.setSelectedPlace(selectedPlace);
                simpleInfoWindows.executePendingBindings();
            }
        }

        /**
         * The Maps API uses a non-null view from here as the whole window, so getInfoContents,
         * which returns the same root, is not consulted.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            return forEvent ? infoWindows.getRoot() : simpleInfoWindows.getRoot();
        }

        @Override
        public View getInfoContents(Marker marker) {
            return forEvent ? infoWindows.getRoot() : simpleInfoWindows.getRoot();
        }
    }
}
