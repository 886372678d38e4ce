/*
 * Fills a side-menu layout from stored user preferences and routes the clicks of two menu items to
 * a SideMenuFragment. setFragment, also reached through setVariable id 6, marks bit 0x1 and
 * refreshes only the click wiring. The name, the user info and the edit icon are read from
 * UserPrefs only when bit 0x2 is set, which only the initial -1 and invalidateAll do. To show
 * changed profile values, call invalidateAll; setFragment alone will not refresh them. Both menu
 * items share one SideMenuClickListener that forwards clicks to the fragment's onClick.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.fragments.SideMenuFragment;

public class SideMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private SideMenuFragment fragment;
    public final android.widget.TextView userInfoText;
    public final android.widget.TextView menuItemTwo;
    public final AppCompatImageView profileImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView versionText;
    public final android.widget.TextView welcomeText;
    public final AppCompatImageView editIcon;
    private final NestedScrollView scrollView;
    public final RecyclerView recyclerList;
    public final android.widget.LinearLayout rightPanel;
    public final RelativeLayout updateProfileLayout;
    public final android.widget.TextView menuItemOne;
    /**
     * Reused across binds; bind points it at the current fragment.
     */
    private SideMenuClickListener clickListener;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updateProfile, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.tv_wel, 8);
        sViewsWithIds.put(R.id.rightLayout, 9);
        sViewsWithIds.put(R.id.recyler_list, 10);
        sViewsWithIds.put(R.id.tvVersion, 11);
    }

    public SideMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots are mapped. Slots 0 to 5 come from tagged views and are the only ones whose
        // tags are cleared below. The six ids in sViewsWithIds fill slots 6 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        profileImage = (AppCompatImageView) bindings[7];
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        menuItemTwo = (TextView) bindings[4];
        menuItemTwo.setTag(null);
        editIcon = (AppCompatImageView) bindings[3];
        editIcon.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        recyclerList = (RecyclerView) bindings[10];
        rightPanel = (LinearLayout) bindings[9];
        userInfoText = (TextView) bindings[1];
        userInfoText.setTag(null);
        menuItemOne = (TextView) bindings[5];
        menuItemOne.setTag(null);
        versionText = (TextView) bindings[11];
        welcomeText = (TextView) bindings[8];
        updateProfileLayout = (RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setFragment(SideMenuFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setFragment((SideMenuFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SideMenuClickListener fragmentClickAndroidVViewOnClickListener = null;
        SideMenuFragment fragment = this.fragment;

        // Bit 0x2 comes only from invalidateAll or the initial -1, so a fragment change alone
        // skips every preference read in this method.
        long initialBindDirty = dirtyFlags & 0x2L;
        if (initialBindDirty != 0 && initialBindDirty != 0) {
            // The verified flag is stored as a string and counts as verified only when it equals
            // "1", ignoring case.
            if (UserPrefs.getProfileVerified(getRoot().getContext()).equalsIgnoreCase("1")) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                if (clickListener == null) {
                    clickListener = new SideMenuClickListener();
                }

                fragmentClickAndroidVViewOnClickListener = clickListener.bind(fragment);
            }
        }

        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so for an unverified profile the icon
        // takes no layout space.
        if ((dirtyFlags & 0x2L) != 0) {
            // the edit icon is only shown for a verified profile
            this.editIcon.setVisibility(UserPrefs.getProfileVerified(getRoot().getContext()).equalsIgnoreCase("1") ? 0 : 8);
            // These values are read straight from UserPrefs through the root view's context, not
            // from the fragment, so the texts keep whatever was stored at the last invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, UserPrefs.getRegistrationNumber(getRoot().getContext()));
            // Name and mobile go on two lines. A null from either getter prints as "null" through
            // string concatenation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoText, UserPrefs.getUserName(getRoot().getContext()) + "\n" + UserPrefs.getUserMobile(getRoot().getContext()));
        }

        if ((dirtyFlags & 0x3L) != 0) {


            // When the fragment is null, the listener stays null, so both items have their click
            // listener cleared.
            this.menuItemOne.setOnClickListener(
                    fragmentClickAndroidVViewOnClickListener);
            this.menuItemTwo.setOnClickListener(fragmentClickAndroidVViewOnClickListener);

        }
    }

    public static class SideMenuClickListener implements View.OnClickListener {
        private SideMenuFragment fragment;

        /**
         * Returning null for a null fragment lets executeBindings pass the result straight to
         * setOnClickListener to clear it.
         */
        public SideMenuClickListener bind(SideMenuFragment listener) {
            this.fragment = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to the fragment bound last; both menu items share this one instance.
            this.fragment.onClick(view);
        }

    }
}
