/*
 * Implements IPay. Payment is forwarded to the GPSDKSDK singleton inside a try/catch that logs
 * failures, while product lookup is answered locally without calling GPSDKSDK.
 */
package com.telmerio.gpsdk;

import android.app.Activity;
import android.util.Log;

import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.callback.KpGoodsInfoCallback;
import com.kaopu.supersdk.face.IPay;
import com.kaopu.supersdk.model.params.PayParams;
import com.kaopu.supersdk.model.response.GoodsInfoResult;
import com.kaopu.supersdk.utils.LogUtil;

import java.util.List;

public class GPSDKPay implements IPay {

    @Override
    public void Pay(Activity activity, PayParams payParams, KPPayCallBack payCallBack) {
        try {
            // The catch block logs an exception but does not call payCallBack.
            GPSDKSDK.getInstance().pay(activity, payParams, payCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "支付异常");
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：支付异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }
    }

    @Override
    public void getGoodsInfo(Activity activity, List<String> list, KpGoodsInfoCallback kpGoodsInfoCallback) {
        // The requested product ids and the activity are not read. The same fixed result is built
        // on every call and delivered synchronously to the callback, which must not be null.
        GoodsInfoResult goodsInfoResult = new GoodsInfoResult();
        goodsInfoResult.setHaveProductInfo(false);
        goodsInfoResult.setCountryCode("CN");
        kpGoodsInfoCallback.onResult(goodsInfoResult);

    }
}
