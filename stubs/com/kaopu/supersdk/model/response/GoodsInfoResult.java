package com.kaopu.supersdk.model.response;

/** Stand-in for the aggregator SDK's goods info answer. */
public class GoodsInfoResult {
    private boolean haveProductInfo;
    private String countryCode;

    public boolean isHaveProductInfo() {
        return haveProductInfo;
    }

    public void setHaveProductInfo(boolean haveProductInfo) {
        this.haveProductInfo = haveProductInfo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
