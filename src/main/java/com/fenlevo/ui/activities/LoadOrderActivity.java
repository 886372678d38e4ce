/*
 * Shows one freight order passed in the launching intent, draws its route on a map, and fetches
 * extra charges to work out totals and balances. onCreate reads the order and type id extras, asks
 * the map fragment for its map asynchronously, and fills the text rows through updateViews.
 * updateViews then asks the presenter for charges, and the presenter's callback showOrder fills
 * the misc, total and balance rows. Row labels use payer wording ("Paid", "Payable") when the
 * order's customer id matches the signed-in user, and receiver wording otherwise. onClick sends
 * taps to other screens and passes the order along; apiData stays null until showOrder has run.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.fenlevo.R;
import com.fenlevo.databinding.BookingDetailBinding3;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerLookupApi2;
import com.fenlevo.ui.dialogs.BookingConfirmDialog;
import com.fenlevo.ui.views.CustomerLookupView2;
import com.fenlevo.ui.model.ChargeResponse;
import com.fenlevo.ui.model.FreightEnquiry;

public class LoadOrderActivity extends MediaActivity implements OnMapReadyCallback, CustomerLookupView2
{
    /**
     * Set in onCreate by DataBindingUtil; every view on the screen is reached through it.
     */
    BookingDetailBinding3 binding;
    FreightEnquiry order;
    /**
     * After setView, the presenter reports back to this activity through the CustomerLookupView2
     * callback showOrder.
     */
    CustomerLookupApi2 presenter;
    MapFragment mapFragment;
    /**
     * Stays null until onMapReady, which is the only caller of drawRoute.
     */
    GoogleMap map;
    /**
     * One options object serves both markers; its position is changed between the two addMarker
     * calls.
     */
    MarkerOptions markerOptions;
    LatLng origin,destination;
    /**
     * Read from the "type_id" extra and forwarded unchanged to TripOrderNew and VehicleDetail.
     */
    String typeId = "";
    /**
     * Set only when total freight is non-empty, and by comparing against the enquiry owner id
     * rather than the customer id that picks the labels; otherwise it stays null.
     */
    Boolean isCurrentUserOrder;
    /**
     * Holds the last charge response so the reply button can forward it as "Apidata"; it is null
     * until showOrder runs.
     */
    ChargeResponse apiData =null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched below.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_load_order);
        presenter = new CustomerLookupApi2();
        // The view is attached before updateViews starts a load, so the callback has a target.
        presenter.setView(this);

        // The order comes from the "object" extra, and every later method reads it without a null
        // check.
        order = (FreightEnquiry) getIntent().getSerializableExtra("object");
        typeId = getIntent().getStringExtra("type_id");
        binding.toolbar.title.setText("Order Placed");
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // The map callback arrives later; the text rows do not depend on it.
        mapFragment.getMapAsync(this);

        updateViews();
    }

    /**
     * Fills each text row from the order, picks payer or receiver wording, sets the track buttons,
     * and finally starts the charge lookup. The money totals are not set here because they need
     * the charge response.
     */
    @SuppressLint("DefaultLocale")
    void updateViews()
    {
        binding.from.setText(order.getGoodsLocationFrom());
        binding.to.setText(order.getGoodsLocationTo());
        // The font tags show the label in black and the enquiry id in red.
        binding.enquiryNo.setText(Html.fromHtml("<font color=#000000>Enquiry No. :  </font><font color=#FF0000>"+order.getEnquiryId()+"</font>"));




        // When the vehicle count string is empty, this falls back to the plain text "Total
        // Passengers: NA".
        binding.noOfVehicle.setText(order.getGoodsNoOfVehicle().length() > 0 ? Html.fromHtml("<font color=#000000><strong>Total Book Vehicle :</strong>  </font><font color=#565656>"+order.getGoodsNoOfVehicle()+"</font>") : "Total Passengers: NA");
        binding.goodsName.setText(Html.fromHtml("<font color=#000000><strong>Goods : </strong> </font><font color=#565656>"+(order.getMaterialType().length()>0 ? order.getMaterialType() : "NA")+"</font>"));


        Double totalFreight= 0.0;
        // The empty check is needed because Double.valueOf("") throws NumberFormatException.
        if(!order.getTotalFreight().equalsIgnoreCase(""))
        {
            // Total freight is parsed as a double, so "1500" and "1500.00" both parse.
            totalFreight =Double.valueOf(order.getTotalFreight());

            // Ownership is a case-insensitive match between the stored user id and the enquiry
            // owner id.
            if(UserPrefs.getUserId(this).equalsIgnoreCase(order.getEnqOwnerId()))
            {
                isCurrentUserOrder = true;
                totalFreight =Double.valueOf(order.getTotalFreight());
            }
            else
            {
                isCurrentUserOrder = false;
                totalFreight =Double.valueOf(order.getTotalFreight());
            }
        }



        // totalPaid stays 0.0 for an empty amount, so the total paid row then shows "0".
        Double totalPaid = 0.0;
        // Only computed when amount is non-empty. payDone is the 0/1 paid flag, not money.
        if(!order.getAmount().equalsIgnoreCase(""))
            totalPaid = Double.valueOf(order.getAmount());




        // The null check comes first so equals is never called on a missing customer id; a match
        // selects the payer wording.
        if(order.getCustomerId() != null && order.getCustomerId().equals(UserPrefs.getUserId(this)))
        {
            binding.bale.setText(Html.fromHtml("<font color=#000000><strong>Weight :</strong>  </font><font color=#565656>"+(order.getGoodsWeightInTons().length()>0 ? order.getGoodsWeightInTons() : "NA")+"</font>"));
            // The unit is chosen from the rendered weight text. For example, weight "10 Liter"
            // gives the Freight/Liter label, while "12 Tons" gives Freight/Ton.
            if(binding.bale.getText().toString().contains("Liter"))
                binding.vehicleDetails.setText(Html.fromHtml("<font color=#000000><strong>Freight/Liter(Rs) :</strong>  </font><font color=#565656>"+order.getFreight()+"</font>"));
            else
                binding.vehicleDetails.setText(Html.fromHtml("<font color=#000000><strong>Freight/Ton(Rs) :</strong>  </font><font color=#565656>"+order.getFreight()+"</font>"));
            binding.weight.setText(Html.fromHtml("<font color=#000000><strong> Freight(Rs):</strong>  </font><font color=#565656>"+order.getTotalFreight()+"</font>"));
            binding.quotationFile.setText(Html.fromHtml("<font color=#000000><strong>Quotation file:(click to open) </strong> </font><font color=#565656>"+order.getFile()+"</font>"));
            binding.quotationFile.setClickable(true);
            // LinkMovementMethod lets links inside the row's text respond to taps.
            binding.quotationFile.setMovementMethod(LinkMovementMethod.getInstance());
            binding.quotationRemark.setText(Html.fromHtml("<font color=#000000><strong>Remarks:  </strong></font><font color=#565656>"+order.getComment()+"</font>"));
            binding.quotationDate.setText(Html.fromHtml("<font color=#000000><strong>Quotation date:</strong>  </font><font color=#565656>"+order.getGoodsVehicleAvailableDate()+"</font>"));
            binding.orderDate.setText(Html.fromHtml("<font color=#000000><strong>Order date:</strong>  </font><font color=#565656>"+order.getDateTime()+"</font>"));
            binding.loyaltyPoint.setText(Html.fromHtml("<font color=#000000> <strong>Paid  from loyalty points (Rs):</strong>  </font><font color=#565656>"+order.getPayDone()+"</font>"));
            // The regex strips only an all-zero fraction at the end: "1500.00" becomes "1500", but
            // "1500.50" is left as it is.
            binding.advancePaid.setText(Html.fromHtml("<font color=#000000><strong>Amount Paid (Rs): </strong> </font><font color=#565656>"+order.getAmount().replaceAll("\\.0+$", "")+"</font>"));

            // %.0f rounds to whole rupees using the default locale (hence the suppressed lint
            // warning); for example 1499.6 prints as "1500".
            binding.totalPaid.setText(Html.fromHtml("<font color=#000000><strong>Total Paid (Rs): </strong> </font><font color=#565656>"+String.format("%.0f", totalPaid)+"</font>"));


        }
        else
        {
            // Receiver branch: the same views get different labels. Here the quotation file row
            // holds the creation date and is not made clickable.
            binding.bale.setText(Html.fromHtml("<font color=#000000><strong>Actual Weight (वजन) :</strong>  </font><font color=#565656>"+(order.getGoodsWeightInTons().length()>0 ? order.getGoodsWeightInTons() : "NA")+"</font>"));
            if(binding.bale.getText().toString().contains("Liter"))
                binding.vehicleDetails.setText(Html.fromHtml("<font color=#000000><strong>Freight/Liter (बोली) (Rs) :</strong>  </font><font color=#565656>"+order.getFreight()+"</font>"));
            else
                binding.vehicleDetails.setText(Html.fromHtml("<font color=#000000><strong>Freight / Ton (बोली) (Rs):</strong>  </font><font color=#565656>"+order.getFreight()+"</font>"));
            binding.weight.setText(Html.fromHtml("<font color=#000000><strong>Total Freight (\u092d\u093e\u0921\u093c\u093e) (Rs):</strong>  </font><font color=#565656>"+order.getTotalFreight()+"</font>"));
            binding.quotationFile.setText(Html.fromHtml("<font color=#000000><strong>Enquiry creation date :</strong> </font><font color=#565656>"+order.getDateTime()+"</font>"));
            binding.quotationRemark.setText(Html.fromHtml("<font color=#000000><strong>Quotation date:</strong>  </font><font color=#565656>"+order.getGoodsVehicleAvailableDate()+"</font>"));
            binding.quotationDate.setText(Html.fromHtml("<font color=#000000><strong>Order date:</strong>  </font><font color=#565656>"+order.getDateTime()+"</font>"));
            binding.orderDate.setText(Html.fromHtml("<font color=#000000><strong>Requirement date:</strong>  </font><font color=#565656>"+order.getDateTime()+"</font>"));
            binding.loyaltyPoint.setText(Html.fromHtml("<font color=#000000> <strong>Received  from loyalty points (Rs):</strong>  </font><font color=#565656>"+order.getPayDone()+"</font>"));
            binding.advancePaid.setText(Html.fromHtml("<font color=#000000><strong>Amount Received (Rs): </strong> </font><font color=#565656>"+order.getAmount().replaceAll("\\.0+$", "")+"</font>"));
            binding.totalPaid.setText(Html.fromHtml("<font color=#000000><strong>Total Received (Rs): </strong> </font><font color=#565656>"+String.format("%.0f", totalPaid)+"</font>"));

        }
        binding.truckNo.setText(Html.fromHtml("<font color=#000000><strong>Truck No :  </strong></font><font color=#565656>"+order.getTruckNo()+"</font>"));
        // The truck number is filled in but hidden.
        binding.truckNo.setVisibility(View.GONE);
        binding.promotionCode.setText(Html.fromHtml("<font color=#000000><strong>Promotion code applied (Rs):  </strong></font><font color=#565656>"+order.getPayDone()+"</font>"));


        // The support view is hidden in both branches and the track vendor button is shown in
        // both; only the button texts differ.
        if(order.getEnqOwnerId().equalsIgnoreCase(UserPrefs.getUserId(this)))
        {
            binding.support.setVisibility(View.GONE);
            binding.support.setText("TRACK");
            binding.trackVendor.setVisibility(View.VISIBLE);

        }
        else
        {
            binding.support.setVisibility(View.GONE);
            binding.trackVendor.setVisibility(View.VISIBLE);
            binding.trackVendor.setText("TRACK");
        }
        // The "EDIT" text is the value onClick checks on the track ride button to open the edit
        // dialog.
        binding.trackRide.setText("EDIT");


        // Charges are requested only when a network is available; otherwise a toast is shown,
        // showOrder never runs, and the misc, total and balance rows keep their layout values.
        if(AppUtils.isNetworkAvailable(this))
            presenter.loadCustomerByToken(this, order.getEnquiryId());
        else
            showToast(this,getResources().getString(R.string.Internet_connection));


    }

    /**
     * Stores the map and draws the route. On Android M and later without fine location permission
     * it draws and returns early; otherwise it first turns the my-location layer off.
     */
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        map = googleMap;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without the location permission the my-location layer is left untouched
                drawRoute();
                return;
            }
        }
        // This call needs the location permission, which is why the check above must come first on
        // newer Android versions.
        map.setMyLocationEnabled(false);

        drawRoute();
    }

    /**
     * Geocodes both addresses, adds a destination marker and an origin marker titled by reverse
     * geocoding, centres the camera on the origin at zoom 16, and joins the two points with a
     * straight red line. Any exception is caught and printed, so a failure partway leaves whatever
     * was already added.
     */
    void drawRoute()
    {
        try
        {
            markerOptions = new MarkerOptions();
            origin =  AppUtils.geocodeAddress(this,order.getGoodsLocationFrom());
            destination =  AppUtils.geocodeAddress(this,order.getGoodsLocationTo());

            markerOptions.position(destination);
            map.addMarker(markerOptions).setTitle(AppUtils.getAddressFromLocation(destination.latitude, destination.longitude, this));

            markerOptions.position(origin);
            map.addMarker(markerOptions).setTitle(AppUtils.getAddressFromLocation(origin.latitude, origin.longitude, this));
            markerOptions.draggable(true);

            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(origin.latitude, origin.longitude), 16);

            map.moveCamera(center);

            // The polyline has only two points, so it is a straight line, not a road route.
            PolylineOptions polyOptions = new PolylineOptions().add(origin, destination).width(3.0F).color(Color.RED);
            // Create polyline on the map
            map.addPolyline(polyOptions);
        }
        catch (Exception e)
        {e.printStackTrace();}
    }

    /**
     * Dispatches taps by view id; most cases open another screen and pass the order as the
     * "object" extra.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.support:
                startActivity(new Intent(this, CustomerCare.class));
                break;
            case R.id.getDirection:
                // The address strings are joined with slashes as they are and passed to
                // MapActivity in the "url" extra.
                String URL = "https://www.google.com/maps/dir/"+order.getGoodsLocationFrom()+"/"+order.getGoodsLocationTo();
                Intent intent=new Intent(LoadOrderActivity.this,MapActivity.class);
                intent.putExtra("url",URL);
                startActivity(intent);
                break;

            case R.id.reply:
                // Forwards the order, the type id, the balance row's current text and apiData,
                // which is null if charges never arrived. Request code 100 ties it to
                // onActivityResult.
                Intent orderIntent = new Intent(this, TripOrderNew.class);
                orderIntent.putExtra("object",order);
                orderIntent.putExtra("type_id",typeId);
                orderIntent.putExtra("balance",binding.balance.getText().toString());
                orderIntent.putExtra("Apidata",apiData);
                startActivityForResult(orderIntent,100);

                break;

                case R.id.track_vendor:

                Intent i = new Intent(LoadOrderActivity.this, TrackVendor.class);
                i.putExtra("object", order);
                startActivity(i);
                break;



            case R.id.track_ride:

                // updateViews always sets this text to "EDIT", so this branch opens the booking
                // dialog with type "2" and the order under "item", then returns.
                if (binding.trackRide.getText().toString().equalsIgnoreCase("EDIT"))
                {
                    Bundle args = new Bundle();
                    args.putString("type", "2");
                    args.putSerializable("item", order);
                    BookingConfirmDialog dialogFragment = new BookingConfirmDialog();
                    dialogFragment.setArguments(args);
                    dialogFragment.show(getSupportFragmentManager(), "BookCommentsDialog");
                    return;
                }

                // This is reached only when the button text is not "EDIT"; even then it shows a
                // toast only to the customer.
                if(order.getCustomerId().equals(UserPrefs.getUserId(this)))
                {
                    showToast(this, "Coming Soon");
                }
                break;
            case R.id.cancel_booking:
                Intent detailIntent = new Intent(LoadOrderActivity.this, VehicleDetail.class);
                detailIntent.putExtra("object", order);
                detailIntent.putExtra("type_id", typeId);
                startActivity(detailIntent);

                break;
            // The PDF path is built from the file name before the check, but the activity starts
            // only when the name is non-empty. TextUtils.isEmpty treats both null and "" as empty.
            case R.id.quotationFile:

                Intent pdfIntent = new Intent(getApplicationContext(), ShowPdfActivity.class);
                pdfIntent.putExtra("path","https://cargo-portal.example/uploadedDocuments/"+order.getFile());
                Log.e("path","https://cargo-portal.example/uploadedDocuments/"+order.getFile());
                if (TextUtils.isEmpty(order.getFile())){

                    Toast.makeText(this, "No Quotation File Available", Toast.LENGTH_SHORT).show();
                }else

                startActivity(pdfIntent);

                break;
        }
    }

    /**
     * Callback from the presenter. Status 1 sums eight charge fields; any other status hides the
     * misc row and leaves charges at 0. For example, freight 10000 with charges 250.7 gives
     * (10000+250)*5.9/100 = 604.75, and misc 855.45 prints as "855". The payer total 10855.45
     * prints as "10855", and with 5000 paid the balance prints as "5855". The receiver total
     * subtracts the tax instead: 9645.95 prints as "9646", and the balance prints as "4646".
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void showOrder(ChargeResponse response)
    {
        apiData = response;

        float charges = 0.0F;
        // Each field goes through Float.parseFloat, so an empty or non-numeric field throws
        // NumberFormatException here.
        if(apiData.getStatus() == 1)
            charges = (Float.parseFloat(apiData.getData().getSurcharge()) + Float.parseFloat(apiData.getData().getMamul()) + Float.parseFloat(apiData.getData().getHamali()) + Float.parseFloat(apiData.getData().getDoorColli()) + Float.parseFloat(apiData.getData().getCancelCharge()) + Float.parseFloat(apiData.getData().getRiskCharge()) + Float.parseFloat(apiData.getData().getStch()) + Float.parseFloat(apiData.getData().getOtherExp()));
        else
            binding.totalFreight.setVisibility(View.GONE);
        double bal = 0;
        double gst = 0;
        // The tax stays 0 when total freight is empty. The (int) cast drops the fractional part of
        // charges only within the tax base.
        if(!order.getTotalFreight().equalsIgnoreCase("")) {
            // 5.9 percent on freight plus whole charges
            gst = (Double.parseDouble(order.getTotalFreight()) + (int) charges) * 5.9/100.0;
        }
        // Misc combines the tax and the charges, narrowed to float for display.
        float misc = (float)gst + charges;
        if(order.getCustomerId() != null && order.getCustomerId().equals(UserPrefs.getUserId(this))) {
            binding.totalFreight.setText(Html.fromHtml("<font color=#000000><strong>  Misc. (Rs):</strong>  </font><font color=#565656>" + String.format("%.0f", misc) + "</font>"));
            // The payer side adds the tax to freight plus charges; the amount already paid is
            // subtracted only after the total row is shown.
            bal += Double.parseDouble(order.getTotalFreight()) + charges + gst;
            binding.total.setText(Html.fromHtml("<font color=#000000><strong> Total Payable(Rs):</strong>  </font><font color=#565656>" + String.format("%.0f", bal) + "</font>"));
            if (!order.getAmount().equalsIgnoreCase("")) {
                bal -= Double.valueOf(order.getAmount());
            }
            // Math.abs shows an overpayment as a positive number; for example, a bal of -12.4
            // prints as "12".
            binding.balance.setText(Html.fromHtml("<font color=#000000><strong>Balance payable (Rs):</strong>  </font><font color=#565656>" + String.format("%.0f", Double.parseDouble(String.format("%.0f", Math.abs(bal)))) + "</font>"));
        } else {
            // The receiver side deducts the tax from freight plus charges instead of adding it.
            bal += Double.parseDouble(order.getTotalFreight()) + charges - gst;
            binding.total.setText(Html.fromHtml("<font color=#000000><strong> Total Receivable(Rs):</strong>  </font><font color=#565656>" + String.format("%.0f", bal) + "</font>"));
            binding.totalFreight.setText(Html.fromHtml("<font color=#000000><strong>  Misc./ फुटकर खर्च (Rs):</strong>  </font><font color=#565656>" + String.format("%.0f", misc) + "</font>"));
            if (!order.getAmount().equalsIgnoreCase("")) {
                bal -= Double.valueOf(order.getAmount());
            }
            binding.balance.setText(Html.fromHtml("<font color=#000000><strong>Balance Receivable (Rs):</strong>  </font><font color=#565656>" + String.format("%.0f", Double.parseDouble(String.format("%.0f", Math.abs(bal)))) + "</font>"));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Replaces the held order only when the result code is 100 and an "item" extra is present;
        // later taps then use the new order.
        if (resultCode == 100 && data!=null && data.hasExtra("item")) {
            order = (FreightEnquiry) data.getSerializableExtra("item");
        }

    }
}
