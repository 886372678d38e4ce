/*
 * Binds a trip-request form, which includes a toolbar layout, to a FreeListingItem. Setting the
 * model marks a bit and requests a rebind. executeBindings then copies the model's strings into
 * twelve edit texts, using fallbacks when the model is null, and finally runs the toolbar's own
 * pending bindings. The toolbar is a nested binding: its changes arrive through onFieldChange, and
 * invalidateAll and hasPendingBindings forward to it, so the two bindings are refreshed and
 * reported together.
 */
package com.fenlevo.databinding;

import android.view.View;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.model.FreeListingItem;

public class TripRequestBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        // 20 slots in all. The root layout at index 0 includes the toolbar layout, whose binding
        // lands in slot 13.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        // One include: a layout tag, its slot and its layout resource, given as parallel arrays.
        includes.setIncludes(0, new String[]{"toolbarr"}, new int[]{13}, new int[]{R.layout.toolbarr});
        viewIds = new android.util.SparseIntArray();
        // Slots 14 to 19 hold the category spinner, the three media buttons, submit and skip. They
        // are found by id and get no binding expressions.
        viewIds.put(R.id.category, 14);
        viewIds.put(R.id.choosepic, 15);
        viewIds.put(R.id.choosevideo, 16);
        viewIds.put(R.id.choosaudio, 17);
        viewIds.put(R.id.submit, 18);
        viewIds.put(R.id.skip, 19);
    }
    // views
    public final android.widget.EditText descriptionInput;
    public final android.widget.Spinner categorySpinner;
    public final android.widget.Button chooseAudioButton;
    public final android.widget.Button choosePicButton;
    public final android.widget.Button chooseVideoButton;
    public final android.widget.EditText pickupInput;
    public final android.widget.EditText deliveryInput;
    public final android.widget.EditText dateInput;
    public final android.widget.EditText weightInput;
    public final android.widget.EditText goodsInput;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.EditText truckTypeInput;
    public final android.widget.EditText quantityInput;
    public final android.widget.EditText remarksInput;
    public final android.widget.EditText contactInput;
    public final android.widget.Button skipButton;
    public final android.widget.Button submitButton;
    public final ToolbarBinding toolbar;
    public final android.widget.EditText cityInput;
    public final android.widget.EditText amountInput;
    // variables
    private FreeListingItem tripModel;

    public TripRequestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, index 0, which onFieldChange maps to the
        // toolbar.
        super(bindingComponent, root, 1);
        // Tagged edit texts take slots 0 to 12, the included toolbar takes 13 and the id-mapped
        // views take 14 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includes, viewIds);
        this.descriptionInput = (android.widget.EditText) bindings[10];
        this.descriptionInput.setTag(null);
        this.categorySpinner = (android.widget.Spinner) bindings[14];
        this.chooseAudioButton = (android.widget.Button) bindings[17];
        this.choosePicButton = (android.widget.Button) bindings[15];
        this.chooseVideoButton = (android.widget.Button) bindings[16];
        this.pickupInput = (android.widget.EditText) bindings[3];
        this.pickupInput.setTag(null);
        this.deliveryInput = (android.widget.EditText) bindings[1];
        this.deliveryInput.setTag(null);
        this.dateInput = (android.widget.EditText) bindings[2];
        this.dateInput.setTag(null);
        this.weightInput = (android.widget.EditText) bindings[5];
        this.weightInput.setTag(null);
        this.goodsInput = (android.widget.EditText) bindings[6];
        this.goodsInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.truckTypeInput = (android.widget.EditText) bindings[7];
        this.truckTypeInput.setTag(null);
        this.quantityInput = (android.widget.EditText) bindings[9];
        this.quantityInput.setTag(null);
        this.remarksInput = (android.widget.EditText) bindings[8];
        this.remarksInput.setTag(null);
        this.contactInput = (android.widget.EditText) bindings[4];
        this.contactInput.setTag(null);
        this.skipButton = (android.widget.Button) bindings[19];
        this.submitButton = (android.widget.Button) bindings[18];
        this.toolbar = (ToolbarBinding) bindings[13];
        // Links the included toolbar binding to this one; its pending work is then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.cityInput = (android.widget.EditText) bindings[11];
        this.cityInput.setTag(null);
        this.amountInput = (android.widget.EditText) bindings[12];
        this.amountInput.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit here and on the toolbar, so both are filled on the first pass.
        invalidateAll();
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tripModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int childId) {
        // Local field 0 is the toolbar; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) obj, childId);
        }
        return false;
    }
    /**
     * Only a change of all properties sets 0x1. That bit is not in the 0x6 mask, so a toolbar
     * change rewrites none of this form's fields, and other property ids return false.
     */
    private boolean onToolbarChanged(ToolbarBinding Obj, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is in the 0x6 mask, so all twelve fields are rewritten.
     */
    public void setTripModel(FreeListingItem tripModel) {
        this.tripModel = tripModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 is handled; any other id returns false.
        switch(variableId) {
            case 9 :
                setTripModel((FreeListingItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // triggers another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenlevo.ui.model.FreeListingItem tripModel = this.tripModel;
        java.lang.String tripModelAmount = null;
        java.lang.String tripModelWeight = null;
        java.lang.String tripModelContactNo = null;
        java.lang.String tripModelDeliveryAddress = null;
        java.lang.String tripModelPlacedByCity = null;
        java.lang.String tripModelPickupAddress = null;
        java.lang.String tripModelGoods = null;
        java.lang.String tripModelTruckType = null;
        java.lang.String tripModelDate = null;
        java.lang.String tripModelDescription = null;
        java.lang.String tripModelRemarks = null;
        java.lang.String dateValue = null;
        java.lang.String weightValue = null;
        java.lang.String truckTypeValue = null;
        java.lang.String pickupValue = null;
        java.lang.String cityValue = null;
        java.lang.String contactValue = null;
        java.lang.String remarksValue = null;
        java.lang.String amountValue = null;
        java.lang.String quantityValue = null;
        java.lang.String deliveryValue = null;
        java.lang.String descriptionValue = null;
        java.lang.String goodsValue = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // Only tripModelNotNull picks each branch, so a model whose getters return null still
            // writes null, not the empty string.
            boolean tripModelNotNull = tripModel != null;
            if (tripModelNotNull) {
                // read tripModel.amount
                tripModelAmount = tripModel.getAmount();
                // read tripModel.weight
                tripModelWeight = tripModel.getWeight();
                // read tripModel.contact_no
                tripModelContactNo = tripModel.getContactNo();
                // read tripModel.delivery_address
                tripModelDeliveryAddress = tripModel.getDeliveryAddress();
                // read tripModel.placed_by_city
                tripModelPlacedByCity = tripModel.getPlacedByCity();
                // read tripModel.pickup_address
                tripModelPickupAddress = tripModel.getPickupAddress();
                // read tripModel.goods
                tripModelGoods = tripModel.getGoods();
                // read tripModel.truck_type
                tripModelTruckType = tripModel.getTruckType();
                // read tripModel.date
                tripModelDate = tripModel.getDate();
                // read tripModel.description
                tripModelDescription = tripModel.getDescription();
                // read tripModel.remarks
                tripModelRemarks = tripModel.getRemarks();
            }
            // without a model the weight field falls back to UserPrefs.getEmailId, all others to ""
            weightValue = tripModelNotNull ? tripModelDate : UserPrefs.getEmailId(getRoot().getContext());
            // The context for the weight fallback above comes from the root view.
            contactValue = tripModelNotNull ? tripModelContactNo : "";
            cityValue = tripModelNotNull ? tripModelPlacedByCity : "";
            descriptionValue = tripModelNotNull ? tripModelDescription : "";
            truckTypeValue = tripModelNotNull ? tripModelTruckType : "";
            dateValue = tripModelNotNull ? tripModelDate : "";
            amountValue = tripModelNotNull ? tripModelAmount : "";
            remarksValue = tripModelNotNull ? tripModelRemarks : "";
            pickupValue = tripModelNotNull ? tripModelPickupAddress : "";
            deliveryValue = tripModelNotNull ? tripModelDeliveryAddress : "";
            goodsValue = tripModelNotNull ? tripModelGoods : "";
            quantityValue = tripModelNotNull ? tripModelWeight : "";
        }
        // Same mask as the block above, so the values written are the ones just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, descriptionValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickupInput, pickupValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryInput, deliveryValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, dateValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weightInput, weightValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsInput, goodsValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.truckTypeInput, truckTypeValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, quantityValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarksInput, remarksValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, contactValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, cityValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountValue);
        }
        // Runs outside every mask check, so the toolbar's pending work runs on each pass of this
        // binding even when none of these fields changed.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the one full-rebind
                // bit.
                this.dirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so it is redrawn along with the form.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked after this binding's lock is released, so the lock is not held while the toolbar
        // takes its own; pending work in either binding counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor the toolbar has pending bits.
        return false;
    }
}
