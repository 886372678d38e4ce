/*
 * Binds the vehicle registration form. The form is a root LinearLayout holding an included toolbar
 * and 96 views mapped by resource id, and each view is exposed as a public final field. The
 * constructor walks the layout once through mapBindings and casts each of the 98 array slots to
 * its field type. Only the toolbar is observed: a toolbar change sets bit value 1, invalidateAll()
 * stores 2, and executeBindings clears the flags and then runs the toolbar's pending bindings. No
 * variables are accepted, so this class binds no data into the form's views itself.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;

public class VehicleRegistrationBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // 98 slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 through 97 the views
        // listed below. This size must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(98);
        // The toolbar include sits directly inside the root (slot 0), and its child binding is
        // placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbarr"}, new int[] {1}, new int[] {R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a resource id to a slot, and the constructor reads the same slot back; for
        // example, R.id.text fills slot 2, which becomes the TextView field text. Adding a view
        // needs a new entry here, a larger count both here and in mapBindings, and a matching
        // assignment.
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.vehicle, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.vehicleNumber, 5);
        // Slots 6 to 12 form the driverRsdasNo row: its layout, a label, the edit text, spinner1,
        // the tv_submit1 and tv_view1 texts, and the iv_delete1 image.
        sViewsWithIds.put(R.id.driverRsdasNoLayout, 6);
        sViewsWithIds.put(R.id.text3, 7);
        sViewsWithIds.put(R.id.driverRsdasNo, 8);
        sViewsWithIds.put(R.id.spinner1, 9);
        sViewsWithIds.put(R.id.tv_submit1, 10);
        sViewsWithIds.put(R.id.tv_view1, 11);
        sViewsWithIds.put(R.id.iv_delete1, 12);
        // Slots 13 to 19 repeat that row for the owner in the same order, so each owner entry sits
        // exactly seven slots after its driver counterpart (spinner1 at 9, spinner2 at 16).
        sViewsWithIds.put(R.id.ownerRsdasNoLayout, 13);
        sViewsWithIds.put(R.id.text31, 14);
        sViewsWithIds.put(R.id.ownerRsdasNo1, 15);
        sViewsWithIds.put(R.id.spinner2, 16);
        sViewsWithIds.put(R.id.tv_submit2, 17);
        sViewsWithIds.put(R.id.tv_view2, 18);
        sViewsWithIds.put(R.id.iv_delete2, 19);
        sViewsWithIds.put(R.id.text4, 20);
        sViewsWithIds.put(R.id.driverName, 21);
        sViewsWithIds.put(R.id.driverMobile, 22);
        sViewsWithIds.put(R.id.truck_owner_mobile, 23);
        sViewsWithIds.put(R.id.driver_layout, 24);
        // From slot 25 the document groups follow a label, upload, optional owner upload and view
        // pattern: license 25 to 27, aadhar 28 to 31, pancard 32 to 35, voterID 36 to 39, rcbook
        // 40 to 42.
        sViewsWithIds.put(R.id.licensetxt, 25);
        sViewsWithIds.put(R.id.licence_upload, 26);
        sViewsWithIds.put(R.id.licence_view, 27);
        sViewsWithIds.put(R.id.aadhartxt, 28);
        sViewsWithIds.put(R.id.aadhar_upload, 29);
        sViewsWithIds.put(R.id.aadhar_upload_owner, 30);
        sViewsWithIds.put(R.id.aadhar_view, 31);
        sViewsWithIds.put(R.id.pancardtxt, 32);
        sViewsWithIds.put(R.id.pancard_upload, 33);
        sViewsWithIds.put(R.id.pancard_upload_owner, 34);
        sViewsWithIds.put(R.id.pancard_view, 35);
        sViewsWithIds.put(R.id.voterIDdtxt, 36);
        sViewsWithIds.put(R.id.voterID_upload, 37);
        sViewsWithIds.put(R.id.voterID_upload_owner, 38);
        sViewsWithIds.put(R.id.voterID_view, 39);
        sViewsWithIds.put(R.id.rcbooktxt, 40);
        sViewsWithIds.put(R.id.rcbook_upload, 41);
        sViewsWithIds.put(R.id.rcbook_view, 42);
        // Slots 43 to 70 come in pairs, the plain id first and its owner variant next. For
        // example, adharcard_no is 43 and adharcard_no_owner is 44, and truck_photo is 69 and
        // truck_photo_owner is 70.
        sViewsWithIds.put(R.id.adharcard_no, 43);
        sViewsWithIds.put(R.id.adharcard_no_owner, 44);
        sViewsWithIds.put(R.id.pancard_no, 45);
        sViewsWithIds.put(R.id.pancard_owner, 46);
        sViewsWithIds.put(R.id.voterID_no, 47);
        sViewsWithIds.put(R.id.voterID_owner, 48);
        sViewsWithIds.put(R.id.bank_account_no_driver, 49);
        sViewsWithIds.put(R.id.bank_account_no_owner, 50);
        sViewsWithIds.put(R.id.bank_ifsc_no_driver, 51);
        sViewsWithIds.put(R.id.bank_ifsc_no_owner, 52);
        sViewsWithIds.put(R.id.license_no, 53);
        sViewsWithIds.put(R.id.license_no_owner, 54);
        sViewsWithIds.put(R.id.driver_dob, 55);
        sViewsWithIds.put(R.id.owner_dob, 56);
        sViewsWithIds.put(R.id.vehicle_rc_book, 57);
        sViewsWithIds.put(R.id.vehicle_rc_book_owner, 58);
        sViewsWithIds.put(R.id.electricty_bill_consumer_no, 59);
        sViewsWithIds.put(R.id.electricty_bill_consumer_no_owner, 60);
        sViewsWithIds.put(R.id.electricty_bu_consumer_no, 61);
        sViewsWithIds.put(R.id.electricty_bu_consumer_no_owner, 62);
        sViewsWithIds.put(R.id.gst_no, 63);
        sViewsWithIds.put(R.id.gst_no_owner, 64);
        sViewsWithIds.put(R.id.photo, 65);
        sViewsWithIds.put(R.id.photo_owner, 66);
        sViewsWithIds.put(R.id.video, 67);
        sViewsWithIds.put(R.id.video_owner, 68);
        sViewsWithIds.put(R.id.truck_photo, 69);
        sViewsWithIds.put(R.id.truck_photo_owner, 70);
        // Slots 71 to 85 hold the weight slip group (with its weight_slip edit text at 74), the
        // two insurance groups, which each open with a LinearLayout at 75 and 79, and the signed
        // contract group.
        sViewsWithIds.put(R.id.weightsliptxt, 71);
        sViewsWithIds.put(R.id.weightslip_upload, 72);
        sViewsWithIds.put(R.id.weightslip_view, 73);
        sViewsWithIds.put(R.id.weight_slip, 74);
        sViewsWithIds.put(R.id.vehicle_insurance_layout, 75);
        sViewsWithIds.put(R.id.vehicle_insurancetxt, 76);
        sViewsWithIds.put(R.id.vehicle_insurance_upload, 77);
        sViewsWithIds.put(R.id.vehicle_insurance_view, 78);
        sViewsWithIds.put(R.id.goods_insurance_layout, 79);
        sViewsWithIds.put(R.id.goods_insurancetxt, 80);
        sViewsWithIds.put(R.id.goods_insurance_upload, 81);
        sViewsWithIds.put(R.id.goods_insurance_view, 82);
        sViewsWithIds.put(R.id.signed_contracttxt, 83);
        sViewsWithIds.put(R.id.signed_contract_upload, 84);
        sViewsWithIds.put(R.id.signed_contract_view, 85);
        // Slots 86 to 97 close the form with the trackerno, goodsLocation, desofGoods, info,
        // status, noofPackage and commentUser views and their ll_ layouts, with submit last at 97.
        sViewsWithIds.put(R.id.trackerno, 86);
        sViewsWithIds.put(R.id.goodsLocation, 87);
        sViewsWithIds.put(R.id.ll_goods, 88);
        sViewsWithIds.put(R.id.desofGoods, 89);
        sViewsWithIds.put(R.id.ll_values, 90);
        sViewsWithIds.put(R.id.info, 91);
        sViewsWithIds.put(R.id.status, 92);
        sViewsWithIds.put(R.id.ll_package, 93);
        sViewsWithIds.put(R.id.noofPackage, 94);
        sViewsWithIds.put(R.id.ll_comment, 95);
        sViewsWithIds.put(R.id.commentUser, 96);
        sViewsWithIds.put(R.id.submit, 97);
    }
    // views
    public final AppCompatImageView infoImage;
    /**
     * Field names do not always match the resource ids they are read from; the constructor
     * assignments, not the names, decide which view each field holds.
     */
    public final TextView adharcardNo;
    public final TextView adharcardNoOwner;
    public final TextView aadharUpload;
    public final TextView aadharUploadOwner;
    public final TextView aadharView;
    public final TextView aadhartxt;
    public final TextView bankAccountNoDriver;
    public final TextView bankAccountNoOwner;
    public final TextView bankIfscNoDriver;
    public final TextView bankIfscNoOwner;
    /**
     * The EditText fields are the form's editable inputs; most other entries are TextView labels,
     * upload texts or view texts.
     */
    public final EditText commentUser;
    public final EditText desofGoods;
    public final EditText driverMobile;
    /**
     * These two are AppCompatEditText, a subclass of EditText. The constructor cast must match the
     * class the layout inflates, or construction throws ClassCastException.
     */
    public final AppCompatEditText driverRsdasNo;
    public final LinearLayout driverRsdasNoLayout;
    public final LinearLayout driverLayout;
    public final EditText driverName;
    public final TextView driverDob;
    public final TextView electricityBillConsumerNo;
    public final TextView electricityBillConsumerNoOwner;
    public final TextView electricityBuConsumerNo;
    public final TextView electricityBuConsumerNoOwner;
    public final TextView gstNo;
    public final TextView gstNoOwner;
    public final AppCompatImageView ivDelete1;
    public final AppCompatImageView ivDelete2;
    public final TextView licensetxt;
    public final TextView licenceUpload;
    public final TextView licenceView;
    public final TextView licenseNo;
    public final TextView licenseNoOwner;
    public final TextView ownerDob;
    public final AppCompatEditText ownerRsdasNo;
    public final LinearLayout ownerRsdasNoLayout;
    public final TextView pancardNo;
    public final TextView pancardOwner;
    public final TextView pancardUpload;
    public final TextView pancardUploadOwner;
    public final TextView pancardtxt;
    public final TextView pancardView;
    public final TextView photo;
    public final TextView photoOwner;
    public final TextView rcbooktxt;
    public final TextView rcbookUpload;
    public final TextView rcbookView;
    public final EditText weightSlip;
    public final TextView weightsliptxt;
    public final TextView weightslipUpload;
    public final TextView weightslipView;
    /**
     * spinner1 and spinner2 belong to the driver and owner rows, at slots 9 and 16.
     */
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final TextView text;
    public final TextView text2;
    public final TextView text3;
    public final TextView text31;
    public final TextView text4;
    public final TextView truckPhoto;
    public final TextView truckPhotoOwner;
    public final TextView vehicleInsurancetxt;
    public final TextView vehicleInsuranceUpload;
    public final TextView vehicleInsuranceView;
    public final EditText vehicle;
    public final TextView vehicleRcBook;
    public final TextView vehicleRcBookOwner;
    public final TextView video;
    public final TextView videoOwner;
    public final LinearLayout vehicleInsuranceLayout;
    public final LinearLayout goodsInsuranceLayout;
    public final TextView goodsInsurancetxt;
    public final TextView goodsInsuranceUpload;
    public final TextView goodsInsuranceView;
    public final EditText vehicleNumber;
    public final TextView voterIdNo;
    public final TextView voterIdOwner;
    public final TextView voterIdUpload;
    public final TextView voterIdUploadOwner;
    public final TextView voterIdtxt;
    public final TextView voterIdView;
    public final EditText trackerNo;
    public final EditText truckOwnerMobile;
    public final TextView signedContracttxt;
    public final TextView signedContractUpload;
    public final TextView signedContractView;
    public final EditText status;
    /**
     * The only Button in this binding, at slot 97.
     */
    public final Button submit;
    public final TextView tvSubmit1;
    public final TextView tvSubmit2;
    public final TextView tvView1;
    public final TextView tvView2;
    public final LinearLayout llValues;
    public final LinearLayout llPackage;
    public final EditText noofPackage;
    public final LinearLayout llComment;
    public final LinearLayout llGoods;
    public final TextView goodsLocation;
    /**
     * Holds the toolbar's child binding from slot 1, not a view.
     */
    public final ToolbarBinding toolbar;
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them. Bit
     * value 1 marks a toolbar change, and invalidateAll() stores 2.
     */
    private long mDirtyFlags = -1;
    public VehicleRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which is the toolbar.
        super(bindingComponent, root, 1);
        // Each line below casts one slot of this 98-element array. A wrong index or a wrong type
        // throws ClassCastException as soon as the binding is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds);
        // Assignments run in field-name order rather than slot order, so the indices jump around.
        // Each index must match the sViewsWithIds entry for the same id; for example, aadharUpload
        // reads slot 29, which R.id.aadhar_upload fills.
        this.aadharUpload = (TextView) bindings[29];
        this.aadharUploadOwner = (TextView) bindings[30];
        this.aadharView = (TextView) bindings[31];
        this.aadhartxt = (TextView) bindings[28];
        this.adharcardNo = (TextView) bindings[43];
        this.adharcardNoOwner = (TextView) bindings[44];
        this.bankAccountNoDriver = (TextView) bindings[49];
        this.bankAccountNoOwner = (TextView) bindings[50];
        this.bankIfscNoDriver = (TextView) bindings[51];
        this.bankIfscNoOwner = (TextView) bindings[52];
        this.commentUser = (EditText) bindings[96];
        this.desofGoods = (EditText) bindings[89];
        this.driverDob = (TextView) bindings[55];
        this.driverLayout = (LinearLayout) bindings[24];
        this.driverMobile = (EditText) bindings[22];
        this.driverName = (EditText) bindings[21];
        this.driverRsdasNo = (AppCompatEditText) bindings[8];
        this.driverRsdasNoLayout = (LinearLayout) bindings[6];
        this.electricityBillConsumerNo = (TextView) bindings[59];
        this.electricityBillConsumerNoOwner = (TextView) bindings[60];
        this.electricityBuConsumerNo = (TextView) bindings[61];
        this.electricityBuConsumerNoOwner = (TextView) bindings[62];
        this.goodsInsuranceLayout = (LinearLayout) bindings[79];
        this.goodsInsuranceUpload = (TextView) bindings[81];
        this.goodsInsuranceView = (TextView) bindings[82];
        this.goodsInsurancetxt = (TextView) bindings[80];
        this.goodsLocation = (TextView) bindings[87];
        this.gstNo = (TextView) bindings[63];
        this.gstNoOwner = (TextView) bindings[64];
        // infoImage is filled from R.id.info at slot 91, so the field name and the id name differ.
        this.infoImage = (AppCompatImageView) bindings[91];
        this.ivDelete1 = (AppCompatImageView) bindings[12];
        this.ivDelete2 = (AppCompatImageView) bindings[19];
        this.licenceUpload = (TextView) bindings[26];
        this.licenceView = (TextView) bindings[27];
        this.licenseNo = (TextView) bindings[53];
        this.licenseNoOwner = (TextView) bindings[54];
        this.licensetxt = (TextView) bindings[25];
        this.llComment = (LinearLayout) bindings[95];
        this.llGoods = (LinearLayout) bindings[88];
        this.llPackage = (LinearLayout) bindings[93];
        this.llValues = (LinearLayout) bindings[90];
        // Slot 0 is the root itself. Its tag is cleared once mapping has read it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noofPackage = (EditText) bindings[94];
        this.ownerDob = (TextView) bindings[56];
        // ownerRsdasNo reads slot 15, which R.id.ownerRsdasNo1 fills.
        this.ownerRsdasNo = (AppCompatEditText) bindings[15];
        this.ownerRsdasNoLayout = (LinearLayout) bindings[13];
        this.pancardNo = (TextView) bindings[45];
        this.pancardOwner = (TextView) bindings[46];
        this.pancardUpload = (TextView) bindings[33];
        this.pancardUploadOwner = (TextView) bindings[34];
        this.pancardView = (TextView) bindings[35];
        this.pancardtxt = (TextView) bindings[32];
        this.photo = (TextView) bindings[65];
        this.photoOwner = (TextView) bindings[66];
        this.rcbookUpload = (TextView) bindings[41];
        this.rcbookView = (TextView) bindings[42];
        this.rcbooktxt = (TextView) bindings[40];
        this.signedContractUpload = (TextView) bindings[84];
        this.signedContractView = (TextView) bindings[85];
        this.signedContracttxt = (TextView) bindings[83];
        this.spinner1 = (Spinner) bindings[9];
        this.spinner2 = (Spinner) bindings[16];
        this.status = (EditText) bindings[92];
        this.submit = (Button) bindings[97];
        this.text = (TextView) bindings[2];
        this.text2 = (TextView) bindings[4];
        this.text3 = (TextView) bindings[7];
        this.text31 = (TextView) bindings[14];
        this.text4 = (TextView) bindings[20];
        // Slot 1 holds the toolbar's child binding. Registering it as contained links it to this
        // binding before invalidateAll() reaches it.
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.trackerNo = (EditText) bindings[86];
        this.truckOwnerMobile = (EditText) bindings[23];
        this.truckPhoto = (TextView) bindings[69];
        this.truckPhotoOwner = (TextView) bindings[70];
        this.tvSubmit1 = (TextView) bindings[10];
        this.tvSubmit2 = (TextView) bindings[17];
        this.tvView1 = (TextView) bindings[11];
        this.tvView2 = (TextView) bindings[18];
        this.vehicle = (EditText) bindings[3];
        this.vehicleInsuranceLayout = (LinearLayout) bindings[75];
        this.vehicleInsuranceUpload = (TextView) bindings[77];
        this.vehicleInsuranceView = (TextView) bindings[78];
        this.vehicleInsurancetxt = (TextView) bindings[76];
        this.vehicleNumber = (EditText) bindings[5];
        this.vehicleRcBook = (TextView) bindings[57];
        this.vehicleRcBookOwner = (TextView) bindings[58];
        this.video = (TextView) bindings[67];
        this.videoOwner = (TextView) bindings[68];
        // The voterId fields read slots 47 and 48 and slots 36 to 39, all filled by ids spelled
        // voterID.
        this.voterIdNo = (TextView) bindings[47];
        this.voterIdOwner = (TextView) bindings[48];
        this.voterIdUpload = (TextView) bindings[37];
        this.voterIdUploadOwner = (TextView) bindings[38];
        this.voterIdView = (TextView) bindings[39];
        this.voterIdtxt = (TextView) bindings[36];
        this.weightSlip = (EditText) bindings[74];
        this.weightslipUpload = (TextView) bindings[72];
        this.weightslipView = (TextView) bindings[73];
        this.weightsliptxt = (TextView) bindings[71];
        // invalidateAll() calls toolbar.invalidateAll(), so every field, the toolbar above all, must be assigned before
        // this point. Otherwise the call throws a NullPointerException.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks this binding dirty, then asks the toolbar binding to do the same. The write happens
     * under this object's monitor because hasPendingBindings() and executeBindings() read and clear the flags under the same
     * lock.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; if they are clear, pending work in the
            // toolbar still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so setVariable returns false for every id.
        switch (variableId) {
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // ORs in bit value 1 without clearing other bits. For example, if
                        // invalidateAll() left 2, the flags become 3 until the next pass clears
                        // them.
                        mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is observed; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a bit that onChangeToolbar
            // sets after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not consulted; every pass runs the toolbar's pending bindings, whichever
        // bits were set.
        executeBindingsOn(toolbar);
    }


}
