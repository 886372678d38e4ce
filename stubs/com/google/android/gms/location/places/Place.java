// Stand-in for Google Play services' Place: the real Places API comes with Play services, a host
// program on the device that can't run here, and isn't served at all any more.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
