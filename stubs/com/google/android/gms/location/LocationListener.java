// Stand-in for Google Play services' location LocationListener: the real one comes with Play services,
// a host program on the device that can't run here.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
