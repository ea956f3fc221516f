/*
 * Owns one IabHelper, which init creates and starts. Activity results and teardown are forwarded
 * to it, and the setup outcome is only logged under GooglePlayBilling. onActivityResult and
 * onDestroy use mHelper, so they throw if init has not run.
 */
package cn.daldatix.gameapp.payment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;

/**
 * Sets up Play in-app billing through IabHelper.
 */
public class GooglePlayBillingManager {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    private static final String TAG = "GooglePlayBilling";

    private static GooglePlayBillingManager instance = null;

    private IabHelper mHelper = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static GooglePlayBillingManager getInstance() {
        if (null == instance) {
            instance = new GooglePlayBillingManager();
        }
        return instance;
    }

    public void init(Activity activity) {

        mHelper = new IabHelper(activity);
        // The outcome arrives through this listener. Nothing waits for it or records whether
        // billing is available; the log shows only the result's toString.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                Log.i(TAG, "setup finished: " + result);
            }
        });
    }

    public void onDestroy() {

        mHelper.dispose();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The returned boolean, which says whether the helper handled the result, is dropped.
        mHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
