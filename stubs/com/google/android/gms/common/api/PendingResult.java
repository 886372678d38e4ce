// Stand-in for Google Play services' PendingResult: the real one comes with Play services, a host
// program on the device that can't run here.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
