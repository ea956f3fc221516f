// Stand-in for the Google Mobile Ads banner view, which is not served. Once loaded it shows a
// plain solid placeholder of banner height with the word "Ad". pause, resume and destroy log.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private static final String TAG = "AdView";

    private String mAdUnitId = null;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /**
     * Ignored here; the real AdView needs a size and unit id set before loadAd, or loadAd throws.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
        setHeight((int) (50 * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 204, 0));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void pause() {
        Log.i(TAG, "pause " + mAdUnitId);
    }

    public void resume() {
        Log.i(TAG, "resume " + mAdUnitId);
    }

    public void destroy() {
        Log.i(TAG, "destroy " + mAdUnitId);
    }
}
