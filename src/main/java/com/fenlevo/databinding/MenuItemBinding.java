/*
 * Binds a side-menu row: it stores a presenter and an option id and forwards clicks on the row to
 * the presenter. The setters and setVariable record the new value, set a dirty bit and request a
 * rebind. executeBindings attaches one shared click listener to the root, and only on a full
 * rebind. The click handler reads presenter and optionId at the moment of the click, so later
 * setter calls take effect without rewiring the listener.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.adapters.SideMenuAdapter;

public class MenuItemBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_txt, 1);
    }
    
    // views
    private final LinearLayout root;
    public final TextView menuText;
    // variables
    private SideMenuAdapter.SideMenuClickListener presenter;
    /**
     * May be null; it is passed to the presenter unchanged on click.
     */
    private Integer optionId;
    // listeners
    private final View.OnClickListener callback;
    
    // 0x1: optionId changed, 0x2: presenter changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    public MenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // The root at slot 0 plus menu_txt at slot 1 gives a count of 2.
        Object[] bindings = mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.menuText = (TextView) bindings[1];
        setRootTag(rootView);
        // listeners
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids fall through to false, so the caller knows this binding did not take the
        // variable. Each id matches the one its setter passes to notifyPropertyChanged.
        switch(variableId) {
            case 8 :
                setOptionId((Integer) variable);
                return true;
            case 1 :
                setPresenter((SideMenuAdapter.SideMenuClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public void setPresenter(SideMenuAdapter.SideMenuClickListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
        synchronized(this) {
            mDirtyFlags |= 1;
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
        java.lang.Integer optionId = this.optionId;
        SideMenuAdapter.SideMenuClickListener presenter = this.presenter;
        // Only the full-rebind bit 0x4 attaches the listener. A setOptionId call sets 0x1 alone,
        // so the listener attached after construction stays in place.
        if ((dirtyFlags & 0x4) != 0) {
            this.root.setOnClickListener(callback);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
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
        java.lang.Integer optionId = this.optionId;
        SideMenuAdapter.SideMenuClickListener presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is dropped and nothing else happens.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, optionId);
        }
    }
    
}
