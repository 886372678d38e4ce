/*
 * Shows cart rows stored in the local database, computes their total, and lets the user change
 * quantities, delete rows, apply a coupon and check out. loadCart rebuilds the whole list and
 * footer from the database. Every change writes to the database first and then calls loadCart
 * again. A coupon is requested through CustomerFetcher and its result arrives in onCouponResponse.
 * Once a percentage is set it is reapplied on every reload, and promoAvailable blocks a second
 * request while one is pending or applied.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.CartBinding;
import com.fenlevo.databinding.CartItemBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.adapters.CartAdapter;
import com.fenlevo.ui.api2.CustomerFetcher;
import com.fenlevo.ui.views.CartView;
import com.fenlevo.ui.model.BookingForm;
import com.fenlevo.ui.model.CouponResponse;

import java.util.ArrayList;

public class CartActivity extends MediaActivity implements CartAdapter.CartListener, CartView {

    ArrayList<BookingForm> cartItems;
    CartBinding binding;
    CartAdapter mAdapter;
    CustomerFetcher cartPresenter;
    LoadDialDatabaseHelper db;
    /**
     * total is the undiscounted sum of all rows. discount holds the net amount after the coupon,
     * not the amount taken off, and checkout sends it whenever a coupon is set.
     */
    int total = 0, discount = 0;
    /**
     * promoAvailable is false while a coupon request is pending or after a coupon is applied.
     * couponPercent stays null until a response with a percentage arrives.
     */
    boolean promoAvailable = true;
    Integer couponPercent = null;
    String couponCode = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CartActivity.this, R.layout.addtocart);
        cartPresenter = new CustomerFetcher();
        cartPresenter.setView(this);
        db = new LoadDialDatabaseHelper(this);
        binding.toolbar.title.setText("Cart");
        binding.cartList.setLayoutManager(new LinearLayoutManager(this));
        loadCart();
    }

    @SuppressLint("SetTextI18n")
    void loadCart() {
        // Resetting total and the list first matters because loadCart is called again after every
        // delete and quantity change.
        total = 0;
        cartItems = new ArrayList<>();
        Cursor c = db.getCartItems();
        if (c != null) {
            c.moveToFirst();

            for (int item = 0; item < c.getCount(); item++) {
                final BookingForm data = new BookingForm();
                data.setDate(c.getString(0));
                data.setWeight(c.getString(1));
                // A row's amount is column 2 times column 7, the same unit price times quantity
                // product that onQuantityChanged shows, so 250 × 3 gives 750. Non-numeric text in
                // either column makes parseInt throw.
                int amount = Integer.parseInt(c.getString(2)) * Integer.parseInt(c.getString(7));
                data.setMaterialType(c.getString(2));
                data.setPickupLocation(c.getString(3));
                data.setDropLocation(c.getString(4));
                data.setContact(c.getString(5));
                data.setAmount(String.valueOf(amount));
                data.setComment(c.getString(6));
                data.setVehicleType(c.getString(7));
                cartItems.add(data);

                total = total + amount;
                c.moveToNext();
            }
            c.close();

            mAdapter = new CartAdapter(cartItems, CartActivity.this);
            binding.cartList.setAdapter(mAdapter);
            binding.cartFooter.totalShowText.setText("\u20B9 " + total);
            binding.cartFooter.totalNetText.setText("\u20B9 " + total);
            // 15.6 % of the cart total
            int taxValue = (int) Math.round((total * 15.6) / 100);
            binding.cartFooter.taxText.setText("\u20B9 " + String.valueOf(taxValue));
            if (couponPercent != null) {
                // Integer division truncates the discount, so 10% of 755 gives 75 and the net
                // shown is 680. The tax label then shows the discount amount instead of tax.
                int off = (total * couponPercent) / 100;
                discount = total - off;
                binding.cartFooter.totalNetText.setText("\u20B9 " + discount);
                binding.cartFooter.taxText.setText("\u20B9 " + off);
            }
        }
    }

    @Override
    public void onItemClick(View v, int position, BookingForm data) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Rows are matched by their date value. The reload recomputes totals and reapplies
                // any coupon.
                db.deleteCartItem(data.getDate());
                loadCart();
                break;
        }
    }

    @Override
    public void onQuantityChanged(BookingForm data, CartItemBinding item) {
        // contact holds the available stock. A typed quantity above it is reset to the stock and
        // nothing is saved. Text that is not a whole number makes parseInt throw.
        int contact = Integer.parseInt(data.getContact());
        int quantity = Integer.parseInt(item.titleText.getText().toString().trim());
        if (quantity > contact) {
            item.titleText.setText(data.getContact());
            showToast(CartActivity.this, "Only " + data.getContact() + " pcs available.");
        } else {
            int price = Integer.parseInt(data.getMaterialType()) * quantity;
            item.totalText.setText("Rs. " + String.valueOf(price));
            // The new quantity goes to the database before loadCart, because loadCart rebuilds all
            // rows from it.
            db.updateCartItem(data.getDate(), data.getWeight(), data.getMaterialType(), data.getPickupLocation(), data.getDropLocation(), data.getContact(), item.titleText.getText().toString().trim());
            loadCart();
        }
    }

    /**
     * Status 1 with a complete response stores the percentage and code so later reloads reapply
     * them. Status 1 without a percentage or code only shows the message and leaves promoAvailable
     * false. Any other status releases promoAvailable so the user can try again.
     */
    @Override
    public void onCouponResponse(CouponResponse data) {
        if (data.getStatus() == 1) {
            showToast(CartActivity.this, "" + data.getMeg());
            if (data.getResponse() != null && data.getResponse().getPercentage() != null && data.getResponse().getCode() != null) {
                binding.cartFooter.taxLabel.setText("Discount");
                couponPercent = data.getResponse().getPercentage();
                couponCode = data.getResponse().getCode();
                int discount = ((total * data.getResponse().getPercentage()) / 100);
                int price = total - discount;
                this.discount = price;
                binding.cartFooter.totalNetText.setText("\u20B9 " + price);
                binding.cartFooter.taxText.setText("\u20B9 " + discount);
                binding.cartFooter.couponInput.setText(data.getResponse().getCode());
            }
        } else {
            promoAvailable = true;
            showToast(CartActivity.this, "" + data.getMeg());
        }
    }

    @Override
    public void showError(String errorMessage) {
        // A failed request reopens the coupon button only when no coupon is already applied.
        if (couponPercent == null) promoAvailable = true;
        super.showError(errorMessage);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkOut:
                if (cartItems.size() > 0) {
                    Intent i = new Intent(getApplicationContext(), ShipingDetailActivity.class);
                    // Passes the discounted net when a coupon is set and the full total otherwise,
                    // along with the coupon code, which is empty when none was applied.
                    i.putExtra("subtotal", couponPercent != null ? discount : total);
                    i.putExtra("coupnCode", couponCode);
                    startActivity(i);
                } else
                    showToast(CartActivity.this, "please add items into cart");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.applycoupn:
                if (promoAvailable) {
                    promoAvailable = false;
                    if (AppUtils.isNetworkAvailable(CartActivity.this)) {
                        cartPresenter.fetchCustomer(CartActivity.this);
                    } else {
                        promoAvailable = true;
                        showToast(CartActivity.this, getResources().getString(R.string.Internet_connection));
                    }
                } else
                    showToast(CartActivity.this, "This Promotion code is already Applied");
                break;
        }
    }
}
