/*
 * Hosts the Unity player and bridges it to the KPSuperSDK. Unity calls the public methods such as
 * OnAuth, OnLogin, OnPay and OnUpdateRoleData; each fills the SDK parameter objects on the calling
 * thread and then posts the SDK call to the UI thread. Results come back through authCallBack,
 * KaopuListener and inline listeners, which all call AndroidCallUnity. onCreate stores the
 * activity in the static mainView, and every posted runnable and NotchTools read it, so none of
 * them work before onCreate. Auth comes first: its success sets isAuth, which gates login and
 * logout, and registers the logout listener.
 */
package com.example.myapplication;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kaopu.dkpplugin.ysdk.KaopuDkpManager;
import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPGetAddictInfoListener;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.model.params.PayParams;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Method;

public class MainActivity extends UnityPlayerActivity {
    //调用获取这个
    public String deepChannel;
    /**
     * Set in onCreate and read by every Unity-facing method and by NotchTools; it refers to the
     * most recently created activity.
     */
    public static MainActivity  mainView;
    /**
     * Static flag that stays false until onAuthSuccess, and onAuthFailed sets it back to false;
     * while it is false, OnLogin and OnLogOut do nothing and send nothing to Unity.
     */
    private static boolean isAuth=false;

    /**
     * Holds the upload type from the last OnUpdateRoleData call; the posted runnable parses it
     * when it runs, not when it is posted.
     */
    private  String m_upLoadType;
    /**
     * These customer-service fields keep the arguments of the last ShowSDKCustomerService call;
     * its posted runnable reads them back from here.
     */
    private String m_CsServerID;
    private String m_CsServerName;
    private String m_CsRoleID;
    private String m_CsRoleName;
    private String m_CsVipLv;

    //-----------------------------------------------------------------------------------
    /*
     *鉴权回调
     * 鉴权失败时的自定义处理
     */

    KPAuthCallBack authCallBack = new KPAuthCallBack() {
        // The deep channel is read only after auth succeeds and becomes the onInitSuccess payload;
        // registering the logout listener happens only here, so no logout result reaches Unity
        // before a successful auth.
        @Override
        public void onAuthSuccess() {
            isAuth=true;
            Log.d("onInitSuccess","onInitSuccess");
            mainView.deepChannel = KPSuperSDK.getDeepChannel();
            Log.d("deepChannel",mainView.deepChannel);
            AndroidCallUnity("onInitSuccess",mainView.deepChannel);
            /*
             *鉴权成功后注册Logout的监听回调
             */
            KPSuperSDK.registerLogoutCallBack(KaopuListener.getKaopuListener());
        }

        // Unity gets onInitFailed with an empty payload; OnAuth has no guard, so Unity can call it
        // again.
        @Override
        public void onAuthFailed() {
            isAuth=false;
            Log.d("onInitFailed","onInitFailed");
            AndroidCallUnity("onInitFailed","");
        }
    };
    /**
     * A single instance reused by every OnPay call: each call overwrites its fields, and the
     * posted pay runnable reads this same object.
     */
    private PayParams payParams =new PayParams();
    /**
     * Reused the same way by OnUpdateRoleData: each call overwrites the fields before posting the
     * upload.
     */
    private UpLoadData upLoadData =new UpLoadData();
//------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainView = this;
        // API 28 and above use the platform cutout attribute, which lets content extend into a
        // short-edge cutout; lower versions fall to the ROM-specific branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.e("_VERSION_CODES_P", "1");
            //适配刘海帧布式窗口。全屏
            Window window = mainView.getWindow();
            //将UI设置全屏状态
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        //各个平台对刘海屏的适配
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("SDK_INT26,27", "1");
            Window window = mainView.getWindow();
            int flags = 0;
            if (RomUtil.isMiui()) {
                try {
                    //获取方法addExtraFlags
                    Method method = Window.class.getMethod("addExtraFlags", int.class);
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    //MIUI窗口扩展标志
                    method.invoke(window, 0x00000100 | 0x00000200 | 0x00000400);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (RomUtil.isOppo()) { //oppo手机在P以下机型需要此写法隐藏刘海
                // This branch already requires API 26, so both version checks pass and flags ends
                // up as the four fullscreen/hide-navigation flags plus IMMERSIVE_STICKY.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flags = flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                window.getDecorView().setSystemUiVisibility(flags);
            } else if (RomUtil.isVivo()) {
                // Same flag set as the isOppo branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flags = flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                }
                window.getDecorView().setSystemUiVisibility(flags);
            }
        }
        //防沉迷识别为成人的人第一次启动显示登陆认证界面
        KaopuDkpManager.setAutoAntiAddict(this,true);
        KPSuperSDK.onCreate(this);
        Log.d("CreateSuccess","CreateSuccess");

    }

