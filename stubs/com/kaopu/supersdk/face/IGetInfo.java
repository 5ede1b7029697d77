package com.kaopu.supersdk.face;

import android.content.Context;

import com.kaopu.supersdk.model.UpLoadData;

/** Stand-in for the aggregator SDK's plug-in interface: the role data upload. */
public interface IGetInfo {
    void setUserGameRole(Context context, UpLoadData upLoadData, int type);

    void setUserGameRole(Context context, String serviceName, String rolename, String uopenid, int roleLevel);
}
