/*
 * Adapts a game's KPSuperSDK-style calls (auth, login, pay, role upload, exit, anti-addiction
 * query, Activity lifecycle) onto the flamingo GPApi SDK, turning each GPApi result code into the
 * matching KP callback. auth must run first: it loads appID and appKey from an assets JSON file,
 * registers the SDK's logout and switch-account observer, and initialises GPApi. login, pay,
 * setUserGameRole and getAddictionInfo then go through the same GPApi singleton. The shared state
 * is islogin, the switch-account user and token that login replays once, and mContext, which
 * onCreate must set before onActivityResult or onNewIntent can forward anything.
 */
package com.telmerio.gpsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPOpenCertWindowResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPQueryCertInfo;
import com.flamingo.sdk.access.GPQueryCertResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPOpenCertWindowObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPQueryCertInfoObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPGetAddictInfoListener;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.model.UserInfo;
import com.kaopu.supersdk.model.params.PayParams;
import com.kaopu.supersdk.utils.LogUtil;

import java.io.InputStream;
import java.math.BigDecimal;

import org.json.JSONObject;

public class GPSDKSDK {

	/**
	 * Lazily creates the single instance on first call and returns it on every later call, so all
	 * login and switch-account state lives in one object.
	 */
	public static GPSDKSDK getInstance() {
		if (instance == null) {
			instance = new GPSDKSDK();
		}
		return instance;
	}

	/**
	 * Written only by the normal login path; the switch-account shortcut in login returns before
	 * reaching that assignment.
	 */
	private KPLoginCallBack kploginCallBack;
	String appID;
	String appKey;
	/**
	 * Set true only by a successful login and false by logout, switch-account, failed login and
	 * logoutAccount; isLogin reports it.
	 */
	private boolean islogin = false; // 是否已经登陆

	private static GPSDKSDK instance;

	private static String Tag = "GuoPanSDK";

	/**
	 * Set only in onCreate and read back as an Activity by onActivityResult and onNewIntent.
	 */
	public Context mContext;

