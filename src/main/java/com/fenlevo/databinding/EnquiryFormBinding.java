/*
 * Binds the enquiry form layout, which has no data variables. The constructor maps the view tree
 * into 22 slots, casts each slot to a public field and attaches the included toolbar layout as a
 * child binding. Refreshing does little here: invalidateAll and executeBindings each pass their
 * work on to the toolbar. hasPendingBindings reports this binding's flags together with the
 * toolbar's, so either side can keep a rebind pending.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class EnquiryFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    public final EditText actualWeight;
    public final RelativeLayout addressLayout;
    public final EditText amount;
    public final TextView amountSubmit;
    public final EditText balance;
    public final TextView browse;
    public final AppCompatEditText comment;
    public final TextView enquiryDate;
    public final TextView file;
    public final EditText freightTon;
    public final TextView from;
    public final TextView goodsName;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout lyrActualWeight;
    private final RelativeLayout rootLayout;
    public final TextView noOfVehicle;
    public final TextView to;
    public final ToolbarBinding toolbar;
    public final EditText totalFreight;
    public final TextView vehicleDetails;
    public final TextView weight;

    static {
        // There are 22 slots in all, and one include sits under slot 0 (the root). The layout
        // named "toolbarr" is inflated from R.layout.toolbarr, and its binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"toolbarr"}, new
                int[]{1}, new int[]{R.layout.toolbarr});
        // Views in slots 2 to 21 are found by their ids, not by layout tags, so the constructor
        // does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_ly, 2);
        sViewsWithIds.put(R.id.from, 3);
        sViewsWithIds.put(R.id.to, 4);
        sViewsWithIds.put(R.id.goods_name, 5);
        sViewsWithIds.put(R.id.weight, 6);
        sViewsWithIds.put(R.id.linearlaayout2, 7);
        sViewsWithIds.put(R.id.vehice_details, 8);
        sViewsWithIds.put(R.id.linearlaayout3, 9);
        sViewsWithIds.put(R.id.no_of_vehicle, 10);
        sViewsWithIds.put(R.id.enquirydate, 11);
        sViewsWithIds.put(R.id.file, 12);
        sViewsWithIds.put(R.id.browsetxt, 13);
        sViewsWithIds.put(R.id.freightTon, 14);
        sViewsWithIds.put(R.id.lyr_actualWeight, 15);
        sViewsWithIds.put(R.id.actualWeight, 16);
        sViewsWithIds.put(R.id.totalFreight, 17);
        sViewsWithIds.put(R.id.amount, 18);
        sViewsWithIds.put(R.id.balance, 19);
        sViewsWithIds.put(R.id.comment, 20);
        sViewsWithIds.put(R.id.amount_submit, 21);
    }

    public EnquiryFormBinding(android.databinding.DataBindingComponent bindingComponent,
                              View root) {
        // The 1 reserves one observable slot. onFieldChange uses it as local field 0 for the
        // toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds);

        this.actualWeight = (EditText) bindings[16];

        this.addressLayout = (RelativeLayout) bindings[2];

        this.amount = (EditText) bindings[18];

        this.amountSubmit = (TextView) bindings[21];

        this.balance = (EditText) bindings[19];

        this.browse = (TextView) bindings[13];

        this.comment = (AppCompatEditText) bindings[20];

        this.enquiryDate = (TextView) bindings[11];

        this.file = (TextView) bindings[12];

        this.freightTon = (EditText) bindings[14];

        this.from = (TextView) bindings[3];

        this.goodsName = (TextView) bindings[5];

        this.linearLayout2 = (LinearLayout) bindings[7];

        this.linearLayout3 = (LinearLayout) bindings[9];

        this.lyrActualWeight = (LinearLayout) bindings[15];

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root comes from a tag, which is cleared once its slot is read.
        this.rootLayout.setTag(null);

        this.noOfVehicle = (TextView) bindings[10];

        this.to = (TextView) bindings[4];

        this.toolbar = (ToolbarBinding) bindings[1];
        // Ties the included toolbar binding to this one, so its changes can arrive through
        // onFieldChange with local id 0.
        setContainedBinding(this.toolbar);

        this.totalFreight = (EditText) bindings[17];

        this.vehicleDetails = (TextView) bindings[8];

        this.weight = (TextView) bindings[6];

        setRootTag(root);
        // Sets the first dirty state and asks for a pass, so the toolbar is bound once before
        // anything else happens.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a refresh bit that executeBindings never tests. It only makes
            // hasPendingBindings return true until the next pass clears it.
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can still have pending work when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The form declares no variables, so every id is refused with false.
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

    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        // Only field 0 of the toolbar marks this binding dirty. Any other field id returns false
        // and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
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
        // The toolbar's pending bindings are run here, so bringing the form up to date also
        // updates its included layout.
        executeBindingsOn(toolbar);
    }
}
