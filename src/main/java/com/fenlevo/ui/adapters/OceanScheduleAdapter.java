/*
 * Shows vessel schedules as data-bound ocean_shedule_adapter_new rows. createHolder inflates each
 * row. bindHolder first passes the schedule, the listener and the position into the binding. It
 * then sets the vessel label directly from up to three vessel names. Every position is given its
 * own view type, so each row gets a holder created for that position alone.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.BookingDetailBinding;
import com.fenlevo.ui.model.VesselSchedule;

import java.util.List;

public class OceanScheduleAdapter extends RecyclerView.Adapter {

    private List<VesselSchedule> schedules;

    private OceanScheduleClickListener listener;

    public OceanScheduleAdapter(List<VesselSchedule> schedules, OceanScheduleClickListener listener) {
        this.schedules = schedules;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so onCreateViewHolder receives the row position
        // as viewType.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((OceanScheduleViewHolder) holder, position);
    }

    public void bindHolder(OceanScheduleViewHolder holder, int position) {
        holder.getBinding().setVariable(9, schedules.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);

        // The vessel label is written in code after the binding variables are set, so it is built
        // from the schedule here.
        BookingDetailBinding binding = (BookingDetailBinding) holder.getBinding();
        // The three vessel names are joined with spaces, and the label shows "NA" only if the
        // result is blank. A null name is left out as an empty string.
        VesselSchedule s = schedules.get(position);
        String vessel = (s.getOceanVesselName() == null ? "" : s.getOceanVesselName())+" "+(s.getSecondVesselName() == null ? "" : s.getSecondVesselName())+" "+(s.getThirdVesselName() == null ? "" : s.getThirdVesselName());
        // Only the blank test trims. The shown text keeps its separators, so "A", null, null
        // displays "A" followed by two spaces.
        binding.vesselLabel.setText((vessel.trim().length() == 0) ? "NA" : vessel);


    }



    @Override
    public long getItemId(int position) {
        return position;
    }



    public OceanScheduleViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ocean_shedule_adapter_new, parent, false);
        return new OceanScheduleViewHolder(binding);
    }

    public interface OceanScheduleClickListener {
        void onItemClick(View view, int position, VesselSchedule item);
    }



    class OceanScheduleViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        OceanScheduleViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());


            this.binding = binding;
            // Runs before bindHolder sets any variable, so it only flushes the layout's initial
            // binding state.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }


}
