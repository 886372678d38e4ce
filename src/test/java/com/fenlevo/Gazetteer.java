/*
 * Robolectric shadow for Geocoder that answers from a fixed table of five places instead of a
 * device service. Lookups by name need an exact key match, while lookups by position pick the
 * place whose latitude and longitude both lie within 0.01 degree, nearest first. Each hit becomes
 * a one-element Address list handed to the listener at once, on the calling thread, so no test
 * waits on a timeout.
 */
package com.fenlevo;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Android's Geocoder asks a geocoding service of the device, which Robolectric does not answer (a
 * lookup waits until it times out): this one knows the places of the tests, by name and by the nearest
 * position within 0.01 degree.
 */
@Implements(Geocoder.class)
public class Gazetteer {
    /**
     * Insertion order matters: when two places are equally close, the earlier entry wins, because
     * only a strictly smaller offset replaces the current best.
     */
    public static final Map<String, double[]> PLACES = new LinkedHashMap<>();

    static {
        PLACES.put("Pune Depot", new double[] {18.52, 73.85});
        PLACES.put("Nagpur Yard", new double[] {21.14, 79.08});
        PLACES.put("Pune", new double[] {18.5204, 73.8567});
        PLACES.put("Nagpur", new double[] {21.1458, 79.0882});
        PLACES.put("Mumbai", new double[] {19.08, 72.88});
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
                                       Geocoder.GeocodeListener listener) {
        // Exact, case-sensitive key match; any other name gets an empty list, not null.
        listener.onGeocode(PLACES.containsKey(name) ? addresses(name) : new ArrayList<>());
    }

    @Implementation
    protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
        String nearest = null;
        // Starting at 0.01 means places 0.01 degree or more away never match. A query at 18.5204,
        // 73.8567 is 0.0067 off Pune Depot and 0 off Pune, so Pune wins.
        double best = 0.01;
        for (Map.Entry<String, double[]> place : PLACES.entrySet()) {
            // Offset is the larger of the two coordinate differences, not a true distance.
            double off = Math.max(Math.abs(place.getValue()[0] - lat), Math.abs(place.getValue()[1] - lng));
            if (off < best) {
                best = off;
                nearest = place.getKey();
            }
        }
        listener.onGeocode(nearest != null ? addresses(nearest) : new ArrayList<>());
    }

    private static List<Address> addresses(String name) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, name);
        address.setLatitude(PLACES.get(name)[0]);
        address.setLongitude(PLACES.get(name)[1]);
        List<Address> found = new ArrayList<>();
        found.add(address);
        return found;
    }
}
