/*
 * Captures the single WebView in an inflated layout and keeps a one-bit pending flag. With no
 * includes, no variables and no observed fields, executeBindings only clears the flag, and
 * hasPendingBindings reports whether it is set.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.fenlevo.R;

public class MapViewBinding extends ViewDataBinding {
    /**
     * The layout has no includes, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    public final WebView mapView;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // The WebView gets slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.mapView, 1);
    }

    public MapViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 local fields: nothing is observed, so onFieldChange is never given a valid id.
        super(bindingComponent, root, 0);
        // Returns 2 slots: 0 the ConstraintLayout root and 1 the WebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.mapView = (WebView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every id reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock; there are no views to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
