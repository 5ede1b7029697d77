package com.kaopu.supersdk.callback;

/** Stand-in for the aggregator SDK's callback: the player confirmed leaving the game. */
public interface KPExitCallBack {
    void exitSuccess();
}
