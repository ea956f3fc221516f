// Stand-in for the cocos2d-x engine's Lua bridge, which is not served anywhere. In the engine
// these call into Lua; here they log which Lua function got which string and which was released.
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Only logs each call or release and always returns 0, while the engine runs the Lua function and
 * returns its result.
 */
public class Cocos2dxLuaJavaBridge {

    private static final String TAG = "Cocos2dxLuaJavaBridge";

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "call " + luaFunctionId + " " + value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        Log.i(TAG, "release " + luaFunctionId);
        return 0;
    }
}
