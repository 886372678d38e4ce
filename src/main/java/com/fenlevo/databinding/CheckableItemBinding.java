/*
 * Binds one VehicleSummary to a row layout: the item's vehicle type is written into labelText,
 * while the check box is only looked up and exposed to callers. setItem, or setVariable with id 9,
 * stores the item, marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the object's lock and pushes the text to the view.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.model.VehicleSummary;

public class CheckableItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private VehicleSummary item;
    public final android.widget.CheckBox checkBox;
    public final RelativeLayout rootLayout;
    public final android.widget.TextView labelText;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. Starting at -1 sets every bit, and the
     * constructor's call to invalidateAll then narrows it to 2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkSelected, 2);
    }

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped. Slots 0 and 1 come from views the layout tagged for binding, and
        // chkSelected is placed in slot 2 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        checkBox = (CheckBox) bindings[2];
        labelText = (TextView) bindings[1];
        labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(VehicleSummary item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setItem((VehicleSummary) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleSummary item = this.item;
        String itemVehicleType = null;

        // Either bit triggers the update. For example, setItem sets bit 1, so 1 & 0x3 is nonzero.
        // A null item leaves itemVehicleType null, which clears the label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemVehicleType = item.getVehicleType();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemVehicleType);
        }
    }

}
