/*
 * Holds a screen of a root LinearLayout, an included toolbar layout and a RecyclerView, and binds
 * no variables of its own. Its work is keeping the included ToolbarBinding in step. invalidateAll
 * invalidates the toolbar too, hasPendingBindings also reports the toolbar's pending work, and
 * every executeBindings pass runs the toolbar's bindings. Whole-object changes reported by the
 * toolbar reach onFieldChange and set bit 0x1.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class LoadEnquiryBinding extends ViewDataBinding  {

    /**
     * Sized to the three binding slots. setIncludes(0, ...) says the toolbar layout is included
     * inside the view at slot 0 (the root) and lands at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"toolbarr"}, new int[] {1}, new int[] {R.layout.toolbarr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadenquiry, 2);
    }
    // views
    public final RecyclerView enquiryList;
    private final LinearLayout rootLayout;
    public final ToolbarBinding toolbar;
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public LoadEnquiryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 is for the single observed local field, the toolbar, which arrives in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.enquiryList = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as contained in this binding, so its binding passes are driven
        // from here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, the screen counts as pending while the toolbar still
        // has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled pass finds it dirty as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets the bit.
        // Any other id returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are cleared, but no step tests them. Every pass only runs the toolbar's
        // bindings.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
