package com.fenlevo.ui.listeners;

import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.BookingActionsView;

/**
 * The enquiry screen's side of BookingActions: the replies to cancelling and to deleting an
 * enquiry.
 */
public interface EnquiryResponseListener extends BookingActionsView {

    void onCancelResult(OrderResponse orderResponse);

    void onStatusResult(OrderResponse orderResponse);
}
