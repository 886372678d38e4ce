/*
 * Signs a user in by mobile number and password while tracking the device position, which is sent
 * with the login. onCreate builds a Google API client with the location API; once connected,
 * onConnected either takes the last known fix or subscribes to updates, and both paths write the
 * shared latitude and longitude fields. A login click validates the input and passes the
 * coordinates as a "lat,lng" string to the login presenter, whose answer arrives in onLoginResult.
 * On success the profile is saved to UserPrefs, the position goes to the notifier and HomeActivity
 * replaces this screen. The client is reconnected in onResume and disconnected in onPause.
 */
package com.fenlevo.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.fenlevo.R;
import com.fenlevo.databinding.LoginBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.LoginResponse;
import com.fenlevo.ui.dialogs.ForgotPasswordDialog;
import com.fenlevo.ui.api2.CustomerNotifier;
import com.fenlevo.ui.api2.CustomerUpdateApi;
import com.fenlevo.ui.views.BaseView;
import com.fenlevo.ui.views.ConnectionListener;

public class LoginActivity extends MediaActivity
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, BaseView, ConnectionListener {
    /**
     * Set in onCreate before buildClients, which already reads mobileEdit through it.
     */
    LoginBinding binding;
    /**
     * Created once in buildClients; onResume connects it and onPause removes updates and
     * disconnects it, so the connection lives only while the screen is in the foreground.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Built right after connect() is requested; onConnected reads it only when no last known
     * location exists.
     */
    private LocationRequest locationRequest;
    /**
     * setView(this) in onCreate routes its result back to onLoginResult.
     */
    CustomerUpdateApi loginPresenter;
    CustomerNotifier locationUpdater;

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Receives the updates requested in onConnected; each fix overwrites the shared coordinates,
     * so the newest fix before login is the one sent.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            LatLng latLng = new LatLng( location.getLatitude(), location.getLongitude());
            latitude = latLng.latitude;
            longitude=latLng.longitude;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both start at 0.0, so a login before any fix sends "0.0,0.0".
     */
    private double latitude, longitude;
    boolean gpsEnabled = false;

    @Override
    public void onConnected(Bundle bundle) {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The assignment inside the condition records the GPS state; with GPS off only the
        // permission check runs and no fix is requested, so the coordinates keep their earlier
        // values.
        if (!(gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            checkLocationPermission();
        } else {
            try {
                // These calls throw SecurityException when location permission is missing; the
                // catch then leaves the coordinates unchanged.
                Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (location == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                } else {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only resolvable failures act, by launching the system resolution screen with request
        // code 9000; other failures are ignored and no location is obtained.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, 9000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoginResult(LoginResponse response) {
        // Only status "1" counts as success; any other status shows the error toast and keeps the
        // user here.
        if (response.getStatus().equals("1")) {
            UserPrefs.setUserId(this, response.getUserId());
            UserPrefs.setUserName(this, response.getUserName());
            UserPrefs.setUserMobile(this, response.getMobile());
            UserPrefs.setFrequency(this, response.getFrequency());
            UserPrefs.setEmailId(this, response.getEmail());
            // Empty optional fields are stored as "" so these preferences never receive null from
            // them.
            UserPrefs.setUserVerify(this,!TextUtils.isEmpty(response.getUserVerify())?response.getUserVerify():"");
            UserPrefs.setProfileVerified(this,!TextUtils.isEmpty(response.getProfileVerified())?response.getProfileVerified():"");
            UserPrefs.setRegistrationNumber(this,!TextUtils.isEmpty(response.getRegistrationNumber())?response.getRegistrationNumber():"");
            // The coordinates are joined with a comma, e.g. 12.5 and 77.25 become "12.5,77.25".
            locationUpdater.sendCustomerNotice(LoginActivity.this, String.valueOf(latitude) + "," + String.valueOf(longitude));
            showToast(this, "successfully logged in");
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra("email", response.getEmail());
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            // finish() removes the login screen so Back from the home screen does not return to
            // it.
            finish();
        } else {
            showToast(this, "The email or password you entered is incorrect.!!!");
        }

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvregisterLink:
                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                finish();
                break;
            case R.id.forgotpass:
                new ForgotPasswordDialog().show(getSupportFragmentManager(), "ForgotDialog");
                break;
            case R.id.btLogin:
                // Checks run in order: empty mobile, a trimmed length other than 10, empty
                // password, then network; the first failure focuses and flags its field and stops
                // the login.
                if (binding.mobileEdit.getText().toString().trim().length() == 0) {
                    binding.mobileEdit.requestFocus();
                    binding.mobileEdit.setError("Please enter mobile No.");
                } else if (binding.mobileEdit.getText().toString().trim().length() != 10) {
                    binding.mobileEdit.requestFocus();
                    binding.mobileEdit.setError("Please enter valid mobile No.");
                } else if (binding.passwordEdit.getText().toString().trim().length() == 0) {
                    binding.passwordEdit.requestFocus();
                    binding.passwordEdit.setError("Please enter password");
                } else if (AppUtils.isNetworkAvailable(this)) {
                    // The mobile number is trimmed but the password is sent exactly as typed.
                    loginPresenter.updateCustomerAddress(this, binding.mobileEdit.getText().toString().trim(),binding.passwordEdit.getText().toString(),String.valueOf(latitude) + "," + String.valueOf(longitude));
                } else {
                    showToast(this, getResources().getString(R.string.Internet_connection));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login);
        // The presenter and notifier must exist before any login result can arrive, since
        // onLoginResult uses the notifier.
        loginPresenter = new CustomerUpdateApi();
        loginPresenter.setView(this);
        locationUpdater=new CustomerNotifier();
        buildClients();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (googleApiClient.isConnected()) {
            // Updates are removed before disconnecting because removal needs a connected client.
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, LoginActivity.this);
            googleApiClient.disconnect();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 99 matches the request made in checkLocationPermission; a denial closes the
            // activity and ends the process, while an empty result array is ignored.
            case 99:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    System.exit(0);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reconnects after onPause; on first launch buildClients has already requested a
        // connection.
        googleApiClient.connect();
    }

    void buildClients() {
        binding.mobileEdit.requestFocus();
        // Asks for permission before the client connects, so onConnected can find it already
        // granted.
        checkLocationPermission();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
        // The interval and fastest interval are both 1000 ms.
        locationRequest = LocationRequest.create()
                .setPriority(100)
                .setInterval(1000)
                .setFastestInterval(1 * 1000);

    }

    public boolean checkLocationPermission() {

        // Returns true when either fine or coarse permission is granted; when both are missing it
        // asks for fine location only if no rationale should be shown, and returns false either
        // way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION))
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return false;
        } else {
            return true;
        }
    }
}
