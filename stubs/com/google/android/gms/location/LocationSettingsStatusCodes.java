// Stand-in for Google Play services' LocationSettingsStatusCodes: the real one comes with Play services,
// a host program on the device that can't run here.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    private LocationSettingsStatusCodes() {
    }
}
