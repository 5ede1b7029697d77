package com.kaopu.supersdk.face;

import android.content.Context;
import android.content.res.Configuration;

/** Stand-in for the aggregator SDK's plug-in interface: the application hooks. */
public interface IApp {
    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);
}
