/*
 * Shows goods bookings as data-bound enquiry_item rows in a RecyclerView. onCreateViewHolder and
 * onBindViewHolder forward to createHolder and bindHolder. createHolder inflates the row.
 * bindHolder pushes four values into the row's binding: the booking, a cleaned material label, the
 * click listener and the row position. The adapter keeps the caller's list rather than a copy, so
 * getItemCount and each bind read whatever the list holds at that moment.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.ui.model.GoodsBooking;

import java.util.ArrayList;

public class EnquiryAdapter extends RecyclerView.Adapter {

    /**
     * Handed to every row's binding; the adapter never calls it itself.
     */
    private EnquiryClickListener listener;

    private ArrayList<GoodsBooking> vehicles;

    public EnquiryAdapter(ArrayList<GoodsBooking> vehicles, EnquiryClickListener listener) {
        this.vehicles = vehicles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so onCreateViewHolder receives the position as
        // viewType.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder( (EnquiryViewHolder) holder, position);
    }

    public void bindHolder(EnquiryViewHolder holder, int position) {
        // Stops RecyclerView from putting this holder in its recycled pool, so the holder is not
        // reused for another position.
        holder.setIsRecyclable(false);
        // getGoodsMaterialBooking must return a string; a null here would throw a
        // NullPointerException at replaceAll.
        String text = vehicles.get(position).getGoodsMaterialBooking();
        // replaceAll takes a regex, so the question mark is escaped. Every '?' is removed and the
        // ends are trimmed, so " Steel ?? " becomes "Steel".
        String realText = text.replaceAll("\\?", "").trim();
        holder.getBinding().setVariable(9, vehicles.get(position));
        holder.getBinding().setVariable(7, realText);
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }



    public EnquiryViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.enquiry_item, parent, false);
        return new EnquiryViewHolder(binding);
    }







    public interface EnquiryClickListener {
        void onItemClick(View view, int position, GoodsBooking item);
    }




    /**
     * Keeps the row's binding so bindHolder can set variables without looking up views.
     */
    class EnquiryViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public EnquiryViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
