// Stand-in for the game's Facebook client, a sign-in and sharing service that is not rebuilt. Its
// state stays in memory: login signs a local player in, and what would be sent is only logged.
package cn.daldatix.perfectspliten.facebook;

import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;

public class FacebookAPI {

    private static final String TAG = "FacebookAPI";

    private static FacebookAPI instance = null;

    private boolean mLogin = false;

    public interface InvokeCallback {
        void onSuccess(Object object);

        void onError(int errorCode, String errorMessage);

        void onCancel();
    }

    public static FacebookAPI getInstance() {
        if (null == instance) {
            instance = new FacebookAPI();
        }
        return instance;
    }

    public boolean isLogin() {
        return mLogin;
    }

    public void login(InvokeCallback callback) {
        mLogin = true;
        callback.onSuccess(null);
    }

    public void logout(InvokeCallback callback) {
        mLogin = false;
        callback.onSuccess(null);
    }

    public void getUserInfo(InvokeCallback callback) {
        if (send(callback, "getUserInfo")) {
            callback.onSuccess(new JSONObject(Collections.singletonMap("name", "local player")));
        }
    }

    public void inviteFriend(String[] friendIds, String msg, String picUrl, InvokeCallback callback) {
        if (send(callback, "inviteFriend friendIds=" + Arrays.toString(friendIds) + " msg=" + msg + " picUrl=" + picUrl)) {
            callback.onSuccess(null);
        }
    }

    public void sendShareFeed(String name, String description, String link, String picture, InvokeCallback callback) {
        if (send(callback, "sendShareFeed name=" + name + " description=" + description + " link=" + link + " picture=" + picture)) {
            callback.onSuccess(null);
        }
    }

    public void sendShareFeedWithPicAfterAuthorization(String title, String path, InvokeCallback callback) {
        if (send(callback, "sendShareFeedWithPicAfterAuthorization title=" + title + " path=" + path)) {
            callback.onSuccess(null);
        }
    }

    // Logs the request when signed in; otherwise answers onError and returns false.
    private boolean send(InvokeCallback callback, String request) {
        if (!mLogin) {
            callback.onError(1, "not logged in");
            return false;
        }
        Log.i(TAG, request);
        return true;
    }
}
