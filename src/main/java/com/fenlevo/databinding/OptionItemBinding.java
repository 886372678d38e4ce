/*
 * Binds a selectable vehicle option row. The label shows the item's vehicle type, the icon tint
 * and text color turn red when selectedId equals optionId, and row clicks go to the presenter.
 * Each setter stores its value, ORs its bit into mDirtyFlags and requests a rebind;
 * executeBindings then redoes only the parts whose bits are set. The click callback reads item,
 * optionId and presenter at click time, so a presenter change needs no view update.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.VehicleListAdapter;
import com.fenlevo.ui.model.VehicleSummary;

public class OptionItemBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because no view has an id entry; mapBindings returns all three views at slots 0 to 2
     * without one.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = null;
    }
    
    // views
    public final AppCompatImageView icon;
    public final RelativeLayout container;
    public final TextView label;
    // variables
    private VehicleSummary item;
    private Integer optionId;
    private Integer selectedId;
    private VehicleListAdapter.VehicleListClickListener presenter;
    // listeners
    private final View.OnClickListener callback;
    
    // 0x1: item, 0x2: optionId, 0x4: selectedId, 0x8: presenter changed, 0x10: full rebind
    private long mDirtyFlags = -1L;
    public OptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(rootView);
        // listeners
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id routes to its setter, and unknown ids return false. The ids match the ones
        // the setters pass to notifyPropertyChanged.
        switch(variableId) {
            case 9 :
                setItem((VehicleSummary) variable);
                return true;
            case 8 :
                setOptionId((Integer) variable);
                return true;
            case 11 :
                setSelectedId((Integer) variable);
                return true;
            case 1 :
                setPresenter((VehicleListAdapter.VehicleListClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPresenter(VehicleListAdapter.VehicleListClickListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(VehicleSummary item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.fenlevo.ui.model.VehicleSummary item = this.item;
        java.lang.Integer optionId = this.optionId;
        java.lang.Integer selectedId = this.selectedId;
        boolean SelectedId = false;
        java.lang.String VehicleItemVehicleType = null;
        com.fenlevo.ui.adapters.VehicleListAdapter.VehicleListClickListener presenter = this.presenter;
        int IconAndroidColorRedone = 0;
        int LabelAndroidColorRedone = 0;
        // Mask 0x16 covers optionId (0x2), selectedId (0x4) and full rebind (0x10). A change to
        // either id therefore recomputes the colors, while a setItem call (0x1 alone) skips them.
        // Example: selectedId 3 and optionId 3 give option_color_red; selectedId null and optionId
        // 5 give gray_a2.
        if ((dirtyFlags & 0x16) != 0) {
            // the option is highlighted in red when it is the selected one
            SelectedId = (selectedId) == null ? (optionId) == null : (selectedId).equals(optionId);
            dirtyFlags = SelectedId ? (dirtyFlags | 0x40 | 0x100) : (dirtyFlags | 0x20 | 0x80);
            IconAndroidColorRedone = getColorFromResource(icon, SelectedId ? R.color.option_color_red : R.color.gray_a2);
            LabelAndroidColorRedone = getColorFromResource(label, SelectedId ? R.color.option_color_red : R.color.gray_a2);
        }
        // Full rebind only, so the listener is attached once and reused for every later click.
        if ((dirtyFlags & 0x10) != 0) {
            this.container.setOnClickListener(callback);
        }
        // Mask 0x11 is item or full rebind. A null item leaves VehicleItemVehicleType null, so the
        // label text is set to null.
        if ((dirtyFlags & 0x11) != 0) {
            if (item != null) {
                VehicleItemVehicleType = item.getVehicleType();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, VehicleItemVehicleType);
        }
        if ((dirtyFlags & 0x16) != 0) {
            // setImageTintList needs API 21. On older devices only the label color follows the
            // selection, and the icon keeps its tint.
            if(getBuildSdkInt() >= 21) { this.icon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList((IconAndroidColorRedone))); }
            this.label.setTextColor((LabelAndroidColorRedone));
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, which every mask in executeBindings includes, so a full rebind runs all
            // three branches.
            mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevo.ui.model.VehicleSummary item = this.item;
        java.lang.Integer optionId = this.optionId;
        VehicleListAdapter.VehicleListClickListener presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click is ignored. item and optionId may be null when passed on.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, optionId, item);
        }
    }
    
}
