/*
 * RecyclerView adapter that inflates buy_sell_adapter_item through data binding and hands each row
 * its Product2, the click listener and its position as binding variables. The layout expressions
 * then fill the views and call BuySellListener.onItemClick. The adapter itself holds no row state
 * beyond the list it was given.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.ui.model.Product2;

import java.util.List;

public class BuySellAdapter extends RecyclerView.Adapter<BuySellAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the caller must call the notify methods after
     * changing it.
     */
    private List<Product2> items;
    private BuySellListener listener;

    public interface BuySellListener {
        void onItemClick(View v, int position, Product2 active);
    }

    public BuySellAdapter(List<Product2> myDataset, BuySellListener listener) {
        items = myDataset;
        this.listener = listener;
    }

    @Override
    public BuySellAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        // create a new view
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        // binding variable ids: 9 item, 1 listener, 8 position
        holder.getBinding().setVariable(9, items.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never rebound to a
     * different position and each row keeps its own inflated view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.buy_sell_adapter_item, parent, false);
        return new BuySellAdapter.ViewHolder(binding);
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
