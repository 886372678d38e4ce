/*
 * Builds the side menu rows from two resource arrays read by the same index: nav_txt labels and
 * nav_icons drawables. The row count comes from the labels alone. Each bind passes the listener
 * and the position into the row's binding. It then renders the label as HTML, replaces two labels
 * with fixed bilingual text, and sets the icon as the left drawable of the text.
 */
package com.fenlevo.ui.adapters;

import android.app.Activity;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.MenuItemBinding;

public class SideMenuAdapter extends RecyclerView.Adapter {

    SideMenuClickListener listener;
    Activity activity;
    private String[] labels;
    private TypedArray icons;

    public SideMenuAdapter(Activity activity, SideMenuClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The TypedArray is kept for the adapter's lifetime so bindHolder can read icon ids by
        // position.
        icons = activity.getResources().obtainTypedArray(R.array.nav_icons);
        labels = activity.getResources().getStringArray(R.array.nav_txt);
    }

    @Override
    public int getItemCount() {
        return labels.length;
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
        bindHolder( (SideMenuViewHolder) holder, position);
    }

    public void bindHolder(SideMenuViewHolder holder, int position) {
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);

        MenuItemBinding binding = (MenuItemBinding) holder.getBinding();
        // Html.fromHtml lets labels in the resource array carry entities such as &amp; or font
        // tags.
        binding.menuText.setText(Html.fromHtml(labels[position]));

        // Any label that contains this phrase is replaced with plain text. The newline works here
        // because this string is not parsed as HTML.
        if (labels[position].contains("Quotations Received"))
            binding.menuText.setText(("Quotations Received\n(प्राप्त निविदाएँ)"));

        // This replacement is parsed as HTML, so &amp; shows as "&" and the Hindi part is blue. It
        // runs after the check above, so it wins for a label that matches both.
        if (labels[position].contains("Deals"))
            binding.menuText.setText(Html.fromHtml("Deals &amp; Offers <font color=\"blue\">(आपके लिए)</font>"));

        // The icon goes on the left. The default of 0 means no drawable, so a missing icon entry
        // leaves the row without an icon.
        binding.menuText.setCompoundDrawablesWithIntrinsicBounds(icons.getResourceId(position, 0), 0, 0, 0);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    public SideMenuViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.side_menu_item, parent, false);
        return new SideMenuViewHolder(binding);
    }


    public interface SideMenuClickListener {
        void onItemClick(View view, int position);
    }

    class SideMenuViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        SideMenuViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
