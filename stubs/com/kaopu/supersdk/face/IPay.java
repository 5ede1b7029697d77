package com.kaopu.supersdk.face;

import android.app.Activity;

import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.callback.KpGoodsInfoCallback;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.List;

/** Stand-in for the aggregator SDK's plug-in interface: payment. */
public interface IPay {
    void Pay(Activity activity, PayParams payParams, KPPayCallBack payCallBack);

    void getGoodsInfo(Activity activity, List<String> list, KpGoodsInfoCallback kpGoodsInfoCallback);
}
