package cg.tellus4leyam.nwa.uiController.home;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device with Google Play services installed and up to date. Play services is a host program a
 * phone has; the served client checks the package and Google's signature on it, which no package on
 * this machine can have, so this shadow answers that check as such a phone does.
 */
@Implements(GooglePlayServicesUtilLight.class)
public class ShadowPlayServicesPresent {
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
