/*
 * Holds a scrolling payment form: a NestedScrollView root, an inner LinearLayout, an included
 * toolbar, and the form's text fields, labels and buttons. Like the other toolbar screens, it
 * passes invalidation, pending checks and execution through to the toolbar. In addition, on a full
 * rebind it fills three EditTexts with stored user details, reading them through the root view's
 * context. Because the constructor ends with invalidateAll, the first pass fills those fields
 * before the form is first shown.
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

public class PaymentBinding extends ViewDataBinding  {

    /**
     * Sized to the 19 slots. The toolbar is included inside the inner LinearLayout at slot 1 and
     * lands at slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(1, new String[] {"toolbarr"}, new int[] {5}, new int[] {R.layout.toolbarr});
        // Slots 6 to 18 are found by layout id. Slots 0 to 4 are missing here because they are
        // found by binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.date, 6);
        viewsWithIds.put(R.id.Products, 7);
        viewsWithIds.put(R.id.Payment, 8);
        viewsWithIds.put(R.id.Tax, 9);
        viewsWithIds.put(R.id.PromotionCode, 10);
        viewsWithIds.put(R.id.btn_accept, 11);
        viewsWithIds.put(R.id.Points, 12);
        viewsWithIds.put(R.id.btn_apply, 13);
        viewsWithIds.put(R.id.txt_accumulatedPoints, 14);
        viewsWithIds.put(R.id.AccumulatedPoints, 15);
        viewsWithIds.put(R.id.TotalRS, 16);
        viewsWithIds.put(R.id.Address, 17);
        viewsWithIds.put(R.id.PayNow, 18);
    }
    // views
    public final TextView accumulatedPoints;
    public final EditText address;
    public final EditText paymentAmount;
    public final EditText productName;
    public final EditText promotionCodeLabel;
    public final Button payNow;
    public final TextView paymentLabel;
    public final EditText points;
    public final TextView productsLabel;
    public final EditText promotionCodeInput;
    public final TextView taxLabel;
    public final TextView totalAmount;
    public final Button acceptButton;
    public final Button applyButton;
    public final TextView date;
    private final NestedScrollView scrollView;
    private final LinearLayout rootLayout;
    public final ToolbarBinding toolbar;
    public final TextView accumulatedPointsLabel;
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public PaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 19 slots is the highest index (18) plus one. Slots 2, 3 and 4 are the three EditTexts
        // that executeBindings fills.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.accumulatedPoints = (TextView) bindings[15];
        this.address = (EditText) bindings[17];
        this.paymentAmount = (EditText) bindings[3];
        // Clearing the tag removes the binding tag that mapBindings used to find this view,
        // leaving the view tag free for other use.
        this.paymentAmount.setTag(null);
        this.productName = (EditText) bindings[4];
        this.productName.setTag(null);
        this.promotionCodeLabel = (EditText) bindings[2];
        this.promotionCodeLabel.setTag(null);
        this.payNow = (Button) bindings[18];
        this.paymentLabel = (TextView) bindings[8];
        this.points = (EditText) bindings[12];
        this.productsLabel = (TextView) bindings[7];
        this.promotionCodeInput = (EditText) bindings[10];
        this.taxLabel = (TextView) bindings[9];
        this.totalAmount = (TextView) bindings[16];
        this.acceptButton = (Button) bindings[11];
        this.applyButton = (Button) bindings[13];
        this.date = (TextView) bindings[6];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        this.accumulatedPointsLabel = (TextView) bindings[14];
        setRootTag(root);
        // This sets bit 0x2, so the three user-detail fields are loaded during the first pass.
        invalidateAll();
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
     * After construction, this is the only call that sets 0x2, so it is the call that reloads the
     * three user fields from stored preferences.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 has no step of its own in executeBindings. It only makes the next
                    // pass happen, and that pass runs the toolbar.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the stored user details are filled in only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                // paymentAmount gets the email id, productName the mobile number and
                // promotionCodeLabel the user name. A toolbar change alone (bit 0x1) never
                // rewrites them. Typed text is only replaced on the next invalidateAll.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmount,
                    com.fenlevo.ui.Extra.UserPrefs.getEmailId(getRoot().getContext()));
                // Each value is read fresh from UserPrefs during the pass. The root view's context
                // is used, so this works without an Activity reference.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.productName,
                    com.fenlevo.ui.Extra.UserPrefs.getUserMobile(getRoot().getContext()));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.promotionCodeLabel,
                    com.fenlevo.ui.Extra.UserPrefs.getUserName(getRoot().getContext()));
        }
        // The toolbar runs after the text fields on every pass, whatever the flags hold.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
