/*
 * Application class whose IApp proxy hooks pass each call straight to the matching Application
 * lifecycle method, with the attach hook also installing MultiDex.
 */
package com.telmerio.gpsdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.kaopu.supersdk.face.IApp;

public class GPSDKApp extends Application implements IApp {
    @Override
    public void onProxyCreate() {
        super.onCreate();
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        // Attaches the base context first, then lets MultiDex load the secondary dex files from
        // that same context.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
