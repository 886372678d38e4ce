// Stand-in for Google Play services' OnMapReadyCallback: the real one comes with the Play services maps
// library, which needs Play services, a host program on the device that can't run here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
