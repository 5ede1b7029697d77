package com.kaopu.supersdk.face;

import android.content.Context;

/** Stand-in for the aggregator SDK's plug-in interface: the floating button. */
public interface IFloatView {
    void showFloatView(Context context);

    void closeFloatView(Context context);
}
