package com.kaopu.supersdk.face;

import android.app.Activity;
import android.content.Context;

import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;

/** Stand-in for the aggregator SDK's plug-in interface: login and logout. */
public interface ILogin {
    void Login(Activity context, KPLoginCallBack kpLoginCallBack, String loginChannel);

    void LoginDefault(Activity activity, KPLoginCallBack loginCallBack, String loginChannel);

    void logoutAccount();

    void registerLogoutCallBack(KPLogoutCallBack kpLogoutCallBack);

    boolean isLogged(Context context);

    boolean isLogin();
}
