/*
 * Lets the user type a comment and sends it through CustomerUpdater, whose result comes back to
 * onCommentResponse as a toast. Submit requires non-blank text and a network connection before any
 * request is made.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.CommentBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.CustomerUpdater;
import com.fenlevo.ui.views.CommentView;
import com.fenlevo.ui.model.OrderResponse;

public class CommentActivity extends MediaActivity implements CommentView {

    CommentBinding binding;
    CustomerUpdater presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.writecomment);
        binding.toolbarInclude.title.setText("Comment");

        presenter = new CustomerUpdater();
        presenter.setView(this);

    }

    @Override
    public void onCommentResponse(OrderResponse body) {
        // Status 1 shows a success toast and any other status shows a retry toast. The text is
        // left in the box either way.
        showToast(CommentActivity.this, body.getStatus() == 1 ? "Your Comment Submitted Successfully" : "Try After Some time");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Blankness is judged on the trimmed text, but the untrimmed text is what gets
                // sent.
                if (binding.commentEdit.getText().toString().trim().length() > 0) {
                    if (AppUtils.isNetworkAvailable(CommentActivity.this)) {
                        presenter.updateCustomerProfile(CommentActivity.this, binding.commentEdit.getText().toString());
                    } else
                        showToast(CommentActivity.this, "Check your Internet Connection");

                } else {
                    binding.commentEdit.setError("Please fill data");
                    binding.commentEdit.requestFocus();
                }
                break;

        }
    }

}
