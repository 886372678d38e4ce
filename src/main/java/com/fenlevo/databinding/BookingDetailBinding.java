/*
 * Binds one VesselSchedule to a booking detail layout: it formats route, date, vessel and transit
 * values into text views and sets the booking button's label and tint from the reply status. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock, and it touches views only when the details changed or
 * everything was invalidated. Position and handler are never displayed. The button's click
 * callback reads them at click time and passes them, with the details, to the handler.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.OceanScheduleAdapter;
import com.fenlevo.ui.model.VesselSchedule;

public class BookingDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No layouts are included here, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids of views that have no bound values, mapped to their slots (16 to 21) in the
     * bindings array so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView closingDate;
    public final TextView vesselValue;
    public final TextView destinationText;
    public final TextView enquiryLabel;
    public final TextView etaDate;
    public final TextView etaLabel;
    public final LinearLayout etaLayout;
    public final TextView etdLabel;
    public final LinearLayout etdLayout;
    public final TextView etdTwo;
    public final TextView etdValue;
    public final TextView headerLabel;
    public final Button bookButton;
    public final TextView originText;
    public final TextView priceText;
    public final TextView transitDays;
    public final TextView transitDaysLabel;
    public final TextView totalText;
    public final TextView voyageLabel;
    public final TextView voyageNumber;
    public final TextView vesselLabel;
    private final LinearLayout rootLayout;
    /**
     * Wrapper that routes the book button's clicks into _internalCallbackOnClick; it is created
     * once in the constructor and reused across rebinds.
     */
    private final View.OnClickListener bookClickListener;
    private VesselSchedule mDetails;
    private Integer mPosition;
    /**
     * Receives button clicks; while it is null, clicks do nothing.
     */
    private OceanScheduleAdapter.OceanScheduleClickListener mHandler;
    /**
     * Bit 1 is details, bit 2 position, bit 4 handler and bit 8 a full invalidate; the starting
     * value of -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etaETD, 16);
        sViewsWithIds.put(R.id.etaETD2, 17);
        sViewsWithIds.put(R.id.ETDTwo, 18);
        sViewsWithIds.put(R.id.TransitDays, 19);
        sViewsWithIds.put(R.id.Vessel, 20);
        sViewsWithIds.put(R.id.textView3, 21);
    }

    public BookingDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 22 slots: slot 0 is the root and slots 1 to 15 hold views that carry bound
        // values.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.closingDate = (TextView) bindings[1];
        // Views that mapBindings found through their tags have the tag cleared; the id-mapped
        // views (slots 16 to 21) are left as they are.
        this.closingDate.setTag(null);
        this.vesselValue = (TextView) bindings[13];
        this.vesselValue.setTag(null);
        this.destinationText = (TextView) bindings[12];
        this.destinationText.setTag(null);
        this.enquiryLabel = (TextView) bindings[2];
        this.enquiryLabel.setTag(null);
        this.etaDate = (TextView) bindings[6];
        this.etaDate.setTag(null);
        this.etaLabel = (TextView) bindings[9];
        this.etaLabel.setTag(null);
        this.etaLayout = (LinearLayout) bindings[16];
        this.etdLabel = (TextView) bindings[7];
        this.etdLabel.setTag(null);
        this.etdLayout = (LinearLayout) bindings[17];
        this.etdTwo = (TextView) bindings[18];
        this.etdValue = (TextView) bindings[14];
        this.etdValue.setTag(null);
        this.headerLabel = (TextView) bindings[21];
        this.bookButton = (Button) bindings[3];
        this.bookButton.setTag(null);
        this.originText = (TextView) bindings[5];
        this.originText.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText = (TextView) bindings[8];
        this.totalText.setTag(null);
        this.transitDays = (TextView) bindings[11];
        this.transitDays.setTag(null);
        this.transitDaysLabel = (TextView) bindings[19];
        this.vesselLabel = (TextView) bindings[20];
        this.voyageLabel = (TextView) bindings[4];
        this.voyageLabel.setTag(null);
        this.voyageNumber = (TextView) bindings[15];
        this.voyageNumber.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the book button, but the callback below does not branch on it.
        this.bookClickListener = new OnClickListener(this, 1);
        // Runs last so the first bind pass happens only after every view field has been assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is outside the three variable bits, and executeBindings masks it with 9 so
            // that a full invalidate also refreshes the detail views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 9, 8 and 1 map to details, position and handler; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setDetails((VesselSchedule) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (1 != variableId) {
            return false;
        } else {
            setHandler((OceanScheduleAdapter.OceanScheduleClickListener) variable);
        }
        return true;
    }

    /**
     * Marks bit 1 so the next pass recomputes every displayed text and the button style.
     */
    public void setDetails(VesselSchedule Details) {
        this.mDetails = Details;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 2 is never tested in executeBindings, so a position change updates no view; the new
     * value matters only to the next click.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Like the position, the handler is read only when a click happens, so bit 4 causes no view
     * work.
     */
    public void setHandler(OceanScheduleAdapter.OceanScheduleClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are copied into locals once, so all three values passed to the handler come
        // from the same moment even if a setter runs concurrently. A null position or null details
        // are passed on unchanged.
        VesselSchedule mDetails = this.mDetails;
        Integer mPosition = this.mPosition;
        OceanScheduleAdapter.OceanScheduleClickListener mHandler = this.mHandler;
        boolean handlerJavaLangObjectNull = mHandler != null;
        if (handlerJavaLangObjectNull) {
            mHandler.onItemClick(callbackArg_0, mPosition, mDetails);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VesselSchedule mDetails = this.mDetails;
        Integer mPosition = this.mPosition;
        OceanScheduleAdapter.OceanScheduleClickListener mHandler = this.mHandler;
        // Non-zero when bit 1 (details set) or bit 8 (full invalidate) is present.
        long detailsDirty = dirtyFlags & 9;
        String originValue;
        String interModal;
        String etdText;
        String closingDateValue;
        String voyageText;
        boolean vesselNameEmpty;
        String enquiryText;
        String firstEtaText;
        String vesselType;
        String bookButtonText;
        String shipRoute;
        String secondEtaText;
        boolean closingDateEmpty;
        boolean transitDaysEmpty;
        String transitDaysValue;
        boolean transitFrequencyEmpty;
        String vesselName;
        String transitFrequency;
        int bookButtonColor;
        String destinationValue;
        if (detailsDirty != 0) {
            String destinationPort;
            String etdDate;
            String voyageNo;
            Integer replyStatus;
            String firstEtaDate;
            String enquiryNo;
            String originPort;
            String secondEtaDate;
            String destinationCountry;
            String originCountry;
            // With null details, every value is null and the formatting below still runs.
            if (mDetails != null) {
                interModal = mDetails.getInterModal();
                destinationPort = mDetails.getDestinationPort();
                replyStatus = mDetails.getReplyStatus();
                originCountry = mDetails.getOriginCountry();
                closingDateValue = mDetails.getClosingDate();
                originPort = mDetails.getOriginPort();
                destinationCountry = mDetails.getDestinationCountry();
                vesselType = mDetails.getVesselType();
                secondEtaDate = mDetails.getEtaDate2();
                etdDate = mDetails.getEtdDate();
                shipRoute = mDetails.getShipRoute();
                voyageNo = mDetails.getOceanVoyageNo();
                transitDaysValue = mDetails.getTransitDays();
                firstEtaDate = mDetails.getEtaDate1();
                vesselName = mDetails.getOceanVesselName();
                transitFrequency = mDetails.getTransitFrequency();
                enquiryNo = mDetails.getId();
            } else {
                closingDateValue = null;
                destinationPort = null;
                etdDate = null;
                voyageNo = null;
                replyStatus = null;
                firstEtaDate = null;
                enquiryNo = null;
                originPort = null;
                secondEtaDate = null;
                interModal = null;
                vesselType = null;
                shipRoute = null;
                vesselName = null;
                transitFrequency = null;
                destinationCountry = null;
                originCountry = null;
                transitDaysValue = null;
            }
            // Java concatenation turns a null part into the text null, so null details give "null
            // , null" for origin and destination and "ETA :null" for the dates.
            String destinationPrefix = destinationPort + " , ";
            // safeUnbox maps a null status to 0, so a missing status counts as bookable.
            int replyStatusValue = safeUnbox(replyStatus);
            String originPrefix = originPort + " , ";
            secondEtaText = "ETA :" + secondEtaDate;
            etdText = "ETD :" + etdDate;
            voyageText = "Voyage No. " + voyageNo;
            firstEtaText = "ETA :" + firstEtaDate;
            enquiryText = "Enquiry No. : " + enquiryNo;
            // Only an empty string counts as empty here; a null closing date is treated as
            // present, so bit 64 gets set and the label reads "Closing date : null".
            if (closingDateValue != null) {
                closingDateEmpty = closingDateValue.equals("");
            } else {
                closingDateEmpty = false;
            }
            if (detailsDirty != 0) {
                dirtyFlags |= closingDateEmpty ? 128 : 64;
            }
            int transitDaysLength;
            // Null and empty values both give length 0, and that shows "NA" later. For example,
            // transit days of "" or null display NA, while "21" displays 21.
            if (transitDaysValue != null) {
                transitDaysLength = transitDaysValue.length();
            } else {
                transitDaysLength = 0;
            }
            int vesselNameLength;
            if (vesselName != null) {
                vesselNameLength = vesselName.length();
            } else {
                vesselNameLength = 0;
            }
            int transitFrequencyLength;
            if (transitFrequency != null) {
                transitFrequencyLength = transitFrequency.length();
            } else {
                transitFrequencyLength = 0;
            }
            destinationValue = destinationPrefix + destinationCountry;
            // a reply status of 0 means no request has been sent yet
            boolean bookable = replyStatusValue == 0;
            originValue = originPrefix + originCountry;
            transitDaysEmpty = transitDaysLength == 0;
            vesselNameEmpty = vesselNameLength == 0;
            transitFrequencyEmpty = transitFrequencyLength == 0;
            if ((dirtyFlags & 9) != 0) {
                if (bookable) {
                    dirtyFlags = dirtyFlags | 512 | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 256 | 1024;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= transitDaysEmpty ? 32 : 16;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= vesselNameEmpty ? 8192 : 4096;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= transitFrequencyEmpty ? 32768 : 16384;
            }
            // Worked example: status 0 or null gives colorPrimary and "BOOK NOW"; status 2 gives
            // dark_gray and "REQUEST SENT".
            if (bookable) {
                bookButtonColor = getColorFromResource(this.bookButton, R.color.colorPrimary);
            } else {
                bookButtonColor = getColorFromResource(this.bookButton, R.color.dark_gray);
            }
            bookButtonText = bookable ? "BOOK NOW" : "REQUEST SENT";
        } else {
            // When nothing relevant is dirty these defaults are never shown, because every setText
            // below is guarded by the same mask.
            originValue = null;
            interModal = null;
            etdText = null;
            closingDateValue = null;
            voyageText = null;
            vesselNameEmpty = false;
            enquiryText = null;
            firstEtaText = null;
            vesselType = null;
            bookButtonText = null;
            shipRoute = null;
            secondEtaText = null;
            closingDateEmpty = false;
            transitDaysEmpty = false;
            transitDaysValue = null;
            transitFrequencyEmpty = false;
            vesselName = null;
            transitFrequency = null;
            bookButtonColor = 0;
            destinationValue = null;
        }
        long bindDirty = dirtyFlags & 9;
        String transitDaysText;
        String vesselNameText;
        String transitFrequencyText;
        if (bindDirty != 0) {
            transitDaysText = transitDaysEmpty ? "NA" : transitDaysValue;
            vesselNameText = vesselNameEmpty ? "NA" : vesselName;
            transitFrequencyText = transitFrequencyEmpty ? "NA" : transitFrequency;
        } else {
            transitDaysText = null;
            vesselNameText = null;
            transitFrequencyText = null;
        }
        String closingDateText;
        // Bit 64 is set above only for a non-empty closing date, so the prefixed text is built
        // only in that case.
        if ((dirtyFlags & 64) != 0) {
            closingDateText = "Closing date : " + closingDateValue;
        } else {
            closingDateText = null;
        }
        if (bindDirty != 0) {
            // An empty closing date replaces the text with "Closing date : NA".
            if (closingDateEmpty) {
                closingDateText = "Closing date : NA";
            }
        } else {
            closingDateText = null;
        }
        // The views are filled from these values: destinationText shows the ship route,
        // voyageNumber the transit frequency, etdValue the vessel type, priceText the inter-modal
        // value and totalText the destination port and country.
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.closingDate, closingDateText);
            TextViewBindingAdapter.setText(this.vesselValue, vesselNameText);
            TextViewBindingAdapter.setText(this.etaDate, firstEtaText);
            TextViewBindingAdapter.setText(this.etaLabel, secondEtaText);
            TextViewBindingAdapter.setText(this.etdLabel, etdText);
            TextViewBindingAdapter.setText(this.transitDays, transitDaysText);
            TextViewBindingAdapter.setText(this.originText, originValue);
            TextViewBindingAdapter.setText(this.destinationText, shipRoute);
            TextViewBindingAdapter.setText(this.voyageNumber, transitFrequencyText);
            TextViewBindingAdapter.setText(this.etdValue, vesselType);
            TextViewBindingAdapter.setText(this.voyageLabel, voyageText);
            TextViewBindingAdapter.setText(this.bookButton, bookButtonText);
            TextViewBindingAdapter.setText(this.enquiryLabel, enquiryText);
            TextViewBindingAdapter.setText(this.priceText, interModal);
            TextViewBindingAdapter.setText(this.totalText, destinationValue);
            // setBackgroundTintList exists only from API 21, so on older devices the button keeps
            // its layout background whatever the status.
            if (getBuildSdkInt() >= 21) {
                this.bookButton.setBackgroundTintList(Converters.convertColorToColorStateList(bookButtonColor));
            }
        }
        // The click wrapper is attached only on a full invalidate. That happens in the
        // constructor, so the wrapper is set once, and later handler changes need no rebind.
        if ((dirtyFlags & 8) != 0) {
            this.bookButton.setOnClickListener(this.bookClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
