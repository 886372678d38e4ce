/*
 * Drives a vehicle-booking screen where the user picks pickup and drop locations, goods, a
 * vehicle, counts, LR and payment, then validateAndBook checks every field in a fixed order and
 * forwards the values to BookingConfirmActivity. Locations come from a saved-location dialog or
 * the place picker. isPickingFrom, set by the click that opened the chooser, decides in
 * setSelectedLocation which end the result fills. The map shows the device position from the fused
 * location provider while no end is chosen, then both markers, a straight red line and a distance
 * in kilometres. Goods and vehicle lists arrive through BookingHistoryView callbacks, or from
 * cached JSON in UserPrefs when offline, and feed the spinner and horizontal list.
 */
package com.fenlevo.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlevo.AppController;
import com.fenlevo.R;
import com.fenlevo.databinding.DroplocationBinding;
import com.fenlevo.databinding.VehicleBookingBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.Extra.LocationService;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.adapters.LocationAdapter;
import com.fenlevo.ui.adapters.SimpleStateAdapter;
import com.fenlevo.ui.adapters.VehicleListAdapter;
import com.fenlevo.ui.api2.BookingHistoryApi;
import com.fenlevo.ui.api2.CustomerNotifier;
import com.fenlevo.ui.dialogs.BuySellVehicleDialog;
import com.fenlevo.ui.dialogs.DatePickerDialogFragment;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.views.BookingHistoryView;
import com.fenlevo.ui.model.MaterialListResponse;
import com.fenlevo.ui.model.MaterialType;
import com.fenlevo.ui.model.VehicleListResponse2;
import com.fenlevo.ui.model.VehicleSummary;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives Play Services connection and location callbacks, the map-ready callback, taps from the
 * saved-location and vehicle adapters, and list results from BookingHistoryApi through
 * BookingHistoryView.
 */
