/*
 * Binds a toolbar layout, exposing the Toolbar root, a back image, a title text and a verified
 * button. There are no variables, so the binding pass only clears the flag that invalidateAll
 * sets. Titles, visibility and clicks go through the fields.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenlevo.R;

public class ToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * back, tv_title and tv_verified take slots 1 to 3 under the Toolbar root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_verified, 3);
    }
    
    // views
    public final AppCompatImageView back;
    public final TextView title;
    public final Button verifiedButton;
    public final Toolbar toolbar;
    
    private long mDirtyFlags = -1L;
    public ToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.back = (AppCompatImageView) bindings[1];
        this.title = (TextView) bindings[2];
        // The view with id tv_verified is cast to Button, so a layout where it is another view
        // type fails here.
        this.verifiedButton = (Button) bindings[3];
        this.toolbar = (Toolbar) bindings[0];
        // Only the root's tag is cleared; the three child views keep theirs.
        this.toolbar.setTag(null);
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
        // The flags are read and zeroed under the lock; with nothing bound, the value read is not
        // used further.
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
