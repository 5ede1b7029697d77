package com.kaopu.supersdk.callback;

import com.kaopu.supersdk.model.UserInfo;

/** Stand-in for the aggregator SDK's callback: the result of login. */
public interface KPLoginCallBack {
    void onLoginSuccess(UserInfo user);

    void onLoginFailed();

    void onLoginCanceled();
}
