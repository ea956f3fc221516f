// Stand-in for BaseGameUtils' GameHelper (Google Play Games sign-in), which is not served. There
// are no Play services here, so every sign-in attempt fails; each call is logged.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class GameHelper {

    private static final String TAG = "GameHelper";

    private GameHelperListener mListener = null;

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    public GameHelper(Activity activity) {
    }

    public void setup(GameHelperListener listener) {
        Log.i(TAG, "setup");
        mListener = listener;
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart: sign-in");
        // Fails at once, every time; the real GameHelper reports later, after a Play services
        // connection attempt.
        mListener.onSignInFailed();
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + responseCode);
    }
}
