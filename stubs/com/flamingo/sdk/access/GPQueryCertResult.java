package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's certification query result: 0 when the query worked. */
public class GPQueryCertResult {
    public int mErrCode;
}
