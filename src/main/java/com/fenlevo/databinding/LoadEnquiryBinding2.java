/*
 * Binds a layout whose root RelativeLayout holds one RecyclerView, with no included layouts and no
 * observed fields. The constructor maps both views, clears the root tag and sets the dirty flag.
 * With no variables and no children, each binding pass has nothing to apply beyond its own flag.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlevo.R;

public class LoadEnquiryBinding2 extends ViewDataBinding {

    private final RelativeLayout rootLayout;

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Only the list has an id-based slot, slot 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadenquiry, 1);
    }
    // views
    public final RecyclerView loadEnquiryList;

    /**
     * Every bit stays set until the constructor's invalidateAll() stores 1.
     */
    private long mDirtyFlags = -1;
    public LoadEnquiryBinding2(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange is never given an index it handles.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loadEnquiryList = (RecyclerView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
                // Value 1 is the only flag this binding ever sets.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no child bindings, this pass only clears the flag that invalidateAll() set to 1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
