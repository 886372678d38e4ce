package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlevo.R;
import com.fenlevo.databinding.ShippingDetailsBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.adapters.SpinnerTextAdapter;
import com.fenlevo.ui.api2.BookingDetailsApi;
import com.fenlevo.ui.dialogs.BuySellVehicleDialog;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.model.LocationItem;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.VehicleSearchResponse;
import com.fenlevo.ui.views.BookingDetailsView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BookShipActivity extends MediaActivity implements AdapterView.OnItemSelectedListener,BookingDetailsView {

    /**
     * Rebuilt on each status-1 vessel load; selections in spnCity index it directly.
     */
    ArrayList<LocationItem> vessels;
    ShippingDetailsBinding binding;

    /**
     * The dialog cannot be cancelled, and its Ok button only dismisses it, so the filled form
     * stays on screen.
     */
    private void showConfirmationDialog() {


        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage("Your Enquiry Added Sucessfully.").setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.setTitle("Confirmation");
        alert.show();
    }

    @Override
    public void onVesselListLoaded(VehicleSearchResponse model) {

        // Any status other than 1 is ignored without a message, leaving vessels and the spinner as
        // they were.
        if (model.getStatus() == 1) {
            vessels=new ArrayList<>();
            vessels.addAll(model.getList());
            SpinnerTextAdapter adapter=new SpinnerTextAdapter(this,vessels,"3");
            binding.citySpinner.setAdapter(adapter);

        }
    }

    @Override
    public void onBookingResult(OrderResponse model) {
        if (model.getStatus() == 1) {
            showConfirmationDialog();
        } else {
            // Status 2 gets its own message and every other non-1 status gets the generic one.
            String msg=model.getStatus()==2?"The email or password you entered is incorrect.!!!":"Internal error occured.";
            showToast(this, msg);
        }
    }


    /**
     * Each defaults to "" when the activity starts without a "productId" extra; productId is
     * always passed to placeOrder.
     */
    String productId = "", voyageNumber ="",vesselName = "";
    String iamIndex = "";

    /**
     * Stays "" until spnCity reports a selection, and is sent with the order.
     */
    String selectedVesselId = "";

    BookingDetailsApi presenter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_ship);
        presenter=new BookingDetailsApi();
        presenter.setView(this);
        binding.homeText.setText(Html.fromHtml ("<font color=#0000FF>Make this screen as your home screen</font><br>" +
                "<font color=#FF0000>इस स्क्रीन को अपनी होम स्क्रीन के रूप में बनाएँ</font>"));
        // Prefilling happens only when "productId" is present; the vessel name is read under the
        // key "VesselName", which has a capital V.
        if (getIntent().hasExtra("productId")) {
            productId = getIntent().getStringExtra("productId");
            voyageNumber = getIntent().getStringExtra("voyageNumber");
            vesselName = getIntent().getStringExtra("VesselName");
            binding.voyageNumber.setText(""+voyageNumber);
            binding.vesselName.setText(""+vesselName);
        }
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the mode spinner's adapter on each resume puts it back on its first entry,
        // which onItemSelected ignores.
        ArrayAdapter<String> aa_vehicle = new ArrayAdapter<String>(this, R.layout.spinner_left, getResources().getStringArray(R.array.sip_spiner));
        aa_vehicle.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.vehicleTypeSpinner.setAdapter(aa_vehicle);
    }

    void setupViews() {

        Bundle bundle = new Bundle();
        bundle.putString("Activity_key", "Book_ship");
        DescriptionDialogFragment dialogFragment = new DescriptionDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "DescriptionDailog");
        // One listener serves all three spinners; onItemSelected tells them apart by the
        // AdapterView id.
        binding.vehicleTypeSpinner.setOnItemSelectedListener(this);
        binding.iamSpinner.setOnItemSelectedListener(this);
        binding.citySpinner.setOnItemSelectedListener(this);

        ArrayAdapter<String>  aa_vehicle = new ArrayAdapter<String>(this, R.layout.spin_item, getResources().getStringArray(R.array.ship_iam));
        binding.iamSpinner.setAdapter(aa_vehicle);


        // An empty cached string triggers a network fetch, or a toast when offline; otherwise the
        // stored JSON is parsed and handled like a fresh load.
        if(UserPrefs.getShipCity(this).length()==0){
            if(AppUtils.isNetworkAvailable(this))
                presenter.loadBookingDetails(this);
            else
                showToast(this, getResources().getString(R.string.Internet_connection));
        }
        else{
            Type listType = new TypeToken<VehicleSearchResponse>() {}.getType();
            VehicleSearchResponse list= new Gson().fromJson(UserPrefs.getShipCity(this),listType);
            onVesselListLoaded(list);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:

                String error = "";


                // Checks the mobile number, then the address, then the name; only the first
                // failure is shown as a toast.
                if (this.binding.detailText.getText().toString().trim().length() != 10) {
                    error = "please enter the valid mobileno";
                } else if (this.binding.addressField.getText().toString().trim().length() ==  0) {
                    error = "please enter the Address";
                } else if (this.binding.name.getText().toString().trim().length() ==  0) {
                    error = "please enter the Name";
                } else {
                    // When offline a toast is shown and no order is placed; either way the break
                    // below skips the error toast.
                    if(AppUtils.isNetworkAvailable(this))
                        presenter.placeOrder(this,
                                binding.iamSpinner.getSelectedItem().toString(),
                                binding.addressLeading.getText().toString(),
                                binding.dateLeading.getText().toString(),
                                binding.receiptAddress.getText().toString(),
                                binding.receiptDate.getText().toString(),
                                binding.loadingAddress.getText().toString(),
                                binding.loadingDate.getText().toString(),
                                binding.dischargeAddress.getText().toString(),
                                binding.dischargeDate.getText().toString(),
                                binding.deliveryAddress.getText().toString(),
                                binding.deliveryDate.getText().toString(),
                                binding.ladingDestinationAddress.getText().toString(),
                                binding.ladingDestinationDate.getText().toString(),
                                productId,
                                binding.name.getText().toString(),
                                binding.email.getText().toString(),
                                binding.detailText.getText().toString(),
                                binding.addressField.getText().toString(),
                                selectedVesselId,binding.vesselName.getText().toString(),binding.voyageNumber.getText().toString());
                        else
                        showToast(this, getResources().getString(R.string.Internet_connection));
                    break;
                }
                showToast(this,error);
                break;

            case R.id.tv_home:
                UserPrefs.setHomeScreen(this,3);
                break;
            case R.id.menu:
                binding.drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.imgSearch:
                startActivity(new Intent(this,OceanSearchActivity.class));
                break;
            case R.id.LadingDestinationDate:
                // Each date control opens a date-time picker that writes into its paired text
                // field.
                AppUtils.showDateTimePicker(binding.ladingDestinationDate,this);
                break;
            case R.id.LoadingDate:
                AppUtils.showDateTimePicker(binding.loadingDate,this);
                break;
            case R.id.DischargeDate:
                AppUtils.showDateTimePicker(binding.dischargeDate,this);
                break;
            case R.id.DeliveryDate:
                AppUtils.showDateTimePicker(binding.deliveryDate,this);
                break;
            case R.id.ReceiptDate:
                AppUtils.showDateTimePicker(binding.receiptDate,this);
                break;
            case R.id.DestinationDate:
                AppUtils.showDateTimePicker(binding.destinationDate,this);
                break;
            case R.id.dateLeading:
                AppUtils.showDateTimePicker(binding.dateLeading,this);
                break;
            // sections: 1 = contact detail, 2 = origin/destination, 3 = vessel detail
            case R.id.OriginDes:
                binding.setStatus(2);
                break;
            case R.id.Contact_Detail:
                binding.setStatus(1);
                break;
            case R.id.VesselDetail:
                binding.setStatus(3);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Dispatches on the spinner's id, because this activity is the listener for the iam, city
        // and mode spinners.
        final int i = adapterView.getId();
        if (i == R.id.iamSpn) {
            iamIndex = String.valueOf(position);
        } else if (i == R.id.spnCity) {
            // The position is used directly as an index into vessels, so the adapter must have
            // been built from this same list.
            selectedVesselId = vessels.get(position).getId();
        } else if (i == R.id.vehicle_type) {
            Intent intent = null;
            // Position 1 opens HomeActivity and position 2 opens BookLoadActivity, and both finish
            // this activity. Position 3 resets the spinner and opens the buy/sell dialog, while
            // position 0 does nothing.
            if (position == 1) {
                intent = new Intent(getApplicationContext(), HomeActivity.class);
            } else if (position == 2) {
                intent = new Intent(getApplicationContext(), BookLoadActivity.class);
            } else if (position == 3) {

                ArrayAdapter<String> aa_vehicle = new ArrayAdapter<String>(BookShipActivity.this, R.layout.spinner_left, getResources().getStringArray(R.array.sip_spiner));
                aa_vehicle.setDropDownViewResource(android.R.layout.simple_spinner_item);
                binding.vehicleTypeSpinner.setAdapter(aa_vehicle);
                BuySellVehicleDialog buySellVehicle = new BuySellVehicleDialog();
                buySellVehicle.show(getSupportFragmentManager(), "BookSellDialog");
                return;
            } else {
                return;
            }
            startActivity(intent);
            finish();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }


}
