/*
 * RecyclerView adapter for the deals list (dealsandofferlist_item) that binds each Deal, the
 * listener and the position, then fills two views in code. A blank button text gets the default
 * label "Grab This Deal", and the description is rendered from HTML into fullDesc. Clicks reach
 * DealsListener through the listener binding variable.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.ItemDetailBinding;
import com.fenlevo.ui.model.Deal;

import java.util.List;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.ViewHolder> {

    private List<Deal> items;
    private DealsListener listener;

    public interface DealsListener {
        void onItemClick(View v, int position, Deal active);
    }

    public DealsAdapter(List<Deal> myDataset, DealsListener listener) {
        items = myDataset;
        this.listener = listener;
    }

    @Override
    public DealsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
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
        ItemDetailBinding itemDetailBinding = (ItemDetailBinding)holder.getBinding();
        // Only blank text is replaced; equalsIgnoreCase against "" behaves like isEmpty, and any
        // other text is left to the layout binding. Each position has its own view type, so this
        // one-sided setText can't leak into another position's row.
        if(items.get(position).getButtonText().equalsIgnoreCase(""))
        itemDetailBinding.actionButton.setText("Grab This Deal");

        // Html.fromHtml turns markup such as b or br tags in the description into styled text
        // instead of showing the raw tags.
        itemDetailBinding.fullDesc.setText(Html.fromHtml(items.get(position).getDescription()));
    }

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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dealsandofferlist_item, parent, false);
        return new DealsAdapter.ViewHolder(binding);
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
