/*
 * Adapts LocationItem entries for a BaseAdapter view. Each row is a newly inflated spin_item whose
 * text is one of three labels. The mode string given to the constructor picks which label for
 * every row. Count, item and id read the caller's list by position, and the id is the position
 * itself.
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
import com.fenlevo.ui.model.LocationItem;

import java.util.List;

public class SpinnerTextAdapter extends BaseAdapter {

    private Activity activity;

    private List<LocationItem> items;
    /**
     * Compared with "1" and "2" on every getView. Any other value shows the default label. A null
     * mode would throw a NullPointerException at equals.
     */
    private String mode;

    public SpinnerTextAdapter(Activity activity, List<LocationItem> items, String mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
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
     * BaseAdapter's default getDropDownView calls this method too, so the same mode applies to
     * dropdown rows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and without reusing convertView, so each call builds a fresh
        // row.
        PlainTextBinding view = DataBindingUtil.inflate(inflater, R.layout.spin_item, null, false);

        // The mode selects which of the item's labels is shown
        if(mode.equals("1"))
        view.text.setText(items.get(position).getModeOneLabel());
        else if (mode.equals("2"))
        view.text.setText(items.get(position).getModeTwoLabel());
        else  view.text.setText(items.get(position).getDefaultLabel());

        return view.getRoot();
    }


}
