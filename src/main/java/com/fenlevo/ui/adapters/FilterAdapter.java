/*
 * Lists vehicle summaries as checkbox rows and tracks one chosen vehicle type by name in
 * selectedName. Each bind checks a row's box when its vehicle type matches selectedName, ignoring
 * case. Checking a box stores that row's type and reports it to the FilterClickListener;
 * unchecking reports nothing. The match is by name, so rows that share a type all show as checked
 * the next time they are bound.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.fenlevo.R;
import com.fenlevo.databinding.CheckableItemBinding;
import com.fenlevo.ui.model.VehicleSummary;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * Public so callers can preset or read the selection; it is compared against each row's
     * getVehicleType on every bind.
     */
    public String selectedName = "";

    FilterClickListener listener;
    private List<VehicleSummary> items;

    public FilterAdapter(List<VehicleSummary> items, FilterClickListener listener) {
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
        bindHolder( (FilterViewHolder) holder, position);
    }

    public void bindHolder(FilterViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is not reused for another
        // position.
        holder.setIsRecyclable(false);
        holder.getBinding().setVariable(9, items.get(position));

        CheckableItemBinding binding = (CheckableItemBinding) holder.getBinding();
        // The checked state is set before the listener below is attached, so on a holder that has
        // no listener yet this change reports no selection.
        if (items.get(position).getVehicleType().equalsIgnoreCase(selectedName))
            binding.checkBox.setChecked(true);
        else
            binding.checkBox.setChecked(false);

        // The callback captures the position from bind time and looks the item up again when the
        // box is toggled.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a change to checked records and reports a selection; unchecking leaves
                // selectedName unchanged.
                if (b) {
                    selectedName = items.get(position).getVehicleType();
                    listener.onItemSelected(compoundButton, position, selectedName);
                }
            }
        });
    }

    public FilterViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_cardview_row, parent, false);
        return new FilterViewHolder(binding);
    }

    public interface FilterClickListener {
        void onItemSelected(View view, int position, String selectedName);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;
        public FilterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
