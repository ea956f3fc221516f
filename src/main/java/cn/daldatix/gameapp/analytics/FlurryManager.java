/*
 * Keeps one lazily created FlurryManager that builds the Flurry agent and opens and closes a
 * session for the stored activity. init must run after ConfigInfo.init, since it reads
 * ConfigInfo.flurryApiKey. It must also run before onStart and onStop, which pass mActivity to
 * FlurryAgent.
 */
package cn.daldatix.gameapp.analytics;

import android.app.Activity;

import com.flurry.android.FlurryAgent;

import cn.daldatix.gameapp.ConfigInfo;

/**
 * Runs a Flurry session from onStart to onStop.
 */
public class FlurryManager {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    private static FlurryManager instance = null;

    private Activity mActivity = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static FlurryManager getInstance() {
        if (null == instance) {
            instance = new FlurryManager();
        }
        return instance;
    }

    public void init(Activity activity) {

        mActivity = activity;
        new FlurryAgent.Builder().build(activity, ConfigInfo.flurryApiKey);
    }

    public void onStart() {

        FlurryAgent.onStartSession(mActivity);
    }

    public void onStop() {

        FlurryAgent.onEndSession(mActivity);
    }
}
