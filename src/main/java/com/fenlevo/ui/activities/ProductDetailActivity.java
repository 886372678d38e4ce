/*
 * Shows one product for sale and lets the user add it to a local cart. onCreate reads the "id"
 * extra and, when online, asks VehicleSellApi for that product; onProductDetailLoaded binds the
 * first returned product and splits its name into title and condition. The add-to-cart and cart
 * buttons work through LoadDialDatabaseHelper, and both lead to CartActivity.
 */
package com.fenlevo.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.ProductDetailBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.model.Product;
import com.fenlevo.ui.model.ProductListResponse;
import com.fenlevo.ui.api2.VehicleSellApi;
import com.fenlevo.ui.views.ProductDetailView;

import java.util.Arrays;
import java.util.List;

public class ProductDetailActivity extends MediaActivity implements ProductDetailView {
    ProductDetailBinding binding;
    LoadDialDatabaseHelper cartManager;
    VehicleSellApi presenter;
    String productId = "";
    /**
     * Stays null until a product loads, so add-to-cart does nothing before then.
     */
    Product product = null;

    @Override
    public void onProductDetailLoaded(ProductListResponse productListResponse) {
        if (productListResponse.getStatus().intValue() == 1) {
            // Only the first element of the returned list is used.
            this.product = productListResponse.getProductList().get(0);
            this.binding.setProduct(this.product);
            this.binding.description.setText(Html.fromHtml(this.product.getDescription()));
            // The name holds "title/condition" when both parts are present
            List<String> nameList = Arrays.asList((this.product.getName().split("/")));
            // "Truck/Used" shows "Truck" and "Used"; parts after a second slash are dropped, and a
            // name without a slash hides the condition field.
            if (nameList.size() > 1) {
                this.binding.productName.setText(nameList.get(0));
                this.binding.productCondition.setText(nameList.get(1));
                return;
            }
            this.binding.productName.setText(this.product.getName());
            this.binding.productCondition.setVisibility(View.GONE);
            return;
        }
        showToast(this,"No Data Found");
    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.addtocart:
                if (this.product != null) {
                    String msg;
                    // The cart is keyed by product id, so a second add only shows a message;
                    // either way CartActivity opens.
                    if (this.cartManager.hasCartItem(this.product.getId())) {
                        msg = "This Item is already in your cart";
                    } else {
                        // The price is stored as text via String.valueOf; the remaining arguments
                        // are fixed values.
                        this.cartManager.insertCartItem(this.product.getId(), this.product.getName(), String.valueOf(this.product.getPrice()), this.product.getImageUrl(), "", "100", "", "1");
                        msg = "Successfully added in your cart";
                    }
                    showToast(this, msg);
                    intent = new Intent(this, CartActivity.class);
                    startActivity(intent);
                    return;
                }
                return;
            case R.id.back:
            // Back and search both just close this screen.
            case R.id.search:
                finish();
                return;
            case R.id.cart:
                // The cursor is only counted and closed before navigating; the cart opens only
                // when it holds at least one row.
                Cursor cartItems = this.cartManager.getCartItems();
                int cartCount = cartItems.getCount();
                cartItems.close();
                if (cartCount != 0) {
                    intent = new Intent(getApplicationContext(), CartActivity.class);
                    startActivity(intent);
                    return;
                }
                showToast(this, "You have no item in your shopping cart.");
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.productdetail);
        this.cartManager = new LoadDialDatabaseHelper(this);
        this.presenter = new VehicleSellApi();
        this.presenter.setView(this);
        this.binding.toolbar.title.setText("For Sale");
        // Null when the extra is missing; it is passed to the presenter as it stands.
        this.productId = getIntent().getStringExtra("id");
        if (AppUtils.isNetworkAvailable(this)){
            presenter.sellVehicle(this, productId);
        }else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
    }
}
