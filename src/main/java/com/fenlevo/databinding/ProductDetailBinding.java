/*
 * Shows a Product's price, short description, name and id in four text views and holds an included
 * toolbar binding. setProduct stores the product, marks bit 2 and requests a rebind.
 * executeBindings refreshes the text views when the product changed or everything was invalidated,
 * then runs the toolbar's pending pass. Invalidation and pending checks both cascade into the
 * toolbar, and a toolbar change marks bit 1 here through onFieldChange.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.model.Product;

public class ProductDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button addToCartButton;
    public final RelativeLayout bottomLayout;
    public final AppCompatImageView cartIcon;
    public final TextView description;
    public final TextView priceText;
    public final TextView productCondition;
    public final TextView productName;
    public final AppCompatImageView searchIcon;
    public final ToolbarBinding toolbar;
    public final TextView vendorAddress;
    public final TextView vendorLocation;
    public final TextView vendorName;
    private final RelativeLayout rootLayout;
    private Product mProduct;
    private long dirtyFlags = -1;

    static {
        // Sized to the 13 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbarr layout is included under the root (index 0) and its binding lands in slot
        // 5.
        sIncludes.setIncludes(0, new String[]{"toolbarr"}, new int[]{5}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.productCondition, 8);
        sViewsWithIds.put(R.id.productName, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.bottomLay, 11);
        sViewsWithIds.put(R.id.addtocart, 12);
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, for the contained toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addToCartButton = (Button) bindings[12];
        this.bottomLayout = (RelativeLayout) bindings[11];
        this.cartIcon = (AppCompatImageView) bindings[6];
        this.description = (TextView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.productCondition = (TextView) bindings[8];
        this.productName = (TextView) bindings[9];
        this.searchIcon = (AppCompatImageView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[5];
        // Registers the toolbar as a child, so its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.toolbar);
        this.vendorAddress = (TextView) bindings[3];
        this.vendorAddress.setTag(null);
        this.vendorLocation = (TextView) bindings[1];
        this.vendorLocation.setTag(null);
        this.vendorName = (TextView) bindings[2];
        this.vendorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate bit, and the toolbar is invalidated too so both rebind
            // together.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 marks this binding dirty; any other toolbar field change is ignored
        // here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside mask 6, so a toolbar change refreshes none of this layout's text
            // views; it only makes hasPendingBindings true until the next pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 is accepted, and it must be a Product.
        if (9 == variableId) {
            setProduct((Product) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setProduct(Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product product = this.mProduct;
        Integer priceIntegerValue = null;
        String priceText = null;
        String shortDescription = null;
        String vendorName = null;
        String vendorAddress = null;
        // Mask 6 covers a product change (bit 2) and a full invalidate (bit 4).
        if ((dirtyFlags & 6) != 0) {
            if (product != null) {
                priceIntegerValue = product.getPrice();
                shortDescription = product.getShortDescription();
                vendorName = product.getName();
                vendorAddress = product.getId();
            }
            // safeUnbox turns a null price, or a null product, into 0. For example, a price of 450
            // gives "RS. 450" and no product gives "RS. 0".
            priceText = "RS. " + safeUnbox(priceIntegerValue);
        }
        if ((dirtyFlags & 6) != 0) {
            // The text views receive, in order, the price label, the short description, the
            // product name and the product id.
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.vendorAddress, shortDescription);
            TextViewBindingAdapter.setText(this.vendorLocation, vendorName);
            TextViewBindingAdapter.setText(this.vendorName, vendorAddress);
        }
        // Runs after this layout's own updates so the included toolbar is brought up to date in
        // the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked first; the toolbar is asked only when this binding has nothing
        // pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
