/*
 * Holds a comment form, an edit field and a button under a container that includes the toolbarr
 * layout, and binds no values of its own. Its only binding work is forwarding invalidation,
 * pending checks and passes to the included toolbar binding.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenlevo.R;

public class CommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The container at slot 0 includes the toolbarr layout, whose binding is put in slot 1 of
        // the 4-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    public final EditText commentEdit;
    public final Button submitButton;
    public final ToolbarBinding toolbarInclude;
    private final LinearLayout container;
    private long dirtyFlags = -1;

    public CommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves local field id 0, which onFieldChange() treats as the
        // toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentEdit = (EditText) bindings[2];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.toolbarInclude = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the toolbar too, so one requested pass rebinds both.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();

        super.requestRebind();
    }

    /**
     * Pending when this binding has any bit set or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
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
                return onToolBarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 of the toolbar sets bit 0x1 and asks for a rebind; any other id is ignored.
     */
    private boolean onToolBarChanged(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags is the only local work; executeBindingsOn() then runs the toolbar's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
