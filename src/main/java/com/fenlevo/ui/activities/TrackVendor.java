/*
 * Shows a tracked vehicle for a freight enquiry on a Google map and keeps the device's own
 * position on it. onCreate connects a location client, loads the map asynchronously, starts
 * LocationService and registers the enquiry through a CustomerApi presenter. Callbacks from the
 * presenters then set vehicleId and vehicleStatus. If the signed-in user owns the enquiry, the
 * vehicle's location is fetched by tracker id. Otherwise its reported location text is geocoded
 * over HTTP on a background thread and drawn back on the UI thread. The map, the shared
 * markerOptions and vehicleId are read by callbacks that can arrive in any order, so the drawing
 * paths either check for a missing map or catch the failure.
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
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.databinding.ToolbarOnlyBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LocationService;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerApi;
import com.fenlevo.ui.api2.LocationPresenter;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.views.CustomerView3;
import com.fenlevo.ui.views.LocationView;
import com.fenlevo.ui.model.DriverDetailResponse;
import com.fenlevo.ui.model.FrequencyResponse;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.LocationResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.RsdasListResponse;
import com.fenlevo.ui.model.VerifiedFileResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackVendor extends MediaActivity implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener,
    OnMapReadyCallback, LocationView, CustomerView3 {

  ToolbarOnlyBinding binding;
  //Declare static variable for getting the refresh_interval for location update  from API.
  public static int refreshIntervalMs;
  /**
   * Static handle to the most recently created activity; it is assigned in onCreate and is not
   * cleared here.
   */
  public static TrackVendor instance;
  GoogleMap map;
  MapFragment mapFragment;
  FreightEnquiry vendor;
  /**
   * Fused-provider request used only when no last known location exists: high accuracy, every 10
   * s, and no faster than every 1 s.
   */
  private LocationRequest locationRequest;
  /**
   * One MarkerOptions is reused for the device's own marker; each draw moves it and adds a new
   * marker after map.clear().
   */
  MarkerOptions markerOptions;
  PlacePicker.IntentBuilder placePickerBuilder;
  CustomerApi locationPresenter;
  /**
   * Empty until showVehicleDetail sets it. While it is empty, the owner's poll and the
   * address request in showGeocodedLocation do nothing.
   */
  String vehicleId = "";
  /**
   * Fetches, saves and resolves vehicle locations; it is used from trackPosition,
   * showVehicleDetail and showGeocodedLocation.
   */
  LocationPresenter vehiclePresenter;
  /**
   * Set from onRefreshIntervalReceived; the owner's poll in trackPosition runs only once this
   * equals "1".
   */
  String vehicleStatus = "0";
  private GoogleApiClient apiClient;

  /**
   * Only the back view is handled, and it closes the activity; clicks from other views do nothing.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_track_vendor);

    // The client reports to onConnected or onConnectionFailed; the location calls elsewhere in
    // this class depend on its being connected.
    apiClient = new GoogleApiClient.Builder(this)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(LocationServices.API)
        .build();
    apiClient.connect();

    placePickerBuilder = new PlacePicker.IntentBuilder();
    locationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10000L)
        .setFastestInterval(1000L);

    markerOptions = new MarkerOptions();

    locationPresenter = new CustomerApi();
    locationPresenter.setView(this);

    vehiclePresenter = new LocationPresenter();
    vehiclePresenter.setView(this);
    binding.toolbar.title.setText("Track Vehicle");
    // The enquiry comes from the launching intent's "object" extra. Later code dereferences it
    // without a null check, so the extra must be present.
    vendor = (FreightEnquiry) this.getIntent().getSerializableExtra("object");

    instance = this;
    AppController.debugEnabled = false;


    // A DescriptionDialogFragment with Activity_key set to "track" is shown every time the
    // activity is created.
    Bundle bundleExtra = new Bundle();
    bundleExtra.putString("Activity_key", "track");
    DescriptionDialogFragment descriptionDialog = new DescriptionDialogFragment();
    descriptionDialog.setArguments(bundleExtra);
    descriptionDialog.show(getSupportFragmentManager(), "DescriptionDailog");

    ////////////////Start Location Service/////////////
    startService(new Intent(this, LocationService.class));

    mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
    // onMapReady fires later; until then map is null.
    mapFragment.getMapAsync(this);

    // registerCustomer is sent only when a network is available; otherwise a toast is shown and
    // nothing here retries it.
    if (AppUtils.isNetworkAvailable(this)) {
      locationPresenter.registerCustomer(this, vendor.getEnquiryId(), "0");
    } else {
      showToast(this, getResources().getString(R.string.Internet_connection));
    }
  }

  /**
   * Owner path: a Timer thread waits 2 s, then ticks every 5 s and posts each tick to the UI
   * thread. A tick that finds map still null does nothing and leaves the timer running. The first
   * tick that finds the map set fetches the vehicle location once, only if vehicleId is set and
   * vehicleStatus is "1", and then cancels the timer. Non-owner path: the given coordinates are
   * saved against the enquiry's order number straight away.
   */
  public void trackPosition(final double placeLat, final double placeLng) {
    if (UserPrefs.getUserId(this).equalsIgnoreCase(vendor.getEnqOwnerId())) {
      try {
        final Timer timer = new Timer();  //At this line a new Thread will be created
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            try {   //This runs on a separate Thread
              // Map and view calls must run on the UI thread, so the timer's work is posted there.
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  if (map != null) {
                    if (!vehicleId.equalsIgnoreCase("") && vehicleStatus.equalsIgnoreCase("1")) {
                      if (AppUtils.isNetworkAvailable(TrackVendor.this)) {
                        vehiclePresenter.fetchLocationResults(TrackVendor.this, vehicleId);
                      } else {
                        showToast(TrackVendor.this,
                            getResources().getString(R.string.Internet_connection));
                      }
                    }
                    timer.cancel();
                  }
                }
              });
            } catch (Exception exception) {
              exception.printStackTrace();
            }
          }
        }, 2000,5000);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    } else {
      if (AppUtils.isNetworkAvailable(this)) {
        vehiclePresenter.saveLocation(this, placeLat, placeLng, vendor.getOrderNo());
      } else {
        showToast(this, getResources().getString(R.string.Internet_connection));
      }
    }
  }

  @Override
  public void onDestroy() {
    // Updates are removed only while the client is connected; the client is disconnected in either
    // case, before the superclass teardown.
    if (apiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
    }
    apiClient.disconnect();
    super.onDestroy();
  }

  @Override
  public void onConnectionSuspended(int i) {

  }

  @Override
  public void onLocationChanged(Location location) {
    // If a fix arrives before onMapReady, map is null; the NullPointerException is caught and
    // printed, and that position is dropped.
    try {
      map.clear();
      LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
      markerOptions.position(latLng);
      // The marker title is the address AppUtils derives for the coordinates.
      map.addMarker(markerOptions)
          .setTitle(AppUtils.getAddressFromLocation(latLng.latitude, latLng.longitude, this));

      CameraPosition position = new CameraPosition.Builder()
          .target(latLng).zoom(10.0f).build();
      map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
    assert locationManager != null;
    try {
      // With neither fine nor coarse permission granted, nothing is drawn and no updates are
      // requested; this method does not ask for the permission.
      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        return;
      }

      // A cached fix is drawn at once. With no cached fix, updates are requested and each fix
      // arrives in onLocationChanged. onConnected and onMapReady both run this logic because
      // either may come first, and each needs the other's result (the map or the connection).
      Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
      if (location == null) {
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
      } else {
        // map is not null-checked here. If the map is not ready yet, the exception is caught below
        // and onMapReady can draw the fix later.
        map.clear();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        markerOptions.position(latLng);
        map.addMarker(markerOptions)
            .setTitle(AppUtils.getAddressFromLocation(latLng.latitude, latLng.longitude, this));

        CameraPosition position = new CameraPosition.Builder()
            .target(latLng).zoom(10.0f).build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    if (connectionResult.hasResolution()) {
      try {
        // A resolvable failure starts the system resolution flow with request code 9000.
        connectionResult.startResolutionForResult(this, 9000);
      } catch (IntentSender.SendIntentException ex) {
        ex.printStackTrace();
      }
    } else {
      logDebug("Location services connection failed with code " + connectionResult.getErrorCode());
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // The map is stored first, so other callbacks can draw even when the permission check below
    // returns early.
    map = googleMap;

    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    map.setMyLocationEnabled(true);

    if (map != null) {
      try {
        // Any failure here, such as the client not being connected yet, is caught and printed;
        // onConnected repeats the same drawing.
        Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (location == null) {
          LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        } else {
          map.clear();
          LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
          markerOptions.position(latLng);
          map.addMarker(markerOptions)
              .setTitle(AppUtils.getAddressFromLocation(latLng.latitude, latLng.longitude, this));
          CameraPosition position = new CameraPosition.Builder()
              .target(latLng).zoom(10.0f).build();
          map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void showRsdasList(RsdasListResponse response) {
  }

  @Override
  public void showRsdasFile(VerifiedFileResponse response) {
  }

  @Override
  public void showVehicleDetail(DriverDetailResponse vehicleList) {
    // Only status 1 is acted on; any other response leaves vehicleId unchanged.
    if (vehicleList.getStatus() == 1) {
      /////////Get VehicleId///////////////
      vehicleId = vehicleList.getResponse().getTrackerNo();

      /*If the signed-in user owns the enquiry, fetch the vehicle's location by its id;
        otherwise geocode the location text reported for the vehicle.*/

      if (UserPrefs.getUserId(TrackVendor.this).equalsIgnoreCase(vendor.getEnqOwnerId())) {
        // vehicleId has already been set to the tracker number, so an empty number leaves it
        // empty, and the method stops before fetching.
        if (vehicleList.getResponse().getTrackerNo().equalsIgnoreCase("")) {
          return;
        }
        if (AppUtils.isNetworkAvailable(TrackVendor.this)) {
          vehiclePresenter.fetchLocationResults(TrackVendor.this, vehicleId);
        } else {
          showToast(TrackVendor.this, getResources().getString(R.string.Internet_connection));
        }
      } else {
        // Empty text and the literal "Location Not found" are not geocoded. The text itself is
        // toasted instead, so an empty location gives an empty toast.
        if (!(vehicleList.getResponse().getGoodsLocation().equalsIgnoreCase("")) &&
            !(vehicleList.getResponse().getGoodsLocation().toString().equalsIgnoreCase("Location Not found"))) {
          showGeocodedLocationAsync(vehicleList.getResponse().getGoodsLocation());
        } else {
          showToast(TrackVendor.this, "" + vehicleList.getResponse().getGoodsLocation().toString());
        }
      }
    }
  }

  @Override
  public void showSaveResult(OrderResponse orderResponse) {

  }

  @Override
  public void onRefreshIntervalReceived(FrequencyResponse response) {
    // A status other than 1 leaves vehicleStatus and refreshIntervalMs unchanged.
    if (response.getStatus() == 1) {
      vehicleStatus = response.getResponse().getVehicleStatus();
      if ((response.getResponse().getInterval() != null) &&
          !(response.getResponse().getInterval().equalsIgnoreCase(""))) {
        // The interval has the form "<number> <unit>". For "5 min", time is ["5","min"], inSec is
        // 300 and refreshIntervalMs is 300000; "2 hr" gives 7200000. An unrecognised unit leaves
        // refreshIntervalMs at its previous value.
        String[] time = response.getResponse().getInterval().split(" ");
        String first = time[0];
        String second = time[1];
        int inSec;
        if (second.equalsIgnoreCase("sec")) {
          inSec = Integer.parseInt(first);
          refreshIntervalMs = inSec * 1000;
        } else if (second.equalsIgnoreCase("min")) {
          int minutes = Integer.parseInt(first);
          inSec = minutes * 60;
          refreshIntervalMs = inSec * 1000;
        } else if (second.equalsIgnoreCase("hr")) {
          int hours = Integer.parseInt(first);
          inSec = (hours * 60) * 60;
          refreshIntervalMs = inSec * 1000;
        } else if (second.equalsIgnoreCase("days")) {
          int days = Integer.parseInt(first);
          inSec = ((((days * 24) * 60) * 60));
          refreshIntervalMs = inSec * 1000;
        }
      }
    }
  }

  @Override
  public void onAddressResolved(LocationResponse locationResponse) {
    // This applies the same filtering as the non-owner branch of showVehicleDetail: a usable
    // address is geocoded, and anything else is toasted.
    if (locationResponse.getStatus() == 1) {
      if (!(locationResponse.getResponse().getAddress().equalsIgnoreCase("")) &&
          !(locationResponse.getResponse().getAddress().toString().equalsIgnoreCase("Location Not found"))) {
        showGeocodedLocationAsync(locationResponse.getResponse().getAddress());
      } else {
        showToast(TrackVendor.this, "" + locationResponse.getResponse().getAddress().toString());
      }
    }
  }

  /**
   * Show the location of vehicle from GeoCoding API Response
   */
  public void showGeocodedLocation(JSONObject response) {
    // The map is cleared before parsing, so a response that fails to parse leaves the map empty.
    if (map != null) {
      map.clear();
    }
    if (response != null && map != null) {
      try {
        // Only the first geocoding result is used. An empty body, a missing "results" key or an
        // empty results array throws JSONException and ends in the "Location Not found" toast.
        double lng = ((JSONArray) response.get("results")).getJSONObject(0)
            .getJSONObject("geometry").getJSONObject("location")
            .getDouble("lng");
        double lat = ((JSONArray) response.get("results")).getJSONObject(0)
            .getJSONObject("geometry").getJSONObject("location")
            .getDouble("lat");
        Log.e("latlong", lng + "," + lat);
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(lat, lng));
        map.addMarker(options)
            .setTitle(AppUtils.getAddressFromLocation(lat, lng, this));
        CameraPosition position = new CameraPosition.Builder()
            .target(new LatLng(lat, lng)).zoom(8f).build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(position));

        // Every successful draw asks for the vehicle's address again through fetchAddress, keyed
        // by vehicleId and the enquiry id; nothing is requested while vehicleId is empty.
        if (!vehicleId.equalsIgnoreCase("")) {
          if (AppUtils.isNetworkAvailable(this)) {
            vehiclePresenter.fetchAddress(this, vehicleId, vendor.getEnquiryId());
          } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
          }
        }

      } catch (JSONException e) {
        showToast(this, "Location Not found");
      }
    }
  }

  @Override
  public void onServiceBusy(OrderResponse orderResponse) {
    if (orderResponse.getStatus() == 0) {
      showToast(this, "Try After Some Time");
    }
  }

  /**
   * Geocoding does network I/O, which Android forbids on the main thread. It therefore runs on a
   * new thread, and only the drawing is posted back to the UI thread. Each call starts its own
   * thread.
   */
  private void showGeocodedLocationAsync(final String address) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        final JSONObject result = geocodeAddress(address);
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            showGeocodedLocation(result);
          }
        });
      }
    }).start();
  }

  /**
   * This method blocks on the network, so it must be called off the main thread. It never returns
   * null: if the request fails or the body is not JSON, an empty JSONObject is returned.
   */
  public JSONObject geocodeAddress(String address) {
    final StringBuilder json = new StringBuilder();
    try {
      // URLEncoder writes spaces as "+"; replacing them with %20 turns "Main Street" into
      // "Main%20Street".
      String urlRealPath = URLEncoder.encode(address, "UTF-8").replace("+", "%20");
      HttpPost post;
      HttpResponse response;
      HttpEntity entity;
      InputStream in;
      HttpClient client;

      // The geocoding URL is passed through AppController.toServer before the POST is built.
      post = new HttpPost(AppController.toServer("https://maps.google.com/maps/api/geocode/json?address=" + urlRealPath + "&sensor=false"));
      Log.e("Address", "" + urlRealPath);
      client = new DefaultHttpClient();
      json.setLength(0);

      try {
        response = client.execute(post);
        // Get the response entity
        entity = response.getEntity();
        in = entity.getContent();
        try {
          int thechars;
          // The body is read one byte at a time, and each byte becomes one char.
          while ((thechars = in.read()) != -1) {
            json.append((char) thechars);
          }
        } finally {
          in.close();
        }
      } finally {
        // The connection manager is shut down whether or not reading succeeded.
        client.getConnectionManager().shutdown();
      }
    } catch (ClientProtocolException e) {
    } catch (IOException e) {
    }
    // A failure above leaves json empty or partial; parsing it then throws, the exception is
    // printed, and the empty object created on this line is returned.
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj = new JSONObject(json.toString());
    } catch (JSONException e1) {
      e1.printStackTrace();
    }
    return jsonObj;
  }
}
