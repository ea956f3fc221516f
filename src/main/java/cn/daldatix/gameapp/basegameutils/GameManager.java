/*
 * Wraps one Play Games GameHelper in a lazily created singleton that also serves as its listener.
 * Calls must come in order: init builds the helper, onCreate registers this object with it, and
 * onStart, onStop and onActivityResult are then forwarded. Before init, mHelper is null and every
 * forwarded call throws. Sign-in outcomes are only logged under the tag GameManager, and the tests
 * read them from there.
 */
package cn.daldatix.gameapp.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.example.games.basegameutils.GameHelper;

/**
 * Signs the player in to Google Play Games through GameHelper.
 */
public class GameManager implements GameHelper.GameHelperListener {

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Variables
    private static final String TAG = "GameManager";

    private static GameManager instance = null;

    private Activity mActivity = null;

    private GameHelper mHelper = null;

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: Public Functions
    public static GameManager getInstance() {
        if (null == instance) {
            instance = new GameManager();
        }
        return instance;
    }

    public void init(Activity activity) {

        mActivity = activity;
        mHelper = new GameHelper(activity);
    }

    /**
     * The saved state is not used.
     */
    public void onCreate(Bundle icicle) {

        // Registers this object as the listener for onSignInFailed and onSignInSucceeded, so this
        // must happen before onStart.
        mHelper.setup(this);
    }

    public void onStart() {

        mHelper.onStart(mActivity);
    }

    public void onStop() {

        mHelper.onStop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        mHelper.onActivityResult(requestCode, resultCode, data);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // MARK: GameHelperListener
    @Override
    public void onSignInFailed() {

        Log.i(TAG, "sign-in failed");
    }

    @Override
    public void onSignInSucceeded() {

        Log.i(TAG, "sign-in succeeded");
    }
}
