/*
 * Binds a product card with a title, price, image and action button, and routes clicks on the
 * image and the button to a BuySellListener. Callers set item, price and listener through
 * setVariable or the setters, each of which records a dirty bit and requests a rebind.
 * executeBindings then reads the item's name, price and image URL and writes them to the views.
 * The two click listeners are created once in the constructor and attached on a full refresh, and
 * they read price, listener and item at click time rather than at bind time.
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

import com.fenlevo.ui.adapters.BuySellAdapter.BuySellListener;
import com.fenlevo.ui.model.Product2;
import com.fenlevo.ui.images.ImageLoader;

public class ItemCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five slots 0 to 4 are filled from tags, and each view's tag is cleared
     * after lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final Button actionButton;
    private final LinearLayout rootLayout;
    public final AppCompatImageView itemImage;
    public final TextView priceText;
    public final TextView titleText;
    private Product2 item;
    private Integer price;
    private BuySellListener listener;

    /**
     * -1 marks all bits pending until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener imageClickListener;
    private final android.view.View.OnClickListener actionClickListener;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemImage = (AppCompatImageView) bindings[1];
        this.itemImage.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The integer given to each callback is the id that _internalCallbackOnClick switches on:
        // 2 for the button, 1 for the image.
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.imageClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable ids 9, 8 and 1 match the ids that setItem, setPrice and setListener pass to
            // notifyPropertyChanged.
            case 9:
                setItem((Product2) variable);
                return true;
            case 8:
                setPrice((Integer) variable);
                return true;
            case 1:
                setListener((BuySellListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit use: 1 item, 2 price, 4 listener, 8 full refresh. executeBindings() reacts only to masks 9 and 8.
     */
    public void setItem(Product2 Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setPrice(Integer price) {
        this.price = price;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setListener(BuySellListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product2 item = this.item;
        Integer price = this.price;
        BuySellListener listener = this.listener;
        String itemPrice = null;
        String itemImage = null;
        String itemName = null;
        boolean hasItem = false;
        // Mask 9 covers a new item (bit 1) or a full refresh (bit 8); a null item leaves the name
        // and image URL null.
        if ((dirtyFlags & 9) != 0) {
            hasItem = item != null;
            Integer itemPrice_ = null;
            if (hasItem) {
                itemPrice_ = item.getPrice();
                itemImage = item.getImageUrl();
                itemName = item.getName();
            }
            itemPrice = "RS. " + itemPrice_;
            if (itemName != null) {
                // Removes every slash from the name, so "a/b" is shown as "ab".
                itemName = itemName.replace("/", "");
            }
        }
        // Listeners are attached only on a full refresh; because they look up the current listener
        // when clicked, a later setListener needs no rebind.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.itemImage.setOnClickListener(this.imageClickListener);
        }
        // The view writes run after both blocks above, so the image, price and title always come
        // from the same item snapshot.
        if ((dirtyFlags & 9) != 0) {
            ImageLoader.loadImage(this.itemImage, itemImage);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int view, android.view.View clickedView) {

        Product2 item = this.item;
        Integer price;
        BuySellListener listener;
        boolean listenerNull;

        switch (view) {
            // Both ids call the listener with the same arguments, so the image and the button
            // behave alike and only the clicked view tells them apart.
            case 1:
                price = this.price;
                listener = this.listener;
                // listenerNull holds true when a listener is set; without one the click is
                // ignored.
                listenerNull = listener != null;
                if (listenerNull) {
                    listener.onItemClick(clickedView, price, item);
                }
                break;
            case 2:
                price = this.price;
                listener = this.listener;
                listenerNull = listener != null;
                if (listenerNull) {
                    listener.onItemClick(clickedView, price, item);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits 2 and 4, which executeBindings never
            // tests, until the next pass zeroes the field.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, which satisfies both the mask-9 and mask-8 blocks, so a full
            // refresh writes every view and attaches both listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }
}
