/*
 * Holds device facts in static strings. The model is read from Build.MODEL when the class loads,
 * while the language waits for init.
 */
package cn.daldatix.gameapp;

import android.app.Activity;
import android.os.Build;

import java.util.Locale;

/**
 * The device facts that the game asks for.
 */
public class DeviceInfo {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    public static String model = Build.MODEL;
    /**
     * Null until init runs.
     */
    public static String language = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static void init(Activity activity) {

        // The default locale is read only here, so a later change of locale shows up only after
        // init runs again.
        language = Locale.getDefault().getLanguage();
    }
}
