/*
 * Binds a form of from and to inputs with their labels, a comment input, and two clickable texts
 * whose clicks go to a BookingConfirmDialog. setPresenter sets dirty bit 0x1 and invalidateAll
 * sets 0x2. On either bit, executeBindings retargets one PresenterClickListener and attaches it to
 * the confirm and cancel texts, or removes it when the presenter is null. The inputs and labels
 * are only exposed; nothing here writes to them.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.BookingConfirmDialog;

public class ReportFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the cancel and confirm texts as tagged views at 1 and 2, and
        // the labels and inputs found by id at 3 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to, 3);
        sViewsWithIds.put(R.id.editfrom, 4);
        sViewsWithIds.put(R.id.from, 5);
        sViewsWithIds.put(R.id.editto, 6);
        sViewsWithIds.put(R.id.editcomment, 7);
    }

    // views
    public final TextView confirmText;
    public final TextView cancelText;
    public final EditText commentInput;
    public final EditText fromInput;
    public final EditText toInput;
    public final TextView fromLabel;
    public final TextView toLabel;
    // variables
    private BookingConfirmDialog mPresenter;
    // listeners
    private PresenterClickListener mAndroidViewViewOnClickListener;
    // status bits
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ReportFormBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        // Slot 1 holds the cancel text and slot 2 the confirm text.
        this.cancelText = (TextView) bindings[1];
        this.cancelText.setTag(null);
        this.commentInput = (EditText) bindings[7];
        this.fromInput = (EditText) bindings[4];
        this.toInput = (EditText) bindings[6];
        this.fromLabel = (TextView) bindings[5];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toLabel = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Storing the presenter sets only bit 0x1; the views change on the next pass, which
     * requestRebind schedules.
     */
    public void setPresenter(BookingConfirmDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the single accepted variable id and also the property id setPresenter notifies.
        switch(variableId) {
            case 6 :
                setPresenter((BookingConfirmDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingConfirmDialog presenter = mPresenter;
        PresenterClickListener presenterClickListener = null;

        // Both a presenter change (0x1) and a full invalidation (0x2) fall under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    if (mAndroidViewViewOnClickListener == null) {
                        mAndroidViewViewOnClickListener = new PresenterClickListener();
                    }
                    // A non-null presenter makes setValue return the same listener, which is
                    // reused across passes.
                    presenterClickListener = mAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts share one listener, so BookingConfirmDialog.onClick must branch on the
            // view. A null presenter leaves the listener null, which removes it from both texts.
            this.confirmText.setOnClickListener(presenterClickListener);
            this.cancelText.setOnClickListener(presenterClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Static nested type carrying only the presenter.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private BookingConfirmDialog value;
        public PresenterClickListener setValue(BookingConfirmDialog value) {
            this.value = value;
            // Null in gives null out, which is what lets executeBindings clear the listeners.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the presenter.
            this.value.onClick(view);
        }
    }
}
