package com.fenlevo.ui.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlevo.R;
import com.fenlevo.databinding.PlainTextBinding;
import com.fenlevo.ui.model.VehicleMake;

import java.util.List;

/**
 * Spinner of vehicle makes; each row shows the make's name.
 */
public class MakeSpinnerAdapter extends BaseAdapter {

    private Activity activity;
    private List<VehicleMake> makes;

    public MakeSpinnerAdapter(Activity activity, List<VehicleMake> makes) {
        this.activity = activity;
        this.makes = makes;
    }

    @Override
    public int getCount() {
        return makes.size();
    }

    @Override
    public Object getItem(int position) {
        return makes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        PlainTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.spin_item, null, false);
        binding.text.setText(makes.get(position).getBsvMake());
        return binding.getRoot();
    }
}
