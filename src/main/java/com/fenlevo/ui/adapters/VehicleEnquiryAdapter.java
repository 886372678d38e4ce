/*
 * Shows load enquiries as data-bound vehicleenquiryitem rows. createHolder inflates each row
 * against the RecyclerView parent. bindHolder passes the enquiry, the click listener and the row
 * position into the binding, and the layout's binding expressions draw the row. Each position has
 * its own view type. The adapter reads the caller's list directly, so a change to it appears on
 * the next bind.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.ui.model.LoadEnquiry;

import java.util.ArrayList;

public class VehicleEnquiryAdapter extends RecyclerView.Adapter {

    private VehicleEnquiryClickListener listener;

    private ArrayList<LoadEnquiry> enquiries;

    public VehicleEnquiryAdapter(ArrayList<LoadEnquiry> enquiries, VehicleEnquiryClickListener listener) {
        this.enquiries = enquiries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return enquiries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so onCreateViewHolder receives a different viewType for
        // every row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VehicleEnquiryViewHolder) holder, position);
    }

    public void bindHolder(VehicleEnquiryViewHolder holder, int position) {
        // No views are set in code; all of the row's content comes from these three binding
        // values.
        holder.getBinding().setVariable(9, enquiries.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    public VehicleEnquiryViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vehicleenquiryitem, parent, false);
        return new VehicleEnquiryViewHolder(binding);
    }

    public interface VehicleEnquiryClickListener {
        /**
         * The adapter only hands this listener to the row bindings and never invokes it.
         */
        void onItemClick(View view, int position, LoadEnquiry item);
    }

    class VehicleEnquiryViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public VehicleEnquiryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
