/*
 * Shows a booking enquiry and lets the user enter a freight rate, an actual weight and a paid
 * amount, recomputing the total freight and the balance as they type, then submits a quote with an
 * optional attached image. onCreate reads the GoodsBooking and an "activity_pos" string from the
 * intent, then populateViews fills the header fields and installs three TextWatchers that all
 * write into totalFreight and balance. In mode "1" the total multiplies rate, weight and vehicle
 * count; otherwise it multiplies rate and weight only, and the weight is capped at the booking's
 * total weight. The image comes from a bottom-sheet choice of gallery or camera and lands in
 * imageFile through onActivityResult. onClick validates the fields and calls one of two presenter
 * uploads, and onReplyResponse closes the screen with result code 5 when the status is 1.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.DialogCameraBinding;
import com.fenlevo.databinding.EnquiryFormBinding;
import com.fenlevo.ui.api2.DocumentPresenter;
import com.fenlevo.ui.views.DocumentView;
import com.fenlevo.ui.model.GoodsBooking;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;

public class ReplyActivity extends MediaActivity implements DocumentView {

    DocumentPresenter presenter;
    EnquiryFormBinding binding;
    GoodsBooking enquiry;
    /**
     * Latest freight-rate text, re-read from the field on every change rather than trusted from a
     * previous event.
     */
    String freightRate = "";
    /**
     * String form of the last unrounded float product; each calculation re-parses it before
     * rounding to an int.
     */
    String totalCost = "";
    /**
     * "1" selects the per-vehicle formula in the watchers and "0" selects the photo upload and
     * hides the comment box; any other value uses the per-weight formula and the file upload.
     */
    String activityPosition = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry_reply_);
        presenter = new DocumentPresenter();
        presenter.setView(this);
        binding.toolbar.title.setText(getResources().getString(R.string.reply_quote));
        // populateViews dereferences enquiry straight away, so the "object" extra must hold a
        // GoodsBooking.
        enquiry = (GoodsBooking) getIntent().getSerializableExtra("object");
        // Callers must pass "activity_pos", because populateViews and every watcher call
        // equalsIgnoreCase on this value.
        activityPosition = getIntent().getStringExtra("activity_pos");
        // Runs only after enquiry and activityPosition are set, because it reads both.
        populateViews();
    }

    @Override
    public void onReplyResponse(OrderResponse response) {

        // Status 1 means success, and the server's message is shown as is.
        if (response.getStatus() == 1) {

            showToast(this, "" + response.getMeg());
            Intent intent = new Intent();
            intent.putExtra("succes", "success1");
            // Result code 5 with the "succes" extra lets the caller tell a sent reply apart from a
            // back press, which finishes without setting a result.
            setResult(5, intent);
            finish();
        } else {
            showToast(this, "Please try again");
        }
    }


    @SuppressLint("SetTextI18n")
    void populateViews() {

        binding.from.setText(enquiry.getGoodsLocationFrom());
        binding.to.setText(enquiry.getGoodsLocationTo());
        binding.enquiryDate.setText(enquiry.getGoodsVehicleAvailableDate());
        // Each label is built as HTML so that one TextView shows a bold black caption followed by
        // a grey value.
        binding.weight.setText(Html.fromHtml("<font color=" + "#000000" + "><b>Total Weight :" +
                " </b></font><font color=" + "#565656" + ">" + enquiry.getGoodsWeightInTons() + "</font>"));
        binding.vehicleDetails.setText(Html.fromHtml("<font color=" + "#000000" + "><b>Vehicle Available :" +
                " </b></font><font color=" + "#565656" + ">" + enquiry.getVehicleType() + "</font>"));
        binding.vehicleDetails.setVisibility(View.GONE);
        binding.goodsName.setText(Html.fromHtml("<font color=" + "#000000" + "><b>Goods :" +
                " </b></font><font color=" + "#565656" + ">" + enquiry.getMaterialType() + "</font>"));
        binding.goodsName.setVisibility(View.GONE);

        binding.noOfVehicle.setText(Html.fromHtml("<font color=" + "#000000" + "><b>No. Of Vehicle :" +
                " </b></font><font color=" + "#565656" + ">" + enquiry.getNoOfVehicle() + "</font>"));
        if (enquiry.getNoOfVehicle().equals("0")) {
            binding.noOfVehicle.setVisibility(View.GONE);
        } else {
            binding.noOfVehicle.setVisibility(View.GONE);
        }

        // The comment box is shown unless the mode is "0", which matches onClick, where only the
        // non-"0" upload sends the comment text.
        if (!activityPosition.equalsIgnoreCase("0")) {
            binding.comment.setVisibility(View.VISIBLE);

        } else {
            binding.comment.setVisibility(View.GONE);

        }
        binding.noOfVehicle.getText().toString().trim().split(":")[1].split(" ");
        binding.freightTon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Per-vehicle mode: total = rate × actual weight × number of vehicles, e.g. 100 ×
                // 2.5 × 2 = 500.0, which rounds to 500; a paid amount of "200" then gives a
                // balance of 300.
                if (activityPosition.equalsIgnoreCase("1")) {
                    freightRate = binding.freightTon.getText().toString();
                    if (freightRate.length() > 0) {
                        if (binding.actualWeight.getText().toString().length() > 0) {
                            float amount = (Float.parseFloat(freightRate) * Float.parseFloat(binding.actualWeight.getText().toString()) * Float.parseFloat(enquiry.getNoOfVehicle()));
                            totalCost = String.valueOf(amount);
                            // Rounding goes through the float string in totalCost, so the
                            // displayed total is always a whole number.
                            int actualcost = (int) Math.round(Float.parseFloat(totalCost));
                            binding.totalFreight.setText("" + actualcost);
                            int balance = 0;
                            if (binding.amount.getText().toString().trim().length() > 0) {
                                // The paid amount is parsed as an int here, unlike the float parse
                                // used by the per-weight branch.
                                balance = actualcost - Integer.parseInt(binding.amount.getText().toString().trim());
                            } else {
                                balance = actualcost;

                            }
                            binding.balance.setText("" + balance);

                        }
                    } else {
                        // Clearing the rate blanks the total and resets the paid amount to "0";
                        // that change fires the amount watcher, which sees the empty rate and
                        // clears the balance.
                        binding.totalFreight.setText("");
                        binding.amount.setText("0");
                    }
                } else {
                    // Allow at most two decimal places
                    String input = s.toString();
                    if (input.contains(".")) {
                        String subStr = input.substring(input.indexOf(".") + 1);
                        // Only the last character is dropped, e.g. "12.345" becomes "12.34";
                        // setText re-enters this watcher, so a longer paste such as "12.3456" is
                        // trimmed one character per pass until two decimals remain.
                        if (subStr.length() > 2) {
                            binding.freightTon.setText(input.substring(0, input.length() - 1));
                            // Moves the cursor to the end, because setText would otherwise reset
                            // its position.
                            binding.freightTon.setSelection(binding.freightTon.getText().length());
                        }
                    }

                    // Re-read after any trimming above, so the calculation uses the shortened
                    // text.
                    freightRate = binding.freightTon.getText().toString();
                    String weight = binding.actualWeight.getText().toString();

                    if (freightRate.length() > 0) {
                        if (weight.length() > 0) {
                            String weight1 = weight;
                            // The booking's limit is the first space-separated token of its weight
                            // string, e.g. "10 T" gives "10".
                            String[] totalWeightParts = enquiry.getGoodsWeightInTons().split(" ");
                            // A weight above the limit only shows a toast and leaves the previous
                            // total and balance on screen.
                            if (Float.parseFloat(weight1) <= Float.parseFloat(totalWeightParts[0])) {

                            // Per-weight mode, e.g. 250 × 4.5 = 1125.0, which rounds to 1125; a
                            // paid amount of 100.5 gives round(1024.5) = 1025.
                            float amount = (Float.parseFloat(freightRate) * Float.parseFloat(weight1));
                            totalCost = String.valueOf(amount);
                            int actualcost = (int) Math.round(Float.parseFloat(totalCost));
                            binding.totalFreight.setText("" + String.valueOf(actualcost));

                            Float amount1 = Float.valueOf(Float.parseFloat(totalCost));
                            float exa = amount1 * 5.6f;
                            float extraamt = Math.round(exa / 100);
                            String paid = binding.amount.getText().toString().trim();
                            // Here the paid amount may be a decimal, and an empty field counts as
                            // 0.
                            binding.balance.setText("" + Math.round(actualcost - (paid.length() > 0 ? Float.parseFloat(paid) : 0)));
                            } else {
                                showToast(ReplyActivity.this, "Please Enter Weight less than OR equal to total weight");
                            }
                        }
                    } else {
                        binding.totalFreight.setText("");
                        binding.amount.setText("0");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors the freight watcher, so that editing either the rate or the weight recomputes
        // the same total and balance.
        binding.actualWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // Same per-vehicle formula as the freight watcher: rate × weight × vehicle count,
                // rounded.
                if (activityPosition.equalsIgnoreCase("1")) {

                    freightRate = binding.freightTon.getText().toString();
                    String amtPaid = "";
                    if (!binding.amount.getText().toString().equalsIgnoreCase("")) {
                        amtPaid = binding.amount.getText().toString();
                    } else {
                        amtPaid = "0";
                    }

                    if (freightRate.length() > 0) {
                        if (binding.actualWeight.getText().toString().length() > 0) {

                            float amount = (Float.parseFloat(freightRate) * Float.parseFloat(binding.actualWeight.getText().toString()) * Float.parseFloat(enquiry.getNoOfVehicle()));
                            totalCost = String.valueOf(amount);
                            int actualcost = (int) Math.round(Float.parseFloat(totalCost));
                            binding.totalFreight.setText("" + actualcost);
                            int balance = 0;
                            if (binding.amount.getText().toString().trim().length() > 0) {
                                balance = actualcost - Integer.parseInt(binding.amount.getText().toString().trim());
                            } else {
                                balance = actualcost;

                            }
                            binding.balance.setText("" + balance);

                        }
                    } else {

                        // Without a rate, this branch clears only the balance and leaves the total
                        // untouched.
                        binding.balance.setText("");
                    }
                } else {

                    // Allow at most two decimal places
                    String input = s.toString();
                    if (input.contains(".")) {
                        String subStr = input.substring(input.indexOf(".") + 1);
                        if (subStr.length() > 2) {
                            // Same two-decimal trimming as the freight field, e.g. "3.125" becomes
                            // "3.12", and the watcher re-enters until the text fits.
                            binding.actualWeight.setText(input.substring(0, input.length() - 1));
                            binding.actualWeight.setSelection(binding.actualWeight.getText().length());
                        }
                    }

                    freightRate = binding.freightTon.getText().toString();
                    String weight1 = "";
                    if (freightRate.length() > 0) {
                        String totalWeight = enquiry.getGoodsWeightInTons();
                        String actualWeight = binding.actualWeight.getText().toString();
                        String[] actualWeightParts = actualWeight.split(" ");
                        String[] totalWeightParts = totalWeight.split(" ");

                        // The weight used in the product is the first space-separated token of the
                        // entered text, while the limit check below parses the whole text.
                        weight1 = actualWeightParts[0];

                        if (binding.actualWeight.getText().toString().length() > 0) {

                            if (Float.parseFloat(binding.actualWeight.getText().toString()) <= Float.parseFloat(totalWeightParts[0])) {
                                float amount = (Float.parseFloat(freightRate) * Float.parseFloat(weight1));
                                totalCost = String.valueOf(amount);
                                int actualcost = (int) Math.round(Float.parseFloat(totalCost));
                                binding.totalFreight.setText("" + String.valueOf(actualcost));
                                Float amount1 = Float.valueOf(Float.parseFloat(totalCost));
                                float exa = amount1 * 5.6f;
                                float extraamt = Math.round(exa / 100);
                                Log.e("Extra Amount", "" + extraamt);
                                String paid = binding.amount.getText().toString().trim();
                                binding.balance.setText("" + Math.round(actualcost - (paid.length() > 0 ? Float.parseFloat(paid) : 0)));
                            } else {
                                showToast(ReplyActivity.this, "Please Enter Weight less than OR equal to total weight");
                            }
                        }
                    } else {
                        // Same reset as the freight watcher: the total is blanked and the paid
                        // amount goes back to "0".
                        binding.totalFreight.setText("");
                        binding.amount.setText("0");

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Recomputes only the balance, from the total already on screen minus the paid amount,
        // e.g. 500 − 120.4 = 379.6, which rounds to 380; the total itself is not recalculated
        // here.
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                freightRate = binding.freightTon.getText().toString();
                String weight = binding.actualWeight.getText().toString();
                String amtPaid = "";
                if (!binding.amount.getText().toString().equalsIgnoreCase("")) {
                    amtPaid = binding.amount.getText().toString();
                } else {
                    amtPaid = "0";
                }
                if (freightRate.length() > 0) {
                    if (weight.length() > 0) {

                        // Relies on totalFreight holding a number whenever both the rate and the
                        // weight are filled, which the other two watchers keep up.
                        String amount = String.valueOf((Float.parseFloat(binding.totalFreight.getText().toString()) - Float.parseFloat(amtPaid)));
                        binding.balance.setText("" + Math.round(Float.parseFloat(amount)));
                    }
                } else {
                    binding.balance.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Offers gallery or camera in a bottom sheet; each choice dismisses the sheet before calling
     * pickImage or capturePhoto, whose results come back through onActivityResult under codes 1002
     * and 1001.
     */
    public void showImagePickerDialog() {
        final android.support.design.widget.BottomSheetDialog dialog = new android.support.design.widget.BottomSheetDialog(ReplyActivity.this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogCameraBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ReplyActivity.this)
                , R.layout.choose_image_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        // Copies the current window attributes and then overrides only size and gravity, so every
        // other setting is kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        dialog.getWindow().setAttributes(lp);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding.galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pickImage();
            }
        });

        dialogBinding.cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                capturePhoto();
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Null until an attachment succeeds; it is passed unchanged to either upload call, so it is
     * null when nothing was attached.
     */
    File imageFile = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as the user backing out, leaves any earlier attachment in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // gallery
                case 1002:
                    if (data != null) {
                        try {
                            // The gallery result carries its Uri in data; if resolving it throws,
                            // imageFile keeps its earlier value and a toast is shown.
                            imageFile = FileUtils.getFile(this, data.getData());
                            Log.e("actualImage", "" + imageFile);
                            binding.browse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(ReplyActivity.this, "Unable to attach the selected file.");
                        }
                    }
                    break;
                // camera
                case 1001:
                    try {

                        // The camera result is read from the inherited mediaUri, not from data,
                        // which this branch never checks.
                        imageFile = FileUtils.getFile(this, mediaUri);

                        Log.e("actualImage", "" + imageFile);
                        // The check icon on the browse field is the only visible sign that a file
                        // is attached.
                        binding.browse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(ReplyActivity.this, "Unable to attach the selected file.");
                    }
                    break;
            }
        }
    }


    /**
     * Handles taps by view id: back closes the screen, the browse text opens the picker, and the
     * submit button validates the fields and uploads.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.browsetxt:
                showImagePickerDialog();
                break;

            case R.id.amount_submit:

                String errorMsg = "";


                // The checks run in the order actual weight, total freight, freight rate, and only
                // the first missing one is reported.
                if (binding.actualWeight.getText().length() > 0) {

                    if (binding.totalFreight.getText().toString().length() > 0) {

                        // The total is parsed as an int, which holds because every watcher writes
                        // a rounded whole number into it.
                        int freightAmt = Integer.parseInt(binding.totalFreight.getText().toString());
                        if (binding.freightTon.getText().toString().length() > 0) {
                            String paidamt = "";
                            if (!binding.amount.getText().toString().equalsIgnoreCase("")) {
                                paidamt = binding.amount.getText().toString();
                            } else {
                                paidamt = "0";

                            }
                            float paidlc = Float.valueOf(paidamt);
                            binding.noOfVehicle.getText().toString().trim().split(":")[1].split(" ");
                            // Mode "0" sends the photo upload without a comment; every other mode
                            // sends the file upload with the comment text.
                            if (activityPosition.equalsIgnoreCase("0")) {
                                presenter.uploadDocumentPhoto(ReplyActivity.this, enquiry.getId(),
                                        paidamt, binding.freightTon.getText().toString()
                                        , binding.totalFreight.getText().toString(), binding.balance.getText().toString(), binding.actualWeight.getText().toString(),
                                        imageFile);

                            } else {
                                if (binding.actualWeight.getText().toString().length() > 0) {


                                    presenter.uploadDocumentFile(ReplyActivity.this, enquiry.getId(),
                                            paidamt, binding.freightTon.getText().toString()
                                            , binding.totalFreight.getText().toString(), binding.balance.getText().toString(),
                                            imageFile, binding.comment.getText().toString(), binding.actualWeight.getText().toString());
                                } else {
                                    errorMsg = "Please enter your actual weight";

                                }
                            }

                        } else {
                            errorMsg = "Please Enter Freight";
                        }
                    } else {
                        errorMsg = "Please enter freight";
                    }
                } else {
                    errorMsg = "Please enter actual weight";

                }
                // An empty message means the upload call was made, so a toast appears only when a
                // check failed.
                if (!errorMsg.equalsIgnoreCase("")) {
                    showToast(ReplyActivity.this, errorMsg);
                }
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The loop stops at the first denial; an empty grantResults array never enters the loop,
        // so allgranted stays true.
        boolean allgranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                allgranted = true;
            } else {
                allgranted = false;
                break;
            }
        }

        if (allgranted) {
            // camera
            if (requestCode == 1001) {
                capturePhoto();

            // gallery
            } else if (requestCode == 1002) {

                pickImage();

            }
        }
    }


}
