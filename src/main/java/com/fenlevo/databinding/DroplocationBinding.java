/*
 * Binds a drop-location list screen: a top bar with a back arrow and title text above a
 * RecyclerView. Its one piece of binding work is adding a divider drawable to the RecyclerView
 * through ImageLoader.addDivider, run from executeBindings whenever bit 0x1 is pending. No
 * variables or observed fields are accepted.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.images.ImageLoader;

public class DroplocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 to 4 are found by ID; slot 0 is the root and slot 1, the RecyclerView, is
        // found through the binding tag the layout gives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.droplocation, 3);
        sViewsWithIds.put(R.id.backArrow, 4);
    }

    private long dirtyFlags = -1;
    public final AppCompatImageView backArrow;
    public final TextView droplocation;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout topLayout;

    public DroplocationBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.backArrow = (AppCompatImageView) bindings[4];
        this.droplocation = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags used only for lookup are cleared, so these views' tags start out empty.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.topLayout = (RelativeLayout) bindings[2];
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by the initial -1 and by invalidateAll. So the divider is added on the
        // first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDrawableFromResource loads the divider drawable through the RecyclerView's
            // context.
            ImageLoader.addDivider(this.recyclerView, 1, getDrawableFromResource(recyclerView, R.drawable.divider_1_dp));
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
            // Sets bit 0x1 so the next executeBindings adds the divider; requestRebind schedules
            // that pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
