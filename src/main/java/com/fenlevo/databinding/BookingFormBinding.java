/*
 * Holds references to the views of a booking form layout and fills two of its text fields from
 * stored user preferences. The constructor locates every view through mapBindings. It then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings later
 * consumes that dirty bit and writes the email id and mobile number. No variables can be set from
 * outside, so invalidateAll is the only trigger for a refresh, and every read and write of
 * dirtyFlags happens under the instance lock.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;

public class BookingFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 0, 1 and 2 are absent
     * here, and those are the only views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Spinner bookingForSpinner;

    public final DrawerLayout drawerLayout;

    public final EditText startLocationText;

    public final TextView endLocationLabel;

    public final EditText freightInput;

    public final Spinner goodTypeSpinner;

    public final Spinner materialSpinner;

    public final AppCompatImageView menuImage;

    public final EditText goodsInput;

    public final EditText vehicleCountInput;

    public final Spinner paymentSpinner;

    public final TextView startLocationLabel;

    public final Button submitButton;

    public final Spinner vehicleTypeSpinner;

    public final TextView vehicleDateLabel;

    public final EditText weightField;

    /**
     * Starts with every bit set, so a binding that has never run reports pending work;
     * invalidateAll then narrows it to bit 1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.vehicle_type, 4);
        sViewsWithIds.put(R.id.startlocation, 5);
        sViewsWithIds.put(R.id.endlocation, 6);
        sViewsWithIds.put(R.id.good_type, 7);
        sViewsWithIds.put(R.id.material, 8);
        sViewsWithIds.put(R.id.weight, 9);
        sViewsWithIds.put(R.id.vehicledate, 10);
        sViewsWithIds.put(R.id.frieght, 11);
        sViewsWithIds.put(R.id.Booking_For, 12);
        sViewsWithIds.put(R.id.payment, 13);
        sViewsWithIds.put(R.id.noofvehicle, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }

    public BookingFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots cover indexes 0 to 15, matching the highest index in sViewsWithIds, 15 for
        // the submit button.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bookingForSpinner = (Spinner) bindings[12];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only the views missing from sViewsWithIds (slots 0, 1 and 2) have their tag cleared
        // after lookup.
        this.drawerLayout.setTag(null);
        this.startLocationText = (EditText) bindings[1];
        this.startLocationText.setTag(null);
        this.endLocationLabel = (TextView) bindings[6];
        this.freightInput = (EditText) bindings[11];
        this.goodTypeSpinner = (Spinner) bindings[7];
        this.materialSpinner = (Spinner) bindings[8];
        this.menuImage = (AppCompatImageView) bindings[3];
        this.goodsInput = (EditText) bindings[2];
        this.goodsInput.setTag(null);
        this.vehicleCountInput = (EditText) bindings[14];
        this.paymentSpinner = (Spinner) bindings[13];
        this.startLocationLabel = (TextView) bindings[5];
        this.submitButton = (Button) bindings[15];
        this.vehicleTypeSpinner = (Spinner) bindings[4];
        this.vehicleDateLabel = (TextView) bindings[10];
        this.weightField = (EditText) bindings[9];
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and resets the flags under the lock, so a flag set while the view writes below
        // run is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so these values are read once per full refresh. Later
        // preference changes show only after another one. startLocationText receives the email id
        // and goodsInput the mobile number.
        if ((dirtyFlags & 1) != 0) {
            TextViewBindingAdapter.setText(this.startLocationText, UserPrefs.getEmailId(getRoot().getContext()));
            TextViewBindingAdapter.setText(this.goodsInput, UserPrefs.getUserMobile(getRoot().getContext()));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so no change is
        // ever reported.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which discards the initial -1 so only bit 1 remains.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
