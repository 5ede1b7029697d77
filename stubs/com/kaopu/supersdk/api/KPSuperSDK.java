package com.kaopu.supersdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPGetAddictInfoListener;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.face.IAuth;
import com.kaopu.supersdk.face.IGetInfo;
import com.kaopu.supersdk.face.ILogin;
import com.kaopu.supersdk.face.IOther;
import com.kaopu.supersdk.face.IPay;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.model.UserInfo;
import com.kaopu.supersdk.model.params.PayParams;
import com.telmerio.gpsdk.GPSDKAuth;
import com.telmerio.gpsdk.GPSDKGetInfo;
import com.telmerio.gpsdk.GPSDKLogin;
import com.telmerio.gpsdk.GPSDKOther;
import com.telmerio.gpsdk.GPSDKPay;

/**
 * Stand-in for the aggregator SDK: creates the channel plug-in's classes and hands each call of
 * the game to the matching plug-in method. Its settings (deep channel, app id, game name) are the
 * manifest's meta-data KP_DEEP_CHANNEL, KP_APP_ID and KP_GAME_NAME.
 */
public class KPSuperSDK {
    private static final IAuth auth = new GPSDKAuth();
    private static final ILogin login = new GPSDKLogin();
    private static final IPay pay = new GPSDKPay();
    private static final IOther other = new GPSDKOther();
    private static final IGetInfo getInfo = new GPSDKGetInfo();
    private static Context context;

    public static String getDeepChannel() {
        return setting("KP_DEEP_CHANNEL");
    }

    public static String getKPAppId() {
        return setting("KP_APP_ID");
    }

    public static String getGameName() {
        return setting("KP_GAME_NAME");
    }

    private static String setting(String name) {
        try {
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void auth(Activity activity, String extra, KPAuthCallBack authCallBack) {
        auth.auth(activity, authCallBack);
    }

    /**
     * The aggregator's server maps the channel's user id to the game's open id; with no server
     * here, the open id is the channel's user id.
     */
    public static void login(Activity activity, final KPLoginCallBack loginCallBack, String loginChannel) {
        login.Login(activity, new KPLoginCallBack() {
            @Override
            public void onLoginSuccess(UserInfo user) {
                user.setOpenid(user.getUserid());
                loginCallBack.onLoginSuccess(user);
            }

            @Override
            public void onLoginFailed() {
                loginCallBack.onLoginFailed();
            }

            @Override
            public void onLoginCanceled() {
                loginCallBack.onLoginCanceled();
            }
        }, loginChannel);
    }

    public static boolean isLogin() {
        return login.isLogin();
    }

    public static void logoutAccount() {
        login.logoutAccount();
    }

    public static void registerLogoutCallBack(KPLogoutCallBack logoutCallBack) {
        login.registerLogoutCallBack(logoutCallBack);
    }

    public static void pay(Activity activity, PayParams payParams, String extra, KPPayCallBack payCallBack) {
        pay.Pay(activity, payParams, payCallBack);
    }

    public static void upLoadUserGameData(Activity activity, UpLoadData upLoadData, int type) {
        getInfo.setUserGameRole(activity, upLoadData, type);
    }

    public static void getAddictionInfo(Activity activity, KPGetAddictInfoListener listener) {
        other.getAddictionInfo(activity, listener);
    }

    public static void exitGame(Activity activity, KPExitCallBack exitCallBack) {
        other.exitGame(activity, exitCallBack);
    }

    public static void onCreate(Activity activity) {
        context = activity.getApplicationContext();
        other.onCreate(activity);
    }

    public static void onStart(Activity activity) {
        other.onStart(activity);
    }

    public static void onResume(Activity activity) {
        other.onResume(activity);
    }

    public static void onPause(Activity activity) {
        other.onPause(activity);
    }

    public static void onStop(Activity activity) {
        other.onStop(activity);
    }

    public static void onRestart(Activity activity) {
        other.onRestart(activity);
    }

    public static void onDestroy(Activity activity) {
        other.onDestroy(activity);
    }

    public static void onNewIntent(Intent intent) {
        other.onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        other.onActivityResult(requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        other.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
