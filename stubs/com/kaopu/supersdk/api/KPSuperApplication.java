package com.kaopu.supersdk.api;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.kaopu.supersdk.face.IApp;
import com.telmerio.gpsdk.GPSDKApp;

/**
 * Stand-in for the aggregator SDK's application (the manifest's application): hands the app's
 * start and configuration changes to the channel plug-in's GPSDKApp.
 */
public class KPSuperApplication extends Application {
    private final IApp pluginApp = new GPSDKApp();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        pluginApp.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pluginApp.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        pluginApp.onProxyConfigurationChanged(newConfig);
    }
}
