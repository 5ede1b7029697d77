package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's certification window result: 0 not opened, 1 cancelled, 2 certified. */
public class GPOpenCertWindowResult {
    public int mErrCode;
}
