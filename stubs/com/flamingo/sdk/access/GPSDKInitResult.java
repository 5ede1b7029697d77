package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's init result: 0 when init worked. */
public class GPSDKInitResult {
    public int mInitErrCode;
}