    /**
     * Each lifecycle override calls super first and then the same-named KPSuperSDK method, so the
     * SDK sees the same activity state changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        KPSuperSDK.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KPSuperSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KPSuperSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KPSuperSDK.onDestroy(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        KPSuperSDK.onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KPSuperSDK.onNewIntent(intent);
    }

    /**
     * Results from screens the SDK started come back to the activity and are passed on unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KPSuperSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        KPSuperSDK.onStart(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        KPSuperSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 外部根据需求在合适的时机调用鉴权，并设置鉴权回调
     */

    public void OnAuth(){
        // Only posts the auth request, and the outcome arrives later in authCallBack; this try
        // catches only exceptions thrown while posting, not those thrown inside run().
        try{
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KPSuperSDK.auth(mainView, null, authCallBack);
                    Log.i("OnAuth","threadid: "+Thread.currentThread().getId());
                }
            });
        }catch(RuntimeException e){
            Log.d("OnAuth: ","OnAuth: Error");
        }
    }

    /**
     *登录操作，如需使用账号登录则传入loginChannel参数，不需要则传空串
     */

    public void OnLogin(){
        try{
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A call made before auth has succeeded, or while a user is already logged in,
                    // returns without any message to Unity.
                    if(isAuth){
                        if (KPSuperSDK.isLogin()) {
                            return;
                        }

                        // The empty string is the login channel argument (empty means no account
                        // login); the result arrives in KaopuListener.
                        KPSuperSDK.login(mainView, KaopuListener.getKaopuListener(), "");
                        Log.i("OnLogin","threadid: "+Thread.currentThread().getId());
                    }
                }
            });
        }catch(RuntimeException e){
            Log.d("OnLogin: ","OnLogin: Error");
        }

    }


    public void OnLogOut(){
        try{
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isAuth){
                        // Logout is only requested while a user is logged in; its result comes
                        // through the listener registered in onAuthSuccess, not through this
                        // method.
                        if(!KPSuperSDK.isLogin()){
                            return;
                        }
                        KPSuperSDK.logoutAccount();
                        Log.i("OnLogOut","threadid: "+Thread.currentThread().getId());
                    }
                }
            });
        }catch(RuntimeException e){
            Log.d("OnLogOut: ","OnLogOut: Error");
        }
    }




    /**
     *退出游戏
     */

    public void ExitGame(){
        try{
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The process ends only when the SDK reports exitSuccess; until then the game
                    // keeps running.
                    KPSuperSDK.exitGame(mainView, new KPExitCallBack() {
                        @Override
                        public void exitSuccess() {
                            System.exit(0);
                            Log.i("ExitGame","threadid: "+Thread.currentThread().getId());
                        }
                    });
                }
            });
        }catch (RuntimeException e){
            Log.d("ExitGame: ","ExitGame: Error");
        }
    }


    /**
     *支付操作，所有参数对应要求类型必须传递，在需要字符串传递时传入整形额时请加"" "+";
     * @param amountd100
     * @param gameName
     * @param gameServer
     * @param gameServerID
     * @param roleID
     * @param roleName
     * @param userLevel
     * @param orderID
     * @param currencyname
     * @param proportion
     * @param customPrice
     * @param customText
     * @param goodsID
     * @param goodsCount
     * @param goodsCurrency
     * 海外使用功能参数
     */


    public void OnPay(String amountd100,String gameName,String gameServer,String gameServerID,String roleID,String roleName,String userLevel,String orderID,String currencyname,String proportion,String customPrice,String customText,String goodsID,String goodsCount,String goodsCurrency){
        // Every value is parsed on the caller's thread before anything is posted, e.g. amount
        // "6.00" becomes 6.0, while "" or non-numeric text in amount, userLevel, proportion,
        // customPrice or goodsCount throws NumberFormatException out of OnPay, and no payment
        // starts.
        payParams.setAmount(Double.valueOf(amountd100));
        Log.d("amount",String.valueOf(amountd100));
        payParams.setGamename(gameName);
        Log.d("gameName",gameName);
        payParams.setGameserver(gameServer);
        Log.d("gameServer",gameServer);
        payParams.setGameServerid(gameServerID);
        Log.d("gameServerID",gameServerID);
        payParams.setRoleId(roleID);
        Log.d("roldID",roleID);
        payParams.setRolename(roleName);
        Log.d("roleName",roleName);
        payParams.setUserlevel(Integer.valueOf(userLevel));
        Log.d("userLevel",String.valueOf(userLevel));
        payParams.setOrderid(orderID);
        Log.d("orderID",orderID);
        payParams.setCurrencyname(currencyname);
        Log.d("currencyname",currencyname);
        payParams.setProportion(Double.valueOf(proportion));
        Log.d("proportion",String.valueOf(proportion));
        // Any integer above zero turns custom pricing on: "1" gives true, while "0" or "-1" gives
        // false.
        payParams.setCustomPrice(Integer.valueOf(customPrice) > 0);
        Log.d("isCustomPrice",String.valueOf(customPrice));
        payParams.setCustomText(customText);
        Log.d("customText",customText);
        payParams.setGoodsId(goodsID);
        Log.d("goodsID",goodsID);
        payParams.setGoodsCount(Integer.valueOf(goodsCount));
        Log.d("goodsCount",String.valueOf(goodsCount));
        payParams.setGoodsCurrency(goodsCurrency);
        Log.d("goodsCurrency",goodsCurrency);
        // The goods count is set a second time through this static PayParams method, parsed again
        // from the same string.
        PayParams.setChannelGoodsCount(payParams,Integer.valueOf(goodsCount));
        try {
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {


                        // The third argument is an empty string; the outcome goes to
                        // KaopuListener, and exceptions from pay itself are printed inside run()
                        // rather than reaching Unity.
                        KPSuperSDK.pay(mainView, payParams, "", KaopuListener.getKaopuListener());
                        Log.i("OnPay","threadid: "+Thread.currentThread().getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (RuntimeException e){
            Log.d("OnPay: ","OnPay: Error");
        }
    }



    /**
     * 更新玩家相关信息
     *  所有参数对应要求类型必须传递，在需要字符串传递时传入整形额时请加"" "+"
     *  功能参数
     * @param serverID
     * @param serverName
     * @param gameRoleBalance
     * @param vipLevel
     * @param roleID
     * @param roleName
     * @param roleCTime
     * @param roleLevel
     * @param roleLevelMTime
     * @param guildID
     * @param guildName
     * @param guildLevel
     * @param guildLeader
     * @param power
     * @param m_upLoadType
     */

    public void OnUpdateRoleData(String serverID,String serverName,String gameRoleBalance,String vipLevel,
                                 String roleID,String roleName,String roleCTime,String roleLevel,String roleLevelMTime,String guildID,
                                 String guildName,String guildLevel,String guildLeader,String power,String m_upLoadType){

        upLoadData.setServerID(serverID);
        Log.d("serverID",serverID);
        upLoadData.setServerName(serverName);
        Log.d("serverName",serverName);
        upLoadData.setGameRoleBalance(gameRoleBalance);
        Log.d("gameRoleBalance",gameRoleBalance);
        upLoadData.setVipLevel(vipLevel);
        Log.d("vipLevel",vipLevel);
        upLoadData.setRoleId(roleID);
        Log.d("roleID",roleID);
        upLoadData.setRoleName(roleName);
        Log.d("roleName",roleName);
        upLoadData.setRoleCTime(roleCTime);
        Log.d("roleCTime",roleCTime);
        // Only roleLevel and power are parsed to int, so a non-numeric value in either throws here
        // before anything is uploaded; all the other values are passed on as strings.
        upLoadData.setRoleLevel(Integer.valueOf(roleLevel));
        Log.d("roleLevel",String.valueOf(roleLevel));
        upLoadData.setRoleLevelMTime(roleLevelMTime);
        Log.d("roleLevelMTime",roleLevelMTime);
        upLoadData.setGuildId(guildID);
        Log.d("guildID",guildID);
        upLoadData.setGuildName(guildName);
        Log.d("guildName",guildName);
        upLoadData.setGuildLevel(guildLevel);
        Log.d("guildLevel",guildLevel);
        upLoadData.setGuildLeader(guildLeader);
        upLoadData.setPower(Integer.valueOf(power));
        Log.d("power",String.valueOf(power));

        // Kept in a field and parsed only inside run(), e.g. "1" becomes upload type 1; a
        // non-numeric value throws there, on the UI thread, outside the surrounding try.
        this.m_upLoadType=m_upLoadType;
        Log.d("m_upLoadType",m_upLoadType);
        try {
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KPSuperSDK.upLoadUserGameData(mainView, upLoadData, Integer.valueOf(MainActivity.this.m_upLoadType));
                    Log.i("OnUpdateRoleData","threadid: "+Thread.currentThread().getId());
                }
            });
        }catch (RuntimeException e){
            Log.d("OnUpdateRoleData: ","OnUpdateRoleData: Error");
        }
    }

    /*
    *不需要定时请求，在需要获取的时刻实时性调用一次方法
    * @param addictionInfo
    *  功能参数
    */
    public void GetAddictionInfo(){
        try {
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The int the SDK reports reaches Unity unchanged, as a decimal string under
                    // the method name onAddict.
                    KPSuperSDK.getAddictionInfo(mainView, new KPGetAddictInfoListener() {

                        @Override
                        public void onGetAddictInfo(int addictionInfo) {
                            AndroidCallUnity("onAddict", String.valueOf(addictionInfo));
                        }
                    });
                }
            });
        }catch (RuntimeException e){
            Log.d("GetAddictionInfo: ","GetAddictionInfo: Error");
        }
    }
    /**
     *
     * @param m_CsServerID
     * @param m_CsServerName
     * @param m_CsRoleID
     * @param m_CsRoleName
     * @param serviceText
     * @param m_CsVipLv
     */
    public void ShowSDKCustomerService(String m_CsServerID,String m_CsServerName,String m_CsRoleID,String m_CsRoleName,String serviceText,String m_CsVipLv){
        // Arguments are copied into fields for the runnable to read, while serviceText is captured
        // directly as a parameter.
        this.m_CsServerID = m_CsServerID;
        this.m_CsServerName = m_CsServerName;
        this.m_CsRoleID = m_CsRoleID;
        this.m_CsRoleName = m_CsRoleName;
        this.m_CsVipLv = m_CsVipLv;

        try {
            mainView.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This openService comes from a different KaopuDkpManager package than the one
                    // imported for setAutoAntiAddict, so it is written with its full name.
                    com.kaopu.dkpplugin.kaopu.KaopuDkpManager.openService(mainView,MainActivity.this.m_CsServerID,MainActivity.this.m_CsServerName,MainActivity.this.m_CsRoleID,MainActivity.this.m_CsRoleName,serviceText,MainActivity.this.m_CsVipLv);
                }
            });
        }catch (RuntimeException e){
            Log.d("ShowSDKCustomerService","ShowSDKCustomerService: Error");
        }
    }
    //调用unity方法，传递字符串
    public static void AndroidCallUnity(String methodName,String[] message){
        // Puts a slash before every part, e.g. {"a","b"} becomes "/a/b", so Unity must drop the
        // empty first piece when it splits; an empty array sends "".
        String param ="";
        for(int i =0;i<message.length;i++){
            param = param.concat("/"+message[i]);
        }
        // Unity delivers the message to the GameObject named "Main Static Object" and calls
        // methodName on it with one string argument; both overloads use this same target.
        UnityPlayer.UnitySendMessage("Main Static Object",methodName,param);
    }
    //调用unity方法，只传递字符串
    public static void AndroidCallUnity(String methodName,String params){
        UnityPlayer.UnitySendMessage("Main Static Object",methodName,params);
    }
    //获取安卓版本号，因为unity不支持获取各安卓版本的刘海屏高度不同问题，需让sdk自己设置参数，需要提供安卓系统版本号
    public String GetAndroidVersion(){
        // Returns the user-visible release string, such as "9" or "10", not the API level number.
        String ConfigRelease = Build.VERSION.RELEASE;
        Log.e("Build.VERSION.RELEASE",ConfigRelease);
        return Build.VERSION.RELEASE;
    }
    //各个平台适配刘海屏，调用sdk中方法获取
    public boolean hasNotchScreen(){
        // Runs the full detection twice, once for the log line and once for the returned value.
        Log.e("hasNotchScreen", String.valueOf(NotchTools.hasNotchScreen()));
        return NotchTools.hasNotchScreen();
    }
}
