/*
 * Holds typed references to the views of a company profile form and an included toolbar binding,
 * and fills the email, website and contact person fields from UserPrefs. The constructor resolves
 * every view through mapBindings and then calls invalidateAll, which marks this binding dirty and
 * requests a rebind. executeBindings later reads and clears the dirty bits under the object lock,
 * refills the three fields when bit 0x2 is set, and rebinds the toolbar on every pass. A toolbar
 * change only sets bit 0x1, which does not refill the fields.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.UserPrefs;

/**
 * Binding for the company profile form, with 18 slots. Slots 2 to 4 hold the fields filled from
 * UserPrefs on a full rebind.
 */
public class CompanyProfileBinding extends ViewDataBinding {

    /**
     * 18 is the total number of slots, 0 to 17, and must match the count passed to mapBindings;
     * slot 1, the container, takes the toolbarr layout into slot 5.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(18);
    /**
     * Maps layout ids to slots 6 to 17; slots 0 to 4 are not listed here, so mapBindings finds
     * those views through their layout tags instead of by id.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(1, new String[]{"toolbarr"}, new int[]{5}, new int[]{R.layout.toolbarr});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.companyname, 6);
        VIEW_IDS.put(R.id.city, 7);
        VIEW_IDS.put(R.id.pincode, 8);
        VIEW_IDS.put(R.id.landlineno, 9);
        VIEW_IDS.put(R.id.mobilenotwo, 10);
        VIEW_IDS.put(R.id.mobilenothree, 11);
        VIEW_IDS.put(R.id.address, 12);
        VIEW_IDS.put(R.id.yearofestablishment, 13);
        VIEW_IDS.put(R.id.choosepic, 14);
        VIEW_IDS.put(R.id.choosevideo, 15);
        VIEW_IDS.put(R.id.choosaudio, 16);
        VIEW_IDS.put(R.id.submit, 17);
    }

    public final EditText address;
    public final Button chooseAudio;
    public final Button choosePic;
    public final Button chooseVideo;
    public final EditText city;
    public final EditText companyName;
    public final EditText contactPerson;
    public final EditText email;
    public final EditText landlineNo;
    public final EditText mobileNoThree;
    public final EditText mobileNoTwo;
    public final EditText pincode;
    public final Button submit;
    public final ToolbarBinding toolbar;
    public final EditText website;
    public final EditText yearOfEstablishment;
    private final NestedScrollView scrollView;
    private final LinearLayout container;
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full rebind; the starting value -1 has every
     * bit set, so nothing counts as clean before the first executeBindings.
     */
    private long dirtyFlags = -1;

    public CompanyProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onToolbarChanged.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS);
        this.address = (EditText) bindings[12];
        this.chooseAudio = (Button) bindings[16];
        this.choosePic = (Button) bindings[14];
        this.chooseVideo = (Button) bindings[15];
        this.city = (EditText) bindings[7];
        this.companyName = (EditText) bindings[6];
        this.email = (EditText) bindings[2];
        // Views in slots 0 to 4 were located by tag, so each of those tags is cleared once
        // resolved.
        this.email.setTag(null);
        this.website = (EditText) bindings[3];
        this.website.setTag(null);
        this.landlineNo = (EditText) bindings[9];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.contactPerson = (EditText) bindings[4];
        this.contactPerson.setTag(null);
        this.mobileNoThree = (EditText) bindings[11];
        this.mobileNoTwo = (EditText) bindings[10];
        this.pincode = (EditText) bindings[8];
        this.submit = (Button) bindings[17];
        this.toolbar = (ToolbarBinding) bindings[5];
        // Attaches the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.yearOfEstablishment = (EditText) bindings[13];
        setRootTag(root);
        // Schedules the first bind, so the three UserPrefs fields are filled without any call from
        // outside.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped and only the full-rebind
            // bit remains.
            dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then the toolbar is asked, so a dirty
            // toolbar alone still reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only fieldId 0 marks the toolbar dirty; any other field id sets no bit and
                    // returns false.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a flag set by another thread after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emailGet = null;
        String contactGet = null;
        String websiteGet = null;

        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll the snapshot is 2, and 2 & 0x2 is nonzero, so all three
            // values are read from the root view's context; with only 0x1 set, the three strings
            // stay null and the fields are not written.
            emailGet = UserPrefs.getEmailId(getRoot().getContext());
            websiteGet = UserPrefs.getWebsite(getRoot().getContext());
            contactGet = UserPrefs.getContactPerson(getRoot().getContext());
        }
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.website, websiteGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactPerson, contactGet);
        }
        // Runs whatever bits were set, so the toolbar binds on every pass.
        executeBindingsOn(this.toolbar);
    }
}
