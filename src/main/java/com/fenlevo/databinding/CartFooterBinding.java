/*
 * Holds typed references to the 22 views of a cart footer layout but declares no variables and no
 * expressions, so it binds nothing to those views. The constructor resolves each view into a field
 * through mapBindings and the static id table. invalidateAll marks the binding dirty and requests
 * a rebind, executeBindings only clears that mark, and hasPendingBindings reports whether the mark
 * is still set. Callers read and change the views directly through the public fields.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class CartFooterBinding extends ViewDataBinding  {
    /**
     * No included layouts are resolved; mapBindings is given null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array and is filled by the static block at
     * class load, before any constructor runs; slot 0, the root, has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView amountText;
    public final Button applyCouponButton;
    public final EditText couponInput;
    public final LinearLayout couponLayout;
    public final LinearLayout discountFooterLayout;
    public final TextView discountPriceText;
    public final TextView discountShippingLabel;
    public final TextView discountSubDot;
    public final TextView discountSubLabel;
    public final TextView discountTextLabel;
    public final TextView discountTotalNetText;
    public final TextView discountTotalShippingText;
    public final LinearLayout footerLayout;
    private final LinearLayout rootLayout;
    public final TextView shippingLabel;
    public final TextView subtotalLabel;
    public final TextView taxText;
    public final TextView taxLabel;
    public final TextView totalAmountText;
    public final TextView totalNetText;
    public final TextView totalShippingText;
    public final TextView totalShowText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, so a new
     * binding reports pending work until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public CartFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count, one past the highest index (21) used below and in the static
        // table; adding a view means raising it and keeping all three in step.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.amountText = (TextView) bindings[8];
        this.applyCouponButton = (Button) bindings[21];
        this.couponInput = (EditText) bindings[20];
        this.couponLayout = (LinearLayout) bindings[19];
        this.discountFooterLayout = (LinearLayout) bindings[10];
        this.discountPriceText = (TextView) bindings[16];
        this.discountShippingLabel = (TextView) bindings[13];
        this.discountSubDot = (TextView) bindings[12];
        this.discountSubLabel = (TextView) bindings[11];
        this.discountTextLabel = (TextView) bindings[15];
        this.discountTotalNetText = (TextView) bindings[18];
        this.discountTotalShippingText = (TextView) bindings[14];
        this.footerLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.shippingLabel = (TextView) bindings[4];
        this.subtotalLabel = (TextView) bindings[2];
        this.taxText = (TextView) bindings[7];
        this.taxLabel = (TextView) bindings[6];
        this.totalAmountText = (TextView) bindings[17];
        this.totalNetText = (TextView) bindings[9];
        this.totalShippingText = (TextView) bindings[5];
        this.totalShowText = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty mark so that the first executeBindings pass has something to clear.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored. No id is declared, so every id is reported as not accepted.
        return false;
    }

    /**
     * No observable fields are watched, so every change report is answered with false and never
     * causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * With nothing bound, the only work is clearing the dirty mark, under the same lock that
     * invalidateAll and hasPendingBindings take.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites rather than ORs, because 1 is the only flag this class uses.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {	
        // Each value is the index read in the constructor, e.g. R.id.applycoupn maps to 21, which
        // becomes applyCouponButton.
        sViewsWithIds.put(R.id.footer, 1);
        sViewsWithIds.put(R.id.subtxt, 2);
        sViewsWithIds.put(R.id.totalshow, 3);
        sViewsWithIds.put(R.id.shiptxt, 4);
        sViewsWithIds.put(R.id.totalshipping, 5);
        sViewsWithIds.put(R.id.taxtxt, 6);
        sViewsWithIds.put(R.id.tax, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.totalnet, 9);
        sViewsWithIds.put(R.id.discfooter, 10);
        sViewsWithIds.put(R.id.discsubtxt, 11);
        sViewsWithIds.put(R.id.discsubdot, 12);
        sViewsWithIds.put(R.id.discshiptxt, 13);
        sViewsWithIds.put(R.id.disctotalshipping, 14);
        sViewsWithIds.put(R.id.disctext, 15);
        sViewsWithIds.put(R.id.discountprice, 16);
        sViewsWithIds.put(R.id.total_amount, 17);
        sViewsWithIds.put(R.id.disctotalnet, 18);
        sViewsWithIds.put(R.id.coupnlayout, 19);
        sViewsWithIds.put(R.id.coupn, 20);
        sViewsWithIds.put(R.id.applycoupn, 21);
    }
}
