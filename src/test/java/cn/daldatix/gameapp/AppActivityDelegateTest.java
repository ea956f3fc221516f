/*
 * Checks two things on an activity that AppStarted has already started: that AppActivityDelegate's
 * link helpers start ACTION_VIEW intents, and that lifecycle forwarding reaches every manager. The
 * stubs log each call, so the tests assert on captured log lines. The content of a line shows what
 * a manager was told, and its position shows the order of calls.
 */
package cn.daldatix.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.flurry.android.FlurryAgent;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class AppActivityDelegateTest extends AppStarted {

    /**
     * Each getNextStartedActivity call consumes one started intent, so consecutive checks read
     * intents in the order they were started.
     */
    private void assertViewStarted(String uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /**
     * Starts a request with code 7 and feeds back RESULT_OK, which is -1. The delegate therefore
     * sees 7 and -1, the numbers the log lines expect.
     */
    private void receiveResult() {
        Intent request = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(request, 7);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    }

    @Test
    public void openMarketOpensTheGivenOrOwnStorePage() {
        AppActivityDelegate.openMarket("some.game");
        assertViewStarted("market://details?id=some.game");

        // An empty id falls back to the app's own package name.
        AppActivityDelegate.openMarket("");
        assertViewStarted("market://details?id=cn.daldatix.gameapp");
    }

    @Test
    public void openBrowserOpensTheLink() {
        AppActivityDelegate.openBrowser("https://example.com/news");
        assertViewStarted("https://example.com/news");
    }

    @Test
    public void linkWithNoHandlerDoesNothing() {
        // With checkActivities on, an intent that no activity resolves is not started. Nothing
        // handles market or https links here, so both calls must start nothing and must not throw.
        shadowOf(activity.getApplication()).checkActivities(true);

        AppActivityDelegate.openMarket("some.game");
        AppActivityDelegate.openBrowser("https://example.com/news");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lifecycleReachesEveryManager() {
        // No lifecycle step runs before these checks, so they test what startup left behind,
        // including the sign-in that the GameHelper stub always fails.
        assertSame(activity, AppActivityDelegate.sAppActivity);
        assertTrue(ConfigInfo.googlePlayEnable);
        assertEquals(Arrays.asList("sign-in failed"), logs("GameManager"));
        assertEquals(Arrays.asList("setup finished: Billing unavailable"), logs("GooglePlayBilling"));
        assertTrue(FlurryAgent.isSessionActive());
        assertEquals(Arrays.asList("init appId=YOUR_TALKINGDATA_APP_ID channel=GooglePlay", "onResume"), logs("TCAgent"));

        receiveResult();
        // Billing gets the result before GameManager.
        int billing = logs(null).indexOf("handleActivityResult 7 -1");
        // logs(null) merges all tags in one ordered list, so comparing two indexes fixes the order
        // of the calls. A missing billing line gives -1 and fails the first bound.
        assertTrue(billing >= 0 && billing < logs(null).indexOf("onActivityResult 7 -1"));

        controller.pause().stop().destroy();
        // The index is 2 because TCAgent logged init and onResume at startup. Likewise GameHelper
        // logged setup, onStart and onActivityResult before onStop, and IabHelper logged
        // startSetup and handleActivityResult before dispose.
        assertEquals("onPause", logs("TCAgent").get(2));
        assertEquals("onStop", logs("GameHelper").get(3));
        assertEquals("dispose", logs("IabHelper").get(2));
    }

    @Test
    public void googlePlayOffReachesNeitherGameManagerNorBilling() {
        // Google Play is switched off after startup, so the startup lines remain. Nothing after
        // them may reach GameHelper or IabHelper, including the start that follows restart.
        ConfigInfo.googlePlayEnable = false;

        receiveResult();
        controller.pause().stop().restart().stop().destroy();
        assertEquals(Arrays.asList("setup", "onStart: sign-in"), logs("GameHelper"));
        assertEquals(Collections.singletonList("startSetup"), logs("IabHelper"));
    }
}
