/*
 * Binds a list screen made of the shared toolbar include and a RecyclerView, which it exposes for
 * callers to fill. No variables are accepted; the only observed field is the toolbar binding, and
 * each rebinding pass forwards to it. Dirty bit 0x1 marks a toolbar change and 0x2 a full
 * invalidation.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class DealListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the toolbarr include at 1 inside the root, and the
        // RecyclerView found by id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] {"toolbarr"},
                new int[] {1},
                new int[] {R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deallist, 2);
    }

    // views
    public final RecyclerView dealList;
    public final ToolbarBinding toolbar;
    // status bits
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public DealListBinding(DataBindingComponent bindingComponent, View root) {

        // One observed local field, index 0: the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dealList = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child binding, so its rebinds run through executeBindingsOn below.
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) marks this binding dirty and schedules a rebind.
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
        // Rejects every variable id, since the layout declares none.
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
        // The toolbar's pending bindings run in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work for as long as the toolbar still has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation replaces any other bits and also invalidates the toolbar.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
