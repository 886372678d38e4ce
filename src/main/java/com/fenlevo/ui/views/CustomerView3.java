package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.DriverDetailResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.RsdasListResponse;
import com.fenlevo.ui.model.VerifiedFileResponse;

/**
 * The vehicle screens' side of api2.CustomerApi: vehicle details, saved documents, RSDAS file and
 * RSDAS list.
 */
public interface CustomerView3 extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void showVehicleDetail(DriverDetailResponse response);
    void showSaveResult(OrderResponse response);
    void showRsdasFile(VerifiedFileResponse response);
    void showRsdasList(RsdasListResponse response);
}
