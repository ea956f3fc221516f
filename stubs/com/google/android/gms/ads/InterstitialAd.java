// Stand-in for the Google Mobile Ads interstitial, which is not served. An ad finishes loading on
// the main looper after loadAd returns, or fails with no network; show logs which ad was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Context mContext;
    private String mAdUnitId = null;
    private boolean mLoading = false;
    private boolean mLoaded = false;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        mLoading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = mContext.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
                mLoaded = network != null && network.isConnected();
                mLoading = false;
            }
        });
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * Logs even when nothing is loaded, whereas the real InterstitialAd shows only a loaded ad.
     */
    public void show() {
        Log.i("InterstitialAd", "shown " + mAdUnitId);
    }
}
