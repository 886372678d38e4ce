/*
 * Exposes the views of a search form (country and port selectors, a date field, a search button
 * and a label) along with an included toolbar binding. The form binds no values of its own.
 * Invalidation, bind passes and pending checks all pass through to the toolbar, and a change
 * reported by the toolbar marks bit 1 here. All other interaction with the views happens through
 * the public fields.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlevo.R;

public class SearchFormBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText destinationDate;
    public final TextView fromCountry;
    public final Spinner fromPort;
    public final TextView homeLabel;
    private final LinearLayout rootLayout;
    public final Button searchButton;
    public final Spinner toCountry;
    public final ToolbarBinding toolbar;
    public final Spinner toPort;
    private long dirtyFlags = -1;

    static {
        // Nine slots: the root at 0, the toolbar binding at 1 and the id-mapped views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbarr layout is included under the root and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromcountry, 2);
        sViewsWithIds.put(R.id.fromport, 3);
        sViewsWithIds.put(R.id.tocountry, 4);
        sViewsWithIds.put(R.id.toport, 5);
        sViewsWithIds.put(R.id.destinetiondate, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, for the toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.destinationDate = (EditText) bindings[6];
        this.fromCountry = (TextView) bindings[2];
        this.fromPort = (Spinner) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (Button) bindings[7];
        this.toCountry = (Spinner) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar so that its changes arrive in onFieldChange with local id 0.
        setContainedBinding(this.toolbar);
        this.toPort = (Spinner) bindings[5];
        this.homeLabel = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; the toolbar is invalidated as well so it also
            // rebinds.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 marks this form dirty; any other field change from the toolbar returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without any view updates, since the form's own views take no bound
        // values.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This call is the only real work in a pass: it runs the included toolbar's pending
        // bindings.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
