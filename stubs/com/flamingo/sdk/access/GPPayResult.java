package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's payment result: 0, 3 and 7 paid, 4 cancelled. */
public class GPPayResult {
    public int mErrCode;
}
