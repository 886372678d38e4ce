/*
 * Holds direct references to the views of a dialog layout with a CardView root and runs no data
 * bindings: setVariable and onFieldChange accept nothing, and executeBindings only clears the
 * pending flag. The constructor looks up each view once through mapBindings, and the public final
 * fields then stay fixed for the binding's lifetime.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenlevo.R;

public class DialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, so the five IDs
     * fill slots 1 to 5 of the six.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.View, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.apply, 5);
    }

    private long dirtyFlags = -1;
    public final View viewDivider;
    public final TextView applyButton;
    public final TextView cancelButton;
    private final CardView cardView;
    public final TextView message;
    public final TextView title;

    public DialogBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        // Fields and IDs pair by slot: viewDivider comes from R.id.View, cancelButton from
        // R.id.cancel and applyButton from R.id.apply.
        this.viewDivider = (View) bindings[2];
        this.applyButton = (TextView) bindings[5];
        this.cancelButton = (TextView) bindings[4];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.message = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(view);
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
        // With no bound expressions, the pass only zeroes the flags under the lock, which makes
        // hasPendingBindings false until the next invalidateAll.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
