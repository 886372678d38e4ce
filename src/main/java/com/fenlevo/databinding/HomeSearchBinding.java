/*
 * Maps a twelve-view search screen into public fields for the hosting code: a root LinearLayout at
 * index 0 and eleven id-tagged views at 1 to 11. No variables or observed fields are declared, so
 * setVariable and onFieldChange return false and executeBindings only clears the dirty flag.
 * invalidateAll sets bit 1 and requests a rebind. hasPendingBindings reports whether any bit is
 * still set.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlevo.R;

public class HomeSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView backButton;
    public final RelativeLayout buySellLayout;
    public final AppCompatImageView cartIcon;
    public final AppCompatImageView commentIcon;
    private final LinearLayout rootLayout;
    /**
     * Starts as all ones, so a pending bind is reported until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public final EditText cityCodeSearchEdit;
    public final EditText vehicleSearchEdit;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView oceanSearchIcon;
    public final SwitchCompat selfSwitch;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. Slot 0 is left to the root, which has no
        // id entry.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.searchButtonVehicle, 2);
        sViewsWithIds.put(R.id.buySellLay, 3);
        sViewsWithIds.put(R.id.comment_icon, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.cartIcon, 6);
        sViewsWithIds.put(R.id.selfSwitchVehicle, 7);
        sViewsWithIds.put(R.id.searchOcean, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.searchCity, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
    }

    public HomeSearchBinding(DataBindingComponent bindingComponent, View view) {
        // No observed local fields are reserved.
        super(bindingComponent, view, 0);
        Object[] views = mapBindings(bindingComponent, view, 12, includedLayouts, sViewsWithIds);
        this.backButton = (AppCompatImageView) views[1];
        this.buySellLayout = (RelativeLayout) views[3];
        this.cartIcon = (AppCompatImageView) views[6];
        this.commentIcon = (AppCompatImageView) views[4];
        this.rootLayout = (LinearLayout) views[0];
        // The root is not in sViewsWithIds and is the only view whose tag is reset after mapping.
        this.rootLayout.setTag(null);
        this.cityCodeSearchEdit = (EditText) views[10];
        this.vehicleSearchEdit = (EditText) views[2];
        // Field order differs from slot order here: slot 8 feeds oceanSearchIcon and slot 5 feeds
        // searchIcon.
        this.oceanSearchIcon = (AppCompatImageView) views[8];
        this.searchIcon = (AppCompatImageView) views[5];
        this.selfSwitch = (SwitchCompat) views[7];
        this.tabLayout = (TabLayout) views[9];
        this.viewPager = (ViewPager) views[11];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Every variable id is rejected, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole bind, since there are no expressions to
     * evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because no other code path here sets flags.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
