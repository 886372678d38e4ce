/*
 * Exposes the views of a code-verification screen (an icon, two headings, a code input and two
 * buttons) for other code to use directly. It binds no variables and sets no values: the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears, so hasPendingBindings
 * reports true only until the first pass has run.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class OtpVerifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView headText;
    public final AppCompatImageView lockIcon;
    public final Button regenerateButton;
    public final TextView secondHeadText;
    public final EditText smsCode;
    public final Button verifyButton;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Every view except the root is located by id, in slots 1 to 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock, 1);
        sViewsWithIds.put(R.id.headtxt, 2);
        sViewsWithIds.put(R.id.secondheadtext, 3);
        sViewsWithIds.put(R.id.smscode, 4);
        sViewsWithIds.put(R.id.verify, 5);
        sViewsWithIds.put(R.id.regenerateotp, 6);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root LinearLayout at 0 and the six id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headText = (TextView) bindings[2];
        this.lockIcon = (AppCompatImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.regenerateButton = (Button) bindings[6];
        this.secondHeadText = (TextView) bindings[3];
        this.smsCode = (EditText) bindings[4];
        this.verifyButton = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind pass does, because no view takes a bound value.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
