/*
 * Holds a vehicle booking screen inside a drawer layout: spinners, an edit field, from and to
 * texts with icons, a vehicle list, several text views, and a content layout that includes the
 * dialog_location_type layout. Nothing is bound to these views; each is found once in the
 * constructor and left to other code. The included LocationBinding is tied to this one, so
 * invalidateAll(), hasPendingBindings() and executeBindings() all reach into it.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;

public class VehicleBookingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The content layout at slot 1 includes dialog_location_type, whose binding is put in slot
        // 2 of the 21-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"dialog_location_type"}, new int[]{2}, new int[]{R.layout.dialog_location_type
        });
        // Slots 3 to 20 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.vehicle_type, 4);
        sViewsWithIds.put(R.id.From, 5);
        sViewsWithIds.put(R.id.from_heart, 6);
        sViewsWithIds.put(R.id.To, 7);
        sViewsWithIds.put(R.id.to_heart, 8);
        sViewsWithIds.put(R.id.spinnerLayout, 9);
        sViewsWithIds.put(R.id.goods_name, 10);
        sViewsWithIds.put(R.id.numberofVehicle, 11);
        sViewsWithIds.put(R.id.weightVehicle, 12);
        sViewsWithIds.put(R.id.vieww, 13);
        sViewsWithIds.put(R.id.new_feild, 14);
        sViewsWithIds.put(R.id.vehicle_Lr, 15);
        sViewsWithIds.put(R.id.payment, 16);
        sViewsWithIds.put(R.id.vehicleList, 17);
        sViewsWithIds.put(R.id.bottomLayout, 18);
        sViewsWithIds.put(R.id.bookLater, 19);
        sViewsWithIds.put(R.id.Submit, 20);
    }

    public final TextView fromLabel;
    public final TextView toLabel;
    public final TextView submitButton;
    public final DrawerLayout drawerLayout;
    public final TextView bookLaterButton;
    public final LinearLayout bottomLayout;
    public final AppCompatImageView fromHeartIcon;
    public final Spinner goodsNameSpinner;
    public final AppCompatImageView menuIcon;
    public final com.fenlevo.databinding.LocationBinding dialogInclude;
    public final LinearLayout newFieldLayout;
    public final Spinner paymentSpinner;
    public final Spinner vehicleCountSpinner;
    public final Spinner vehicleLrSpinner;
    public final Spinner vehicleTypeSpinner;
    public final AppCompatImageView toHeartIcon;
    public final RecyclerView vehicleListView;
    public final LinearLayout spinnerLayout;
    public final View viewDivider;
    public final EditText weightEdit;
    /**
     * Slot 1; held only so its binding tag can be cleared.
     */
    private final RelativeLayout contentLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public VehicleBookingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves local field id 0, which onFieldChange() passes to
        // onDialogChanged().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.fromLabel = (TextView) bindings[5];
        this.toLabel = (TextView) bindings[7];
        this.submitButton = (TextView) bindings[20];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.bookLaterButton = (TextView) bindings[19];
        this.bottomLayout = (LinearLayout) bindings[18];
        this.dialogInclude = (com.fenlevo.databinding.LocationBinding) bindings[2];
        // setContainedBinding() links the included binding to this one, so a rebind it requests
        // runs through this binding's pass.
        setContainedBinding(this.dialogInclude);
        this.fromHeartIcon = (AppCompatImageView) bindings[6];
        this.goodsNameSpinner = (Spinner) bindings[10];
        this.menuIcon = (AppCompatImageView) bindings[3];
        this.newFieldLayout = (LinearLayout) bindings[14];
        this.paymentSpinner = (Spinner) bindings[16];
        this.vehicleCountSpinner = (Spinner) bindings[11];
        this.vehicleLrSpinner = (Spinner) bindings[15];
        this.vehicleTypeSpinner = (Spinner) bindings[4];
        this.toHeartIcon = (AppCompatImageView) bindings[8];
        this.spinnerLayout = (LinearLayout) bindings[9];
        this.vehicleListView = (RecyclerView) bindings[17];
        this.viewDivider = (View) bindings[13];
        this.weightEdit = (EditText) bindings[12];
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // setRootTag() stores this binding on the drawer root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2 and invalidates the included binding before requesting a rebind, so one pass
     * covers both.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        dialogInclude.invalidateAll();

        super.requestRebind();
    }

    /**
     * Any bit set here, or pending work in the included binding, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dialogInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDialogChanged((LocationBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 of the included binding sets 0x1 and returns true so a rebind follows; other
     * field ids return false.
     */
    private boolean onDialogChanged(LocationBinding object, int fieldId) {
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

    /**
     * After the flags are copied and cleared, the only work is running the included binding's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(dialogInclude);
    }
}
