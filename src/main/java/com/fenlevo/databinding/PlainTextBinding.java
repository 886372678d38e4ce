/*
 * Wraps a layout whose only view is a TextView root, exposed as text. There are no variables, so
 * the binding cycle is just invalidateAll setting one flag and executeBindings clearing it.
 * Content is set directly through the field.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PlainTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because the single view is the root at slot 0 and needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    
    // views
    public final TextView text;
    
    private long mDirtyFlags = -1L;
    public PlainTextBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        // The tag is reset once the view has been mapped.
        this.text.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Reports true only between an invalidateAll and the next binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
