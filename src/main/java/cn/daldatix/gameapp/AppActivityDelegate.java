/*
 * Forwards the game activity's lifecycle events to the app's service managers, and opens store or
 * web links. init must store the Cocos2dxActivity first, because onCreate and both link methods
 * read it from the shared static field. onCreate loads DeviceInfo and ConfigInfo before anything
 * else. ConfigInfo.googlePlayEnable then decides whether GameManager and GooglePlayBillingManager
 * take part in onCreate and in each later callback that could reach them.
 */
package cn.daldatix.gameapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.daldatix.gameapp.ads.AdmobManager;
import cn.daldatix.gameapp.analytics.FlurryManager;
import cn.daldatix.gameapp.analytics.TalkingDataManager;
import cn.daldatix.gameapp.basegameutils.GameManager;
import cn.daldatix.gameapp.payment.GooglePlayBillingManager;
import cn.daldatix.gameapp.videoplay.VideoPlayManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivityDelegate {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    public static Cocos2dxActivity sAppActivity = null;


    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static void init(Cocos2dxActivity activity) {
        sAppActivity = activity;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions

    public static void onCreate(Bundle icicle) {

        // ConfigInfo.init runs before its googlePlayEnable flag is tested below, so the flag's
        // value depends on this order.
        DeviceInfo.init(sAppActivity);
        ConfigInfo.init(sAppActivity);

        if (ConfigInfo.googlePlayEnable) {
            GameManager.getInstance().init(sAppActivity);
            // GameManager receives the saved-state bundle only after its own init has given it the
            // activity.
            GameManager.getInstance().onCreate(icicle);

            GooglePlayBillingManager.getInstance().init(sAppActivity);
        }

        FlurryManager.getInstance().init(sAppActivity);

        TalkingDataManager.getInstance().init(sAppActivity);

        VideoPlayManager.getInstance().init(sAppActivity);

        // AdmobManager only records the activity here; no banner or interstitial is created until
        // showBanner or loadInterstitial is called.
        AdmobManager.getInstance().init(sAppActivity);
    }

    public static void onPause() {

        TalkingDataManager.getInstance().onPause();
        AdmobManager.getInstance().onPause();
    }

    public static void onResume() {

        TalkingDataManager.getInstance().onResume();
        AdmobManager.getInstance().onResume();
    }

    public static void onStart() {

        if (ConfigInfo.googlePlayEnable) {
            GameManager.getInstance().onStart();
        }

        FlurryManager.getInstance().onStart();
    }

    public static void onStop() {

        if (ConfigInfo.googlePlayEnable) {
            GameManager.getInstance().onStop();
        }

        FlurryManager.getInstance().onStop();
    }

    public static void onDestroy() {

        if (ConfigInfo.googlePlayEnable) {
            GooglePlayBillingManager.getInstance().onDestroy();
        }

        AdmobManager.getInstance().onDestroy();
    }

    /**
     * Results are forwarded only when Google Play is enabled; billing sees each result before
     * GameManager, and both receive the same request code and data.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (ConfigInfo.googlePlayEnable) {
            GooglePlayBillingManager.getInstance().onActivityResult(requestCode, resultCode, data);
            GameManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void openMarket(String package_name) {

        String gameAddr = package_name;
        // A null or empty name falls back to this app's own package, so openMarket(null) or
        // openMarket("") opens the store page for the running game.
        if (gameAddr == null || gameAddr.equals("")) {
            gameAddr = sAppActivity.getPackageName();
        }

        // The market scheme needs an installed app that handles it; when none exists,
        // startActivity throws ActivityNotFoundException, which is printed and otherwise ignored.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + gameAddr));
        try {
            sAppActivity.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }

    public static void openBrowser(String link) {

        // The link string is parsed as given; with no app to handle it, the exception is printed
        // and the call returns quietly.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try {
            sAppActivity.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }
}
