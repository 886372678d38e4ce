// Stand-in for Google Play services' CommonStatusCodes: the real one comes with Play services, a host
// program on the device that can't run here.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;

    protected CommonStatusCodes() {
    }
}
