/*
 * Captures the root and an included toolbar binding, with no other views, and forwards rebinding
 * to the toolbar. invalidateAll sets dirtyFlags to 0x2 and onToolbarChanged ORs in 0x1.
 * executeBindings clears the flags and runs the toolbar's bindings, and hasPendingBindings checks
 * both this binding and the toolbar.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class ToolbarOnlyBinding extends ViewDataBinding {
    /**
     * Two slots: 0 the root, which carries the include, and 1 the toolbar binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewsWithIds;
    public final ToolbarBinding toolbar;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        includes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        // Null, because no view besides the root and the include is captured.
        viewsWithIds = null;
    }

    public ToolbarOnlyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns slot 0 as the LinearLayout root and slot 1 as the toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after toolbar is set, because invalidateAll calls toolbar.invalidateAll().
        invalidateAll();
    }

    /**
     * Field id 0 sets 0x1 and returns true; any other id returns false.
     */
    private boolean onToolbarChanged(ToolbarBinding viewObj, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, then runs the toolbar's pending bindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the toolbar still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // Overwrites any pending 0x1; the toolbar is then invalidated and a rebind is
            // requested.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
