package com.kaopu.supersdk.callback;

import com.kaopu.supersdk.model.response.GoodsInfoResult;

/** Stand-in for the aggregator SDK's callback: the goods info. */
public interface KpGoodsInfoCallback {
    void onResult(GoodsInfoResult goodsInfoResult);
}
