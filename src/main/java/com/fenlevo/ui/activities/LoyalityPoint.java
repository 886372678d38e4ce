/*
 * Shows the user's loyalty card and point balance on one flipper page and program information on
 * the next. onCreate wires a BookingStatusApi presenter to this view and, when online, starts two
 * loads. The card result lands in onLoyaltyCardLoaded, which fills the balance fields, and the
 * list result lands in onLoyaltyListLoaded, which collects header messages into items. updateViews
 * reads the displayed flipper page and switches the title, subtitle and detail visibility to
 * match, and the NEXT button advances the flipper before calling it again.
 */
package com.fenlevo.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.CardPointsBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.model.LoyaltyResponse;
import com.fenlevo.ui.model.ShipmentResponse;
import com.fenlevo.ui.api2.BookingStatusApi;
import com.fenlevo.ui.views.BookingStatusView;

import java.util.ArrayList;

public class LoyalityPoint extends MediaActivity implements BookingStatusView {
    CardPointsBinding binding;
    BookingStatusApi presenter;
    /**
     * Header messages in list order: index 0 titles the first page, index 1 the second; filled
     * only by onLoyaltyListLoaded.
     */
    ArrayList<String> items;

    @Override
    public void onLoyaltyCardLoaded(ShipmentResponse response) {
        // Balance is accumulated minus requested, with a null accumulated value counted as 0: 500
        // accumulated and 200 requested shows 300, while null and 200 shows "0" and -200. Any
        // status other than 1, or an empty card number, ends at the toast.
        try {
            if (response.getStatus() == 1) {
                binding.detailLayout.setVisibility(View.VISIBLE);
                if (response.getResponse().getLoyaltyCard() != null && response.getResponse().getLoyaltyCard().toString().length() > 0) {
                    binding.cardNumberText.setText(response.getResponse().getLoyaltyCard() + "");
                    binding.rdPointsText.setText(response.getResponse().getRequestedPoints() + "");
                    if (response.getResponse().getAccumulatedPoints() == null) {
                        binding.cuPointsText.setText("0");
                        binding.pointsText.setText((0 - response.getResponse().getRequestedPoints()) + "");
                    } else {
                        binding.cuPointsText.setText(response.getResponse().getAccumulatedPoints() + "");
                        binding.pointsText.setText((response.getResponse().getAccumulatedPoints() - response.getResponse().getRequestedPoints()) + "");
                    }
                    // Returning here is the only way to skip the "no card" toast.
                    return;
                }
            }
            showToast(this, "You have not any card");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onLoyaltyListLoaded(ShipmentResponse response) {
        // Each entry is cast to LoyaltyResponse and appended to items without clearing it first.
        try {
            if (response.getStatus() == 1) {
                for (int i=0;i<response.getList().size();i++){
                    items.add(((LoyaltyResponse) response.getList().get(i)).getHeaderMessage());
                }
                updateViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViews() {
        // Page 0 shows the card details and page 1 hides them in favour of the fixed information
        // text; any other page leaves the views unchanged. The size guards keep the old title when
        // fewer messages arrived.
        int child = binding.flipper.getDisplayedChild();
        if (child == 0){
            if (items.size()>0)
            binding.titleText.setText(items.get(0));
            binding.subtitleText.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.VISIBLE);
        }
        if (child == 1){
            if (items.size()>1)
                binding.titleText.setText(items.get(1));
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.detailLayout.setVisibility(View.GONE);
            binding.subtitleText.setText(Html.fromHtml("<p><span style=\"font-weight: 400;\">Information:</span></p>\n" +
                    "<p><span style=\"font-weight: 400;\">1) 1 Point = 1 Rupees</span></p>\n" +
                    "<p><span style=\"font-weight: 400;\">2) You can earn upto 25% of cash back / points on every order</span></p>\n" +
                    "<p><span style=\"font-weight: 400;\">3) For above, you need to take Loyalty Card and link to your account. Loyalty Card is visa enabled where you can withdraw cash (redeemed points) from any atm</span></p>\n" +
                    "<p><span style=\"font-weight: 400;\">4) If you have point balance, you can redeem by giving call to customer care / email to care@support.example and place your redeemption request</span></p>\n" +
                    "<p><span style=\"font-weight: 400;\">5) Loyalty Card is free. There is no annual fees, no joining fees and no charges whatsoever</span></p>\n" +
                    "<p><span style=\"font-weight: 400;\">6) To get your free Acme Freight Loyalty Card, simply call 5550100000 / </span><a href=\"mailto:info@support.example\"><span style=\"font-weight: 400;\">info@support.example</span></a></p>\n" +
                    "<p><span style=\"font-weight: 400;\">7) AcmeFreight Loyalty Card can also be used for loads.example, taxis.example and jobs.example besides many partner brands.</span></p>"));
        }
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.NEXT:
                // ViewFlipper wraps from the last page back to the first, so updateViews must run
                // after every step.
                binding.flipper.showNext();
                updateViews();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.loyalty_point);
        presenter = new BookingStatusApi();
        presenter.setView(this);
        items = new ArrayList<>();
        binding.toolbarInclude.title.setText(getResources().getString(R.string.Loyalty_Point));
        // Both loads start only when online; otherwise a toast appears and the fields stay empty.
        if (AppUtils.isNetworkAvailable(this)) {
            presenter.loadBookingStatus(this);
            presenter.loadBookingReceipt(this);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
    }
}
