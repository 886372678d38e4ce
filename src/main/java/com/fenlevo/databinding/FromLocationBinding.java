/*
 * Binds a PinPasswordDialog item to two text views so that tapping either one forwards the click
 * to the item. setItem stores the item, marks bit 1 and requests a rebind. executeBindings then
 * reuses one cached ClickListener, points it at the current item, and installs it on both views.
 * When the item is null, both views get a null listener, so taps are no longer handled.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.PinPasswordDialog;

public class FromLocationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that have no bound values to slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView editFrom;
    public final TextView from;
    public final TextView fromLabel;
    public final TextView fromValue;
    private final LinearLayout rootLayout;
    /**
     * Created on the first bind with a non-null item and reused after that, so rebinds do not
     * allocate new listeners.
     */
    private ClickListener mClickListener;
    private PinPasswordDialog mItem;
    /**
     * Bit 1 means the item changed and bit 2 a full invalidate; the starting value of -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editfrom, 3);
        sViewsWithIds.put(R.id.from, 4);
    }

    public FromLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the two clickable views at 1 and 2, and the id-mapped views
        // at 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editFrom = (TextView) bindings[3];
        this.from = (TextView) bindings[4];
        this.fromLabel = (TextView) bindings[2];
        this.fromLabel.setTag(null);
        this.fromValue = (TextView) bindings[1];
        this.fromValue.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; a value of any other type than PinPasswordDialog fails
        // at the cast.
        if (6 == variableId) {
            setItem((PinPasswordDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(PinPasswordDialog Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Stays null unless a non-null item is bound, and that null is what clears both views'
        // listeners below.
        ClickListener clickListenerFromLabelAndroidViewViewInvisibleItemClicked = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PinPasswordDialog pinPasswordDialog = this.mItem;
        boolean itemJavaLangObjectNull = false;
        // Mask 3 covers an item change (bit 1) and a full invalidate (bit 2).
        if ((dirtyFlags & 3) != 0) {
            itemJavaLangObjectNull = pinPasswordDialog != null;
        }
        if ((dirtyFlags & 3) != 0 && itemJavaLangObjectNull) {
            if (this.mClickListener == null) {
                clickListenerFromLabelAndroidViewViewInvisibleItemClicked = new ClickListener();
                this.mClickListener = clickListenerFromLabelAndroidViewViewInvisibleItemClicked;
            } else {
                clickListenerFromLabelAndroidViewViewInvisibleItemClicked = this.mClickListener;
            }
            // The return value of setItem is not used; the local already refers to the cached
            // listener.
            clickListenerFromLabelAndroidViewViewInvisibleItemClicked.setItem(pinPasswordDialog);
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views share the same listener instance, so they forward to the same item.
            this.fromLabel.setOnClickListener(clickListenerFromLabelAndroidViewViewInvisibleItemClicked);
            this.fromValue.setOnClickListener(clickListenerFromLabelAndroidViewViewInvisibleItemClicked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds one item and forwards each click, with the clicked view, to that item's onClick.
     */
    public static class ClickListener implements View.OnClickListener {
        private PinPasswordDialog item;

        public ClickListener setItem(PinPasswordDialog item) {
            this.item = item;
            // Returns null for a null item so that a caller can use the result directly as "no
            // listener".
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onClick(arg0);
        }
    }
}
