/*
 * Implements IAuth by passing authorization to the GPSDKSDK singleton. Any exception is caught and
 * logged to both Android's log and LogUtil, and authCallBack is not called on that path.
 */
package com.telmerio.gpsdk;

import android.content.Context;
import android.util.Log;

import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.face.IAuth;
import com.kaopu.supersdk.utils.LogUtil;

public class GPSDKAuth implements IAuth {

    @Override
    public void auth(Context context, KPAuthCallBack authCallBack) {
        try {
            GPSDKSDK.getInstance().auth(context, authCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "授权异常");
            // Appending "" keeps the logged text non-null, so a null message is written as "null".
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：授权异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }
    }
}
