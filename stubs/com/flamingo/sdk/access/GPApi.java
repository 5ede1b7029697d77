package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the channel SDK, a sign-in and billing service that is not rebuilt here. It prints
 * each call it gets and keeps it in calls. It answers from what it was given:
 * - initSdk works when the app id and key are both given;
 * - login signs in the account of the system properties channel.uin and channel.token (error 1
 *   without channel.uin);
 * - buy answers unpaid (payResult 1) unless a test sets another code;
 * - queryCertInfo fails when nobody is signed in, and reports the player certified with the age
 *   of the system property channel.age, or not certified without it;
 * - openCertWindow answers that the player cancelled (certWindowResult 1) unless a test sets
 *   another code; with 2 the player certified there with certWindowAge;
 * - exit: the player confirms leaving (1).
 * sdkLogout and switchAccount are what the player does in the channel's own screens.
 */
public class GPApi implements IGPApi {
    public final List<String> calls = new ArrayList<>();
    public int payResult = 1;
    public int certWindowResult = 1;
    public String certWindowAge;
    public GPSDKGamePayment lastPayment;
    public GPSDKPlayerInfo lastPlayerInfo;
    private IGPSDKInnerEventObserver innerEventObserver;
    private String uin;
    private String token;
    private String certifiedAge;

    private void record(String call) {
        calls.add(call);
        System.out.println("Channel SDK <- " + call);
    }

    private static String describe(Object object) {
        StringBuilder text = new StringBuilder();
        for (Field field : object.getClass().getFields()) {
            try {
                text.append(' ').append(field.getName()).append('=').append(field.get(object));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }

    public void sdkLogout() {
        uin = null;
        token = null;
        record("sdkLogout");
        innerEventObserver.onSdkLogout();
    }

    public void switchAccount(String newUin, String newToken) {
        uin = newUin;
        token = newToken;
        record("switchAccount " + newUin);
        innerEventObserver.onSdkSwitchAccount();
    }

    @Override
    public void setLogOpen(boolean open) {
        record("setLogOpen " + open);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        innerEventObserver = observer;
        record("setSDKInnerEventObserver");
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        record("initSdk " + appId);
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 1 : 0;
        obsv.onInitFinish(result);
    }

    @Override
    public void login(Activity activity, IGPUserObsv obsv) {
        uin = System.getProperty("channel.uin");
        token = System.getProperty("channel.token");
        record("login " + uin);
        GPUserResult result = new GPUserResult();
        result.mErrCode = uin == null ? 1 : 0;
        obsv.onFinish(result);
    }

    @Override
    public void logout() {
        uin = null;
        token = null;
        record("logout");
    }

    @Override
    public String getLoginUin() {
        return uin;
    }

    @Override
    public String getLoginToken() {
        return token;
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        lastPayment = payment;
        record("buy" + describe(payment));
        GPPayResult result = new GPPayResult();
        result.mErrCode = payResult;
        obsv.onPayFinish(result);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        lastPlayerInfo = playerInfo;
        record("uploadPlayerInfo" + describe(playerInfo));
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    @Override
    public void exit(IGPExitObsv obsv) {
        record("exit");
        GPExitResult result = new GPExitResult();
        result.mResultCode = 1;
        obsv.onExitFinish(result);
    }

    @Override
    public void queryCertInfo(IGPQueryCertInfoObsv obsv) {
        String age = certifiedAge != null ? certifiedAge : System.getProperty("channel.age");
        record("queryCertInfo");
        GPQueryCertResult result = new GPQueryCertResult();
        result.mErrCode = uin == null ? 1 : 0;
        GPQueryCertInfo info = new GPQueryCertInfo();
        info.mHasCertified = age != null;
        info.mAge = age == null ? 0 : Integer.parseInt(age);
        obsv.onQueryCertInfoFinish(result, info);
    }

    @Override
    public void openCertWindow(IGPOpenCertWindowObsv obsv) {
        record("openCertWindow");
        if (certWindowResult == 2) {
            certifiedAge = certWindowAge;
        }
        GPOpenCertWindowResult result = new GPOpenCertWindowResult();
        result.mErrCode = certWindowResult;
        obsv.onOpenCertWindowFinish(result);
    }

    @Override
    public void onCreate(Activity activity) {
        record("onCreate");
    }

    @Override
    public void onResume(Activity activity) {
        record("onResume");
    }

    @Override
    public void onPause(Activity activity) {
        record("onPause");
    }

    @Override
    public void onStop(Activity activity) {
        record("onStop");
    }

    @Override
    public void onRestart(Activity activity) {
        record("onRestart");
    }

    @Override
    public void onDestroy(Activity activity) {
        record("onDestroy");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult " + requestCode + " " + resultCode);
    }

    @Override
    public void onNewIntent(Activity activity) {
        record("onNewIntent");
    }
}
