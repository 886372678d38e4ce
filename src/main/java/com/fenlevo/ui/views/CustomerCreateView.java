package com.fenlevo.ui.views;

import android.content.Context;

import com.fenlevo.ui.model.VesselScheduleResponse;

/**
 * The ocean-schedule lists' side of CustomerCreateApi: one page of search_list results. Implemented
 * by an activity and a fragment.
 */
public interface CustomerCreateView extends BaseView {
    void toggleProgress(Context context, boolean showProgress, String message);
    void onSearchResponse(VesselScheduleResponse response);
}
