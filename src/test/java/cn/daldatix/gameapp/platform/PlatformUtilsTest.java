/*
 * Checks PlatformUtils' Facebook entry points against the in-memory FacebookAPI stub. Each call
 * that takes a listener must answer through Cocos2dxLuaJavaBridge, whose stub logs one call line
 * and one release line per answer. The share calls must also pass their JSON fields through to
 * FacebookAPI.
 */
package cn.daldatix.gameapp.platform;

import static org.junit.Assert.assertEquals;

import cn.daldatix.gameapp.AppStarted;

import org.junit.Test;

import java.util.Arrays;

public class PlatformUtilsTest extends AppStarted {

    private static final String LUA = "Cocos2dxLuaJavaBridge";

    /**
     * Sends an invite, a feed and a photo with listeners n, n + 1 and n + 2, so shareAll(2) uses
     * 2, 3 and 4.
     */
    private static void shareAll(int firstListener) {
        PlatformUtils.inviteFriendFB("{\"msg\":\"Join me\",\"picUrl\":\"http://pic\"}", firstListener);
        PlatformUtils.shareFeedFB("{\"name\":\"N\",\"description\":\"D\",\"picture\":\"P\",\"link\":\"L\"}", firstListener + 1);
        PlatformUtils.sharePhotoFB("{\"title\":\"T\",\"path\":\"/shot.png\"}", firstListener + 2);
    }

    @Test
    public void loginAndLogoutAnswerLuaAndSetIsLogin() {
        // initFBSession answers directly with an empty string rather than through a listener.
        assertEquals("", PlatformUtils.initFBSession("{}"));

        PlatformUtils.loginFB("{}", 1);
        assertEquals("true", PlatformUtils.isLogin("{}"));
        PlatformUtils.logoutFB("{}", 2);
        assertEquals("false", PlatformUtils.isLogin("{}"));
        assertEquals(Arrays.asList("call 1 success", "release 1", "call 2 success", "release 2"), logs(LUA));
    }

    @Test
    public void userInfoIsJsonSignedInAndEmptySignedOut() {
        PlatformUtils.loginFB("{}", 1);
        PlatformUtils.getFBUserInfo("{}", 2);
        PlatformUtils.logoutFB("{}", 3);
        PlatformUtils.getFBUserInfo("{}", 4);
        // The login fills indexes 0 and 1, so the first user info answer is at 2. The logout fills
        // 4 and 5, which puts the signed-out answer {} at 6 and 7.
        assertEquals("call 2 {\"name\":\"local player\"}", logs(LUA).get(2));
        assertEquals(Arrays.asList("call 4 {}", "release 4"), logs(LUA).subList(6, 8));
    }

    @Test
    public void sharingHandsValuesOnSignedInAndFailsSignedOut() {
        PlatformUtils.loginFB("{}", 1);
        shareAll(2);
        PlatformUtils.logoutFB("{}", 5);
        shareAll(6);
        assertEquals(Arrays.asList(
                "inviteFriend friendIds=[] msg=Join me picUrl=http://pic",
                "sendShareFeed name=N description=D link=L picture=P",
                "sendShareFeedWithPicAfterAuthorization title=T path=/shot.png"), logs("FacebookAPI"));
        assertEquals(Arrays.asList("call 2 success", "release 2", "call 3 success", "release 3", "call 4 success", "release 4"), logs(LUA).subList(2, 8));
        assertEquals(Arrays.asList("call 6 failed", "release 6", "call 7 failed", "release 7", "call 8 failed", "release 8"), logs(LUA).subList(10, 16));
    }

    @Test
    public void missingKeyLogsAndNeverAnswersLua() {
        PlatformUtils.loginFB("{}", 1);
        PlatformUtils.inviteFriendFB("{\"msg\":\"Join me\"}", 2);
        PlatformUtils.shareFeedFB("{\"name\":\"N\"}", 3);
        PlatformUtils.sharePhotoFB("{\"title\":\"T\"}", 4);
        // Each share with a missing key logs one error under gameapp and never answers its
        // listener, so only the login's two lines reach Lua.
        assertEquals(3, logs("gameapp").size());
        assertEquals(Arrays.asList("call 1 success", "release 1"), logs(LUA));
    }
}
