/*
 * Binds the customer care form layout. At construction it looks up the form's inputs, labels and
 * submit button once, wraps the included toolbar layout as a child binding, and keeps a
 * CustomerCare reference. Rebinding only forwards to the toolbar, since no view here takes a bound
 * value. Dirty bit 0x1 records a toolbar change and 0x4 a full invalidation.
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
import com.fenlevo.ui.activities.CustomerCare;

public class CustomerCareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the toolbar include at 1, and the five views found by id at
        // 2 to 6. setIncludes says the root (slot 0) holds one toolbarr layout placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[] {"toolbarr"},
                new int[] {1},
                new int[] {R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerid, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.Email, 4);
        sViewsWithIds.put(R.id.comments, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    // views
    public final EditText commentsInput;
    public final TextView customerIdLabel;
    public final TextView mobileLabel;
    public final TextView emailLabel;
    public final Button submitButton;
    public final ToolbarBinding toolbar;
    // variables
    private CustomerCare mCustomerCare;
    // status bits
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public CustomerCareBinding(DataBindingComponent bindingComponent, View root) {

        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentsInput = (EditText) bindings[5];
        this.customerIdLabel = (TextView) bindings[2];
        this.emailLabel = (TextView) bindings[4];
        // Clearing the tag drops the marker mapBindings used to locate the root, leaving setTag
        // free for other use.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.mobileLabel = (TextView) bindings[3];
        this.submitButton = (Button) bindings[6];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding ties its pending work to this one.
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole toolbar object changed, and returning true makes the base class
     * schedule a rebind; any other field id is ignored.
     */
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference: no dirty bit is set and executeBindings never reads it.
     */
    public void setCustomerCare(CustomerCare CustomerCare) {
        this.mCustomerCare = CustomerCare;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 3 is the only variable id this layout accepts; any other id returns false so the
            // caller knows the variable does not belong here.
            case 3 :
                setCustomerCare((CustomerCare) variable);
                return true;
        }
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
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing the initial -1 from field initialisation. The
            // toolbar is invalidated before the pass is scheduled, so that pass rebinds both.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
