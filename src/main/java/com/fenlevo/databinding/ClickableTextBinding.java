/*
 * Binds one ProductSummary row: the label shows the item's name, and a tap anywhere on the row is
 * passed to a SearchClickListener along with the row position and the item. Each setter records
 * its change in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * flags under the lock and updates only the views the flags call for. The click path reads item,
 * position and listener at the moment of the tap, so new values take effect without re-attaching
 * anything. setVariable routes numeric ids 9, 8 and 1 to the three setters.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlevo.ui.adapters.SearchListAdapter;
import com.fenlevo.ui.model.ProductSummary;

public class ClickableTextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id map, so mapBindings fills its two slots (root at 0, label at
     * 1) only from the views' binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    public final TextView label;
    // variables
    private ProductSummary item;
    private Integer position;
    private SearchListAdapter.SearchClickListener listener;
    // values; bit 0x1: item, bit 0x2: position, bit 0x4: listener, bit 0x8: full rebind requested
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Order matters: the views are mapped and their tags cleared, the root is linked to this
     * binding, the click callback is built, and invalidateAll runs last so the first pass is a
     * full one.
     */
    public ClickableTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that comes back as mSourceId in _internalCallbackOnClick. This
        // single instance is created once and attached to the root only on a full rebind.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Setters and executeBindings read and write dirtyFlags under this same monitor, so a
        // check here sees a consistent value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. That loses nothing,
            // because both masks that executeBindings tests (0x9 and 0x8) include 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductSummary item = this.item;
        String itemName = null;
        Integer position = this.position;
        SearchListAdapter.SearchClickListener listener = this.listener;

        // 0x9 is the item bit plus the full-rebind bit. For example, setPosition alone sets 0x2,
        // and 0x2 & 0x9 = 0, so the label is left as it is. A null item leaves itemName null, so
        // the label gets null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listener is attached only on a full pass. Later item or listener changes need no
        // re-attach, because the callback reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int mSourceId, View callbackArg_0) {
        // item
        ProductSummary item = this.item;
        // position
        Integer position = this.position;
        // listener
        SearchListAdapter.SearchClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the tap do nothing. position is passed exactly as stored, so it
        // can be null if setPosition was never called.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, position, item);
        }
    }
    /**
     * Stores the item, marks bit 0x1, notifies property id 9, and schedules a pass that refreshes
     * the label.
     */
    public void setItem(ProductSummary Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested by executeBindings. The new listener still takes effect because the
     * click callback reads this field on each tap.
     */
    public void setListener(SearchListAdapter.SearchClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((ProductSummary) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setListener((SearchListAdapter.SearchClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position affects no view directly. It reaches the listener only through the click callback.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
