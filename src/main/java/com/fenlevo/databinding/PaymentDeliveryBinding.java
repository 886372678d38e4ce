/*
 * Holds typed references to the 53 views of a payment and delivery screen and to a toolbar binding
 * included at its root, without binding any data into those views. The constructor resolves every
 * slot through mapBindings, exposes the views as public final fields for other code to drive, and
 * then calls invalidateAll. Dirty bits are kept in one long guarded by the object lock:
 * invalidateAll sets them, the toolbar observer ORs in bit 0x1, and executeBindings clears them.
 * Each rebind pass only runs the toolbar binding, so all view content comes from code that uses
 * the public fields.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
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

/**
 * Each public field is fixed at construction and points at one view of the inflated layout; the
 * class offers no setters or binding variables.
 */
public class PaymentDeliveryBinding extends ViewDataBinding {

    /**
     * 55 is the total number of slots, 0 to 54, and must equal the count passed to mapBindings;
     * slot 0 is the root layout, which takes the toolbarr layout into slot 1.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(55);
    /**
     * Maps layout ids to slots 2 to 54, one slot per id; slots 0 and 1 are absent because the root
     * is found by tag and the toolbar comes from the include.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // Index 0 names the including parent, the root LinearLayout, and slot 1 receives the
        // toolbarr binding.
        INCLUDES.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loadedTxt, 2);
        VIEW_IDS.put(R.id.boarded, 3);
        VIEW_IDS.put(R.id.lyr_payment, 4);
        VIEW_IDS.put(R.id.txt_option, 5);
        VIEW_IDS.put(R.id.txt_option1, 6);
        VIEW_IDS.put(R.id.extraKms, 7);
        VIEW_IDS.put(R.id.lyr_vendor, 8);
        VIEW_IDS.put(R.id.lyr_amount, 9);
        VIEW_IDS.put(R.id.amount_pay_receive, 10);
        VIEW_IDS.put(R.id.edt_amount, 11);
        VIEW_IDS.put(R.id.extraPayReqCheck, 12);
        VIEW_IDS.put(R.id.btn_submitButtton, 13);
        VIEW_IDS.put(R.id.lyr_customer, 14);
        VIEW_IDS.put(R.id.lyr_amount1, 15);
        VIEW_IDS.put(R.id.edt_amount1, 16);
        VIEW_IDS.put(R.id.extraPayReqCheck1, 17);
        VIEW_IDS.put(R.id.payButton, 18);
        VIEW_IDS.put(R.id.commerical_adjust_accept_layout, 19);
        VIEW_IDS.put(R.id.txt_extraPay, 20);
        VIEW_IDS.put(R.id.commerical_adjust_accept_switch, 21);
        VIEW_IDS.put(R.id.txt_payYesNo, 22);
        VIEW_IDS.put(R.id.balance_payable_txt, 23);
        VIEW_IDS.put(R.id.lyr_delivered, 24);
        VIEW_IDS.put(R.id.DeliveryId, 25);
        VIEW_IDS.put(R.id.tripCompTV, 26);
        VIEW_IDS.put(R.id.switch_layout, 27);
        VIEW_IDS.put(R.id.tripComp, 28);
        VIEW_IDS.put(R.id.yes, 29);
        VIEW_IDS.put(R.id.good_delivery_confirmation_layout, 30);
        VIEW_IDS.put(R.id.good_delivery_confirmation_yes, 31);
        VIEW_IDS.put(R.id.good_delivery_confirmation_switch, 32);
        VIEW_IDS.put(R.id.good_delivery_confirmation_no, 33);
        VIEW_IDS.put(R.id.econtract_layout, 34);
        VIEW_IDS.put(R.id.econtract, 35);
        VIEW_IDS.put(R.id.insurance_accept_layout, 36);
        VIEW_IDS.put(R.id.radio1, 37);
        VIEW_IDS.put(R.id.radio2, 38);
        VIEW_IDS.put(R.id.checkbox, 39);
        VIEW_IDS.put(R.id.lyextraPaymentEscro, 40);
        VIEW_IDS.put(R.id.extraPaymentEscro, 41);
        VIEW_IDS.put(R.id.extraPayReq, 42);
        VIEW_IDS.put(R.id.submitButtton, 43);
        VIEW_IDS.put(R.id.lycanGenerate, 44);
        VIEW_IDS.put(R.id.textView2, 45);
        VIEW_IDS.put(R.id.paidRe, 46);
        VIEW_IDS.put(R.id.canGenerate, 47);
        VIEW_IDS.put(R.id.lyextraPayAccep, 48);
        VIEW_IDS.put(R.id.textView, 49);
        VIEW_IDS.put(R.id.extraPayAccep, 50);
        VIEW_IDS.put(R.id.extraAmouPay, 51);
        VIEW_IDS.put(R.id.paidReExtra, 52);
        VIEW_IDS.put(R.id.feedback, 53);
        VIEW_IDS.put(R.id.generateBill, 54);
    }

    /**
     * Each field is cast from its slot, so a layout whose view at that id has another type fails
     * here with a ClassCastException when the binding is built.
     */
    public final TextView DeliveryId;
    public final TextView amountPayReceive;
    public final TextView balancePayableTxt;
    public final SwitchCompat boarded;
    public final Button btnSubmitButton;
    public final SwitchCompat canGenerate;
    public final CheckBox checkbox;
    public final LinearLayout commericalAdjustAcceptLayout;
    public final SwitchCompat commericalAdjustAcceptSwitch;
    public final TextView econtract;
    public final LinearLayout econtractLayout;
    public final EditText edtAmount;
    public final EditText edtAmount1;
    public final EditText extraAmouPay;
    public final EditText extraKms;
    public final SwitchCompat extraPayAccep;
    public final EditText extraPayReq;
    public final TextView extraPayReqCheck;
    public final TextView extraPayReqCheck1;
    public final SwitchCompat extraPaymentEscro;
    public final TextView feedback;
    public final Button generateBill;
    public final LinearLayout goodDeliveryConfirmationLayout;
    public final TextView goodDeliveryConfirmationNo;
    public final SwitchCompat goodDeliveryConfirmationSwitch;
    public final TextView goodDeliveryConfirmationYes;
    public final LinearLayout insuranceAcceptLayout;
    public final TextView loadedTxt;
    public final LinearLayout lycanGenerate;
    public final LinearLayout lyextraPayAccep;
    public final LinearLayout lyextraPaymentEscro;
    public final LinearLayout lyrAmount;
    public final LinearLayout lyrAmount1;
    public final LinearLayout lyrCustomer;
    public final RelativeLayout lyrDelivered;
    public final LinearLayout lyrPayment;
    public final LinearLayout lyrVendor;
    public final TextView paidRe;
    public final TextView paidReExtra;
    public final Button payButton;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final Button submitButton;
    public final LinearLayout switchLayout;
    public final TextView textView;
    public final TextView textView2;
    public final ToolbarBinding toolbar;
    public final SwitchCompat tripComp;
    public final TextView tripCompTV;
    public final TextView txtExtraPay;
    public final TextView txtOption;
    public final TextView txtOption1;
    public final TextView txtPayYesNo;
    public final TextView yes;
    /**
     * Slot 0, the root of the inflated layout; kept private because no code reads it after
     * construction.
     */
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public PaymentDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the toolbar
        // handler.
        super(bindingComponent, root, 1);
        // Fills a 55-element array in which the index of each view follows VIEW_IDS and INCLUDES;
        // the constructor then reads only from that array.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, INCLUDES, VIEW_IDS);
        this.DeliveryId = (TextView) bindings[25];
        this.amountPayReceive = (TextView) bindings[10];
        this.balancePayableTxt = (TextView) bindings[23];
        this.boarded = (SwitchCompat) bindings[3];
        this.btnSubmitButton = (Button) bindings[13];
        this.canGenerate = (SwitchCompat) bindings[47];
        this.checkbox = (CheckBox) bindings[39];
        this.commericalAdjustAcceptLayout = (LinearLayout) bindings[19];
        this.commericalAdjustAcceptSwitch = (SwitchCompat) bindings[21];
        this.econtract = (TextView) bindings[35];
        this.econtractLayout = (LinearLayout) bindings[34];
        this.edtAmount = (EditText) bindings[11];
        this.edtAmount1 = (EditText) bindings[16];
        this.extraAmouPay = (EditText) bindings[51];
        this.extraKms = (EditText) bindings[7];
        this.extraPayAccep = (SwitchCompat) bindings[50];
        this.extraPayReq = (EditText) bindings[42];
        this.extraPayReqCheck = (TextView) bindings[12];
        this.extraPayReqCheck1 = (TextView) bindings[17];
        this.extraPaymentEscro = (SwitchCompat) bindings[41];
        this.feedback = (TextView) bindings[53];
        this.generateBill = (Button) bindings[54];
        this.goodDeliveryConfirmationLayout = (LinearLayout) bindings[30];
        this.goodDeliveryConfirmationNo = (TextView) bindings[33];
        this.goodDeliveryConfirmationSwitch = (SwitchCompat) bindings[32];
        this.goodDeliveryConfirmationYes = (TextView) bindings[31];
        this.insuranceAcceptLayout = (LinearLayout) bindings[36];
        this.loadedTxt = (TextView) bindings[2];
        this.lycanGenerate = (LinearLayout) bindings[44];
        this.lyextraPayAccep = (LinearLayout) bindings[48];
        this.lyextraPaymentEscro = (LinearLayout) bindings[40];
        this.lyrAmount = (LinearLayout) bindings[9];
        this.lyrAmount1 = (LinearLayout) bindings[15];
        this.lyrCustomer = (LinearLayout) bindings[14];
        this.lyrDelivered = (RelativeLayout) bindings[24];
        this.lyrPayment = (LinearLayout) bindings[4];
        this.lyrVendor = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was located by tag, so its tag is cleared once resolved; id-mapped views are
        // left as they are.
        this.rootLayout.setTag(null);
        this.paidRe = (TextView) bindings[46];
        this.paidReExtra = (TextView) bindings[52];
        this.payButton = (Button) bindings[18];
        this.radio1 = (RadioButton) bindings[37];
        this.radio2 = (RadioButton) bindings[38];
        this.submitButton = (Button) bindings[43];
        this.switchLayout = (LinearLayout) bindings[27];
        this.textView = (TextView) bindings[49];
        this.textView2 = (TextView) bindings[45];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Attaches the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.tripComp = (SwitchCompat) bindings[28];
        this.tripCompTV = (TextView) bindings[26];
        this.txtExtraPay = (TextView) bindings[20];
        this.txtOption = (TextView) bindings[5];
        this.txtOption1 = (TextView) bindings[6];
        this.txtPayYesNo = (TextView) bindings[22];
        this.yes = (TextView) bindings[29];
        setRootTag(root);
        // Requests the first bind, which here amounts to binding the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it, so any pending 0x1 bit is dropped.
            dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then the toolbar is asked, so a dirty
            // toolbar alone still reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar registered by the constructor; any other id returns
                // false.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbarr, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the toolbar dirty; other field ids set no bit and return false.
            case 0:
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
            // Snapshot and clear happen in one locked step, so a flag set by another thread after
            // this point is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No dirty bit is tested, so every pass, whatever the flags held, runs only the toolbar
        // binding.
        executeBindingsOn(this.toolbar);
    }
}
