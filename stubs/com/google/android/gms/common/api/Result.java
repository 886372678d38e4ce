// Stand-in for Google Play services' Result: the real one comes with Play services, a host program on
// the device that can't run here.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
