/*
 * Binds one deal row: the title text and background image come from a Deal, and the action button
 * reports clicks, with the row's item and position, to a DealsListener. Each of the three setters
 * sets its own dirty bit (item 0x1, position 0x2, handler 0x4), notifies its property id and
 * requests a rebind; 0x8 marks a full invalidation. executeBindings refreshes the title and image
 * only for item or full changes. It attaches the click callback only on full invalidation, because
 * the callback reads the current fields when it fires.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.DealsAdapter.DealsListener;
import com.fenlevo.ui.images.ImageLoader;
import com.fenlevo.ui.model.Deal;

public class ItemDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only full_desc is found by id (slot 4). The title, image and button are tagged views in
        // slots 1 to 3, and each has its lookup tag cleared in the constructor.
        sViewsWithIds.put(R.id.full_desc, 4);
    }

    // views
    public final Button actionButton;
    public final TextView fullDesc;
    public final AppCompatImageView image;
    public final TextView title;
    // variables
    private Deal mItem;
    private Integer mPosition;
    private DealsListener mClickHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // status bits
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fullDesc = (TextView) bindings[4];
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.image = (AppCompatImageView) bindings[2];
        this.image.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and routed back to _internalCallbackOnClick;
        // executeBindings attaches it to the button.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Fields are read at click time, so the next click sees a later setItem or setPosition
        // without any rebind.
        final Deal item = mItem;
        final Integer position = mPosition;
        final DealsListener clickHandler = mClickHandler;


        // With no handler set the click is dropped; item and position may still be null and are
        // passed on as they are.
        final boolean JavaDataBinding = clickHandler != null;


        if (JavaDataBinding) {



            clickHandler.onItemClick(callbackArg_0, position, item);
        }
    }

    public void setItem(Deal Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickHandler( DealsListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Ids 9, 8 and 1 match the property ids each setter notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 9 :
                setItem((Deal) variable);
                return true;
            case 8 :
                setPosition((Integer) variable);
                return true;
            case 1 :
                setClickHandler( (DealsListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Deal item = mItem;
        java.lang.String itemBackgroundUrl = null;
        Integer position = mPosition;
        DealsListener clickHandler = mClickHandler;
        java.lang.String itemTitle = null;

        // 0x9 is item (0x1) or full invalidation (0x8). Example: after setPosition alone the flags
        // are 0x2; 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0, so no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves the url and title null, and both are passed on as null.
                if (item != null) {
                    itemBackgroundUrl = item.getBackgroundUrl();
                    itemTitle = item.getTitle();
                }
        }

        // Only the full-invalidation bit attaches the listener; setClickHandler's 0x4 matches
        // neither mask, and the callback looks up the handler on each click anyway.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
             ImageLoader.loadImage(this.image , itemBackgroundUrl);
             TextViewBindingAdapter.setText(this.title, itemTitle);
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
            // Replaces the initial -1 with the single full-invalidation bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
