/*
 * BaseAdapter for a spinner or list that shows each MaterialType's getMaterialType text in a
 * stateadapteritem row. getView inflates a new row on every call instead of reusing the passed-in
 * view, which keeps it simple but costs one inflation per visible row each time.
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
import com.fenlevo.ui.model.MaterialType;

import java.util.List;

public class SimpleStateAdapter extends BaseAdapter {

    private List<MaterialType> regions = null;
    private Activity activity;

    public SimpleStateAdapter(Activity activity, List<MaterialType> regions) {
        this.activity=activity;
        this.regions = regions;
    }

    @Override
    public int getCount() {
        // The list is used as given; a null list makes this throw.
        return regions.size();
    }

    @Override
    public Object getItem(int i) {
        return regions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position,View view, ViewGroup viewGroup) {
        StatusTextBinding mBinding;
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflates with a null parent and ignores the recycled view argument, so every call builds
        // a new binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stateadapteritem,null, false);
        mBinding.text.setText(regions.get(position).getMaterialType());
        return mBinding.getRoot();
    }
}
