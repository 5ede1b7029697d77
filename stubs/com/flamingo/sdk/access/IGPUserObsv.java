package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's login result. */
public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
