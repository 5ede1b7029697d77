package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's certification state of the logged-in player. */
public class GPQueryCertInfo {
    public boolean mHasCertified;
    public int mAge;
}
