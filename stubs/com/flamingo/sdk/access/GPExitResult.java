package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's exit dialog result: 1 when the player confirms leaving. */
public class GPExitResult {
    public int mResultCode;
}
