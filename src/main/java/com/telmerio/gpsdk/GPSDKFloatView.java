/*
 * Implements IFloatView by forwarding show and close requests, with their context, to the GPSDKSDK
 * singleton.
 */
package com.telmerio.gpsdk;

import android.content.Context;

import com.kaopu.supersdk.face.IFloatView;

public class GPSDKFloatView implements IFloatView {
    @Override
    public void showFloatView(Context context) {
        GPSDKSDK.getInstance().showFloatView(context);
    }

    @Override
    public void closeFloatView(Context context) {
        GPSDKSDK.getInstance().closeFloatView(context);
    }
}
