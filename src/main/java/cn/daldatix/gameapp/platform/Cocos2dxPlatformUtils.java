/*
 * Hands a string result back to Lua on the GL thread, through the activity kept in
 * AppActivityDelegate.sAppActivity.
 */
package cn.daldatix.gameapp.platform;

import cn.daldatix.gameapp.AppActivityDelegate;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Cocos2dxPlatformUtils {

    /**
     * Calls the Lua function behind listener with value on the GL thread, then releases it.
     */
    public static void callLuaFuncAndReleaseListenerOnGLThread(final int listener, final String value) {

        AppActivityDelegate.sAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(listener, value);
                // The function is released right after one call, so a listener handle answers Lua
                // at most once.
                Cocos2dxLuaJavaBridge.releaseLuaFunction(listener);
            }
        });
    }
}
