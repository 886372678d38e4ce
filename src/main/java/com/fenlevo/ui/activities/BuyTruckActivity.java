/*
 * Collects a truck listing form spread over eight sections and submits it through BookingApi2,
 * which reports back through the BuyTruckView callbacks on this activity. Spinner choices, radio
 * choices and uploaded photo names are copied into string fields as the user acts. Free text is
 * read from the bound inputs only when submit is pressed. Make, state and city lists arrive
 * through onMakesLoaded, onStatesLoaded and onCitiesLoaded, either from the network or from JSON
 * cached in UserPrefs, and a city list is loaded only after a state is picked. A photo upload
 * relies on selectedPhotoSlot being set before the picker opens, so the returned file name lands
 * in the right field.
 */
package com.fenlevo.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlevo.R;
import com.fenlevo.databinding.SellVehicleBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.adapters.SpinnerAdapter;
import com.fenlevo.ui.adapters.SpinnerTextAdapter;
import com.fenlevo.ui.api2.BookingApi2;
import com.fenlevo.ui.views.BuyTruckView;
import com.fenlevo.ui.model.LocationItem;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.VehicleListResponse;
import com.fenlevo.ui.model.VehicleMake;
import com.fenlevo.ui.model.VehicleSearchResponse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BuyTruckActivity extends MediaActivity implements
        AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, BuyTruckView {

    SellVehicleBinding binding;

    /**
     * Every selection starts as an empty string, so any spinner, radio or photo the user never
     * touches is submitted as "". Spinners backed by string arrays store their position as text,
     * so the third year entry is "2". Make, state and city store the id of the chosen list item
     * instead.
     */
    String make = "", vehicleClass = "", year = "", fuel = "", style = "", state = "", city = "", youAre = "", availability = "", photo1 = "", photo2 = "", photo3 = "", photo4 = "";

    /**
     * Set to 1–4 by the photo buttons just before the picker opens. onPhotoUploaded reads it later
     * to decide which photo field gets the server's file name.
     */
    int selectedPhotoSlot = 0;

    /**
     * Backing list for the make adapter. onItemSelected indexes it by spinner position, so it must
     * be replaced together with its adapter, as onMakesLoaded does.
     */
    private List<VehicleMake> makes;

    /**
     * Same position-indexed pairing as makes: each list is rebuilt in its load callback right
     * before a new adapter is set on the matching spinner.
     */
    private List<LocationItem> cities;
    private List<LocationItem> states;
    BookingApi2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews runs, since every listener and adapter is
        // attached to its views.
        binding = DataBindingUtil.setContentView(BuyTruckActivity.this, R.layout.buytruck);
        presenter = new BookingApi2();
        // The view is set before initViews because initViews may start requests whose results come
        // back through this activity's callbacks.
        presenter.setView(this);
        initViews();
    }

    /**
     * Wires the listeners first, then loads makes and states, then fills the fixed spinners from
     * string array resources.
     */
    void initViews() {

        binding.vehicleTypeSpinner.setOnItemSelectedListener(this);

        binding.makeSpinner.setOnItemSelectedListener(this);
        binding.classSpinner.setOnItemSelectedListener(this);
        binding.yearSpinner.setOnItemSelectedListener(this);
        binding.fuelSpinner.setOnItemSelectedListener(this);
        binding.styleSpinner.setOnItemSelectedListener(this);
        binding.stateSpinner.setOnItemSelectedListener(this);
        binding.citySpinner.setOnItemSelectedListener(this);
        binding.youAreSpinner.setOnItemSelectedListener(this);

        binding.immediatelyRadio.setOnCheckedChangeListener(this);
        binding.withinMonthRadio.setOnCheckedChangeListener(this);
        binding.thisYearRadio.setOnCheckedChangeListener(this);
        binding.priceRightRadio.setOnCheckedChangeListener(this);

        // Makes prefer the network: when online they are always fetched again, and the cached JSON
        // is used only when offline.
        if (AppUtils.isNetworkAvailable(BuyTruckActivity.this)) {
            presenter.loadBookingList(BuyTruckActivity.this);
        } else {
            // With neither a connection nor a cached copy, the make spinner stays without an
            // adapter and only a toast is shown.
            if (UserPrefs.getMotors(BuyTruckActivity.this).length() == 0) {
                showToast(BuyTruckActivity.this, getResources().getString(R.string.Internet_connection));
            } else {
                // offline: fall back to the cached makes
                Type listType = new TypeToken<VehicleListResponse>() {
                }.getType();
                // Gson parses the cached text into the same VehicleListResponse type the network
                // path delivers, so onMakesLoaded handles both the same way.
                onMakesLoaded(new Gson().fromJson(UserPrefs.getMotors(BuyTruckActivity.this), listType));
            }
        }
        // Class, year, fuel, style and you-are spinners use fixed resource arrays, which is why
        // their stored values are positions rather than ids.
        ArrayAdapter dateAdapter =
                new ArrayAdapter(BuyTruckActivity.this, R.layout.stateadapteritem, getResources().getStringArray(R.array.buy_class));
        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.classSpinner.setAdapter(dateAdapter);

        ArrayAdapter yearAdapter =
                new ArrayAdapter(BuyTruckActivity.this, R.layout.stateadapteritem, getResources().getStringArray(R.array.buy_year));
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.yearSpinner.setAdapter(yearAdapter);

        ArrayAdapter fuelAdapter =
                new ArrayAdapter(BuyTruckActivity.this, R.layout.stateadapteritem, getResources().getStringArray(R.array.buy_fuel));
        fuelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.fuelSpinner.setAdapter(fuelAdapter);


        ArrayAdapter styleAdapter =
                new ArrayAdapter(BuyTruckActivity.this, R.layout.stateadapteritem, getResources().getStringArray(R.array.buy_style));
        styleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.styleSpinner.setAdapter(styleAdapter);


        ArrayAdapter youarAdapter =
                new ArrayAdapter(BuyTruckActivity.this, R.layout.stateadapteritem, getResources().getStringArray(R.array.buy_you_are));
        youarAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.youAreSpinner.setAdapter(youarAdapter);

        // States go the other way from makes: cached JSON wins, and the network is asked only when
        // nothing is cached.
        if (UserPrefs.getState(BuyTruckActivity.this).length() == 0) {
            if (AppUtils.isNetworkAvailable(BuyTruckActivity.this)) {
                presenter.loadBookingSummary(this);
            } else {
                showToast(BuyTruckActivity.this, getResources().getString(R.string.Internet_connection));
            }
        } else {
            Type listType = new TypeToken<VehicleSearchResponse>() {
            }.getType();
            onStatesLoaded(new Gson().fromJson(UserPrefs.getState(BuyTruckActivity.this), listType));
        }
    }

    /**
     * Setting a new adapter on each resume puts the vehicle type selection back on position 0, the
     * entry that keeps the user on this screen. Without this, returning from another screen could
     * leave a navigation entry selected.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ArrayAdapter dataAdapter =
                new ArrayAdapter(BuyTruckActivity.this, R.layout.spinner_left, getResources().getStringArray(R.array.buy_spiner));
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.vehicleTypeSpinner.setAdapter(dataAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The spinner's first child is the view that shows the current choice. It can be null
        // before the spinner has laid out, and in that case the state branch below records
        // nothing.
        TextView selectedText = (TextView) parent.getChildAt(0);
        switch (parent.getId()) {
            // Positions are zero-based. Position 0 keeps the user here, while 1, 2 and 3 open the
            // home, load booking and ship booking screens and finish this activity so it is not
            // left on the back stack.
            case R.id.vehicle_type:
                if (pos == 1) {
                    Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(i);
                    finish();
                } else if (pos == 2) {
                    Intent i = new Intent(getApplicationContext(), BookLoadActivity.class);
                    startActivity(i);
                    finish();
                } else if (pos == 3) {
                    Intent i = new Intent(getApplicationContext(), BookShipActivity.class);
                    startActivity(i);
                    finish();
                }
                break;
            case R.id.spnmake:
                // Looks up the id by position, which holds only while the make adapter was built
                // from this same makes list in onMakesLoaded.
                make = makes.get(pos).getId();
                break;
            case R.id.spnclass:
                vehicleClass = String.valueOf(pos);
                break;
            case R.id.spnyear:
                year = String.valueOf(pos);
                break;
            case R.id.spnfuel:
                fuel = String.valueOf(pos);

                break;
            case R.id.spnStyle:
                style = String.valueOf(pos);

                break;
            case R.id.spnYouAre:
                youAre = String.valueOf(pos);

                break;
            case R.id.spnState:
                if (selectedText != null) {
                    selectedText.setTextColor(Color.BLACK);
                    state = states.get(pos).getId();

                    // cities are cached per state
                    String stat = "city_" + state;
                    // Cities are cached under a key built from the state id, so state "12" reads
                    // the preference "city_12". An empty result means nothing is cached, which
                    // triggers a fetch, or a toast when offline.
                    String stateString = UserPrefs.getPreferenceString(BuyTruckActivity.this, stat);

                    if (stateString.length() == 0) {
                        if (AppUtils.isNetworkAvailable(BuyTruckActivity.this)) {
                            presenter.loadCityBookings(this, state);
                        } else
                            showToast(BuyTruckActivity.this, getResources().getString(R.string.Internet_connection));

                    } else {
                        Type listType = new TypeToken<VehicleSearchResponse>() {
                        }.getType();
                        // Cached cities pass through the same callback as fetched ones, which
                        // replaces both the city list and the city adapter.
                        onCitiesLoaded(new Gson().fromJson(stateString, listType));
                    }
                }
                break;
            case R.id.spnCity:
                // Reads the id from the latest cities list, which always matches the adapter
                // currently on the city spinner.
                city = cities.get(pos).getId();
                break;
        }
    }

    /**
     * Only status 1 rebuilds the list. Any other status leaves the previous list and adapter in
     * place. Building a fresh list each time keeps the adapter and makes aligned by index.
     */
    @Override
    public void onMakesLoaded(VehicleListResponse response) {
        if (response.getStatus() == 1) {
            makes = new ArrayList<>();
            makes.addAll(response.getVehicleList());
            SpinnerAdapter makeAdapter = new SpinnerAdapter(this, makes);
            binding.makeSpinner.setAdapter(makeAdapter);
        }
    }

    @Override
    public void onStatesLoaded(VehicleSearchResponse response) {
        if (response.getStatus() == 1) {
            states = new ArrayList<>();
            states.addAll(response.getVehicleList());
            SpinnerTextAdapter dateAdapter = new SpinnerTextAdapter(this, states, "1");
            binding.stateSpinner.setAdapter(dateAdapter);
        }
    }

    @Override
    public void onCitiesLoaded(VehicleSearchResponse response) {
        if (response.getStatus() == 1) {
            cities = new ArrayList<>();
            cities.addAll(response.getVehicleList());
            SpinnerTextAdapter dateAdapter = new SpinnerTextAdapter(this, cities, "2");
            binding.citySpinner.setAdapter(dateAdapter);
        }
    }

    /**
     * Slots 1–3 fill photo1–photo3, and any other slot value, including the initial 0, fills
     * photo4. A failed status stores nothing, so that photo field keeps its earlier value for
     * submission.
     */
    @Override
    public void onPhotoUploaded(OrderResponse data) {
        if (data.getStatus() == 1) {
            if (selectedPhotoSlot == 1) {
                photo1 = data.getFileName();
            } else if (selectedPhotoSlot == 2) {
                photo2 = data.getFileName();
            } else if (selectedPhotoSlot == 3) {
                photo3 = data.getFileName();
            } else {
                photo4 = data.getFileName();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Only a successful result for request 1002 is handled. Cancelled picks and other request
        // codes fall through with no effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    if (imageReturnedIntent != null) {
                        try {
                            File image = FileUtils.fromUri(BuyTruckActivity.this, imageReturnedIntent.getData());
                            // The extension is everything from the last dot, so
                            // "/storage/img_7.jpg" gives ".jpg". A path with no dot makes
                            // substring(-1) throw, which lands in the catch and shows the failure
                            // toast.
                            String FileType = image.toString().substring
                                    (image.toString().lastIndexOf("."));
                            presenter.uploadBookingPicture(BuyTruckActivity.this, image, FileType);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showToast(BuyTruckActivity.this, "Unable to upload the selected image.");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The four availability buttons are kept mutually exclusive by hand: checking one stores its
     * label text in availability and unchecks the other three. Those setChecked(false) calls
     * re-enter this method, and the isChecked guards return early for them, so the stored label is
     * not overwritten.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rbImmediately:
                if (binding.immediatelyRadio.isChecked()) {
                    availability = binding.immediatelyRadio.getText().toString();
                    binding.withinMonthRadio.setChecked(false);
                    binding.thisYearRadio.setChecked(false);
                    binding.priceRightRadio.setChecked(false);
                } else {
                    return;
                }

                break;
            case R.id.rbWithinMonth:
                if (binding.withinMonthRadio.isChecked()) {
                    availability = binding.withinMonthRadio.getText().toString();

                    binding.immediatelyRadio.setChecked(false);
                    binding.thisYearRadio.setChecked(false);
                    binding.priceRightRadio.setChecked(false);
                } else {
                    return;
                }
                break;
            case R.id.rbThisYear:
                if (binding.thisYearRadio.isChecked()) {
                    availability = binding.thisYearRadio.getText().toString();

                    binding.priceRightRadio.setChecked(false);
                    binding.immediatelyRadio.setChecked(false);
                    binding.withinMonthRadio.setChecked(false);
                } else {
                    return;
                }
                break;
            case R.id.rbPriceRight:
                if (binding.priceRightRadio.isChecked()) {
                    availability = binding.priceRightRadio.getText().toString();

                    binding.withinMonthRadio.setChecked(false);
                    binding.thisYearRadio.setChecked(false);
                    binding.immediatelyRadio.setChecked(false);
                } else {
                    return;
                }
                break;
        }
    }

    /**
     * Every requested permission must be granted, and a single denial skips the picker. Only
     * request code 1002 reopens the picker, using the slot chosen before the permission request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            if (requestCode == 1002) {
                pickImage();
            }
        }
    }

    /**
     * Section headers set the binding's vehicleType variable to 1–8 for the tapped section. The
     * four photo buttons record their slot before calling pickImage, so the later upload result
     * can be routed to the right field.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                binding.drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.Vehicle_Detail:
                binding.setVehicleType(1);
                break;
            case R.id.Engine:
                binding.setVehicleType(2);
                break;
            case R.id.Gear:
                binding.setVehicleType(3);
                break;
            case R.id.Cabin:
                binding.setVehicleType(4);
                break;
            case R.id.Body:
                binding.setVehicleType(5);
                break;
            case R.id.Photos:
                binding.setVehicleType(6);
                break;
            case R.id.PersonalDetail:
                binding.setVehicleType(7);
                break;
            case R.id.OtherDetail:
                binding.setVehicleType(8);
                break;
            case R.id.etchoseOne:
                selectedPhotoSlot = 1;
                pickImage();
                break;
            case R.id.etchoseTwo:
                selectedPhotoSlot = 2;
                pickImage();
                break;
            case R.id.etchoseThree:
                selectedPhotoSlot = 3;
                pickImage();
                break;
            case R.id.etchoseFour:
                selectedPhotoSlot = 4;
                pickImage();
                break;
            case R.id.submit:
                // Reads every text input at this moment and passes it, with the stored selections,
                // in one positional call. The argument order must match the presenter's parameter
                // list, since two adjacent strings can be swapped without any compile error.
                if (AppUtils.isNetworkAvailable(this)) {
                    presenter.submitBookingForm(this, make, binding.modelNoInput.getText().toString(), vehicleClass, year, binding.majorInput.getText().toString(), binding.chassisInput.getText().toString(), binding.modelNoEngineInput.getText().toString(), binding.horsePowerInput.getText().toString(), binding.engineTypeInput.getText().toString(), fuel, binding.displacementInput.getText().toString(), binding.mileageInput.getText().toString(), binding.anyOtherInput.getText().toString(), binding.gearBoxInput.getText().toString(), binding.rearAxleInput.getText().toString(), binding.formInput.getText().toString(), binding.rufInput.getText().toString(), binding.gradeInput.getText().toString(), style, binding.loadingCapacityInput.getText().toString(), binding.sizeInput.getText().toString(), photo1, photo2, photo3, photo4, binding.nameInput.getText().toString(), binding.mobileInput.getText().toString(), binding.landlineInput.getText().toString(), binding.emailInput.getText().toString(), binding.addressInput.getText().toString(), state, city, binding.pinInput.getText().toString(), binding.priceFromInput.getText().toString(), binding.priceToInput.getText().toString(), availability, youAre, binding.safetyInput.getText().toString(), binding.commentsInput.getText().toString());
                } else
                    showToast(BuyTruckActivity.this, getResources().getString(R.string.Internet_connection));

                break;
        }
    }

    /**
     * Status 1 confirms with a dialog. Status 2 and any other status each show their own toast.
     */
    @Override
    public void onEnquiryResponse(OrderResponse body) {
        if (body.getStatus() == 1) {
            showConfirmationDialog();
        } else {
            showToast(BuyTruckActivity.this, body.getStatus() == 2 ? "The email or password you entered is incorrect.!!!" : "Internal error occured.");

        }
    }

    /**
     * Returns the same drawer that the menu button opens from onClick.
     */
    public DrawerLayout getDrawer() {
        return binding.drawerLayout;
    }

    /**
     * The dialog is not cancellable, so the user must press Ok. Dismissing it does not clear the
     * form.
     */
    private void showConfirmationDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(BuyTruckActivity.this);
        builder.setMessage("Your Enquiry Added Sucessfully.")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        android.support.v7.app.AlertDialog alert = builder.create();
        alert.setTitle("Confirmation");
        alert.show();
    }

}
