/*
 * Holds typed references to the views of an inflated form-like layout, made of switches, edit
 * fields, buttons and nested layouts, and passes rebinding work on to an included toolbar binding.
 * The constructor asks mapBindings for 51 slots: the root at 0, the toolbar binding at 1, and
 * slots 2 to 50 from viewsWithIds. It casts each slot into a public field, then calls
 * invalidateAll, which needs toolbar already assigned. State is a single long, dirtyFlags, read
 * and written under this object's monitor. The constructor and invalidateAll set it,
 * onToolbarChanged ORs in 0x1, and executeBindings clears it before running the toolbar's
 * bindings. setVariable accepts nothing, so no field values are pushed from here; callers use the
 * fields directly.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class DeliveryPaymentBinding extends ViewDataBinding {
    /**
     * Sized 51, one entry per slot of the bindings array; only slot 0 carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(51);
    /**
     * View id to slot index for every view that gets a field, except the root and the toolbar. For
     * example, R.id.edt_amount maps to 11 and R.id.generateBill to 50.
     */
    private static final SparseIntArray viewsWithIds;
    public final TextView deliveryId;
    public final TextView amountPayReceive;
    public final SwitchCompat boarded;
    public final Button btnSubmit;
    public final SwitchCompat canGenerate;
    public final CheckBox checkbox;
    public final SwitchCompat commercialAdjustAcceptSwitch;
    public final TextView econtract;
    public final EditText editAmount;
    public final EditText editAmount1;
    public final EditText extraKms;
    public final SwitchCompat extraPayAccept;
    public final EditText extraPayReq;
    public final TextView extraPayReqCheck;
    public final TextView extraPayReqCheck1;
    public final SwitchCompat extraPaymentEscrow;
    public final TextView feedback;
    public final Button generateBill;
    public final LinearLayout goodDeliveryConfirmationLayout;
    public final TextView goodDeliveryConfirmationNo;
    public final SwitchCompat goodDeliveryConfirmationSwitch;
    public final TextView goodDeliveryConfirmationYes;
    public final LinearLayout insuranceAcceptLayout;
    public final LinearLayout fileLayout;
    public final TextView loadedText;
    public final LinearLayout canGenerateLayout;
    public final LinearLayout extraPayAcceptLayout;
    public final LinearLayout extraPaymentEscrowLayout;
    public final LinearLayout amountLayout;
    public final LinearLayout amountLayout1;
    public final LinearLayout customerLayout;
    public final RelativeLayout deliveredLayout;
    public final LinearLayout paymentLayout;
    public final LinearLayout vendorLayout;
    public final TextView paidReText;
    public final Button payButton;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final Button submitButton;
    public final LinearLayout switchLayout;
    public final TextView textView;
    public final TextView textView2;
    /**
     * Binding of the included toolbar layout; executeBindings and hasPendingBindings both delegate
     * to it.
     */
    public final ToolbarBinding toolbar;
    public final SwitchCompat tripComp;
    public final TextView tripCompText;
    public final TextView extraPayText;
    public final TextView optionText;
    public final TextView optionText1;
    public final TextView payYesNoText;
    public final TextView yes;
    /**
     * Slot 0, the outermost view; private because callers reach the views through the public
     * fields.
     */
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set until invalidateAll, the constructor's last step, replaces it with
     * 0x2. Bit 0x1 is set when the toolbar reports field id 0.
     */
    private long dirtyFlags = -1;

    static {
        // Slot 0 holds one include, tagged toolbarr, whose binding goes to slot 1 and is inflated
        // from R.layout.toolbarr.
        includes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadedTxt, 2);
        viewsWithIds.put(R.id.boarded, 3);
        viewsWithIds.put(R.id.lyr_payment, 4);
        viewsWithIds.put(R.id.txt_option, 5);
        viewsWithIds.put(R.id.txt_option1, 6);
        viewsWithIds.put(R.id.extraKms, 7);
        viewsWithIds.put(R.id.lyr_vendor, 8);
        viewsWithIds.put(R.id.lyr_amount, 9);
        viewsWithIds.put(R.id.amount_pay_receive, 10);
        viewsWithIds.put(R.id.edt_amount, 11);
        viewsWithIds.put(R.id.extraPayReqCheck, 12);
        viewsWithIds.put(R.id.btn_submitButtton, 13);
        viewsWithIds.put(R.id.lyr_customer, 14);
        viewsWithIds.put(R.id.lyr_amount1, 15);
        viewsWithIds.put(R.id.edt_amount1, 16);
        viewsWithIds.put(R.id.extraPayReqCheck1, 17);
        viewsWithIds.put(R.id.payButton, 18);
        viewsWithIds.put(R.id.txt_extraPay, 19);
        viewsWithIds.put(R.id.commerical_adjust_accept_switch, 20);
        viewsWithIds.put(R.id.txt_payYesNo, 21);
        viewsWithIds.put(R.id.lyr_delivered, 22);
        viewsWithIds.put(R.id.DeliveryId, 23);
        viewsWithIds.put(R.id.tripCompTV, 24);
        viewsWithIds.put(R.id.switch_layout, 25);
        viewsWithIds.put(R.id.tripComp, 26);
        viewsWithIds.put(R.id.yes, 27);
        viewsWithIds.put(R.id.good_delivery_confirmation_layout, 28);
        viewsWithIds.put(R.id.good_delivery_confirmation_yes, 29);
        viewsWithIds.put(R.id.good_delivery_confirmation_switch, 30);
        viewsWithIds.put(R.id.good_delivery_confirmation_no, 31);
        viewsWithIds.put(R.id.ll_file, 32);
        viewsWithIds.put(R.id.econtract, 33);
        viewsWithIds.put(R.id.insurance_accept_layout, 34);
        viewsWithIds.put(R.id.radio1, 35);
        viewsWithIds.put(R.id.radio2, 36);
        viewsWithIds.put(R.id.checkbox, 37);
        viewsWithIds.put(R.id.lyextraPaymentEscro, 38);
        viewsWithIds.put(R.id.extraPaymentEscro, 39);
        viewsWithIds.put(R.id.extraPayReq, 40);
        viewsWithIds.put(R.id.submitButtton, 41);
        viewsWithIds.put(R.id.lycanGenerate, 42);
        viewsWithIds.put(R.id.textView2, 43);
        viewsWithIds.put(R.id.paidRe, 44);
        viewsWithIds.put(R.id.canGenerate, 45);
        viewsWithIds.put(R.id.lyextraPayAccep, 46);
        viewsWithIds.put(R.id.textView, 47);
        viewsWithIds.put(R.id.extraPayAccep, 48);
        viewsWithIds.put(R.id.feedback, 49);
        viewsWithIds.put(R.id.generateBill, 50);
    }

    public DeliveryPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns 51 slots indexed as described above. For example, bindings[11] is the view with
        // id R.id.edt_amount and becomes editAmount, and bindings[1] is the toolbar binding, not a
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 51, includes, viewsWithIds);
        this.deliveryId = (TextView) bindings[23];
        this.amountPayReceive = (TextView) bindings[10];
        // Each cast must match the view type the layout declares at that id. A SwitchCompat slot
        // that held a plain Switch, for instance, would throw a ClassCastException here.
        this.boarded = (SwitchCompat) bindings[3];
        this.btnSubmit = (Button) bindings[13];
        this.canGenerate = (SwitchCompat) bindings[45];
        this.checkbox = (CheckBox) bindings[37];
        this.commercialAdjustAcceptSwitch = (SwitchCompat) bindings[20];
        this.econtract = (TextView) bindings[33];
        this.editAmount = (EditText) bindings[11];
        this.editAmount1 = (EditText) bindings[16];
        this.extraKms = (EditText) bindings[7];
        this.extraPayAccept = (SwitchCompat) bindings[48];
        this.extraPayReq = (EditText) bindings[40];
        this.extraPayReqCheck = (TextView) bindings[12];
        this.extraPayReqCheck1 = (TextView) bindings[17];
        this.extraPaymentEscrow = (SwitchCompat) bindings[39];
        this.feedback = (TextView) bindings[49];
        this.generateBill = (Button) bindings[50];
        this.goodDeliveryConfirmationLayout = (LinearLayout) bindings[28];
        this.goodDeliveryConfirmationNo = (TextView) bindings[31];
        this.goodDeliveryConfirmationSwitch = (SwitchCompat) bindings[30];
        this.goodDeliveryConfirmationYes = (TextView) bindings[29];
        this.insuranceAcceptLayout = (LinearLayout) bindings[34];
        // fileLayout, the canGenerate, extraPay and amount layouts, and the lyr_ slots are
        // containers; their children that have ids are captured in their own slots.
        this.fileLayout = (LinearLayout) bindings[32];
        this.loadedText = (TextView) bindings[2];
        this.canGenerateLayout = (LinearLayout) bindings[42];
        this.extraPayAcceptLayout = (LinearLayout) bindings[46];
        this.extraPaymentEscrowLayout = (LinearLayout) bindings[38];
        this.amountLayout = (LinearLayout) bindings[9];
        this.amountLayout1 = (LinearLayout) bindings[15];
        this.customerLayout = (LinearLayout) bindings[14];
        this.deliveredLayout = (RelativeLayout) bindings[22];
        this.paymentLayout = (LinearLayout) bindings[4];
        this.vendorLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after capture; setRootTag(root) later records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.paidReText = (TextView) bindings[44];
        this.payButton = (Button) bindings[18];
        this.radio1 = (RadioButton) bindings[35];
        this.radio2 = (RadioButton) bindings[36];
        this.submitButton = (Button) bindings[41];
        this.switchLayout = (LinearLayout) bindings[25];
        this.textView = (TextView) bindings[47];
        this.textView2 = (TextView) bindings[43];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar binding a child of this binding.
        setContainedBinding(this.toolbar);
        this.tripComp = (SwitchCompat) bindings[26];
        this.tripCompText = (TextView) bindings[24];
        this.extraPayText = (TextView) bindings[19];
        this.optionText = (TextView) bindings[5];
        this.optionText1 = (TextView) bindings[6];
        this.payYesNoText = (TextView) bindings[21];
        this.yes = (TextView) bindings[27];
        setRootTag(root);
        // Runs last, because invalidateAll calls toolbar.invalidateAll() and needs every field,
        // above all toolbar, already set.
        invalidateAll();
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true, which reports that a rebind is needed. Any
     * other id changes nothing and returns false.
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
     * Schedules a full refresh of this binding and its toolbar.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops a pending 0x1, and the toolbar is refreshed before requestRebind() runs.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
