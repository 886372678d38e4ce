/*
 * Binds one trip row to a VehicleRequirement, a position and an OnItemClickListener. Setting the
 * trip details marks a dirty bit. executeBindings then reads eight strings from the details,
 * builds a labelled SpannableString for each through AppUtils and writes them into the row's text
 * views. The position and callback feed only the single click listener on the clickable layout,
 * which passes the clicked view, the position and the details back through
 * _internalCallbackOnClick. dirtyFlags is read and cleared under the instance lock.
 */
package com.fenlevo.databinding;

import android.text.SpannableString;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.adapters.GoodOrderAdapter;
import com.fenlevo.ui.model.VehicleRequirement;

public class TripItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 10 to 14 are found by resource id, get no binding expressions and keep their tags;
        // slots 0 to 9 are tagged views that the constructor clears.
        viewIds.put(R.id.company_ly, 10);
        viewIds.put(R.id.scheduled, 11);
        viewIds.put(R.id.city_ly, 12);
        viewIds.put(R.id.vechile_type, 13);
        viewIds.put(R.id.cancleImage, 14);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView cancelImage;
    public final android.widget.LinearLayout cityLayout;
    public final android.widget.RelativeLayout companyLayout;
    public final android.widget.TextView requiredDateText;
    public final android.widget.TextView pickupText;
    public final android.widget.TextView goodsAvailableText;
    public final android.widget.LinearLayout clickableLayout;
    public final android.widget.TextView truckRequiredText;
    public final android.widget.TextView truckTypeText;
    public final android.widget.TextView enquiryText;
    public final android.widget.TextView scheduledText;
    public final android.widget.TextView weightText;
    public final android.widget.TextView vehicleTypeText;
    public final android.widget.TextView deliveryText;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private GoodOrderAdapter.OnItemClickListener callback;
    /**
     * Position and callback are read only by the click handler; their bits 0x2 and 0x4 are tested
     * nowhere in executeBindings.
     */
    private java.lang.Integer position;
    /**
     * A null value is allowed and yields spans built from the word null.
     */
    private VehicleRequirement tripDetails;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public TripItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 slots, one for each index from 0 to the highest mapped index, 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewIds);
        this.cancelImage = (android.support.v7.widget.AppCompatImageView) bindings[14];
        this.cityLayout = (android.widget.LinearLayout) bindings[12];
        this.companyLayout = (android.widget.RelativeLayout) bindings[10];
        this.requiredDateText = (android.widget.TextView) bindings[8];
        this.requiredDateText.setTag(null);
        this.pickupText = (android.widget.TextView) bindings[6];
        this.pickupText.setTag(null);
        this.goodsAvailableText = (android.widget.TextView) bindings[9];
        this.goodsAvailableText.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.truckRequiredText = (android.widget.TextView) bindings[3];
        this.truckRequiredText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.truckTypeText = (android.widget.TextView) bindings[5];
        this.truckTypeText.setTag(null);
        this.enquiryText = (android.widget.TextView) bindings[2];
        this.enquiryText.setTag(null);
        this.scheduledText = (android.widget.TextView) bindings[11];
        this.weightText = (android.widget.TextView) bindings[7];
        this.weightText.setTag(null);
        this.vehicleTypeText = (android.widget.TextView) bindings[13];
        this.deliveryText = (android.widget.TextView) bindings[4];
        this.deliveryText.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, which both masks in executeBindings include, so the first pass builds
        // every span and attaches the listener.
        invalidateAll();
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x8.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetails
        flag 1 (0x2L): position
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int childId) {
        // No observed fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies with its variable id and
     * schedules a rebind. For callback and position, that rebind rewrites no view.
     */
    public void setCallback(GoodOrderAdapter.OnItemClickListener callback) {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is in the 0x9 mask, so every span is rebuilt and rewritten.
     */
    public void setTripDetails(VehicleRequirement tripDetails) {
        this.tripDetails = tripDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles three variable ids and returns false for any other; a value of the wrong type
        // fails at the cast.
        switch(variableId) {
            case 9 :
                setTripDetails((VehicleRequirement) variable);
                return true;
            case 8 :
                setPosition((java.lang.Integer) variable);
                return true;
            case 1 :
                setCallback((GoodOrderAdapter.OnItemClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock keeps a setter that runs meanwhile from
        // losing its update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenlevo.ui.model.VehicleRequirement tripDetails = this.tripDetails;
        java.lang.String tripDetailsGoodsAvailable = null;
        java.lang.String tripDetailsWeight = null;
        java.lang.String tripDetailsEnquiryNo = null;
        java.lang.String tripDetailsPickupAddress = null;
        java.lang.String tripDetailsDeliveryAddress = null;
        java.lang.String tripDetailsTentativeVehicle = null;
        java.lang.String tripDetailsRequiredDate = null;
        java.lang.String tripDetailsTruckRequired = null;
        SpannableString goodsAvailableSpan = null;
        SpannableString weightSpan = null;
        SpannableString pickupSpan = null;
        SpannableString deliverySpan = null;
        SpannableString tentativeVehicleSpan = null;
        SpannableString requiredDateSpan = null;
        SpannableString truckRequiredSpan = null;
        SpannableString enquirySpan = null;

        // With null tripDetails all eight strings stay null, and string concatenation turns each
        // into the word null, for example "Weight : null", while the enquiry length becomes 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (tripDetails != null) {
                // read tripDetails.goodsAvailable
                tripDetailsGoodsAvailable = tripDetails.getMaterialType();
                // read tripDetails.weight
                tripDetailsWeight = tripDetails.getWeight();
                // read tripDetails.enquiryNo
                tripDetailsEnquiryNo = tripDetails.getEnquiryId();
                // read tripDetails.pickupAddress
                tripDetailsPickupAddress = tripDetails.getPickupAddress();
                // read tripDetails.deliveryAddress
                tripDetailsDeliveryAddress = tripDetails.getDeliveryAddress();
                // read tripDetails.tentativeVehicle
                tripDetailsTentativeVehicle = tripDetails.getTruckNo();
                // read tripDetails.requiredDate
                tripDetailsRequiredDate = tripDetails.getVehicleRequirementDate();
                // read tripDetails.truckRequired
                tripDetailsTruckRequired = tripDetails.getVehicle();
            }
            // Length of the enquiry number alone, passed below as the size of the range; 0 when
            // the number is null.
            int tripDetailsEnquiryNoLength = tripDetailsEnquiryNo != null ? tripDetailsEnquiryNo.length() : 0;
            // Each call passes the full label-plus-value text and a fixed count that goes with its
            // label, for example 15 with "Goods Available : " and 7 with "Pick Up : ".
            goodsAvailableSpan = AppUtils.boldPrefix("Goods Available : " + tripDetailsGoodsAvailable, 15);
            weightSpan = AppUtils.boldPrefix("Weight : " + tripDetailsWeight, 8);
            // The required date follows on a second line. For example, enquiry number "E7" gives
            // "E7", a newline and the date, and a length of 2.
            java.lang.String enquiryAndDate = tripDetailsEnquiryNo + "\n" + tripDetailsRequiredDate;
            pickupSpan = AppUtils.boldPrefix("Pick Up : " + tripDetailsPickupAddress, 7);
            deliverySpan = AppUtils.boldPrefix("Delivery : " + tripDetailsDeliveryAddress, 8);
            tentativeVehicleSpan = AppUtils.boldPrefix("Tentative vehicle : " + tripDetailsTentativeVehicle, 17);
            requiredDateSpan = AppUtils.boldPrefix("Required date : " + tripDetailsRequiredDate, 13);
            // As for the other labels, the count here, 14, is fixed and does not depend on the
            // value.
            truckRequiredSpan = AppUtils.boldPrefix("Truck Required : " + tripDetailsTruckRequired, 14);
            // the enquiry number starts right after the 13-character prefix
            enquirySpan = AppUtils.highlightRange("Enquiry No : " + enquiryAndDate, 13, tripDetailsEnquiryNoLength);
        }
        // Same mask as the build block above, so the spans written are always the ones just built.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requiredDateText, requiredDateSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickupText, pickupSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAvailableText, tentativeVehicleSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truckRequiredText, goodsAvailableSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truckTypeText, truckRequiredSpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enquiryText, enquirySpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, deliverySpan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryText, weightSpan);
        }
        // Only the full-invalidate bit attaches the listener. A later setCallback needs no
        // re-attach, because the listener reads the field when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickableLayout.setOnClickListener(mCallback1);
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
                // Assigns rather than ORs, so any pending bits collapse into the one full-rebind
                // bit.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * callbackId is not checked, since the only listener is mCallback1 with id 1, attached to the
     * clickable layout.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // tripDetails
        com.fenlevo.ui.model.VehicleRequirement tripDetails = this.tripDetails;
        // position
        java.lang.Integer position = this.position;
        // callback
        com.fenlevo.ui.adapters.GoodOrderAdapter.OnItemClickListener callback = this.callback;


        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Without a callback the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // Passes the clicked layout view with the position and trip details as they are at
            // click time, which may be null if never set.
            callback.onItemClick((callbackArg_0), position, tripDetails);
        }
    }
}
