/*
 * Hosts the cocos2d-x game and forwards each lifecycle callback to the static AppActivityDelegate.
 * Every override calls super first, so the engine handles the event before the delegate does.
 * onCreate hands the activity to AppActivityDelegate.init before forwarding onCreate itself.
 */
package cn.daldatix.gameapp;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It hands every lifecycle call to AppActivityDelegate.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init receives the activity before any callback is forwarded; the tests read it back as
        // AppActivityDelegate.sAppActivity.
        AppActivityDelegate.init(this);
        AppActivityDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppActivityDelegate.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppActivityDelegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppActivityDelegate.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppActivityDelegate.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppActivityDelegate.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are passed through unchanged; the billing and Play Games
        // managers both receive them from the delegate.
        AppActivityDelegate.onActivityResult(requestCode, resultCode, data);
    }
}