public class HomeActivity extends MediaActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback,
        LocationAdapter.LocationListener2, VehicleListAdapter.VehicleListClickListener, BookingHistoryView {
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static HomeActivity instance;
    VehicleBookingBinding binding;
    /**
     * Id and display name of the tapped vehicle, set in the vehicle onItemClick; a non-empty
     * vehicleName is what validateAndBook treats as "vehicle selected".
     */
    String vehicleTypeId;
    String vehicleName;
    MapFragment mapFragment;
    GoogleMap googleMap;
    PlacePicker.IntentBuilder placePickerBuilder;
    /**
     * Request code shared by every place-picker launch; onActivityResult acts only on results
     * carrying this code.
     */
    private int placePickerRequestCode = 1;
    CustomerNotifier locationUpdater;
    /**
     * True when the pickup end is being edited, false for the drop end; set in onClick before the
     * chooser opens and read when the chosen location comes back.
     */
    boolean isPickingFrom;
    LoadDialDatabaseHelper savedLocations;
    /**
     * Parallel lists filled row by row from the saved-location cursor in onClick, so the same
     * index refers to the same saved row in each list.
     */
    ArrayList<String> savedLocationTitles;
    ArrayList<String> savedLocationAddresses;
    ArrayList<String> savedLocationKeys;
    /**
     * Geocoded coordinates of each end; null until that end is chosen or when geocoding yields
     * nothing, and the route line and distance are computed only when both are non-null.
     */
    LatLng fromLatLng;
    LatLng toLatLng;
    private GoogleApiClient apiClient;
    /**
     * One MarkerOptions reused for every marker, with its position overwritten before each
     * addMarker call.
     */
    MarkerOptions markerOptions;
    boolean gpsEnabled = false;
    Dialog mapDropDialog;
    LocationAdapter savedLocationAdapter;
    private LocationRequest locationRequest;
    BookingHistoryApi dataFetcher;
    SimpleStateAdapter goodsAdapter;
    List<MaterialType> goodsList;
    List<VehicleSummary> vehicleList;
    VehicleListAdapter vehicleAdapter;
    /**
     * Straight-line distance between the two ends in kilometres, set by setSelectedLocation and
     * sent to the confirm screen as text.
     */
    Double distanceKm;
    /**
     * Id and name of the goods entry picked in the spinner; the placeholder at position 0 has id
     * "0" and name "Select Goods".
     */
    String materialId, materialName;

    /**
     * Packs the coordinates as "latitude,longitude" text, e.g. 12.5 and 77.25 become "12.5,77.25",
     * and hands it to CustomerNotifier.
     */
    public void updateAddress(double latitude, double longitude) {

        String uxtapCode = String.valueOf(latitude) + "," + String.valueOf(longitude);
        locationUpdater.sendCustomerNotice(this, uxtapCode);

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            googleMap.clear();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            markerOptions.position(latLng);
            // The marker title is the reverse-geocoded address of the fix, looked up through
            // AppUtils.
            googleMap.addMarker(markerOptions).setTitle( AppUtils.getAddressFromLocation(latLng.latitude, latLng.longitude, this));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng).zoom(10.0F).build();
            googleMap.moveCamera((CameraUpdateFactory.newCameraPosition(cameraPosition)));
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after apiClient connects, which happens in onCreate and again on every onResume
        // because onPause disconnects.
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        assert manager != null;
        gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With the GPS provider off, only the fine-location permission is requested and no
        // position is read.
        if (!gpsEnabled) {
            requestLocationPermission();
        } else {
            try {
                Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                // No cached fix, so updates are requested with locationRequest (10 s interval, 1 s
                // fastest) and delivered to onLocationChanged.
                if (location == null) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                } else if (fromLatLng == null && toLatLng == null) {
                    googleMap.clear();

                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    markerOptions.position(latLng);
                    googleMap.addMarker(markerOptions).setTitle( AppUtils.getAddressFromLocation(latLng.latitude, latLng.longitude, this));
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(latLng).zoom(10.0F).build();
                    googleMap.moveCamera((CameraUpdateFactory.newCameraPosition(cameraPosition)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(View itemView, final int position, VehicleSummary file) {
        vehicleTypeId = file.getId();
        vehicleName = file.getVehicleType();
        Snackbar snackbar1 = Snackbar.make(binding.spinnerLayout, "" + file.getVehicleType(), 0);

        View snackBarView = snackbar1.getView();
        snackBarView.setBackgroundColor(getResources().getColor(R.color.colorola));
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView
                .getLayoutParams();
        // The 700-pixel bottom margin raises the snackbar well above its default bottom position.
        params.setMargins(0, 0, 0, 700);

        snackBarView.setLayoutParams(params);

        snackbar1.show();
        try {
            // The adapter reads selectedPosition to mark the chosen row; notifyDataSetChanged
            // redraws every row so the previous highlight is removed.
            vehicleAdapter.selectedPosition = position;
            vehicleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * The delete icon removes the row by title from the database and at position from
     * savedLocationTitles and savedLocationKeys. Those are the same list objects the adapter was built with, so notifyDataSetChanged()
     * drops the row. Any other tap picks that location for the end being edited.
     */
    @Override
    public void onItemClick(View view, int position, final String locationTitle, String address) {
        if (view.getId() == R.id.delete) {
            savedLocations.deleteOldLocation(locationTitle);
            savedLocationTitles.remove(position);
            savedLocationKeys.remove(position);
            savedLocationAdapter.notifyDataSetChanged();
        } else {
            setSelectedLocation(locationTitle);
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // A resolvable failure starts the Play Services resolution flow with request code 9000;
        // onActivityResult passes that result only to the superclass.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, 9000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            logDebug("Location services connection failed with code " + result.getErrorCode());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // From Android M on, the my-location layer is enabled only if fine-location permission is
        // already granted; below M permissions are granted at install, so it is enabled
        // unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }

        } else {
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onVehicleListLoaded(VehicleListResponse2 vehiclelist) {
        // A status of 1 marks a successful response; the vehicles are copied into vehicleList,
        // which the goods spinner later filters from.
        if (vehiclelist.getStatus() == 1) {
            vehicleList = new ArrayList<>();
            vehicleList.addAll(vehiclelist.getVehicleList());
            showVehicleList(vehicleList);
        } else {
            showToast(this, "Vehicle not available");
        }
    }

    @Override
    public void onGoodsLoaded(MaterialListResponse goodsList) {
        // On status 1 the response's own list is used and the placeholder is inserted into it, so
        // spinner position n matches goodsList index n.
        if (goodsList.getStatus() == 1) {
            this.goodsList = new ArrayList<>();
            this.goodsList = goodsList.getMaterialList();
            MaterialType data = new MaterialType();
            data.setId("0");
            data.setMaterialType("Select Goods");
            // The placeholder at index 0 lets position 0 mean "nothing chosen", which the goods
            // listener and validateAndBook both rely on.
            this.goodsList.add(0, data);

            goodsAdapter = new SimpleStateAdapter(this, this.goodsList);
            binding.goodsNameSpinner.setAdapter(goodsAdapter);

        } else {
            showToast(this, "Goods not available");
        }

    }

    /**
     * Checks fields top to bottom and keeps only the first failing message, so one toast names one
     * missing field; the confirm screen starts only when everything passes, with the vehicle
     * checked last.
     */
    void validateAndBook(String date, String hour) {
        String errorMessage = null;
        if (!AppUtils.isNotNullOrEmpty(binding.fromLabel.getText().toString().trim())) {
            errorMessage = "Please enter from location";
        } else if (!AppUtils.isNotNullOrEmpty(binding.toLabel.getText().toString().trim())) {
            errorMessage = "Please enter to location";
        } else if (!AppUtils.isNotNullOrEmpty(materialName) || materialName.equals("Select Goods")) {
            errorMessage = "Please select goods";
        } else if (binding.vehicleCountSpinner.getSelectedItemPosition() == 0) {
            errorMessage = "Please select No of Vehicle";
        } else if (!AppUtils.isNotNullOrEmpty(binding.weightEdit.getText().toString())) {
            // Water is measured by volume, so its missing-weight prompt asks for litres instead of
            // weight.
            errorMessage = materialName.equalsIgnoreCase("Water") ? "Please enter Liter" : "Please enter Weight";
        } else if (binding.vehicleLrSpinner.getSelectedItemPosition() == 0) {
            errorMessage = "Please select LR";
        } else if (binding.paymentSpinner.getSelectedItemPosition() == 0) {
            errorMessage = "Please select Payment";
        } else if (AppUtils.isNotNullOrEmpty(vehicleName)) {
            Intent intent = new Intent(getApplicationContext(), BookingConfirmActivity.class);
            intent.putExtra("fromlocation", binding.fromLabel.getText().toString());
            intent.putExtra("tolocation", binding.toLabel.getText().toString());
            intent.putExtra("vehicletypeid", vehicleTypeId);
            intent.putExtra("materialid", materialId);
            intent.putExtra("materialName", materialName);
            intent.putExtra("noofvehicle", binding.vehicleCountSpinner.getSelectedItem().toString());
            intent.putExtra("vechile_lr", binding.vehicleLrSpinner.getSelectedItem().toString());
            intent.putExtra("payment_type", binding.paymentSpinner.getSelectedItem().toString());
            // The unit is appended to the typed number: "5" with Water gives "5 Liter", with any
            // other material "5 Tons".
            String weight = binding.weightEdit.getText().toString() + (materialName.equalsIgnoreCase("water") ? " Liter" : " Tons");
            intent.putExtra("weight", weight);
            intent.putExtra("date", date);
            intent.putExtra("hour", hour);
            intent.putExtra("vehiclename", "" + vehicleName);
            // Concatenating with "" turns the Double into text before it is put in the intent.
            intent.putExtra("distanceKM", "" + distanceKm);
            startActivity(intent);
        } else {
            errorMessage = "Please select vehicle";
        }

        if (errorMessage != null) {
            showToast(this, errorMessage);
        }
    }

    /**
     * Forwards the scheduled date and hour to validateAndBook; note the date comes before the hour
     * there, the reverse of this signature.
     */
    public void submitBookingWithSchedule(String vehiclesCount, String hour, String date) {
        validateAndBook(date, hour);
    }


    void showVehicleList(List<VehicleSummary> vehiclelist) {
        // A new adapter is built for every list shown, so the selection held by the previous
        // adapter is not carried over.
        vehicleAdapter = new VehicleListAdapter(vehiclelist, this);
        binding.vehicleListView.setAdapter(vehicleAdapter);
        vehicleAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the inline save panel for the given address; its listeners are replaced on every call,
     * so Save always stores the latest address passed in.
     */
    void showSaveLocationPanel(final String address) {
        binding.dialogInclude.locationText.setText(address);
        binding.dialogInclude.rootLayout.setVisibility(View.VISIBLE);
        binding.dialogInclude.rootLayout.bringToFront();
        binding.dialogInclude.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int index = radioGroup.getCheckedRadioButtonId();
                // Home and Work need no custom name, so the name field is hidden; any other choice
                // shows it and uses a heart icon.
                if (R.id.home == index) {
                    binding.dialogInclude.imageType.setImageResource(R.drawable.home_icon);
                    binding.dialogInclude.location.setVisibility(View.GONE);
                } else if (R.id.work == index) {
                    binding.dialogInclude.imageType.setImageResource(R.drawable.work_icon);
                    binding.dialogInclude.location.setVisibility(View.GONE);
                } else {
                    binding.dialogInclude.imageType.setImageResource(R.drawable.heart_gray);
                    binding.dialogInclude.location.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.dialogInclude.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.dialogInclude.rootLayout.setVisibility(View.GONE);
            }
        });

        binding.dialogInclude.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gray heart marks an address that is stored; setSelectedLocation uses the same
                // icon when it finds the location already saved.
                ImageView iconView = isPickingFrom ? binding.fromHeartIcon : binding.toHeartIcon;
                iconView.setImageResource(R.drawable.heart_gray);
                int selectedRadioId = binding.dialogInclude.radioGroup.getCheckedRadioButtonId();
                // The saved type is "home", "work", the typed custom name, or "NA" when the custom
                // name is left empty.
                String locationType = selectedRadioId == R.id.home ? "home" :
                        (selectedRadioId == R.id.work ? "work" :
                                binding.dialogInclude.location.getText().toString().length() > 0 ? binding.dialogInclude.location.getText().toString() : "NA");
                // Stores type, address and the current time as text in the saved-location
                // database.
                savedLocations.insertOldLocation(locationType, address, Calendar.getInstance().getTime().toString());
                Snackbar.make(binding.dialogInclude.save, "Location Saved", Snackbar.LENGTH_SHORT).show();
                binding.dialogInclude.rootLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies a chosen location to the end named by isPickingFrom: sets its label and heart icon,
     * geocodes it, redraws both markers and, once both ends are known, draws the line and computes
     * the distance.
     */
    void setSelectedLocation(String locationTitle) {
        if (mapDropDialog != null) {
            // The saved-location dialog is closed for both selection routes, a tapped saved row or
            // a place-picker result.
            mapDropDialog.dismiss();
        }
        boolean hasOldLocation = savedLocations.hasOldLocation(locationTitle);
        if (isPickingFrom) {
            if (hasOldLocation) {
                binding.fromHeartIcon.setImageResource(R.drawable.heart_gray);
            } else {
                binding.fromHeartIcon.setImageResource(R.drawable.heart);
            }
            // Geocoding may return null, in which case the label still shows the text but no
            // marker is drawn for this end.
            fromLatLng = AppUtils.geocodeAddress(this, locationTitle);
            binding.fromLabel.setText(locationTitle);
            if (googleMap != null) {
                // clear() removes every marker and line, so both ends are redrawn below; the
                // edited end is titled with the chosen text, the other with its reverse-geocoded
                // address.
                googleMap.clear();

            }
            if (googleMap != null && fromLatLng != null) {
                markerOptions.position(fromLatLng);
                googleMap.addMarker(markerOptions).setTitle(locationTitle);
            }
            if (googleMap != null && toLatLng != null) {
                markerOptions.position(toLatLng);
                googleMap.addMarker(markerOptions).setTitle( AppUtils.getAddressFromLocation(toLatLng.latitude, toLatLng.longitude, this));
            }
        } else {
            if (hasOldLocation) {
                binding.toHeartIcon.setImageResource(R.drawable.heart_gray);
            } else {
                binding.toHeartIcon.setImageResource(R.drawable.heart);
            }
            toLatLng = AppUtils.geocodeAddress(this, locationTitle);
            binding.toLabel.setText(locationTitle);
            if (googleMap != null) {
                googleMap.clear();
            }
            if (googleMap != null && toLatLng != null) {
                markerOptions.position(toLatLng);
                googleMap.addMarker(markerOptions).setTitle(locationTitle);
            }
            if (googleMap != null && fromLatLng != null) {
                markerOptions.position(fromLatLng);
                googleMap.addMarker(markerOptions).setTitle( AppUtils.getAddressFromLocation(fromLatLng.latitude, fromLatLng.longitude, this));

            }
        }
        if (fromLatLng != null && toLatLng != null) {
            AppUtils.hideKeyboard(this);
            // Only markers added after this point are draggable, since the same MarkerOptions
            // object is reused.
            markerOptions.draggable(true);
            // Zoom 20 centres closely on the pickup point.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(fromLatLng, 20);
            if (googleMap != null) {
                googleMap.moveCamera(cu);
                // The line joins the two points directly and does not follow roads.
                googleMap.addPolyline(new PolylineOptions()
                        .add(fromLatLng, toLatLng)
                        .width(3.0F)
                        .color(Color.RED));
            }
            try {
                // The helper returns miles and 1.609344 converts to kilometres: 10 miles become
                // 16.09344 km; a failure leaves the previous distanceKm.
                distanceKm = AppUtils.distanceMiles(fromLatLng.latitude, fromLatLng.longitude, toLatLng.latitude, toLatLng.longitude) * 1.609344;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == placePickerRequestCode && resultCode == RESULT_OK) {
            Place place = PlacePicker.getPlace(this, data);
            String placename = String.format("%s", place.getName());
            // A picked point with no place name falls back to the reverse-geocoded address of its
            // coordinates, and that text is then geocoded again in setSelectedLocation.
            if (placename.equalsIgnoreCase("")) {
               placename= AppUtils.getAddressFromLocation(place.getLatLng().latitude,place.getLatLng().longitude,HomeActivity.this);

            }
            setSelectedLocation(placename);

        }
    }

    public void onClick(View view) {
        Date todayDate;
        SimpleDateFormat todayDateFormat;
        String today;
        // The saved-location lists are rebuilt on every click, so each dialog gets fresh lists
        // read from the database.
        savedLocationTitles = new ArrayList<>();
        savedLocationAddresses = new ArrayList<>();
        savedLocationKeys = new ArrayList<>();
        switch (view.getId()) {
            case R.id.bookLater:
                DatePickerDialogFragment dialog = new DatePickerDialogFragment();
                dialog.show(getSupportFragmentManager(), "DateDialog");
                break;
            case R.id.menu:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            // Immediate booking uses the current time formatted as the date and an empty hour.
            case R.id.Submit:
                todayDate = new Date();
                todayDateFormat = new SimpleDateFormat(
                        " yyyy-MM-dd  hh:mm:ss");
                today = todayDateFormat.format(todayDate);
                validateAndBook("" + today, "");
                break;
            case R.id.from_heart:
                isPickingFrom=true;
                // Saving needs a label with text other than "Pick up Location"; an address already
                // in the database only shows a snackbar.
                if (binding.fromLabel.getText().toString().trim().length() > 0 && !binding.fromLabel.getText().toString().trim().equalsIgnoreCase("Pick up Location")) {
                    if (savedLocations.hasOldLocation(binding.fromLabel.getText().toString().trim())) {
                        Snackbar.make(binding.fromLabel, "Location Already Saved", Snackbar.LENGTH_SHORT).show();
                    } else {
                        String address = binding.fromLabel.getText().toString().trim();
                        showSaveLocationPanel(address);
                    }
                } else {
                    Snackbar.make(binding.fromLabel, "Please Select location", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.From:
                isPickingFrom = true;
                // Each row gives column 2 as the title, column 1 as the key and column 3 as the
                // type, appended in step to the parallel lists.
                Cursor from_cursor = savedLocations.getOldLocations();
                if (from_cursor != null) {
                    for (int i = 0; i < from_cursor.getCount(); i++) {
                        String address = from_cursor.getString(1);
                        String title = from_cursor.getString(2);
                        String typeOfLocation = from_cursor.getString(3);
                        savedLocationTitles.add(title);
                        savedLocationAddresses.add(typeOfLocation);
                        savedLocationKeys.add(address);
                        from_cursor.moveToNext();
                    }
                    from_cursor.close();
                }
                // With nothing saved, the place picker opens directly; otherwise the
                // saved-location dialog is shown first and offers the picker from its search
                // field.
                if (savedLocationTitles == null || savedLocationTitles.size() == 0) {
                    try {
                        startActivityForResult(placePickerBuilder.build(this), placePickerRequestCode);
                    } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMapDropDialog();
                }
                break;
            case R.id.to_heart:
                isPickingFrom = false;
                // Same save flow as the pickup heart, applied to the drop label with isPickingFrom
                // false.
                if (binding.toLabel.getText().toString().trim().length() > 0 && !binding.toLabel.getText().toString().trim().equalsIgnoreCase("Pick up Location")) {
                    if (savedLocations.hasOldLocation(binding.toLabel.getText().toString().trim())) {
                        Snackbar.make(binding.toLabel, "Location Already Saved", Snackbar.LENGTH_SHORT).show();
                    } else {
                        String address = binding.toLabel.getText().toString().trim();
                        showSaveLocationPanel(address);
                    }
                } else {
                    Snackbar.make(binding.toLabel, "Please Select location", Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.To:
                isPickingFrom = false;
                // Same loading as the From case, differing only in isPickingFrom being false.
                Cursor to_cursor = savedLocations.getOldLocations();
                if (to_cursor != null) {
                    for (int i = 0; i < to_cursor.getCount(); i++) {
                        String address = to_cursor.getString(1);
                        String title = to_cursor.getString(2);
                        String typeOfLocation = to_cursor.getString(3);
                        savedLocationTitles.add(title);
                        savedLocationAddresses.add(typeOfLocation);
                        savedLocationKeys.add(address);
                        to_cursor.moveToNext();
                    }
                    to_cursor.close();
                }
                if (savedLocationTitles == null || savedLocationTitles.size() == 0) {
                    try {
                        startActivityForResult(placePickerBuilder.build(this), placePickerRequestCode);
                    } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMapDropDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding, helpers and markerOptions are all created here before the Play Services and map
        // callbacks, which use them, can arrive.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        locationUpdater = new CustomerNotifier();
        savedLocations = new LoadDialDatabaseHelper(this);
        dataFetcher = new BookingHistoryApi();
        dataFetcher.setView(this);
        // AppController.debugEnabled is switched on every time this screen is created.
        instance = this;
        AppController.debugEnabled = true;
        // Connecting here triggers onConnected, or onConnectionFailed when Play Services cannot
        // connect.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener( this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
        placePickerBuilder = new PlacePicker.IntentBuilder();
        // Requests high-accuracy fixes every 10 s, accepting them as often as every 1 s, used when
        // onConnected finds no last location.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(1000L);

        markerOptions = new MarkerOptions();
        // Starts LocationService each time the screen is created.
        startService(new Intent(this, LocationService.class));
        setupViews();

    }

    @Override
    protected void onPause() {

        super.onPause();
        // Stops location updates before disconnecting; onResume reconnects, which runs onConnected
        // again.
        if (apiClient.isConnected()) {

            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            apiClient.disconnect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        apiClient.connect();
        // Rebuilding the adapter puts the vehicle-type spinner back on its first entry when the
        // screen returns to the foreground.
        ArrayAdapter<String> spinner_child = new ArrayAdapter<String>(this,
                R.layout.spinner_left, getResources().getStringArray(
                R.array.home_spiner));
        spinner_child.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.vehicleTypeSpinner.setAdapter(spinner_child);

    }

    void setupViews() {
        // The "Book_0" description dialog is shown on every setup; the "Book_1" one only while the
        // UserPrefs flag is false.
        Bundle b = new Bundle();
        b.putString("Activity_key", "Book_0");
        DescriptionDialogFragment descriptionDialog = new DescriptionDialogFragment();
        descriptionDialog.setArguments(b);
        descriptionDialog.show(getSupportFragmentManager(), "DescriptionDailog");
        if (!UserPrefs.getBookVehicleMain(this)) {
            DescriptionDialogFragment dialog = new DescriptionDialogFragment();
            Bundle bb = new Bundle();
            bb.putString("Activity_key", "Book_1");
            dialog.setArguments(bb);
            dialog.show(getSupportFragmentManager(), "DescriptionDailog");
        }
        mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady; until then googleMap is null, which
        // setSelectedLocation checks.
        mapFragment.getMapAsync(this);
        try {
            // Saved frequency is "<number> <unit>"; converted to milliseconds for known units
            if (UserPrefs.getFrequency(this).length() > 0) {
                String val = UserPrefs.getFrequency(this);
                String[] valArr = val.split(" ");
                String number = valArr[0];
                String type = valArr[1];
                if (type.equalsIgnoreCase("Hour") || type.equalsIgnoreCase("hr")) {
                    AppController.connectionCount = 60 * 60 * 1000 * Integer.parseInt(number);
                } else if (type.equalsIgnoreCase("min")) {
                    AppController.connectionCount = 60 * 1000 * Integer.parseInt(number);
                } else if (type.equalsIgnoreCase("days")) {
                    AppController.connectionCount = 60 * 60 * 24 * 1000 * Integer.parseInt(number);
                } else {
                    AppController.connectionCount = Integer.parseInt(number);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayAdapter<String> lorryData = new ArrayAdapter<String>(this,
                R.layout.spinner_item, getResources().getStringArray(
                R.array.lorry));
        lorryData.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.vehicleLrSpinner.setAdapter(lorryData);
        ArrayAdapter<String> paymentdata = new ArrayAdapter<String>(this,
                R.layout.spinner_item, getResources().getStringArray(
                R.array.payment));
        paymentdata.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.paymentSpinner.setAdapter(paymentdata);

        ArrayAdapter<String> vehiclecountData = new ArrayAdapter<String>(this,
                R.layout.spinner_item, getResources().getStringArray(
                R.array.no_vehicle));
        vehiclecountData.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.vehicleCountSpinner.setAdapter(vehiclecountData);

        // Online, the goods list is fetched through BookingHistoryApi; offline, cached JSON from
        // UserPrefs is parsed and fed to onGoodsLoaded, and an empty cache only shows the
        // no-internet message.
        if (AppUtils.isNetworkAvailable(this)) {
            dataFetcher.loadBookingHistory(this);
        } else {
            if (UserPrefs.getGoodsList(this).equals("")) {
                showToast(this, getResources()
                        .getString(R.string.Internet_connection));
            } else {
                Gson gson = new Gson();
                Type token = new TypeToken<MaterialListResponse>() {
                }.getType();
                MaterialListResponse response = gson.fromJson(
                        UserPrefs.getGoodsList(this),
                        token);
                onGoodsLoaded(response);
            }
        }

        binding.goodsNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Styles the spinner's shown item white at 12 sp; the child can be null before
                // layout, hence the check.
                TextView selectedText = (TextView) parent.getChildAt(0);
                if (selectedText != null) {
                    selectedText.setTextColor(-1);
                    selectedText.setTextSize(12);
                }
                // Index lookup works because onGoodsLoaded put the placeholder at 0; selecting
                // position 0 records the placeholder but leaves the vehicle list and hint as they
                // were.
                materialId = goodsList.get(position).getId();
                materialName = goodsList.get(position).getMaterialType();
                if (position != 0) {
                    if (materialName.equalsIgnoreCase("Water")) {
                        binding.weightEdit.setHint(getResources().getString(R.string.in_liter));
                        List<VehicleSummary> filteredList = new ArrayList<>();
                        // For Water, only the vehicles at indexes 18 and 19 are shown, and only
                        // when the list holds at least 20 entries; with fewer the list stays
                        // unchanged.
                        if (vehicleList != null && vehicleList.size() > 19) {
                            filteredList.add(vehicleList.get(18));
                            filteredList.add(vehicleList.get(19));
                            showVehicleList(filteredList);
                        }
                    } else {
                        binding.weightEdit.setHint(getResources().getString(R.string.weight));
                        showVehicleList(vehicleList);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.vehicleListView.setHasFixedSize(true);
        binding.vehicleListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Vehicle list follows the same online fetch or cached-JSON fallback as the goods list,
        // ending in onVehicleListLoaded.
        if (AppUtils.isNetworkAvailable(this)) {
            dataFetcher.loadBookingDetails(this);
        } else {
            if (UserPrefs.getVehicleList(this).equals("")) {
                showToast(this, getResources()
                        .getString(R.string.Internet_connection));
            } else {
                Gson gson = new Gson();
                Type token = new TypeToken<VehicleListResponse2>() {
                }.getType();
                VehicleListResponse2 response = gson.fromJson(
                        UserPrefs.getVehicleList(this),
                        token);
                onVehicleListLoaded(response);
            }
        }

        binding.vehicleTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Positions 1 and 3 switch to another booking screen and finish this one; position
                // 0 does nothing.
                if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(),
                            BookLoadActivity.class);
                    startActivity(intent);
                    finish();

                } else if (position == 2) {
                    // Resetting the adapter returns the spinner to its first entry, so the
                    // buy/sell option can be picked again after its dialog closes.
                    ArrayAdapter<String> spinner_child = new ArrayAdapter<>(HomeActivity.this,
                            R.layout.spinner_left, getResources().getStringArray(
                            R.array.home_spiner));
                    spinner_child.setDropDownViewResource(android.R.layout.simple_spinner_item);
                    binding.vehicleTypeSpinner.setAdapter(spinner_child);
                    BuySellVehicleDialog dialog = new BuySellVehicleDialog();
                    dialog.show(getSupportFragmentManager(), "BookSellDialog");
                } else if (position == 3) {
                    Intent intent = new Intent(getApplicationContext(),
                            BookShipActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }

    /**
     * Builds a full-width, untitled dialog listing saved locations; its search field opens the
     * place picker, and a tapped row reaches the location onItemClick.
     */
    void showMapDropDialog() {
        DroplocationBinding layoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_map_drop, null, false);

        mapDropDialog = new Dialog(this);
        mapDropDialog.setCancelable(true);
        mapDropDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mapDropDialog.setContentView(layoutBinding.getRoot());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mapDropDialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        mapDropDialog.getWindow().setAttributes(lp);
        mapDropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The hint tells the user which end, chosen earlier by the clicked control, is being set.
        if (isPickingFrom) {
            layoutBinding.droplocation.setHint("Enter Pick Up Location");
        } else {
            layoutBinding.droplocation.setHint("Enter Drop Location");
        }
        layoutBinding.droplocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivityForResult(placePickerBuilder.build(HomeActivity.this),
                            placePickerRequestCode);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
            }
        });
        layoutBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the back arrow changes no location and also hides the keyboard.
                mapDropDialog.dismiss();
                AppUtils.hideKeyboard(HomeActivity.this);
            }
        });
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Titles and keys are passed as list references; the delete path in onItemClick edits
        // savedLocationTitles and savedLocationKeys in place.
        savedLocationAdapter = new LocationAdapter(savedLocationTitles, savedLocationKeys, this);
        layoutBinding.recyclerView.setAdapter(savedLocationAdapter);
        mapDropDialog.show();
    }

    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    public void requestLocationPermission() {
        // Asks only when fine location is not yet granted, using request code 99.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (shouldShowRationale) {
                permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
            }
            ActivityCompat.requestPermissions(this, permissions, 99);
        }

    }
}
