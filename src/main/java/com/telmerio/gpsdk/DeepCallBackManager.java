/*
 * Holds one login callback in a single shared instance that getInstance creates on first use and
 * returns on every later call; setKploginCallBack overwrites any callback stored before.
 */
package com.telmerio.gpsdk;

import com.kaopu.supersdk.callback.KPLoginCallBack;

public class DeepCallBackManager {

    private KPLoginCallBack kploginCallBack;
    private static DeepCallBackManager callBackManager = null;

    private DeepCallBackManager() {
    }


    public static DeepCallBackManager getInstance() {
        if (callBackManager == null) {
            callBackManager = new DeepCallBackManager();
        }
        return callBackManager;
    }


    public void setKploginCallBack(KPLoginCallBack kploginCallBack) {
        this.kploginCallBack = kploginCallBack;
    }
}
