/*
 * Base activity that gives its subclasses one shared loading dialog, alert, toast and log helpers,
 * and launchers that send camera, gallery and audio intents through startActivityForResult. Each
 * launcher first asks PermissionHelper for storage and camera permissions and returns without
 * launching when checkAndRequestPermissions reports false; nothing here starts the intent again
 * after a grant, so the caller must call the launcher again. The two capture paths create a temp
 * file first and keep its content URI in mediaUri, so result handling can find the file the camera
 * wrote. Result codes are 1001 photo, 1002 image pick, 1003 for both video recorders, 1004 video
 * pick and 1005 audio pick.
 */
package com.fenlevo.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.fenlevo.R;
import com.fenlevo.ui.Extra.AppUtils;
import com.fenlevo.ui.Extra.PermissionHelper;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MediaActivity extends AppCompatActivity {

    /**
     * The one loading dialog shared by showDialog2 and dismissDialog; null means none exists, and
     * showDialog2 builds one on demand.
     */
    SpotsDialog loadingDialog = null;

    /**
     * Returns an unshown builder in the app's alert theme so callers can add buttons first;
     * showErrorDialog passes a null title to get a message-only alert.
     */
    public AlertDialog.Builder createAlertBuilder(String title, String message, boolean isCancelable)
    {
        return new AlertDialog.Builder(MediaActivity.this, R.style.AppTheme_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancelable);
    }

    /**
     * Hides the dialog only while the given context's activity is not finishing, but forgets it
     * either way. The context is cast to Activity, so any other context type throws inside the try
     * and is only logged, before the reference is cleared.
     */
    public void dismissDialog(Context context) {
        try {
            if (loadingDialog != null) {
                if (context != null && !((Activity) context).isFinishing()) {
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }

                // Clearing the reference makes the next showDialog2 build a new dialog, which is
                // the only way a new message takes effect.
                loadingDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An existing dialog is reused as is, so message only matters when loadingDialog is null; to
     * change the text, call dismissDialog first.
     */
    public void showDialog2(final Context context, String message, boolean cancelable) {
        try {
            if (loadingDialog == null)
                loadingDialog = new SpotsDialog(MediaActivity.this, message, R.style.SpotCustomDialog);
            loadingDialog.setCancelable(cancelable);

            // Same Activity cast as in dismissDialog; show is skipped while the activity is
            // finishing and when the dialog is already visible, so repeated calls do not stack
            // dialogs.
            if (context != null && !((Activity) context).isFinishing()) {
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The shown dialog is always non-cancelable, so it stays up until a matching call with
     * showDialog false.
     */
    public void toggleDialog(final Context context, boolean showDialog, String message) {
        if (showDialog)
            showDialog2(context, message, false);
        else
            dismissDialog(context);
    }

    /**
     * The fragments' name for toggleDialog, for views that a fragment implements too.
     */
    public void toggleProgress(Context context, boolean showProgress, String message) {
        toggleDialog(context, showProgress, message);
    }

    public void logDebug(String message) {
        // getTag uses the runtime class, so every subclass logs under its own simple name.
        Log.d(getTag(), message);
    }



    /**
     * Shows a non-cancelable alert with a single OK button. When isFinishing is true, OK also
     * finishes this activity; otherwise the listener is null and OK only closes the alert.
     */
    public void showErrorDialog(String errorMessage, final boolean isFinishing) {
        // Both branches build the same alert; when AppUtils.isNotNullOrEmpty rejects the message,
        // the default_error string is shown instead.
        try {
                (AppUtils.isNotNullOrEmpty(errorMessage)
                        ? createAlertBuilder(null, errorMessage, false)
                        .setPositiveButton(getString(R.string.Ok), isFinishing ?
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }
                                : null)

                        : createAlertBuilder(null, getString(R.string.default_error), false)
                        .setPositiveButton(getString(R.string.Ok), isFinishing ? new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               finish();
                            }
                        } : null)
                ).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Same as showErrorDialog, but the activity stays open after OK.
     */
    public void showError(String errorMessage) {
        showErrorDialog(errorMessage, false);
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * Content URI of the temp file made by the last capture launch; each capture replaces it, and
     * the pick launchers never touch it.
     */
    public Uri mediaUri = null;


    public void capturePhoto() {
        PermissionHelper permissionHelper = PermissionHelper.create(this);
        boolean hasPermissions = permissionHelper.checkAndRequestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1001);
        // Permission request code is 1001, the same number as this launcher's result code.
        if(!hasPermissions)
            return;

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Creates an empty file named image plus a unique suffix and .png in the app cache
            // directory, then wraps it in a content URI. The authority string must match the
            // FileProvider declared for the app, or getUriForFile throws.
            mediaUri = FileProvider.getUriForFile(this, "com.fenlevo.provider", File.createTempFile("image", ".png", new File(AppUtils.getCacheDirectoryPath(this))));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
            // The camera app writes into our provider URI, so every activity that can handle this
            // intent is granted read and write access before launch.
            List<ResolveInfo> resInfoList = this.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList)
                grantUriPermission(resolveInfo.activityInfo.packageName, mediaUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException e) {
            // If the temp file can't be created, nothing is launched and mediaUri keeps its
            // previous value, because the assignment never runs.
            e.printStackTrace();
            return;
        }
        startActivityForResult(intent, 1001);
    }

    public void pickImage() {
        PermissionHelper permissionHelper = PermissionHelper.create(this);
        boolean hasPermissions = permissionHelper.checkAndRequestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1002);
        if(!hasPermissions)
            return;


        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // No output file is needed here; the chosen image comes back in the result intent under
        // code 1002.
        startActivityForResult(Intent.createChooser(intent, "Select image"), 1002);
    }


    /**
     * Permission request code 1001, but the result arrives under 1003.
     */
    public void recordVideo() {
        PermissionHelper permissionHelper = PermissionHelper.create(this);
        boolean hasPermissions = permissionHelper.checkAndRequestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1001);
        if(!hasPermissions)
            return;

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_VIDEO_QUALITY 1 requests high quality; 0 would mean low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        try {
            mediaUri = FileProvider.getUriForFile(this, "com.fenlevo.provider", File.createTempFile("video", ".mp4", new File(AppUtils.getCacheDirectoryPath(this))));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
            List<ResolveInfo> resInfoList = this.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList)
                grantUriPermission(resolveInfo.activityInfo.packageName, mediaUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Result code 1003 is shared with recordFrontVideo, so the two recorders can't be told
        // apart by request code.
        startActivityForResult(intent, 1003);
    }

    /**
     * Sets no content view, so each subclass has to supply its own layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Works like recordVideo, but caps recording at 120 seconds (EXTRA_DURATION_LIMIT is in
     * seconds) and asks for the front camera.
     */
    public void recordFrontVideo(){
        PermissionHelper permissionHelper = PermissionHelper.create(this);
        boolean hasPermissions = permissionHelper.checkAndRequestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1001);
        if(!hasPermissions)
            return;

        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
        try {
            mediaUri = FileProvider.getUriForFile(this, "com.fenlevo.provider", File.createTempFile("video", ".mp4", new File(AppUtils.getCacheDirectoryPath(this))));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
            // These three front-camera extras are not part of the public MediaStore API, so a
            // camera app may ignore them and open its default lens.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            List<ResolveInfo> resInfoList = this.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList)
                grantUriPermission(resolveInfo.activityInfo.packageName, mediaUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        startActivityForResult(intent, 1003);
    }

    /**
     * Permission request code 1002, result code 1004.
     */
    public void pickVideo() {
        PermissionHelper permissionHelper = PermissionHelper.create(this);
        boolean hasPermissions = permissionHelper.checkAndRequestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1002);
        if(!hasPermissions)
            return;

        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, "select video"), 1004);
    }

    /**
     * Asks for camera permission as well, even though audio picking doesn't use the camera;
     * permission and result both use 1005.
     */
    public void pickAudio() {
        PermissionHelper permissionHelper = PermissionHelper.create(this);
        boolean hasPermissions = permissionHelper.checkAndRequestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, 1005);
        if(!hasPermissions)
            return;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        startActivityForResult(Intent.createChooser(intent, "Select Audio"), 1005);
    }

}
