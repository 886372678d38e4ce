package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.InquiryResponse;

/**
 * SignUpActivity's side of InquiryPresenter: the reply to a sign-up.
 */
public interface InquiryView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void handleSignUpResponse(InquiryResponse response);
}
