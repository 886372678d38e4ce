// Stand-in for Google Play services' CameraUpdate: the real one comes with the Play services maps
// library, which needs Play services, a host program on the device that can't run here. Made by
// CameraUpdateFactory; it holds the camera position a GoogleMap moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    CameraPosition position() {
        return position;
    }
}
