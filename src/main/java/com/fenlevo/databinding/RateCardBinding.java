/*
 * Binds a rate card screen that embeds a toolbar layout through an include and exposes its views,
 * including the nested ToolbarBinding. The screen has no variables of its own, so its work is
 * delegation to the included binding. executeBindings runs the toolbar's bindings,
 * hasPendingBindings also asks the toolbar, and invalidateAll invalidates both. Changes reported
 * by the toolbar binding arrive through onFieldChange as local field 0.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class RateCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button submitButton;
    public final TextView applyCouponText;
    public final LinearLayout bottomLayout;
    public final Button cancelButton;
    public final Button changeButton;
    public final TextView deliveryDateText;
    public final LinearLayout detailsLayout;
    public final TextView photoGoodsText;
    public final TextView rateCardText;
    public final LinearLayout spinnerLayout;
    public final ToolbarBinding toolbarBinding;
    private final RelativeLayout rootLayout;
    private final FrameLayout contentFrame;
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 1, the FrameLayout, and the binding for the layout named
        // "toolbarr" is placed in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"toolbarr"},
                new int[]{2},
                new int[]{R.layout.toolbarr});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerLayout, 3);
        sViewsWithIds.put(R.id.ratecard, 4);
        sViewsWithIds.put(R.id.photogoods, 5);
        sViewsWithIds.put(R.id.applycoupn, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.change, 9);
        sViewsWithIds.put(R.id.Submit, 10);
        sViewsWithIds.put(R.id.detals, 11);
        sViewsWithIds.put(R.id.delivery_ate, 12);
    }

    public RateCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0 for the
        // toolbar.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[10];
        this.applyCouponText = (TextView) bindings[6];
        this.bottomLayout = (LinearLayout) bindings[7];
        this.cancelButton = (Button) bindings[8];
        this.changeButton = (Button) bindings[9];
        this.deliveryDateText = (TextView) bindings[12];
        this.detailsLayout = (LinearLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.photoGoodsText = (TextView) bindings[5];
        this.rateCardText = (TextView) bindings[4];
        this.spinnerLayout = (LinearLayout) bindings[3];
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        // Attaches the toolbar binding to this one as its container, so both are driven from this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChange(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 from the toolbar sets bit 1 and returns true to ask for a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local flags are cleared but never tested; the toolbar is executed on every pass
        // regardless of which bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the lock, so this binding's lock is not held while the toolbar
        // takes its own.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the toolbar as well makes a full refresh cover the included layout.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
