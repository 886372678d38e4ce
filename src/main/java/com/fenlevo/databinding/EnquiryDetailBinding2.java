/*
 * Holds the 24 views of an enquiry detail layout and exposes most of them as public fields for
 * callers to fill. Its one bound variable is a QuotePaymentSuccessDialog, whose onClick receives
 * taps on sendButton and callButton. The constructor maps views by slot and then invalidates, so
 * the first pass wires the click handler. setModel marks bit 0x1 and requests a rebind.
 * executeBindings then points a reusable ModelClickListener at the model, or clears both views'
 * listeners when the model is null. This class sets no text on any view.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.QuotePaymentSuccessDialog;

public class EnquiryDetailBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Each layout id maps to its slot in the array that mapBindings returns. Slots 0, 1 and 2
        // are absent here: they are the root and the two click targets, found by their binding
        // tags, whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 3);
        viewsWithIds.put(R.id.enquiryNo, 4);
        viewsWithIds.put(R.id.bookingDate, 5);
        viewsWithIds.put(R.id.reqDate, 6);
        viewsWithIds.put(R.id.paymentDate, 7);
        viewsWithIds.put(R.id.from, 8);
        viewsWithIds.put(R.id.to, 9);
        viewsWithIds.put(R.id.duration, 10);
        viewsWithIds.put(R.id.noofPassenger, 11);
        viewsWithIds.put(R.id.weight, 12);
        viewsWithIds.put(R.id.purpose, 13);
        viewsWithIds.put(R.id.pickUpaddress, 14);
        viewsWithIds.put(R.id.dropAddress, 15);
        viewsWithIds.put(R.id.quotation, 16);
        viewsWithIds.put(R.id.commentsAsbelow, 17);
        viewsWithIds.put(R.id.amountPaidinEscro, 18);
        viewsWithIds.put(R.id.taxandFees, 19);
        viewsWithIds.put(R.id.bookedBy, 20);
        viewsWithIds.put(R.id.refund, 21);
        viewsWithIds.put(R.id.whatsapp, 22);
        viewsWithIds.put(R.id.OK, 23);
    }

    // views
    public final RelativeLayout okContainer;
    public final TextView amountPaidInEscrow;
    public final TextView bookedBy;
    public final TextView bookingDate;
    public final TextView commentsAsBelow;
    public final TextView dropAddress;
    public final TextView duration;
    public final TextView enquiryNo;
    public final TextView from;
    public final TextView header;
    private final RelativeLayout rootLayout;
    public final TextView passengerCount;
    public final TextView sendButton;
    public final TextView paymentDate;
    public final TextView pickUpAddress;
    public final TextView purpose;
    public final TextView quotation;
    public final TextView refund;
    public final TextView requestDate;
    public final TextView taxAndFees;
    public final TextView callButton;
    public final TextView to;
    public final TextView weight;
    public final TextView whatsapp;
    // variables
    private QuotePaymentSuccessDialog model;
    // values; bit 0x1: model changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;
    // listeners
    private ModelClickListener clickHandler;

    public EnquiryDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 slots is the highest index (23) plus one. Changing the layout means keeping this
        // count, the map above and the casts below in agreement. A mismatched cast throws
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includes, viewsWithIds);
        this.okContainer = (RelativeLayout) bindings[23];
        this.amountPaidInEscrow = (TextView) bindings[18];
        this.bookedBy = (TextView) bindings[20];
        this.bookingDate = (TextView) bindings[5];
        this.commentsAsBelow = (TextView) bindings[17];
        this.dropAddress = (TextView) bindings[15];
        this.duration = (TextView) bindings[10];
        this.enquiryNo = (TextView) bindings[4];
        this.from = (TextView) bindings[8];
        this.header = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passengerCount = (TextView) bindings[11];
        // Only the tag-mapped views (slots 0 to 2) have their tags cleared. Views found by id keep
        // whatever tags the layout gave them.
        this.sendButton = (TextView) bindings[2];
        this.sendButton.setTag(null);
        this.paymentDate = (TextView) bindings[7];
        this.pickUpAddress = (TextView) bindings[14];
        this.purpose = (TextView) bindings[13];
        this.quotation = (TextView) bindings[16];
        this.refund = (TextView) bindings[21];
        this.requestDate = (TextView) bindings[6];
        this.taxAndFees = (TextView) bindings[19];
        this.callButton = (TextView) bindings[1];
        this.callButton.setTag(null);
        this.to = (TextView) bindings[9];
        this.weight = (TextView) bindings[12];
        this.whatsapp = (TextView) bindings[22];
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs the listener step even before any model is set,
        // leaving both views with a null listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending model bit. The full-rebind bit is covered by the
            // same 0x3 mask, so no work is skipped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelClickListener modelClickHandlerAndroidViewViewOnClickListener = null;
        QuotePaymentSuccessDialog model = this.model;

        // 0x3 covers both a model change and a full rebind. The listener object is created on
        // first use and then reused. bind only repoints it at the current model.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            if (this.clickHandler == null) { this.clickHandler = new ModelClickListener();}
            modelClickHandlerAndroidViewViewOnClickListener = this.clickHandler.bind(model) ;
        }
        // When the model is null, the local stays null and both views get a null listener, which
        // removes any earlier handler. For example, setModel(null) sets 0x1, and after the pass
        // the taps do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendButton.setOnClickListener(modelClickHandlerAndroidViewViewOnClickListener);
            this.callButton.setOnClickListener(modelClickHandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements android.view.View.OnClickListener{
        /**
         * The dialog that taps are sent to. Each bind call replaces it, so the single shared
         * listener always uses the latest model.
         */
        private QuotePaymentSuccessDialog model;

        /**
         * Returns this for a non-null model, so the caller attaches the same instance each time,
         * and returns null for a null model. executeBindings only calls it after its own null
         * check.
         */
        public ModelClickListener bind(QuotePaymentSuccessDialog model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on bind having received a non-null model. The clicked view is passed through,
            // and it is the only thing that tells sendButton and callButton apart here.
            this.model.onClick(arg0);
        }
    }
    /**
     * Stores the dialog, marks bit 0x1, notifies property id 6, and schedules the pass that
     * attaches or clears the click handler.
     */
    public void setModel(QuotePaymentSuccessDialog Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted. Any other id returns false and leaves the model unchanged.
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((QuotePaymentSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
