package com.kaopu.supersdk.callback;

/** Stand-in for the aggregator SDK's callback: the result of auth. */
public interface KPAuthCallBack {
    void onAuthSuccess();

    void onAuthFailed();
}
