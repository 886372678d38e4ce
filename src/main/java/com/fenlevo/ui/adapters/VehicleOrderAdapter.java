/*
 * Shows freight enquiries as data-bound vehicleorderitem rows with a status label. bindHolder
 * passes the enquiry, the listener and the position into the binding. It then sets the label's
 * text and colour from the start status, the completion status and the rating comment. A non-empty
 * rating comment overrides the status-based result. createHolder sets full-width, wrap-height
 * layout params because the row is inflated without a parent.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.ScheduledItemBinding;
import com.fenlevo.ui.model.FreightEnquiry;

import java.util.List;

public class VehicleOrderAdapter extends RecyclerView.Adapter {

    VehicleOrderClickListener listener;

    private List<FreightEnquiry> vehicles;

    public VehicleOrderAdapter(List<FreightEnquiry> vehicles, VehicleOrderClickListener listener) {
        this.vehicles = vehicles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VehicleOrderViewHolder) holder, position);
    }

    public void bindHolder(VehicleOrderViewHolder holder, int position) {
        // Keeps the holder out of RecyclerView's recycled pool, so it is not reused for another
        // position.
        holder.setIsRecyclable(false);
        holder.getBinding().setVariable(9, vehicles.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);

        ScheduledItemBinding binding = (ScheduledItemBinding)holder.getBinding();

        // A start status of "0" shows "Paid, Not Started" with the layout's own background. Both
        // status getters must return strings, or equalsIgnoreCase throws a NullPointerException.
        if (vehicles.get(position).getStartStatus().equalsIgnoreCase("0")) {
            binding.scheduled.setText("Paid, Not Started");
        } else {
            // Once started, a completion status of "0" shows grey "Paid, Started", and "1" or "2"
            // shows blue "Delivered". Any other value leaves the label as the layout set it.
            if (vehicles.get(position).getCompleteStatus().equalsIgnoreCase("0")) {
                binding.scheduled.setText("Paid, Started");
                binding.scheduled.setBackgroundColor(Color.GRAY);


            } else if (vehicles.get(position).getCompleteStatus().equalsIgnoreCase("1") || vehicles.get(position).getCompleteStatus().equalsIgnoreCase("2")) {
                binding.scheduled.setText("Delivered");
                binding.scheduled.setBackgroundColor(Color.BLUE);
            }
        }

        // A non-empty rating comment replaces any earlier status with green "Completed", whatever
        // the two status values are.
        if (vehicles.get(position).getRatingComment() != null && vehicles.get(position).getRatingComment().length() != 0) {
            binding.scheduled.setText("Completed");
            binding.scheduled.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public VehicleOrderViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vehicleorderitem, null, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row spans the full width and wraps its
        // height. These params are needed because the null parent drops the root's layout_
        // attributes.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new VehicleOrderViewHolder(binding);
    }


    public interface VehicleOrderClickListener {
        void onItemClick(View view, int position, FreightEnquiry item);
    }



    class VehicleOrderViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public VehicleOrderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
