/*
 * Implements IGetInfo by forwarding role data uploads to the GPSDKSDK singleton. Only the
 * UpLoadData overload catches exceptions, logging them to Android's log and LogUtil. The
 * five-argument overload lets them reach its caller.
 */
package com.telmerio.gpsdk;

import android.content.Context;
import android.util.Log;

import com.kaopu.supersdk.face.IGetInfo;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.utils.LogUtil;

public class GPSDKGetInfo implements IGetInfo {
    @Override
    public void setUserGameRole(Context context, UpLoadData upLoadData, int type) {
        try {
            GPSDKSDK.getInstance().setUserGameRole(context, upLoadData, type);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "数据上传异常");
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：数据上传异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }

    }

    /**
     * Passes server, role name, open id and level through unchanged, with no try/catch around the
     * call.
     */
    @Override
    public void setUserGameRole(Context context, String serviceName, String rolename, String uopenid, int roleLevel) {
        GPSDKSDK.getInstance().setUserGameRole(context, serviceName, rolename, uopenid, roleLevel);
    }
}
