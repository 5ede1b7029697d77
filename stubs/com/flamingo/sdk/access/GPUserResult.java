package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's login result: 0 when login worked, 1 when it failed. */
public class GPUserResult {
    public int mErrCode;
}
