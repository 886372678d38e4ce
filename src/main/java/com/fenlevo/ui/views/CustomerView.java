package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.CompanyProfileResponse;
import com.fenlevo.ui.model.OrderResponse;

/**
 * The profile screens' side of CustomerPresenter: the profile, a profile update and a media upload.
 */
public interface CustomerView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onProfileLoaded(CompanyProfileResponse response);
    void onUpdateResult(OrderResponse response);
    void onUploadResult(OrderResponse response, String type);
}
