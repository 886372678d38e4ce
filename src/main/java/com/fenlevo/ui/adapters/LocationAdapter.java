/*
 * RecyclerView adapter for saved locations (list_location_adapter) built on two index-aligned
 * lists: place names and place types. Each row gets the name, the type, the listener and the
 * position as binding variables, and the code picks the status icon from the type. The row count
 * comes from the name list alone.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.AddressItemBinding;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

    /**
     * Parallel lists: entry i of locationTypes describes entry i of locationNames. If
     * locationTypes is shorter, binding a row past its end throws IndexOutOfBoundsException.
     */
    private ArrayList<String> locationNames;
    private ArrayList<String> locationTypes;

    LocationListener2 listener;

    public interface LocationListener2 {
        void onItemClick(View v, int position, String locationName, String locationType);
    }

    public LocationAdapter(ArrayList<String> myDataset, ArrayList<String> locationTypes, LocationAdapter.LocationListener2 listener) {
        this.locationNames = myDataset;
        this.locationTypes = locationTypes;
        this.listener = listener;
    }

    @Override
    public LocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(LocationAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(LocationAdapter.ViewHolder holder, int position) {
        // binding variable ids: 9 name, 2 type, 1 listener, 8 position
        holder.getBinding().setVariable(9, locationNames.get(position));
        holder.getBinding().setVariable(2, locationTypes.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);

        AddressItemBinding addressItemBinding = (AddressItemBinding) holder.getBinding();

        // Matching is exact and case-sensitive: "home" gets home_icon, "work" gets work_icon, and
        // anything else, "Home" included, gets heart_gray.
        addressItemBinding.statusIcon.setImageResource(
                locationTypes.get(position).equals("home")
                        ? R.drawable.home_icon :
                        locationTypes.get(position).equals("work")
                                ? R.drawable.work_icon : R.drawable.heart_gray
        );
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Extra entries in locationTypes beyond the name count are never shown.
        return locationNames.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public LocationAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_location_adapter, parent, false);
        return new LocationAdapter.ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


}
