/*
 * Holds app-wide static values and two helpers: one shows a progress dialog, and one checks
 * runtime permissions. The code here does not assign or read the preference name, the key strings,
 * the base URL, or the SharedPreferences and Editor fields.
 */
package com.rensarel.technocarts.gurbaninitnem.commonmethods;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class Common_Methods {
    public static String pref = "gurbani";
    // The GurbaniNow API; tests and the start point it at this machine.
    public static String baseUrl = "https://api.gurbaninow.com/";
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;

    public static boolean stayOn = false;
    public static String isStayOn = "isStayOn";
    public static String isCallReject = "isCallReject";

    private static String msg = "Loading......";
    private static String title = "Please wait";

    /**
     * Holds only the latest dialog; each showProgress call replaces the reference, so a dialog
     * from an earlier call can no longer be reached through it.
     */
    public static ProgressDialog progressDialog;

    public static void showProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setTitle(title);
        progressDialog.show();

        // Runs after show, so touches outside the dialog do not close it; the back key is not
        // affected by this call.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public static final int PERMISSION_ALL = 1;
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns true without checking below Android 6.0 or when the context or the array is
        // null. Otherwise it stops at the first permission not granted: with PERMISSIONS and only
        // CALL_PHONE denied, it returns false at the fourth entry. An empty argument list yields
        // true.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
