/*
 * Exercises AdmobManager's banner and interstitial with the stubbed AdView and InterstitialAd.
 * Banner checks read the view tree under android.R.id.content and the AdView log. Interstitial
 * checks control loading by switching the shadow network off and on and by idling the main looper.
 */
package cn.daldatix.gameapp.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.daldatix.gameapp.AppStarted;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

public class AdmobManagerTest extends AppStarted {

    private AdmobManager ads;
    private FrameLayout content;

    @Before
    public void newManager() throws Exception {
        // The singleton outlives each test's activity.
        Field instance = AdmobManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static field by reflection gives each test a manager that has only
        // seen this test's activity.
        instance.set(null, null);
        ads = AdmobManager.getInstance();
        ads.init(activity);
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Masks out the horizontal bits, so the result compares directly with Gravity.TOP or
     * Gravity.BOTTOM.
     */
    private static int verticalGravity(RelativeLayout holder) {
        return holder.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
    }

    private static int topMargin(View holder) {
        return ((FrameLayout.LayoutParams) holder.getLayoutParams()).topMargin;
    }

    @Test
    public void bannerShowsMovesHidesAndComesBack() {
        ads.hideBanner();
        assertEquals(0, content.getChildCount());

        ads.showBanner("banner-1", true);
        assertEquals(1, content.getChildCount());
        RelativeLayout holder = (RelativeLayout) content.getChildAt(0);
        View banner = holder.getChildAt(0);
        assertEquals(Gravity.TOP, verticalGravity(holder));

        ads.showBanner("banner-2", false);
        // A second show reuses the same holder and AdView rather than adding a child; only the
        // holder's vertical gravity changes.
        assertEquals(1, content.getChildCount());
        assertSame(banner, holder.getChildAt(0));
        assertEquals(Gravity.BOTTOM, verticalGravity(holder));

        ads.hideBanner();
        // Hiding does not remove the holder: it moves it off screen with a top margin of -10000,
        // and showing again sets the margin back to 0.
        assertEquals(-10000, topMargin(holder));
        ads.showBanner("banner-2", true);
        assertEquals(0, topMargin(holder));

        // The first unit id stays, and the lifecycle reaches the banner.
        controller.pause();
        assertEquals(Collections.singletonList("pause banner-1"), logs("AdView"));

        // A new activity gets its own banner.
        controller.stop().destroy();
        // ads stays the same manager, so this checks that the banner lands in the new activity's
        // content.
        startApp();
        ads.showBanner("banner-3", true);
        assertEquals(1, ((FrameLayout) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void interstitialShowsOnceAfterLoading() {
        // Nothing has been loaded yet, so there is nothing to show.
        assertFalse(ads.showInterstitial());

        // A load that failed is tried again.
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network, the stub's posted load ends with isLoaded false once the idle
        // runs it.
        shadowOf(network).setActiveNetworkInfo(null);
        ads.loadInterstitial("interstitial-0");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.showInterstitial());
        shadowOf(network).setActiveNetworkInfo(connected);

        ads.loadInterstitial("interstitial-1");
        // The second load is requested while the first is still in flight. The log shows
        // interstitial-1, so the first unit id is the one shown.
        ads.loadInterstitial("interstitial-2");
        assertFalse(ads.showInterstitial());

        shadowOf(Looper.getMainLooper()).idle();
        // The load finishes only on idle. The first show succeeds, and the second finds nothing
        // loaded, so each loaded ad shows once.
        assertTrue(ads.showInterstitial());
        assertFalse(ads.showInterstitial());
        assertEquals(Arrays.asList("shown interstitial-1"), logs("InterstitialAd"));
    }
}
