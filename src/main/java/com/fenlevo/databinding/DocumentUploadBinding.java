/*
 * Holds typed references to the views of an inflated layout of edit fields, text views and a
 * submit button, and passes rebinding work on to an included toolbar binding. Unlike a layout
 * whose include sits on the root, here the root in slot 0 is a NestedScrollView, the LinearLayout
 * in slot 1 holds the include, and the toolbar binding lands in slot 2. Slots 3 to 29 come from
 * viewsWithIds. dirtyFlags, guarded by this object's monitor, is set by invalidateAll and
 * onToolbarChanged and cleared by executeBindings, which then runs the toolbar's bindings.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class DocumentUploadBinding extends ViewDataBinding {
    /**
     * Sized 30 to match the bindings array; the include entry sits on slot 1, not on the root.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * View id to slot for slots 3 to 29; for example, R.id.adharcard_no maps to 9, which becomes
     * aadharNo.
     */
    private static final SparseIntArray viewsWithIds;
    public final TextView aadharUpload;
    public final TextView aadharText;
    public final EditText aadharNo;
    public final EditText bankAccountNo;
    public final EditText bankIfscNo;
    public final TextView dob;
    /**
     * Slot 1, the LinearLayout inside the scroll view that holds the include; public here, unlike
     * the root.
     */
    public final LinearLayout rootLayout;
    public final EditText electricityBillConsumerNo;
    public final TextView electricityBuConsumerNo;
    public final EditText gstNo;
    public final EditText licenseNo;
    public final EditText pancardNo;
    public final TextView pancardUpload;
    public final TextView pancardText;
    public final EditText passportCountry;
    public final TextView passportDob;
    public final TextView passportDoe;
    public final TextView passportGender;
    public final EditText passportLastName;
    public final EditText passportName;
    public final EditText passportNo;
    public final EditText passportType;
    public final EditText passportUserMobile;
    public final Button submit;
    /**
     * Binding object for the included layout in slot 2; executeBindings and hasPendingBindings
     * delegate to it.
     */
    public final ToolbarBinding toolbar;
    public final EditText vehicleRcBook;
    public final EditText voterIdNo;
    public final TextView voterIdUpload;
    public final TextView voterIdText;
    /**
     * Slot 0, the outermost view.
     */
    private final NestedScrollView scrollView;
    /**
     * The -1 is replaced by 0x2 in invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1;

    static {
        // The view in slot 1 holds one include, tagged toolbarr, whose binding goes to slot 2 and
        // is inflated from R.layout.toolbarr.
        includes.setIncludes(1, new String[]{"toolbarr"}, new int[]{2}, new int[]{R.layout.toolbarr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aadhartxt, 3);
        viewsWithIds.put(R.id.aadhar_upload, 4);
        viewsWithIds.put(R.id.pancardtxt, 5);
        viewsWithIds.put(R.id.pancard_upload, 6);
        viewsWithIds.put(R.id.voterIDdtxt, 7);
        viewsWithIds.put(R.id.voterID_upload, 8);
        viewsWithIds.put(R.id.adharcard_no, 9);
        viewsWithIds.put(R.id.pancard_no, 10);
        viewsWithIds.put(R.id.voterID_no, 11);
        viewsWithIds.put(R.id.bank_account_no, 12);
        viewsWithIds.put(R.id.bank_ifsc_no, 13);
        viewsWithIds.put(R.id.license_no, 14);
        viewsWithIds.put(R.id.dob, 15);
        viewsWithIds.put(R.id.vehicle_rc_book, 16);
        viewsWithIds.put(R.id.electricty_bill_consumer_no, 17);
        viewsWithIds.put(R.id.electricty_bu_consumer_no, 18);
        viewsWithIds.put(R.id.gst_no, 19);
        viewsWithIds.put(R.id.passport_user_mobile, 20);
        viewsWithIds.put(R.id.passport_name, 21);
        viewsWithIds.put(R.id.passport_last_name, 22);
        viewsWithIds.put(R.id.passport_dob, 23);
        viewsWithIds.put(R.id.passport_doe, 24);
        viewsWithIds.put(R.id.passport_gender, 25);
        viewsWithIds.put(R.id.passport_no, 26);
        viewsWithIds.put(R.id.passport_type, 27);
        viewsWithIds.put(R.id.passport_country, 28);
        viewsWithIds.put(R.id.submit, 29);
    }

    public DocumentUploadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns 30 slots: 0 the scroll view, 1 the inner layout, 2 the toolbar binding, and the
        // rest by id. Each cast must match the layout's view type, or a ClassCastException is
        // thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, includes, viewsWithIds);
        this.aadharUpload = (TextView) bindings[4];
        this.aadharText = (TextView) bindings[3];
        this.aadharNo = (EditText) bindings[9];
        this.bankAccountNo = (EditText) bindings[12];
        this.bankIfscNo = (EditText) bindings[13];
        this.dob = (TextView) bindings[15];
        this.rootLayout = (LinearLayout) bindings[1];
        // Both the root and the inner layout have their tags cleared after capture;
        // setRootTag(root) then records this binding on the root.
        this.rootLayout.setTag(null);
        this.electricityBillConsumerNo = (EditText) bindings[17];
        this.electricityBuConsumerNo = (TextView) bindings[18];
        this.gstNo = (EditText) bindings[19];
        this.licenseNo = (EditText) bindings[14];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pancardNo = (EditText) bindings[10];
        this.pancardUpload = (TextView) bindings[6];
        this.pancardText = (TextView) bindings[5];
        this.passportCountry = (EditText) bindings[28];
        this.passportDob = (TextView) bindings[23];
        this.passportDoe = (TextView) bindings[24];
        this.passportGender = (TextView) bindings[25];
        this.passportLastName = (EditText) bindings[22];
        this.passportName = (EditText) bindings[21];
        this.passportNo = (EditText) bindings[26];
        this.passportType = (EditText) bindings[27];
        this.passportUserMobile = (EditText) bindings[20];
        this.submit = (Button) bindings[29];
        this.toolbar = (ToolbarBinding) bindings[2];
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.toolbar);
        this.vehicleRcBook = (EditText) bindings[16];
        this.voterIdNo = (EditText) bindings[11];
        this.voterIdUpload = (TextView) bindings[8];
        this.voterIdText = (TextView) bindings[7];
        setRootTag(root);
        // Must follow the toolbar assignment, because invalidateAll calls toolbar.invalidateAll().
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true; every other id returns false with no change.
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
     * Sets the flags to 0x2, marks the toolbar for a full refresh, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
