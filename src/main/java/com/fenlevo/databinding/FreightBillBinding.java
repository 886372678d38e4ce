/*
 * Holds a form of edit fields and text views inside a scroll view, with a row that includes the
 * toolbarr layout. No view gets a bound value: the binding finds each view once in the
 * constructor, and later passes only clear its flags and forward to the included toolbar binding.
 * invalidateAll() and hasPendingBindings() both reach into the toolbar, so the two bindings are
 * rebound and reported as one.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class FreightBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout at slot 1 includes the toolbarr layout, whose binding goes in slot 2 of the
        // 23-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"toolbarr"}, new int[]{2}, new int[]{R.layout.toolbarr
        });
        // Every other view, in slots 3 to 22, is located by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Surcharge, 3);
        sViewsWithIds.put(R.id.Hamali, 4);
        sViewsWithIds.put(R.id.Mamul, 5);
        sViewsWithIds.put(R.id.DoorColli, 6);
        sViewsWithIds.put(R.id.DoorCh, 7);
        sViewsWithIds.put(R.id.RiskCh, 8);
        sViewsWithIds.put(R.id.stch, 9);
        sViewsWithIds.put(R.id.otherexp, 10);
        sViewsWithIds.put(R.id.tv_frieght, 11);
        sViewsWithIds.put(R.id.totalfreight, 12);
        sViewsWithIds.put(R.id.totalfeetax, 13);
        sViewsWithIds.put(R.id.tv_Misc, 14);
        sViewsWithIds.put(R.id.Misc, 15);
        sViewsWithIds.put(R.id.tv_paid, 16);
        sViewsWithIds.put(R.id.totaladvance, 17);
        sViewsWithIds.put(R.id.tv_balance, 18);
        sViewsWithIds.put(R.id.totalcharge, 19);
        sViewsWithIds.put(R.id.cancel, 20);
        sViewsWithIds.put(R.id.UpdateReq1, 21);
        sViewsWithIds.put(R.id.close, 22);
    }

    public final EditText cancelEdit;
    public final TextView cancelText;
    public final TextView balanceText;
    public final LinearLayout buttonLayout;
    public final TextView closeText;
    public final EditText doorColliEdit;
    public final EditText hamaliEdit;
    public final EditText mamulEdit;
    public final EditText miscEdit;
    public final EditText otherExpEdit;
    public final TextView freightLabel;
    public final TextView miscLabel;
    public final TextView paidLabel;
    public final EditText riskChargeEdit;
    public final EditText stchEdit;
    public final EditText surchargeEdit;
    public final EditText totalAdvanceEdit;
    public final EditText totalChargeEdit;
    public final EditText totalFeeTaxEdit;
    public final EditText totalFreightEdit;
    public final TextView updateRequestText;
    public final ToolbarBinding toolbarInclude;
    /**
     * Slot 0, the root; kept so its binding tag can be cleared.
     */
    private final NestedScrollView scrollView;
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public FreightBillBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves local field id 0, which onFieldChange() hands to
        // onToolBarChanged().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.cancelEdit = (EditText) bindings[7];
        this.cancelText = (TextView) bindings[20];
        this.balanceText = (TextView) bindings[18];
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        this.closeText = (TextView) bindings[22];
        this.doorColliEdit = (EditText) bindings[6];
        this.hamaliEdit = (EditText) bindings[4];
        this.mamulEdit = (EditText) bindings[5];
        this.miscEdit = (EditText) bindings[15];
        this.otherExpEdit = (EditText) bindings[10];
        this.freightLabel = (TextView) bindings[11];
        this.miscLabel = (TextView) bindings[14];
        this.paidLabel = (TextView) bindings[16];
        this.riskChargeEdit = (EditText) bindings[8];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.stchEdit = (EditText) bindings[9];
        this.surchargeEdit = (EditText) bindings[3];
        this.totalAdvanceEdit = (EditText) bindings[17];
        this.totalChargeEdit = (EditText) bindings[19];
        this.totalFeeTaxEdit = (EditText) bindings[13];
        this.totalFreightEdit = (EditText) bindings[12];
        this.updateRequestText = (TextView) bindings[21];
        this.toolbarInclude = (ToolbarBinding) bindings[2];
        // setContainedBinding() links the toolbar binding to this one, so a rebind the toolbar
        // requests is routed to this binding's pass.
        setContainedBinding(this.toolbarInclude);
        // setRootTag() stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The toolbar is invalidated before this binding's rebind is requested, so the pass that
     * follows finds work in both.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();

        super.requestRebind();
    }

    /**
     * Counts the toolbar's pending work as this binding's own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolBarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 of the toolbar sets bit 0x1 and returns true to ask for a rebind; any other field
     * id is ignored.
     */
    private boolean onToolBarChanged(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared, and the pass then runs the toolbar's pending bindings through
     * executeBindingsOn().
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
