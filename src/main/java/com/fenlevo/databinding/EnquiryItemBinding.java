/*
 * Binds one enquiry card by copying strings and freight totals from an EnquiryDetail into mapped
 * views, hiding views tied to an empty amount and routing seven click targets to a
 * LoadQuotationClickListener. Each setter stores its value, sets a dirty bit under the instance
 * lock, notifies observers and requests a rebind: enquiry uses id 9 and bit 1, position id 8 and
 * bit 2, and clickHandler id 1 and bit 4, while invalidateAll uses bit 8. executeBindings
 * refreshes texts on bit 1 or 8 and attaches listeners only on bit 8. Clicks read the fields when
 * they happen.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.LoadQuotationAdapter.LoadQuotationClickListener;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.FreightInfo;

public class EnquiryItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout addressLayout;
    public final Button acceptButton;
    public final TextView advanceLink;
    public final TextView advanceText;
    public final TextView cargoText;
    private final View.OnClickListener rejectCallback;
    public final LinearLayout cardLayout;
    private final View.OnClickListener callCallback;
    public final TextView companyNameText;
    public final LinearLayout companyLayout;
    public final Button callButton;
    public final TextView callLink;
    private final View.OnClickListener advanceCallback;
    private final View.OnClickListener acceptCallback;
    private final View.OnClickListener callButtonCallback;
    public final TextView dateText;
    /**
     * Set through setEnquiry; when it is null, executeBindings writes null to most texts and
     * leaves every amount-driven view visible.
     */
    private EnquiryDetail enquiry;
    public final TextView distanceText;
    public final TextView editLink;
    public final TextView enquiryNoText;
    private LoadQuotationClickListener clickHandler;
    public final TextView firstContactText;
    public final LinearLayout headingLayout;
    public final TextView locationText;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 8, so the first bind
     * sets both the texts and the click listeners.
     */
    private long mDirtyFlags = -1;
    public final TextView ownLabel;
    /**
     * Boxed, so it can be null; it is passed unchanged to onItemClick.
     */
    private Integer position;
    public final TextView ownerNameText;
    public final TextView ownerText;
    public final TextView phoneText;
    public final Button rejectButton;
    public final TextView secondContactText;
    public final TextView smsLink;
    public final TextView smsText;
    private final View.OnClickListener smsCallback;
    private final View.OnClickListener cardCallback;
    public final TextView vehicleTypeText;

    static {
        // No includes. Only the seven ids below are found by id, and slots 0 to 18 are the views
        // whose tags the constructor resets.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_ly, 19);
        sViewsWithIds.put(R.id.address_ly, 20);
        sViewsWithIds.put(R.id.heading, 21);
        sViewsWithIds.put(R.id.sms, 22);
        sViewsWithIds.put(R.id.edit, 23);
        sViewsWithIds.put(R.id.advanceee, 24);
        sViewsWithIds.put(R.id.own, 25);
    }

    public EnquiryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, view, 0);
        Object[] views = mapBindings(bindingComponent, view, 26, includedLayouts, sViewsWithIds);
        this.addressLayout = (RelativeLayout) views[20];
        this.acceptButton = (Button) views[10];
        // Each slot outside sViewsWithIds has its tag reset to null after mapping.
        this.acceptButton.setTag(null);
        this.advanceLink = (TextView) views[16];
        this.advanceLink.setTag(null);
        this.advanceText = (TextView) views[24];
        this.cargoText = (TextView) views[2];
        this.cargoText.setTag(null);
        this.cardLayout = (LinearLayout) views[0];
        this.cardLayout.setTag(null);
        this.companyNameText = (TextView) views[9];
        this.companyNameText.setTag(null);
        this.companyLayout = (LinearLayout) views[19];
        this.callButton = (Button) views[18];
        this.callButton.setTag(null);
        this.callLink = (TextView) views[12];
        this.callLink.setTag(null);
        this.dateText = (TextView) views[3];
        this.dateText.setTag(null);
        this.distanceText = (TextView) views[4];
        this.distanceText.setTag(null);
        this.editLink = (TextView) views[23];
        this.enquiryNoText = (TextView) views[1];
        this.enquiryNoText.setTag(null);
        this.firstContactText = (TextView) views[7];
        this.firstContactText.setTag(null);
        this.headingLayout = (LinearLayout) views[21];
        this.locationText = (TextView) views[13];
        this.locationText.setTag(null);
        this.ownLabel = (TextView) views[25];
        this.ownerNameText = (TextView) views[15];
        this.ownerNameText.setTag(null);
        this.ownerText = (TextView) views[6];
        this.ownerText.setTag(null);
        this.phoneText = (TextView) views[17];
        this.phoneText.setTag(null);
        this.rejectButton = (Button) views[14];
        this.rejectButton.setTag(null);
        this.secondContactText = (TextView) views[11];
        this.secondContactText.setTag(null);
        this.smsLink = (TextView) views[8];
        this.smsLink.setTag(null);
        this.smsText = (TextView) views[22];
        this.vehicleTypeText = (TextView) views[5];
        this.vehicleTypeText.setTag(null);
        // The callbacks are built before invalidateAll so they exist by the time executeBindings
        // attaches them on bit 8.
        setRootTag(view);
        // Each wrapper carries a source id back into _internalCallbackOnClick: card 1, sms 2,
        // accept 3, callLink 4, reject 5, advance 6 and callButton 7.
        this.rejectCallback = new OnClickListener(this, 5);
        this.callCallback = new OnClickListener(this, 4);
        this.acceptCallback = new OnClickListener(this, 3);
        this.callButtonCallback = new OnClickListener(this, 7);
        this.smsCallback = new OnClickListener(this, 2);
        this.cardCallback = new OnClickListener(this, 1);
        this.advanceCallback = new OnClickListener(this, 6);
        invalidateAll();
    }

    /**
     * Reads the current enquiry, position and handler at click time and calls onItemClick with the
     * clicked view; a null handler or an unknown source id makes the click do nothing. All seven
     * ids behave the same, so the handler tells targets apart by the view it receives. For
     * example, a click arriving as source 5 reaches onItemClick(view, position, enquiry).
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EnquiryDetail enquiryDetail;
        Integer num;
        LoadQuotationClickListener loadQuotationClickListener;
        switch (sourceId) {
            case 1:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                // The local is true when a handler is present, and only then does the switch break
                // through to the call.
                boolean callbackBindingNull = loadQuotationClickListener != null;
                if (!callbackBindingNull) {
                    return;
                }
                break;
            case 2:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                boolean callbackBindingNull2 = loadQuotationClickListener != null;
                if (!callbackBindingNull2) {
                    return;
                }
                break;
            case 3:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                boolean callbackBindingNull3 = loadQuotationClickListener != null;
                if (!callbackBindingNull3) {
                    return;
                }
                break;
            case 4:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                boolean callbackBindingNull4 = loadQuotationClickListener != null;
                if (!callbackBindingNull4) {
                    return;
                }
                break;
            case 5:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                boolean callbackBindingNull5 = loadQuotationClickListener != null;
                if (!callbackBindingNull5) {
                    return;
                }
                break;
            case 6:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                boolean callbackBindingNull6 = loadQuotationClickListener != null;
                if (!callbackBindingNull6) {
                    return;
                }
                break;
            case 7:
                enquiryDetail = this.enquiry;
                num = this.position;
                loadQuotationClickListener = this.clickHandler;
                boolean callbackBindingNull7 = loadQuotationClickListener != null;
                if (!callbackBindingNull7) {
                    return;
                }
                break;
            default:
                return;
        }
        // A null enquiry or position is passed through as is.
        loadQuotationClickListener.onItemClick(callbackArg_0, num, enquiryDetail);
    }

    /**
     * Bit 1 makes the next executeBindings recompute every text and visibility; property id 9
     * matches the id in setVariable.
     */
    public void setEnquiry(EnquiryDetail enquiry) {
        this.enquiry = enquiry;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * executeBindings does not test bit 4. The new handler is picked up when a click callback
     * fires.
     */
    public void setClickHandler(LoadQuotationClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id and returns false for unknown ids; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setEnquiry((EnquiryDetail) variable);
            return true;
        } else if (8 == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            setClickHandler((LoadQuotationClickListener) variable);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Like the handler, the position is read only by the click callbacks, so bit 2 causes no view
     * update.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock, so setters that run during the bind set their
            // bits again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EnquiryDetail enquiryDetail = this.enquiry;
        Integer num = this.position;
        LoadQuotationClickListener loadQuotationClickListener = this.clickHandler;
        // Mask 9 selects bit 1 (enquiry changed) or bit 8 (full invalidation); either one
        // recomputes every enquiry-derived value.
        long enquiryDirtyFlags = dirtyFlags & 9;
        String freight3Total;
        int amount2Visibility;
        String amount2;
        int amount1Visibility;
        int amount3Visibility;
        String dateTime;
        String enquiryNoLabel;
        String amount1;
        String locationFrom;
        String freight2Total;
        String amount3;
        String freight1Total;
        String materialType;
        String vehicleCount;
        int vehicleCountVisibility;
        String locationTo;
        if (enquiryDirtyFlags != 0) {
            String vehicleAvailableDate;
            FreightInfo freight1;
            String enquiryId;
            FreightInfo freight2;
            FreightInfo freight3;
            // A null enquiry leaves every extracted value null, and the checks below treat null as
            // non-empty.
            if (enquiryDetail != null) {
                amount1 = enquiryDetail.getAmount1();
                materialType = enquiryDetail.getMaterialType();
                freight3 = enquiryDetail.getFreight3();
                amount2 = enquiryDetail.getAmount2();
                locationFrom = enquiryDetail.getLocationFrom();
                amount3 = enquiryDetail.getAmount3();
                dateTime = enquiryDetail.getDateTime();
                vehicleCount = enquiryDetail.getVehicleCount();
                enquiryId = enquiryDetail.getEnquiryId();
                locationTo = enquiryDetail.getLocationTo();
                vehicleAvailableDate = enquiryDetail.getVehicleAvailableDate();
                freight1 = enquiryDetail.getFreight1();
                freight2 = enquiryDetail.getFreight2();
            } else {
                amount2 = null;
                amount1 = null;
                vehicleCount = null;
                vehicleAvailableDate = null;
                amount3 = null;
                freight3 = null;
                materialType = null;
                locationFrom = null;
                dateTime = null;
                locationTo = null;
                freight1 = null;
                freight2 = null;
                enquiryId = null;
            }
            // Each amount controls the visibility of its freight row and action views
            boolean amount1Empty;
            // Only an exact empty string counts as empty, so null keeps the matching views
            // visible.
            if (amount1 != null) {
                amount1Empty = amount1.equals("");
            } else {
                amount1Empty = false;
            }
            if (enquiryDirtyFlags != 0) {
                // The chosen branch is recorded as an extra bit in the local flag word only;
                // mDirtyFlags is not touched.
                dirtyFlags |= amount1Empty ? 32 : 16;
            }
            freight3Total = freight3 != null ? freight3.getTotalFreight() : null;
            boolean amount2Empty;
            if (amount2 != null) {
                amount2Empty = amount2.equals("");
            } else {
                amount2Empty = false;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= amount2Empty ? 512 : 256;
            }
            boolean amount3Empty;
            if (amount3 != null) {
                amount3Empty = amount3.equals("");
            } else {
                amount3Empty = false;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= amount3Empty ? 128 : 64;
            }
            boolean noVehicles;
            if (vehicleCount != null) {
                // Only the exact text "0" hides the count; "00" or " 0" stays visible.
                noVehicles = vehicleCount.equals("0");
            } else {
                noVehicles = false;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= noVehicles ? 2048 : 1024;
            }
            // String concatenation turns a null date into the text "null".
            String availableDateLine = vehicleAvailableDate + "\n";
            if (freight1 != null) {
                freight1Total = freight1.getTotalFreight();
            } else {
                freight1Total = null;
            }
            freight2Total = freight2 != null ? freight2.getTotalFreight() : null;
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            if (amount1Empty) {
                amount1Visibility = 8;
            } else {
                amount1Visibility = 0;
            }
            if (amount2Empty) {
                amount2Visibility = 8;
            } else {
                amount2Visibility = 0;
            }
            if (amount3Empty) {
                amount3Visibility = 8;
            } else {
                amount3Visibility = 0;
            }
            vehicleCountVisibility = noVehicles ? 8 : 0;
            String enquiryNoPrefix = availableDateLine + "Enquiry No.: ";
            // For example, available date "ready" and id "42" give "ready\nEnquiry No.: 42", and a
            // null enquiry gives "null\nEnquiry No.: null".
            enquiryNoLabel = enquiryNoPrefix + enquiryId;
        } else {
            // These defaults are never applied to views, because the update below is gated by the
            // same mask 9.
            freight3Total = null;
            amount2Visibility = 0;
            amount2 = null;
            amount1Visibility = 0;
            amount3Visibility = 0;
            dateTime = null;
            enquiryNoLabel = null;
            amount1 = null;
            locationFrom = null;
            freight2Total = null;
            amount3 = null;
            freight1Total = null;
            materialType = null;
            vehicleCount = null;
            vehicleCountVisibility = 0;
            locationTo = null;
        }
        // amount1 drives firstContactText, smsLink and acceptButton. amount2 drives
        // secondContactText, callLink and rejectButton, and amount3 drives ownerNameText,
        // advanceLink and callButton.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.companyNameText, amount1);
            TextViewBindingAdapter.setText(this.locationText, amount2);
            TextViewBindingAdapter.setText(this.phoneText, amount3);
            TextViewBindingAdapter.setText(this.firstContactText, freight1Total);
            this.firstContactText.setVisibility(amount1Visibility);
            TextViewBindingAdapter.setText(this.secondContactText, freight2Total);
            this.secondContactText.setVisibility(amount2Visibility);
            TextViewBindingAdapter.setText(this.ownerNameText, freight3Total);
            this.ownerNameText.setVisibility(amount3Visibility);
            TextViewBindingAdapter.setText(this.ownerText, dateTime);
            this.smsLink.setVisibility(amount1Visibility);
            this.callLink.setVisibility(amount2Visibility);
            this.advanceLink.setVisibility(amount3Visibility);
            TextViewBindingAdapter.setText(this.enquiryNoText, enquiryNoLabel);
            TextViewBindingAdapter.setText(this.cargoText, locationFrom);
            TextViewBindingAdapter.setText(this.vehicleTypeText, materialType);
            TextViewBindingAdapter.setText(this.distanceText, vehicleCount);
            this.distanceText.setVisibility(vehicleCountVisibility);
            this.acceptButton.setVisibility(amount1Visibility);
            this.rejectButton.setVisibility(amount2Visibility);
            this.callButton.setVisibility(amount3Visibility);
            TextViewBindingAdapter.setText(this.dateText, locationTo);
        }
        // Listeners are attached only on bit 8. They read the current fields on click, so later
        // setter calls do not require reattaching them.
        if ((dirtyFlags & 8) != 0) {
            this.smsLink.setOnClickListener(this.smsCallback);
            this.callLink.setOnClickListener(this.callCallback);
            this.advanceLink.setOnClickListener(this.advanceCallback);
            this.cardLayout.setOnClickListener(this.cardCallback);
            this.acceptButton.setOnClickListener(this.acceptCallback);
            this.rejectButton.setOnClickListener(this.rejectCallback);
            this.callButton.setOnClickListener(this.callButtonCallback);
        }
    }

    /**
     * No contained bindings, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Assigning 8 replaces any pending 1, 2 or 4 bits, since both the mask-9 update and the
     * listener step run on 8.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
