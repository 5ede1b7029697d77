/*
 * Checks how the activity's game-data calls reach the channel and Unity. Role uploads become
 * GPSDKPlayerInfo objects, and GetAddictionInfo queries the player's certification, with branches
 * for each certification-window result. Plug-in helper classes are also checked as they answer the
 * aggregator's direct questions. Results are read from the channel's lastPlayerInfo and call log
 * and from UnityPlayer's messages.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.kaopu.dkpplugin.kaopu.KaopuDkpManager;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.model.UserInfo;
import com.kaopu.supersdk.model.response.GoodsInfoResult;
import com.telmerio.gpsdk.GPSDKLogin;
import com.telmerio.gpsdk.GPSDKOther;
import com.telmerio.gpsdk.GPSDKPay;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GameDataTest extends GameTestBase {

    /**
     * Fills OnUpdateRoleData's fifteen string arguments, varying only the server name, balance,
     * VIP level, role id, guild name and upload type. It returns the player info the channel was
     * last given.
     */
    private GPSDKPlayerInfo upload(String serverName, String balance, String vipLevel, String roleId, String guildName, String type) {
        activity.OnUpdateRoleData("1", serverName, balance, vipLevel, roleId, "Role", "0", "5", "0", "g1", guildName, "3", "Boss", "100", type);
        return channel.lastPlayerInfo;
    }

    @Test
    public void roleDataIsUploaded() {
        GPSDKPlayerInfo info = upload("", "30", "2", "r1", "Guild", "1");
        // With an empty server name, the expected name is a fixed text around server id 1. Balance
        // "30" arrives as the float 30.0, and type "1" arrives as 102.
        assertEquals("5|r1|Role|1|My Game1区|30.0|2|Guild|102", info.mGameLevel + "|" + info.mPlayerId + "|"
                + info.mPlayerNickName + "|" + info.mServerId + "|" + info.mServerName + "|" + info.mBalance + "|"
                + info.mGameVipLevel + "|" + info.mPartyName + "|" + info.mType);
    }

    @Test
    public void roleDataTypesAndFallbacks() {
        String[] types = {"1", "2", "6", "3"};
        // Upload type "1" is expected as 102, "2" as 101, "6" as 100 and "3" as 0.
        int[] sent = {102, 101, 100, 0};
        for (int i = 0; i < types.length; i++) {
            assertEquals(sent[i], upload("S1", "30", "2", "r1", "Guild", types[i]).mType);
        }
        // With balance, VIP level, role id and guild name all empty, the expected fallbacks are
        // player id 1, VIP level 1, balance 0.0 and a fixed guild text.
        GPSDKPlayerInfo info = upload("S1", "", "", "", "", "6");
        assertEquals("1|1|0.0|无帮派", info.mPlayerId + "|" + info.mGameVipLevel + "|" + info.mBalance + "|" + info.mPartyName);
    }

    @Test
    public void addictionInfoOfACertifiedPlayer() {
        logIn("u42", "tk");
        System.setProperty("channel.age", "18");
        activity.GetAddictionInfo();
        assertEquals("Main Static Object|onAddict|18", lastUnity());
    }

    @Test
    public void certificationWindowBranches() {
        activity.GetAddictionInfo();
        // subList(2, ...) skips the onCreate and onResume recorded at start. When nobody is signed
        // in, only queryCertInfo may follow.
        assertEquals(Collections.singletonList("queryCertInfo"), channel.calls.subList(2, channel.calls.size()));

        logIn("u42", "tk");
        int sent = unity().size();
        activity.GetAddictionInfo();
        assertEquals("Main Static Object|onAddict|0", lastUnity());

        channel.certWindowResult = 0;
        activity.GetAddictionInfo();
        // sent was counted before the earlier GetAddictionInfo, whose onAddict|0 is the one extra
        // message; window result 0 is expected to send nothing.
        assertEquals(sent + 1, unity().size());

        channel.certWindowResult = 2;
        channel.certWindowAge = "20";
        activity.GetAddictionInfo();
        // Result 2 makes the channel keep certWindowAge as the certified age, which must then
        // reach Unity as 20.
        assertEquals("Main Static Object|onAddict|20", lastUnity());
    }

    @Test
    public void customerServiceOpensForTheRole() {
        activity.ShowSDKCustomerService("1", "S1", "r1", "Role", "help", "3");
        assertEquals("1|S1|r1|Role|help|3", KaopuDkpManager.lastService);
    }

    @Test
    public void exitConfirmedByTheChannel() {
        boolean[] exited = {false};
        new GPSDKOther().exitGame(activity, () -> exited[0] = true);
        assertTrue(exited[0]);
        assertTrue(channel.calls.contains("exit"));
    }

    @Test
    public void whatTheAggregatorAsksThePluginDirectly() {
        logIn("u42", "tk");
        GPSDKOther other = new GPSDKOther();
        assertEquals(Arrays.asList("100000", "u42", "tk"), Arrays.asList(other.getGameId(), other.getUserId(), other.getSessionId()));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("KP_DEEP_CHANNEL", "kaopu");
        // KP_DEEP_CHANNEL set to "kaopu" in the app's meta-data is expected to blank the game id,
        // user id and session id.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(other.getGameId(), other.getUserId(), other.getSessionId()));

        List<GoodsInfoResult> goods = new ArrayList<>();
        new GPSDKPay().getGoodsInfo(activity, Collections.singletonList("g1"), goods::add);
        assertFalse(goods.get(0).isHaveProductInfo());
        assertEquals("CN", goods.get(0).getCountryCode());

        List<String> users = new ArrayList<>();
        new GPSDKLogin().LoginDefault(activity, new KPLoginCallBack() {
            @Override
            public void onLoginSuccess(UserInfo user) {
                users.add(user.getUserid());
            }

            @Override
            public void onLoginFailed() {
            }

            @Override
            public void onLoginCanceled() {
            }
        }, "");
        assertEquals(Collections.singletonList("u42"), users);
        assertFalse(new GPSDKLogin().isLogged(activity));
    }

    @Test
    public void unityMessagesFromArraysAndLogout() {
        MainActivity.AndroidCallUnity("m", new String[]{"a", "b"});
        MainActivity.AndroidCallUnity("m", new String[0]);
        KaopuListener.getKaopuListener().onLogout(true);
        // Array items are expected joined each after a '/', and an empty array gives an empty
        // argument. onLogout(true) sends 1, where OnLogOut sent 0.
        assertEquals(Arrays.asList("Main Static Object|m|/a/b", "Main Static Object|m|", "Main Static Object|onLogoutSuccess|1"), unity());
    }
}
