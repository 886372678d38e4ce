/*
 * Checks runtime permissions for an activity and requests only the missing ones in one call.
 * checkAndRequestPermissions returns true only when all are granted. Otherwise it starts the
 * system request and returns false, and the answer reaches the activity's permission-result
 * callback.
 */
package com.fenlevo.ui.Extra;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {

    private Activity activity;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper create(Activity activity) {
        return new PermissionHelper(activity);
    }

    /**
     * Denied permissions are joined with commas, the last comma is cut off, and the text is split
     * again. With CAMERA granted and ACCESS_FINE_LOCATION denied, only ACCESS_FINE_LOCATION is
     * requested. An empty array returns true.
     */
    public Boolean checkAndRequestPermissions(String[] permissions, int requestCode) {

        Boolean result = true;
        StringBuilder permissionList = new StringBuilder();
        for (String permission : permissions) {

            if (ActivityCompat.checkSelfPermission(activity,permission) != PackageManager.PERMISSION_GRANTED) {
                result = result && false;
                permissionList.append(permission)
                        .append(",");
            }
        }
        if (result) {
            return true;
        } else {
            String permission = "";
            if (permissionList.length() > 1) {
                permission = permissionList.substring(0, permissionList.length() - 1);
            }
            if (!permission.isEmpty()) {
                requestPermissions(permission.split(","), requestCode);
            }
            return false;
        }
    }

    public void requestPermissions(String[] permission, int requestCode) {
        ActivityCompat.requestPermissions(activity,permission, requestCode);
    }
}
