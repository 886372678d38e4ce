/*
 * Shows a vertical timeline of titled entries in data-bound timeline_list rows, one per title.
 * Descriptions are matched to titles by index. bindHolder sets the marker image, shows or hides
 * the connecting line, and writes the combined title and description text. Rows are counted from
 * titles, so a shorter descriptions list is allowed.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.DateItemBinding;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerView.Adapter {

    ArrayList<String> descriptions;
    ArrayList<String> titles;

    public TimelineAdapter(ArrayList<String> descriptions, ArrayList<String> titles) {
        this.descriptions = descriptions;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles alone; descriptions may be shorter.
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder( (TimelineViewHolder) holder, position);
    }

    public void bindHolder(TimelineViewHolder holder, int position) {

        DateItemBinding binding = (DateItemBinding) holder.getBinding();

        // Rows from index 4 onward get the reddot image; rows 0 to 3 keep the image set in the
        // layout.
        if(position>3)
            binding.image.setImageResource(R.drawable.reddot);

        // The line is hidden only on the row whose index equals descriptions.size(). For example,
        // with 3 descriptions and 4 titles, row 3 hides its line.
        if(position==descriptions.size())
            binding.viewLine.setVisibility(View.GONE);
        else
            binding.viewLine.setVisibility(View.VISIBLE);

        // If descriptions is shorter than titles, rows without a description show only the title.
        try {
            String description = position < descriptions.size() ? descriptions.get(position) : "";
            // With the title "Picked" and the description "10 am", the row shows "-----  Picked",
            // then a newline, five spaces and "10 am".
            binding.date.setText("-----  " + titles.get(position) + "\n     " + description);
        }catch (Exception ex)
        {
            // Any exception is printed and the row keeps whatever text it already had.
            ex.printStackTrace();
        }
    }



    @Override
    public long getItemId(int position) {
        return position;
    }



    public TimelineViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.timeline_list, parent, false);
        return new TimelineViewHolder(binding);
    }

    class TimelineViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        TimelineViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }



}
