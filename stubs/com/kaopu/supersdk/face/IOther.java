package com.kaopu.supersdk.face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPGetAddictInfoListener;

/** Stand-in for the aggregator SDK's plug-in interface: exit, ids, anti-addiction, lifecycle. */
public interface IOther {
    void exitGame(Activity activity, KPExitCallBack exitCallBack);

    void release();

    String getGameId();

    String getUserId();

    String getSessionId();

    void getAddictionInfo(Context context, KPGetAddictInfoListener kpGetAddictInfoListener);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onKeyDown(int keyCode, KeyEvent event);
}
