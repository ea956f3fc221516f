package cn.daldatix.gameapp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

import cn.daldatix.gameapp.utils.LogUtils;

/**
 * The device facts that the game asks for.
 */
public class DeviceInfo {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    public static String model = Build.MODEL;
    public static String osVersion = Build.VERSION.RELEASE;
    public static String language = null;
    public static String versionName = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static void init(Activity activity) {

        language = Locale.getDefault().getLanguage();
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("error", e);
        }
    }
}
