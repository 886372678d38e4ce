/*
 * Lists vehicle summaries as data-bound option rows, each with a truck icon chosen by position.
 * bindHolder passes four values into the binding: the item, the listener, the position and
 * selectedPosition. It then sets the icon from one of two drawable arrays. The short array is used
 * only when the list holds exactly two items. The adapter never changes selectedPosition itself.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.OptionItemBinding;
import com.fenlevo.ui.model.VehicleSummary;

import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter {

    /**
     * Icons are picked by row index; positions past the end of this array fall back to its first
     * entry.
     */
    private Integer[] truckIcons = {R.drawable.truck_icon_16, R.drawable.truck_icon_16, R.drawable.truck_icon_16, R.drawable.truck_icon_1, R.drawable.truck_icon_8, R.drawable.truck_icon_12, R.drawable.truck_icon_3, R.drawable.truck_icon_8, R.drawable.truck_icon_12, R.drawable.truck_icon_8, R.drawable.truck_icon_12, R.drawable.truck_icon_2, R.drawable.truck_icon_2, R.drawable.truck_icon_2, R.drawable.truck_icon_2, R.drawable.truck_icon_15, R.drawable.truck_icon_1, R.drawable.truck_icon_1, R.drawable.truck_icon_14, R.drawable.truck_icon_14, R.drawable.truck_icon_16, R.drawable.truck_icon_13};
    /**
     * Used instead of truckIcons only when the list has exactly two items.
     */
    private Integer[] truckIconsPair = {R.drawable.truck_icon_14, R.drawable.truck_icon_14};

    VehicleListClickListener listener;

    private List<VehicleSummary> items;

    /**
     * Starts at -1 and is passed into each row's binding. Callers assign it and must rebind the
     * rows for the change to show.
     */
    public int selectedPosition = -1;

    public VehicleListAdapter(List<VehicleSummary> items, VehicleListClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder( (VehicleListViewHolder) holder, position);
    }

    public void bindHolder(VehicleListViewHolder holder, int position) {
        holder.getBinding().setVariable(9, items.get(position));
        holder.getBinding().setVariable(1, this.listener);
        holder.getBinding().setVariable(8, position);
        holder.getBinding().setVariable(11, selectedPosition);

        OptionItemBinding binding = (OptionItemBinding) holder.getBinding();

        // With two items, rows 0 and 1 take truckIconsPair[0] and truckIconsPair[1]. With three
        // items, row 2 takes truckIcons[2].
        if (items.size()==2)
        {
            if(position<truckIconsPair.length)
                binding.icon.setImageResource(truckIconsPair[position]);
            else
                binding.icon.setImageResource(truckIconsPair[0]);
        }
        else
        {
            if(position<truckIcons.length)
                binding.icon.setImageResource(truckIcons[position]);
            else
                binding.icon.setImageResource(truckIcons[0]);
        }




    }


    public VehicleListViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied at
        // inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vehicle_list_adapter, null, false);
        return new VehicleListViewHolder(binding);
    }



    public interface VehicleListClickListener {
        void onItemClick(View view, int position, VehicleSummary item);
    }

    class VehicleListViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public VehicleListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewDataBinding getBinding() {
            return binding;
        }
    }
}
