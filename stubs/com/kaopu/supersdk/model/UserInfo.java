package com.kaopu.supersdk.model;

/**
 * Stand-in for the aggregator SDK's user. The plug-in sets the channel's user id and token; the
 * aggregator sets the open id. The other fields come from the aggregator's server, which is not
 * here, so they stay null.
 */
public class UserInfo {
    private String userid;
    private String token;
    private String openid;
    private String username;
    private String iconurl;
    private String description;
    private String tag;
    private String appid;
    private String channelKey;
    private String imei;
    private String verifyurl;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUsername() {
        return username;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    public String getAppid() {
        return appid;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public String getImei() {
        return imei;
    }

    public String getVerifyurl() {
        return verifyurl;
    }
}
