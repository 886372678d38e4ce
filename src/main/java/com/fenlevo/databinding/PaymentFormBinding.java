/*
 * Binds a payment form: the shared toolbar include plus name, amount, email and mobile inputs and
 * a pay button. All are looked up once and exposed for the screen to read and wire. There are no
 * variables, and the toolbar binding is the single observed field, so rebinding only clears flags
 * and forwards to it. Bit 0x1 records a toolbar change and 0x2 a full invalidation.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class PaymentFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the toolbarr include at 1, then the name, amount, email and
        // mobile inputs and the pay button by id at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[] {"toolbarr"},
                new int[] {1},
                new int[] {R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etAmount, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.etMobile, 5);
        sViewsWithIds.put(R.id.PayNow, 6);
    }

    // views
    public final Button payNowButton;
    public final EditText amountInput;
    public final EditText emailInput;
    public final EditText mobileInput;
    public final EditText nameInput;
    public final ToolbarBinding toolbar;
    // status bits
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {

        // One observed field, index 0: the included toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.payNowButton = (Button) bindings[6];
        this.amountInput = (EditText) bindings[3];
        this.emailInput = (EditText) bindings[4];
        this.mobileInput = (EditText) bindings[5];
        this.nameInput = (EditText) bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child binding, so its pending work is run and reported through this
        // one.
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1 and schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards the pass to the toolbar after clearing this binding's flags.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidation bit, then invalidates the toolbar so
            // both rebind.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
