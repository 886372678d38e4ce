/*
 * Binds a payment form to a FreightInfo model and a FreightDialog click handler. Setting either
 * one marks a dirty bit and requests a rebind. executeBindings then copies four strings from the
 * model into edit texts, putting "NA" in place of a missing truck number, and wraps the handler in
 * a reused ClickForwarder that it attaches to two views. The model and the handler are refreshed
 * through separate bits, and a full invalidate refreshes both.
 */
package com.fenlevo.databinding;

import android.view.View;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.FreightDialog;
import com.fenlevo.ui.model.FreightInfo;

public class ExtraPaymentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 7 to 12 are views found by resource id and keep their tags; slots 0 to 6 come from
        // binding tags and are cleared with setTag(null) in the constructor.
        viewIds.put(R.id.activity_extra_payment_request_trip, 7);
        viewIds.put(R.id.Title, 8);
        viewIds.put(R.id.actualWeightLay, 9);
        viewIds.put(R.id.truckNumber, 10);
        viewIds.put(R.id.TruckNo, 11);
        viewIds.put(R.id.advance, 12);
    }
    // views
    public final android.widget.EditText weightInput;
    public final android.widget.EditText amountInput;
    public final android.widget.TextView titleText;
    public final android.widget.EditText advanceInput;
    public final android.widget.EditText truckNoInput;
    public final android.widget.TextView truckNoText;
    public final android.widget.LinearLayout weightLayout;
    public final android.widget.EditText remarksInput;
    public final android.widget.LinearLayout advanceLayout;
    public final android.widget.EditText advanceText;
    private final android.support.v4.widget.NestedScrollView scrollContainer;
    public final android.widget.EditText truckNumberInput;
    public final android.widget.TextView truckNumberText;
    // variables
    private ClickForwarder clickForwarder;
    /**
     * A null model is allowed: every read stays null, so three text views get null and the
     * truck-number text gets "NA".
     */
    private FreightInfo paymentModel;
    /**
     * Only used to build the click listener; the texts do not depend on it.
     */
    private FreightDialog clickHandler;

    public ExtraPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots, one per index from 0 up to the highest mapped index, 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIds);
        this.weightInput = (android.widget.EditText) bindings[4];
        this.weightInput.setTag(null);
        this.amountInput = (android.widget.EditText) bindings[1];
        this.amountInput.setTag(null);
        this.titleText = (android.widget.TextView) bindings[8];
        this.advanceInput = (android.widget.EditText) bindings[3];
        this.advanceInput.setTag(null);
        this.truckNoInput = (android.widget.EditText) bindings[11];
        this.truckNoText = (android.widget.TextView) bindings[6];
        this.truckNoText.setTag(null);
        this.weightLayout = (android.widget.LinearLayout) bindings[7];
        this.remarksInput = (android.widget.EditText) bindings[2];
        this.remarksInput.setTag(null);
        this.advanceLayout = (android.widget.LinearLayout) bindings[9];
        this.advanceText = (android.widget.EditText) bindings[12];
        this.scrollContainer = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.truckNumberInput = (android.widget.EditText) bindings[5];
        this.truckNumberInput.setTag(null);
        this.truckNumberText = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets only 0x4, which sits in both masks 0x5 and 0x6, so the first pass fills the texts
        // and attaches the listeners.
        invalidateAll();
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites this with 0x4.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): truckNo == null ? "NA" : truckNo, false branch
        flag 4 (0x10L): truckNo == null ? "NA" : truckNo, true branch
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int childId) {
        // No observed fields exist, so no change is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x1 is in the 0x5 mask, so all four texts are rewritten and the handler's listeners are
     * left alone.
     */
    public void setPaymentModel(FreightInfo paymentModel) {
        this.paymentModel = paymentModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the 0x6 mask, so only the two click listeners are replaced.
     */
    public void setClickHandler(FreightDialog clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only the two variable ids; any other id returns false.
        switch(variableId) {
            case 9 :
                setPaymentModel((FreightInfo) variable);
                return true;
            case 6 :
                setClickHandler((FreightDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a setter that runs during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenlevo.ui.model.FreightInfo paymentModel = this.paymentModel;
        com.fenlevo.ui.dialogs.FreightDialog clickHandler = this.clickHandler;
        java.lang.String amount = null;
        java.lang.String totalFreight = null;
        java.lang.String balanceAmount = null;
        java.lang.String truckNo = null;
        java.lang.String truckNoOrNa = null;
        ClickForwarder clickHandlerOnClick = null;
        boolean truckNoNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (paymentModel != null) {
                // read paymentModel.truck_no
                truckNo = paymentModel.getTruckNo();
                // read paymentModel.actual_weight
                amount = paymentModel.getWeight();
                // read paymentModel.total_freight_amount
                totalFreight = paymentModel.getTotalFreight();
                // read paymentModel.balance_amount
                balanceAmount = paymentModel.getBalance();
            }


            // read truckNo == null
            truckNoNull = truckNo == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(truckNoNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // With a null handler, clickHandlerOnClick stays null and the listeners below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            // The forwarder is created on the first pass that has a handler and is reused
            // afterwards. setValue returns it for a non-null handler, so the same instance stays
            // attached with only its target updated.
            if(clickHandler != null) {
                // read clickHandler::onClick
                clickHandlerOnClick = (((clickForwarder == null) ? (clickForwarder = new ClickForwarder()) : clickForwarder).setValue(clickHandler));
            }
        }
        // For example, truck number "T123" is shown as is, while a null truck number, or a null
        // model, gives "NA".
        if ((dirtyFlags & 0x5L) != 0) {
            // read (truckNo == null) ? ("NA") : (truckNo)
            truckNoOrNa = truckNoNull ? "NA" : truckNo;
        }
        // The same mask as the read block above, so the texts written are always the ones just
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightInput, balanceAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advanceInput, totalFreight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, truckNoOrNa);
        }
        // Both views share one listener instance, so a click on either reaches the same
        // FreightDialog.onClick.
        if ((dirtyFlags & 0x6L) != 0) {
            this.truckNoText.setOnClickListener(clickHandlerOnClick);
            this.truckNumberInput.setOnClickListener(clickHandlerOnClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so one pass with 0x4 refreshes texts and listeners
                // alike.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // forwards clicks to the bound FreightDialog
    public static class ClickForwarder implements android.view.View.OnClickListener{
        /**
         * The forwarder keeps only the latest handler given to setValue.
         */
        private FreightDialog value;
        public ClickForwarder setValue(FreightDialog value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null handler, so value is set
            // whenever this forwarder is attached.
            this.value.onClick(arg0); 
        }
    }
}
