package com.kaopu.supersdk.callback;

/** Stand-in for the aggregator SDK's callback: the result of a payment. */
public interface KPPayCallBack {
    void onPaySuccess();

    void onPayFailed();

    void onPayCancel();
}
