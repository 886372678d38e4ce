/*
 * Binds one scheduled freight enquiry row. setEnquiryItem, setIndex and setListener store their
 * values, set dirty bits and request a rebind. executeBindings turns the FreightEnquiry's fields
 * into labelled texts, including a two-line enquiry number with the id highlighted. It does this
 * only when the item was set (0x1) or a full refresh (0x8) is pending. A click on the container
 * passes the view, the stored position and the item to the listener, and nothing happens if no
 * listener is set.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.adapters.VehicleOrderAdapter;
import com.fenlevo.ui.model.FreightEnquiry;

public class ScheduledItemBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private FreightEnquiry enquiryItem;
    private Integer position;
    private VehicleOrderAdapter.VehicleOrderClickListener listener;
    public final AppCompatImageView cancelImage;
    public final LinearLayout cityLayout;
    public final RelativeLayout companyLayout;
    public final TextView requiredDate;
    public final TextView pickUp;
    public final TextView booking;
    public final LinearLayout container;
    public final TextView goodsName;
    public final TextView truckRequired;
    public final TextView enquiryNo;
    public final TextView scheduled;
    public final TextView delivery;
    public final TextView vehicleType;
    public final TextView weight;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        // Slots 11 to 14 are found by their ids. Among them, cancelImage and scheduled are never
        // written by executeBindings. Slots 0 to 10 are found by layout tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_ly, 11);
        sViewsWithIds.put(R.id.scheduled, 12);
        sViewsWithIds.put(R.id.city_ly, 13);
        sViewsWithIds.put(R.id.cancleImage, 14);
    }

    public ScheduledItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                View root) {
        // The 0 means no observable slots are reserved, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds);

        this.cancelImage = (AppCompatImageView) bindings[14];

        this.cityLayout = (LinearLayout) bindings[13];

        this.companyLayout = (RelativeLayout) bindings[11];

        this.requiredDate = (TextView) bindings[9];
        this.requiredDate.setTag(null);

        this.pickUp = (TextView) bindings[7];
        this.pickUp.setTag(null);

        this.booking = (TextView) bindings[10];
        this.booking.setTag(null);

        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);

        this.goodsName = (TextView) bindings[3];
        this.goodsName.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.truckRequired = (TextView) bindings[5];
        this.truckRequired.setTag(null);

        this.enquiryNo = (TextView) bindings[2];
        this.enquiryNo.setTag(null);

        this.scheduled = (TextView) bindings[12];

        this.delivery = (TextView) bindings[8];
        this.delivery.setTag(null);

        this.vehicleType = (TextView) bindings[6];
        this.vehicleType.setTag(null);

        this.weight = (TextView) bindings[4];
        this.weight.setTag(null);

        setRootTag(root);
        // Callback id 1 sends container clicks to _internalCallbackOnClick. The listener is
        // attached only in a pass that carries the 0x8 bit.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of the 0x9 text mask and is also the bit that attaches the click
            // listener, so the first pass does both.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 9, 8 and 1 are sent to the three setters; any other id returns false. A value of the
        // wrong type fails at the cast with a ClassCastException.
        if (9 == variableId) {
            setEnquiryItem((FreightEnquiry) variable);
        } else if (8 == variableId) {
            setIndex((Integer) variable);
        } else if (1 == variableId) {
            setListener((VehicleOrderAdapter.VehicleOrderClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 redraws every text in the next pass. The click listener already attached is left
     * alone.
     */
    public void setEnquiryItem(FreightEnquiry enquiryItem) {
        this.enquiryItem = enquiryItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Stored as position. It sets 0x2, which no test in executeBindings() reads, so it only affects the index
     * passed on click.
     */
    public void setIndex(Integer index) {
        this.position = index;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only the setters and invalidateAll set dirty bits here. Edits inside a FreightEnquiry after it
     * is set are not redrawn until it is set again or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 item set, 0x2 index set, 0x4 listener set, 0x8 full refresh. Only 0x1 and 0x8
        // are tested below.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FreightEnquiry enquiryItem = this.enquiryItem;
        SpannableString goodsNameText = null;
        SpannableString weightText = null;
        SpannableString pickUpText = null;
        SpannableString bookingText = null;
        SpannableString vehicleTypeText = null;
        SpannableString truckRequiredText = null;
        SpannableString requiredDateText = null;
        SpannableString deliveryText = null;
        SpannableString enquiryNoText = null;

        if ((dirtyFlags & 0x9L) != 0) {

            String materialType = null;
            String goodsWeightInTons = null;
            String goodsLocationFrom = null;
            String vehicleType = null;
            String goodsNoOfVehicle = null;
            String dateTime = null;
            String enquiryId = null;
            String goodsLocationTo = null;
            String goodsVehicleAvailableDate = null;

            // With a null item every value stays null, so each label is followed by the word null,
            // for example "Weight : null".
            if (enquiryItem != null) {
                materialType = enquiryItem.getMaterialType();
                goodsWeightInTons = enquiryItem.getGoodsWeightInTons();
                goodsLocationFrom = enquiryItem.getGoodsLocationFrom();
                vehicleType = enquiryItem.getVehicleType();
                goodsNoOfVehicle = enquiryItem.getGoodsNoOfVehicle();
                dateTime = enquiryItem.getDateTime();
                enquiryId = enquiryItem.getEnquiryId();
                goodsLocationTo = enquiryItem.getGoodsLocationTo();
                goodsVehicleAvailableDate = enquiryItem.getGoodsVehicleAvailableDate();
            }

            // A null id becomes "null" followed by a newline, but its length is counted as 0, so
            // no characters are highlighted.
            String enquiryIdLine = enquiryId + "\n";
            int enquiryIdLength = enquiryId != null ? enquiryId.length() : 0;

            // the second argument is the length of the bold label
            goodsNameText = AppUtils.boldPrefix("Goods Available : " + materialType, 15);
            weightText = AppUtils.boldPrefix("Weight : " + goodsWeightInTons, 8);
            pickUpText = AppUtils.boldPrefix("Pick Up : " + goodsLocationFrom, 7);
            // The vehicle type appears twice, after "Booking for : " and after "Vehicle type : ".
            bookingText = AppUtils.boldPrefix("Booking for : " + vehicleType, 11);
            vehicleTypeText = AppUtils.boldPrefix("Vehicle type : " + vehicleType, 14);
            // The "Truck Required" line shows the number of vehicles, not a vehicle type.
            truckRequiredText = AppUtils.boldPrefix("Truck Required : " + goodsNoOfVehicle, 14);
            // The required date line uses getDateTime. The available date goes onto the second
            // line of the enquiry number text.
            requiredDateText = AppUtils.boldPrefix("Required date : " + dateTime, 13);
            // "Enquiry No : " is 13 characters long, so the highlight passed 13 begins right after
            // the label and is limited by enquiryIdLength. For example, id "E42" with date "D"
            // gives "Enquiry No : E42", a newline and "D", with 3 characters highlighted.
            String enquiryNoLines = enquiryIdLine + goodsVehicleAvailableDate;
            deliveryText = AppUtils.boldPrefix("Delivery : " + goodsLocationTo, 8);
            // the enquiry id following the label is highlighted
            enquiryNoText = AppUtils.highlightRange("Enquiry No : " + enquiryNoLines, 13, enquiryIdLength);
        }

        // The texts are written under the same 0x9 mask they were built under. With neither bit
        // set, every local is still null, and writing them would blank the row.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requiredDate, requiredDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickUp, pickUpText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.booking, bookingText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truckRequired, truckRequiredText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enquiryNo, enquiryNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.delivery, deliveryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleType, vehicleTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weight, weightText);
        }
        // The click listener reads this.listener on every click, so attaching it once is enough
        // and later setListener calls need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int someInt, android.view.View callbackArg_0) {
        // The values are read when the click happens, so the most recent setEnquiryItem, setIndex
        // and setListener values are used even before a pass runs.
        FreightEnquiry enquiryItem = this.enquiryItem;
        Integer index = this.position;
        VehicleOrderAdapter.VehicleOrderClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, index, enquiryItem);
        }
    }

    /**
     * The 0x4 bit is never tested, so a new listener causes no redraw and takes effect on the next
     * click.
     */
    public void setListener(VehicleOrderAdapter.VehicleOrderClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
