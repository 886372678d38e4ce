// Stand-in for Google Play services' Marker: the real one is drawn by the Play services maps library,
// which needs Play services, a host program on the device that can't run here. It keeps what its
// MarkerOptions held when it was added, and the title set on it.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final boolean draggable;
    private String title;

    /** Made by GoogleMap.addMarker, which reads the options at call time. */
    public Marker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.position = options.getPosition();
        this.draggable = options.isDraggable();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
