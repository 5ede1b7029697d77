package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's certification window result. */
public interface IGPOpenCertWindowObsv {
    void onOpenCertWindowFinish(GPOpenCertWindowResult openCertWindowResult);
}
