/*
 * Implements ILogin on top of the GPSDKSDK singleton. Login and LoginDefault take the same path:
 * both call login with the activity and callback, and neither passes loginChannel on. Login,
 * default login and logout wrap their call, so an exception is logged to Android's log and LogUtil
 * instead of being thrown. registerLogoutCallBack and isLogin forward without that guard.
 */
package com.telmerio.gpsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.face.ILogin;
import com.kaopu.supersdk.utils.LogUtil;

public class GPSDKLogin implements ILogin {

    @Override
    public void Login(Activity context, KPLoginCallBack kpLoginCallBack, String loginChannel) {
        try {
            // If login throws, the catch block logs the failure but does not call kpLoginCallBack.
            GPSDKSDK.getInstance().login(context, kpLoginCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "login登录异常");
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：login登录异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }
    }


    @Override
    public void LoginDefault(Activity activity, KPLoginCallBack loginCallBack, String loginChannel) {
        try {
            GPSDKSDK.getInstance().login(activity, loginCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "loginDefault登录异常");
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：loginDefault登录异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }
    }


    @Override
    public void logoutAccount() {
        try {
            GPSDKSDK.getInstance().logoutAccount();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("guopan_dkp_error", "注销异常");
            Log.e("guopan_dkp_error：", e.getMessage() + "");
            LogUtil.out("guopan_dkp_error：注销异常");
            LogUtil.out("guopan_dkp_error：" + e.getMessage());
        }
    }

    @Override
    public void registerLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
        // Forwarded without a try/catch, so an exception from GPSDKSDK reaches the caller.
        GPSDKSDK.getInstance().registerLogoutCallBack(kpLogoutCallBack);
    }

    @Override
    public boolean isLogged(Context context) {
        // Returns false for every context without consulting GPSDKSDK, unlike isLogin, which asks
        // it.
        return false;
    }

    @Override
    public boolean isLogin() {
        return GPSDKSDK.getInstance().isLogin();
    }
}
