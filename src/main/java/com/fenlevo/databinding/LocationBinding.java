/*
 * Holds references to the views of a location form under a LinearLayout root: a radio group of
 * home, work and other choices, a type image, a text input, and cancel and save actions. No data
 * bindings run: setVariable and onFieldChange accept nothing, and executeBindings only clears the
 * pending flag. The constructor assigns every field once from mapBindings.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class LocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every non-root view is found by ID, filling slots 1 to 10 of the eleven; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.home, 2);
        sViewsWithIds.put(R.id.work, 3);
        sViewsWithIds.put(R.id.other, 4);
        sViewsWithIds.put(R.id.locationLayout, 5);
        sViewsWithIds.put(R.id.imageType, 6);
        sViewsWithIds.put(R.id.editableType, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.cancle, 9);
        sViewsWithIds.put(R.id.save, 10);
    }

    private long dirtyFlags = -1;
    public final TextView cancel;
    public final EditText location;
    public final RadioButton home;
    public final AppCompatImageView imageType;
    public final TextView locationText;
    public final RelativeLayout locationLayout;
    public final LinearLayout rootLayout;
    public final RadioButton other;
    public final RadioGroup radioGroup;
    public final TextView save;
    public final RadioButton work;

    public LocationBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        // Field names and IDs pair by slot, not by name: cancel comes from R.id.cancle, location
        // is the EditText from R.id.editableType, and locationText is the TextView from
        // R.id.location.
        this.cancel = (TextView) bindings[9];
        this.location = (EditText) bindings[7];
        this.home = (RadioButton) bindings[2];
        this.imageType = (AppCompatImageView) bindings[6];
        this.locationText = (TextView) bindings[8];
        this.locationLayout = (RelativeLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.other = (RadioButton) bindings[4];
        this.radioGroup = (RadioGroup) bindings[1];
        this.save = (TextView) bindings[10];
        this.work = (RadioButton) bindings[3];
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
            // Any nonzero value marks the binding dirty; 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
