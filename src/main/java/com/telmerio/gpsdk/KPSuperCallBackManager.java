/*
 * Holds one logout callback in a single shared instance, which getInstance creates on first use
 * and returns on every later call.
 */
package com.telmerio.gpsdk;

import com.kaopu.supersdk.callback.KPLogoutCallBack;

public class KPSuperCallBackManager {

    private KPLogoutCallBack kpLogoutCallBack;
    private static KPSuperCallBackManager callBackManager = null;

    private KPSuperCallBackManager() {
    }


    public static KPSuperCallBackManager getInstance() {
        if (callBackManager == null) {
            callBackManager = new KPSuperCallBackManager();
        }
        return callBackManager;
    }

    /**
     * Returns null until setKPLogoutCallBack is called, and each set replaces the previous
     * callback.
     */
    public KPLogoutCallBack getKPLogoutCallBack() {
        return kpLogoutCallBack;
    }

    public void setKPLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
        this.kpLogoutCallBack = kpLogoutCallBack;
    }
}
