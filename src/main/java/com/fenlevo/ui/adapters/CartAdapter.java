/*
 * RecyclerView adapter for cart rows (cart_item) that binds each BookingForm and shows a rupee
 * total. The unit price is getMaterialType times getVehicleType, both parsed as integers. Plus and
 * minus buttons change the quantity held in titleText, recompute the total from that quantity and
 * report each change to CartListener.onQuantityChanged with the row's binding. The click handlers
 * don't update totalText themselves; they leave that to the listener.
 */
package com.fenlevo.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlevo.R;
import com.fenlevo.databinding.CartItemBinding;
import com.fenlevo.ui.model.BookingForm;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private ArrayList<BookingForm> items;
    private CartListener listener;


    public interface CartListener {
        void onItemClick(View v, int position, BookingForm active);
        void onQuantityChanged(BookingForm item, CartItemBinding cartItemBinding);
    }

    public CartAdapter(ArrayList<BookingForm> myDataset, CartListener listener) {
        this.listener = listener;
        items = myDataset;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        // create a new view
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * One field shared by every row; it holds whichever total was computed last, at bind time or
     * by the latest button click.
     */
    int total =0;
    public void bindItem(ViewHolder holder, final int position) {
        // binding variable ids: 9 item, 1 listener, 8 position
        holder.getBinding().setVariable(9, items.get(position));
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(8, position);
        final CartItemBinding cartItemBinding = (CartItemBinding) holder.getBinding();
        // The initial total ignores quantity. For example, materialType "50" and vehicleType "2"
        // give 100, shown as "Rs. 100". parseInt throws NumberFormatException if either string is
        // not an integer.
        total = Integer.parseInt(items.get(position).getMaterialType())*Integer.parseInt(items.get(position).getVehicleType());
        cartItemBinding.totalText.setText("Rs. "+total);
        cartItemBinding.incrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity lives only in titleText, so that text must hold digits; spaces
                // around it are trimmed first.
                int amt = Integer.parseInt(cartItemBinding.titleText.getText().toString().trim());
                // Increment needs a quantity of at least 1. For example, 3 becomes 4 and, with a
                // unit of 100, total becomes 400.
                if(amt>= 1) {
                    cartItemBinding.titleText.setText("" + (amt + 1));
                    total = Integer.parseInt(items.get(position).getMaterialType())*Integer.parseInt(items.get(position).getVehicleType());
                    total = total*Integer.parseInt(cartItemBinding.titleText.getText().toString().trim());
                    listener.onQuantityChanged(items.get(position),cartItemBinding );
                }
            }
        });

        cartItemBinding.decrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int amt = Integer.parseInt(cartItemBinding.titleText.getText().toString().trim());
                // Decrement stops at 1, so the quantity never drops below one; at 1 the click does
                // nothing and the listener is not called.
                if(amt> 1) {
                    cartItemBinding.titleText.setText("" + (amt - 1));
                    total = Integer.parseInt(items.get(position).getMaterialType())*Integer.parseInt(items.get(position).getVehicleType());
                    total = total*Integer.parseInt(cartItemBinding.titleText.getText().toString().trim());
                    listener.onQuantityChanged(items.get(position),cartItemBinding );
                }
            }
        });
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cart_item, parent, false);
        return new CartAdapter.ViewHolder(binding);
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
