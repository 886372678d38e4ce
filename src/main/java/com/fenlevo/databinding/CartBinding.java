/*
 * Binds the cart screen. The screen has a root RelativeLayout, an inner LinearLayout, a
 * RecyclerView, a checkout Button, and two included layouts (a toolbar and a cart footer), and
 * each included layout has its own child binding. The constructor locates every view once through
 * mapBindings, registers both child bindings and marks everything dirty. A change reported by
 * either child sets one bit in mDirtyFlags under this object's lock. executeBindings clears those
 * flags and then runs the toolbar's pending bindings before the footer's.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlevo.R;

public class CartBinding extends ViewDataBinding {

    private final RelativeLayout rootLayout;
    private final LinearLayout cartLayout;


    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 root, 1 cart layout, 2 toolbar, 3 footer, 4 list, 5 button. The
        // first argument of setIncludes is the slot of the parent view, so the footer sits inside
        // slot 1 and the toolbar inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"cart_footer"}, new int[] {3}, new int[] {R.layout.cart_footer});
        sIncludes.setIncludes(0, new String[] {"toolbarr"}, new int[] {2}, new int[] {R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        // The list and the button are found by resource id and stored at slots 4 and 5, which the
        // constructor reads back with matching casts.
        sViewsWithIds.put(R.id.cartlist, 4);
        sViewsWithIds.put(R.id.checkOut, 5);
    }
    // views
    public final CartFooterBinding cartFooter;
    public final RecyclerView cartList;
    public final Button checkOut;
    public final ToolbarBinding toolbar;

    /**
     * Every bit starts set, so the binding reads as pending until the constructor's
     * invalidateAll() replaces the value with 4.
     */
    private long mDirtyFlags = -1;
    public CartBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields. Index 0 is the footer (bit value 1) and index 1 is the
        // toolbar (bit value 2); invalidateAll() stores 4.
        super(bindingComponent, root, 2);
        // mapBindings fills a six-element array by slot index. The slot of an included layout
        // holds its child binding rather than a view, which is why slots 2 and 3 are cast to
        // binding types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cartFooter = (CartFooterBinding) bindings[3];
        // Links the footer to this binding as its container before any invalidation reaches it.
        setContainedBinding(this.cartFooter);
        this.cartList = (RecyclerView) bindings[4];
        this.checkOut = (Button) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.cartLayout = (LinearLayout) bindings[1];
        this.cartLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll() calls invalidateAll() on both child bindings, so toolbar and cartFooter must already be assigned
        // here.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
                // Bit value 4 lies outside the two change bits, so it marks a full refresh without
                // claiming that either child changed.
                mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        cartFooter.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flags first, then the toolbar, then the footer; any one of
            // them being dirty is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cartFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // fieldId 0 from the toolbar sets bit value 2. Any other fieldId returns
                        // false and leaves the flags unchanged.
                        mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCartFooter(CartFooterBinding CartFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any index other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCartFooter((CartFooterBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a bit set by a change
        // after this point is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not consulted. The children always run, toolbar first, then footer.
        executeBindingsOn(toolbar);
        executeBindingsOn(cartFooter);
    }


}
