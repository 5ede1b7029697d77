/*
 * Implements IOther by forwarding exit, release, addiction info and activity lifecycle events to
 * the GPSDKSDK singleton. The id getters first ask KPSuperSDK for the deep channel. They return an
 * empty string when the channel is "kaopu" and otherwise return GPSDKSDK's value. Configuration
 * changes and permission results are accepted and ignored, and onKeyDown always returns false.
 * Only exitGame catches exceptions; the other forwards let them reach the caller.
 */
package com.telmerio.gpsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPGetAddictInfoListener;
import com.kaopu.supersdk.face.IOther;
import com.kaopu.supersdk.utils.LogUtil;

public class GPSDKOther implements IOther {


    @Override
    public void exitGame(Activity activity, KPExitCallBack exitCallBack) {
        try {
            // On an exception the catch block logs it and does not call exitCallBack.
            GPSDKSDK.getInstance().exitGame(activity, exitCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "退出异常");
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：退出异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }
    }


    @Override
    public void release() {
        GPSDKSDK.getInstance().release();
    }

    @Override
    public String getGameId() {
        // getDeepChannel must not return null here, since equals is called on its result.
        if (KPSuperSDK.getDeepChannel().equals("kaopu")) {
            return "";
        } else {
            // Concatenating "" turns the id into a string, so a numeric id 1024 becomes "1024".
            return GPSDKSDK.getInstance().getGameId() + "";
        }
    }

    @Override
    public String getUserId() {
        if (KPSuperSDK.getDeepChannel().equals("kaopu")) {
            return "";
        } else {
            return GPSDKSDK.getInstance().getUserId() + "";
        }
    }

    @Override
    public String getSessionId() {
        if (KPSuperSDK.getDeepChannel().equals("kaopu")) {
            return "";
        } else {
            // Unlike the other two getters, the session id is returned as GPSDKSDK gives it,
            // without string concatenation.
            return GPSDKSDK.getInstance().getSessionId();
        }
    }

    @Override
    public void getAddictionInfo(Context context, KPGetAddictInfoListener kpGetAddictInfoListener) {
        GPSDKSDK.getInstance().getAddictionInfo(context, kpGetAddictInfoListener);
    }

    @Override
    public void onPause(Activity activity) {
        GPSDKSDK.getInstance().onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        GPSDKSDK.getInstance().onResume(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        GPSDKSDK.getInstance().onRestart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        GPSDKSDK.getInstance().onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        GPSDKSDK.getInstance().onDestroy(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        GPSDKSDK.getInstance().onCreate(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code, result code and Intent are passed on unchanged.
        GPSDKSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        GPSDKSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without inspecting keyCode or event.
        return false;
    }


    @Override
    public void onStart(Activity activity) {
        GPSDKSDK.getInstance().onStart(activity);
    }
}
