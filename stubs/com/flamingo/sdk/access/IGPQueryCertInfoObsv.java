package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's certification query result. */
public interface IGPQueryCertInfoObsv {
    void onQueryCertInfoFinish(GPQueryCertResult queryCertResult, GPQueryCertInfo queryCertInfo);
}
