package com.kaopu.supersdk.callback;

/** Stand-in for the aggregator SDK's callback: the result of a logout. */
public interface KPLogoutCallBack {
    void onLogout(boolean isSuccessed);
}
