/*
 * Adapts a list of VehicleSummary objects for an AdapterView such as a spinner, showing each
 * entry's vehicle type as plain text, with getItem returning the VehicleSummary and the position
 * as its id.
 */
package com.fenlevo.ui.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlevo.R;
import com.fenlevo.databinding.PlainTextBinding;
import com.fenlevo.ui.model.VehicleSummary;

import java.util.List;

public class SpinnerAdapter2 extends BaseAdapter {
    private Activity activity;
    private List<VehicleSummary> items;

    public SpinnerAdapter2(Activity activity, List<VehicleSummary> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new spin_item view is inflated on every call and the passed-in view is never reused;
        // BaseAdapter's default drop-down rows also come from this method.
        PlainTextBinding binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE), R.layout.spin_item, null, false);
        binding.text.setText(items.get(position).getVehicleType());
        return binding.getRoot();
    }
}
