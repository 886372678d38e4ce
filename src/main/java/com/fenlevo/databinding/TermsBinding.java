/*
 * Binds a terms screen, with a document text, a checkbox, a view and a submit text under an
 * included toolbar, and has no variables of its own. The toolbar layout is held as a
 * ToolbarBinding tied to this binding: invalidateAll refreshes both, hasPendingBindings reports
 * pending work in either, and executeBindings zeroes this binding's flags and forwards the pass to
 * the toolbar.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class TermsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root at 0, the toolbarr include inside the root at 1, and the ID-mapped views
        // at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doc, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.termCondiView, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    private long dirtyFlags = -1;
    public final CheckBox checkBox;
    public final TextView docText;
    private final LinearLayout rootLayout;
    public final TextView submit;
    public final View termConditionView;
    public final ToolbarBinding toolbar;

    public TermsBinding(DataBindingComponent bindingComponent, View view) {
        // One local field slot is reserved; onFieldChange handles it as localFieldId 0, the
        // toolbar.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        // Fields and IDs pair by slot: checkBox from R.id.cb, docText from R.id.doc and
        // termConditionView from R.id.termCondiView.
        this.checkBox = (CheckBox) bindings[3];
        this.docText = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submit = (TextView) bindings[5];
        this.termConditionView = (View) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(toolbar);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 marks a toolbar change; bit 0x2 is the full refresh from invalidateAll.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's flags are under its own lock, so this check runs after releasing this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }
}
