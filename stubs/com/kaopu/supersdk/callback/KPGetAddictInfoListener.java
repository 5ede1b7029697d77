package com.kaopu.supersdk.callback;

/** Stand-in for the aggregator SDK's callback: the anti-addiction age. */
public interface KPGetAddictInfoListener {
    void onGetAddictInfo(int addictionInfo);
}
