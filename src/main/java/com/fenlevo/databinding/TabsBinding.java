/*
 * Holds a tabbed screen of a root LinearLayout, an included toolbar, a TabLayout and a ViewPager,
 * and binds no variables or content of its own. Connecting the tabs to the pager is left to
 * callers through the public fields. Invalidation, pending checks and each executeBindings pass
 * are passed through to the included ToolbarBinding, and whole-object changes from the toolbar set
 * bit 0x1.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class TabsBinding extends ViewDataBinding  {

    /**
     * Sized to the four slots. The toolbar is included inside the root at slot 0 and lands at slot
     * 1. The tabs and the pager are found by id at slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"toolbarr"}, new int[] {1}, new int[] {R.layout.toolbarr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    public final TabLayout tabs;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public TabsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots is the highest index (3) plus one. Only the root was found by tag, so only
        // its tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs = (TabLayout) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.viewPager = (ViewPager) bindings[3];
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
        // The screen stays pending while the toolbar has unfinished work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before this binding requests its pass.
        toolbar.invalidateAll();
        requestRebind();
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 0x1. Other ids return false.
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
        // Every pass runs only the toolbar's bindings, whatever the flags held.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
