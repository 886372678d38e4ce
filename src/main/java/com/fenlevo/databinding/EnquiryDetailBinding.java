/*
 * Binds a twenty-nine-view enquiry detail layout, with the root RelativeLayout at index 0 and a
 * FrameLayout at index 1. The FrameLayout hosts the included toolbar binding at index 2, and
 * twenty-six id-tagged views fill indices 3 to 28; every view except the root is a public field.
 * No binding variables are declared, so executeBindings writes nothing to these views itself. One
 * local field is observed, the toolbar, and mDirtyFlags uses bit 1 for a toolbar change and bit 2
 * for a full invalidation, always under the instance lock. executeBindings clears the flags and
 * then runs the toolbar's pending bindings.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class EnquiryDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout addressLayout;
    public final TextView cancelBookingButton;
    public final AppCompatImageView cancelStatusIcon;
    public final NestedScrollView detailScroll;
    public final LinearLayout distanceLayout;
    public final TextView enquiryComment;
    public final TextView enquiryNo;
    public final TextView enquiryNote;
    public final FrameLayout contentFrame;
    public final TextView fromText;
    public final TextView getDirectionButton;
    public final TextView goodsName;
    public final RelativeLayout infoLayoutOne;
    public final RelativeLayout infoLayoutTwo;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    public final TextView noOfVehicle;
    public final ProgressBar progressBar;
    public final TextView replyText;
    public final LinearLayout replyLayout;
    public final LinearLayout spinnerLayout;
    public final TextView supportText;
    public final TextView toText;
    public final ToolbarBinding toolbarInclude;
    public final TextView trackRideText;
    public final TextView vehicleDetails;
    public final TextView viewQuotations;
    public final LinearLayout viewLayout;
    public final View viewDivider;
    public final TextView weightText;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        // The include sits inside the FrameLayout at slot 1 rather than in the root, and its
        // binding fills slot 2; the first argument to setIncludes is the parent's slot.
        includedLayouts.setIncludes(1, new String[]{"toolbarr"}, new int[]{2}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because 0 to 2 are the root, the frame and the toolbar. Each slot
        // must match the cast in the constructor.
        sViewsWithIds.put(R.id.detail, 3);
        sViewsWithIds.put(R.id.vieww, 4);
        sViewsWithIds.put(R.id.linearlaayout1, 5);
        sViewsWithIds.put(R.id.enquiryno, 6);
        sViewsWithIds.put(R.id.cancel_status, 7);
        sViewsWithIds.put(R.id.linearlaayout2, 8);
        sViewsWithIds.put(R.id.vehice_details, 9);
        sViewsWithIds.put(R.id.getDirection, 10);
        sViewsWithIds.put(R.id.address_ly, 11);
        sViewsWithIds.put(R.id.distanceLayout, 12);
        sViewsWithIds.put(R.id.from, 13);
        sViewsWithIds.put(R.id.to, 14);
        sViewsWithIds.put(R.id.enquiryComment, 15);
        sViewsWithIds.put(R.id.vieww1, 16);
        sViewsWithIds.put(R.id.no_of_vehicle, 17);
        sViewsWithIds.put(R.id.goods_name, 18);
        sViewsWithIds.put(R.id.weight, 19);
        sViewsWithIds.put(R.id.enquiyNote, 20);
        sViewsWithIds.put(R.id.spinnerLayout, 21);
        sViewsWithIds.put(R.id.support, 22);
        sViewsWithIds.put(R.id.cancel_booking, 23);
        sViewsWithIds.put(R.id.track_ride, 24);
        sViewsWithIds.put(R.id.rply, 25);
        sViewsWithIds.put(R.id.progres, 26);
        sViewsWithIds.put(R.id.reply, 27);
        sViewsWithIds.put(R.id.view_qutations, 28);
    }

    public EnquiryDetailBinding(DataBindingComponent bindingComponent, View view) {
        // One observed local field is reserved for the toolbar.
        super(bindingComponent, view, 1);
        // mapBindings walks the inflated tree and returns a 29-entry array, indexed by the include
        // table and sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, view, 29, includedLayouts, sViewsWithIds);
        this.addressLayout = (RelativeLayout) views[11];
        this.cancelBookingButton = (TextView) views[23];
        this.cancelStatusIcon = (AppCompatImageView) views[7];
        this.detailScroll = (NestedScrollView) views[3];
        this.distanceLayout = (LinearLayout) views[12];
        this.enquiryComment = (TextView) views[15];
        this.enquiryNo = (TextView) views[6];
        this.enquiryNote = (TextView) views[20];
        this.contentFrame = (FrameLayout) views[1];
        // The frame and the root are the two plain views outside sViewsWithIds, and both have
        // their tag reset to null after mapping.
        this.contentFrame.setTag(null);
        this.fromText = (TextView) views[13];
        this.getDirectionButton = (TextView) views[10];
        this.goodsName = (TextView) views[18];
        this.infoLayoutOne = (RelativeLayout) views[5];
        this.infoLayoutTwo = (RelativeLayout) views[8];
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.noOfVehicle = (TextView) views[17];
        this.progressBar = (ProgressBar) views[26];
        this.replyText = (TextView) views[27];
        this.replyLayout = (LinearLayout) views[25];
        this.spinnerLayout = (LinearLayout) views[21];
        this.supportText = (TextView) views[22];
        this.toText = (TextView) views[14];
        this.toolbarInclude = (ToolbarBinding) views[2];
        // Attaches the toolbar as a contained binding; executeBindings, hasPendingBindings and
        // invalidateAll also drive it explicitly.
        setContainedBinding(this.toolbarInclude);
        this.trackRideText = (TextView) views[24];
        this.vehicleDetails = (TextView) views[9];
        this.viewQuotations = (TextView) views[28];
        this.viewLayout = (LinearLayout) views[4];
        // The cast to plain View accepts whatever widget type sits at slot 16.
        this.viewDivider = (View) views[16];
        this.weightText = (TextView) views[19];
        setRootTag(view);
        // Sets the flags to 2, invalidates the toolbar and schedules the first bind.
        invalidateAll();
    }

    /**
     * For toolbar field id 0 this sets bit 1 and returns true; any other field id returns false
     * and marks nothing.
     */
    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0 is handled, and it is cast to ToolbarBinding; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock lets a change that lands while the toolbar binds set bits again
        // instead of being wiped.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding's own flags are set or the toolbar still has pending
        // bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending toolbar bit 1 with bit 2, since a full pass also
            // rebinds the toolbar.
            this.mDirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
