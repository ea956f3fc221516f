/*
 * Logs an error with its throwable under the shared tag gameapp.
 */
package cn.daldatix.gameapp.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "gameapp";

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
