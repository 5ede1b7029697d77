package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's player info upload result. */
public class GPUploadPlayerInfoResult {
}
