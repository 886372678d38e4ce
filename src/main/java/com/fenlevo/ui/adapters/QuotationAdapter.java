/*
 * Shows a list of EnquiryItem rows in a RecyclerView, each inflated from the vehiclequotationitem
 * layout through data binding. onCreateViewHolder builds a QuotationViewHolder around a generic
 * ViewDataBinding, and onBindViewHolder hands that binding the row's item, the shared
 * ItemClickListener and the row position, so the listener reaches rows only through the layout's
 * binding. The items list is held by reference, so its size at each getItemCount call decides the
 * row count.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.ui.model.EnquiryItem;

import java.util.List;

public class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.QuotationViewHolder> {

    List<EnquiryItem> items;

    public interface ItemClickListener {
        void onItemClick(View view, int pos, EnquiryItem enquiryItem);

    }


    ItemClickListener listener;

    public QuotationAdapter(List<EnquiryItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public QuotationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuotationHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(QuotationViewHolder holder, int position) {
        bindQuotation(holder, position);
    }

    public void bindQuotation(QuotationViewHolder holder, int position) {
        // Marking the holder non-recyclable keeps RecyclerView from putting it back in its pool,
        // so new holders are created for rows that scroll into view.
        holder.setIsRecyclable(false);
        // Generated binding variable ids: item, click listener, position
        holder.getBinding().setVariable(9, items.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
    }

    class QuotationViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public QuotationViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    public QuotationViewHolder createQuotationHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vehiclequotationitem, null, false);
        // Inflating with a null parent drops the layout root's own size params, so they are set
        // here: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new QuotationViewHolder(binding);
    }
}
