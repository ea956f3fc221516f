/*
 * Shows Google Mobile Ads banners and interstitials over the game's content view from one shared
 * instance. init supplies the activity that showBanner and loadInterstitial need, so it must run
 * first. The banner is built once and wrapped in a RelativeLayout that is added to the activity's
 * content FrameLayout. After that it is shown, moved or hidden by changing the wrapper's gravity
 * and top margin, not by removing it, while the lifecycle calls pause, resume or destroy it. An
 * interstitial is loaded ahead of time and dropped after one showing.
 */
package cn.daldatix.gameapp.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobManager {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    private static AdmobManager instance = null;

    private Activity mActivity = null;

    /**
     * The banner view and its wrapper are both null until the first showBanner, and onDestroy
     * resets them together.
     */
    private AdView mAdView = null;
    private RelativeLayout mRelativeView = null;

    /**
     * Holds at most one interstitial; it is set to null once shown so the next loadInterstitial
     * builds a fresh one.
     */
    private InterstitialAd mInterstitialAd = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static AdmobManager getInstance() {
        if (null == instance) {
            instance = new AdmobManager();
        }
        return instance;
    }

    public void init(Activity activity) {

        mActivity = activity;
    }

    public void onPause() {

        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public void onResume() {

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void onDestroy() {

        if (mAdView != null) {
            mAdView.destroy();
            // Clearing both fields lets a later showBanner rebuild the banner and its wrapper from
            // scratch.
            mAdView = null;
            mRelativeView = null;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Banner Functions

    public void showBanner(String unit_id, boolean top) {

        // init banner
        if (mAdView == null) {
            // The wrapper is added last to the activity's root content frame, so it is drawn on
            // top of the game view.
            FrameLayout layout = mActivity.findViewById(android.R.id.content);

            mAdView = new AdView(mActivity);
            // The unit id and size are fixed when the banner is first created; later calls with
            // another unit_id reuse the existing banner unchanged.
            mAdView.setAdUnitId(unit_id);
            mAdView.setAdSize(AdSize.SMART_BANNER);

            mRelativeView = new RelativeLayout(mActivity);
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mRelativeView.addView(mAdView, relativeParams);

            // add view
            layout.addView(mRelativeView);

            // Initiate a generic request to load it with an ad.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // display view
        FrameLayout.LayoutParams frameLayoutParam = (FrameLayout.LayoutParams)mRelativeView.getLayoutParams();
        // The cast holds because the wrapper's parent is a FrameLayout; resetting the top margin
        // to 0 undoes the offset that hideBanner applies.
        frameLayoutParam.topMargin = 0;
        // The wrapper's gravity places the ad at its top or bottom edge, so the same banner can
        // move between positions on each call.
        if (top) {
            mRelativeView.setGravity(Gravity.TOP);
        } else {
            mRelativeView.setGravity(Gravity.BOTTOM);
        }
        mRelativeView.setLayoutParams(frameLayoutParam);
    }

    public void hideBanner() {

        if (mRelativeView == null) {
            return;
        }

        FrameLayout.LayoutParams frameLayoutParam = (FrameLayout.LayoutParams)mRelativeView.getLayoutParams();
        // Hiding shifts the wrapper 10000 pixels upward and off screen, while the ad view stays
        // attached and keeps its loaded ad; showBanner restores a margin of 0.
        frameLayoutParam.topMargin = -10000;
        mRelativeView.setLayoutParams(frameLayoutParam);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Interstitial Functions

    public void loadInterstitial(String unit_id) {

        // Because && binds tighter than ||, a new ad is made only when none exists or the current
        // one is neither loading nor loaded. A call made while a load is running or already done
        // does nothing and ignores its unit_id.
        if (mInterstitialAd == null || !mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            mInterstitialAd = new InterstitialAd(mActivity);
            mInterstitialAd.setAdUnitId(unit_id);

            // Initiate a generic request to load it with an ad.
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    public boolean showInterstitial() {

        boolean isSuc = false;

        if (mInterstitialAd != null) {
            // Returns false without showing anything when no ad exists or its load has not
            // finished yet.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                mInterstitialAd = null;

                isSuc = true;
            }
        }

        return isSuc;
    }
}
