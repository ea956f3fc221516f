// Stand-in for the in-app billing sample's IabHelper, which is not served. It answers unpaid:
// setup always reports billing unavailable. Each call is logged.
package com.example.android.trivialdrivesample.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IabHelper {

    private static final String TAG = "IabHelper";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public IabHelper(Context ctx) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        Log.i(TAG, "startSetup");
        // This stub always answers unavailable, at once; the sample's IabHelper first queries the
        // device's billing service.
        listener.onIabSetupFinished(new IabResult("Billing unavailable"));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "handleActivityResult " + requestCode + " " + resultCode);
        return false;
    }

    public void dispose() {
        Log.i(TAG, "dispose");
    }
}
