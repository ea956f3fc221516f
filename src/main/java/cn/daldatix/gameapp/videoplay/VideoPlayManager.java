/*
 * Keeps the activity passed to init in a lazily created singleton that outlives any single
 * activity.
 */
package cn.daldatix.gameapp.videoplay;

import android.app.Activity;

/**
 * Keeps the activity that the video player is shown in.
 */
public class VideoPlayManager {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    private static VideoPlayManager instance = null;

    /**
     * Null until init runs.
     */
    private Activity mActivity = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static VideoPlayManager getInstance() {
        if (null == instance) {
            instance = new VideoPlayManager();
        }
        return instance;
    }

    public void init(Activity activity) {

        // A later init replaces the stored activity, so the singleton tracks the most recent one.
        mActivity = activity;
    }
}
