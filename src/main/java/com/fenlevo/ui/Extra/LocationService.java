package com.fenlevo.ui.Extra;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import com.fenlevo.AppController;
import com.fenlevo.ui.activities.HomeActivity;
import com.fenlevo.ui.activities.TrackVendor;
import com.fenlevo.ui.fragments.BookLoadFragment2;

/**
 * Started by HomeActivity, TrackVendor and BookLoadFragment2. It listens to Android's
 * LocationManager (GPS and network) and hands each fix to the screens' public entry points
 * through their static instances:
 * - BookLoadFragment2.currentInstance.onLocationChanged(lat, lng) gets the first fix after each
 *   start, since every call loads a page of enquiries near that point;
 * - while AppController.debugEnabled is set (HomeActivity is in front),
 *   HomeActivity.instance.updateAddress(lat, lng), at most once per AppController.connectionCount
 *   ms (the user's frequency);
 * - otherwise (TrackVendor is in front) TrackVendor.instance.trackPosition(lat, lng), at most
 *   once per TrackVendor.refreshIntervalMs ms (the interval the server gave).
 * Without location permission no updates are requested.
 */
public class LocationService extends Service implements LocationListener {

    private LocationManager locationManager;
    private boolean listening;
    private boolean fixPendingForList;
    private long lastHomeFixAt = -1;
    private long lastTrackFixAt = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fixPendingForList = true;
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (!listening) {
            listening = requestUpdates(LocationManager.GPS_PROVIDER) | requestUpdates(LocationManager.NETWORK_PROVIDER);
        }
        Location last = lastKnownLocation();
        if (last != null) {
            onLocationChanged(last);
        }
        return START_STICKY;
    }

    private boolean requestUpdates(String provider) {
        try {
            if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, this);
                return true;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    private Location lastKnownLocation() {
        Location best = null;
        if (locationManager == null) {
            return null;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return best;
    }

    @Override
    public void onLocationChanged(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        long now = SystemClock.elapsedRealtime();

        BookLoadFragment2 list = BookLoadFragment2.currentInstance;
        if (fixPendingForList && list != null && list.isAdded()) {
            fixPendingForList = false;
            list.onLocationChanged(lat, lng);
        }

        if (AppController.debugEnabled) {
            HomeActivity home = HomeActivity.instance;
            if (home != null && !home.isFinishing()
                    && (lastHomeFixAt < 0 || now - lastHomeFixAt >= AppController.connectionCount)) {
                lastHomeFixAt = now;
                home.updateAddress(lat, lng);
            }
        } else {
            TrackVendor track = TrackVendor.instance;
            if (track != null && !track.isFinishing()
                    && (lastTrackFixAt < 0 || now - lastTrackFixAt >= TrackVendor.refreshIntervalMs)) {
                lastTrackFixAt = now;
                track.trackPosition(lat, lng);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null && listening) {
            locationManager.removeUpdates(this);
        }
        listening = false;
        super.onDestroy();
    }
}
