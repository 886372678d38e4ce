// Stand-in for Google Play services' GooglePlayServicesNotAvailableException: the real one comes with
// Play services, a host program on the device that can't run here.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available, error " + errorCode);
    }
}
