package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's payment result. */
public interface IGPPayObsv {
    void onPayFinish(GPPayResult payResult);
}
