package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.LoginResponse;

/**
 * The log-in screens' side of CustomerUpdateApi: the reply to a login or a password request.
 * Implemented by an activity and a dialog.
 */
public interface ConnectionListener extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onLoginResult(LoginResponse response);
}
