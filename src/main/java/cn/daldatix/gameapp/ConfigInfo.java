/*
 * Copies the application element's meta-data from the manifest into static fields, which keep
 * their defaults until init runs. Other classes, such as the analytics managers, read these
 * fields, so init has to run before them.
 */
package cn.daldatix.gameapp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.daldatix.gameapp.utils.LogUtils;

/**
 * The app's settings, read from the manifest's application meta-data.
 */
public class ConfigInfo {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    public static boolean googlePlayEnable = false;
    /**
     * Stays null until init runs, and also when the manifest has no such key, because
     * Bundle.getString gives null for an absent key.
     */
    public static String flurryApiKey = null;
    public static String talkingDataAppId = null;
    public static String talkingDataChannel = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static void init(Activity activity) {

        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // getBoolean gives false when the key is absent, so Google Play stays off unless the
            // manifest turns it on.
            googlePlayEnable = metaData.getBoolean("googlePlayEnable");
            flurryApiKey = metaData.getString("flurryApiKey");
            talkingDataAppId = metaData.getString("talkingDataAppId");
            talkingDataChannel = metaData.getString("talkingDataChannel");
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the error is only logged, and every field keeps the value it held before.
            LogUtils.e("error", e);
        }
    }
}
