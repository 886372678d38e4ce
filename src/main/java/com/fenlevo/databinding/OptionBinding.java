/*
 * Binds an option layout to a MultiSelectDialog view model: a label that forwards clicks to the
 * dialog, an option text and a RecyclerView. setViewModel, or setVariable with id 6, stores the
 * dialog, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. On either bit,
 * executeBindings points a single reused OptionClickHandler at the current dialog and installs it,
 * or null, as the label's click listener.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.MultiSelectDialog;

public class OptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the label, is found by its binding tag rather than an ID; dataList comes from
        // R.id.data in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option, 2);
        sViewsWithIds.put(R.id.data, 3);
    }

    private MultiSelectDialog viewModel;
    private OptionClickHandler viewModelHandler;
    private long dirtyFlags = -1;
    public final RecyclerView dataList;
    private final RelativeLayout rootLayout;
    public final TextView label;
    public final TextView option;

    public OptionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.dataList = (RecyclerView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.option = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void setViewModel(MultiSelectDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setViewModel((MultiSelectDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when no view model is set, so the label then has its listener removed.
        OptionClickHandler viewModelOnClickAndroidViewViewOnClickListener = null;
        MultiSelectDialog viewModel = this.viewModel;

        // the click handler is only created once a view model has been set
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (viewModelHandler == null) {
                // Created once per binding and reused; each pass only retargets it.
                viewModelHandler = new OptionClickHandler();
            }
            viewModelOnClickAndroidViewViewOnClickListener = viewModelHandler.setViewModel(viewModel);
        }
        // Example: the constructor sets 0x2 with no view model, so the first pass installs a null
        // listener; a later setViewModel(d) sets 0x1, and the next pass attaches the handler
        // targeting d.
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class OptionClickHandler implements android.view.View.OnClickListener {
        private MultiSelectDialog value;

        public OptionClickHandler setViewModel(MultiSelectDialog value) {
            this.value = value;
            // A null result for a null dialog means the caller's setOnClickListener clears the
            // listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Within this binding the handler is attached only after receiving a non-null dialog.
            this.value.onClick(view);
        }
    }
}
