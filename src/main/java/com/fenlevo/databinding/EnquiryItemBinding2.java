/*
 * Binds one enquiry row. setEnquiry, setCityId and setListener store their values, set a dirty bit
 * and request a rebind. The LoadEnquiry is also observed in slot 0, so its own change
 * notifications set bits. executeBindings turns the enquiry into labelled texts, a cancel icon and
 * a status badge. It picks the badge through a chain of derived bits: a cancelled enquiry
 * overrides everything else, the current user's own enquiries are shown as under process, and for
 * other users' enquiries the reply status chooses between two quote states. A click on the
 * container is passed to the listener together with the stored Integer and enquiry.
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
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.adapters.VehicleEnquiryAdapter;
import com.fenlevo.ui.model.LoadEnquiry;

public class EnquiryItemBinding2 extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 16 to 18 are found by their ids. Slots 0 to 15 are found by layout tags, and the
     * constructor clears those tags after casting.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before any pass runs.
     */
    private long dirtyFlags = -1;
    private LoadEnquiry enquiry;
    private Integer cityId;
    private VehicleEnquiryAdapter.VehicleEnquiryClickListener listener;
    public final AppCompatImageView cancelImage;
    public final LinearLayout cityLayout;
    public final RelativeLayout companyLayout;
    public final TextView requiredDate;
    public final TextView vehicleName;
    public final TextView enquiryNo;
    public final TextView pickUp;
    public final TextView lr;
    public final TextView booking;
    public final TextView payment;
    public final LinearLayout container;
    public final TextView goodsAvailable;
    private final LinearLayout rootLayout;
    public final TextView truckRequired;
    public final TextView requiredDateValue;
    public final TextView status;
    public final TextView delivery;
    public final TextView suggestedVehicle;
    public final TextView weight;
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_ly, 16);
        sViewsWithIds.put(R.id.equiryNoTxt, 17);
        sViewsWithIds.put(R.id.city_ly, 18);
    }

    public EnquiryItemBinding2(android.databinding.DataBindingComponent bindingComponent,
                               View root) {
        // The 1 reserves one observable slot, index 0, which setEnquiry registers the LoadEnquiry
        // into.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds);

        this.cancelImage = (AppCompatImageView) bindings[11];
        this.cancelImage.setTag(null);

        this.cityLayout = (LinearLayout) bindings[18];

        this.companyLayout = (RelativeLayout) bindings[16];

        this.requiredDate = (TextView) bindings[12];
        this.requiredDate.setTag(null);

        this.vehicleName = (TextView) bindings[2];
        this.vehicleName.setTag(null);

        this.enquiryNo = (TextView) bindings[17];

        this.pickUp = (TextView) bindings[9];
        this.pickUp.setTag(null);

        this.lr = (TextView) bindings[14];
        this.lr.setTag(null);

        this.booking = (TextView) bindings[13];
        this.booking.setTag(null);

        this.payment = (TextView) bindings[15];
        this.payment.setTag(null);

        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);

        this.goodsAvailable = (TextView) bindings[5];
        this.goodsAvailable.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.truckRequired = (TextView) bindings[7];
        this.truckRequired.setTag(null);

        this.requiredDateValue = (TextView) bindings[4];
        this.requiredDateValue.setTag(null);

        this.status = (TextView) bindings[3];
        this.status.setTag(null);

        this.delivery = (TextView) bindings[10];
        this.delivery.setTag(null);

        this.suggestedVehicle = (TextView) bindings[8];
        this.suggestedVehicle.setTag(null);

        this.weight = (TextView) bindings[6];
        this.weight.setTag(null);

        setRootTag(root);
        // Callback id 1 sends container clicks to _internalCallbackOnClick. The listener is
        // attached only in a pass that carries the 0x10 bit.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It is part of every mask in executeBindings() that is not built from
            // derived bits, so the first pass draws everything and attaches the click listener.
            dirtyFlags = 0x10L;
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
        // Ids 9, 8 and 1 are sent to the three setters; any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast with a ClassCastException.
        if (9 == variableId) {
            setEnquiry((LoadEnquiry) variable);
        } else if (8 == variableId) {
            setCityId((Integer) variable);
        } else if (1 == variableId) {
            setListener((VehicleEnquiryAdapter.VehicleEnquiryClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnquiry(LoadEnquiry Enquiry) {
        // Moves the slot-0 observation to the new enquiry, so its notifications reach
        // onFieldChange with local id 0. Bit 0x1 then redraws all texts and the status.
        updateRegistration(0, Enquiry);
        this.enquiry = Enquiry;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only sets 0x2, which no test in executeBindings() reads. The value is used only at click time, so changing
     * it redraws nothing.
     */
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0:
                return onEnquiryChanged((LoadEnquiry) object, fieldId);
        }
        return false;
    }

    private boolean onEnquiryChanged(LoadEnquiry Enquiry, int fieldId) {
        // Field 0 sets the same bit as replacing the enquiry, so the whole row is redrawn. Field
        // 12 sets 0x8, which is inside the 0x19 mask but not the 0x11 mask. Only the status badge
        // is then recomputed, and the texts and the cancel icon stay as they were.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 means the enquiry was replaced or notified field 0, 0x2 cityId, 0x4 listener,
        // 0x8 enquiry field 12, and 0x10 a full refresh. Bits from 0x20 upward are set only inside
        // this method, to record which branch was taken.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadEnquiry enquiry = this.enquiry;
        Integer cityId = this.cityId;
        SpannableString suggestedVehicleText = null;
        SpannableString bookingText = null;
        SpannableString pickUpText = null;
        SpannableString requiredDateText = null;
        SpannableString requiredDateValueText = null;
        SpannableString truckRequiredText = null;
        SpannableString paymentText = null;
        SpannableString goodsAvailableText = null;
        SpannableString lrText = null;
        SpannableString weightText = null;
        SpannableString deliveryText = null;
        String interested = null;
        boolean cancelled = false;
        int cancelImageVisibility = 0;
        boolean notOwner = false;
        int quoteColor = 0;
        String statusText = null;
        int statusColor = 0;

        // Entered for a new enquiry, a field-12 change or a full refresh; a pass with only 0x2 or
        // 0x4 skips all of it.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                String suggestedVehicle = null;
                String pickupLocation = null;
                String requiredDate = null;
                String typeVehicle = null;
                String payment = null;
                String goodsAvailable = null;
                String lr = null;
                String weight = null;
                String deliveryLocation = null;

                // With a null enquiry every value stays null. The concatenations below then print
                // the word null after each label, for example "Pick Up : null", and vehicleName is
                // set to null.
                if (enquiry != null) {
                    suggestedVehicle = enquiry.getSuggestedVehicle();
                    pickupLocation = enquiry.getLocationFrom();
                    requiredDate = enquiry.getVehicleAvailableDate();
                    typeVehicle = enquiry.getVehicleType();
                    payment = enquiry.getPayment();
                    goodsAvailable = enquiry.getMaterialType();
                    lr = enquiry.getLr();
                    weight = enquiry.getWeightInTons();
                    deliveryLocation = enquiry.getLocationTo();
                    interested = enquiry.getInterested();
                }

                // The date is passed without a label and with a bold length of 0.
                requiredDateValueText = AppUtils.boldPrefix(requiredDate, 0);
                // the second argument is the length of the bold label
                suggestedVehicleText = AppUtils.boldPrefix("Suggested vehicle : " + suggestedVehicle, 17);
                bookingText = AppUtils.boldPrefix("Booking for : " + suggestedVehicle, 11);
                pickUpText = AppUtils.boldPrefix("Pick Up : " + pickupLocation, 7);
                requiredDateText = AppUtils.boldPrefix("Required date : " + requiredDate, 13);
                truckRequiredText = AppUtils.boldPrefix("Truck Required : " + typeVehicle, 14);
                paymentText = AppUtils.boldPrefix("Payment : " + payment, 9);
                goodsAvailableText = AppUtils.boldPrefix("Goods Available : " + goodsAvailable, 15);
                lrText = AppUtils.boldPrefix("LR : " + lr, 4);
                weightText = AppUtils.boldPrefix("Weight : " + weight, 8);
                deliveryText = AppUtils.boldPrefix("Delivery : " + deliveryLocation, 8);
            }

            String cancelEnquiry = null;
            if (enquiry != null) {
                cancelEnquiry = enquiry.getCancelStatus();
            }

            // An enquiry counts as cancelled only when its cancel status is exactly "1". Null or
            // any other string counts as not cancelled.
            cancelled = (cancelEnquiry) != null ? (cancelEnquiry).equals("1") : false;
            // For a non-cancelled enquiry, 0x20 and 0x2000 are set, and these two bits alone
            // decide whether ownership is checked further down.
            if ((dirtyFlags & 0x19L) != 0) {
                if (cancelled) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x11L) != 0) {
                if (cancelled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x11L) != 0) {
                cancelImageVisibility = (cancelled) ? View.VISIBLE : View.GONE;
            }
        }

        // Reached only for non-cancelled enquiries. A null customer id never matches, because
        // equalsIgnoreCase(null) is false, so such an enquiry is treated as another user's.
        if ((dirtyFlags & 0x2020L) != 0) {

            String ownerId = null;
            if (enquiry != null) {
                ownerId = enquiry.getCustomerId();
            }

            notOwner = !UserPrefs.getUserId(getRoot().getContext()).equalsIgnoreCase(ownerId);
            if ((dirtyFlags & 0x20L) != 0) {
                if (notOwner) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (notOwner) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // Reached only when notOwner set 0x1000 and 0x10000, so the reply status is read only for
        // other users' enquiries.
        if ((dirtyFlags & 0x11000L) != 0) {

            String approved = null;
            if (enquiry != null) {
                approved = enquiry.getReplyStatus();
            }

            // Only a reply status of exactly "0" means no quote has been sent. Null or any other
            // value counts as sent.
            boolean quoteSent = true;
            if ((approved) != null ? (approved).equals("0") : false) {
                quoteSent = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= quoteSent ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= quoteSent ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                quoteColor = getColorFromResource(this.status, quoteSent ? R.color.gray : R.color.blue);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                statusText = quoteSent ? "QUOTE SENT" : "QUOTE FREIGHT";
            }
        }

        // Example: a non-cancelled enquiry owned by another user with reply status "0" gets "QUOTE
        // FREIGHT" with the blue color from quoteColor. The user's own enquiry gets "UNDER
        // PROCESS" and colorola. A cancelled enquiry skips this branch and is set to "CANCELLED"
        // further down.
        if ((dirtyFlags & 0x20L) != 0) {
            // the current user's own enquiries are shown as under process
            if (!notOwner) {
                statusText = "UNDER PROCESS";
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            statusColor = notOwner ? quoteColor : getColorFromResource(this.status, R.color.colorola);
        }
        // Cancellation is applied last, so red "CANCELLED" overrides whatever the ownership and
        // quote branches chose.
        if ((dirtyFlags & 0x19L) != 0) {

            if (cancelled) {
                statusText = "CANCELLED";
            }

            if (cancelled) {
                statusColor = getColorFromResource(this.status, R.color.red);
            }
        } else {
            statusColor = 0;
            statusText = null;
        }

        // The labelled texts and the cancel icon visibility are written only under 0x11, matching
        // the mask they were computed under.
        if ((dirtyFlags & 0x11L) != 0) {
            this.cancelImage.setVisibility(cancelImageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requiredDate, requiredDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleName, interested);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickUp, pickUpText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lr, lrText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.booking, bookingText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payment, paymentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAvailable, goodsAvailableText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truckRequired, truckRequiredText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requiredDateValue, requiredDateValueText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.delivery, deliveryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suggestedVehicle, suggestedVehicleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weight, weightText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setBackgroundTintList exists on View only from API 21. On older devices only the
            // status text changes.
            if (getBuildSdkInt() >= 21) {
                this.status.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(statusColor));
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, statusText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int someInt, android.view.View callbackArg_0) {
        // The values are read when the click happens, so the latest setter values are passed even
        // if no pass has run since they were set. If the listener is null the click does nothing.
        // The callback id is not checked, because only id 1 is registered.
        LoadEnquiry enquiry = this.enquiry;
        Integer index = this.cityId;
        VehicleEnquiryAdapter.VehicleEnquiryClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, index, enquiry);
        }
    }

    /**
     * The listener is read only at click time, so its 0x4 bit redraws nothing. The container's
     * click listener is attached once, under 0x10, and calls this field on each click.
     */
    public void setListener(VehicleEnquiryAdapter.VehicleEnquiryClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
