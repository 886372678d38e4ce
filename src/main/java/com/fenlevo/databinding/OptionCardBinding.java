/*
 * Wires click handling for an option card whose bound item is a BuySellVehicleDialog: clicks on
 * the title, icon, subtitle and action text are forwarded to that item's onClick. setItem records
 * bit 1 and invalidateAll records bit 2. executeBindings reacts to either bit by binding one
 * reused ClickHandler to the item and attaching it to the four views. Only listeners are set here;
 * the card's text and image are not written.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.BuySellVehicleDialog;

public class OptionCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the description and button layout are found by id; the other five slots are located by
     * tag and have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout buttonLayout;
    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView actionText;
    private final RelativeLayout rootLayout;
    private BuySellVehicleDialog item;
    private long dirtyFlags;
    private ClickHandler clickHandler;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
    }

    public OptionCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until the constructor's invalidateAll narrows the value to 2.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonLayout = (LinearLayout) bindings[6];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setItem((BuySellVehicleDialog) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(BuySellVehicleDialog BuySellVehicleDialog) {
        this.item = BuySellVehicleDialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ClickHandler clickHandler = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuySellVehicleDialog item = this.item;
        // The handler is created once and then reused; bindItem only swaps the item it forwards
        // to.
        if ((dirtyFlags & 3) != 0 && item != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ClickHandler();
            }
            clickHandler = this.clickHandler.bindItem(item);
        }
        // Also runs when item is null, in which case clickHandler is still null and the four views
        // lose their listeners.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
            this.subtitleText.setOnClickListener(clickHandler);
            this.actionText.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask-3 checks, so the listeners are reattached for whatever
            // item is current.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // Forwards clicks to the bound item; bindItem returns null when no item is bound
    public static class ClickHandler implements android.view.View.OnClickListener {
        private BuySellVehicleDialog item;

        public ClickHandler bindItem(BuySellVehicleDialog value) {
            this.item = value;
            // Returning null for a null value lets a caller clear listeners instead of attaching a
            // handler with no item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings calls bindItem only with a non-null item, so item is set whenever
            // this handler is attached to a view.
            this.item.onClick(view);
        }
    }
}
