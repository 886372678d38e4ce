/*
 * Binds one cart row. setItem, setPosition and setClickListener each store a value, set a bit in
 * dirtyFlags (1, 2 and 4) and request a rebind, while invalidateAll sets bit 8. executeBindings
 * takes and clears the bits under a lock, writes title, price and image from the item when bit 1
 * or 8 is set, and attaches the click handler only under bit 8. A tap on the clickable image goes
 * through the generated listener to _internalCallbackOnClick, which passes the view, the stored
 * position and the item to the cart listener.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.CartAdapter;
import com.fenlevo.ui.images.ImageLoader;
import com.fenlevo.ui.model.BookingForm;

public class CartItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView decrementButton;
    public final AppCompatImageView incrementButton;
    private BookingForm item;
    private CartAdapter.CartListener clickListener;
    public final AppCompatImageView clickableImage;
    private final View.OnClickListener onClickListener;
    public final TextView priceText;
    public final AppCompatImageView productImage;
    public final LinearLayout imageLayout;
    public final LinearLayout imagePriceLayout;
    private final RelativeLayout rootLayout;
    /**
     * The initial -1 is replaced with 8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private Integer position;
    public final TextView titleText;
    public final TextView totalText;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots, indices 0 to 9; slots 0 to 4 have no id entry and have their tags cleared
        // after lookup, and slots 5 to 9 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.decrementButton = (AppCompatImageView) bindings[8];
        this.incrementButton = (AppCompatImageView) bindings[7];
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.productImage = (AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.imageLayout = (LinearLayout) bindings[6];
        this.imagePriceLayout = (LinearLayout) bindings[5];
        this.clickableImage = (AppCompatImageView) bindings[4];
        this.clickableImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.totalText = (TextView) bindings[9];
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; the listener is assigned before
        // invalidateAll, so it exists for the bit-8 pass that attaches it.
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9, 8 and 1 select item, position and listener; any other id returns false so the
        // caller knows it was not taken. A value of the wrong type throws ClassCastException at
        // the cast.
        if (9 == variableId) {
            setItem((BookingForm) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setClickListener((CartAdapter.CartListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(BookingForm item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 makes the next executeBindings refresh title, price and image;
            // notifyPropertyChanged then reports id 9, the same id setVariable accepts for the
            // item.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickListener(CartAdapter.CartListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 4 alone updates no view in executeBindings; the listener is read at click time,
            // so a replacement takes effect without being reattached.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 2 alone updates no view either; position is only read when a click arrives.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Taking and clearing the flags under the lock means setters that run during this pass
            // mark work for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingForm item = this.item;
        Integer position = this.position;
        CartAdapter.CartListener clickListener = this.clickListener;
        String imageUrl = null;
        String price;
        String title;
        // Mask 9 is bit 1 or bit 8, that is a new item or a full invalidate. With a null item all
        // three values stay null, so setItem(null) sets title and price to null and passes a null
        // URL to ImageLoader.
        if ((dirtyFlags2 & 9) != 0 && item != null) {
            imageUrl = item.getPickupLocation();
            price = item.getMaterialType();
            title = item.getVehicleType();
        } else {
            title = null;
            price = null;
        }
        if ((dirtyFlags2 & 9) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
            ImageLoader.loadImage(this.productImage, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full invalidate (bit 8) attaches the listener; because the constructor
        // invalidates, it is attached on the first pass and is not removed here afterwards.
        if ((dirtyFlags2 & 8) != 0) {
            this.clickableImage.setOnClickListener(this.onClickListener);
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
            // Overwrites pending bits with 8, which covers every view update in executeBindings,
            // so no pending refresh is skipped.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The values are read at click time and sourceId is not consulted, since only one listener
        // exists. With no listener the tap does nothing; with one, position must already be set,
        // because intValue is called on it.
        BookingForm item = this.item;
        Integer position = this.position;
        CartAdapter.CartListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(view, position.intValue(), item);
        }
    }

    static {
        // Slots 5 to 9 are views found by id only; each value matches its constructor index, e.g.
        // R.id.total maps to 9, which becomes totalText.
        sViewsWithIds.put(R.id.imgprice_ly, 5);
        sViewsWithIds.put(R.id.img_ly, 6);
        sViewsWithIds.put(R.id.btn_qun_inc, 7);
        sViewsWithIds.put(R.id.btn_qun_dec, 8);
        sViewsWithIds.put(R.id.total, 9);
    }
}
