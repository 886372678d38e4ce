/*
 * Shows a booking's three quotes and its status timeline. Button taps either relaunch this screen
 * with a chosen quote position or open QuotationOrderLoad to pay for one quote. Fields of the
 * GoodsBooking extra are reused as quote data: getTruckNo, getDriverName and getDriverPhone are
 * displayed as the three prices, getOwnerName, getOwnerPhone and getPickupLocation as the three
 * comments, and getDropLocation as the total freight. The "pay_pos" extra (1 to 3) marks which
 * quote is accepted. onClick repackages the booking into an EnquiryDetail and a FreightInfo so
 * that the payment screen can pick the amount and seller by "quotationno".
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenlevo.R;
import com.fenlevo.databinding.QuoteBinding;
import com.fenlevo.ui.adapters.TimelineAdapter;
import com.fenlevo.ui.model.EnquiryDetail;
import com.fenlevo.ui.model.FreightInfo;
import com.fenlevo.ui.model.GoodsBooking;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class QuotationScreenActivity extends MediaActivity {

    QuoteBinding binding;
    /**
     * Defaults to 0 when the extra is absent, which means no quote is accepted and all three
     * accept buttons stay visible.
     */
    int payPos;
    GoodsBooking quotation;
    String product, dateTime, dayName;
    /**
     * These are parallel lists: entry i of timeline is the date for entry i of statuses, and the
     * adapter receives both.
     */
    ArrayList<String> timeline, statuses;
    FreightInfo freightItem;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.quotation_screen);

        // Must be present, because every label below reads from it.
        quotation = (GoodsBooking) getIntent().getSerializableExtra("object");
        product = getIntent().getStringExtra("product");
        payPos = getIntent().getIntExtra("pay_pos", 0);

        binding.toolbar.title.setText("Place Order");

        binding.amountOne.setText("Price is Rs. " + quotation.getTruckNo());
        binding.amountTwo.setText("Price is Rs. " + quotation.getDriverName());
        binding.amountThree.setText("Price is Rs. " + quotation.getDriverPhone());

        binding.commentOne.setText("Comment : " + quotation.getOwnerName());
        binding.commentTwo.setText("Comment : " + quotation.getOwnerPhone());
        binding.commentThree.setText("Comment : " + quotation.getPickupLocation());

        // Built here because QuotationOrderLoad reads getTotalFreight from this object to compute
        // its 5.9% charge.
        freightItem = new FreightInfo();
        freightItem.setTotalFreight(quotation.getDropLocation());
        freightItem.setWeight(quotation.getGoodsWeightInTons());

        binding.from.setText(quotation.getGoodsLocationFrom());
        binding.to.setText(quotation.getGoodsLocationTo());

        binding.tons.setText("Vehicle Required : " + quotation.getVehicleType());
        binding.enquiryDate.setText("Booked on : " + quotation.getDateTime());
        binding.material.setText("Goods : " + quotation.getMaterialType() + "\nWeight : " + quotation.getGoodsWeightInTons());

        Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Pattern of month abbreviation, day, 12-hour time and AM/PM marker; the dash is replaced
        // by a space when the timeline entry is built.
        dateTime = new SimpleDateFormat("MMM-dd hh:mm a").format(calendar2.getTime());
        dayName = new SimpleDateFormat("EEEE").format(new Date());

        timeline = new ArrayList<>();
        statuses = new ArrayList<>();
        timeline.add(quotation.getDateTime());
        // The current time is paired with "Quote Received", lowercased and prefixed by the first
        // three letters of the day name.
        timeline.add(dayName.substring(0, 3).toLowerCase() + ", " + dateTime.replace("-", " "));

        statuses.add("Booking Confirmed");
        statuses.add("Quote Received");

        // Only positions 1 to 3 add the "Quote accepted" entry and reveal the matching quote
        // layout; any other value leaves the timeline at two entries.
        if (payPos == 1) {
            markQuoteAccepted();
            binding.oneLayout.setVisibility(View.VISIBLE);
        } else if (payPos == 2) {
            markQuoteAccepted();
            binding.twoLayout.setVisibility(View.VISIBLE);
        } else if (payPos == 3) {
            markQuoteAccepted();
            binding.threeLayout.setVisibility(View.VISIBLE);
        }

        binding.timelineList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created after markQuoteAccepted, so it receives the third entry when
        // there is one.
        TimelineAdapter adapter = new TimelineAdapter(timeline, statuses);
        binding.timelineList.setAdapter(adapter);

    }

    public void onClick(View v) {

        Intent intent;
        String commentOne = "", commentTwo = "", commentThree = "";

        // Built on every tap, before the switch. The booking id is used as both the enquiry id and
        // the quotation id.
        EnquiryDetail newQuotation = new EnquiryDetail();

        newQuotation.setAmount1(quotation.getTruckNo());
        newQuotation.setAmount2(quotation.getDriverName());
        newQuotation.setAmount3(quotation.getDriverPhone());

        newQuotation.setComment1(quotation.getOwnerName());
        newQuotation.setComment2(quotation.getOwnerPhone());
        newQuotation.setComment3(quotation.getPickupLocation());

        newQuotation.setVehicleAvailableDate(quotation.getGoodsVehicleAvailableDate());
        newQuotation.setEnquiryId(quotation.getId());
        newQuotation.setQuotationId(quotation.getId());
        newQuotation.setDateTime(quotation.getDateTime());
        newQuotation.setLocationFrom(quotation.getGoodsLocationFrom());
        newQuotation.setLocationTo(quotation.getGoodsLocationTo());
        newQuotation.setMaterialType(quotation.getMaterialType());
        newQuotation.setVehicleCount(quotation.getNoOfVehicle());
        newQuotation.setWeightInTons(quotation.getGoodsWeightInTons());

        // back and unknown views return early. Every other case assigns intent, which
        // startActivity below then uses.
        switch (v.getId()) {
            case R.id.back:
                finish();
                return;

            case R.id.buttonOne:

                // Relaunches this screen with the chosen position and finishes the current one, so
                // the screen is redrawn with that quote accepted. startActivity still runs after
                // finish.
                intent = new Intent(QuotationScreenActivity.this, QuotationScreenActivity.class);
                intent.putExtra("object", quotation);
                intent.putExtra("product", product);
                intent.putExtra("pay_pos", 1);
                finish();
                break;

            case R.id.buttonTwo:
                intent = new Intent(QuotationScreenActivity.this, QuotationScreenActivity.class);
                intent.putExtra("object", quotation);
                intent.putExtra("product", product);
                intent.putExtra("pay_pos", 2);
                finish();

                break;

            case R.id.buttonThree:
                intent = new Intent(QuotationScreenActivity.this, QuotationScreenActivity.class);
                intent.putExtra("object", quotation);
                intent.putExtra("product", product);
                intent.putExtra("pay_pos", 3);
                finish();

                break;
            // "quotationno" "1" makes QuotationOrderLoad use getAmount1 and getCustomer1. This
            // screen is not finished, so back returns here.
            case R.id.OnePaid:
                commentOne = "1";
                intent = new Intent(QuotationScreenActivity.this, QuotationOrderLoad.class);
                intent.putExtra("product", product);
                intent.putExtra("amount", quotation.getTruckNo());
                intent.putExtra("id",quotation.getId());
                intent.putExtra("quotationno", commentOne);
                intent.putExtra("object", newQuotation);
                intent.putExtra("item", freightItem);

                break;
            // The value "2" selects getAmount2 and getCustomer2 on the payment screen.
            case R.id.twoPaid:
                commentTwo = "2";
                intent = new Intent(QuotationScreenActivity.this, QuotationOrderLoad.class);
                intent.putExtra("product", product);
                intent.putExtra("amount", quotation.getDriverName());
                intent.putExtra("id",quotation.getId());
                intent.putExtra("quotationno", commentTwo);
                intent.putExtra("object", newQuotation);
                intent.putExtra("item", freightItem);

                break;
            // The value "3" reaches the final else in populateQuotation, which selects the third
            // amount and seller.
            case R.id.threePaid:
                commentThree = "3";
                intent = new Intent(QuotationScreenActivity.this, QuotationOrderLoad.class);
                intent.putExtra("product", product);
                intent.putExtra("amount", quotation.getDriverPhone());
                intent.putExtra("id",quotation.getId());
                intent.putExtra("quotationno", commentThree);
                intent.putExtra("object", newQuotation);
                intent.putExtra("item", freightItem);
                break;
            // Does the same as buttonOne: it relaunches with position 1.
            case R.id.acceptOne:
                intent = new Intent(QuotationScreenActivity.this, QuotationScreenActivity.class);
                intent.putExtra("object", quotation);
                intent.putExtra("product", product);
                intent.putExtra("pay_pos", 1);
                finish();

                break;
            case R.id.acceptTwo:

                intent = new Intent(QuotationScreenActivity.this, QuotationScreenActivity.class);
                intent.putExtra("object", quotation);
                intent.putExtra("product", product);
                intent.putExtra("pay_pos", 2);
                finish();

                break;
            case R.id.acceptThree:

                intent = new Intent(QuotationScreenActivity.this, QuotationScreenActivity.class);
                intent.putExtra("object", quotation);
                intent.putExtra("product", product);
                intent.putExtra("pay_pos", 3);
                finish();

                break;
            default:
                return;
        }
        startActivity(intent);

    }

    /**
     * Appends to timeline and statuses and reads dayName and dateTime, so it must run after
     * onCreate has set them up, as it does. It hides all three accept buttons, so a quote cannot
     * be accepted again on this screen.
     */
    void markQuoteAccepted() {
        binding.buttonOne.setVisibility(View.GONE);
        binding.buttonThree.setVisibility(View.GONE);
        binding.buttonTwo.setVisibility(View.GONE);

        timeline.add(dayName.substring(0, 3).toLowerCase() + ", " + dateTime.replace("-", " "));
        statuses.add("Quote accepted");
    }
}
