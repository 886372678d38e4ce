/*
 * Binds a quotation dialog layout with a close image, a web view and a quotation image, all
 * public, as is the root. With no bound variables, executeBindings only clears the dirty flag that
 * invalidateAll sets in the constructor. Loading the page or handling the close click is left to
 * code that uses the fields.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.fenlevo.R;

public class QuotationDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Three ids take slots 1 to 3. Slot 0 is the root, hence the count of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.quotationImage, 3);
    }
    
    // views
    public final AppCompatImageView close;
    public final AppCompatImageView quotationImage;
    public final RelativeLayout root;
    public final WebView webview;
    
    private long mDirtyFlags = -1L;
    public QuotationDialogBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.close = (AppCompatImageView) bindings[1];
        this.quotationImage = (AppCompatImageView) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // webview is slot 2, between close at 1 and quotationImage at 3, matching the order in the
        // id table.
        this.webview = (WebView) bindings[2];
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
     * Sets a single bit, since there are no variables to track separately.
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
