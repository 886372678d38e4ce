/*
 * Shows and edits the vehicle, driver and owner details for one freight enquiry, lets the user
 * attach document photos and videos, and sends everything to the server through the CustomerApi
 * presenter. onCreate reads the enquiry and type id from the intent, registers itself as the
 * presenter's view, and calls loadVehicleDetails. Server results then come back through the
 * CustomerView3 callbacks: showVehicleDetail, showRsdasList, showRsdasFile and showSaveResult.
 * onClick records which slot a picked file belongs to in uploadType and opens a chooser.
 * onActivityResult reads uploadType to decide which File field receives the media, then usually
 * resubmits the whole form. Whether the logged-in user id equals the enquiry owner id decides, in
 * updateViewState, which fields are editable or visible.
 */
package com.fenlevo.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.fenlevo.R;
import com.fenlevo.databinding.DialogCameraBinding;
import com.fenlevo.databinding.VehicleRegistrationBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerApi;
import com.fenlevo.ui.dialogs.DateDialog;
import com.fenlevo.ui.views.CustomerView3;
import com.fenlevo.ui.model.DriverDetailResponse;
import com.fenlevo.ui.model.FreightEnquiry;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.model.RsdasListResponse;
import com.fenlevo.ui.model.VerifiedFileResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class VehicleDetail extends MediaActivity implements CustomerView3 {
    /**
     * Data binding for activity_vehicle_detail, created in onCreate; every view access in this
     * class goes through it except in showImageChooser, whose local binding of the same name
     * shadows it.
     */
    VehicleRegistrationBinding binding;
    /**
     * Created in onCreate with setView(this), so each request made through it reports back to this
     * activity through the CustomerView3 callbacks.
     */
    CustomerApi presenter;
    /**
     * Last response passed to showVehicleDetail. Many onClick cases read getResponse() from it for
     * stored file URLs, so those cases depend on that callback having run first.
     */
    DriverDetailResponse vehicleData;
    /**
     * Replaced in onCreate by the "type_id" intent extra. It is passed to every presenter call,
     * and loadVehicleDetails compares it with "1".
     */
    String typeId = "";
    /**
     * Enquiry taken from the "object" intent extra. It supplies the enquiry id sent with every
     * request and the owner id used for the owner-versus-other role checks.
     */
    FreightEnquiry vehicle;

    /**
     * Backing list for both RSDAS spinners; index 0 always holds the prompt text, and real numbers
     * start at index 1.
     */
    ArrayList<String> rsdasNumbers;

    /**
     * Files attached in this session, each null until the user picks one. submitVehicleDetails
     * passes all of them as they are, so a slot that was never picked is sent as null.
     */
    File licenceFile = null, aadharFile = null, rcBookFile = null, weightSlipFile = null, vehicleInsuranceFile = null, goodsInsuranceFile = null, signedContractFile = null;
    File ownerAadharFile = null, panCardFile = null, ownerPanCardFile = null, voterIdFile = null, ownerVoterIdFile = null, photoFile = null, ownerPhotoFile = null, videoFile = null
            , ownerVideoFile = null, truckPhotoFile = null, ownerTruckPhotoFile = null;
    /**
     * Slot code for the next media result: 1 licence, 2 Aadhar, 3 RC book, 4 weight slip, 5
     * vehicle insurance, 6 goods insurance, 7 signed contract, 8 owner Aadhar, 9 PAN, 10 owner
     * PAN, 11 voter id, 12 owner voter id, 13 photo, 14 owner photo, 15 video, 16 owner video, 17
     * truck photo, 18 owner truck photo. 0 means no slot; it is reset to 0 when a result with
     * request code 0 is not OK.
     */
    int uploadType = 0;
    /**
     * Built once in onCreate and reused each time the goods location field is tapped.
     */
    PlacePicker.IntentBuilder placePickerBuilder;
    /**
     * Request code 1 keeps place-picker results apart from the media codes 1001 to 1004 handled in
     * onActivityResult.
     */
    private int placePickerRequestCode = 1;
    /**
     * Set to 1 for the driver or 2 for the owner just before the date dialog opens, so setDateText
     * knows which field receives the picked date.
     */
    int dobTarget = 0;

    /**
     * Offers two choices for a slot that already has a server file. Edit reopens the chooser with
     * the same media type, and View opens the stored URL. The dialog is not cancelable, so the
     * back key does not close it.
     */
    private void showAlreadyUploadedDialog(String message, final String url, final String type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The caller's label is extended, so "Truck photo" becomes "Truck photo already uploaded",
        // and the result is parsed as HTML.
        builder.setMessage(Html.fromHtml(message + " already uploaded"))
                .setCancelable(false)
                .setNegativeButton("Edit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // uploadType still holds the value onClick set before calling here, so the
                        // replacement file lands in the same slot.
                        showImageChooser(type);
                    }
                })
                .setPositiveButton("View", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The stored URL is handed to openImage for both photo and video slots.
                        openImage(url);
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Confirmation");
        alert.show();
    }

    /**
     * Explains the goods-value field. The dialog has no buttons and stays cancelable, so the user
     * closes it with back or an outside tap.
     */
    private void showInfoDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Html.fromHtml("Please enter value in Rs that you think is the value of your goods. " +
                "In case of God forbid accident, etc, the insurance company will treat this as Insurance Declared Value (IDV) of goods and " +
                "you should get this money as per claim settled by insurance company directly. " +
                "Please note, if you leave this field blank, we will consider you are not interested for insuring your goods. " +
                "If you mention IDV greater than Rs 10 Lac amount, then premium for IDV above Rs 10 Lac " +
                "will need to be paid by you additionally. This premium amount will be adjusted / deducted from any advance or any amount you pay. " +
                "Kindly refer our terms & conditions. Cargo Relay is just a platform and not a party to the carriage. " +
                "We are still insuring this for your goods added protection by this Carrier Legal Liability Insurance.\n"));
        builder.create().show();
    }

    /**
     * Callback with the RSDAS numbers; it fills both spinners from one shared adapter.
     */
    @Override
    public void showRsdasList(RsdasListResponse response) {
        // Before touching the list, this starts another presenter request with the enquiry id and
        // typeId each time the list arrives.
        presenter.registerCustomer(this, vehicle.getEnquiryId(), typeId);

        // Clearing here stops repeated callbacks from stacking old numbers under the new ones;
        // when the response is null and the list is already empty, there is nothing to clear.
        if (response != null || rsdasNumbers.size() > 0) {
            rsdasNumbers.clear();
        }
        // The prompt takes position 0. Both listeners skip position 0 (i > 0), so choosing the
        // prompt never writes it into a text field.
        rsdasNumbers.add("select Rsdas No.");
        // A null response or an empty result leaves a spinner that holds only the prompt.
        if (response != null && response.getResponse() != null && response.getResponse().size() > 0)
            for (int i = 0; i < response.getResponse().size(); i++) {
                rsdasNumbers.add(response.getResponse().get(i).getRsdas());
            }
        // Copied to an array for the ArrayAdapter; for example, two numbers from the server give a
        // three-element array with the prompt first.
        String[] rsdasArray = new String[rsdasNumbers.size()];
        for (int j = 0; j < rsdasNumbers.size(); j++) {
            rsdasArray[j] = rsdasNumbers.get(j);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, rsdasArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The driver spinner writes its choice into driverRsdasNo and the owner spinner into
        // ownerRsdasNo; both read the same adapter contents.
        binding.spinner1.setAdapter(adapter);
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Android reports position 0 as selected once the adapter is set. This check keeps
                // that initial event from replacing a number already shown in the field.
                if (i > 0) {
                    // Reads the live list by position, which lines up with the adapter array
                    // because both were built from the same list in the same order.
                    binding.driverRsdasNo.setText(rsdasNumbers.get(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.spinner2.setAdapter(adapter);
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    binding.ownerRsdasNo.setText(rsdasNumbers.get(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void showRsdasFile(VerifiedFileResponse data) {
        // Only the first entry of data.getData() is examined. A null response or an empty file
        // name shows a toast instead of opening anything.
        if (data == null || TextUtils.isEmpty(data.getData().get(0).getVerifiedFile())) {
            showToast(this, "No Rsdas File Found");
        } else {
            // The server's file name is appended to a fixed base path to form the full file URL.
            String fileurl = "https://rsdas.cargorelay.example/CargoRelay/" + data.getData().get(0).getVerifiedFile();
            // The file URL is placed as is into the url parameter of the Google Docs viewer
            // address. Locale.ENGLISH keeps the formatting independent of the device locale.
            String googleDocsUrl = String.format(Locale.ENGLISH, "https://drive.google.com/viewerng/viewer?embedded=true&url=%s", fileurl);
            // The viewer URL is opened with ACTION_VIEW, so any app that handles web links can
            // display it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googleDocsUrl)));

        }
    }

    /**
     * Stores the response whatever its status, so the onClick file checks use it. Only status 1
     * fills the form.
     */
    @Override
    public void showVehicleDetail(DriverDetailResponse data) {
        // Kept even when status is not 1; later clicks then read getResponse() from this object.
        vehicleData = data;
        if (vehicleData.getStatus() == 1) {
            // Plain fields are copied straight in. Note that noofPackage receives getVehicleType.
            binding.vehicle.setText(data.getResponse().getVehicle());
            binding.vehicleNumber.setText(data.getResponse().getVehicleNumber());
            binding.driverRsdasNo.setText(data.getResponse().getDriverRsdasNo());
            binding.ownerRsdasNo.setText(data.getResponse().getOwnerRsdasNo());
            binding.driverName.setText(data.getResponse().getDriverName());
            binding.driverMobile.setText(data.getResponse().getDriverMobile());
            binding.commentUser.setText(data.getResponse().getCommentUser());
            binding.status.setText(data.getResponse().getStatus());
            binding.noofPackage.setText(data.getResponse().getVehicleType());
            binding.desofGoods.setText(data.getResponse().getDesOfGoods());
            binding.trackerNo.setText(data.getResponse().getTrackerNo());
            binding.goodsLocation.setText(data.getResponse().getGoodsLocation());
            // Identity, bank and tax fields show the literal "Not Available" when empty. Because
            // submitVehicleDetails reads field text, that literal is sent back unless the user
            // edits it.
            binding.licenseNo.setText(!TextUtils.isEmpty(data.getResponse().getLicenseNo()) ? data.getResponse().getLicenseNo() : "Not Available");
            binding.adharcardNo.setText(!TextUtils.isEmpty(data.getResponse().getAadharNo()) ? data.getResponse().getAadharNo() : "Not Available");
            binding.vehicleRcBook.setText(!TextUtils.isEmpty(data.getResponse().getVehicleRcBook()) ? data.getResponse().getVehicleRcBook() : "Not Available");
            binding.weightSlip.setText(!TextUtils.isEmpty(data.getResponse().getWeightSlip()) ? data.getResponse().getWeightSlip() : "Not Available");
            binding.adharcardNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerAadharNo()) ? data.getResponse().getOwnerAadharNo() : "Not Available");
            binding.pancardNo.setText(!TextUtils.isEmpty(data.getResponse().getPanCardNo()) ? data.getResponse().getPanCardNo() : "Not Available");
            binding.pancardOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerPanCardNo()) ? data.getResponse().getOwnerPanCardNo() : "Not Available");
            binding.voterIdNo.setText(!TextUtils.isEmpty(data.getResponse().getVoterIdNo()) ? data.getResponse().getVoterIdNo() : "Not Available");
            binding.voterIdOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerVoterIdNo()) ? data.getResponse().getOwnerVoterIdNo() : "Not Available");
            binding.bankAccountNoDriver.setText(!TextUtils.isEmpty(data.getResponse().getDriverBankAccountNo()) ? data.getResponse().getDriverBankAccountNo() : "Not Available");
            binding.bankAccountNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerBankAccountNo()) ? data.getResponse().getOwnerBankAccountNo() : "Not Available");
            binding.bankIfscNoDriver.setText(!TextUtils.isEmpty(data.getResponse().getDriverBankIfsc()) ? data.getResponse().getDriverBankIfsc() : "Not Available");
            binding.bankIfscNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerBankIfsc()) ? data.getResponse().getOwnerBankIfsc() : "Not Available");
            binding.licenseNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerLicenseNo()) ? data.getResponse().getOwnerLicenseNo() : "Not Available");
            binding.driverDob.setText(!TextUtils.isEmpty(data.getResponse().getDriverDob()) ? data.getResponse().getDriverDob() : "Not Available");
            binding.ownerDob.setText(!TextUtils.isEmpty(data.getResponse().getOwnerDob()) ? data.getResponse().getOwnerDob() : "Not Available");
            binding.vehicleRcBookOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerVehicleRcBook()) ? data.getResponse().getOwnerVehicleRcBook() : "Not Available");
            binding.electricityBillConsumerNo.setText(!TextUtils.isEmpty(data.getResponse().getElectricityBillConsumerNo()) ? data.getResponse().getElectricityBillConsumerNo() : "Not Available");
            binding.electricityBillConsumerNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerElectricityBillConsumerNo()) ? data.getResponse().getOwnerElectricityBillConsumerNo() : "Not Available");
            binding.electricityBuConsumerNo.setText(!TextUtils.isEmpty(data.getResponse().getElectricityBuConsumerNo()) ? data.getResponse().getElectricityBuConsumerNo() : "Not Available");
            binding.electricityBuConsumerNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerElectricityBuConsumerNo()) ? data.getResponse().getOwnerElectricityBuConsumerNo() : "Not Available");
            binding.gstNo.setText(!TextUtils.isEmpty(data.getResponse().getGstNo()) ? data.getResponse().getGstNo() : "Not Available");
            binding.gstNoOwner.setText(!TextUtils.isEmpty(data.getResponse().getOwnerGstNo()) ? data.getResponse().getOwnerGstNo() : "Not Available");
            binding.truckOwnerMobile.setText(!TextUtils.isEmpty(data.getResponse().getTruckOwnerMobile()) ? data.getResponse().getTruckOwnerMobile() : "Not Available");
            // Licence, RC book and weight slip mark a stored image with a green dot drawn at the
            // right end of the label text (the third argument is the right-side drawable).
            if (!TextUtils.isEmpty(data.getResponse().getLicenceImage())) {
                binding.licensetxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.greendot, 0);
            }
            // The other slots mark a stored file by switching the button to the green-border
            // background, the same marker onActivityResult applies after a new pick.
            if (!TextUtils.isEmpty(data.getResponse().getAadharImage())) {
                binding.aadharUpload.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getOwnerAadharImage())) {
                binding.aadharUploadOwner.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getPanCardImage())) {
                binding.pancardUpload.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getOwnerPanCardImage())) {
                binding.pancardUploadOwner.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getVoterIdImage())) {
                binding.voterIdUpload.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getOwnerVoterIdImage())) {
                binding.voterIdUploadOwner.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getRcBookImage())) {
                binding.rcbooktxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.greendot, 0);
            }
            if (!TextUtils.isEmpty(data.getResponse().getWeightSlipImage())) {
                binding.weightsliptxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.greendot, 0);
            }
            if (!TextUtils.isEmpty(data.getResponse().getPhoto())) {
                binding.photo.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getOwnerPhoto())) {
                binding.photoOwner.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getVideo())) {
                binding.video.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getOwnerVideo())) {
                binding.videoOwner.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getTruckPhoto())) {
                binding.truckPhoto.setBackgroundResource(R.drawable.green_border_background);
            }
            if (!TextUtils.isEmpty(data.getResponse().getOwnerTruckPhoto())) {
                binding.truckPhotoOwner.setBackgroundResource(R.drawable.green_border_background);
            }
            // Reapplies the role-based enabled and visible state after the fields are filled; this
            // runs only on the status 1 path.
            updateViewState();
        }
    }

    /**
     * Status 1 shows the success toast; any other status keeps the default retry message.
     */
    @Override
    public void showSaveResult(OrderResponse data) {
        String msg = "Try After Some Time";
        if (data.getStatus() == 1) {
            msg = "Data Save Successfully";
        }
        showToast(VehicleDetail.this, msg);
    }


    /**
     * Opens ImageViewActivity with the address in the "url" extra; this activity does not check
     * the address first.
     */
    void openImage(String url) {
        Intent browserIntent = new Intent(this, ImageViewActivity.class);
        browserIntent.putExtra("url", url);
        startActivity(browserIntent);
    }


    /**
     * Bottom sheet with a gallery entry and a camera entry. For "pic", gallery calls pickImage and
     * camera calls capturePhoto. For any other type, only the camera entry is shown, and it calls
     * recordFrontVideo.
     */
    public void showImageChooser(final String type) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This local binding is for the dialog layout and hides the activity's binding field
        // inside this method.
        DialogCameraBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(this), R.layout.choose_image_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        // The window's current attributes are copied before being overridden, so only height,
        // width and gravity change: full width, content height, centred horizontally.
        final WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(wlp);
        // A transparent window background lets the layout's own drawn shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only "pic" keeps the gallery entry, so for videos the camera is the only choice.
        if (!type.equals("pic")) {
            binding.galleryText.setVisibility(View.GONE);
        }
        binding.galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice dismisses the sheet before starting the picker, so the sheet is gone
                // when the picker's result returns.
                dialog.dismiss();
                if (type.equals("pic")) {
                    pickImage();
                } else {
                    pickVideo();
                }
            }
        });

        binding.cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (type.equals("pic")) {
                    capturePhoto();
                } else {
                    recordFrontVideo();
                }
            }
        });

        dialog.show();
        // The cancel listener is attached after show(); cancelling (back key or outside tap) only
        // dismisses the sheet and leaves uploadType as it was.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles the place picker first, then media results. Codes 1001 and 1002 carry photos for
     * slots 1 to 14, 17 and 18; 1003 and 1004 carry videos for slots 15 and 16.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place picker's code 1 also passes the RESULT_OK check below, but the switch has no
        // case for 1, so it falls to default and does nothing more.
        if (requestCode == placePickerRequestCode && resultCode == RESULT_OK) {
            Place place = PlacePicker.getPlace(data, this);
            String address = String.format("%s", place.getName());
            // When place.getName() formats to an empty string, the address is looked up instead from
            // place.getLatLng()'s latitude and longitude through AppUtils.
            if (address.equalsIgnoreCase("")) {
                address = AppUtils.getAddressFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, this);
            }
            // The resolved name or address becomes the goods location text, which the next
            // submitVehicleDetails call sends.
            binding.goodsLocation.setText(address);
        }
        // The codes match onRequestPermissionsResult, where 1001 retries capturePhoto and 1002
        // retries pickImage. The 1001 and 1003 cases read the inherited mediaUri, while 1002 and
        // 1004 read the returned intent's data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    try {
                        // Slots 1, 3, 4, 5, 6 and 7 only store the file; the other photo slots
                        // also turn their button border green. An uploadType with no branch, such
                        // as 0, stores nothing but still reaches the submit below.
                        if (uploadType == 1) {
                            licenceFile = FileUtils.fromUri(this, mediaUri);
                        } else if (uploadType == 2) {
                            aadharFile = FileUtils.fromUri(this, mediaUri);
                            binding.aadharUpload.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 3) {
                            rcBookFile = FileUtils.fromUri(this, mediaUri);
                        } else if (uploadType == 4) {
                            weightSlipFile = FileUtils.fromUri(this, mediaUri);
                        } else if (uploadType == 5) {
                            vehicleInsuranceFile = FileUtils.fromUri(this, mediaUri);
                        } else if (uploadType == 6) {
                            goodsInsuranceFile = FileUtils.fromUri(this, mediaUri);
                        } else if (uploadType == 7) {
                            signedContractFile = FileUtils.fromUri(this, mediaUri);
                        } else if (uploadType == 8) {
                            ownerAadharFile = FileUtils.fromUri(this, mediaUri);
                            binding.aadharUploadOwner.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 9) {
                            panCardFile = FileUtils.fromUri(this, mediaUri);
                            binding.pancardUpload.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 10) {
                            ownerPanCardFile = FileUtils.fromUri(this, mediaUri);
                            binding.pancardUploadOwner.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 11) {
                            voterIdFile = FileUtils.fromUri(this, mediaUri);
                            binding.voterIdUpload.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 12) {
                            ownerVoterIdFile = FileUtils.fromUri(this, mediaUri);
                            binding.voterIdUploadOwner.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 13) {
                            photoFile = FileUtils.fromUri(this, mediaUri);
                            binding.photo.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 14) {
                            ownerPhotoFile = FileUtils.fromUri(this, mediaUri);
                            binding.photoOwner.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 17) {
                            truckPhotoFile = FileUtils.fromUri(this, mediaUri);
                            binding.truckPhoto.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 18) {
                            ownerTruckPhotoFile = FileUtils.fromUri(this, mediaUri);
                            binding.truckPhotoOwner.setBackgroundResource(R.drawable.green_border_background);
                        }
                        // After any photo is stored, the whole form is resent with every file held
                        // so far. For example, attaching the PAN card after the Aadhar card
                        // uploads both files again.
                        submitVehicleDetails();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(VehicleDetail.this, "Unable to attach the selected file.");
                    }
                    break;

                case 1002:
                    try {
                        if (data != null) {
                            // Resolves the URI once more only to log the resulting file; the slot
                            // assignment below resolves it again.
                            Log.e("actualImage", "" + FileUtils.fromUri(this, data.getData()));
                            if (uploadType == 1) {
                                licenceFile = FileUtils.fromUri(this, data.getData());
                            } else if (uploadType == 2) {
                                aadharFile = FileUtils.fromUri(this, data.getData());
                                binding.aadharUpload.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 3) {
                                rcBookFile = FileUtils.fromUri(this, data.getData());
                            } else if (uploadType == 4) {
                                weightSlipFile = FileUtils.fromUri(this, data.getData());
                            } else if (uploadType == 5) {
                                vehicleInsuranceFile = FileUtils.fromUri(this, data.getData());
                            } else if (uploadType == 6) {
                                goodsInsuranceFile = FileUtils.fromUri(this, data.getData());
                            } else if (uploadType == 7) {
                                signedContractFile = FileUtils.fromUri(this, data.getData());
                            } else if (uploadType == 8) {
                                ownerAadharFile = FileUtils.fromUri(this, data.getData());
                                binding.aadharUploadOwner.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 9) {
                                panCardFile = FileUtils.fromUri(this, data.getData());
                                binding.pancardUpload.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 10) {
                                ownerPanCardFile = FileUtils.fromUri(this, data.getData());
                                binding.pancardUploadOwner.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 11) {
                                voterIdFile = FileUtils.fromUri(this, data.getData());
                                binding.voterIdUpload.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 12) {
                                ownerVoterIdFile = FileUtils.fromUri(this, data.getData());
                                binding.voterIdUploadOwner.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 13) {
                                photoFile = FileUtils.fromUri(this, data.getData());
                                binding.photo.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 14) {
                                ownerPhotoFile = FileUtils.fromUri(this, data.getData());
                                binding.photoOwner.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 17) {
                                truckPhotoFile = FileUtils.fromUri(this, data.getData());
                                binding.truckPhoto.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 18) {
                                ownerTruckPhotoFile = FileUtils.fromUri(this, data.getData());
                                binding.truckPhotoOwner.setBackgroundResource(R.drawable.green_border_background);
                            }
                            // The gallery case submits only when the result intent is present; a
                            // null intent ends the case without storing anything.
                            submitVehicleDetails();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(VehicleDetail.this, "Unable to attach the selected file.");
                    }

                    break;
                // Neither video case calls submitVehicleDetails, so a new video is sent only with
                // the next submit from a photo pick or the Submit button.
                case 1003:
                    try {
                        if (uploadType == 15) {
                            videoFile = FileUtils.fromUri(this, mediaUri);
                            binding.video.setBackgroundResource(R.drawable.green_border_background);
                        } else if (uploadType == 16) {
                            ownerVideoFile = FileUtils.fromUri(this, mediaUri);
                            binding.videoOwner.setBackgroundResource(R.drawable.green_border_background);
                        } else {
                            // Any slot other than 15 or 16 returns at once. This has the same
                            // effect as break here, because nothing runs after the switch on this
                            // path.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(VehicleDetail.this, "Unable to attach the selected file.");
                    }

                    break;
                case 1004:
                    // A gallery video with no result intent is ignored without a toast.
                    if (data != null) {
                        try {
                            if (uploadType == 15) {
                                videoFile = FileUtils.fromUri(this, data.getData());
                                binding.video.setBackgroundResource(R.drawable.green_border_background);
                            } else if (uploadType == 16) {
                                ownerVideoFile = FileUtils.fromUri(this, data.getData());
                                binding.videoOwner.setBackgroundResource(R.drawable.green_border_background);
                            } else {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(VehicleDetail.this, "Unable to attach the selected file.");
                        }
                    }
                    break;
                default:
            }
        } else if (requestCode == 0) {
            // A non-OK result with request code 0 clears the pending capture URI and slot so a
            // later result cannot use them.
            mediaUri = null;
            uploadType = 0;
        }

    }

    /**
     * Dispatches every tap in the layout by view id. The date fragment is created on each tap but
     * shown only for the two date-of-birth cases.
     */
    public void onClick(View view) {
        DateDialog newFragment = new DateDialog();
        switch (view.getId()) {
            case R.id.licence_upload:
                // Upload cases set uploadType before opening a chooser, because onActivityResult
                // reads it when the file comes back.
                uploadType = 1;
                showImageChooser("pic");
                break;
            case R.id.aadhar_upload:
                uploadType = 2;
                // The Aadhar, PAN and voter id buttons only open the stored image or show a toast.
                // They set uploadType but open no chooser here, and they need vehicleData to be
                // already loaded.
                if (!TextUtils.isEmpty(vehicleData.getResponse().getAadharImage())) {
                    String url = vehicleData.getResponse().getAadharImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Aadhar card not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.aadhar_upload_owner:
                uploadType = 8;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getOwnerAadharImage())) {
                    String url = vehicleData.getResponse().getOwnerAadharImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Aadhar card not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pancard_upload:
                uploadType = 9;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getPanCardImage())) {
                    String url = vehicleData.getResponse().getPanCardImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Pan card not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pancard_upload_owner:
                uploadType = 10;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getOwnerPanCardImage())) {
                    String url = vehicleData.getResponse().getOwnerPanCardImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Pan card not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.voterID_upload:
                uploadType = 11;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getVoterIdImage())) {
                    String url = vehicleData.getResponse().getVoterIdImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "VoterId not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.voterID_upload_owner:
                uploadType = 12;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getOwnerVoterIdImage())) {
                    String url = vehicleData.getResponse().getOwnerVoterIdImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "VoterId not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.photo:
                uploadType = 13;
                // Photo, truck photo and video slots with a stored file ask whether to view or
                // replace it; an empty slot goes straight to the chooser. The type string, "pic"
                // or "video", picks the chooser mode.
                if (!TextUtils.isEmpty(vehicleData.getResponse().getPhoto())) {
                    String message = "Your photo";
                    String fileUrl = vehicleData.getResponse().getPhoto();
                    String type = "pic";
                    showAlreadyUploadedDialog(message, fileUrl, type);
                } else {
                    showImageChooser("pic");
                }
                break;
            case R.id.photo_owner:
                uploadType = 14;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getOwnerPhoto())) {
                    String message = "Your photo";
                    String fileUrl = vehicleData.getResponse().getOwnerPhoto();
                    String type = "pic";
                    showAlreadyUploadedDialog(message, fileUrl, type);
                } else {
                    showImageChooser("pic");
                }
                break;
            case R.id.truck_photo:
                uploadType = 17;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getTruckPhoto())) {
                    String message = "Truck photo";
                    String fileUrl = vehicleData.getResponse().getTruckPhoto();
                    String type = "pic";
                    showAlreadyUploadedDialog(message, fileUrl, type);
                } else {
                    showImageChooser("pic");
                }
                break;
            case R.id.truck_photo_owner:
                uploadType = 18;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getOwnerTruckPhoto())) {
                    String message = "Truck photo";
                    String fileUrl = vehicleData.getResponse().getOwnerTruckPhoto();
                    String type = "pic";
                    showAlreadyUploadedDialog(message, fileUrl, type);
                } else {
                    showImageChooser("pic");
                }
                break;
            case R.id.video:
                uploadType = 15;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getVideo())) {
                    String message = "Video";
                    String fileUrl = vehicleData.getResponse().getVideo();
                    String type = "video";
                    showAlreadyUploadedDialog(message, fileUrl, type);
                } else {
                    showImageChooser("video");
                }
                break;
            case R.id.video_owner:
                uploadType = 16;
                if (!TextUtils.isEmpty(vehicleData.getResponse().getOwnerVideo())) {
                    String message = "Video";
                    String fileUrl = vehicleData.getResponse().getOwnerVideo();
                    String type = "video";
                    showAlreadyUploadedDialog(message, fileUrl, type);
                } else {
                    showImageChooser("video");
                }
                break;
            case R.id.rcbook_upload:
                // RC book, weight slip, insurance and contract uploads always open the photo
                // chooser without checking for a stored file.
                uploadType = 3;
                showImageChooser("pic");
                break;
            case R.id.weightslip_upload:
                uploadType = 4;
                showImageChooser("pic");
                break;
            case R.id.vehicle_insurance_upload:
                uploadType = 5;
                showImageChooser("pic");
                break;
            case R.id.goods_insurance_upload:
                uploadType = 6;
                showImageChooser("pic");
                break;
            case R.id.signed_contract_upload:
                uploadType = 7;
                showImageChooser("pic");
                break;
            case R.id.licence_view:
                // View-only cases open the stored URL from vehicleData when one exists and
                // otherwise show a toast; none of them changes uploadType.
                if (!TextUtils.isEmpty(vehicleData.getResponse().getLicenceImage())) {
                    String url = vehicleData.getResponse().getLicenceImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Driver licence not upload yet!", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.aadhar_view:
                // This reads getDriverAadharImage, a different getter from the one the
                // aadhar_upload case reads.
                if (!TextUtils.isEmpty(vehicleData.getResponse().getDriverAadharImage())) {
                    String url = vehicleData.getResponse().getDriverAadharImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Driver Aadhar card not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rcbook_view:
                if (!TextUtils.isEmpty(vehicleData.getResponse().getRcBookImage())) {
                    String url = vehicleData.getResponse().getRcBookImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Vehicle Rc Book not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.weightslip_view:
                if (!TextUtils.isEmpty(vehicleData.getResponse().getWeightSlipImage())) {
                    String url = vehicleData.getResponse().getWeightSlipImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Weight Slip not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.vehicle_insurance_view:
                if (!TextUtils.isEmpty(vehicleData.getResponse().getVehicleInsuranceImage())) {
                    String url = vehicleData.getResponse().getVehicleInsuranceImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Weight Slip not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.goods_insurance_view:
                if (!TextUtils.isEmpty(vehicleData.getResponse().getGoodsInsuranceImage())) {
                    String url = vehicleData.getResponse().getGoodsInsuranceImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Weight Slip not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.signed_contract_view:
                if (!TextUtils.isEmpty(vehicleData.getResponse().getSignedContractImage())) {
                    String url = vehicleData.getResponse().getSignedContractImage();
                    openImage(url);
                } else {
                    Toast.makeText(this, "Weight Slip not uploaded yet!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.submit:
                // The Submit button checks the network before sending; the automatic submit after
                // a photo pick does not.
                if (AppUtils.isNetworkAvailable(this)) {
                    submitVehicleDetails();
                } else {
                    showToast(VehicleDetail.this, getResources().getString(R.string.Internet_connection));
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit1:
                // Adds the trimmed driver RSDAS number with action "addrsdas" and an empty owner
                // value. The tv_submit2 case below mirrors this with the owner number in the other
                // argument.
                if (!binding.driverRsdasNo.getText().toString().trim().equalsIgnoreCase("")) {
                    if (AppUtils.isNetworkAvailable(this))
                        presenter.updateCustomer(this, binding.driverRsdasNo.getText().toString().trim(), "addrsdas", vehicle.getEnquiryId(), "", typeId);
                    else
                        showToast(VehicleDetail.this, "Please Check Internet connection");
                } else {
                    showToast(VehicleDetail.this, "Please enter RSDAS NO.");
                }
                break;
            case R.id.tv_submit2:
                if (!binding.ownerRsdasNo.getText().toString().trim().equalsIgnoreCase("")) {
                    if (AppUtils.isNetworkAvailable(this))
                        presenter.updateCustomer(this, "", "addrsdas", vehicle.getEnquiryId(), binding.ownerRsdasNo.getText().toString().trim(), typeId);
                    else
                        showToast(VehicleDetail.this, "Please Check Internet connection");
                } else {
                    showToast(VehicleDetail.this, "Please enter RSDAS NO.");
                }
                break;
            case R.id.tv_view1:
                // Fetches a profile using the untrimmed text, so any non-empty text, even only
                // spaces, passes this check.
                if (binding.driverRsdasNo.getText().toString().length() > 0)
                    presenter.fetchCustomerProfile(this, binding.driverRsdasNo.getText().toString());
                else
                    showToast(VehicleDetail.this, "please submit your RSDAS NO");
                break;
            case R.id.tv_view2:
                if (binding.ownerRsdasNo.getText().toString().length() > 0)
                    presenter.fetchCustomerProfile(this, binding.ownerRsdasNo.getText().toString());
                else
                    showToast(VehicleDetail.this, "please submit your RSDAS NO");
                break;
            case R.id.iv_delete1:
                // Same argument layout as the add cases, but with the action "removersdas" for the
                // driver number.
                if (!binding.driverRsdasNo.getText().toString().trim().equalsIgnoreCase("")) {
                    if (AppUtils.isNetworkAvailable(this))
                        presenter.updateCustomer(this, binding.driverRsdasNo.getText().toString().trim(), "removersdas", vehicle.getEnquiryId(), "", typeId);
                    else
                        showToast(VehicleDetail.this, "Please Check Internet connection");
                } else {
                    showToast(VehicleDetail.this, "Please enter RSDAS NO.");
                }
                break;
            case R.id.iv_delete2:
                // Removes the owner number: the driver argument is empty and the owner number goes
                // in the fifth argument.
                if (!binding.ownerRsdasNo.getText().toString().trim().equalsIgnoreCase("")) {
                    if (AppUtils.isNetworkAvailable(this))
                        presenter.updateCustomer(this, "", "removersdas", vehicle.getEnquiryId(), binding.ownerRsdasNo.getText().toString().trim(), typeId);
                    else
                        showToast(VehicleDetail.this, "Please Check Internet connection");
                } else {
                    showToast(VehicleDetail.this, "Please enter RSDAS NO.");
                }
                break;
            case R.id.driver_dob:
                // Records the target before showing the dialog, so setDateText routes the picked
                // date to the driver field.
                dobTarget = 1;
                newFragment.show(getSupportFragmentManager(), "VehicleDateFragment");
                break;
            case R.id.owner_dob:
                dobTarget = 2;
                newFragment.show(getSupportFragmentManager(), "VehicleDateFragment");
                break;
            case R.id.info:
                showInfoDialog();
                break;
            case R.id.goodsLocation:
                try {
                    // Launches the picker with request code 1; if Play Services is unavailable or
                    // needs repair, the error is only logged and nothing opens.
                    startActivityForResult(placePickerBuilder.build(this), placePickerRequestCode);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Order matters: binding and presenter come first so callbacks have views to fill, and
     * rsdasNumbers exists before showRsdasList can run. The intent extras are read before anything
     * calls vehicle.getEnqOwnerId(), and loadVehicleDetails runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_detail);
        presenter = new CustomerApi();
        presenter.setView(this);
        rsdasNumbers = new ArrayList<>();
        typeId = getIntent().getStringExtra("type_id");
        vehicle = (FreightEnquiry) getIntent().getSerializableExtra("object");
        placePickerBuilder = new PlacePicker.IntentBuilder();
        binding.toolbar.title.setText("Vehicle Detail");
        // For the enquiry owner, the vehicle and driver fields that updateViewState disables show
        // "Being Updated" as a hint until data arrives.
        if (UserPrefs.getUserId(this).equalsIgnoreCase(vehicle.getEnqOwnerId())) {
            binding.vehicle.setHint("Being Updated");
            binding.vehicleNumber.setHint("Being Updated");
            binding.driverName.setHint("Being Updated");
            binding.driverMobile.setHint("Being Updated");
            binding.trackerNo.setHint("Being Updated");
        }
        loadVehicleDetails();
    }

    /**
     * Retries the media action once every requested permission is granted. An empty grant array
     * leaves the flag true, so it also counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermissionGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = false;
                break;
            }
        }
        if (isPermissionGranted) {
            // Only 1001 (camera photo) and 1002 (gallery image) are retried; other request codes
            // are ignored here.
            if (requestCode == 1001) {
                capturePhoto();
            } else if (requestCode == 1002) {
                pickImage();
            }
        }
    }

    /**
     * Applies the role layout before any data arrives, then requests the details from the server.
     */
    public void loadVehicleDetails() {
        updateViewState();
        // Non-owners on a type other than "1" get transparent backgrounds on status, goods
        // description and package count, the fields updateViewState disables for them.
        if (!typeId.equalsIgnoreCase("1") && !UserPrefs.getUserId(this).equalsIgnoreCase(vehicle.getEnqOwnerId())) {
            binding.status.setBackgroundColor(Color.TRANSPARENT);
            binding.desofGoods.setBackgroundColor(Color.TRANSPARENT);
            binding.noofPackage.setBackgroundColor(Color.TRANSPARENT);
        }
        if (AppUtils.isNetworkAvailable(this)) {
            // Sends the saved registration number and mobile; the result comes back through one of
            // the CustomerView3 callbacks.
            presenter.fetchCustomerDetails(this, UserPrefs.getRegistrationNumber(this), UserPrefs.getUserMobile(this));
        } else {
            showToast(VehicleDetail.this, getResources().getString(R.string.Internet_connection));
        }
    }

    /**
     * The enquiry owner may edit status, goods description, package count, comment and location,
     * but not the vehicle, driver or document fields. Everyone else gets the reverse. The comment
     * field stays enabled for both roles.
     */
    void updateViewState() {
        if (UserPrefs.getUserId(this).equalsIgnoreCase(vehicle.getEnqOwnerId())) {
            binding.status.setEnabled(true);
            binding.desofGoods.setEnabled(true);
            binding.noofPackage.setEnabled(true);
            binding.commentUser.setEnabled(true);
            binding.goodsLocation.setEnabled(true);
            binding.vehicle.setEnabled(false);
            binding.trackerNo.setEnabled(false);
            binding.vehicleNumber.setEnabled(false);
            binding.driverName.setEnabled(false);
            binding.driverMobile.setEnabled(false);
            binding.licenseNo.setEnabled(false);
            binding.adharcardNo.setEnabled(false);
            binding.vehicleRcBook.setEnabled(false);
            binding.weightSlip.setEnabled(false);
            // The owner branch hides the RC book, weight slip and vehicle insurance uploads and
            // the driver RSDAS row, and shows the signed contract controls.
            binding.rcbookUpload.setVisibility(View.GONE);
            binding.weightslipUpload.setVisibility(View.GONE);
            binding.vehicleInsuranceUpload.setVisibility(View.GONE);
            binding.vehicleInsuranceLayout.setVisibility(View.GONE);
            binding.driverRsdasNoLayout.setVisibility(View.GONE);
            if (UserPrefs.getUserId(this).equalsIgnoreCase(vehicle.getEnqOwnerId())) {
                binding.ownerRsdasNoLayout.setVisibility(View.GONE);
            } else {

                binding.ownerRsdasNoLayout.setVisibility(View.VISIBLE);
            }
            // The truck owner mobile field can be edited by non-owners only.
            binding.truckOwnerMobile.setEnabled(false);
            binding.signedContracttxt.setVisibility(View.VISIBLE);
            binding.signedContractUpload.setVisibility(View.VISIBLE);
            binding.signedContractView.setVisibility(View.VISIBLE);
        } else {
            binding.status.setEnabled(false);
            binding.desofGoods.setEnabled(false);
            binding.noofPackage.setEnabled(false);
            binding.commentUser.setEnabled(true);
            binding.goodsLocation.setEnabled(false);
            binding.vehicle.setEnabled(true);
            binding.trackerNo.setEnabled(true);
            binding.vehicleNumber.setEnabled(true);
            binding.driverName.setEnabled(true);
            binding.driverMobile.setEnabled(true);
            binding.licenseNo.setEnabled(true);
            binding.adharcardNo.setEnabled(true);
            binding.vehicleRcBook.setEnabled(true);
            binding.weightSlip.setEnabled(true);
            binding.truckOwnerMobile.setEnabled(true);
            // Non-owners lose the goods insurance row and every signed contract control, which the
            // owner branch shows.
            binding.goodsInsuranceLayout.setVisibility(View.GONE);
            binding.signedContracttxt.setVisibility(View.GONE);
            binding.signedContractUpload.setVisibility(View.GONE);
            binding.signedContractView.setVisibility(View.GONE);
        }

    }

    /**
     * Called by DateDialog with the picked date; dobTarget tells which date of birth it is for.
     */
    public void setDateText(String text) {
        // A dobTarget of 0, before any date field was tapped, drops the date. For example, after
        // tapping owner_dob, dobTarget is 2 and the text goes to ownerDob.
        if (dobTarget == 1) {
            binding.driverDob.setText(text);
        } else if (dobTarget == 2) {
            binding.ownerDob.setText(text);
        }
    }

    /**
     * Sends every text field and every attached file in one presenter call. The argument order
     * must match uploadCustomerDocuments' parameter order. Slots never picked are sent as null,
     * and "Not Available" placeholders are sent as text.
     */
    void submitVehicleDetails() {
        presenter.uploadCustomerDocuments(this, binding.vehicle.getText().toString(), binding.vehicleNumber.getText().toString(), binding.driverRsdasNo.getText().toString(), binding.driverName.getText().toString()
                , binding.driverMobile.getText().toString(), binding.status.getText().toString(), vehicle.getEnquiryId(), binding.commentUser.getText().toString(), binding.noofPackage.getText().toString()
                , binding.desofGoods.getText().toString(), typeId, binding.goodsLocation.getText().toString(), binding.trackerNo.getText().toString(), binding.licenseNo.getText().toString(),
                binding.adharcardNo.getText().toString(), binding.vehicleRcBook.getText().toString(), binding.weightSlip.getText().toString(), weightSlipFile, rcBookFile, aadharFile, licenceFile,
                vehicleInsuranceFile, goodsInsuranceFile, signedContractFile, ownerAadharFile, panCardFile, ownerPanCardFile, voterIdFile, ownerVoterIdFile, binding.adharcardNoOwner.getText().toString(),
                binding.pancardNo.getText().toString(), binding.pancardOwner.getText().toString(), binding.voterIdNo.getText().toString(),
                binding.voterIdOwner.getText().toString(), binding.bankAccountNoDriver.getText().toString(), binding.bankAccountNoOwner.getText().toString(), binding.bankIfscNoDriver.getText().toString(),
                binding.bankIfscNoOwner.getText().toString(), binding.licenseNoOwner.getText().toString(), binding.driverDob.getText().toString(), binding.ownerDob.getText().toString(),
                binding.vehicleRcBookOwner.getText().toString(), binding.electricityBillConsumerNo.getText().toString(), binding.electricityBillConsumerNoOwner.getText().toString(), binding.electricityBuConsumerNo.getText().toString(),
                binding.electricityBuConsumerNoOwner.getText().toString(), binding.gstNo.getText().toString(), binding.gstNoOwner.getText().toString(), photoFile, ownerPhotoFile, videoFile, ownerVideoFile, truckPhotoFile, ownerTruckPhotoFile,
                binding.truckOwnerMobile.getText().toString());
    }
}
