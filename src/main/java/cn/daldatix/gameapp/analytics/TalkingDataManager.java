/*
 * Keeps one lazily created TalkingDataManager that starts TCAgent with the app id and channel from
 * ConfigInfo, then reports resume and pause for the stored activity. ConfigInfo.init has to run
 * first, or null values reach TCAgent.init. Before init, onResume and onPause pass a null
 * mActivity.
 */
package cn.daldatix.gameapp.analytics;

import android.app.Activity;

import com.tendcloud.tenddata.TCAgent;

import cn.daldatix.gameapp.ConfigInfo;

/**
 * Reports the app's resumes and pauses to TalkingData.
 */
public class TalkingDataManager {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    private static TalkingDataManager instance = null;

    private Activity mActivity = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static TalkingDataManager getInstance() {
        if (null == instance) {
            instance = new TalkingDataManager();
        }
        return instance;
    }

    public void init(Activity activity) {

        mActivity = activity;
        TCAgent.init(activity, ConfigInfo.talkingDataAppId, ConfigInfo.talkingDataChannel);
    }

    public void onPause() {

        TCAgent.onPause(mActivity);
    }

    public void onResume() {

        TCAgent.onResume(mActivity);
    }
}
