// Stand-in for Google Play services' GooglePlayServicesRepairableException: the real one comes with
// Play services, a host program on the device that can't run here.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(int connectionStatusCode, String msg) {
        super(msg + " (status " + connectionStatusCode + ")");
    }
}
