/*
 * Collects identity, bank, utility and passport details for verification and sends them through
 * the presenter's registerCustomer call, together with up to three document image files. Click
 * handling drives the screen. The upload buttons set uploadTarget before any dialog opens, and
 * onActivityResult later reads that same field to decide which File receives the picked or
 * captured image. The date fields set dateTarget in the same way, and setDateText reads it when a
 * date is reported. On create, the presenter is bound to this activity as its view and asked to
 * fetch the customer. A region list is read from a JSON asset into three lists.
 */
package com.fenlevo.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.DialogCameraBinding;
import com.fenlevo.databinding.DocumentUploadBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.CustomerPresenter;
import com.fenlevo.ui.dialogs.DateDialog;
import com.fenlevo.ui.views.CustomerView;
import com.fenlevo.ui.model.CompanyProfileResponse;
import com.fenlevo.ui.model.DocumentResponse;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileUpdateActivity extends MediaActivity implements CustomerView {
    DocumentUploadBinding binding;
    CustomerPresenter presenter;
    JSONArray regions;
    /**
     * Filled together in onCreate from each region object's AREA, NAME and CODE strings; only
     * providerNames is shown to the user, in the provider chooser.
     */
    List<String> areaNames, providerNames, providerCodes;
    // 1 = Aadhaar, 2 = PAN card, 3 = voter ID
    int uploadTarget = 0;
    /**
     * One file per document. Each stays null until a picker result arrives while uploadTarget
     * points at it, and is passed to registerCustomer as it stands, null included.
     */
    File aadhaarFile = null;
    File pancardFile = null;
    File voterIdFile = null;
    // 1 = date of birth, 2 = passport date of birth, 3 = passport date of expiry
    int dateTarget = 0;
    /**
     * Checked before the picker opens. While it is null, every upload button goes straight to the
     * image picker.
     */
    DocumentResponse userDocuments = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_update);
        binding.toolbar.title.setText("Get Verified");

        presenter = new CustomerPresenter();
        presenter.setView(this);
        // setView must come first so the fetch has a view to report to; results come back through
        // the CustomerView methods further down.
        presenter.fetchCustomer(this);
        regions = loadRegions(this);
        areaNames = new ArrayList<>();
        providerNames = new ArrayList<>();
        providerCodes = new ArrayList<>();
        // Each region object contributes its three strings; an exception is printed and the loop
        // continues with the next region.
        for (int i = 0; i < regions.length(); i++) {
            try {
                JSONObject region = regions.getJSONObject(i);
                areaNames.add(region.getString("AREA"));
                providerNames.add(region.getString("NAME"));
                providerCodes.add(region.getString("CODE"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onClick(View view) {
        // Created on every click but shown only for the three date fields. setDateText decides
        // which field gets the date, using the dateTarget set below.
        DateDialog dateDialog = new DateDialog();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.submit:
                // Only the mobile number is validated; every other field is sent as typed, empty
                // strings included.
                if (!isValidPhone((binding.passportUserMobile.getText().toString()))) {
                    showToast(this, "Please enter mobile No");
                } else {
                    // The request goes out only when AppUtils reports a network; otherwise the
                    // connection message is shown and nothing is sent.
                    if (AppUtils.isNetworkAvailable(this)) {
                        // All the text arguments are plain Strings, so their order must match the
                        // presenter's parameters exactly, because a swap would still compile. The
                        // three image files follow the text fields, and the mobile number comes
                        // last.
                        presenter.registerCustomer(this,
                                binding.aadharNo.getText().toString(),
                                binding.pancardNo.getText().toString(),
                                binding.voterIdNo.getText().toString(),
                                binding.bankAccountNo.getText().toString(),
                                binding.bankIfscNo.getText().toString(),
                                binding.licenseNo.getText().toString(),
                                binding.dob.getText().toString(),
                                binding.vehicleRcBook.getText().toString(),
                                binding.electricityBillConsumerNo.getText().toString(),
                                binding.electricityBuConsumerNo.getText().toString(),
                                binding.gstNo.getText().toString(),
                                binding.passportName.getText().toString(),
                                binding.passportLastName.getText().toString(),
                                binding.passportDob.getText().toString(),
                                binding.passportDoe.getText().toString(),
                                binding.passportGender.getText().toString(),
                                binding.passportNo.getText().toString(),
                                binding.passportType.getText().toString(),
                                binding.passportCountry.getText().toString(),
                                aadhaarFile,
                                pancardFile,
                                voterIdFile,
                                binding.passportUserMobile.getText().toString());
                    } else {
                        showToast(this, getResources().getString(R.string.Internet_connection));
                    }
                }
                break;

            case R.id.aadhar_upload:
                // Set before either dialog so that whichever way the image arrives, it lands in
                // aadhaarFile; targets 2 and 3 below follow the same pattern.
                uploadTarget = 1;
                // When an image URL is already stored, the user may view it or replace it instead
                // of going straight to the picker.
                if (userDocuments != null && !TextUtils.isEmpty(userDocuments.getData().getAadharImage())) {
                    showAlreadyUploadedDialog("Aadhaar image", userDocuments.getData().getAadharImage());
                } else {
                    showImagePickerDialog();
                }
                break;

            case R.id.pancard_upload:
                uploadTarget = 2;
                if (userDocuments != null && !TextUtils.isEmpty(userDocuments.getData().getPancardImage())) {
                    showAlreadyUploadedDialog("Pancard image", userDocuments.getData().getPancardImage());
                } else {
                    showImagePickerDialog();
                }
                break;

            case R.id.voterID_upload:
                uploadTarget = 3;
                if (userDocuments != null && !TextUtils.isEmpty(userDocuments.getData().getVoterIdImage())) {
                    showAlreadyUploadedDialog("VoterId image", userDocuments.getData().getVoterIdImage());
                } else {
                    showImagePickerDialog();
                }
                break;

            case R.id.dob:
                dateTarget = 1;
                // All three date fields use the same fragment tag; only dateTarget tells them
                // apart.
                dateDialog.show(getSupportFragmentManager(), "VehicleDateFragment");
                break;

            case R.id.electricty_bu_consumer_no:
                // Providers are listed by position, and the chosen name, not its code, is written
                // into the field.
                AlertDialog.Builder alertProvider = new AlertDialog.Builder(this);
                alertProvider.setTitle("Choose Service Provider");
                final String providers[] = providerNames.toArray(new String[providerNames.size()]);
                alertProvider.setItems(providers, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.electricityBuConsumerNo.setText(providers[which]);
                    }
                });
                alertProvider.create().show();
                break;

            case R.id.passport_doe:
                dateTarget = 3;
                dateDialog.show(getSupportFragmentManager(), "VehicleDateFragment");
                break;

            case R.id.passport_dob:
                dateTarget = 2;
                dateDialog.show(getSupportFragmentManager(), "VehicleDateFragment");
                break;

            case R.id.passport_gender:
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Choose Gender");
                // The array position equals which, so each case copies the chosen label. A which
                // outside 0 to 2 leaves the field unchanged.
                final String genders[] = {"Male", "Female", "Transgender"};
                alert.setItems(genders, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                binding.passportGender.setText(genders[0]);
                                break;
                            case 1:
                                binding.passportGender.setText(genders[1]);
                                break;
                            case 2:
                                binding.passportGender.setText(genders[2]);
                                break;
                        }
                    }
                });
                alert.create().show();

                break;
        }
    }

    /**
     * Takes a display label and the stored image URL. Edit reopens the picker for the uploadTarget
     * the caller already set; View passes the URL to ImageViewActivity under the extra key url.
     */
    private void showAlreadyUploadedDialog(String docName, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) stops the back key from closing the dialog, so the user must choose
        // one of the two buttons.
        builder.setMessage(Html.fromHtml(docName + " already uploaded"))
                .setCancelable(false)
                .setPositiveButton("Edit", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        showImagePickerDialog();
                    }
                })
                .setNegativeButton("View", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        Intent intent = new Intent(ProfileUpdateActivity.this, ImageViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle("Confirmation");
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves both mediaUri and uploadTarget as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picked from the gallery
                case 1002:
                    // A gallery result with no intent is ignored without any message.
                    if (data != null) {
                        try {
                            // Resolves the file once only for the log; each branch below resolves
                            // it again.
                            Log.e("actualImage", "" + FileUtils.getFileFromUri(this, data.getData()));
                            // When uploadTarget is 0 (after a cancel, or before any upload button
                            // was pressed), no branch matches and the result is dropped. A
                            // successful attach turns the matching button's border green.
                            if (uploadTarget == 1) {
                                aadhaarFile = FileUtils.getFileFromUri(this, data.getData());
                                binding.aadharUpload.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadTarget == 2) {
                                pancardFile = FileUtils.getFileFromUri(this, data.getData());
                                binding.pancardUpload.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadTarget == 3) {
                                voterIdFile = FileUtils.getFileFromUri(this, data.getData());
                                binding.voterIdUpload.setBackgroundResource(R.drawable.green_border_background);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(this, "Could not attach the image, please try again");
                        }

                    }
                    break;
                // captured with the camera into mediaUri
                case 1001:
                    // The returned intent is not read here; the file comes from mediaUri.
                    try {
                        if (uploadTarget == 1) {
                            aadhaarFile = FileUtils.getFileFromUri(this, mediaUri);
                            binding.aadharUpload.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadTarget == 2) {
                            pancardFile = FileUtils.getFileFromUri(this, mediaUri);
                            binding.pancardUpload.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadTarget == 3) {
                            voterIdFile = FileUtils.getFileFromUri(this, mediaUri);
                            binding.voterIdUpload.setBackgroundResource(R.drawable.green_border_background);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(this, "Could not attach the image, please try again");
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // user cancelled Image capture
            mediaUri = null;
            // Resetting the target means a later result that arrives without a fresh button press
            // fills no document.
            uploadTarget = 0;
        }
    }

    /**
     * Opened by the upload buttons and by the Edit button. Each option first dismisses the sheet
     * and then delegates; permission results may call the same two methods again from
     * onRequestPermissionsResult.
     */
    public void showImagePickerDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        DialogCameraBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.choose_image_dialog, null, false);
        dialog.setContentView(mBinding.getRoot());
        // Copying the current window attributes keeps the dialog's other settings while size and
        // gravity are overridden: full width, with height fitting the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding.galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImage();
            }
        });
        mBinding.cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                capturePhoto();
            }
        });
        dialog.show();
        // setCancelable(true) lets a back press or an outside touch cancel the sheet, and the
        // listener then just dismisses it.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog1) {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Reads the whole colors.json asset into a buffer sized by available() and parses it as a JSON
     * array; any exception is printed and the method returns null.
     */
    public static JSONArray loadRegions(Context context) {
        JSONArray regions = null;
        try {
            InputStream is = context.getAssets().open("colors.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // Decoded as UTF-8 so that non-ASCII names survive.
            String regionJson = new String(buffer, "UTF-8");
            regions = new JSONArray(regionJson);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;

        } finally {
            return regions;
        }

    }

    /**
     * The number must be exactly 10 characters long and also match Android's PHONE pattern. For
     * example, 9876543210 passes, while 98765 or a 12-digit number with a country code fails the
     * length check.
     */
    public static final boolean isValidPhone(String phone) {
        return phone.length() == 10 && Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Any other target, including 0 when no date field was tapped, writes to the date-of-birth
     * field.
     */
    public void setDateText(String text) {
        if (dateTarget == 2) {
            binding.passportDob.setText(text);
        } else if (dateTarget == 3) {
            binding.passportDoe.setText(text);
        } else {
            binding.dob.setText(text);
        }
    }

    /**
     * These two callbacks leave the screen unchanged, whatever response arrives.
     */
    @Override
    public void onUpdateResult(OrderResponse response) {

    }

    @Override
    public void onUploadResult(OrderResponse response, String message) {

    }

    @Override
    public void onProfileLoaded(CompanyProfileResponse response) {
        // Only a non-empty server message is shown, as a toast.
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            showToast(this, response.getMessage() + "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true and becomes false at the first denied grant, so an empty grants array counts
        // as all granted.
        boolean allGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                allGranted = true;
            } else {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // The permission request codes reuse the activity-result codes: 1001 retries the
            // camera path and 1002 the gallery path. Any other code, or any denial, does nothing.
            if (requestCode == 1001) {
                capturePhoto();
            } else if (requestCode == 1002) {
                pickImage();
            }
        }
    }
}
