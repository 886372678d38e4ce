/*
 * Collects a route and a date for an ocean schedule search and forwards them to
 * SearchResultActivity. initData registers this activity on three spinners and asks
 * AccountPresenter for the country list and the origin ports; the answers arrive in
 * onCountriesLoaded and onPortsLoaded, which prepend a placeholder entry before setting a
 * StateAdapter. Choosing a destination country requests that country's ports with the flag false,
 * so onPortsLoaded fills the destination spinner instead. Selections and the picked date are held
 * in fields that the search click copies into intent extras.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.databinding.SearchFormBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.model.Port;
import com.fenlevo.ui.model.PortListResponse;
import com.fenlevo.ui.adapters.StateAdapter;
import com.fenlevo.ui.api2.AccountPresenter;
import com.fenlevo.ui.views.AccountView;

import java.util.ArrayList;
import java.util.Calendar;

public class OceanSearchActivity extends MediaActivity implements AdapterView.OnItemSelectedListener, AccountView {
    SearchFormBinding binding;
    ArrayList<Port> countries;
    ArrayList<Port> fromPorts;
    AccountPresenter presenter;
    /**
     * The date defaults to today; months follow Calendar's zero-based numbering, as
     * DatePickerDialog expects.
     */
    private int selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private int selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
    private int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    ArrayList<Port> toPorts;
    /**
     * Codes stay empty until a spinner selection sets them; choosing a placeholder sets them to
     * "0".
     */
    String fromPortCode = "";
    String toCountryCode = "";
    String toPortCode = "";
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            OceanSearchActivity.this.selectedYear = year;
            OceanSearchActivity.this.selectedMonth = monthOfYear;
            OceanSearchActivity.this.selectedDay = dayOfMonth;


            // The shown month is one-based: monthOfYear 2 and dayOfMonth 5 display as "3/5/"
            // followed by the year and a trailing space.
            binding.destinationDate.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year + " ");
        }
    };

    @Override
    public void onCountriesLoaded(PortListResponse response) {
        // The placeholder at index 0 keeps spinner positions aligned with this list, so
        // onItemSelected indexes countries directly.
        if (response.getStatus().intValue() == 1) {
            this.countries = new ArrayList<>();
            Port p = new Port();
            p.setIdCountry("0");
            p.setIdLang("0");
            p.setName("Select Country");
            this.countries.add(p);
            this.countries.addAll(response.getCountryList());
            this.binding.toCountry.setAdapter(new StateAdapter(this, this.countries, 2));
        }
    }

    @Override
    public void onPortsLoaded(PortListResponse portListResponse, Boolean from) {
        // from true fills the origin spinner and false the destination one; each call replaces
        // that list entirely.
        if (portListResponse.getStatus().intValue() == 1) {
            if (from) {
                this.fromPorts = new ArrayList<>();
                Port p = new Port();
                p.setId("0");
                p.setPortName("Select City");
                this.fromPorts.add(p);
                this.fromPorts.addAll(portListResponse.getList());
                this.binding.fromPort.setAdapter(new StateAdapter(this, this.fromPorts, 1));
                return;
            }
            this.toPorts = new ArrayList<>();
            Port p2 = new Port();
            p2.setId("0");
            p2.setPortName("Select City");
            this.toPorts.add(p2);
            this.toPorts.addAll(portListResponse.getList());
            this.binding.toPort.setAdapter(new StateAdapter(this, this.toPorts, 1));
        }
    }

    /**
     * The codes and date text are sent as they stand, including empty or placeholder values.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.destinetiondate:
                // Id 0 is the only id onCreateDialog answers with a date picker.
                showDialog(0);
                return;
            case R.id.search:
                Intent intent = new Intent(getApplicationContext(), SearchResultActivity.class);
                intent.putExtra("tocountry", this.toCountryCode);
                intent.putExtra("fromport", this.fromPortCode);
                intent.putExtra("toport", this.toPortCode);
                intent.putExtra("destinetion", this.binding.destinationDate.getText().toString());
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.ocean);
        this.presenter = new AccountPresenter();
        this.presenter.setView(this);
        this.binding.homeLabel.setText(Html.fromHtml("<font color=#0000FF>Make this screen as your home screen</font><br><font color=#FF0000>इस स्क्रीन को अपनी होम स्क्रीन के रूप में बनाएँ</font>"));
        this.binding.homeLabel.setVisibility(View.GONE);
        this.binding.toolbar.title.setText("Search Ocean Schedule");
        this.binding.toolbar.toolbar.setBackgroundColor(0);
        initData();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The picker opens at the stored fields, which hold the last picked date.
        if (id != 0) {
            return null;
        }
        return new DatePickerDialog(this, this.dateSetListener, this.selectedYear, this.selectedMonth, this.selectedDay);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // One handler serves all three spinners, told apart by view id; positions index the lists
        // behind the adapters, placeholder included.
        switch (adapterView.getId()) {
            case R.id.fromport:
                TextView fromport = (TextView) adapterView.getChildAt(0);
                // The selected-item view can be null before the spinner lays it out, hence the
                // check before recolouring it.
                if (fromport != null) {
                    fromport.setTextColor(-16777216);
                }
                this.fromPortCode = ((Port) this.fromPorts.get(position)).getId();
                return;
            case R.id.tocountry:
                this.toCountryCode = this.countries.get(position).getIdCountry();
                // Any country choice, the placeholder with id "0" included, triggers a destination
                // port load.
                this.presenter.fetchAccountStatus(this, this.countries.get(position).getIdCountry(), Boolean.valueOf(false));
                return;
            case R.id.toport:
                this.toPortCode = ((Port) this.toPorts.get(position)).getId();
                return;
            default:
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    void initData() {
        // Empty lists are in place before any load so both port lists exist from the start.
        this.fromPorts = new ArrayList<>();
        this.toPorts = new ArrayList<>();
        this.binding.fromPort.setOnItemSelectedListener(this);
        this.binding.toPort.setOnItemSelectedListener(this);
        this.binding.toCountry.setOnItemSelectedListener(this);
        if (AppUtils.isNetworkAvailable(this)) {
            this.presenter.fetchAccount(this);
            // Origin ports are always requested for country id "1"; true routes the answer to the
            // origin spinner.
            this.presenter.fetchAccountStatus(this, "1", Boolean.valueOf(true));
            return;
        }
        showToast(this, getResources().getString(R.string.Internet_connection));
    }
}
