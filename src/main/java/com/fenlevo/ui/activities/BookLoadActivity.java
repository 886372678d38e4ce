/*
 * Collects a load booking and on submit passes every value to BookingConfirmActivity as intent
 * extras, after checking the fields in a fixed order. The pickup and drop places come from a place
 * picker, and the vehicle and goods come from spinners. Those spinners are filled from cached JSON
 * in UserPrefs or, when nothing is cached, from the presenter. onCreate binds the layout and
 * creates the picker builder and presenter before setupViews, which shows a description dialog,
 * attaches the spinner listeners and fills the lists. The goodTypeSpinner carries vehicles and the
 * materialSpinner carries goods, and both map a selected position straight into their option list.
 * The isFromLocation flag, set just before the picker opens, decides which label onActivityResult
 * fills.
 */
package com.fenlevo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlevo.R;
import com.fenlevo.databinding.BookingFormBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.adapters.SimpleStateAdapter;
import com.fenlevo.ui.adapters.SpinnerAdapter2;
import com.fenlevo.ui.api2.BookingHistoryApi;
import com.fenlevo.ui.dialogs.BuySellVehicleDialog;
import com.fenlevo.ui.dialogs.DatePickerDialogFragment;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;
import com.fenlevo.ui.model.MaterialListResponse;
import com.fenlevo.ui.model.MaterialType;
import com.fenlevo.ui.model.VehicleListResponse2;
import com.fenlevo.ui.model.VehicleSummary;
import com.fenlevo.ui.views.BookingHistoryView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BookLoadActivity extends MediaActivity implements BookingHistoryView {

    BookingFormBinding binding;
    BookingHistoryApi presenter;
    /**
     * True while the pending place pick is meant for the start label and false for the end label;
     * it is read only when the picker result arrives.
     */
    boolean isFromLocation = true;
    /**
     * Holds the placeholder row at index 0 followed by the loaded vehicles; positions from
     * goodTypeSpinner index into it directly.
     */
    List<VehicleSummary> vehicleOptions;
    List<MaterialType> goodsOptions;
    /**
     * Taken from the selected vehicleOptions row; an id of "0" means the placeholder is selected,
     * and submit rejects it.
     */
    String vehicleId, vehicleName;
    String goodsId,goodsName;
    /**
     * Both picker launches use this code, and onActivityResult compares against it to recognise
     * their result.
     */
    private int placePickerRequestCode = 1;
    PlacePicker.IntentBuilder pickerBuilder;
    /**
     * Set only through setSchedule; hour is passed on unchanged and date is trimmed before going
     * into the confirmation intent.
     */
    String hour = "";
    String date="";


    @Override
    public void onVehicleListLoaded(VehicleListResponse2 model) {
        // Only status 1 replaces the list and adapter; any other status shows a toast and leaves
        // the spinner and vehicleOptions as they were.
        if (model.getStatus() == 1) {
            vehicleOptions=new ArrayList<>();
            // Adds a prompt row with id "0" at index 0, so a fresh spinner shows the prompt and
            // the submit check can treat "0" as no vehicle chosen.
            VehicleSummary vehicleSummary=new VehicleSummary();
            vehicleSummary.setId("0");
            vehicleSummary.setVehicleType("आप का वाहन चुनें / Select VEHICLE");
            vehicleOptions.add(vehicleSummary);
            vehicleOptions.addAll(model.getVehicleList());
            SpinnerAdapter2 adapter=new SpinnerAdapter2(this,vehicleOptions);
            // The list and its adapter are replaced together so that the listener's positions stay
            // aligned with vehicleOptions.
            binding.goodTypeSpinner.setAdapter(adapter);
        } else {
            showToast(this, "Vehicle not available");
        }

    }

    @Override
    public void onGoodsLoaded(MaterialListResponse model) {
        if (model.getStatus() == 1) {
            goodsOptions=new ArrayList<>();
            // Follows the same pattern as the vehicle list: a prompt row with id "0" comes first,
            // so index 0 means no goods chosen.
            MaterialType vehicleSummary=new MaterialType();
            vehicleSummary.setId("0");
            vehicleSummary.setMaterialType("माल का चयन करें / Select preferred GOODS");
            goodsOptions.add(vehicleSummary);
            goodsOptions.addAll(model.getMaterialList());
            SimpleStateAdapter adapter=new SimpleStateAdapter(this,goodsOptions);
            binding.materialSpinner.setAdapter(adapter);
        } else {
            showToast(this, "Goods not available");
        }
    }

    /**
     * Stores hour and date for the confirmation intent and puts name in the date label; the submit
     * check only looks at whether that label is non-empty.
     */
    public void setSchedule(String name,String hour,String date){
        this.hour=hour;
        this.date=date;
        binding.vehicleDateLabel.setText(name +" ");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick or any other request code leaves both location labels untouched.
        if (requestCode == placePickerRequestCode && resultCode == Activity.RESULT_OK) {
            Place place = PlacePicker.getPlace(this, data);
            // Retrieve the data from `Place`:
            String address="";
            address=String.format("%s", place.getName());

            // An empty formatted value falls back to an address looked up from the two values of
            // place.getLatLng().
            if(address.equalsIgnoreCase("")){
                address=AppUtils.getAddressFromLocation(place.getLatLng().latitude,place.getLatLng().longitude,this);
            }

            // The flag set in onClick before the picker opened decides whether the start or end
            // label receives the address.
            if(isFromLocation)
                binding.startLocationLabel.setText(address);
            else
                binding.endLocationLabel.setText(address);

        }

    }

    /**
     * Dispatches on the clicked view's id: the menu opens the drawer, the date view opens the date
     * dialog, the start and end views launch the place picker, and submit validates and then moves
     * on.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                binding.drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.vehicledate:
                DatePickerDialogFragment newFragment = new DatePickerDialogFragment();
                newFragment.show(getSupportFragmentManager(), "DateDialog");
                break;

            case R.id.startlocation:
                // Must be set before launching, because the result only arrives later in
                // onActivityResult and is routed by this flag.
                isFromLocation = true;
                try {
                    startActivityForResult(pickerBuilder.build(this), placePickerRequestCode);
                } catch (GooglePlayServicesRepairableException e) {
                    // If Play services are missing or need repair, the stack trace is printed and
                    // no picker opens; the flag has already been changed.
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.endlocation:

                isFromLocation = false;
                try {
                    startActivityForResult(pickerBuilder.build(this), placePickerRequestCode);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.submit:

                // Validation is one else-if chain, so only the first failing check is reported.
                // EditText fields get setError and focus and return at once, while the other
                // checks set error and fall through to the toast after the chain.
                String error = "";
                EditText errorview = null;

                if (!AppUtils.isNotNullOrEmpty(this.binding.startLocationLabel.getText().toString().trim())) {
                    error = "please enter From Location.";
                }
                else if (!AppUtils.isNotNullOrEmpty(this.binding.endLocationLabel.getText().toString().trim())) {
                    error = "please enter to Location.";
                } else if (!AppUtils.isNotNullOrEmpty(vehicleId) || vehicleId.equals("0")) {
                    error = "Please select vehicle";
                }
                else if (!AppUtils.isNotNullOrEmpty(goodsId) || goodsId.equals("0")) {
                    error = "Please select goods";
                }
                else if (!AppUtils.isNotNullOrEmpty(this.binding.weightField.getText().toString().trim())) {
                    errorview = this.binding.weightField;
                    errorview.setError("please enter Weight.");
                    errorview.requestFocus();
                    return;

                } else if (!AppUtils.isNotNullOrEmpty(this.binding.vehicleDateLabel.getText().toString().trim())) {
                    error = "pleaseselect Date.";
                }
                else if (!AppUtils.isNotNullOrEmpty(this.binding.freightInput.getText().toString().trim())) {
                    errorview = this.binding.freightInput;
                    errorview.setError("please enter the Frieght.");
                    errorview.requestFocus();
                    return;

                }
                else if(this.binding.bookingForSpinner.getSelectedItemPosition()==0){
                    error = "please select booking time";
                }
                else if (this.binding.paymentSpinner.getSelectedItemPosition() == 0) {
                    error = "please select payment method";
                }
                else if (!AppUtils.isNotNullOrEmpty(this.binding.vehicleCountInput.getText().toString().trim())) {
                    errorview = this.binding.vehicleCountInput;
                    errorview.setError("please enter type the Vehicle.");
                    errorview.requestFocus();
                    return;

                }

                else if (!AppUtils.isValidEmail(this.binding.startLocationText.getText().toString().trim())) {
                    errorview = this.binding.startLocationText;
                    errorview.setError("please enter valid email.");
                    errorview.requestFocus();
                    return;

                }

                else if (binding.goodsInput.getText().toString().trim().length() != 10) {
                    errorview = this.binding.goodsInput;
                    errorview.setError("please enter Mobile no.");
                    errorview.requestFocus();
                    return;

                }

                else {
                    Intent intent = new Intent(getApplicationContext(), BookingConfirmActivity.class);
                    intent.putExtra("fromlocation",binding.startLocationLabel.getText().toString());
                    intent.putExtra("tolocation",binding.endLocationLabel.getText().toString());
                    intent.putExtra("vehicletypeid",vehicleId);
                    intent.putExtra("materialid",goodsId);
                    intent.putExtra("materialName",goodsName);
                    intent.putExtra("noofvehicle",binding.vehicleCountInput.getText().toString());
                    intent.putExtra("payment_type",binding.paymentSpinner.getSelectedItem().toString());
                    // The unit depends on the goods name: "water", ignoring case, gives Liter and
                    // anything else gives Tons, so "12" with "Water" becomes "12 Liter".
                    intent.putExtra("weight",binding.weightField.getText().toString() + (goodsName.equalsIgnoreCase("water")? " Liter":" Tons"));
                    intent.putExtra("date",date.trim());
                    intent.putExtra("hour",hour);
                    intent.putExtra("vehiclename",""+vehicleName);
                    intent.putExtra("email",binding.startLocationText.getText().toString());
                    intent.putExtra("mobile",binding.goodsInput.getText().toString());
                    intent.putExtra("frieght",binding.freightInput.getText().toString());
                    intent.putExtra("Booking_For",binding.bookingForSpinner.getSelectedItem().toString());
                    startActivity(intent);
                    // This break skips the toast below, which would otherwise show an empty error.
                    break;
                }
                // Reached only when one of the non-EditText checks set error.
                showToast(this, error);
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which attaches adapters and listeners to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.bookload);
        pickerBuilder = new PlacePicker.IntentBuilder();
        presenter=new BookingHistoryApi();
        // Registering this activity as the view lets the presenter report loaded lists back
        // through the BookingHistoryView callbacks.
        presenter.setView(this);
        setupViews();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the adapter on every resume puts the mode spinner back on its first entry;
        // position 0 falls through to the listener's bare return.
        ArrayAdapter<String> aa_vehicle = new ArrayAdapter<String>(this, R.layout.spinner_left, getResources().getStringArray(R.array.load_spiner));
        aa_vehicle.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.vehicleTypeSpinner.setAdapter(aa_vehicle);
    }

    void setupViews() {
        Bundle bundle = new Bundle();
        bundle.putString("Activity_key","Book_load");
        DescriptionDialogFragment newFragment = new DescriptionDialogFragment();
        newFragment.setArguments(bundle);
        newFragment.show(getSupportFragmentManager(), "DescriptionDailog");

        // Position 1 opens HomeActivity and position 3 opens BookShipActivity, and both then
        // finish this activity. Position 2 stays here and opens the buy/sell dialog, while any
        // other position does nothing.
        binding.vehicleTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=null;
                if (position == 1){
                     intent = new Intent(getApplicationContext(), HomeActivity.class);
                }
                else if (position == 2) {
                    // Resetting the adapter returns the spinner to its first entry, so choosing
                    // position 2 again fires another selection.
                    ArrayAdapter<String> aa_vehicle = new ArrayAdapter<String>(BookLoadActivity.this, R.layout.spinner_left, getResources().getStringArray(R.array.load_spiner));
                    aa_vehicle.setDropDownViewResource(android.R.layout.simple_spinner_item);
                    binding.vehicleTypeSpinner.setAdapter(aa_vehicle);
                    BuySellVehicleDialog buySellVehicleDialog = new BuySellVehicleDialog();
                    buySellVehicleDialog.show(getSupportFragmentManager(),"BookSellDialog");
                    return;
                }
                else if (position == 3) {
                     intent = new Intent(getApplicationContext(), BookShipActivity.class);
                }
                else return;

                startActivity(intent);
                finish();
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        /*
         *  set vehicle list to spinner...
         */

        String vehicleList = UserPrefs.getVehicleList(this);
        // An empty cached string means nothing is stored, so the list is fetched when the network
        // is up and a toast is shown otherwise. A stored string is parsed with Gson and passed
        // through onVehicleListLoaded as if it had just loaded.
        if(vehicleList.equals("")){
            if(AppUtils.isNetworkAvailable(this))
                presenter.loadBookingDetails(this);
            else
                showToast(this, getResources().getString(R.string.Internet_connection));
        }else {
            Type listType = new TypeToken<VehicleListResponse2>() {}.getType();
            VehicleListResponse2 list= new Gson().fromJson(vehicleList,listType);
            onVehicleListLoaded(list);
        }

        binding.goodTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Relies on vehicleOptions being the same list the current adapter was built from,
                // so that position N here is row N on screen.
                vehicleId=vehicleOptions.get(position).getId();
                vehicleName=vehicleOptions.get(position).getVehicleType();

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // Gives goodsOptions a non-null empty list before any goods arrive; onGoodsLoaded
        // replaces it.
        goodsOptions=new ArrayList<>();
        String goodsList = UserPrefs.getGoodsList(this);
        // Follows the same cache-or-fetch pattern as vehicles, but requests the goods through
        // loadBookingHistory.
        if(goodsList.equals("")){
            if(AppUtils.isNetworkAvailable(this))
                presenter.loadBookingHistory(this);
            else
                showToast(this, getResources().getString(R.string.Internet_connection));
        }else {
            Type listType = new TypeToken<MaterialListResponse>() {}.getType();
            MaterialListResponse list= new Gson().fromJson(goodsList,listType);
            onGoodsLoaded(list);
        }



        binding.materialSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Indexes goodsOptions by position, relying on the adapter having been built from
                // the same list.
                goodsId=goodsOptions.get(position).getId();
                goodsName=goodsOptions.get(position).getMaterialType();


            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Both spinners are filled from resource arrays, and the submit check treats their index 0
        // as unselected.
        ArrayAdapter<String>   aa_booking_for = new ArrayAdapter<String>(this,R.layout.stateadapteritem, getResources().getStringArray(R.array.booking_for));
        aa_booking_for.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.bookingForSpinner.setAdapter(aa_booking_for);
        ArrayAdapter<String> aa_load_for = new ArrayAdapter<String>(this,R.layout.stateadapteritem, getResources().getStringArray(R.array.load_payment));
        aa_load_for.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.paymentSpinner.setAdapter(aa_load_for);
    }

    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }


}
