/*
 * Binds a feedback layout of a comment field, a rating bar and a clickable label, with one
 * variable, a FeedbackDialog. setFeedback, or setVariable with id 6, stores the dialog, marks it
 * dirty and schedules a rebind; executeBindings then wraps the dialog in a reusable
 * FeedbackClickHandler and installs it as the label's click listener. The handler forwards each
 * click to the dialog's onClick.
 */
package com.fenlevo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.ui.dialogs.FeedbackDialog;

/**
 * Binds the feedback layout: the label forwards clicks to the FeedbackDialog once one is set. Bit
 * 0x1 marks a new dialog and bit 0x2 a full refresh from invalidateAll.
 */
public class FeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The label in slot 1 is not listed; mapBindings finds it by its binding tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentFeedback, 2);
        sViewsWithIds.put(R.id.ratingBar1, 3);
    }

    private FeedbackDialog feedback;
    private FeedbackClickHandler feedbackHandler;
    private long dirtyFlags = -1;
    public final EditText commentFeedback;
    private final RelativeLayout rootLayout;
    public final RatingBar ratingBar;
    public final TextView label;

    public FeedbackBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.commentFeedback = (EditText) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setFeedback(FeedbackDialog Feedback) {
        this.feedback = Feedback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 6 are notified, then the pass that moves the new dialog onto the
        // label is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 6:
                setFeedback((FeedbackDialog) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when no dialog is set, so the second block then removes any earlier listener
        // from the label.
        FeedbackClickHandler feedbackOnClickAndroidViewViewOnClickListener = null;
        FeedbackDialog feedback = this.feedback;

        // the click handler is only created once a feedback dialog has been set
        if ((dirtyFlags & 0x3L) != 0 && feedback != null) {
            if (feedbackHandler == null) {
                // Created once and reused across passes; only its target dialog is replaced.
                feedbackHandler = new FeedbackClickHandler();
            }
            feedbackOnClickAndroidViewViewOnClickListener = feedbackHandler.setFeedback(feedback);
        }
        // Mask 0x3 covers both the new-dialog and the full-refresh bits. Example: after
        // setFeedback(null) the flags hold 0x1, the first block is skipped, and
        // setOnClickListener(null) detaches the label.
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setOnClickListener(feedbackOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class FeedbackClickHandler implements android.view.View.OnClickListener {
        private FeedbackDialog value;

        public FeedbackClickHandler setFeedback(FeedbackDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the result go straight to setOnClickListener,
            // detaching the label rather than forwarding to nothing.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Within this binding the handler is only attached after being given a non-null
            // dialog.
            this.value.onClick(view);
        }
    }
}
