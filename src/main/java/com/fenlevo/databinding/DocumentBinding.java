/*
 * Binds a document-capture screen whose layout includes a toolbar layout, and exposes its image,
 * button and five file text views as public fields. The toolbar is held as its own ToolbarBinding
 * and tied to this one: invalidateAll invalidates both, hasPendingBindings reports pending work in
 * either, and executeBindings forwards the pass to the toolbar. No variables are accepted, so the
 * only binding work is the toolbar's.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class DocumentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: root at 0, the included toolbar at 1 and the ID-mapped views at 2 to 12.
        // setIncludes(0, ...) records that the view in slot 0 contains the toolbarr include, whose
        // binding mapBindings places in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestLayout, 2);
        sViewsWithIds.put(R.id.CamraImage, 3);
        sViewsWithIds.put(R.id.captureImage, 4);
        sViewsWithIds.put(R.id.submit11, 5);
        sViewsWithIds.put(R.id.img_showImage, 6);
        sViewsWithIds.put(R.id.txt_file1, 7);
        sViewsWithIds.put(R.id.txt_file2, 8);
        sViewsWithIds.put(R.id.txt_file3, 9);
        sViewsWithIds.put(R.id.txt_file4, 10);
        sViewsWithIds.put(R.id.txt_file5, 11);
        sViewsWithIds.put(R.id.docNote, 12);
    }

    private long dirtyFlags = -1;
    public final AppCompatImageView cameraImage;
    public final Button captureImage;
    public final TextView docNote;
    public final AppCompatImageView imgShowImage;
    private final RelativeLayout rootLayout;
    public final NestedScrollView nestLayout;
    public final Button submit;
    public final ToolbarBinding toolbar;
    public final TextView txtFile1;
    public final TextView txtFile2;
    public final TextView txtFile3;
    public final TextView txtFile4;
    public final TextView txtFile5;

    public DocumentBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one local field slot, which onFieldChange treats as the toolbar
        // (localFieldId 0).
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.cameraImage = (AppCompatImageView) bindings[3];
        this.captureImage = (Button) bindings[4];
        this.docNote = (TextView) bindings[12];
        this.imgShowImage = (AppCompatImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestLayout = (NestedScrollView) bindings[2];
        this.submit = (Button) bindings[5];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers this binding as the toolbar's container, so a rebind the toolbar requests is
        // routed through this binding's pass.
        setContainedBinding(toolbar);
        this.txtFile1 = (TextView) bindings[7];
        this.txtFile2 = (TextView) bindings[8];
        this.txtFile3 = (TextView) bindings[9];
        this.txtFile4 = (TextView) bindings[10];
        this.txtFile5 = (TextView) bindings[11];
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
                // Returning true tells the base class the change needs a rebind.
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
        // The flags are read and zeroed under the lock so hasPendingBindings turns false; no view
        // here depends on them, so the pass goes straight to the toolbar.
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
        // Checked outside the lock, because the toolbar guards its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, since the full refresh covers it.
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar before requestRebind means the forwarded
        // executeBindingsOn(toolbar) finds work to do in the same pass.
        toolbar.invalidateAll();

        requestRebind();
    }
}
