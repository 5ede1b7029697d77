package com.flamingo.sdk.access;

import android.app.Activity;

/** Stand-in for the channel SDK's payment request. */
public class GPSDKGamePayment {
    public Activity mCurrentActivity;
    public String mItemName;
    public String mPaymentDes;
    public float mItemPrice;
    public float mItemOrigPrice;
    public String mSerialNumber;
    public String mItemId;
    public String mReserved;
    public String mPlayerId;
    public String mPlayerNickName;
    public float mRate;
    public String mServerId;
    public String mServerName;
}
