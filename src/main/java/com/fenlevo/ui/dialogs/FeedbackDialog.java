/*
 * Shows a feedback form with a comment box and a rating bar, prefilled from the fragment
 * arguments. It submits the form through a CustomerRegisterApi presenter, which reports back to
 * this dialog as its CustomerRegisterView. onCreate reads the arguments and onCreateDialog builds
 * the view and the presenter. onClick sends the comment, the rating, the ids and the current time,
 * and onFeedbackResult closes the dialog.
 */
package com.fenlevo.ui.dialogs;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import com.fenlevo.R;
import com.fenlevo.databinding.FeedbackBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.CustomerRegisterApi;
import com.fenlevo.ui.views.CustomerRegisterView;
import com.fenlevo.ui.model.OrderResponse;

import java.util.Calendar;

public class FeedbackDialog extends BaseDialogFragment implements CustomerRegisterView{

    /**
     * Copied from the arguments "comment", "rating", "Enq_id" and "type_id"; rating must be empty
     * or a numeric string.
     */
    String comment,rating,enquiryId,typeId;
   CustomerRegisterApi feedbackPresenter;
    FeedbackBinding feedbackBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, because every key is read without a check.
        comment=getArguments().getString("comment");
        rating=getArguments().getString("rating");
        enquiryId=getArguments().getString("Enq_id");
        typeId=getArguments().getString("type_id");
    }

    @Override
    public void onFeedbackResult(OrderResponse orderResponse) {
        // Only status 1 shows the success toast; the dialog is dismissed whatever the status.
        if (orderResponse.getStatus()==1){
            showToast("Successfully Submitted");
        }
        dismiss();
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        feedbackBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_feedback, null, false);
        feedbackBinding.setFeedback(this);
        // The presenter is created with each dialog and given this view, so its result arrives in
        // onFeedbackResult.
        feedbackPresenter=new CustomerRegisterApi();
        feedbackPresenter.setView(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(feedbackBinding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The window spans the screen width less 70 pixels, centred; a 1080-pixel-wide display
        // gives 1010.
        lp.width = width-70;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

        feedbackBinding.commentFeedback.setText(comment);
        // An empty rating leaves the bar at its default; a non-empty one must parse as a float,
        // such as "3.5", or Float.valueOf throws.
        if (rating.length()>0){
            feedbackBinding.ratingBar.setRating(Float.valueOf(rating));
        }
        feedbackBinding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

            }
        });

        return dialog;
    }
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit: {
                // getRating() returns a float, so ratingValue is text such as "4.0".
                String ratingValue = String.valueOf(feedbackBinding.ratingBar.getRating());
                if (feedbackBinding.commentFeedback.getText().length() > 0&&ratingValue.length()>0) {

                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        Calendar calendar = Calendar.getInstance();
                        // The submission time is sent as the Date.toString() text of the current
                        // moment.
                        String dateTime=calendar.getTime().toString();
                        feedbackPresenter.submitCustomerForm(getActivity(), feedbackBinding.commentFeedback.getText().toString(), ratingValue, enquiryId,typeId,dateTime);
                    }
                } else {
                    showToast("Please add comment and rate");
                }
            }

        }
    }
}
