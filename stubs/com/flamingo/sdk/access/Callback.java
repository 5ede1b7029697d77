package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's callback of getGPApiForMarshmellow. */
public interface Callback {
    void onCallBack(IGPApi gpApi);
}
