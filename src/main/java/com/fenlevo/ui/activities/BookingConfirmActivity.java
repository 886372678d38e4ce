/*
 * Shows a booking summary built from Intent extras, draws a line between the two places on a
 * Google map, and submits the booking through a BookingUploader whose result comes back through
 * onBookingResponse. Whether the email extra is empty sets one of two modes, vehicle mode when it
 * is empty or missing and load mode otherwise. The mode picks the title, the summary layout, the
 * dialog behind the coupon button, the upload call, the confirmation text and the screen the user
 * returns to. onCreate must read the extras before populateSummary runs, because populateSummary
 * formats them and then asks for the map, whose callback draws the markers. A picked file and the
 * extra address details wait in fields until Submit sends them.
 */
package com.fenlevo.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.fenlevo.R;
import com.fenlevo.databinding.RateCardBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.BookingUploader;
import com.fenlevo.ui.dialogs.BookingConfirmDialog;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.BookingView2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the map-ready callback and as the view that BookingUploader reports upload results to.
 */
public class BookingConfirmActivity extends MediaActivity implements OnMapReadyCallback, BookingView2 {

    /**
     * Assigned in onCreate and used by populateSummary to fill the toolbar and summary views.
     */
    RateCardBinding binding;

    MapFragment mapFragment;
    GoogleMap googleMap;

    /**
     * Filled by geocoding in showRouteOnMap, so they stay null until the map is ready.
     */
    LatLng fromLatLng, toLatLng;
    MarkerOptions markerOptions;

    BookingUploader bookingPresenter;
    /**
     * All of these are read from Intent extras in onCreate. getStringExtra returns null for a
     * missing key, and string concatenation then prints "null" in the summary HTML.
     */
    String fromLocation, toLocation, vehicleTypeId, materialId, materialName, noOfVehicles, paymentType, weight, date, vehicleName, distanceKm, hour;
    /**
     * vehicleLrNumber is overwritten in onCreate. The three address and comment fields keep ""
     * until setExtraDetails runs, and bookingTimestamp is set at the end of populateSummary.
     */
    String vehicleLrNumber = "", pickupAddress = "", deliveryAddress = "", comments = "", bookingTimestamp = "";
    /**
     * email, mobile, freight and bookingFor are overwritten from extras and can become null, which
     * is why every mode check tests both null and "". availableDate stays "" if the date fails to
     * parse.
     */
    String email = "", mobile = "", freight = "", bookingFor = "", availableDate = "";
    /**
     * Stays null until a picked file resolves, and is passed to both submit calls even when it is
     * still null.
     */
    File selectedFile = null;

