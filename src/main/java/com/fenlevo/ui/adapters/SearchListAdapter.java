/*
 * Shows product summaries as data-bound searxhlistitem rows. createHolder inflates each row, and
 * bindHolder passes the product, the click listener and the row position into the binding.
 * Everything the row displays comes from the layout's binding expressions; this adapter sets no
 * views directly. Each position has its own view type.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.ui.model.ProductSummary;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter {

    private SearchClickListener listener;

    ArrayList<ProductSummary> items;

    public SearchListAdapter(ArrayList<ProductSummary> items, SearchClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, which is then handed to
        // onCreateViewHolder.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder( (SearchViewHolder) holder, position);
    }

    public void bindHolder(SearchViewHolder holder, int position) {
        // No view is touched in code here; the binding expressions in the layout use these three
        // values.
        holder.getBinding().setVariable(9, items.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }



    public SearchViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the RecyclerView parent without attaching it, so the root's
        // layout_ attributes take effect.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.searxhlistitem, parent, false);
        return new SearchViewHolder(binding);
    }

    public interface SearchClickListener {
        void onItemClick(View view, int position, ProductSummary item);
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        SearchViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Called before any variable is set, so it only applies the layout's initial binding
            // state.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
