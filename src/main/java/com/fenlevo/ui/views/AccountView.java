package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.PortListResponse;

/**
 * OceanSearchActivity's side of AccountPresenter: the country list and the port list of one
 * country.
 */
public interface AccountView extends BaseView {
    void toggleDialog(Context context, boolean showDialog, String message);
    void onCountriesLoaded(PortListResponse response);
    void onPortsLoaded(PortListResponse response, Boolean from);
}
