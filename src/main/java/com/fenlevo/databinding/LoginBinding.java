/*
 * Maps a six-view login layout into public fields: a NestedScrollView root at index 0, then the
 * mobile field, password field, login button, register link and forgot-password text at 1 to 5. No
 * variables or observers are declared, so executeBindings only clears mDirtyFlags, which
 * invalidateAll sets to 1 before requesting a rebind.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlevo.R;

public class LoginBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final Button loginButton;
    public final EditText passwordEdit;
    public final TextView forgotPasswordText;
    public final EditText mobileEdit;
    private final NestedScrollView rootScroll;
    /**
     * All ones at first, so a bind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    public final TextView registerLinkText;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.input_mobile, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.btLogin, 3);
        sViewsWithIds.put(R.id.tvregisterLink, 4);
        sViewsWithIds.put(R.id.forgotpass, 5);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] views = mapBindings(bindingComponent, view, 6, includedLayouts, sViewsWithIds);
        this.loginButton = (Button) views[3];
        this.passwordEdit = (EditText) views[2];
        this.forgotPasswordText = (TextView) views[5];
        this.mobileEdit = (EditText) views[1];
        this.rootScroll = (NestedScrollView) views[0];
        // The root is absent from sViewsWithIds, and its tag is reset after mapping.
        this.rootScroll.setTag(null);
        this.registerLinkText = (TextView) views[4];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the bit from invalidateAll, or the initial all-ones value, has not been
        // cleared.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment suffices, because nothing else sets bits in this binding.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
