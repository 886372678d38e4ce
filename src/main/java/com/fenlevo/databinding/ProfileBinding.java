/*
 * Holds a scrolling profile form: a NestedScrollView, an inner LinearLayout, an included toolbar,
 * a title Spinner, EditTexts for the contact and address fields, two TextViews and a continue
 * button. It binds no variables and sets no content, so filling and reading the fields is left to
 * callers through the public fields. Invalidation, pending checks and each executeBindings pass
 * are passed through to the included toolbar, and whole-object changes from the toolbar set bit
 * 0x1.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;

public class ProfileBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the 15 slots. The toolbar is included inside the inner LinearLayout at slot 1
        // and lands at slot 2.
        includes.setIncludes(1, new String[] {"toolbarr"}, new int[] {2}, new int[] {R.layout.toolbarr});
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are found by layout id. Slots 0 and 1 (the two containers) are found by
        // tags.
        viewsWithIds.put(R.id.emailid, 3);
        viewsWithIds.put(R.id.spintitle, 4);
        viewsWithIds.put(R.id.firstname, 5);
        viewsWithIds.put(R.id.lastname, 6);
        viewsWithIds.put(R.id.dob, 7);
        viewsWithIds.put(R.id.landlineno, 8);
        viewsWithIds.put(R.id.company, 9);
        viewsWithIds.put(R.id.address, 10);
        viewsWithIds.put(R.id.zip, 11);
        viewsWithIds.put(R.id.city, 12);
        viewsWithIds.put(R.id.mobile, 13);
        viewsWithIds.put(R.id.continuepay, 14);
    }
    // views
    public final EditText address;
    public final EditText city;
    public final EditText company;
    public final Button continuePayButton;
    public final TextView dobLabel;
    public final EditText email;
    public final EditText firstName;
    public final TextView landlineLabel;
    public final EditText lastName;
    private final NestedScrollView scrollView;
    private final LinearLayout rootLayout;
    public final EditText mobile;
    public final Spinner title;
    public final ToolbarBinding toolbar;
    public final EditText zip;
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public ProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 15 slots is the highest index (14) plus one. Any layout change must keep this count, the
        // id map and the casts in agreement.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.address = (EditText) bindings[10];
        this.city = (EditText) bindings[12];
        this.company = (EditText) bindings[9];
        this.continuePayButton = (Button) bindings[14];
        this.dobLabel = (TextView) bindings[7];
        this.email = (EditText) bindings[3];
        this.firstName = (EditText) bindings[5];
        this.landlineLabel = (TextView) bindings[8];
        this.lastName = (EditText) bindings[6];
        this.scrollView = (NestedScrollView) bindings[0];
        // Only the two tag-mapped containers have their tags cleared.
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mobile = (EditText) bindings[13];
        this.title = (Spinner) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.zip = (EditText) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending while the toolbar still has work, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty before this binding schedules its pass, so one pass covers
        // both.
        toolbar.invalidateAll();
        requestRebind();
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a whole-object change, is acted on. Any other id returns false and does
        // not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
        // The flags are taken and cleared, but nothing here depends on them. Every pass runs only
        // the toolbar's bindings.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
