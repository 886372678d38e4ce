/*
 * Collects a free-listing form with optional picture, video and audio attachments and submits it.
 * onCreate sets up the category spinner and asks the presenter for the form data, which
 * onListLoaded binds as the trip model. Each attachment is uploaded as soon as a capture or pick
 * returns in onActivityResult. onMediaUploaded keeps each returned file name in pictureUrl,
 * videoUrl or audioUrl, and the submit control sends those names with the form fields. A status of
 * 1 in onRegistered stores the new id in the local database and closes the screen.
 */
package com.fenlevo.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlevo.R;
import com.fenlevo.databinding.DialogCameraBinding;
import com.fenlevo.databinding.TripRequestBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.LoadDialDatabaseHelper;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.BookingSubmitApi;
import com.fenlevo.ui.model.ListDetailsResponse;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.BookingSubmitView;

import java.io.File;

public class FreeListing extends MediaActivity implements BookingSubmitView {


    TripRequestBinding binding;
    BookingSubmitApi presenter;
    /**
     * Empty until an upload of that kind succeeds, so a form submitted without attachments sends
     * empty strings.
     */
    String pictureUrl = "", videoUrl = "", audioUrl = "";
    /**
     * Local database helper; it records the id of each listing registered from this screen.
     */
    LoadDialDatabaseHelper sessionManager;

    @Override
    public void onRegistered(OrderResponse data) {
        // Status 2 and any other status that is not 1 keep the screen open and show different
        // messages.
        if (data.getStatus() == 1) {
            sessionManager.insertFreeListId(data.getId());
            showToast(this, "Your Detail Add sucessfully.");
            finish();
        } else {
            showToast(this, data.getStatus() == 2 ? "Freelisting is Already Registered." : "Internal error occured.");
        }
    }

    @Override
    public void onMediaUploaded(OrderResponse data, String type) {
        if (data.getStatus() == 1) {
            showToast(this, "Image Upload Sucessfully.");
            // The type code decides which name is replaced: "1" picture, "2" video, "3" audio. The
            // other two keep their earlier values, and a second upload of the same type overwrites
            // the first name; a failed upload changes none of them.
            pictureUrl = type.equalsIgnoreCase("1") ? data.getFileName() : pictureUrl;
            videoUrl = type.equalsIgnoreCase("2") ? data.getFileName() : videoUrl;
            audioUrl = type.equalsIgnoreCase("3") ? data.getFileName() : audioUrl;

        } else {
            showToast(this, "error ");
        }
    }

    @Override
    public void onListLoaded(ListDetailsResponse data) {
        // Only the first entry of the returned list is bound to the form.
        if (data.getStatus() == 1) {
            this.binding.setTripModel(data.getListDetails().get(0));
        } else {
            showToast(this, "No data found.");
        }
    }

