/*
 * Checks the account flow between the activity's Unity-facing calls and the channel: OnAuth
 * initialises the channel, OnLogin and OnLogOut sign in and out, and the channel's own logout and
 * account switch reach Unity as logout messages. Each test reads the messages UnityPlayer recorded
 * and the call log of the channel object set up by GameTestBase. The account signed in comes from
 * the channel.uin and channel.token system properties.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.telmerio.gpsdk.GPSDKAuth;
import com.telmerio.gpsdk.GPSDKSDK;
import com.telmerio.gpsdk.KPSuperCallBackManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

public class AccountTest extends GameTestBase {

    @Test
    public void authInitsTheChannelFromTheConfig() {
        activity.OnAuth();
        assertEquals(Collections.singletonList("Main Static Object|onInitSuccess|gpsdk"), unity());
        assertTrue(channel.calls.contains("initSdk 100000"));
        // OnAuth is also expected to register KaopuListener's shared instance as the logout
        // callback of KPSuperCallBackManager.
        assertSame(KaopuListener.getKaopuListener(), KPSuperCallBackManager.getInstance().getKPLogoutCallBack());
    }

    @Test
    public void loginSendsTheChannelAccountToUnity() throws Exception {
        logIn("u42", "tk");
        assertTrue(lastUnity().startsWith("Main Static Object|onLoginSuccess|"));
        // A login message is "Main Static Object|onLoginSuccess|" followed by JSON; limit 3 keeps
        // any '|' inside the JSON in the third part.
        JSONObject user = new JSONObject(lastUnity().split("\\|", 3)[2]);
        assertEquals("u42", user.getString("openId"));
        assertEquals("tk", user.getString("token"));
        assertTrue(KPSuperSDK.isLogin());
    }

    @Test
    public void logoutSignsOutOfTheChannel() {
        logIn("u42", "tk");
        activity.OnLogOut();
        assertEquals("Main Static Object|onLogoutSuccess|0", lastUnity());
        assertEquals(null, channel.getLoginUin());
        assertFalse(KPSuperSDK.isLogin());
    }

    @Test
    public void channelLogoutAndSwitchReachUnity() throws Exception {
        logIn("u42", "tk");
        channel.sdkLogout();
        assertEquals("Main Static Object|onLogoutSuccess|0", lastUnity());
        assertFalse(KPSuperSDK.isLogin());

        activity.OnLogin();
        channel.switchAccount("u7", "tk7");
        assertEquals("Main Static Object|onLogoutSuccess|0", lastUnity());
        activity.OnLogin();
        assertEquals("u7", new JSONObject(lastUnity().split("\\|", 3)[2]).getString("openId"));
        // Two channel logins so far, from logIn and from the OnLogin after sdkLogout; the OnLogin
        // after the switch reported u7 without calling login again.
        assertEquals(2, channel.calls.stream().filter(call -> call.startsWith("login")).count());

        // The switched account is reported once: the next login after a logout asks the channel.
        activity.OnLogOut();
        activity.OnLogin();
        assertEquals(3, channel.calls.stream().filter(call -> call.startsWith("login")).count());
    }

    @Test
    public void gatesSendUnityNothing() {
        activity.OnLogin();
        activity.OnLogOut();
        assertEquals(Collections.emptyList(), unity());
        // Before OnAuth, OnLogin and OnLogOut are expected to do nothing: no Unity message and no
        // channel login or logout.
        assertFalse(channel.calls.stream().anyMatch(call -> call.startsWith("login") || call.equals("logout")));

        // A new plug-in that can't read its config has no appID and appKey: the channel init fails
        // and takes back the earlier auth.
        activity.OnAuth();
        // Clearing GPSDKSDK.instance lets the auth below run on a new plug-in object instead of
        // the one OnAuth set up.
        ReflectionHelpers.setStaticField(GPSDKSDK.class, "instance", null);
        new GPSDKAuth().auth(new ContextWrapper(activity) {
            @Override
            public AssetManager getAssets() {
                throw new IllegalStateException("no assets");
            }
        }, activity.authCallBack);
        assertEquals(Arrays.asList("Main Static Object|onInitSuccess|gpsdk", "Main Static Object|onInitFailed|"), unity());
        activity.OnLogin();
        // After the failed init, OnLogin sends nothing, so the two init messages stay the only
        // ones.
        assertEquals(2, unity().size());

        logIn("u42", "tk");
        int sent = unity().size();
        activity.OnLogin();
        // Once signed in, another OnLogin is expected to send Unity nothing more.
        assertEquals(sent, unity().size());
    }

    @Test
    public void loginFailsWithoutAccountOrToken() {
        activity.OnAuth();
        activity.OnLogin();
        // The first OnLogin had no channel.uin; the next has u42 but no channel.token. Both must
        // fail, and subList skips the onInitSuccess from OnAuth.
        System.setProperty("channel.uin", "u42");
        activity.OnLogin();
        assertEquals(Arrays.asList("Main Static Object|onLoginFailed|", "Main Static Object|onLoginFailed|"),
                unity().subList(1, unity().size()));
        assertFalse(KPSuperSDK.isLogin());
    }
}
