/*
 * Holds a single image view inside a constraint layout and binds nothing to it. The dirty-flag
 * steps exist only so the binding reports one pending pass after construction and clears it when
 * that pass runs.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.fenlevo.R;

public class LoadImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other binding layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is slot 1 of the 2-slot array, found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.loadImage, 1);
    }

    public final AppCompatImageView loadImage;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public LoadImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super registers no observable fields, so onFieldChange() returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loadImage = (AppCompatImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, which hasPendingBindings() reports as pending until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is bound, so clearing the flags is the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
