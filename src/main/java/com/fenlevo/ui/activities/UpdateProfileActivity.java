/*
 * Lets a customer view and edit their company profile and attach a picture, a video and an audio
 * file to it. onCreate asks CustomerPresenter for the profile, and onProfileLoaded fills the form
 * and the three stored file names. Choosing media goes through a bottom-sheet chooser, or straight
 * to the audio picker, using helpers and mediaUri inherited from MediaActivity. onActivityResult
 * uploads the chosen file, and onUploadResult swaps in the returned file name. Submit sends the
 * form fields together with those names unless the stored verified flag is "1". Request codes 1001
 * to 1005 are shared by activity results and permission results, so a granted permission reopens
 * the same action.
 */
package com.fenlevo.ui.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenlevo.R;
import com.fenlevo.databinding.CompanyProfileBinding;
import com.fenlevo.databinding.DialogCameraBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.UserPrefs;
import com.fenlevo.ui.api2.CustomerPresenter;
import com.fenlevo.ui.views.CustomerView;
import com.fenlevo.ui.model.CompanyProfileResponse;
import com.fenlevo.ui.model.OrderResponse;

import java.io.File;

public class UpdateProfileActivity extends MediaActivity implements CustomerView {

  CompanyProfileBinding binding;
  /**
   * Its results come back through the CustomerView callbacks implemented in this class.
   */
  CustomerPresenter profilePresenter;
  /**
   * Each value starts as the loaded profile's file name and is replaced by a successful upload of
   * its type. The values are submitted exactly as held.
   */
  String pictureUrl = "",videoUrl="",audioUrl="";

  @SuppressLint("SetTextI18n")
  @Override
  public void onProfileLoaded(CompanyProfileResponse response) {
    // The fields are filled only on status 1, but the response's error message is toasted in every
    // case.
    if (response.getStatus() == 1) {
      binding.email.setText("" + response.getData().getEmail());
      binding.companyName.setText("" + response.getData().getCompanyName());
      binding.city.setText("" + response.getData().getCity());
      binding.pincode.setText("" + response.getData().getPincode());
      binding.website.setText("" + response.getData().getWebsite());
      binding.landlineNo.setText("" + response.getData().getLandlineNo());
      binding.contactPerson.setText("" + response.getData().getContactPerson());
      binding.mobileNoTwo.setText("" + response.getData().getMobileNoTwo());
      binding.mobileNoThree.setText("" + response.getData().getMobileNoThree());
      binding.address.setText("" + response.getData().getAddress());
      binding.yearOfEstablishment.setText(AppUtils.nullToEmpty(response.getData().getYearOfEstablishment()));
      pictureUrl = AppUtils.nullToEmpty(response.getData().getPicture());
      videoUrl = AppUtils.nullToEmpty(response.getData().getVideo());
      audioUrl = AppUtils.nullToEmpty(response.getData().getAudio());
      // The verified flag saved here decides whether submit is allowed; a null or empty value is
      // stored as an empty string.
      UserPrefs.setProfileVerified(this, TextUtils.isEmpty(response.getData().getProfileVerified()) ? "" : response.getData().getProfileVerified());
    }
    showToast(this, "" + response.getErrorMessage());
  }

  @Override
  public void onUpdateResult(OrderResponse response) {
    if (response.getStatus() == 1) {
      showToast(this, "Your Profile updated sucessfully.");
      // The server's freez value becomes the new verified flag before the screen closes.
      UserPrefs.setProfileVerified(this, TextUtils.isEmpty(response.getFreez()) ? "" : response.getFreez());
      finish();
    } else if (response.getStatus() == 2) {
      showToast(this, "The email or password you entered is incorrect.!!!");
    } else {
      showToast(this, "Internal error occured.");
    }
  }

  @Override
  public void onUploadResult(OrderResponse response, String type) {
    // type picks the slot: "1" is the picture, "2" the video and "3" the audio. For "2", only
    // videoUrl takes the returned name and the other two keep their values. The success toast
    // mentions an image for every type.
    if (response.getStatus() == 1) {
      showToast(UpdateProfileActivity.this, "Image Upload Sucessfully.");
      pictureUrl= type.equalsIgnoreCase("1") ? response.getFileName() : pictureUrl;
      videoUrl = type.equalsIgnoreCase("2") ? response.getFileName() : videoUrl;
      audioUrl = type.equalsIgnoreCase("3") ? response.getFileName() : audioUrl;
    } else {
      showToast(UpdateProfileActivity.this, "error ");
    }
  }

