/*
 * Holds the views of a quote screen: header fields (date, material, addresses, tons), three
 * parallel quote blocks, a timeline RecyclerView and an included toolbar. It binds no variables
 * and sets no content, so callers fill and show the blocks through the public fields. Each block
 * has the same eight views in the same slot order, which keeps the three blocks' fields in step.
 * Invalidation, pending checks and each pass are passed through to the toolbar, as in the other
 * toolbar screens.
 */
package com.fenlevo.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;

public class QuoteBinding extends ViewDataBinding  {

    /**
     * Sized to the 34 slots. The toolbar is included inside the root at slot 0 and lands at slot
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(34);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"toolbarr"}, new int[] {1}, new int[] {R.layout.toolbarr});
        // Slots 2 to 8 are the header views. The blocks follow in groups of eight, with block k
        // starting at 9 + 8(k-1). Block two, for example, runs from acceptTwo at 17 to buttonTwo
        // at 24. Slot 33 is the timeline.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.enquirydate, 2);
        viewsWithIds.put(R.id.material, 3);
        viewsWithIds.put(R.id.address_ly, 4);
        viewsWithIds.put(R.id.from, 5);
        viewsWithIds.put(R.id.view, 6);
        viewsWithIds.put(R.id.to, 7);
        viewsWithIds.put(R.id.tons, 8);
        // Within each block, the order is: accept container, the comment id ending in 1, amount,
        // comment, layout, accept label, paid label, button.
        viewsWithIds.put(R.id.acceptOne, 9);
        viewsWithIds.put(R.id.comment11, 10);
        viewsWithIds.put(R.id.amount1, 11);
        viewsWithIds.put(R.id.comment1, 12);
        viewsWithIds.put(R.id.oneLayout, 13);
        viewsWithIds.put(R.id.quote_oneaccept, 14);
        viewsWithIds.put(R.id.OnePaid, 15);
        viewsWithIds.put(R.id.buttonOne, 16);
        viewsWithIds.put(R.id.acceptTwo, 17);
        viewsWithIds.put(R.id.comment21, 18);
        viewsWithIds.put(R.id.amount2, 19);
        viewsWithIds.put(R.id.comment2, 20);
        viewsWithIds.put(R.id.twoLayout, 21);
        viewsWithIds.put(R.id.quote_twoaccept, 22);
        viewsWithIds.put(R.id.twoPaid, 23);
        viewsWithIds.put(R.id.buttonTwo, 24);
        viewsWithIds.put(R.id.acceptThree, 25);
        viewsWithIds.put(R.id.comment31, 26);
        viewsWithIds.put(R.id.amount3, 27);
        viewsWithIds.put(R.id.comment3, 28);
        viewsWithIds.put(R.id.threeLayout, 29);
        viewsWithIds.put(R.id.quote_threeaccept, 30);
        viewsWithIds.put(R.id.threePaid, 31);
        viewsWithIds.put(R.id.buttonThree, 32);
        viewsWithIds.put(R.id.timelineList, 33);
    }
    // views
    public final TextView onePaid;
    public final RelativeLayout acceptOneContainer;
    public final RelativeLayout acceptThreeContainer;
    public final RelativeLayout acceptTwoContainer;
    public final RelativeLayout addressLayout;
    public final TextView amountOne;
    public final TextView amountTwo;
    public final TextView amountThree;
    public final Button buttonOne;
    public final Button buttonThree;
    public final Button buttonTwo;
    public final TextView commentOne;
    public final TextView commentOneSummary;
    public final TextView commentTwo;
    public final TextView commentTwoSummary;
    public final TextView commentThree;
    public final TextView commentThreeSummary;
    public final TextView enquiryDate;
    public final TextView from;
    public final TextView material;
    private final LinearLayout rootLayout;
    public final LinearLayout oneLayout;
    public final TextView quoteOneAccept;
    public final TextView quoteThreeAccept;
    public final TextView quoteTwoAccept;
    public final LinearLayout threeLayout;
    public final TextView threePaid;
    public final RecyclerView timelineList;
    public final TextView to;
    public final TextView tons;
    public final ToolbarBinding toolbar;
    public final LinearLayout twoLayout;
    public final TextView twoPaid;
    public final TextView view;
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public QuoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 34 slots is the highest index (33) plus one. Only slot 0 is found by tag; the included
        // toolbar fills slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, includes, viewsWithIds);
        this.onePaid = (TextView) bindings[15];
        this.acceptOneContainer = (RelativeLayout) bindings[9];
        this.acceptThreeContainer = (RelativeLayout) bindings[25];
        this.acceptTwoContainer = (RelativeLayout) bindings[17];
        this.addressLayout = (RelativeLayout) bindings[4];
        this.amountOne = (TextView) bindings[11];
        this.amountTwo = (TextView) bindings[19];
        this.amountThree = (TextView) bindings[27];
        this.buttonOne = (Button) bindings[16];
        this.buttonThree = (Button) bindings[32];
        this.buttonTwo = (Button) bindings[24];
        this.commentOne = (TextView) bindings[12];
        // The ids ending in 1 (comment11, comment21, comment31) map to the Summary fields, and the
        // plain comment ids map to commentOne, commentTwo and commentThree. For example, slot 10
        // is commentOneSummary and slot 12 is commentOne.
        this.commentOneSummary = (TextView) bindings[10];
        this.commentTwo = (TextView) bindings[20];
        this.commentTwoSummary = (TextView) bindings[18];
        this.commentThree = (TextView) bindings[28];
        this.commentThreeSummary = (TextView) bindings[26];
        this.enquiryDate = (TextView) bindings[2];
        this.from = (TextView) bindings[5];
        this.material = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.oneLayout = (LinearLayout) bindings[13];
        this.quoteOneAccept = (TextView) bindings[14];
        this.quoteThreeAccept = (TextView) bindings[30];
        this.quoteTwoAccept = (TextView) bindings[22];
        this.threeLayout = (LinearLayout) bindings[29];
        this.threePaid = (TextView) bindings[31];
        this.timelineList = (RecyclerView) bindings[33];
        this.to = (TextView) bindings[7];
        this.tons = (TextView) bindings[8];
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.twoLayout = (LinearLayout) bindings[21];
        this.twoPaid = (TextView) bindings[23];
        this.view = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding pending, even when its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first, so the pass that requestRebind schedules also
        // refreshes it.
        toolbar.invalidateAll();
        requestRebind();
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is a whole-object change. Other ids are ignored and do not request a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each pass only executes the toolbar. The cleared flags select nothing here.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
}
