/*
 * Shows one goods-booking enquiry handed over in the launching intent: it fills labels and button
 * captions from the enquiry and marks its origin and destination cities on a map. onCreate reads
 * the extras and calls populateDetails, which asks for the map and stores the two city strings;
 * onMapReady then calls drawRoute, which geocodes those strings. Taps go through onClick, which
 * branches on the captions populateDetails wrote and on activityPos. It then opens another screen,
 * shows a snackbar, or passes the enquiry id to BookingActions. Replies and cancellations finish
 * this screen with a result code and the list position.
 */
package com.fenlevo.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.GeoApiContext;
import com.google.maps.android.SphericalUtil;
import com.fenlevo.R;
import com.fenlevo.databinding.EnquiryDetailBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.BookingActions;
import com.fenlevo.ui.views.BookingActionsView;
import com.fenlevo.ui.model.GoodsBooking;
import com.fenlevo.ui.model.OrderResponse;

import java.util.ArrayList;
import java.util.List;

public class EnquiryLoadActivity extends MediaActivity implements OnMapReadyCallback, BookingActionsView {

    /**
     * Created in onCreate; every view lookup and caption check below goes through it.
     */
    EnquiryDetailBinding binding;

    /**
     * Registered with this activity as its view, so its outcomes arrive in onCancelResult and
     * onStatusResult.
     */
    BookingActions enquiryActions;

    /**
     * Deserialized from the "object" extra and dereferenced without null checks throughout, so the
     * caller must supply it.
     */
    GoodsBooking enquiry;

    MapFragment mapFragment;
    GoogleMap map;
    MarkerOptions markerOptions;
    /**
     * Set by drawRoute from geocoding the city strings; they stay null until the map is ready.
     */
    LatLng fromLatLng, toLatLng;
    /**
     * Raw origin and destination text from the enquiry; used both for geocoding and for the
     * directions URL.
     */
    String fromCity = "", toCity = "";
    Geocoder geocoder = null;
    /**
     * List index from the "pos" extra (0 if absent), returned in every result so the caller can
     * locate the row.
     */
    int position;
    /**
     * Screen mode from the "activity_pos" extra; it selects the title, the cancel call, the "NEW"
     * target and whether the reply area is shown.
     */
    String activityPos = "";

