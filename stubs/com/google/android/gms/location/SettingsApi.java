// Stand-in for Google Play services' SettingsApi: the real one is served by Play services, a host
// program on the device that can't run here. LocationServices.SettingsApi reads Android's
// LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest locationSettingsRequest);
}
