/*
 * Gives subclasses the ActivityController for later steps such as pause, stop and destroy. It also
 * gives them a logs helper that reads back, through ShadowLog, what the stubs logged.
 */
package cn.daldatix.gameapp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts AppActivity as the host does (create, start, resume) before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppStarted {

    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void startApp() {
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the delegate
        // and every manager are initialized before a test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** The messages logged under tag, or under any tag for null, in order. */
    protected static List<String> logs(String tag) {
        // Builds a fresh list on each call from all lines captured so far in this test, so callers
        // may keep or slice it.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (tag == null || tag.equals(item.tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }
}
