/*
 * Adapts a list of VehicleMake items for a BaseAdapter view and shows each make's getBsvMake text
 * in a spin_item row. Count, item and id read the caller's list by position, and the id is the
 * position itself. getView inflates a new data-bound row on every call and does not reuse
 * convertView.
 */
package com.fenlevo.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlevo.R;
import com.fenlevo.databinding.PlainTextBinding;
import com.fenlevo.ui.model.VehicleMake;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    private Activity activity;

    private List<VehicleMake> items;

    public SpinnerAdapter(Activity activity, List<VehicleMake> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * BaseAdapter's default getDropDownView calls this method, so dropdown rows look the same as
     * the selected row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null parent means the root's layout_ attributes are ignored when the row is
        // inflated.
        PlainTextBinding view = DataBindingUtil.inflate(inflater, R.layout.spin_item, null, false);
        view.text.setText(items.get(position).getBsvMake());
        return view.getRoot();
    }


}
