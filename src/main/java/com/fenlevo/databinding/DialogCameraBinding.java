/*
 * Binds a small dialog layout with a header and two further text views, all found by id at
 * construction and exposed. There are no variables, includes or observed fields, and rebinding
 * only clears the dirty flags, so click handling is left to whoever holds the exposed views.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class DialogCameraBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four slots: the root at 0 and the three text views at 1 to 3, all found through this id
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_header, 1);
        sViewsWithIds.put(R.id.textCamera, 2);
        sViewsWithIds.put(R.id.textGallery, 3);
    }

    // views
    public final TextView dialogHeader;
    public final TextView cameraText;
    public final TextView galleryText;
    // status bits
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public DialogCameraBinding(DataBindingComponent bindingComponent, View root) {

        // Zero observed fields: nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dialogHeader = (TextView) bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.cameraText = (TextView) bindings[2];
        this.galleryText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-invalidation bit and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
