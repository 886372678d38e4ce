/*
 * Binds one address row. Setters, or setVariable by id, store a label, a type, a position or a
 * LocationListener2 callback, mark a bit in dirtyFlags and request a rebind. executeBindings later
 * writes the label and a display form of the type into the two text views. The root layout and the
 * address icon each get a click listener whose id comes back through _internalCallbackOnClick,
 * which hands the clicked view, position, label and type to the callback. dirtyFlags is read and
 * written under the instance lock by every setter and by executeBindings.
 */
package com.fenlevo.databinding;

import android.view.View;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.LocationAdapter;

public class AddressItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Only the status icon is found by resource id, into slot 4; slots 0 to 3 hold the views the
     * layout tags for binding.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.image, 4);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView addressIcon;
    /**
     * Found by id only, so executeBindings never writes to it and its tag is not cleared.
     */
    public final android.support.v7.widget.AppCompatImageView statusIcon;
    public final android.widget.TextView addressTypeText;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView addressText;
    // variables
    private LocationAdapter.LocationListener2 callback;
    private java.lang.String addressLabel;
    private java.lang.String addressType;
    /**
     * Like callback, position is read only when a click arrives; its bit 0x2, and the callback's
     * 0x8, are tested nowhere in executeBindings.
     */
    private java.lang.Integer position;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 goes on the address icon and mCallback1 on the root layout; their ids 2 and 1
     * come back as callbackId in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public AddressItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 5-slot array from the inflated root: tagged views land in slots 0 to 3 and the
        // id-mapped icon in slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.addressIcon = (android.support.v7.widget.AppCompatImageView) bindings[3];
        // Drops the binding tag the layout used to locate this view, now that the view is held in
        // a field.
        this.addressIcon.setTag(null);
        this.statusIcon = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.addressTypeText = (android.widget.TextView) bindings[2];
        this.addressTypeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[1];
        this.addressText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes both texts and attaches both listeners.
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLabel
        flag 1 (0x2L): position
        flag 2 (0x4L): addressType
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int childId) {
        // The layout declares no observed fields, so there is nothing to handle and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, fires notifyPropertyChanged with
     * its variable id and then schedules a rebind. Setting the same value twice repeats the bit
     * and the request.
     */
    public void setCallback(LocationAdapter.LocationListener2 callback) {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is in the 0x11 mask, so only the text view fed by the label is rewritten.
     */
    public void setAddressLabel(java.lang.String addressLabel) {
        this.addressLabel = addressLabel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Position only changes what the next click reports, so no text view is touched.
     */
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in the 0x14 mask, so the type display is recomputed and rewritten.
     */
    public void setAddressType(java.lang.String addressType) {
        this.addressType = addressType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each of the four known ids to its typed setter and returns true; any other id
        // returns false and leaves the binding as it is. An object of the wrong type fails at the
        // cast.
        switch(variableId) {
            case 9 :
                setAddressLabel((java.lang.String) variable);
                return true;
            case 8 :
                setPosition((java.lang.Integer) variable);
                return true;
            case 2 :
                setAddressType((java.lang.String) variable);
                return true;
            case 1 :
                setCallback((LocationAdapter.LocationListener2) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter running during this pass sets
        // a fresh bit and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String addressLabel = this.addressLabel;
        java.lang.String addressType = this.addressType;
        boolean addressTypeEqualsWork = false;
        boolean addressTypeEqualsHome = false;
        java.lang.String addressTypeEqualsWorkWORK = null;
        java.lang.String addressTypeDisplay = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // read addressType.equals("home")
            addressTypeEqualsHome = (addressType != null) ? (addressType.equals("home")) : (false);
            if (!addressTypeEqualsHome) {
                // read addressType.equals("work")
                addressTypeEqualsWork = (addressType != null) ? (addressType.equals("work")) : (false);
                // any other type is shown as it is
                addressTypeEqualsWorkWORK = addressTypeEqualsWork ? "WORK" : addressType;
            }
            // Worked cases: "home" gives "HOME", "work" gives "WORK", and "office" stays "office".
            // The test is case-sensitive, so "Home" stays "Home". A null type stays null, since
            // both equality tests are false and the type itself is passed on.
            addressTypeDisplay = (addressTypeEqualsHome?"HOME":(addressTypeEqualsWorkWORK));
        }
        // Listeners only need attaching once, so only the full-invalidate bit 0x10 triggers this;
        // a later setCallback does not re-attach, because the listeners read the callback field at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addressIcon.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // For example, after setAddressLabel alone dirtyFlags is 0x1, so this block runs and the
        // 0x14 block below is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTypeText, addressLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTypeDisplay);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        // Ids other than 1 and 2 do nothing.
        switch(callbackId) {
            case 2: {
                // localize variables for thread safety
                // addressLabel
                java.lang.String addressLabel1 = this.addressLabel;
                // addressType
                java.lang.String addressType1 = this.addressType;
                // position
                java.lang.Integer position2 = this.position;
                // callback
                LocationAdapter.LocationListener2 callback1 = this.callback;


                // callback != null
                boolean callbackJavaLangObjectNull1 = false;
                // With no callback set, the click is dropped without any call.
                callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {


                    // Same call as the root-layout case below; only the view argument differs,
                    // here being the address icon.
                    callback1.onItemClick((callbackArg_0), position2, addressLabel1, addressType1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // addressLabel
                java.lang.String addressLabel = this.addressLabel;
                // addressType
                java.lang.String addressType = this.addressType;
                // position
                java.lang.Integer position1 = this.position;
                // callback
                LocationAdapter.LocationListener2 callback = this.callback;


                // callback != null
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // The view passed here is the root layout that was clicked.
                    callback.onItemClick((callbackArg_0), position1, addressLabel, addressType);
                }
                break;
            }
        }
    }
}
