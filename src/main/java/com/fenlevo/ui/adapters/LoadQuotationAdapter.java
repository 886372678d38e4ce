/*
 * Shows EnquiryDetail quotations as data-bound load_quotation_item rows. onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bindHolder. bindHolder passes the quotation, the
 * click listener and the row position into the binding, so the layout's binding expressions draw
 * the row. The adapter reads the caller's list directly, so changes to that list show up on the
 * next bind.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.ui.model.EnquiryDetail;

import java.util.List;

public class LoadQuotationAdapter extends RecyclerView.Adapter {

    LoadQuotationClickListener listener;

    List<EnquiryDetail> quotations;

    public LoadQuotationAdapter(List<EnquiryDetail> quotations, LoadQuotationClickListener listener) {
        this.quotations = quotations;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return quotations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder( (LoadQuotationViewHolder) holder, position);
    }

    public void bindHolder(LoadQuotationViewHolder holder, int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is never rebound to a
        // different position.
        holder.setIsRecyclable(false);

        holder.getBinding().setVariable(9, quotations.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }



    public LoadQuotationViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the row's root are not applied
        // at inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.load_quotation_item, null, false);
        return new LoadQuotationViewHolder(binding);
    }


    /**
     * Passed into every row's binding together with the row position; the adapter itself never
     * invokes it.
     */
    public interface LoadQuotationClickListener {
        void onItemClick(View view, int position, EnquiryDetail item);
    }



    class LoadQuotationViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public LoadQuotationViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
