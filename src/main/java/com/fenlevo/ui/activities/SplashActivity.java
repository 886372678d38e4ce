/*
 * Decides the first screen after launch, waiting on location setup while GPS is off. onCreate
 * connects locationClient. If the GPS provider is disabled, it asks Play services to check
 * location settings through a second client, googleApiClient; otherwise it goes straight on.
 * Results from the settings check, the settings dialog and the permission request all lead to
 * proceedToNextScreen, which nextScreenRequested lets run once. That method needs network and,
 * after two seconds, opens login or the saved home screen for a signed-in user. Refusing location
 * settings or permission closes the app.
 */
package com.fenlevo.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;

import java.security.MessageDigest;

/**
 * App start act find user location ang go to corresponding Activity
 */
public class SplashActivity extends MediaActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Starts false, so onCreate always builds locationClient. onCreate and onConnected then set it
     * from the GPS provider, and onPause, onResume and onConnectionFailed read it.
     */
    boolean gpsEnabled = false;
    // Set once the next screen is on its way, so a second result (permission, location settings)
    // opens it only once.
    boolean nextScreenRequested = false;
    /**
     * Built in onCreate on every launch; onResume reconnects it and onPause disconnects it only
     * while gpsEnabled is false.
     */
    private GoogleApiClient locationClient;
    /**
     * Used by onConnected for location updates; requestLocationSettings builds its own local
     * request and leaves this one unchanged.
     */
    private LocationRequest locationRequest;
    /**
     * Stays null until requestLocationSettings runs, which is why onStart checks it before
     * reconnecting.
     */
    GoogleApiClient googleApiClient;

    @SuppressLint("PackageManagerGetSignatures")
    private void proceedToNextScreen() {
        if (nextScreenRequested) return;
        nextScreenRequested = true;
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                // Logs a Base64 SHA digest of each signing certificate of the app package. Any
                // failure is only printed, so it never blocks navigation.
                PackageInfo info = getPackageManager().getPackageInfo("com.fenlevo", PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.e("MY KEY HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            findViewById(R.id.getingloaction).setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent;
                    // A non-empty saved user id counts as signed in. A saved home screen value of
                    // 2 or 3 picks a booking screen, and any other value opens HomeActivity.
                    if (!UserPrefs.getUserId(SplashActivity.this).equals("")) {
                        switch (UserPrefs.getHomeScreen(SplashActivity.this)){
                            case 2:
                                intent = new Intent(SplashActivity.this, BookLoadActivity.class);
                                break;
                            case 3:
                                intent = new Intent(getApplicationContext(), BookShipActivity.class);
                                break;
                            default:
                                intent = new Intent(SplashActivity.this, HomeActivity.class);
                                break;
                        }
                    } else
                        intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        } else {
            // nextScreenRequested is already true here, so no later result can retry; the dialog's
            // button closes the screen.
            showNoInternetDialog();
        }

    }


    private void requestLocationSettings() {
        // Runs only once; a later call while the client exists does nothing.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this).addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).build();
            googleApiClient.connect();
            // This local request is used only for the settings check and shadows the
            // locationRequest field.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(100);
            locationRequest.setInterval(5000L);
            locationRequest.setFastestInterval(5000L);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // Asks for the enable-location dialog to be shown every time the check needs it.
            builder.setAlwaysShow(true);
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    Status status = result.getStatus();
                    // Code 0 does nothing here. Code 6 lets the user change the settings, and that
                    // answer returns to onActivityResult with request code 1000. Code 16 closes
                    // the app.
                    switch (status.getStatusCode()) {
                        case 0:
                            break;
                        case 6:
                            try {
                                status.startResolutionForResult(SplashActivity.this, 1000);
                            } catch (IntentSender.SendIntentException th) {
                                th.printStackTrace();
                            }
                            break;
                        // Location can't be turned on from here, so the app goes on without it.
                        case 8502:
                            proceedToNextScreen();
                            break;
                        case 16:
                            finish();
                            // Ends the whole process right after finishing this screen.
                            System.exit(0);
                            break;
                    }
                }
            });
        }
    }


    private void showNoInternetDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.Issue));
        alertDialog.setMessage(getResources().getString(R.string.conection));
        alertDialog.setIcon(R.drawable.fail);
        alertDialog.setButton(getResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Both clients register this activity, so this can run once for each connected client; it
        // rechecks the GPS provider every time.
        gpsEnabled = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            // With GPS still off, asks for fine location; the answer arrives in
            // onRequestPermissionsResult with code 99.
            checkLocationPermission();
        } else {
            try {
                // Updates are requested only when no last location is known, and onLocationChanged
                // ignores them.
                if (LocationServices.FusedLocationApi.getLastLocation(googleApiClient) == null)
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, this.locationRequest, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Acts only while GPS is off. The resolution uses request code 9000, which
        // onActivityResult does not handle, so its outcome is ignored.
        if (!gpsEnabled) {
            if (connectionResult.hasResolution()) {
                try {
                    connectionResult.startResolutionForResult(this, 9000);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000, the settings resolution, is handled: accepting goes on to the
        // next screen, and any other result closes this one.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                proceedToNextScreen();
            } else {
                finish();
            }
        }
    }

    /**
     * Get current location
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        if (!gpsEnabled) {
            this.locationClient = new GoogleApiClient.Builder(this).addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this).addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).addApi(LocationServices.API).build();
            this.locationClient.connect();
            this.locationRequest = LocationRequest.create().setPriority(100).setInterval(10000L).setFastestInterval(1000L);
        }

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            requestLocationSettings();
        } else {
            proceedToNextScreen();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!gpsEnabled) {
            if (this.locationClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(this.locationClient, this);
                this.locationClient.disconnect();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 99) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // ends the process.
            if (iArr.length <= 0 || iArr[0] != 0) {
                finish();
                System.exit(0);
            } else {
                proceedToNextScreen();
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!gpsEnabled) {
            // Reconnects the client that onPause disconnected.
            this.locationClient.connect();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. Returns true without asking when fine location is
     * already granted; otherwise it requests it with code 99 and returns false at once, before the
     * user answers.
     */
    public boolean checkLocationPermission() {
        int permissionCheck = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION)) ;
            final String[] permissionParam = {Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this,
                    permissionParam,
                    99);
            return false;
        } else {
            return true;
        }
    }
}
