/*
 * Binds the locating-screen layout. It exposes the animated view, the text and four image views as
 * final fields, and it runs an empty binding pass because the layout binds no variables.
 * Construction maps the views, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings clears the flag and touches no view, so any animation or text change has to go
 * through the public fields.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AnimatedView;

public class LocatingAnimationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Six ids map to slots 1 to 6. Slot 0 is the RelativeLayout root, which is why mapBindings is
     * called with 7.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.getingloaction, 5);
        sViewsWithIds.put(R.id.anim_view, 6);
    }
    
    // views
    public final AnimatedView animView;
    public final TextView locatingText;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    private final RelativeLayout root;
    
    private long mDirtyFlags = -1L;
    public LocatingAnimationBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds);
        this.animView = (AnimatedView) bindings[6];
        // locatingText is the view with id getingloaction, at slot 5.
        this.locatingText = (TextView) bindings[5];
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView1 = (AppCompatImageView) bindings[2];
        this.imageView2 = (AppCompatImageView) bindings[3];
        this.imageView3 = (AppCompatImageView) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared once mapped; the six child views keep theirs.
        this.root.setTag(null);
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
        // Flags are swapped under the lock, so a concurrent invalidateAll is seen by the next
        // pass.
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
     * True from construction until the first executeBindings, since invalidateAll sets the flag to
     * 1 and only the binding pass zeroes it.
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
