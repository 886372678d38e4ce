/*
 * Binds a scrollable pop-up whose close, ok and cancel texts all send clicks to one
 * DescriptionDialogFragment. setModel stores the fragment, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets 0x2. When either bit is set, executeBindings points a reused
 * ModelClickListener at the current model and attaches it to the three texts, or detaches it when
 * the model is null. The title, description and layout views are found by id and only exposed.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.DescriptionDialogFragment;

public class PopUpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the three clickable texts as tagged views at 1 to 3, and five
        // views found by id at 4 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tittle, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.lay2, 6);
        sViewsWithIds.put(R.id.lyr_popUpScreen, 7);
        sViewsWithIds.put(R.id.descdialog, 8);
    }

    // views
    public final TextView description;
    public final TextView descriptionDialog;
    public final TextView title;
    public final LinearLayout layout2;
    public final LinearLayout popUpLayout;
    public final TextView okButton;
    public final TextView cancelButton;
    public final TextView closeButton;
    // variables
    private DescriptionDialogFragment mModel;
    // listeners
    private ModelClickListener mModelOnClickAndroidViewViewOnClickListener;
    // status bits
    private long mDirtyFlags = -1;
    private final ScrollView scrollRoot;

    public PopUpBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[5];
        this.descriptionDialog = (TextView) bindings[8];
        this.title = (TextView) bindings[4];
        this.layout2 = (LinearLayout) bindings[6];
        this.popUpLayout = (LinearLayout) bindings[7];
        this.scrollRoot = (ScrollView)bindings[0];
        this.scrollRoot.setTag(null);
        this.okButton = (TextView) bindings[2];
        this.okButton.setTag(null);
        this.cancelButton = (TextView) bindings[3];
        this.cancelButton.setTag(null);
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 6 is both the property id notified here and the only id setVariable accepts.
     */
    public void setModel(DescriptionDialogFragment Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 6 :
                setModel((DescriptionDialogFragment) variable);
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
        DescriptionDialogFragment model = mModel;
        ModelClickListener modelClickListener = null;

        // 0x3 covers a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // Created on first use and kept, so later passes retarget one instance instead
                    // of allocating a new listener.
                    if (mModelOnClickAndroidViewViewOnClickListener == null) {
                        mModelOnClickAndroidViewViewOnClickListener = new ModelClickListener();
                    }
                    // setValue returns the listener itself for a non-null model, so
                    // modelClickListener stays null only when the model is null.
                    modelClickListener = mModelOnClickAndroidViewViewOnClickListener.setValue(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes click handling from all three texts; the fragment's
            // onClick has to tell them apart by the view it receives.
            this.okButton.setOnClickListener(modelClickListener);
            this.cancelButton.setOnClickListener(modelClickListener);
            this.closeButton.setOnClickListener(modelClickListener);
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
     * Static, so it holds only the model and no reference to the binding.
     */
    public static class ModelClickListener implements android.view.View.OnClickListener{
        private DescriptionDialogFragment value;
        public ModelClickListener setValue(DescriptionDialogFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners with a single
            // assignment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the view unchanged; the binding attaches this listener only after setValue
            // with a non-null model.
            this.value.onClick(view);
        }
    }
}
