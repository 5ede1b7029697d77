/*
 * Receives the KPSuperSDK's login, logout and payment results and forwards each one to Unity
 * through MainActivity.AndroidCallUnity, using the callback's own name as the Unity method name.
 * MainActivity passes the one shared instance from getKaopuListener to KPSuperSDK.login,
 * KPSuperSDK.pay and KPSuperSDK.registerLogoutCallBack, so all of these results reach the same
 * object. Login success packs the UserInfo fields into a JSON string. Logout sends a 1/0 flag, and
 * the other callbacks send an empty string.
 */
package com.example.myapplication;

import android.util.Log;

import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.model.UserInfo;

import org.json.JSONException;
import org.json.JSONStringer;

public class KaopuListener implements KPLoginCallBack/*登录监听*/, KPLogoutCallBack/*注销监听*/, KPPayCallBack/*支付监听*/ {

    /**
     * Created on the first getKaopuListener call and then returned on every later call; the class
     * keeps no other state, so sharing it is enough.
     */
    private static KaopuListener INSTANCE=null;

    private KaopuListener(){

    }

    /*获取监听类对象,外部使用SDK进行登录、支付、注销等操作时实例化监听对象，
     *进行监听，根据user信息的类型对应UserInfo中的属性参数为各函数名
     */
    public static KaopuListener getKaopuListener(){
        if(INSTANCE==null){
            synchronized (KaopuListener.class){
                INSTANCE=new KaopuListener();
            }
        }
        return INSTANCE;
    }
    //--------------------------------------------------------------------------
    /**
     *登录事件监听回调 登录后获取的有效信息由user携带，外部可根据需求读取参数
     */

    @Override
    public void onLoginSuccess(UserInfo user) {
        try {
            Log.d("onLoginSuccess",user.getUsername());
            // Builds one flat JSON object with the keys in this fixed order, e.g.
            // {"userName":...,"openId":...,...,"verifyurl":...}; Unity parses these key names, so
            // renaming one here breaks the reader on the Unity side.
            JSONStringer userstring = new JSONStringer();
            userstring.object();
            userstring.key("userName").value(user.getUsername());
            userstring.key("openId").value(user.getOpenid());
            userstring.key("iconUrl").value(user.getIconurl());
            userstring.key("description").value(user.getDescription());
            userstring.key("tag").value(user.getTag());
            userstring.key("token").value(user.getToken());
            userstring.key("appId").value(user.getAppid());
            userstring.key("channelKey").value(user.getChannelKey());
            userstring.key("imei").value(user.getImei());
            userstring.key("verifyurl").value(user.getVerifyurl());
            userstring.endObject();
            // Reached only when the whole object was built; a JSONException jumps to the empty
            // catch, and Unity then gets no login message at all.
            MainActivity.AndroidCallUnity("onLoginSuccess",userstring.toString());
        }catch (JSONException e){
        }
    }

    /**
     *登录失败回调 外部可根据接口回调通知玩家，告知登录失败，重新选择登录方式。
     */
    @Override
    public void onLoginFailed() {
        Log.d("onLoginFailed","onLoginFailed");
        // Failure carries no details, so the payload is empty and Unity only uses the method name.
        MainActivity.AndroidCallUnity("onLoginFailed","");
    }

    /**
     *取消登录回调 一般不进行处理
     */
    @Override
    public void onLoginCanceled() {
        Log.d("onLoginCanceled","onLoginCanceled");
        MainActivity.AndroidCallUnity("onLoginCanceled","");
    }

//-------------------------------------------------------------------------------
    /**
     * 注销事件监听回调 注销后参数携带是否注销成功，外部可根据需求进行处理
     * @param isSuccessed true注销成功，false注销失败
     */
     @Override
    public void onLogout(boolean isSuccessed) {
         // Unity gets the string "1" for success or "0" for failure, and always under the method
         // name onLogoutSuccess, even when the logout failed.
         int logoutSetResult;
         Log.d("onLogout","onLogout");
         if (isSuccessed){
             logoutSetResult=1;
         }else {
             logoutSetResult=0;
         }
     MainActivity.AndroidCallUnity("onLogoutSuccess",String.valueOf(logoutSetResult));
    }
//---------------------------------------------------------------------------------
    /**
     * 支付事件监听回调
     */
    @Override
    public void onPaySuccess() {
        Log.d("onPaySuccess","onPaySuccess");
        MainActivity.AndroidCallUnity("onPaySuccess","");
    }

    /**
     * Like the other payment callbacks, this sends an empty payload, so Unity can only tell the
     * outcomes apart by method name.
     */
    @Override
    public void onPayFailed() {
        Log.d("onPayFailed","onPayFailed");
        MainActivity.AndroidCallUnity("onPayFailed","");
    }

    /**
     * 取消支付回调，部分支付渠道支持
     */
    @Override
    public void onPayCancel() {
        Log.d("onPayCancel","onPayCancel");
        MainActivity.AndroidCallUnity("onPayCancel","");
    }
}
