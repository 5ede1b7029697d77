package com.kaopu.supersdk.face;

import android.content.Context;

import com.kaopu.supersdk.callback.KPAuthCallBack;

/** Stand-in for the aggregator SDK's plug-in interface: auth. */
public interface IAuth {
    void auth(Context context, KPAuthCallBack authCallBack);
}
