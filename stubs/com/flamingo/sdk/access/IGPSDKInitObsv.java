package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's init result. */
public interface IGPSDKInitObsv {
    void onInitFinish(GPSDKInitResult result);
}
