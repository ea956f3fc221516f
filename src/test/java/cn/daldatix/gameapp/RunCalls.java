/*
 * Reads one JSON array per line from the file named by the calls system property; each array names
 * a class, a method and its arguments. Each call is invoked against a set-up AppActivity.
 * Afterwards the main looper is drained, the line is printed with the result, and any activity the
 * call started is printed too. At the end the activity is paused, stopped and destroyed.
 */
package cn.daldatix.gameapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The example, not a test: plays the host's part for the calls in the file named by -Dcalls.
 */
@RunWith(RobolectricTestRunner.class)
public class RunCalls {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            JSONArray call = new JSONArray(line);
            // Slashes in the class name become dots, so
            // "cn/daldatix/gameapp/platform/PlatformUtils" loads
            // cn.daldatix.gameapp.platform.PlatformUtils.
            Class<?> type = Class.forName(call.getString(0).replace('/', '.'));
            Object[] args = new Object[call.length() - 2];
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = call.get(i + 2);
                // Parameter types come only from the JSON values: true becomes boolean, 3 becomes
                // int, and anything else becomes String. A method that takes long, double or an
                // object is therefore never matched.
                types[i] = args[i] instanceof Boolean ? boolean.class : args[i] instanceof Integer ? int.class : String.class;
            }
            Method method = type.getMethod(call.getString(1), types);
            // Instance methods run on the object that the class's static getInstance returns;
            // static methods get a null target.
            Object target = Modifier.isStatic(method.getModifiers()) ? null : type.getMethod("getInstance").invoke(null);
            Object result = method.invoke(target, args);
            // Idling runs work that the call posted, such as GL-thread tasks and interstitial
            // loads, before the result is printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(line + " -> " + result);
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            if (started != null) {
                System.out.println("  started " + started.getAction() + " " + started.getData());
            }
        }
        controller.pause().stop().destroy();
    }
}
