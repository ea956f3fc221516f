/*
 * Static entry points that drive Facebook login, logout, invites, sharing and profile lookup
 * through FacebookAPI. Each takes a JSON string and, when asynchronous, an integer listener id.
 * Every method that takes a listener posts its work to the UI thread of
 * AppActivityDelegate.sAppActivity and returns an empty string at once, so the real outcome
 * arrives later. That outcome is handed, together with the listener id, to
 * Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread as a status word or a JSON string.
 * Request JSON is parsed on the UI thread, so malformed input only produces a log entry there.
 */
package cn.daldatix.gameapp.platform;

import cn.daldatix.gameapp.AppActivityDelegate;
import cn.daldatix.gameapp.utils.LogUtils;
import cn.daldatix.perfectspliten.facebook.FacebookAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformUtils {

    public static String initFBSession(String jsonContent) {

        return "";
    }


    public static String isLogin(String jsonContent) {

        // Answers synchronously on the caller's thread and encodes the flag as the text "true" or
        // "false" rather than as a boolean.
        boolean isLogin = FacebookAPI.getInstance().isLogin();

        return isLogin ? "true" : "false";
    }


    public static String loginFB(final String jsonContent, final int listener) {

        // FacebookAPI is called from the UI thread; this method returns before login even starts,
        // so its return value carries no result.
        AppActivityDelegate.sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                FacebookAPI.getInstance().login(new FacebookAPI.InvokeCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // Each of the three outcomes passes the same listener id with its own word
                        // (success, failed or cancel); onError drops the code and message.
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "success");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "failed");
                    }

                    @Override
                    public void onCancel() {
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "cancel");
                    }
                });
            }
        });

        return "";
    }

    public static String inviteFriendFB(final String jsonContent, final int listener) {

        AppActivityDelegate.sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // getString throws JSONException when a key is missing or the content is not a
                    // JSON object, for example {"msg":"hi"} with no picUrl. The catch below then
                    // logs it, and the listener receives no call from this method.
                    String msg = jsonObject.getString("msg");
                    String picUrl = jsonObject.getString("picUrl");

                    // An empty id array is passed, so the invite carries only the msg and picUrl
                    // read above.
                    String[] friendIds = new String[0];
                    FacebookAPI.getInstance().inviteFriend(friendIds, msg, picUrl, new FacebookAPI.InvokeCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "success");
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "failed");
                        }

                        @Override
                        public void onCancel() {
                            Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "cancel");
                        }
                    });
                } catch (JSONException e) {
                    LogUtils.e("error", e);
                }
            }
        });

        return "";
    }


    public static String logoutFB(final String jsonContent, final int listener) {

        AppActivityDelegate.sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Logout reports through the same three status words as login.
                FacebookAPI.getInstance().logout(new FacebookAPI.InvokeCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "success");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "failed");
                    }

                    @Override
                    public void onCancel() {
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "cancel");
                    }
                });
            }
        });

        return "";
    }

    public static String getFBUserInfo(final String jsonContent, final int listener) {

        AppActivityDelegate.sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                FacebookAPI.getInstance().getUserInfo(new FacebookAPI.InvokeCallback() {

                    @Override
                    public void onSuccess(Object object) {
                        // The success payload is cast to JSONObject and sent on as its JSON text.
                        JSONObject jsonObject = (JSONObject) object;
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, jsonObject.toString());
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Failure and cancel both send an empty JSON object, so the listener gets
                        // parseable JSON whatever the outcome.
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "{}");
                    }

                    @Override
                    public void onCancel() {
                        Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "{}");
                    }
                });
            }
        });

        return "";
    }


    public static String shareFeedFB(final String jsonContent, final int listener) {

        AppActivityDelegate.sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // All four keys are required; if any one is missing, the call stops before
                    // sendShareFeed and only logs.
                    String name = jsonObject.getString("name");
                    String description = jsonObject.getString("description");
                    String picture = jsonObject.getString("picture");
                    String link = jsonObject.getString("link");

                    // The link is passed third and the picture fourth, the reverse of the order in
                    // which they are read above.
                    FacebookAPI.getInstance().sendShareFeed(
                            name,
                            description,
                            link,
                            picture,
                            new FacebookAPI.InvokeCallback() {
                                @Override
                                public void onSuccess(Object object) {
                                    Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "success");
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "failed");
                                }

                                @Override
                                public void onCancel() {
                                    Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "cancel");
                                }
                            }
                    );
                } catch (JSONException e) {
                    LogUtils.e("error", e);
                }
            }
        });

        return "";
    }

    public static String sharePhotoFB(final String jsonContent, final int listener) {

        AppActivityDelegate.sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    // Title and path are the only keys read; if either is missing, the call stops
                    // with a log entry and no callback.
                    String title = jsonObject.getString("title");
                    String path = jsonObject.getString("path");

                    FacebookAPI.getInstance().sendShareFeedWithPicAfterAuthorization(
                            title,
                            path,
                            new FacebookAPI.InvokeCallback() {
                                @Override
                                public void onSuccess(Object object) {
                                    // Outcomes map to the same success, failed and cancel words
                                    // used by the other share methods.
                                    Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "success");
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "failed");
                                }

                                @Override
                                public void onCancel() {
                                    Cocos2dxPlatformUtils.callLuaFuncAndReleaseListenerOnGLThread(listener, "cancel");
                                }
                            }
                    );
                } catch (JSONException e) {
                    LogUtils.e("error", e);
                }
            }
        });

        return "";
    }
}