	/**
	 * 授权，第一步进行授权，成功后才能进行登录、支付等操作
	 * @param context
	 * @param kpAuthCallBack
	 */
	public void auth(final Context context, final KPAuthCallBack kpAuthCallBack) {
		// Any failure while reading or parsing the config is only printed, so initSdk below still
		// runs with whatever appID and appKey already hold (null on a first call).
		try {
			//配置文件需要放在assets目录下
			InputStream inputStream = context.getAssets().open("kaopu_DeepChannel_config.json");
			// Sizes the buffer from available() and fills it with one read call, so the whole file
			// is expected to arrive in that single read.
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();

			String jsonStr = new String(buffer, "UTF-8");
			JSONObject jsonObject = new JSONObject(jsonStr);

			appID = jsonObject.getString("appID");
			appKey = jsonObject.getString("appKey");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.v(Tag + "_auth", "---------------------appID：" + appID);
		// The key is printed only when it is empty; any non-empty key is shown as ***.
		Log.v(Tag + "_auth", "---------------------appKey：" + (TextUtils.isEmpty(appKey) ? appKey : "***"));
		GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
			@Override
			public void onCallBack(IGPApi gpApi) {
				GPApiFactory.getGPApi().setLogOpen(false);
				//设置sdk内部事件，切换账号、注销的回调
				GPApiFactory.getGPApi().setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
					@Override
					public void onSdkLogout()
					{
						islogin = false;
						if(KPSuperCallBackManager.getInstance().getKPLogoutCallBack() != null){
							KPSuperCallBackManager.getInstance().getKPLogoutCallBack().onLogout(false);
							Clog.d(Tag + "_auth_logout", "--------------------账号注销成功");
						}
					}


					@Override
					public void onSdkSwitchAccount()
					{
						islogin = false;
						// Stores the new account's uin and token so the game's next login call can
						// report them at once instead of showing the SDK login again.
						isSwitchAccountSuccess = true;
						userIDSwitchAccount = GPApiFactory.getGPApi().getLoginUin()+"";
						tokenSwitchAccount = GPApiFactory.getGPApi().getLoginToken()+"";
						Clog.d(Tag + "_switch", "userIDSwitchAccount:" + userIDSwitchAccount);
						Clog.d(Tag + "_switch", "tokenSwitchAccount:" + (TextUtils.isEmpty(tokenSwitchAccount) ? tokenSwitchAccount : "***"));
						if(KPSuperCallBackManager.getInstance().getKPLogoutCallBack() != null){
							KPSuperCallBackManager.getInstance().getKPLogoutCallBack().onLogout(false);
						}
						Clog.d(Tag + "_switch", "---------------------注销成功");
						Clog.d(Tag + "_switch", "---------------------islogin: "+ KPSuperSDK.isLogin());
					}
				});
			}
		});
		// The KP auth result depends only on mInitErrCode: 0 reports success, and any other value
		// reports failure.
		GPApiFactory.getGPApi().initSdk(context, appID, appKey, new IGPSDKInitObsv() {
			@Override
			public void onInitFinish(GPSDKInitResult result) {
				if (result.mInitErrCode == 0) {
					kpAuthCallBack.onAuthSuccess();
					Log.v(Tag + "_auth", "---------------------授权成功");
				} else {
					kpAuthCallBack.onAuthFailed();
					Log.v(Tag + "_auth", "---------------------授权失败");
				}
			}
		});
	}

	private String userIDSwitchAccount = null;
	private String tokenSwitchAccount = null;
	private boolean isSwitchAccountSuccess = false;

	/**
	 * 登陆，授权后第二步进行登录，成功后可以进行支付、采集用户数据等操作
	 * @param context
	 * @param kploginCallBack
	 */
	public void login(final Activity context, final KPLoginCallBack kploginCallBack) {
		Clog.d(Tag + "_login", "--------------------调用登录");
		Clog.d(Tag + "_login", "userIDSwitchAccount:" + userIDSwitchAccount);
		Clog.d(Tag + "_login", "tokenSwitchAccount:" + (TextUtils.isEmpty(tokenSwitchAccount) ? tokenSwitchAccount : "***"));

		// The callback is handed to DeepCallBackManager before either branch runs, so it is
		// registered even when the switch-account shortcut returns early.
		DeepCallBackManager.getInstance().setKploginCallBack(kploginCallBack);
		// The shortcut applies only once per switch: it needs the flag plus a non-empty user id
		// and token, and it clears all three after reporting success.
		if(isSwitchAccountSuccess && !TextUtils.isEmpty(userIDSwitchAccount) && !TextUtils.isEmpty(tokenSwitchAccount)){
			Clog.d(Tag + "_login", "切换账号成功之后调登录，直接回调登录成功");
			UserInfo info = new UserInfo();
			info.setUserid(userIDSwitchAccount);
			info.setToken(tokenSwitchAccount);
			islogin = true;
			kploginCallBack.onLoginSuccess(info);
			Clog.d(Tag + "_login", "userIDSwitchAccount:" + userIDSwitchAccount);
			Clog.d(Tag + "_login", "tokenSwitchAccount:" + (TextUtils.isEmpty(tokenSwitchAccount) ? tokenSwitchAccount : "***"));
			Clog.d(Tag + "_login", "login success");
			isSwitchAccountSuccess = false;
			userIDSwitchAccount = null;
			tokenSwitchAccount = null;
			return;
		}
		// From here on the normal path runs, and the result comes from the asynchronous GPApi
		// login observer.
		this.kploginCallBack = kploginCallBack;
		GPApiFactory.getGPApi().login(context, new IGPUserObsv() {
			public void onFinish(GPUserResult result) {
				UserInfo info = new UserInfo();
				// Code 0 counts as success only when the SDK also holds a non-empty uin and token;
				// otherwise it is reported as a login failure.
				if (result.mErrCode == 0) {
					Log.v(Tag + "_login", "---------------------UserID：" + GPApiFactory.getGPApi().getLoginUin());
					Log.v(Tag + "_login", "---------------------Token：" + (TextUtils.isEmpty(GPApiFactory.getGPApi().getLoginToken()) ? GPApiFactory.getGPApi().getLoginToken() : "***"));
					if (TextUtils.isEmpty(GPApiFactory.getGPApi().getLoginUin()) || TextUtils.isEmpty(GPApiFactory.getGPApi().getLoginToken())) {

						islogin = false;
						kploginCallBack.onLoginFailed();
						Log.v(Tag + "_login", "---------------------登录信息为空");
						LogUtil.out("login：登录信息为空");
						Clog.d(Tag + "_login", "--------------------登录失败");

					} else {
						islogin = true;
						info.setUserid(GPApiFactory.getGPApi().getLoginUin());
						info.setToken(GPApiFactory.getGPApi().getLoginToken());
						kploginCallBack.onLoginSuccess(info);
						Clog.d(Tag + "_login", "--------------------登录成功");
					}
				} else if (result.mErrCode == 1) {
					islogin = false;
					Log.v(Tag + "_login", "---------------------UserID：" + GPApiFactory.getGPApi().getLoginUin());
					Log.v(Tag + "_login", "---------------------Token：" + (TextUtils.isEmpty(GPApiFactory.getGPApi().getLoginToken()) ? GPApiFactory.getGPApi().getLoginToken() : "***"));
					kploginCallBack.onLoginFailed();
					Clog.d(Tag + "_login", "--------------------登录失败");
				}
			}
		});
	}

	/**支付
	 * @param context
	 * @param payParams
	 * @param kpPayCallBack
	 */
	public void pay(final Activity context, PayParams payParams, final KPPayCallBack kpPayCallBack) {

		// Any exception while building or submitting the order is only printed, and no pay
		// callback fires.
		try {
			
			GPSDKGamePayment payParam = new GPSDKGamePayment();
			payParam.mCurrentActivity = context;
			String Currencyname = "";
			// For a custom price the item name and description both come from the custom text;
			// otherwise both are built from the currency name.
			if (!payParams.isCustomPrice()) {
				if (TextUtils.isEmpty(payParams.getCurrencyname())) {
				}
                Currencyname = payParams.getCurrencyname();
			} else {
				Currencyname = payParams.getCustomText();
			}
			
			payParam.mItemName = Currencyname;
			
			String productdesc = "";
			if (payParams.isCustomPrice()) {
				productdesc = payParams.getCustomText();
			} else {
				// Values go through their string form into BigDecimal so the product keeps decimal
				// precision before it is turned into a double; for example a proportion of 10 and
				// an amount of 6 give 60.0, which becomes the description "60" plus the currency
				// name.
				BigDecimal bigDecimalProportion = new BigDecimal(payParams.getProportion() + "");
				BigDecimal bigDecimalAmount = new BigDecimal(payParams.getAmount() + "");
				double commodity = bigDecimalProportion.multiply(bigDecimalAmount).doubleValue();
                productdesc = double2int(commodity) + payParams.getCurrencyname();
			}
			payParam.mPaymentDes = productdesc;
			// Price and original price are both set to the same amount, parsed from its string
			// form into a float.
			payParam.mItemPrice = Float.valueOf(String.valueOf(payParams.getAmount()));
			payParam.mItemOrigPrice = Float.valueOf(String.valueOf(payParams.getAmount()));
            payParam.mSerialNumber = payParams.getOrderid();
            String goodsId = payParams.getGoodsId();
            // An empty goods id is sent as "1".
            if(TextUtils.isEmpty(goodsId)){
                goodsId = "1";
            }
			payParam.mItemId = goodsId;
			// The reserved field carries a JSON string with the deep channel key, the KP app id
			// and the GPApi login uin.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("channelkey", KPSuperSDK.getDeepChannel());
			jsonObject.put("appid", KPSuperSDK.getKPAppId());
			jsonObject.put("DeepUserID", GPApiFactory.getGPApi().getLoginUin());
			payParam.mReserved = jsonObject.toString();
			
			payParam.mPlayerId = payParams.getRoleId();
			payParam.mPlayerNickName = payParams.getRolename();
			payParam.mRate = (float)payParams.getProportion();
			payParam.mServerId = payParams.getGameServerid();
			payParam.mServerName = payParams.getGameserver();
			
			
			
			System.out.println("isCustomPrice:" + payParams.isCustomPrice());
			System.out.println("payParams.getCurrencyname:" + payParams.getCurrencyname());
			System.out.println("payParams.getCustomText:" + payParams.getCustomText());
			System.out.println("payParams.getAmount:" + payParams.getAmount());
			System.out.println("payParams.getGoodsId:" + payParams.getGoodsId());
			System.out.println("payParams.getOrderid:" + payParams.getOrderid());
			System.out.println("payParams.getRoleId:" + payParams.getRoleId());
			System.out.println("payParams.getRolename:" + payParams.getRolename());
			System.out.println("payParams.getProportion:" + payParams.getProportion());
			System.out.println("payParams.getGameServerid:" + payParams.getGameServerid());
			System.out.println("payParams.getGameserver:" + payParams.getGameserver());
			Log.v(Tag + "_pay", "---------------------开始调用支付接口");
			
			System.out.println("Currencyname:" + payParam.mItemName);
			System.out.println("productdesc:" + payParam.mPaymentDes);
			System.out.println("money:" + payParam.mItemPrice);
            System.out.println("money:" + payParam.mItemOrigPrice);
			System.out.println("ItemId:" + payParam.mItemId);
			System.out.println("Orderid:" + payParam.mSerialNumber);
			System.out.println("Extra:" + payParam.mReserved);
			System.out.println("UID:" + payParam.mPlayerId);
			System.out.println("Rolename:" + payParam.mPlayerNickName);
			System.out.println("Proportion:" + payParam.mRate);
			System.out.println("ServerId:" + payParam.mServerId);
			System.out.println("ServerName:" + payParam.mServerName);
			GPApiFactory.getGPApi().buy(payParam, new IGPPayObsv() {
				@Override
				public void onPayFinish(GPPayResult payResult) {
					// Codes 0, 7 and 3 all map to success and 4 maps to cancel; every other code
					// is reported as a failure.
					if (payResult.mErrCode == 0 || payResult.mErrCode == 7 || payResult.mErrCode == 3) {
						kpPayCallBack.onPaySuccess();
					} else if(payResult.mErrCode == 4){
						kpPayCallBack.onPayCancel();
					}else{
						kpPayCallBack.onPayFailed();
					}

				}

			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops the fractional part only when the value is already whole: 60.0 gives "60", while 2.5
	 * stays "2.5". A value outside the int range is not equal to its clamped intValue, so it is
	 * returned in Double's own text form.
	 */
	public static String double2int(Double d) {
		if (d.intValue() == d) {
			return d.intValue() + "";
		}
		return d + "";
	}
	/**注销当前账号
	 * 此接口只能由游戏主动调用
	 */
	public void logoutAccount() {
		Clog.d(Tag + "_logoutAccount", "--------------------logoutAccount");
		// Logs out of GPApi first, then clears islogin and notifies the registered KP logout
		// callback, the same sequence the SDK's own logout event follows.
		GPApiFactory.getGPApi().logout();
		islogin = false;
		if(KPSuperCallBackManager.getInstance().getKPLogoutCallBack() != null){
			KPSuperCallBackManager.getInstance().getKPLogoutCallBack().onLogout(false);
		}
	}

	/**
	 * 注册注销回调
	 * @param kpLogoutCallBack
	 */
	public void registerLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
		// The stored callback is the one that the SDK logout event, the switch-account event and
		// logoutAccount all invoke, each only when it is non-null.
		KPSuperCallBackManager.getInstance().setKPLogoutCallBack(kpLogoutCallBack);
	}

	/*
	 * 显示悬浮按钮
	 */
	public void showFloatView(Context context){
	}

	/*
	 * 关闭悬浮按钮
	 */
	public void closeFloatView(Context context){
	}

	/*
	 * 设置用户数据
	 */
	public void setUserGameRole(Context context, String serviceName, String rolename, String uopenid,
								int roleLevel) {
	}


	/**
	 * Copies the role data into a GPSDKPlayerInfo, filling empty fields with defaults: level, role
	 * id and VIP level become "1", server name becomes the game name plus "1区", balance becomes
	 * "0" and guild name becomes "无帮派".
	 */
	public void setUserGameRole(Context context, UpLoadData upLoadData, int type) {
		GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
		gpsdkPlayerInfo.mGameLevel = String.valueOf(upLoadData.getRoleLevel());
        if(TextUtils.isEmpty(gpsdkPlayerInfo.mGameLevel)){
            gpsdkPlayerInfo.mGameLevel = "1";
        }
		gpsdkPlayerInfo.mPlayerId = upLoadData.getRoleId();
        if(TextUtils.isEmpty(gpsdkPlayerInfo.mPlayerId)){
            gpsdkPlayerInfo.mPlayerId = "1";
        }
		gpsdkPlayerInfo.mPlayerNickName = upLoadData.getRoleName();
		gpsdkPlayerInfo.mServerId = upLoadData.getServerID();

		gpsdkPlayerInfo.mServerName = upLoadData.getServerName();
        if(TextUtils.isEmpty(gpsdkPlayerInfo.mServerName)){
            gpsdkPlayerInfo.mServerName = KPSuperSDK.getGameName() + "1区";
        }

        String balance = upLoadData.getGameRoleBalance();
        if(TextUtils.isEmpty(balance)){
            balance = "0";
        }
		// A balance that is not a number makes Float.valueOf throw here, and nothing in this
		// method catches it.
		gpsdkPlayerInfo.mBalance = Float.valueOf(balance);
		gpsdkPlayerInfo.mGameVipLevel = upLoadData.getVipLevel();
        if(TextUtils.isEmpty(gpsdkPlayerInfo.mGameVipLevel)){
            gpsdkPlayerInfo.mGameVipLevel = "1";
        }
		gpsdkPlayerInfo.mPartyName = upLoadData.getGuildName();
        if(TextUtils.isEmpty(gpsdkPlayerInfo.mPartyName)){
            gpsdkPlayerInfo.mPartyName = "无帮派";
        }
		Clog.d(Tag + "_setUserGameRole", "---------------------RoleLevel：" + gpsdkPlayerInfo.mGameLevel);
		Clog.d(Tag + "_setUserGameRole", "---------------------RoleId：" + gpsdkPlayerInfo.mPlayerId);
		Clog.d(Tag + "_setUserGameRole", "---------------------RoleName：" + gpsdkPlayerInfo.mPlayerNickName);
		Clog.d(Tag + "_setUserGameRole", "---------------------ServerID：" + gpsdkPlayerInfo.mServerId);
		Clog.d(Tag + "_setUserGameRole", "---------------------ServerName：" + gpsdkPlayerInfo.mServerName);
		Clog.d(Tag + "_setUserGameRole", "---------------------GameRoleBalanc：" + gpsdkPlayerInfo.mBalance);
		Clog.d(Tag + "_setUserGameRole", "---------------------VipLevel：" + gpsdkPlayerInfo.mGameVipLevel);
		Clog.d(Tag + "_setUserGameRole", "---------------------PartyName：" + gpsdkPlayerInfo.mPartyName);
		Clog.d(Tag + "_setUserGameRole", "---------------------type：" + type);
		// Only types 1, 2 and 6 set mType (to 102, 101 and 100); any other type uploads with mType
		// left at the value GPSDKPlayerInfo starts with.
		if (type == 1) {
			Clog.d(Tag + "_setUserGameRole", "---------------------开始创建角色信息采集");
			gpsdkPlayerInfo.mType = 102;
		}else if(type == 2){
			Clog.d(Tag + "_setUserGameRole", "---------------------开始角色升级信息采集");
			gpsdkPlayerInfo.mType = 101;
		}else if(type == 6){
			Clog.d(Tag + "_setUserGameRole", "---------------------开始登录游戏信息采集");
			gpsdkPlayerInfo.mType = 100;
		}
		// The upload result is ignored, so the caller gets no success or failure signal.
		GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo, new IGPUploadPlayerInfoObsv() {
			@Override
			public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {

			}
		});
	}


	/**
	 * release   释放方法
	 */
	public void release() {
	}

	/**
	 * exitGame  退出游戏
	 * @param activity
	 */
	public void exitGame(Activity activity, KPExitCallBack kpExitCallBack) {

		// exitSuccess fires only when the result code is 1; any other code returns no callback, so
		// the game keeps running.
		GPApiFactory.getGPApi().exit(new IGPExitObsv() {
			@Override
			public void onExitFinish(GPExitResult gpExitResult) {
				if(gpExitResult.mResultCode == 1) {
					kpExitCallBack.exitSuccess();
				}
			}
		});

	}

	public boolean isLogin() {
		return islogin;
	}

	/*
	 * 获取GameId
	 */
	public String getGameId() {
		return appID;
	}

	/*
	 * 获取userId
	 */
	public String getUserId() {
		// Reads the uin straight from GPApi each time instead of using a cached value, so it
		// reflects the SDK's current session, including one opened by a switch-account event.
		return GPApiFactory.getGPApi().getLoginUin();
	}

	/*
	 * 获取sessionId
	 */
	public String getSessionId() {
		return GPApiFactory.getGPApi().getLoginToken();
	}


	public void onPause(Activity activity) {
		Clog.d(Tag + "_onPause", "--------------------onPause:"+ activity);
		GPApiFactory.getGPApi().onPause(activity);
	}


	public void onResume(Activity activity) {
		Clog.d(Tag + "_onResume", "--------------------onResume:"+ activity);
		GPApiFactory.getGPApi().onResume(activity);

	}


	public void onRestart(Activity activity) {
		Clog.d(Tag + "_onRestart", "--------------------onRestart:"+ activity);
		GPApiFactory.getGPApi().onRestart(activity);
	}


	public void onStop(Activity activity) {
		Clog.d(Tag + "_onStop", "--------------------onStop:"+ activity);
		GPApiFactory.getGPApi().onStop(activity);
	}


	public void onDestroy(Activity activity) {
		Clog.d(Tag + "_onDestroy", "--------------------onDestroy:"+ activity);
		GPApiFactory.getGPApi().onDestroy(activity);
	}


	public void onCreate(Activity activity) {
		Clog.d(Tag + "_onCreate", "--------------------onCreate:"+ activity);
		GPApiFactory.getGPApi().onCreate(activity);
		// The Activity stored here is the only one onActivityResult and onNewIntent can pass on,
		// so they depend on onCreate having run first.
		mContext = activity;
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Clog.d(Tag + "_onActivityResult", "--------------------onActivityResult:"+ mContext);
		// mContext is cast to Activity here, so it must hold the Activity stored by onCreate.
		GPApiFactory.getGPApi().onActivityResult((Activity)mContext,requestCode,resultCode,data);
	}
	public void onNewIntent(Intent intent) {
		Clog.d(Tag + "_onNewIntent", "--------------------onNewIntent:"+ mContext);
		// The incoming intent is not forwarded; GPApi receives only the Activity stored by
		// onCreate.
		GPApiFactory.getGPApi().onNewIntent((Activity)mContext);
	}

	/**
	 * Only logs; GPApi is not told about onStart.
	 */
	public void onStart(Activity activity) {
		Clog.d(Tag + "_onStart", "--------------------onStart:"+ activity);
	}

	/**
	 * The listener gets an age only on three paths: an already certified player, a player who
	 * cancels the certification window (reported as 0), or a certified result when the query is
	 * repeated after the window reports code 2. Every other path only logs.
	 */
	public void getAddictionInfo(Context context, final KPGetAddictInfoListener kpGetAddictInfoListener){

		// 查询当前登录玩家的防沉迷信息，需要在游戏完成授权、玩家完成登录后才能调用
		GPApiFactory.getGPApi().queryCertInfo(new IGPQueryCertInfoObsv() {
			@Override
			public void onQueryCertInfoFinish(final GPQueryCertResult queryCertResult, final GPQueryCertInfo queryCertInfo) {
				if(queryCertResult.mErrCode == 0) {
					if(queryCertInfo.mHasCertified) {
						Clog.d(Tag + "_getAddictionInfo", "--------------------age:" + queryCertInfo.mAge);
						kpGetAddictInfoListener.onGetAddictInfo(queryCertInfo.mAge);
					}else{
						// 未实名认证时打开实名认证窗口
						GPApiFactory.getGPApi().openCertWindow(new IGPOpenCertWindowObsv() {
							@Override
							public void onOpenCertWindowFinish(GPOpenCertWindowResult openCertWindowResult) {
								// Code 0 only logs that the window could not be opened; no
								// listener call follows.
								switch (openCertWindowResult.mErrCode) {
									case 0:
										Clog.d(Tag + "_getAddictionInfo", "--------------------调起实名弹窗失败，请勿在此重复调起");
										break;
									case 1:
										Clog.d(Tag + "_getAddictionInfo", "--------------------玩家本次取消实名认证");
										kpGetAddictInfoListener.onGetAddictInfo(0);
										break;
									// Code 2 runs the certification query again, and the listener
									// receives the age only if that second query succeeds and
									// shows the player as certified.
									case 2:
										//重新查询防沉迷信息
										GPApiFactory.getGPApi().queryCertInfo(new IGPQueryCertInfoObsv() {
											@Override
											public void onQueryCertInfoFinish(final GPQueryCertResult queryCertResult, final GPQueryCertInfo queryCertInfo) {
												if (queryCertResult.mErrCode == 0 && queryCertInfo.mHasCertified) {
													Clog.d(Tag + "_getAddictionInfo", "--------------------age:" + queryCertInfo.mAge);
													kpGetAddictInfoListener.onGetAddictInfo(queryCertInfo.mAge);
												}else{
													Clog.d(Tag + "_onQueryCertInfoFinish", "--------------------认证失败");
													Clog.d(Tag + "_onQueryCertInfoFinish", "--------------------result:"+queryCertResult);
												}
											}
										});
										break;
									default:
										break;
								}
							}
						});
					}

				}else {
					Clog.d(Tag + "_getAddictionInfo", "--------------------查询认证信息失败，可能是未登录、未初始化等原因");
				}
			}
		});

	}
}
