/*
 * Binds a thirteen-view layout: the root LinearLayout sits at index 0, an included toolbar binding
 * at index 1, and eleven id-tagged views at indices 2 to 12, exposed as public fields. No binding
 * variables are declared, so the only rebinding work is passing pending bindings down to the
 * toolbar. mDirtyFlags is guarded by the instance lock: bit 1 marks a toolbar change and bit 2 a
 * full invalidation. executeBindings clears the flags before running the toolbar's bindings. The
 * constructor ends with invalidateAll, so a rebind is requested as soon as the binding exists.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenlevo.R;

public class CardPointsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final ViewFlipper flipper;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final Button nextButton;
    public final TextView cardNumberText;
    public final TextView cuPointsText;
    public final LinearLayout detailLayout;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any bind; the
     * constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1;
    public final TextView pointsText;
    public final TextView rdPointsText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ToolbarBinding toolbarInclude;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The root at index 0 holds one include named "toolbarr", and that include's binding fills
        // slot 1 of the views array.
        includedLayouts.setIncludes(0, new String[]{"toolbarr"}, new int[]{1}, new int[]{R.layout.toolbarr});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the slot that mapBindings fills, and the constructor casts
        // each slot to its widget type, so a slot number and its cast must change together.
        sViewsWithIds.put(R.id.Flipper, 2);
        sViewsWithIds.put(R.id.ImageOne, 3);
        sViewsWithIds.put(R.id.textview, 4);
        sViewsWithIds.put(R.id.detailLayout, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.points, 7);
        sViewsWithIds.put(R.id.rdpoints, 8);
        sViewsWithIds.put(R.id.cuPoints, 9);
        sViewsWithIds.put(R.id.ImageTwo, 10);
        sViewsWithIds.put(R.id.textvieww, 11);
        sViewsWithIds.put(R.id.NEXT, 12);
    }

    public CardPointsBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 reserves one observed local field, which onFieldChange treats as the toolbar at
        // local id 0.
        super(bindingComponent, view, 1);
        Object[] views = mapBindings(bindingComponent, view, 13, includedLayouts, sViewsWithIds);
        this.flipper = (ViewFlipper) views[2];
        this.imageOne = (AppCompatImageView) views[3];
        this.imageTwo = (AppCompatImageView) views[10];
        this.nextButton = (Button) views[12];
        this.cardNumberText = (TextView) views[6];
        this.cuPointsText = (TextView) views[9];
        this.detailLayout = (LinearLayout) views[5];
        this.rootLayout = (LinearLayout) views[0];
        // The root has no entry in sViewsWithIds, and its tag is reset to null once it has been
        // mapped.
        this.rootLayout.setTag(null);
        this.pointsText = (TextView) views[7];
        this.rdPointsText = (TextView) views[8];
        this.titleText = (TextView) views[4];
        this.subtitleText = (TextView) views[11];
        this.toolbarInclude = (ToolbarBinding) views[1];
        // Links the included toolbar binding to this one; executeBindings, hasPendingBindings and
        // invalidateAll below also consult it directly.
        setContainedBinding(this.toolbarInclude);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * For toolbar field id 0 this sets bit 1 and returns true so the change is counted; any other
     * field id is ignored and returns false.
     */
    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the toolbar, is observed; any other id returns false.
     */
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
        // Flags are zeroed under the lock before the toolbar binds, so a change that arrives
        // during the bind sets them again and hasPendingBindings reports it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }

    /**
     * Pending if this binding has dirty bits of its own or the toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 2 rather than ORing it, which drops a pending toolbar bit 1 because a full pass
     * covers it, then invalidates the toolbar and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