    /**
     * Computes the great-circle distance with SphericalUtil and truncates it to whole kilometres,
     * so 1,999 m gives 1. Either point being null gives 0 instead of throwing.
     */
    public static int distanceKm(LatLng latlng1, LatLng latlng2) {
        if (latlng1==null||latlng2==null){
            return 0;
        }
        double distanceMeters = SphericalUtil.computeDistanceBetween(latlng1, latlng2);
        double km = distanceMeters / 1000;
        return (int) km;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The route is drawn only below Android M, where permissions are granted at install, or
        // once fine location is granted; otherwise the map stays blank and no distance is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The my-location layer is kept off; only the two city markers are shown.
            map.setMyLocationEnabled(false);
            drawRoute();
        }
    }


    @Override
    public void onCancelResult(OrderResponse orderResponse) {
        // Status 1 counts as success: the screen closes with result code 2, the "succes" extra and
        // the row position. Any other status leaves the screen open and shows the response's
        // getMeg text.
        if (orderResponse.getStatus() == 1) {
            showToast(this, "Enquiry is Cancelled");
            Intent i = new Intent();
            i.putExtra("succes", "success");
            i.putExtra("position", position);
            setResult(2, i);
            finish();
        } else
            showToast(this, "" + orderResponse.getMeg());
    }

    @Override
    public void onStatusResult(OrderResponse orderResponse) {
        // The toast shows only the response message; the status test contributes an empty string
        // either way.
        showToast(this, "" + (orderResponse.getStatus() == 1 ? "" : "") + orderResponse.getMessage());
    }

    public void showSnackbar(String message) {

        // Anchored on spinnerLayout, so this layout must be present for the snackbar to find a
        // parent.
        Snackbar mySnackbar = Snackbar.make(binding.spinnerLayout, "" + message, Snackbar.LENGTH_LONG);
        View view = mySnackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.colorola));
        TextView mainTextView = view.findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(Color.WHITE);
        mainTextView.setGravity(Gravity.CENTER);
        mainTextView.setMaxLines(5);

        // The cast assumes the snackbar view sits in a FrameLayout-style parent; a different
        // parent type would throw ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // LayoutParams take raw pixels, so this margin and height do not scale with screen
        // density.
        params.bottomMargin = 120;
        params.height = 200;
        view.setLayoutParams(params);
        mySnackbar.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 matches the ReplyActivity launch in onClick. Any non-null data finishes this
        // screen with result code 1 and "success1", whatever resultCode ReplyActivity set.
        if (requestCode == 5) {
            if (data != null) {
                Intent i = new Intent();
                i.putExtra("succes", "success1");
                i.putExtra("position", position);
                setResult(1, i);
                finish();
            }
        }
    }

    /**
     * Cases that act on their own return early. The remaining ones only build an Intent and break
     * to the shared startActivity at the end.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.getDirection:
                // The city strings are joined into the path as they stand, for example "Pune" and
                // "Nagpur" give .../dir/Pune/Nagpur, and MapActivity receives the result in the
                // "url" extra.
                String url = "https://www.google.com/maps/dir/" + fromCity + "/" + toCity;
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return;

            case R.id.support:
                intent = new Intent(this, CustomerCare.class);
                break;
           case R.id.rply:
            String message = "";
            // "CANCELLED" is the caption populateDetails writes when the cancel status is "1", so
            // that state short-circuits every other check.
            if (binding.replyText.getText().toString().trim().equalsIgnoreCase("CANCELLED"))
                message = "This enquiry is cancelled by the customer";
            else {
                // A customer id that differs from the stored user id means the enquiry belongs to
                // someone else, and this user is the one quoting.
                if (enquiry.getCustomerId() != null && !enquiry.getCustomerId().equalsIgnoreCase(UserPrefs.getUserId(this)))
                {if (enquiry.getReplyStatus().equals("0")) {
                    // Reply status "0" means no quote has been sent yet, so the reply form opens.
                    // Request code 5 ties its result to onActivityResult.
                    intent = new Intent(this, ReplyActivity.class);
                    intent.putExtra("object", enquiry);
                    intent.putExtra("activity_pos", activityPos);
                    startActivityForResult(intent, 5);
                    return;
                } else if (enquiry.getComment() != null && !enquiry.getComment().equalsIgnoreCase(""))
                    message = "You have sent quotation of Rs." + AppUtils.nullToEmpty(enquiry.getAmount()).replace(".00", "").replace(".00", "") + " on date " + AppUtils.nullToEmpty(enquiry.getGoodsVehicleAvailableDate()) + " and had commented " + AppUtils.nullToEmpty(enquiry.getComment());
                else
                    message = "You have sent quotation of Rs." + AppUtils.nullToEmpty(enquiry.getAmount()).replace(".00", "").replace(".00", "") + " on date " + AppUtils.nullToEmpty(enquiry.getGoodsVehicleAvailableDate());
            }
            else  if (TextUtils.isEmpty(enquiry.getCancelStatus()) || enquiry.getCancelStatus().equalsIgnoreCase("0"))
         message="Your enquiry is under process and will be displayed in your Quotations tab,after you receive quotes.Kindly check your Quotations tab.";
        else
              message="This enquiry is no longer valid and cancelled";

            }
            showSnackbar(message);
            return;
          case R.id.view_qutations:
                intent = new Intent(this, QuotationScreenActivity.class);
                intent.putExtra("object", enquiry);
                intent.putExtra("product", "Book Load");
                break;
            case R.id.cancel_booking:
                AlertDialog dialog;
                // The "DELETE" caption is set only for enquiries owned by another customer; the
                // own-enquiry caption is "CANCEL".
                if (binding.cancelBookingButton.getText().toString().trim().equalsIgnoreCase("DELETE")) {
                    dialog = new AlertDialog.Builder(this)
                            .setTitle("Delete Enquiry")
                            .setMessage("You really want to delete the Enquiry")
                            .setCancelable(false)
                            .setCancelable(true)
                            .setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();

                                }
                            }).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends only the enquiry id; the outcome comes back through
                                    // the BookingActions view callbacks.
                                    enquiryActions.updateCustomerRecord(EnquiryLoadActivity.this, enquiry.getId());
                                }
                            }).create();
                } else {
                    final CharSequence[] items = {"Taken another load", "Commission agent said so", "Booking agent said so", "Owner said so"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Cancel booking");
                    // The selection listener is empty, so Confirm sends the enquiry id whichever
                    // reason, if any, is ticked.
                    builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    }).setPositiveButton("Confirm", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Modes "0" and "2" use loadBookingByPhone; every other mode uses
                            // loadCustomerBookings, each with the same enquiry id.
                            if (activityPos.equalsIgnoreCase("0") || activityPos.equalsIgnoreCase("2")) {
                                enquiryActions.loadBookingByPhone(EnquiryLoadActivity.this, enquiry.getId());
                            } else {
                                enquiryActions.loadCustomerBookings(EnquiryLoadActivity.this, enquiry.getId());
                            }

                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    dialog = builder.create();

                }
                dialog.show();
                return;
            case R.id.back:
                finish();
                return;
            case R.id.track_ride:
                // The caption is "NEW" only for a cancelled enquiry. In that case mode "0" opens
                // BookLoadActivity and other modes open HomeActivity; the default "TERMS" caption
                // opens TermsActivity.
                if (binding.trackRideText.getText().toString().equals("NEW")) {
                    if (activityPos.equalsIgnoreCase("0")) {
                        intent = new Intent(this, BookLoadActivity.class);
                    }
                    else intent = new Intent(this, HomeActivity.class);
                }
                else intent = new Intent(this, TermsActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.load_enq_activity);
        enquiryActions = new BookingActions();
        enquiryActions.setView(this);
        position = getIntent().getIntExtra("pos", 0);
        enquiry = (GoodsBooking) getIntent().getSerializableExtra("object");
        // A missing "activity_pos" extra leaves this null, and the equalsIgnoreCase call on the
        // next lines would then throw.
        activityPos = getIntent().getStringExtra("activity_pos");
        // Colour int 0 has zero alpha, so the toolbar background becomes transparent.
        binding.toolbarInclude.toolbar.setBackgroundColor(0);
        // Maps mode "0" to "Truck Available" and "1" to "Goods Available"; any other value,
        // including "2" or "4", shows "Quotations Received".
        binding.toolbarInclude.title.setText(activityPos.equalsIgnoreCase("0") ? "Truck Available" : activityPos.equalsIgnoreCase("1") ? "Goods Available" : "Quotations Received");
        // Needs binding, enquiry and activityPos, so it must stay after the assignments above.
        populateDetails();
    }

    @SuppressLint("SetTextI18n")
    void populateDetails() {
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which reads fromCity and toCity set just
        // below.
        mapFragment.getMapAsync(this);
        fromCity = enquiry.getGoodsLocationFrom();
        toCity = enquiry.getGoodsLocationTo();
        binding.fromText.setText(enquiry.getGoodsLocationTo());
        binding.fromText.setVisibility(View.GONE);
        binding.toText.setText(enquiry.getGoodsLocationFrom());
        binding.toText.setVisibility(View.GONE);
        // Html.fromHtml renders the font tags as a bold black label followed by grey text; an
        // empty comment shows "N/A".
        binding.enquiryComment.setText(Html.fromHtml("<font color=#000000><b>Comment: </b></font><font color=#565656>" + (!TextUtils.isEmpty(enquiry.getComment()) ? enquiry.getComment() : "N/A") + "</font>"));
        binding.enquiryNote.setText(Html.fromHtml("<font color=#FF0000><b> Note :-  </b></font><font color=#565656>" + this.getString(R.string.we_will_inform_you_by_sms_email_on_status_of_your_quote_after_submitted_if_your_quote_gets_selected_it_will_be_displayed_in_quotations_tab_check_our_invoice_discounting_value_added_services) + "</font>"));
        binding.enquiryNo.setText(Html.fromHtml("<font color=#000000><b>Enquiry No. : </b></font><font color=#565656>" + enquiry.getId() + "</font>"));
        binding.weightText.setText(Html.fromHtml("<font color=#000000><b>Total Weight : </b></font><font color=#565656>" + enquiry.getGoodsWeightInTons() + "</font>"));
        binding.goodsName.setText(Html.fromHtml("<font color=#000000><b>Goods : </b></font><font color=#565656>" + enquiry.getMaterialType() + "</font>"));
        binding.noOfVehicle.setText(Html.fromHtml("<font color=#000000><b>No. of Vehicle : </b></font><font color=#565656>" + enquiry.getNoOfVehicle() + "</font>"));

        binding.noOfVehicle.setVisibility(enquiry.getNoOfVehicle().equals("0")?View.GONE:View.GONE);

        // Overwrites the weight text set at 276. Mode "0" adds a second line with the expected
        // freight per ton.
        String dep_price = activityPos.equalsIgnoreCase("0") ? "<font color=#000000><b>Total Weight : </b></font><font color=#565656>" + enquiry.getGoodsWeightInTons() + "</font><br/>" +
                "<font color=#000000><b>Freight expected by trucker : </b></font><font color=#565656>" + enquiry.getGoodsMaterialFreight() + " per ton</font>" : "<font color=#000000><b>Total Weight : </b></font><font color=#565656>" + enquiry.getGoodsWeightInTons() + "</font>";
        binding.weightText.setText(Html.fromHtml(dep_price));

        // The icon shows only when the cancel status is exactly "1"; empty or any other value
        // hides it.
        binding.cancelStatusIcon.setVisibility((!TextUtils.isEmpty(enquiry.getCancelStatus()) && enquiry.getCancelStatus().equals("1")) ? View.VISIBLE : View.GONE);
        // Uses the same ownership test as onClick, so the captions written here are the ones
        // onClick later compares.
        if (enquiry.getCustomerId() != null && !enquiry.getCustomerId().equalsIgnoreCase(UserPrefs.getUserId(this))) {
            binding.progressBar.setVisibility(View.GONE);
            binding.replyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.reports, 0, 0);
            binding.cancelBookingButton.setText("DELETE");
            binding.replyText.setText("REPLY");
            // Any reply status other than "0" means a quote was already sent: the caption changes
            // and the area turns grey.
            if (!enquiry.getReplyStatus().equals("0")) {
                binding.replyText.setText("QUOTE SENT");
                binding.replyLayout.setBackgroundColor(Color.GRAY);
            }
        } else {
            binding.cancelBookingButton.setText("CANCEL");
            binding.replyText.setText("UNDER PROCESS");
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.replyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        binding.trackRideText.setText("TERMS");
        // Runs after the ownership branch so that cancellation overrides its caption and colour,
        // and the track button switches to "NEW".
        if (!TextUtils.isEmpty(enquiry.getCancelStatus()) && enquiry.getCancelStatus().equals("1")) {
            binding.replyText.setText("CANCELLED");
            binding.replyLayout.setBackgroundColor(Color.RED);
            binding.trackRideText.setText("NEW");
        }
        // Modes "2" and "4" swap the reply area for the quotations button, which opens
        // QuotationScreenActivity.
        if (activityPos.equalsIgnoreCase("2") || activityPos.equalsIgnoreCase("4")) {
            binding.replyLayout.setVisibility(View.GONE);
            binding.viewQuotations.setVisibility(View.VISIBLE);
        }
    }

    void drawRoute() {
        List<LatLng> decodedPath = new ArrayList();
        try {
            markerOptions = new MarkerOptions();
            // Geocoding runs on the calling thread, here the map callback. If either lookup
            // returns null, the label below reads "0 KM" and the first coordinate access throws.
            // The catch then leaves the map without markers.
            fromLatLng = AppUtils.geocodeAddress(this, fromCity);
            toLatLng = AppUtils.geocodeAddress(this, toCity);
            // The distance label is written before any marker, so it appears even when marker
            // placement later fails.
            binding.vehicleDetails.setText(Html.fromHtml("<font color=#000000><b>Distance between cities : </b></font><font color=#565656>" + distanceKm(fromLatLng, toLatLng) + " KM</font>"));
            markerOptions.position(toLatLng);
            // Each marker's title is a reverse-geocoded address for its point, so the lookup runs
            // once per city.
            map.addMarker(markerOptions).setTitle(AppUtils.getAddressFromLocation(toLatLng.latitude, toLatLng.longitude, this));
            markerOptions.position(fromLatLng);
            map.addMarker(markerOptions).setTitle(AppUtils.getAddressFromLocation(fromLatLng.latitude, fromLatLng.longitude, this));

            markerOptions.draggable(true);
            // Centres the camera on the origin at zoom 10, which frames the city around it rather
            // than both endpoints.
            CameraUpdate update=CameraUpdateFactory.newLatLngZoom(new LatLng(fromLatLng.latitude,fromLatLng.longitude),10.0f);
            map.moveCamera(update);
            String fromLatlongStr = fromLatLng.latitude + "," + fromLatLng.longitude;
            String toLatlongStr = toLatLng.latitude + "," + toLatLng.longitude;
            new GeoApiContext.Builder().apiKey("YOUR_GOOGLE_MAPS_API_KEY").build().shutdown();

            if (decodedPath.size() > 0) {
                PolylineOptions polyLineOptions = new PolylineOptions().addAll(decodedPath).color(Color.BLUE).width(5.0f);
                map.addPolyline(polyLineOptions);
            }
           // Zoom controls are enabled last, so they are skipped when any earlier step throws.
           map.getUiSettings().setZoomControlsEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