    /**
     * Shows the post-booking dialog. Its text and the tab index handed to EnquiryActivity both
     * follow the mode.
     */
    private void showConfirmationDialog() {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        String message = null;
        // Declared final so the anonymous Ok listener can capture it. It is 1 in vehicle mode and
        // 0 in load mode.
        final int enquiryType;

        if (email == null || email.equals("")) {

            enquiryType = 1;
            message = "<p><span style=\"font-weight: 400;\">\u0927\u0928\u094d\u092f\u0935\u093e\u0926 / Thank you.</span></p>\n" +
                    "<p style=\"padding-left: 30px;\">&nbsp;</p>\n" +
                    "<p><span style=\"font-weight: 400;\">Your Book Vehicle enquiry is now visible in &ldquo;Enquiries &rarr; Goods Available&rdquo; menu of this mobile app. It will be visible to relevant vehicle drivers, owners, transporters here and they can submit quote. Cargo Link&rsquo;s patented algorithm will shortlist 3 best quotes for you from hundreds of such quotes and these 3 quotes, when received, your enquiry will move to your quotations menu from where you can order.</span></p>";

        } else {

            enquiryType = 0;
            message = "<p><span style=\"font-weight: 400;\">\u0927\u0928\u094d\u092f\u0935\u093e\u0926 / Thank you.</span></p>\n" +
                    "<p>&nbsp;</p>\n" +
                    "<p><span style=\"font-weight: 400;\">\u0906\u092a\u0915\u0940 \u0917\u093e\u095c\u0940 \u0915\u0940 \u0926\u0940 \u0917\u0908 \u0924\u093e\u0930\u0940\u0916 \u092a\u0930 \u0909\u092a\u0932\u092c\u094d\u0927\u0924\u093e \u0915\u0940 \u0938\u0942\u091a\u0940 \u0939\u092e\u0947\u0902 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u0941\u0908 \u0939\u0948\u0902 \u0914\u0930 \u092f\u0939 Enquiries &rarr; Truck Available \u092e\u0947\u0928\u0942 \u092a\u091f\u094d\u091f\u0940 \u092e\u0947\u0902 \u0938\u0947\u0915\u095c\u094b \u092e\u093e\u0932 \u092e\u093e\u0932\u093f\u0915\u094b\u0902 \u0915\u094b\u0902 \u0926\u093f\u0916\u093e\u0908 \u0926\u0947\u0902 \u0930\u0939\u0940 \u0939\u0948\u0902 | \u092f\u0926\u093f \u0935\u0947 \u0907\u0938\u0947 \u091a\u0941\u0928\u0924\u0947 \u0939\u0948 \u0924\u094b \u0906\u092a\u0915\u094b \u0935\u0939 \u0906\u092a\u0915\u0947 Quotations \u092e\u0947\u0928\u0942 \u092e\u0947\u0902 \u0926\u093f\u0916\u0947\u0917\u0940 \u0914\u0930 \u0906\u092a \u0938\u0940\u0927\u0947 \u0906\u092a\u0915\u0940 \u0917\u093e\u095c\u0940 \u092e\u093e\u0932 \u092e\u0932\u0915\u094b \u0915\u094b \u092d\u0947\u091c \u0938\u0915\u0924\u0947 \u0939\u0948| \u0907\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0938\u0947 Cargo Link \u0915\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0905\u092a\u094d\u092a \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u0915\u0947 \u0938\u0940\u0927\u093e \u092f\u093e \u0930\u0947\u091f\u0942\u0930\u094d\u0928 \u092d\u093e\u095c\u093e \u092a\u093e\u0928\u093e \u092c\u0947\u0939\u0926 \u0938\u0930\u0932, \u0924\u0947\u091c, \u0915\u093f\u092b\u093e\u092f\u0924\u0940, &nbsp;\u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0914\u0930 \u092a\u0930\u093f\u092a\u0942\u0930\u094d\u0923 \u0939\u0948| </span></p>";
        }


        // Because the dialog is not cancelable, Ok is the only way out. Ok opens EnquiryActivity
        // and finishes this screen, so Back cannot return to a booking that was already submitted.
        dialogBuilder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(getApplicationContext(), EnquiryActivity.class);
                intent.putExtra("poss", enquiryType);
                startActivity(intent);
                finish();

            }
        });


        AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle("Confirmation");

        // The dialog is shown only while this screen is open and the dialog is not already showing.
        if (!isFinishing())
            if (!dialog.isShowing())
                dialog.show();

    }

    /**
     * Runs after getMapAsync in populateSummary. On API 23 and above without fine-location
     * permission, nothing is drawn and no permission is requested here. Otherwise the my-location
     * layer is turned off and the route is drawn.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        } else {
            googleMap.setMyLocationEnabled(false);
            showRouteOnMap();
        }
    }

    /**
     * Only status 1 leads on to the confirmation dialog. Status 2 and every other value just show
     * a toast and leave the screen open, so Submit can be pressed again.
     */
    @Override
    public void onBookingResponse(OrderResponse response) {
        if (response.getStatus() == 1) {

            showConfirmationDialog();
        } else if (response.getStatus() == 2)
            showToast(this, "The email or password you entered is incorrect.!!!");
        else
            showToast(this, "Internal error occured.");
    }

    /**
     * These values are sent only by submitBookingWithPicture, in vehicle mode, and they are passed
     * in the order comments, pickupAddress, deliveryAddress.
     */
    public void setExtraDetails(String pickupAddress, String deliveryAddress, String comments) {
        // The values replace the "" defaults and are not added to the summary text.
        this.pickupAddress = pickupAddress;
        this.deliveryAddress = deliveryAddress;
        this.comments = comments;
    }

    /**
     * Non-OK results are ignored. For request code 1002, the chosen file is resolved from the
     * returned Uri. If resolving throws, selectedFile keeps its earlier value and a toast is
     * shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 1002:

                if (data != null) {
                    try {

                        selectedFile = FileUtils.getFileName(this, data.getData());

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(BookingConfirmActivity.this, "Unable to attach the selected file.");
                    }

                }
                break;
        }
    }

    /**
     * Dispatches on the clicked view's id. Back and change both just close this screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.change:
                finish();
                break;
            // Vehicle mode returns to HomeActivity and load mode returns to BookLoadActivity.
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
            // target in the task.
            case R.id.cancel:

                Intent intent;
                if (email == null || email.equals("")) {

                    intent = new Intent(this, HomeActivity.class);
                } else {

                    intent = new Intent(this, BookLoadActivity.class);
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            // Each mode opens a different dialog fragment, with its own argument key and fragment
            // tag.
            case R.id.applycoupn:

                if (email == null || email.equals("")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    BookingConfirmDialog dialog = new BookingConfirmDialog();
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "BookCommentsDialog");
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("Activity_key", "load_confrim");
                    DescriptionDialogFragment dialog = new DescriptionDialogFragment();
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "DescriptionDailog");
                }

                break;
            // Connectivity is checked first. Vehicle mode sends comments, addresses, the LR number
            // and the file, while load mode sends freight and bookingFor instead. Either call
            // reports back asynchronously through onBookingResponse.
            case R.id.Submit:

                if (AppUtils.isNetworkAvailable(this)) {

                    if (email == null || email.equals("")) {

                        Log.e("selceted file:--", "" + selectedFile);
                        bookingPresenter.submitBookingWithPicture(this, materialId, vehicleTypeId, vehicleName, weight, fromLocation, toLocation, date, bookingTimestamp, noOfVehicles, comments, pickupAddress, deliveryAddress, vehicleLrNumber, paymentType, selectedFile);

                    } else

                        bookingPresenter.submitBooking(this, materialId, vehicleTypeId, vehicleName, weight, fromLocation, toLocation, date, bookingTimestamp, noOfVehicles, paymentType, freight, bookingFor, selectedFile);
                } else
                    showToast(this, getResources().getString(R.string.Internet_connection));
                break;

            case R.id.photogoods:

                // onActivityResult handles request code 1002 to store the chosen file.
                pickImage();
                break;

            case R.id.ratecard:

                startActivity(new Intent(this, TermsActivity.class));
                break;

        }
    }

    /**
     * Extras are read before populateSummary because it formats them immediately and starts
     * loading the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.bookingconfirm_activity);
        // The presenter gets this view before the layout can deliver any Submit click.
        bookingPresenter = new BookingUploader();
        bookingPresenter.setView(this);

        fromLocation = getIntent().getStringExtra("fromlocation");
        toLocation = getIntent().getStringExtra("tolocation");
        vehicleTypeId = getIntent().getStringExtra("vehicletypeid");
        materialId = getIntent().getStringExtra("materialid");
        materialName = getIntent().getStringExtra("materialName");
        noOfVehicles = getIntent().getStringExtra("noofvehicle");
        vehicleLrNumber = getIntent().getStringExtra("vechile_lr");
        paymentType = getIntent().getStringExtra("payment_type");
        weight = getIntent().getStringExtra("weight");
        date = getIntent().getStringExtra("date");
        vehicleName = getIntent().getStringExtra("vehiclename");
        hour = getIntent().getStringExtra("hour");
        distanceKm = getIntent().getStringExtra("distanceKM");
        email = getIntent().getStringExtra("email");
        mobile = getIntent().getStringExtra("mobile");
        freight = getIntent().getStringExtra("frieght");
        bookingFor = getIntent().getStringExtra("Booking_For");

        populateSummary();
    }

    /**
     * When permission request 1002 succeeds, image picking is retried. An empty grantResults array
     * leaves granted true, so pickImage still runs in that case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            switch (requestCode) {
                case 1002:

                    pickImage();
                    break;
            }
        }
    }

    /**
     * Builds the mode-specific HTML summary, records the booking timestamp, and requests the map.
     * This method is the only place that starts the map chain that ends in showRouteOnMap.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    void populateSummary() {
        try {
            // The input pattern uses 12-hour hh, and lenient parsing still accepts 14:05:00. The
            // output pattern drops the seconds and the AM/PM marker, so that time shows as 02:05.
            // A null or unparsable date is caught and leaves availableDate as "".
            Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(date);
            SimpleDateFormat fmt = new SimpleDateFormat("EEE,dd MMM yy,hh:mm");
            availableDate = fmt.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An int color of 0 is fully transparent.
        binding.toolbarBinding.toolbar.setBackgroundColor(0);
        String text = "";

        // An email extra means a load is being booked, otherwise a vehicle
        if (email != null && !email.equals("")) {
            binding.toolbarBinding.title.setText("Book Load");

            binding.photoGoodsText.setText(getResources().getString(R.string.photo_for_reference));
            binding.applyCouponText.setText(getResources().getString(R.string.our_services));
            String Summary =
                    "<font color=#000000><b>Vehicle : </b></font><font color=#565656>" + vehicleName + "</font><br>" +
                            "<font color=#000000><b>Weight : </b></font><font color=#565656>" + weight + "</font><br>" +
                            "<font color=#000000><b>Booking for : </b></font><font color=#565656>" + bookingFor + "</font><br>" +
                            "<font color=#000000><b>Available Date : </b></font><font color=#565656>" + availableDate + " " + hour + "</font><br>" +
                            "<font color=#000000><b>Preferred Delivery : </b></font><font color=#565656>" + toLocation + "</font><br>" +
                            "<font color=#000000><b>Preferred Pick up : </b></font><font color=#565656>" + fromLocation + "</font><br>" +
                            "<font color=#000000><b>Preferred Goods : </b></font><font color=#565656>" + materialName + "</font><br>" +
                            "<font color=#000000><b>Comments : </b></font><font color=#565656>" + noOfVehicles + "</font>";

            // In load mode, the summary labels bookingFor, the hour and the preferred places along
            // with the vehicle and goods.
            text = Summary;
        } else {
            binding.toolbarBinding.title.setText("Book Vehicle");
            String Summary =
                    "<font color=#000000><b>From : </b></font><font color=#565656>" + fromLocation + "</font><br>" +
                            "<font color=#000000><b>To : </b></font><font color=#565656>" + toLocation + "</font><br>" +
                            "<font color=#000000><b>Goods : </b></font><font color=#565656>" + materialName + "</font><br>" +
                            "<font color=#000000><b>Total Weight : </b></font><font color=#565656>" + weight + "</font><br>" +
                            "<font color=#000000><b>Vehical: </b></font><font color=#565656>" + vehicleName + "</font><br>" +
                            "<font color=#000000><b>No of Vehicles : </b></font><font color=#565656>" + noOfVehicles + "</font><br>" +
                            "<font color=#000000><b>Requirement Date : </b></font><font color=#565656>" + availableDate + " " + hour + "</font>";

            text = Summary;
        }

        // Html.fromHtml turns the font and bold tags into styled text for the single summary view.
        binding.deliveryDateText.setText(Html.fromHtml(text));
        // The timestamp is taken when the screen is built, not when Submit is pressed. Unlike
        // availableDate, it includes AM/PM.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE,dd MMM yy,hh:mm a");
        String currentDateandTime = dateFormat.format(Calendar.getInstance().getTime());
        bookingTimestamp = currentDateandTime;
        // The map is found through the platform fragment manager, not the support one. The layout
        // must contain R.id.map, or this cast result is null.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Geocodes both place strings, adds a titled marker for each, centres the camera on the origin
     * and joins the two points with a line.
     */
    void showRouteOnMap() {
        try {
            markerOptions = new MarkerOptions();
            fromLatLng = AppUtils.geocodeAddress(this, fromLocation);
            toLatLng = AppUtils.geocodeAddress(this, toLocation);

            // One MarkerOptions is reused. The destination marker is added first, then the same
            // options are moved to the origin for the second marker. Each title comes from
            // reverse-geocoding its coordinates.
            markerOptions.position(toLatLng);
            googleMap.addMarker(markerOptions).setTitle(AppUtils.getAddressFromLocation(toLatLng.latitude, toLatLng.longitude, this));

            markerOptions.position(fromLatLng);
            googleMap.addMarker(markerOptions).setTitle(AppUtils.getAddressFromLocation(fromLatLng.latitude, fromLatLng.longitude, this));

            markerOptions.draggable(true);
            // Zoom 20 is very close and is centred on the origin, so a distant destination is
            // normally off screen.
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(new LatLng(fromLatLng.latitude, fromLatLng.longitude), 20.0f);
            googleMap.moveCamera(center);

            // This draws a straight red segment 3 pixels wide between the two points, not a road
            // route.
            googleMap.addPolyline(new PolylineOptions()
                    .add(fromLatLng, toLatLng)
                    .width(3.0f)
                    .color(Color.RED));
        } catch (Exception exception) {
            // If any geocoding or map step throws, the remaining steps are skipped and the
            // exception is only printed.
            exception.printStackTrace();

        }
    }


}