  /**
   * type "pic" sends both choices to the image helpers; any other value goes to the video helpers.
   */
  public void showChooseDialog(final String type) {
    final BottomSheetDialog dialog = new BottomSheetDialog(UpdateProfileActivity.this);
    dialog.setCancelable(true);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    DialogCameraBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(UpdateProfileActivity.this),
        R.layout.choose_image_dialog, null, false);
    dialog.setContentView(dialogBinding.getRoot());
    // The window attributes are copied, then the sheet is widened to full width with wrap-content
    // height and a transparent background.
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    params.copyFrom(dialog.getWindow().getAttributes());
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.gravity = Gravity.CENTER_HORIZONTAL;
    dialog.getWindow().setAttributes(params);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    dialogBinding.galleryText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        if (type.equals("pic"))
          pickImage();
        else
          pickVideo();
      }
    });

    dialogBinding.cameraText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        if (type.equals("pic"))
          capturePhoto();
        else
          recordVideo();
      }
    });
    dialog.show();
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored. Each case resolves a File and uploads it with a
    // type and label matching the slots in onUploadResult; every failure is caught and reported by
    // a toast.
    if (resultCode == RESULT_OK) {
      File file = null;
      switch (requestCode) {
      // photo taken with the camera
      case 1001:
        // Camera results are read from the inherited mediaUri rather than from data.
        try {
          file = FileUtils.getFile(UpdateProfileActivity.this, mediaUri);
          // The extension keeps its dot, so "photo.jpg" gives ".jpg". A name with no dot makes
          // substring(-1) throw; the exception is caught, nothing is uploaded and the user is told.
          String extension = file.toString().substring(file.toString().lastIndexOf("."));
          profilePresenter.uploadCustomerImage(UpdateProfileActivity.this,file, extension,"1","picture");
        } catch (Exception e) {
          e.printStackTrace();
          showToast(UpdateProfileActivity.this, "Unable to attach the selected file.");
        }
        break;

      // image picked from the gallery
      case 1002:
        try {
          if (data != null) {
            // A picked item comes back as data.getData(). With null data, nothing is uploaded and
            // no toast is shown; the extension follows the same rule as the camera case.
            file = FileUtils.getFile(UpdateProfileActivity.this, data.getData());
            String extension = file.toString().substring(file.toString().lastIndexOf("."));
            profilePresenter.uploadCustomerImage(UpdateProfileActivity.this,file, extension,"1","picture");
          }
        } catch (Exception e) {
          e.printStackTrace();
          showToast(UpdateProfileActivity.this, "Unable to attach the selected file.");
        }
        break;

      // video recorded with the camera
      case 1003:
        try {
          file = FileUtils.getFile(UpdateProfileActivity.this, mediaUri);
          // Video uploads always use ".mp4", whatever the file's real extension.
          profilePresenter.uploadCustomerImage(UpdateProfileActivity.this,file, ".mp4","2","video");
        } catch (Exception e) {
          e.printStackTrace();
          showToast(UpdateProfileActivity.this, "Unable to attach the selected file.");
        }
        break;

      // video picked from the gallery
      case 1004:
        try {
          if (data != null) {
            file = FileUtils.getFile(UpdateProfileActivity.this, data.getData());
            profilePresenter.uploadCustomerImage(UpdateProfileActivity.this,file, ".mp4","2","video");
          }
        } catch (Exception e) {
          e.printStackTrace();
          showToast(UpdateProfileActivity.this, "Unable to attach the selected file.");
        }
        break;

      // audio file picked
      case 1005:
        try {
          if (data != null) {
            file = FileUtils.getFile(UpdateProfileActivity.this, data.getData());
            // Audio is sent with an empty extension.
            profilePresenter.uploadCustomerImage(UpdateProfileActivity.this,file, "","3","audio");
          }
        } catch (Exception e) {
          e.printStackTrace();
          showToast(UpdateProfileActivity.this, "Unable to attach the selected file.");
        }
        break;
      }
    }
  }

  public void onClick(View v) {
    String type;
    switch (v.getId()) {
    case R.id.back:
      finish();
      break;

    case R.id.submit:
      // A verified profile ("1") cannot be resubmitted. Otherwise all form fields and the three
      // file names go to updateCustomer without local checks.
      if (UserPrefs.getProfileVerified(this).equalsIgnoreCase("1")) {
        showToast(this, "Your profile is already verified , You can't update your profile.");
      } else {
        profilePresenter.updateCustomer(this, binding.companyName.getText().toString(), binding.contactPerson.getText().toString(),
            binding.city.getText().toString(), binding.pincode.getText().toString(),
            binding.email.getText().toString(), binding.landlineNo.getText().toString(), binding.website.getText().toString(),
            binding.mobileNoTwo.getText().toString(), binding.mobileNoThree.getText().toString(),
            binding.address.getText().toString(), binding.yearOfEstablishment.getText().toString(),
            pictureUrl,videoUrl,audioUrl);
      }
      break;

    case R.id.tv_verified:
      startActivity(new Intent(UpdateProfileActivity.this, ProfileUpdateActivity.class));
      break;

    case R.id.choosepic:
      type = "pic";
      showChooseDialog(type);
      break;

    case R.id.choosevideo:
      type = "video";
      showChooseDialog(type);
      break;

    // Audio has no chooser dialog; it goes straight to the picker.
    case R.id.choosaudio:
      pickAudio();
      break;
    }
  }



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);
    binding.toolbar.title.setText("Update Profile");
    binding.toolbar.verifiedButton.setVisibility(View.VISIBLE);
    profilePresenter = new CustomerPresenter();
    profilePresenter.setView(this);
    // Without a network, the form stays empty and the file names stay "", since onProfileLoaded
    // never runs.
    if (!AppUtils.isNetworkAvailable(this))
      showToast(this, getResources().getString(R.string.Internet_connection));
    else
      profilePresenter.fetchCustomer(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Every permission must be granted, and the first denial stops the loop. An empty grantResults
    // array leaves isGranted true.
    boolean isGranted = true;
    for (int rezult : grantResults) {
      if (rezult != PackageManager.PERMISSION_GRANTED) { // PERMISSION NOT GRANTED
        isGranted = false;
        break;
      }
    }
    if (isGranted) {
      // Each code re-runs the action that the same code handles in onActivityResult; for example,
      // 1003 records a video.
      if (requestCode == 1001)
        capturePhoto();
      else if (requestCode == 1002)
        pickImage();
      else if (requestCode == 1003)
        recordVideo();
      else if (requestCode == 1004)
        pickVideo();
      else if (requestCode == 1005)
        pickAudio();
    }
  }
}