    /**
     * Offers gallery or camera in a bottom sheet; "pic" routes to the image methods, and any other
     * value routes to the video methods.
     */
    public void showMediaChooser(final String type) {


        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCameraBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.choose_image_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        // Copying the current attributes first keeps the window's other settings while the width
        // is widened to match the parent and the height wraps the content.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding.galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(type.equals("pic"))
                    pickImage();
                else pickVideo();
            }
        });

        dialogBinding.cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(type.equals("pic"))
                capturePhoto();
                else recordVideo();
            }
        });
        dialog.show();
        // The listener is set after show() and only dismisses the dialog when it is cancelled.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            try {
                File file1;
                switch (requestCode) {
                    // Codes 1001 and 1003 come from camera capture and read the file from
                    // mediaUri, which is set before the capture; 1002, 1004 and 1005 are picks and
                    // read the Uri from the returned Intent.
                    case 1001:
                        file1 = FileUtils.getFile(this, this.mediaUri);
                        // The extension is everything from the last dot, e.g. ".jpg" for
                        // photo.jpg; a path with no dot makes substring(-1) throw, and the catch
                        // below reports it.
                        String ext = file1.toString().substring(file1.toString().lastIndexOf("."));
                        presenter.uploadBookingAttachment(this, file1, ext, "1","picture");
                        break;
                    case 1002:

                        if (data != null) {
                            file1 = FileUtils.getFile(this, data.getData());
                            ext = file1.toString().substring(file1.toString().lastIndexOf("."));
                            presenter.uploadBookingAttachment(this, file1, ext, "1","picture");
                        }

                        break;

                    case 1003:

                        file1 = FileUtils.getFile(this, this.mediaUri);
                        // Videos are always sent with a ".mp4" extension and audio with none,
                        // whatever the source file is.
                        presenter.uploadBookingAttachment(this, file1, ".mp4", "2","video");
                        break;

                    case 1004:
                        if (data != null) {
                            file1 = FileUtils.getFile(this, data.getData());
                            presenter.uploadBookingAttachment(this, file1, ".mp4", "2","video");

                        }
                        break;
                    case 1005:

                        if (data != null) {
                            file1 = FileUtils.getFile(this, data.getData());
                            presenter.uploadBookingAttachment(this, file1, "", "3","audio");
                        }
                }
            } catch (Exception e) {
                // A failure while resolving the file or starting the upload ends here, so nothing
                // is sent for that result.
                e.printStackTrace();
                showToast(this, "Unable to attach the selected file.");
            }
        }
    }

    /**
     * Submit checks four inputs in order and stops at the first one that fails, showing an error
     * and focusing it. deliveryInput, pickupInput and contactInput must not be blank, and
     * truckTypeInput needs at least 10 characters after trimming.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.skip:
                startActivity(new Intent(FreeListing.this, UpdateProfileActivity.class));
                break;

            case R.id.submit:

                if (binding.deliveryInput.getText().toString().trim().length() == 0) {
                    binding.deliveryInput.setError("please enter the company name");
                    binding.deliveryInput.requestFocus();
                } else if (binding.pickupInput.getText().toString().trim().length() == 0) {
                    binding.pickupInput.setError("please enter the city.");
                    binding.pickupInput.requestFocus();
                } else if (binding.contactInput.getText().toString().trim().length() == 0) {
                    binding.contactInput.setError("please enter the pin code.");
                    binding.contactInput.requestFocus();
                } else if (binding.truckTypeInput.getText().toString().trim().length() < 10) {
                    binding.truckTypeInput.setError("please enter the valid mobile no");
                    binding.truckTypeInput.requestFocus();
                } else {
                    // The arguments are positional and must match submitBookingDetails; the three
                    // attachment names go last and may be empty.
                    presenter.submitBookingDetails(this, binding.categorySpinner.getSelectedItem().toString(),
                            binding.deliveryInput.getText().toString(),
                            binding.dateInput.getText().toString(),
                            binding.pickupInput.getText().toString(),
                            binding.contactInput.getText().toString(),
                            binding.weightInput.getText().toString(),
                            binding.goodsInput.getText().toString(),
                            binding.truckTypeInput.getText().toString(),
                            binding.remarksInput.getText().toString(),
                            binding.quantityInput.getText().toString(),
                            binding.descriptionInput.getText().toString(),
                            binding.cityInput.getText().toString(),
                            binding.amountInput.getText().toString(),
                            pictureUrl, videoUrl, audioUrl);
                }
                break;

            case R.id.choosepic:
                showMediaChooser("pic");
                break;

            case R.id.choosevideo:
                showMediaChooser("video");
                break;

            case R.id.choosaudio:
                // Audio has no chooser dialog and goes straight to the picker.
                pickAudio();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.freelisting);
        sessionManager = new LoadDialDatabaseHelper(this);
        this.presenter = new BookingSubmitApi();
        presenter.setView(this);
        binding.toolbar.title.setText(getResources().getString(R.string.freelisting));
        // Pre-fills weightInput with the value stored under UserPrefs.getEmailId.
        binding.weightInput.setText(UserPrefs.getEmailId(this));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_left, getResources().getStringArray(R.array.freelisting));

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        binding.categorySpinner.setAdapter(spinnerArrayAdapter);

        // Without a network the form stays unfilled and only a toast is shown.
        if (AppUtils.isNetworkAvailable(this)) {
            this.presenter.loadBookingForm(this);
        } else {
            showToast(this, getResources().getString(R.string.Internet_connection));
        }
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The selected item's view is child 0 of the spinner and can be null before
                // layout, hence the check before it is colored black.
                TextView selectedText = (TextView) adapterView.getChildAt(0);
                if (selectedText != null) {
                    selectedText.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop stops at the first denied result, so any denial skips the action.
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
            // When permission is granted, the action for the same request code is retried; these
            // are the same numbers that onActivityResult handles.
            if (requestCode == 1001) {
                capturePhoto();
            } else if (requestCode == 1002) {
                pickImage();
            } else if (requestCode == 1003) {
                recordVideo();
            } else if (requestCode == 1004) {
                pickVideo();
            } else if (requestCode == 1005) {
                pickAudio();
            }
        }
    }
}
