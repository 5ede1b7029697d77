package com.flamingo.sdk.access;

import android.content.Context;

/** Stand-in for the channel SDK's entry point: one GPApi for the whole process. */
public class GPApiFactory {
    private static GPApi api;

    public static IGPApi getGPApi() {
        if (api == null) {
            api = new GPApi();
        }
        return api;
    }

    /** The real SDK asks for its runtime permissions first; here there are none to ask. */
    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(getGPApi());
    }
}
