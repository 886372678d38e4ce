/*
 * Binds a screen whose root LinearLayout holds an included toolbar and a WebView. The constructor
 * maps the three slots, registers the toolbar binding and marks everything dirty. A toolbar change
 * sets a bit under this object's lock, and executeBindings clears the flags and runs the toolbar's
 * pending bindings. No variables are accepted, so nothing is bound into the WebView here.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class WebViewBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the toolbar binding included inside the root, and 2 the
        // WebView found by R.id.webview.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbarr"}, new int[] {1}, new int[] {R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    public final ToolbarBinding toolbar;
    public final WebView webView;

    /**
     * Every bit stays set until the constructor's invalidateAll() stores 2.
     */
    private long mDirtyFlags = -1;
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, the toolbar at index 0, which sets bit value 1. invalidateAll()
        // stores 2.
        super(bindingComponent, root, 1);
        // Slot 1 holds a child binding rather than a view, which is why it is cast to
        // ToolbarBinding below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar to this binding as its container before invalidation reaches it.
        setContainedBinding(this.toolbar);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        // Runs last because invalidateAll() calls toolbar.invalidateAll() and needs the toolbar field set.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked before the toolbar's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // fieldId 0 ORs in bit value 1; any other fieldId returns false and leaves
                        // the flags untouched.
                        mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is observed; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a bit set after this point waits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run whichever bits were set.
        executeBindingsOn(toolbar);
    }


}
