/*
 * RecyclerView adapter for trip orders (goodorderitem) that binds each VehicleRequirement and
 * turns its status strings into a label and colour on scheduledText. startStatus "0" means not
 * started; otherwise completeStatus "0" means started and "1" or "2" means delivered. A non-empty
 * rating comment then overrides both as "Completed". Holders are marked non-recyclable, so colours
 * set for one row never show up on another.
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
import com.fenlevo.databinding.TripItemBinding;
import com.fenlevo.ui.model.VehicleRequirement;

import java.util.List;

public class GoodOrderAdapter extends RecyclerView.Adapter<GoodOrderAdapter.ViewHolder> {


    private List<VehicleRequirement> items;
    OnItemClickListener listener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public GoodOrderAdapter(List<VehicleRequirement> myDataset, OnItemClickListener listener) {
        items = myDataset;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GoodOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GoodOrderAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // The colours below are set only in some branches and never reset, so a reused holder
        // would keep a stale background; turning off recycling prevents that.
        holder.setIsRecyclable(false);
        // binding variable ids: 9 item, 1 listener, 8 position
        holder.getBinding().setVariable(9, items.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);

        TripItemBinding tripItemBinding = (TripItemBinding) holder.getBinding();
        // The status strings are compared as text, case-insensitively; a null getStartStatus or
        // getCompleteStatus would throw here.
        if (items.get(position).getStartStatus().equalsIgnoreCase("0")) {
            tripItemBinding.scheduledText.setText("Paid, Not Started");
        } else {
            if (items.get(position).getCompleteStatus().equalsIgnoreCase("0")) {
                tripItemBinding.scheduledText.setText("Paid, Started");
                tripItemBinding.scheduledText.setBackgroundColor(Color.GRAY);
            } else if (items.get(position).getCompleteStatus().equalsIgnoreCase("1") || items.get(position).getCompleteStatus().equalsIgnoreCase("2")) {
                tripItemBinding.scheduledText.setText("Delivered");
                tripItemBinding.scheduledText.setBackgroundColor(Color.BLUE);
            }

        }
        // Checked last on purpose, so a rated trip shows green "Completed" whatever its start and
        // complete status. For example, startStatus "1", completeStatus "1" and comment "good"
        // ends as "Completed", not "Delivered".
        if (items.get(position).getRatingComment() != null && items.get(position).getRatingComment().length() != 0) {
            tripItemBinding.scheduledText.setText("Completed");
            tripItemBinding.scheduledText.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, VehicleRequirement active);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_ attributes, so the next line sets
        // full width and wrap-content height by hand.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.goodorderitem, null, false);
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GoodOrderAdapter.ViewHolder(binding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
