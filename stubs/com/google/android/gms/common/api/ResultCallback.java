// Stand-in for Google Play services' ResultCallback: the real one comes with Play services, a host
// program on the device that can't run here.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
