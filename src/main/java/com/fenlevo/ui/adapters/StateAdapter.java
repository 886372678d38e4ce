/*
 * BaseAdapter that lists Port entries in stateadapteritem rows, showing one of two name fields per
 * row. mode picks which field every row shows. Like SimpleStateAdapter, it inflates a new row on
 * every getView call.
 */
package com.fenlevo.ui.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlevo.R;
import com.fenlevo.databinding.StatusTextBinding;
import com.fenlevo.ui.model.Port;

import java.util.List;

public class StateAdapter extends BaseAdapter {

    private List<Port> options = null;
    private Activity activity;
    /**
     * Set once in the constructor: 1 shows getPortName, any other value shows getName.
     */
    int mode;
    public StateAdapter(Activity activity, List<Port> options,int mode) {
        this.activity=activity;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int i) {
        return options.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        StatusTextBinding mBinding;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stateadapteritem,null, false);
        // For example, with mode 2 a row shows getName even when a port name is present.
        mBinding.text.setText(mode == 1 ? options.get(position).getPortName() : options.get(position).getName());
        return mBinding.getRoot();
    }
}
