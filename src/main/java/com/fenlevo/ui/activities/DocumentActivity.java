/*
 * Lets the user see their uploaded receipt files and upload a new photo. onCreate hides the submit
 * view and asks the CustomerProfileApi presenter for the file list, which returns in
 * onReceiptsLoaded and fills up to five link views. A photo taken through capturePhoto comes back
 * in onActivityResult via the inherited mediaUri, and onClick sends that file through the
 * presenter. A successful upload reply triggers a fresh list load, so new files appear without
 * reopening the screen.
 */
package com.fenlevo.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fenlevo.R;
import com.fenlevo.databinding.DocumentBinding;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.api2.CustomerProfileApi;
import com.fenlevo.ui.model.DataListResponse;
import com.fenlevo.ui.model.FileItem;
import com.fenlevo.ui.model.OrderResponse;
import com.fenlevo.ui.views.CustomerProfileView;

import java.util.ArrayList;

public class DocumentActivity extends MediaActivity implements CustomerProfileView {
    DocumentBinding binding;
    CustomerProfileApi presenter;
    /**
     * Holds the file names from the latest list reply; it is replaced on every load rather than
     * appended to.
     */
    ArrayList<String> items = new ArrayList();

    @Override
    public void onUploadReply(OrderResponse response) {
        String msg;
        if (response.getStatus().intValue() == 1) {
            // Status 1 reloads the list after showing the server's message. The "" + prefix turns
            // a null message into the text "null" instead of throwing.
            showToast(this, "" + response.getMeg());
            this.presenter.loadCustomerProfile(this);
        } else if (response.getStatus().intValue() == 2) {
            msg = "The email or password you entered is incorrect.!!!";
            showToast(this, msg);
        } else {
            msg = "No data found";
            showToast(this, msg);
        }
    }

    @Override
    public void onReceiptsLoaded(DataListResponse response) {
        Toast t;
        // A new list is built each time, so a reload never duplicates earlier entries.
        this.items = new ArrayList();
        if (response.getStatus().intValue() == 1) {
            for (int i = 0; i < response.getData().size(); i++) {
                this.items.add(((FileItem) response.getData().get(i)).getFile());
            }
            // The chain fills link views in order and caps at five: 3 files fill txtFile1 to
            // txtFile3, while 7 files take the else branch and show only the first five. The
            // submit view becomes visible (0 is View.VISIBLE) only when at least one file was
            // returned.
            if (this.items.size() > 0) {
                if (this.items.size() == 1) {
                    AppUtils.setLinkText(this.binding.txtFile1, this.items.get(0));
                } else if (this.items.size() == 2) {
                    AppUtils.setLinkText(this.binding.txtFile1, this.items.get(0));
                    AppUtils.setLinkText(this.binding.txtFile2, this.items.get(1));
                } else if (this.items.size() == 3) {
                    AppUtils.setLinkText(this.binding.txtFile1, this.items.get(0));
                    AppUtils.setLinkText(this.binding.txtFile2, this.items.get(1));
                    AppUtils.setLinkText(this.binding.txtFile3, this.items.get(2));
                } else if (this.items.size() == 4) {
                    AppUtils.setLinkText(this.binding.txtFile1, this.items.get(0));
                    AppUtils.setLinkText(this.binding.txtFile2, this.items.get(1));
                    AppUtils.setLinkText(this.binding.txtFile3, this.items.get(2));
                    AppUtils.setLinkText(this.binding.txtFile4, this.items.get(3));
                } else {
                    AppUtils.setLinkText(this.binding.txtFile1, this.items.get(0));
                    AppUtils.setLinkText(this.binding.txtFile2, this.items.get(1));
                    AppUtils.setLinkText(this.binding.txtFile3, this.items.get(2));
                    AppUtils.setLinkText(this.binding.txtFile4, this.items.get(3));
                    AppUtils.setLinkText(this.binding.txtFile5, this.items.get(4));
                }
                this.binding.submit.setVisibility(0);
            }
            // A status of 1 always ends with the server's message, even when no files came back.
            // Duration 1 is Toast.LENGTH_LONG.
            t = Toast.makeText(getApplicationContext(), "" + response.getMsg(), 1);
        } else {
            t = Toast.makeText(getApplicationContext(), "No data found", 1);
        }
        t.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) reply to request code 1001 shows the image from mediaUri and
        // reveals the submit view. Cancelled or other results leave the screen unchanged.
        if (resultCode == -1) {
            if (requestCode == 1001) {
                this.binding.cameraImage.setImageURI(this.mediaUri);
                this.binding.cameraImage.setVisibility(0);
                this.binding.submit.setVisibility(0);
            }
        }
    }

    public void onClick(View v) {
        // The nested ifs route back to finish, captureImage to capturePhoto and submit11 to the
        // upload; any other id does nothing.
        int id = v.getId();
        if (id != R.id.back) {
            if (id != R.id.captureImage) {
                if (id == R.id.submit11) {
                    // Upload needs a captured image. Conversion or upload exceptions are printed
                    // and a toast is shown.
                    if (this.mediaUri != null) {
                        try {
                            this.presenter.uploadCustomerPhoto(this, FileUtils.getFileFromUri(this, this.mediaUri));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast(this, "Upload failed");
                        }
                    } else {
                        showToast(this, "Please upload image");
                    }
                }
            } else {
                capturePhoto();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.document_receipt);
        this.presenter = new CustomerProfileApi();
        this.presenter.setView(this);
        // 8 is View.GONE. The submit view stays hidden until a list reply with files, or a
        // captured image, reveals it.
        this.binding.submit.setVisibility(8);
        this.binding.toolbar.title.setText(getResources().getString(R.string.Document_Receipt));
        this.presenter.loadCustomerProfile(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionGranted = true;
        // Any result other than 0 (PERMISSION_GRANTED) counts as a refusal, and an empty
        // grantResults array leaves the flag true.
        for (int r : grantResults) {
            if (r != 0) {
                permissionGranted = false;
                break;
            }
        }
        if (permissionGranted) {
            // Request code 1001, the same code onActivityResult matches, retries capturePhoto once
            // permission is granted. Other codes are ignored.
            switch (requestCode) {
                case 1001:
                    capturePhoto();
                    break;
            }
            return;
        }
    }
}
