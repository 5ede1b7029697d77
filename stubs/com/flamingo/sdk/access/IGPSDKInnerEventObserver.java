package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's own events: the player logged out or switched account in its screens. */
public interface IGPSDKInnerEventObserver {
    void onSdkLogout();

    void onSdkSwitchAccount();
}
