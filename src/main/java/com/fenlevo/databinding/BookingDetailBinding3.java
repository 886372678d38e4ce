/*
 * Holds typed references to the views of an inflated layout and passes rebinding work on to an
 * included toolbar binding. The constructor has mapBindings collect 32 slots: the root at 0, the
 * toolbar binding at 1, and the views listed in viewsWithIds. It casts each slot into its field,
 * then calls invalidateAll. One long, dirtyFlags, guarded by this object's monitor, records
 * pending work: invalidateAll sets it, a toolbar change ORs in 0x1, and executeBindings clears it
 * before running the toolbar's own bindings. No variables are accepted, so the toolbar holds the
 * only bound content.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class BookingDetailBinding3 extends ViewDataBinding {
    /**
     * Sized 32 to match the bindings array; the single include entry below is registered on slot
     * 0, the root.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps each view id to its slot in the bindings array; slots 2 to 31 are filled from here, for
     * example R.id.enquiryno to 4, which is later read into enquiryNo.
     */
    private static final SparseIntArray viewsWithIds;
    public final TextView totalPaid;
    public final TextView truckNo;
    public final TextView advancePaid;
    public final TextView balance;
    public final TextView bale;
    public final TextView cancelBooking;
    public final TextView enquiryNo;
    public final TextView from;
    public final TextView getDirection;
    public final TextView goodsName;
    public final LinearLayout linearLayout1;
    public final TextView loyaltyPoint;
    public final TextView noOfVehicle;
    public final NestedScrollView scrollView;
    public final TextView orderDate;
    public final TextView promotionCode;
    public final TextView quotationDate;
    public final TextView quotationFile;
    public final TextView quotationRemark;
    public final TextView reply;
    public final LinearLayout spinnerLayout;
    public final TextView support;
    public final TextView to;
    /**
     * A binding object for the included layout, not a view; its pending work is run from
     * executeBindings and counted in hasPendingBindings.
     */
    public final ToolbarBinding toolbar;
    public final TextView total;
    public final TextView totalFreight;
    public final TextView trackRide;
    public final TextView trackVendor;
    public final View separatorView;
    public final TextView vehicleDetails;
    public final TextView weight;
    /**
     * This starts with every bit set, but invalidateAll replaces it with 0x2 before the
     * constructor returns.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the bindings array, the layout's outermost view.
     */
    private final RelativeLayout rootLayout;

    static {
        // Declares that the view in slot 0 holds one include, tagged toolbarr, whose binding lands
        // in slot 1 and is inflated from R.layout.toolbarr.
        includes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ns_scroll, 2);
        viewsWithIds.put(R.id.linearlaayout1, 3);
        viewsWithIds.put(R.id.enquiryno, 4);
        viewsWithIds.put(R.id.getDirection, 5);
        viewsWithIds.put(R.id.vehice_details, 6);
        viewsWithIds.put(R.id.TruckNo, 7);
        viewsWithIds.put(R.id.bale, 8);
        viewsWithIds.put(R.id.weight, 9);
        viewsWithIds.put(R.id.totalFreight, 10);
        viewsWithIds.put(R.id.total, 11);
        viewsWithIds.put(R.id.from, 12);
        viewsWithIds.put(R.id.to, 13);
        viewsWithIds.put(R.id.v1, 14);
        viewsWithIds.put(R.id.no_of_vehicle, 15);
        viewsWithIds.put(R.id.goods_name, 16);
        viewsWithIds.put(R.id.loyalti_point, 17);
        viewsWithIds.put(R.id.promotion_code, 18);
        viewsWithIds.put(R.id.adVancePaid, 19);
        viewsWithIds.put(R.id.TotalPaid, 20);
        viewsWithIds.put(R.id.balance, 21);
        viewsWithIds.put(R.id.quotationFile, 22);
        viewsWithIds.put(R.id.quotationRemark, 23);
        viewsWithIds.put(R.id.quotationDate, 24);
        viewsWithIds.put(R.id.orderDate, 25);
        viewsWithIds.put(R.id.spinnerLayout, 26);
        viewsWithIds.put(R.id.support, 27);
        viewsWithIds.put(R.id.track_vendor, 28);
        viewsWithIds.put(R.id.cancel_booking, 29);
        viewsWithIds.put(R.id.track_ride, 30);
        viewsWithIds.put(R.id.reply, 31);
    }

    public BookingDetailBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single local field id, 0, handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        // Returns a 32-slot array: slot 0 is the root, slot 1 the toolbar binding, and each id in
        // viewsWithIds goes to its mapped slot. Every cast below must match the view type in the
        // layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, includes, viewsWithIds);
        this.totalPaid = (TextView) bindings[20];
        this.truckNo = (TextView) bindings[7];
        this.advancePaid = (TextView) bindings[19];
        this.balance = (TextView) bindings[21];
        this.bale = (TextView) bindings[8];
        this.cancelBooking = (TextView) bindings[29];
        this.enquiryNo = (TextView) bindings[4];
        this.from = (TextView) bindings[12];
        this.getDirection = (TextView) bindings[5];
        this.goodsName = (TextView) bindings[16];
        this.linearLayout1 = (LinearLayout) bindings[3];
        this.loyaltyPoint = (TextView) bindings[17];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the view has been captured; setRootTag(root) later
        // records this binding on that root.
        this.rootLayout.setTag(null);
        this.noOfVehicle = (TextView) bindings[15];
        this.scrollView = (NestedScrollView) bindings[2];
        this.orderDate = (TextView) bindings[25];
        this.promotionCode = (TextView) bindings[18];
        this.quotationDate = (TextView) bindings[24];
        this.quotationFile = (TextView) bindings[22];
        this.quotationRemark = (TextView) bindings[23];
        this.reply = (TextView) bindings[31];
        this.spinnerLayout = (LinearLayout) bindings[26];
        this.support = (TextView) bindings[27];
        this.to = (TextView) bindings[13];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.total = (TextView) bindings[11];
        this.totalFreight = (TextView) bindings[10];
        this.trackRide = (TextView) bindings[30];
        this.trackVendor = (TextView) bindings[28];
        this.separatorView = (View) bindings[14];
        this.vehicleDetails = (TextView) bindings[6];
        this.weight = (TextView) bindings[9];
        setRootTag(root);
        // Must come after toolbar is assigned, because invalidateAll calls toolbar.invalidateAll()
        // and would fail on a null field.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0x1 and reports a change by returning true. Any other id leaves the
     * flags as they are and returns false.
     */
    private boolean onToolbarChanged(ToolbarBinding viewObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing it in.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is refreshed before requestRebind() runs for this binding.
        toolbar.invalidateAll();
        requestRebind();
    }
}
