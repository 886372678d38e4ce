/*
 * Shows one enquiry item on a card with three quote slots, and sends every click on the card, the
 * dial texts and the book buttons to one item-click handler. The setters store a value, set its
 * bit in dirtyFlags and request a rebind. executeBindings() then takes and clears the flags under
 * the lock and, for a new item or the first pass, rewrites every bound text and visibility from
 * the item's getters. The seven click listeners are made once in the constructor, attached on the
 * invalidateAll() pass, and read the item, position and handler only when a click arrives.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.adapters.QuotationAdapter;
import com.fenlevo.ui.model.EnquiryItem;
import com.fenlevo.ui.model.FreightInfo;

/**
 * Serves as the Listener for all seven generated OnClickListener objects, which call back into
 * _internalCallbackOnClick() with their source id.
 */
public class BookingDetailBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null because the layout includes no other binding layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 to 26 of the bindings array; those views are found by id and
     * executeBindings() never touches them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read by executeBindings() and again at click time, and set only through setBookingInfo() or
     * setVariable() with id 9.
     */
    private EnquiryItem bookingInfo;
    /**
     * Only handed to the handler on a click; no view shows it.
     */
    private Integer position;
    /**
     * When null, clicks reach _internalCallbackOnClick() but go no further.
     */
    private QuotationAdapter.ItemClickListener handler;
    // 0x1: bookingInfo, 0x2: position, 0x4: handler, 0x8: click listeners
    private long dirtyFlags = -1;
    public final RelativeLayout addressLayout;
    public final TextView amountText;
    public final TextView amountText2;
    public final TextView amountText3;
    public final TextView advanceText;
    public final TextView freightText;
    public final TextView freightText2;
    public final TextView freightText3;
    public final TextView availableDate;
    public final TextView dialText;
    public final TextView dialText2;
    public final TextView dialText3;
    public final LinearLayout companyLayout;
    public final TextView editText;
    public final TextView enquiryText;
    public final TextView fromText;
    public final TextView nameText;
    public final LinearLayout headingLayout;
    public final LinearLayout cardLayout;
    private final TextView weightLabel;
    public final TextView vehicleCountText;
    public final Button bookButton;
    public final Button bookButton2;
    public final Button bookButton3;
    public final TextView ownText;
    public final TextView smsText;
    public final TextView remarksText;
    private final View.OnClickListener bookClickListener;
    private final View.OnClickListener dialClickListener2;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener dialClickListener;
    private final View.OnClickListener bookClickListener3;
    private final View.OnClickListener bookClickListener2;
    private final View.OnClickListener dialClickListener3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_ly, 19);
        sViewsWithIds.put(R.id.address_ly, 20);
        sViewsWithIds.put(R.id.availabledate, 21);
        sViewsWithIds.put(R.id.heading, 22);
        sViewsWithIds.put(R.id.sms, 23);
        sViewsWithIds.put(R.id.edit, 24);
        sViewsWithIds.put(R.id.advanceee, 25);
        sViewsWithIds.put(R.id.own, 26);
    }

    /**
     * The 0 passed to super means no observable fields are registered, which matches
     * onFieldChange() returning false. mapBindings() fills a 27-slot array. Slots 0 to 18 are the
     * views that get bound values or listeners, and slots 19 to 26 are those located through
     * sViewsWithIds.
     */
    public BookingDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.addressLayout = (RelativeLayout) bindings[20];
        this.amountText = (TextView) bindings[9];
        // setTag(null) clears the tag that mapBindings() used to locate a bound view, leaving the
        // view's tag free. Every bound view in slots 0 to 18 gets the same treatment.
        this.amountText.setTag(null);
        // The views suffixed 2 follow the item's amount 2 and data 2, just as the unsuffixed ones
        // follow amount 1 and data 1, and those suffixed 3 follow amount 3 and data 3.
        this.amountText2 = (TextView) bindings[13];
        this.amountText2.setTag(null);
        this.amountText3 = (TextView) bindings[17];
        this.amountText3.setTag(null);
        this.advanceText = (TextView) bindings[25];
        this.freightText = (TextView) bindings[7];
        this.freightText.setTag(null);
        this.freightText2 = (TextView) bindings[11];
        this.freightText2.setTag(null);
        this.freightText3 = (TextView) bindings[15];
        this.freightText3.setTag(null);
        this.availableDate = (TextView) bindings[21];
        this.dialText = (TextView) bindings[8];
        this.dialText.setTag(null);
        this.dialText2 = (TextView) bindings[12];
        this.dialText2.setTag(null);
        this.dialText3 = (TextView) bindings[16];
        this.dialText3.setTag(null);
        this.companyLayout = (LinearLayout) bindings[19];
        this.editText = (TextView) bindings[24];
        this.enquiryText = (TextView) bindings[1];
        this.enquiryText.setTag(null);
        this.fromText = (TextView) bindings[2];
        this.fromText.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.headingLayout = (LinearLayout) bindings[22];
        this.cardLayout = (LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.weightLabel = (TextView) bindings[5];
        this.weightLabel.setTag(null);
        this.vehicleCountText = (TextView) bindings[4];
        this.vehicleCountText.setTag(null);
        this.bookButton = (Button) bindings[10];
        this.bookButton.setTag(null);
        this.bookButton2 = (Button) bindings[14];
        this.bookButton2.setTag(null);
        this.bookButton3 = (Button) bindings[18];
        this.bookButton3.setTag(null);
        this.ownText = (TextView) bindings[26];
        this.smsText = (TextView) bindings[23];
        this.remarksText = (TextView) bindings[3];
        this.remarksText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // These numbers are the source ids passed back into _internalCallbackOnClick(int, View), and each one must match
        // a case there. 1 is the card, 2, 4 and 6 are the dial texts, and 3, 5 and 7 are the book
        // buttons.
        bookClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        dialClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 4);
        cardClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        dialClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        bookClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 7);
        bookClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 5);
        dialClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Only 0x8 is pending here, and the 0x9 mask in executeBindings() matches it too. So the first pass
        // attaches the listeners and also fills every text from whatever item is set by then.
        invalidateAll();
    }

    /**
     * Each case reads the current item, position and handler and passes them, with the clicked
     * view, to onItemClick(). The receiver can therefore tell a card, dial or book click apart
     * only by callerView. Because the fields are read here rather than captured when the listeners
     * were made, a later setPosition() or setBookingInfo() applies to the next click without a
     * rebind. Ids outside 1 to 7 match no case and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callerView) {
        switch (sourceId) {
            case 3:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
            case 4:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
            case 1:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
            case 2:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
            case 7:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
            case 5:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
            case 6:
                {
                    EnquiryItem bookingInfo = this.bookingInfo;
                    Integer position = this.position;
                    QuotationAdapter.ItemClickListener handler = this.handler;
                    if (handler != null) {
                        handler.onItemClick(callerView, position, bookingInfo);
                    }
                    break;
                }
        }
    }

    /**
     * Id 9 passed to notifyPropertyChanged() is the id that setVariable() maps to this setter.
     * requestRebind() only schedules executeBindings(), so several setter calls in a row can share
     * one pass.
     */
    public void setBookingInfo(EnquiryItem bookingInfo) {
        this.bookingInfo = bookingInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * This sets only 0x4, which executeBindings() never tests, so no view is redrawn. The new handler is used
     * from the next click on.
     */
    public void setHandler(QuotationAdapter.ItemClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Lets code that only knows variable ids fill this binding: 9 is the item, 8 the position and
     * 1 the handler, the same ids the setters report through notifyPropertyChanged(). It returns
     * true only for those three; any other id returns false and changes nothing. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 9 :
                setBookingInfo((EnquiryItem) variable);
                return true;
            case 8 :
                setPosition((Integer) variable);
                return true;
            case 1 :
                setHandler((QuotationAdapter.ItemClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * No field was registered in the constructor, so no change can come in here, and false means
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * As with the handler, 0x2 is not tested in executeBindings(), so the position only matters when a click is
     * dispatched.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared inside the lock before any view is touched. A setter that
     * runs during this pass therefore leaves its bit for the next pass instead of having it wiped.
     * Bits 0x2 and 0x4 are taken along with the rest but lead to no view change here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnquiryItem bookingInfo = this.bookingInfo;
        QuotationAdapter.ItemClickListener handler = this.handler;
        String bookingInfoAmount1 = null;
        String bookingInfoAmount2 = null;
        String bookingInfoAmount3 = null;
        int amount1Visibility = 0;
        int amount2Visibility = 0;
        int amount3Visibility = 0;
        String bookingInfoData1TotalFreight = null;
        String bookingInfoData2TotalFreight = null;
        String bookingInfoData3TotalFreight = null;
        String enquiryInfo = null;
        String bookingInfoVehicleLocationFrom = null;
        String bookingInfoMaterialType = null;
        String bookingInfoVehicleLocationTo = null;
        SpannableString weightSpan = null;
        SpannableString vehicleCountSpan = null;
        int vehicleCountVisibility = 0;

        // Runs for a new item (0x1) and on the pass started by invalidateAll() (0x8). With no item, every
        // value stays null.
        if ((dirtyFlags & 0x9L) != 0) {
            String amount1 = null;
            String amount2 = null;
            String amount3 = null;
            FreightInfo bookingInfoData1 = null;
            FreightInfo bookingInfoData2 = null;
            FreightInfo bookingInfoData3 = null;
            String bookingInfoEnquiryId = null;
            String bookingInfoVehicleWeightInTons = null;
            String bookingInfoVehicleRequirementDate = null;
            String bookingInfoVehicleNoOfVehicle = null;
            // With a null item every getter result stays null. Below, no amount then counts as
            // empty and no count equals "0", so every slot stays visible.
            if (bookingInfo != null) {
                amount1 = bookingInfo.getAmount1();
                bookingInfoMaterialType = bookingInfo.getMaterialType();
                bookingInfoData3 = bookingInfo.getData3();
                amount2 = bookingInfo.getAmount2();
                amount3 = bookingInfo.getAmount3();
                bookingInfoEnquiryId = bookingInfo.getEnquiryId();
                bookingInfoVehicleLocationFrom = bookingInfo.getVehicleLocationFrom();
                bookingInfoVehicleWeightInTons = bookingInfo.getVehicleWeightInTons();
                bookingInfoVehicleLocationTo = bookingInfo.getVehicleLocationTo();
                bookingInfoData1 = bookingInfo.getData1();
                bookingInfoVehicleRequirementDate = bookingInfo.getVehicleRequirementDate();
                bookingInfoVehicleNoOfVehicle = bookingInfo.getVehicleNoOfVehicle();
                bookingInfoData2 = bookingInfo.getData2();
            }

            // An amount counts as empty only when it is exactly "", tested on the raw value before
            // the replace. That hides the slot's freight text, dial text and book button, but
            // never the amount text itself. The shown amount has each ".00" removed, so "2500.00"
            // shows as "2500" while "2500.50" is left as it is.
            boolean amount1Empty = false;
            if (amount1 != null) {
                amount1Empty = amount1.equals("");
                bookingInfoAmount1 = amount1.replace(".00", "");
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= amount1Empty ? 0x20L : 0x10L;
            }
            // Each slot's freight text is the total freight of its data object; a null data object
            // leaves that text null.
            if (bookingInfoData3 != null) {
                bookingInfoData3TotalFreight = bookingInfoData3.getTotalFreight();
            }
            boolean amount2Empty = false;
            if (amount2 != null) {
                bookingInfoAmount2 = amount2.replace(".00", "");
                amount2Empty = amount2.equals("");
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= amount2Empty ? 0x800L : 0x400L;
            }
            boolean amount3Empty = false;
            if (amount3 != null) {
                bookingInfoAmount3 = amount3.replace(".00", "");
                amount3Empty = amount3.equals("");
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= amount3Empty ? 0x80L : 0x40L;
            }
            String weightInfo = "Weight :  " + bookingInfoVehicleWeightInTons;
            // The newline puts the requirement date on its own line above the enquiry number: date
            // D and id 42 give D, a line break, then "Enquiry No : 42".
            String dateLine = bookingInfoVehicleRequirementDate + "\n";
            String vehicleCountInfo = "No of vehicle : " + bookingInfoVehicleNoOfVehicle;
            if (bookingInfoData1 != null) {
                bookingInfoData1TotalFreight = bookingInfoData1.getTotalFreight();
            }
            // Only the exact string "0" hides the count: "0" gives GONE, while "2", "00" or null
            // keep it VISIBLE. The weight label takes the same visibility.
            boolean noVehicles = false;
            if (bookingInfoVehicleNoOfVehicle != null) {
                noVehicles = bookingInfoVehicleNoOfVehicle.equals("0");
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noVehicles ? 0x200L : 0x100L;
            }
            if (bookingInfoData2 != null) {
                bookingInfoData2TotalFreight = bookingInfoData2.getTotalFreight();
            }
            // Each of these visibilities drives three views of one slot in the block below.
            amount1Visibility = amount1Empty ? View.GONE : View.VISIBLE;
            amount2Visibility = amount2Empty ? View.GONE : View.VISIBLE;
            amount3Visibility = amount3Empty ? View.GONE : View.VISIBLE;
            // the number is the length of the label part of the text
            weightSpan = AppUtils.boldPrefix(weightInfo, 8);
            vehicleCountSpan = AppUtils.boldPrefix(vehicleCountInfo, 13);
            vehicleCountVisibility = noVehicles ? View.GONE : View.VISIBLE;
            enquiryInfo = dateLine + "Enquiry No : " + bookingInfoEnquiryId;
        }

        // TextViewBindingAdapter.setText() leaves a view alone when the new text equals its
        // current one, so an unchanged plain string is not set again.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, bookingInfoAmount1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText2, bookingInfoAmount2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText3, bookingInfoAmount3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightText, bookingInfoData1TotalFreight);
            this.freightText.setVisibility(amount1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightText2, bookingInfoData2TotalFreight);
            this.freightText2.setVisibility(amount2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightText3, bookingInfoData3TotalFreight);
            this.freightText3.setVisibility(amount3Visibility);
            this.dialText.setVisibility(amount1Visibility);
            this.dialText2.setVisibility(amount2Visibility);
            this.dialText3.setVisibility(amount3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enquiryText, enquiryInfo);
            // fromText gets the origin and nameText the material type; remarksText, last in this
            // block, gets the destination.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, bookingInfoVehicleLocationFrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bookingInfoMaterialType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightLabel, weightSpan);
            this.weightLabel.setVisibility(vehicleCountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleCountText, vehicleCountSpan);
            this.vehicleCountText.setVisibility(vehicleCountVisibility);
            this.bookButton.setVisibility(amount1Visibility);
            this.bookButton2.setVisibility(amount2Visibility);
            this.bookButton3.setVisibility(amount3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, bookingInfoVehicleLocationTo);
        }
        // Listeners are attached only when 0x8 is set, which happens only in invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {
            // Each invalidateAll() pass sets the same seven listener objects again, since they are
            // made once in the constructor.
            this.dialText.setOnClickListener(dialClickListener);
            this.dialText2.setOnClickListener(dialClickListener2);
            this.dialText3.setOnClickListener(dialClickListener3);
            this.cardLayout.setOnClickListener(cardClickListener);
            this.bookButton.setOnClickListener(bookClickListener);
            this.bookButton2.setOnClickListener(bookClickListener2);
            this.bookButton3.setOnClickListener(bookClickListener3);
        }
    }

    /**
     * Any set bit counts, including 0x2 and 0x4. After setPosition() or setHandler() this returns
     * true until the next executeBindings(), even though no view would change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x8 rather than adding to them, which drops any pending 0x1, 0x2 or
     * 0x4. Nothing is lost, since 0x8 alone rewrites every bound text and the position and handler
     * are read only at click time.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
