/*
 * Holds typed references to the views of a date row layout and runs the data-binding dirty-flag
 * cycle for it, even though the layout binds no variables. The constructor maps the view tree once
 * through mapBindings, then invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings only takes and clears the flag, so hasPendingBindings turns false after the
 * first pass.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class DateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * ids here use slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    
    // views
    public final TextView date;
    public final AppCompatImageView image;
    private final RelativeLayout root;
    public final TextView viewLine;
    
    private long mDirtyFlags = -1L;
    public DateItemBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // The count 4 is the root plus the three ids in sViewsWithIds. viewLine comes from the
        // view with id view, at slot 3.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[2];
        this.image = (AppCompatImageView) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.viewLine = (TextView) bindings[3];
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

    /**
     * Overwrites the flags rather than ORing into them: with no variables, any pending change is
     * covered by one full rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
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
