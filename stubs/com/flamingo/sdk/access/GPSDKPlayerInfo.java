package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's player info: mType 100 login, 101 level up, 102 role created. */
public class GPSDKPlayerInfo {
    public String mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public float mBalance;
    public String mGameVipLevel;
    public String mPartyName;
    public int mType;
}
