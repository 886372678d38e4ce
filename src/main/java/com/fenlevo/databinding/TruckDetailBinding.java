/*
 * Renders one GoodsBooking into a detail layout. It shows labelled texts for the route, vehicle,
 * goods, payment, dates and freight, plus a status badge whose text and tint depend on
 * cancellation, ownership and reply status. A click target reports the booking to a handler.
 * setRequest observes the booking at local field 0, so property changes come back through
 * onFieldChange and mark dirty bits, while setBookingFor, setPosition and setClickHandler mark
 * their own bits. executeBindings reads and clears the bits, derives further bits as it picks each
 * case, and writes only the views whose inputs changed. Clicks pass through a callback object into
 * _internalCallbackOnClick.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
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
import com.fenlevo.ui.adapters.EnquiryAdapter;
import com.fenlevo.ui.model.GoodsBooking;

public class TruckDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private GoodsBooking request;
    private String bookingFor;
    private Integer position;
    private EnquiryAdapter.EnquiryClickListener clickHandler;
    public final android.support.v7.widget.AppCompatImageView statusIcon;
    public final LinearLayout cityLayout;
    public final RelativeLayout companyLayout;
    public final android.widget.TextView detailsText;
    public final android.widget.TextView equiryNoText;
    public final android.widget.TextView pickUpText;
    public final android.widget.TextView freightText;
    public final android.widget.TextView goodsText;
    public final android.widget.TextView paymentText;
    public final LinearLayout actionLayout;
    public final TextView bookingForText;
    private final android.widget.LinearLayout headerLayout;
    public final TextView dateText;
    public final TextView statusText;
    public final android.widget.TextView deliveryText;
    public final android.widget.TextView vehicleTypeText;
    private final android.view.View.OnClickListener onClickListener;
    public final android.widget.TextView titleText;
    /**
     * Input bits are 0x1 request, 0x2 bookingFor, 0x4 position, 0x8 clickHandler, 0x10 request
     * property 12 and 0x20 full invalidation. The higher bits are set inside executeBindings to
     * record which branch was chosen.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_ly, 14);
        sViewsWithIds.put(R.id.equiryNoTxt, 15);
        sViewsWithIds.put(R.id.city_ly, 16);
    }

    public TruckDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by the request at local field id 0.
        super(bindingComponent, root, 1);
        // Seventeen slots are mapped. Slots 0 to 13 come from tagged views and get their tags
        // cleared below, while the three ids in sViewsWithIds fill slots 14 to 16.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        statusIcon = (AppCompatImageView) bindings[10];
        statusIcon.setTag(null);
        cityLayout = (LinearLayout) bindings[16];
        companyLayout = (RelativeLayout) bindings[14];
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        equiryNoText = (TextView) bindings[15];
        pickUpText = (TextView) bindings[8];
        pickUpText.setTag(null);
        freightText = (TextView) bindings[12];
        freightText.setTag(null);
        goodsText = (TextView) bindings[11];
        goodsText.setTag(null);
        paymentText = (TextView) bindings[13];
        paymentText.setTag(null);
        actionLayout = (LinearLayout) bindings[1];
        actionLayout.setTag(null);
        bookingForText = (TextView) bindings[5];
        bookingForText.setTag(null);
        headerLayout = (LinearLayout) bindings[0];
        headerLayout.setTag(null);
        dateText = (TextView) bindings[4];
        dateText.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        deliveryText = (TextView) bindings[9];
        deliveryText.setTag(null);
        vehicleTypeText = (TextView) bindings[7];
        vehicleTypeText.setTag(null);
        detailsText = (TextView) bindings[6];
        detailsText.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not read it;
        // actionLayout is the only view given this listener.
        onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            // 32 is bit 0x20. The top-level masks 0x31, 0x21, 0x22 and 0x20 all include it, so a
            // full invalidation rewrites every bound view and reattaches the click listener.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRequest((GoodsBooking) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole object changed and maps to bit 0x1. Field 12 maps to 0x10, which
     * reruns only the status path under mask 0x31 and leaves the texts guarded by 0x21 untouched.
     * Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeRequest(GoodsBooking request, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public void setRequest(GoodsBooking request) {
        // Moves the observer from the previous booking to this one before storing it, so later
        // changes to the old booking no longer mark this binding dirty.
        updateRegistration(0, request);
        this.request = request;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickHandler(EnquiryAdapter.EnquiryClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setBookingFor(String bookingFor) {
        this.bookingFor = bookingFor;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bits 0x4 and 0x8, set here and by setClickHandler, are not tested in executeBindings.
     * Position and handler are read directly in _internalCallbackOnClick when a click happens.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setRequest((GoodsBooking) variable);
            return true;
        }
        if (7 == variableId) {
            setBookingFor((String) variable);
            return true;
        }
        if (8 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        if (1 == variableId) {
            setClickHandler((EnquiryAdapter.EnquiryClickListener) variable);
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
        GoodsBooking dObj = request;
        String bookingFor = this.bookingFor;
        Integer pos = position;
        EnquiryAdapter.EnquiryClickListener clickHandler = this.clickHandler;
        // Stays true unless the reply status is exactly "0".
        boolean requestSent = true;
        SpannableString dateTxt;
        SpannableString deliveryTxt;
        SpannableString goodsTxt;
        SpannableString pickUpTxt;
        SpannableString paymentTxt;
        boolean noVehicleType;
        int statusIconVisibility;
        String requestId;
        boolean cancelled;
        String detailsString;
        SpannableString vehicleTypeTxt;

        // Mask 0x31 covers a new request, property 12 or a full invalidation. This block derives
        // the texts, the cancelled flag and the status-path bits.
        if ((dirtyFlags & 0x31L) != 0) {
            long requestDirty = dirtyFlags & 0x21L;
            // Texts are rebuilt only under 0x21. A property-12 change alone falls to the else
            // branch, which leaves them null; they are not written to views in that case.
            if (requestDirty != 0) {
                String goodsLocationFrom;
                String mstringVhicleType;
                String goodsVehicleAvailableDate;
                String mstringMaterialType;
                String goodsMaterialPayment;
                String goodsWeightInTons;
                String goodsLocationTo;
                if (dObj != null) {
                    goodsLocationFrom = dObj.getGoodsLocationFrom();
                    mstringVhicleType = dObj.getVehicleType();
                    goodsVehicleAvailableDate = dObj.getGoodsVehicleAvailableDate();
                    mstringMaterialType = dObj.getMaterialType();
                    goodsMaterialPayment = dObj.getGoodsMaterialPayment();
                    goodsWeightInTons = dObj.getGoodsWeightInTons();
                    goodsLocationTo = dObj.getGoodsLocationTo();
                    requestId = dObj.getId();
                } else {
                    goodsLocationTo = null;
                    goodsVehicleAvailableDate = null;
                    mstringMaterialType = null;
                    goodsMaterialPayment = null;
                    goodsWeightInTons = null;
                    goodsLocationFrom = null;
                    mstringVhicleType = null;
                    requestId = null;
                }
                // A null booking still yields labels such as "Preferred Delivery : null", since
                // string concatenation prints null as text.
                String deliveryTo = "Preferred Delivery : " + goodsLocationTo;
                String vehicleType = "Vehicle type : " + mstringVhicleType;
                dateTxt = AppUtils.boldPrefix(goodsVehicleAvailableDate, 0);
                String CompleteAvailableDate = "Available Date : " + goodsVehicleAvailableDate;
                String CompleteMaterial = "Preferred Goods : " + mstringMaterialType;
                String CompletePayment = "Payment : " + goodsMaterialPayment;
                String CompletetWeight = "Weight :  " + goodsWeightInTons;
                String CompletePickUp = "Preferred Pick Up : " + goodsLocationFrom;
                int vehicleType_length = mstringVhicleType != null ? mstringVhicleType.length() : 0;
                // 18 equals the length of "Preferred Delivery", the label before " : ".
                deliveryTxt = AppUtils.boldPrefix(deliveryTo, 18);
                vehicleTypeTxt = AppUtils.boldPrefix(vehicleType, 14);
                SpannableString availableDateTxt = AppUtils.boldPrefix(CompleteAvailableDate, 14);
                goodsTxt = AppUtils.boldPrefix(CompleteMaterial, 16);
                paymentTxt = AppUtils.boldPrefix(CompletePayment, 9);
                statusIconVisibility = 8;
                SpannableString weightTxt = AppUtils.boldPrefix(CompletetWeight, 8);
                pickUpTxt = AppUtils.boldPrefix(CompletePickUp, 17);
                // A null or empty vehicle type sets bit 0x8000, which later selects the per-ton
                // freight text; any other value sets 0x4000.
                noVehicleType = vehicleType_length == 0;
                if (requestDirty != 0) {
                    if (noVehicleType) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // String concatenation calls toString on both SpannableStrings, so detailsString
                // is plain text.
                detailsString = availableDateTxt + "\n" + weightTxt;
            } else {
                statusIconVisibility = 8;
                pickUpTxt = null;
                deliveryTxt = null;
                detailsString = null;
                goodsTxt = null;
                paymentTxt = null;
                vehicleTypeTxt = null;
                noVehicleType = false;
                requestId = null;
                dateTxt = null;
            }

            String mstringCancelStatus;
            if (dObj != null) {
                mstringCancelStatus = dObj.getCancelStatus();
            } else {
                mstringCancelStatus = null;
            }

            if (mstringCancelStatus != null) {
                // Only the exact string "1" counts as cancelled; null or any other value does not.
                cancelled = mstringCancelStatus.equals("1");
            } else {
                cancelled = false;
            }

            // A request that is not cancelled sets 0x40 and 0x1000, which open the ownership and
            // status branches below. A cancelled one sets 0x80 and 0x2000 instead.
            if ((dirtyFlags & 0x31L) != 0) {
                if (cancelled) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if (cancelled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // the status icon is only shown for cancelled requests
            if ((dirtyFlags & 0x21L) != 0) {
                // The value starts at 8 (View.GONE) from the request block and becomes 0
                // (View.VISIBLE) only here. It is applied to statusIcon only under mask 0x21.
                if (cancelled) {
                    statusIconVisibility = 0;
                }
            } else {
                statusIconVisibility = 0;
            }
        } else {
            dateTxt = null;
            deliveryTxt = null;
            detailsString = null;
            goodsTxt = null;
            pickUpTxt = null;
            paymentTxt = null;
            vehicleTypeTxt = null;
            noVehicleType = false;
            statusIconVisibility = 0;
            requestId = null;
            cancelled = false;
        }

        SpannableString bookinForText;
        // Runs for a bookingFor change or a full invalidation. A null value renders as "Booking
        // for : null".
        if ((dirtyFlags & 0x22L) != 0) {
            String bookTitle = "Booking for : ";
            bookinForText = AppUtils.boldPrefix(bookTitle + bookingFor, 12);
        } else {
            bookinForText = null;
        }

        SpannableString freightTxt;
        boolean textViewTextColor;
        if ((dirtyFlags & 0x9040L) != 0) {

            if ((dirtyFlags & 0x1040L) != 0) {
                // Reached only when the request is not cancelled, since bits 0x1040 come from that
                // branch.
                String mstringCustomerId = dObj != null ? dObj.getCustomerId() : null;

                // true when the request was made by another user
                textViewTextColor = !UserPrefs.getUserId(getRoot().getContext()).equalsIgnoreCase(mstringCustomerId);

                // For another user's request, bits 0x20000 and 0x200000 lead to the reply-status
                // colour and text. For the user's own request, bits 0x10000 and 0x100000 lead to
                // "UNDER PROCESS" further down.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (textViewTextColor) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                if ((dirtyFlags & 0x40L) != 0) {
                    if (textViewTextColor) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                textViewTextColor = false;
            }

            // For example, an empty vehicle type with freight "500" gives "freight expected by
            // trucker: Rs :500 per Ton".
            if ((dirtyFlags & 0x8000L) != 0) {
                String goodsMaterialFreight;
                if (dObj != null) {
                    goodsMaterialFreight = dObj.getGoodsMaterialFreight();
                } else {
                    goodsMaterialFreight = null;
                }

                String mfreight = "freight expected by trucker: Rs :" + goodsMaterialFreight;

                freightTxt = AppUtils.boldPrefix(mfreight + " per Ton", 31);
            } else {
                freightTxt = null;
            }
        } else {
            freightTxt = null;
            textViewTextColor = false;
        }

        // Any request with a vehicle type replaces the text with the fixed NA label. Outside mask
        // 0x21, freightTxt is null, and freightText is not written then.
        if ((dirtyFlags & 0x21L) != 0) {
            if (!noVehicleType) {
                freightTxt = AppUtils.boldPrefix("Freight Expected: Rs : NA ", 20);
            }
        } else {
            freightTxt = null;
        }

        String statusString;
        int statusColor;
        if ((dirtyFlags & 0x220000L) != 0) {
            String dStringReplyStatus;
            if (dObj != null) {
                dStringReplyStatus = dObj.getReplyStatus();
            } else {
                dStringReplyStatus = null;
            }
            // Only reply status "0" means no request has been sent yet; null or any other value
            // keeps requestSent true.
            if (dStringReplyStatus != null ? dStringReplyStatus.equals("0") : false) {
                requestSent = false;
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                if (requestSent) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x200000L) != 0) {
                if (requestSent) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // Gray marks a sent request and blue an unsent one; getColorFromResource uses
            // statusText to reach the resources.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (requestSent) {
                    statusColor = getColorFromResource(statusText, R.color.gray);
                } else {
                    statusColor = getColorFromResource(statusText, R.color.blue);
                }
            } else {
                statusColor = 0;
            }
            // For example, another user's request with reply status "0" ends here as blue "Hire
            // This Truck". The later steps keep both values, because textViewTextColor is true and
            // the request is not cancelled.
            statusString = (dirtyFlags & 0x200000L) != 0 ? requestSent ? "REQUEST SENT" : "Hire This Truck" : null;
        } else {
            statusString = null;
            statusColor = 0;
        }

        // An own, non-cancelled request gets colorola. When bit 0x1000 is clear, the colour resets
        // to 0 before the cancel check.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!textViewTextColor) {
                statusColor = getColorFromResource(statusText, R.color.colorola);
            }
        } else {
            statusColor = 0;
        }
        // An own request shows "UNDER PROCESS". Without bit 0x40 the text resets to null, so a
        // cancelled request reaches the next step with null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (!textViewTextColor) {
                statusString = "UNDER PROCESS";
            }
        } else {
            statusString = null;
        }
        long statusDirty = dirtyFlags & 0x31L;
        // Cancellation overrides every earlier choice, giving the text "CANCELLED" and a red tint.
        if (statusDirty != 0) {
            if (cancelled) {
                statusString = "CANCELLED";
            }
            if (cancelled) {
                statusColor = getColorFromResource(statusText, R.color.red);
            }
        } else {
            statusString = null;
            statusColor = 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // The title, the icon and all labelled texts are written only under mask 0x21. Under
            // 0x10 alone, only the status badge below changes.
            statusIcon.setVisibility(statusIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(titleText, requestId);
            android.databinding.adapters.TextViewBindingAdapter.setText(pickUpText, pickUpTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(freightText, freightTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(goodsText, goodsTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(paymentText, paymentTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(dateText, dateTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(deliveryText, deliveryTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(vehicleTypeText, vehicleTypeTxt);
            android.databinding.adapters.TextViewBindingAdapter.setText(detailsText, detailsString);
        }
        // Bit 0x20 comes only from invalidateAll, so the listener is attached at construction. It
        // is not removed when clickHandler is null.
        if ((dirtyFlags & 0x20L) != 0) {
            actionLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(bookingForText, bookinForText);
        }
        if (statusDirty != 0) {
            // setBackgroundTintList exists from API level 21, so on older devices only the badge
            // text is updated.
            if (getBuildSdkInt() >= 21) {
                statusText.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(statusColor));
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View _internalCallbackModelObject) {
        // Reads the request, position and handler at click time, so they reflect the latest
        // setters even before the next rebind. A null handler makes the click do nothing.
        GoodsBooking modelRequest = this.request;
        Integer modelPos = position;
        EnquiryAdapter.EnquiryClickListener clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onItemClick(_internalCallbackModelObject, modelPos, modelRequest);
        }
    }
}
