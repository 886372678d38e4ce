/*
 * Wires the two buttons of an e-mail entry layout to a ForgotPasswordDialog. setListener, or
 * setVariable with id 6, stores the dialog and marks bit 0x1. executeBindings then wraps the
 * dialog in a single reusable MailIdClickListener and installs it on both buttons, so each click
 * is forwarded to the dialog's onClick with the pressed view. The input field and inner layout are
 * only exposed for callers to read.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.ForgotPasswordDialog;

public class MailIdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ForgotPasswordDialog listener;
    public final Button primaryButton;
    public final android.widget.EditText mailIdInput;
    /**
     * Created for the first non-null dialog and kept afterwards; a later bind only swaps the
     * dialog it forwards to.
     */
    private MailIdClickListener clickListener;
    private final RelativeLayout rootLayout;
    public final LinearLayout innerLayout;
    public final Button secondaryButton;
    private long dirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout1, 3);
        sViewsWithIds.put(R.id.mailid, 4);
    }

    public MailIdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Five slots are mapped. Slots 0 to 2 come from tagged views, while relativeLayout1 and
        // mailid are placed in slots 3 and 4 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        primaryButton = (Button) bindings[2];
        primaryButton.setTag(null);
        secondaryButton = (Button) bindings[1];
        secondaryButton.setTag(null);
        mailIdInput = (EditText) bindings[4];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        innerLayout = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit. executeBindings tests 0x3, so both this bit and
            // setListener's bit 1 cause the click listeners to be reapplied.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setListener(ForgotPasswordDialog listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setListener((ForgotPasswordDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets a fresh bit and schedules another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MailIdBinding.MailIdClickListener listenerEventClick = null;
        ForgotPasswordDialog listener = this.listener;
        // With a null dialog, listenerEventClick stays null, so both buttons have their click
        // listener cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                if (this.clickListener == null) {
                    this.clickListener = new MailIdBinding.MailIdClickListener();
                }
                listenerEventClick = this.clickListener.bind(listener);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(listenerEventClick);
            this.secondaryButton.setOnClickListener(listenerEventClick);
        }
    }

    public static class MailIdClickListener implements View.OnClickListener {
        private ForgotPasswordDialog listener;

        /**
         * Returns itself so the result can go straight into setOnClickListener; given null, it
         * returns null so the caller clears the listener.
         */
        public MailIdClickListener bind(ForgotPasswordDialog listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }


}
