// Stand-in for Google Play services' PlacePicker: the real picker is a screen of Play services, a host
// program on the device that can't run here, and isn't served at all any more. IntentBuilder makes the
// Intent that asks for a place; getPlace reads the place from the result Intent's extras, so whatever
// answers that Intent (a test, for one) hands the place back under the EXTRA_* names below.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE_NAME = "com.google.android.gms.location.places.ui.EXTRA_PLACE_NAME";
    public static final String EXTRA_PLACE_ADDRESS = "com.google.android.gms.location.places.ui.EXTRA_PLACE_ADDRESS";
    public static final String EXTRA_PLACE_LATITUDE = "com.google.android.gms.location.places.ui.EXTRA_PLACE_LATITUDE";
    public static final String EXTRA_PLACE_LONGITUDE = "com.google.android.gms.location.places.ui.EXTRA_PLACE_LONGITUDE";

    public static class IntentBuilder {
        public IntentBuilder() {
        }

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE);
        }
    }

    /** Returns the place in a picker result Intent, or null when it holds none. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PLACE_LATITUDE) || !intent.hasExtra(EXTRA_PLACE_LONGITUDE)) {
            return null;
        }
        CharSequence name = intent.getCharSequenceExtra(EXTRA_PLACE_NAME);
        CharSequence address = intent.getCharSequenceExtra(EXTRA_PLACE_ADDRESS);
        LatLng latLng = new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LATITUDE, 0), intent.getDoubleExtra(EXTRA_PLACE_LONGITUDE, 0));
        return new PickedPlace(name == null ? "" : name, address == null ? "" : address, latLng);
    }

    @Deprecated
    public static Place getPlace(Intent intent, Context context) {
        return getPlace(context, intent);
    }

    private static final class PickedPlace implements Place {
        private final CharSequence name;
        private final CharSequence address;
        private final LatLng latLng;

        PickedPlace(CharSequence name, CharSequence address, LatLng latLng) {
            this.name = name;
            this.address = address;
            this.latLng = latLng;
        }

        @Override
        public CharSequence getName() {
            return name;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }
    }
}
