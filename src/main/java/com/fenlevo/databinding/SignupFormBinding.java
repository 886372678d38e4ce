/*
 * Binds a sign-up form inside a NestedScrollView: three EditText inputs for name, mobile and
 * email, a sign-up button and a login link text. No values are bound, so reading input and wiring
 * clicks is done through the public fields. The dirty-flag cycle here only clears the flag that
 * invalidateAll sets at construction.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlevo.R;

public class SignupFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Five ids map to slots 1 to 5 and the root is slot 0, so mapBindings receives 6.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 1);
        sViewsWithIds.put(R.id.input_mobile, 2);
        sViewsWithIds.put(R.id.input_email, 3);
        sViewsWithIds.put(R.id.btn_signup, 4);
        sViewsWithIds.put(R.id.loginlink, 5);
    }
    
    // views
    public final Button signupButton;
    public final EditText emailInput;
    public final EditText mobileInput;
    public final EditText nameInput;
    public final TextView loginLink;
    /**
     * Private, unlike the inputs: the scroll view root is reachable only through getRoot.
     */
    private final NestedScrollView root;
    
    private long mDirtyFlags = -1L;
    public SignupFormBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds);
        // signupButton is btn_signup at slot 4 and loginLink is loginlink at slot 5. Each cast
        // must match the view type in the layout, or construction fails with ClassCastException.
        this.signupButton = (Button) bindings[4];
        this.emailInput = (EditText) bindings[3];
        this.mobileInput = (EditText) bindings[2];
        this.nameInput = (EditText) bindings[1];
        this.loginLink = (TextView) bindings[5];
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the one flag and requests a rebind; the pass that follows only clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
