/*
 * Hosts the Unity player inside a NativeActivity and bridges it to the SDK. onCreate builds the
 * player and two lookup tables, one from report tag to event token and one from product id to USD
 * price. It then registers an SDK observer, which onDestroy removes. Lifecycle, input and
 * configuration events are forwarded to the player. Public methods start SDK login, account
 * switch, conversation, event reports and payments. The observer's callbacks and a background
 * system-info thread send results back to the player with UnitySendMessage. mNeedResume ties login
 * progress to focus handling.
 */
package com.garretro.xcfury;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.SDKObserver;
import com.galnotra.sdk.SDKRemoteCallback;
import com.galnotra.sdk.base.model.SkuItem;
import com.galnotra.sdk.base.model.UserInfo;
import com.galnotra.sdk.common.constant.LoginType;
import com.galnotra.sdk.common.constant.PayType;
import com.galnotra.sdk.common.util.AppUtils;
import com.galnotra.sdk.common.util.DeviceUtils;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TankMainActivity extends NativeActivity
{

    static final public Class<LilithSDK> SDK_CLASS = LilithSDK.class;

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// The no-title feature must be requested before any content is added, so this comes ahead
		// of super.onCreate and setContentView; requesting it later throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// NativeActivity.onCreate takes the window surface for native code; handing it back with
		// null lets the UnityPlayer view set below own it.
		getWindow ().takeSurface (null);
		getWindow ().setFormat (PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer (this);
		setContentView (mUnityPlayer);
		mUnityPlayer.requestFocus ();
		// While true, every focus change is reported to the player as focused and resumes it;
		// onLoginFinish clears it and SwitchAccount sets it again.
		mNeedResume = true;

		// Maps a report tag to its event token for Report; a tag absent from this table is never
		// reported.
		m_reportCfg = new Bundle();
		m_reportCfg.putString("role_create", "gm3b0z");
		m_reportCfg.putString("role_levelup", "ww5c40");
		m_reportCfg.putString("vip_levelup", "8n6wmv");
		m_reportCfg.putString("Purcharse", "l7lne9");
		m_reportCfg.putString("role_login", "wvd8gw");
		// Maps a product id to its USD price for revenue reporting in onPayFinish, e.g.
		// com.garretro.xcfury.diamond.t15 reports 14.99.
		m_priceList = new Bundle();
		m_priceList.putDouble("com.garretro.xcfury.monthly.t5", 4.99);
        m_priceList.putDouble("com.garretro.xcfury.diamond.t1", 0.99);
        m_priceList.putDouble("com.garretro.xcfury.diamond.t5", 4.99);
        m_priceList.putDouble("com.garretro.xcfury.diamond.t15", 14.99);
        m_priceList.putDouble("com.garretro.xcfury.diamond.t30", 29.99);
        m_priceList.putDouble("com.garretro.xcfury.diamond.t50", 49.99);
        m_priceList.putDouble("com.garretro.xcfury.diamond.t60", 99.99);

		// The observer reads m_priceList, so it is registered after that table is filled.
		LilithSDK.getInstance().addSDKObserver(mObserver);
		UnityPlayer.UnitySendMessage(m_sdkRoot, "SetLanguage", Locale.getDefault().getLanguage());
		// System info is gathered off the UI thread, and the result reaches the player only
		// through the message sent by InitSysInfo.
		new Thread()
		{
			@Override
			public void run()
			{
				InitSysInfo();
			}
		}.start();
		
	}

	
	// Quit Unity
	@Override protected void onDestroy ()
	{
		// The observer is removed first, so its callbacks stop before the player quits.
		LilithSDK.getInstance().removeSDKObserver(mObserver);
		mUnityPlayer.quit ();
		super.onDestroy ();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause ();
		mUnityPlayer.pause ();
		LilithSDK.getInstance().reportPause(this);
    }

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume ();
		mUnityPlayer.resume();
		LilithSDK.getInstance().reportResume(this);
	}

	// Pause Unity
	@Override protected void onStop ()
	{
		super.onStop ();
		// Stopping reports focus loss before pausing; onStart mirrors this with focus gain and
		// then resume.
		mUnityPlayer.windowFocusChanged (false);
		mUnityPlayer.pause ();
	}

	// Resume Unity
	@Override protected void onStart ()
	{
		super.onStart ();
		mUnityPlayer.windowFocusChanged (true);
		mUnityPlayer.resume ();
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean onKeyUp (int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent (event); }
	@Override public boolean onKeyDown (int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent (event); }
	@Override public boolean onTouchEvent (MotionEvent event) { return mUnityPlayer.injectEvent (event); }
	@Override public boolean onGenericMotionEvent (MotionEvent event) { return mUnityPlayer.injectEvent (event); }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Before the first successful login, or after SwitchAccount, a focus loss is ignored and
		// the player is kept resumed.
		if (mNeedResume){
			mUnityPlayer.windowFocusChanged(true);
			mUnityPlayer.resume();
		} else {
			mUnityPlayer.windowFocusChanged(hasFocus);
		}
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		// ACTION_MULTIPLE events, which are repeated keys or character strings, go straight to the
		// player; all other events take normal dispatch and reach onKeyDown or onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	

   
 
    protected UnityPlayer mUnityPlayer;	
    boolean mNeedResume;
    /**
     * Name of the Unity GameObject that every UnitySendMessage call in this class targets.
     */
    String m_sdkRoot = "SDK";
    Bundle m_reportCfg;
    private long mCurrentUid = 0;
	private LoginType mLoginType;
	Bundle m_priceList;

	private final SDKObserver mObserver = new SDKObserver()
	{
		@Override
		protected void onLoginFinish(long appUid, String appToken, LoginType loginType)
		{
			mCurrentUid = appUid;
			mLoginType = loginType;

			UserInfo info = LilithSDK.getInstance(SDK_CLASS).queryCurrentUserInfo();
            if (info != null){
				boolean bLilith = info.containsLoginType(LoginType.TYPE_LILITH_LOGIN);
				boolean bFacebook = info.containsLoginType(LoginType.TYPE_FACEBOOK_LOGIN);
				boolean bGoogleP = info.containsLoginType(LoginType.TYPE_GOOGLE_PLUS_LOGIN);
				boolean bGoogle = info.containsLoginType(LoginType.TYPE_GOOGLE_LOGIN);
			}

			boolean bTip = false;
			if (loginType == LoginType.TYPE_QUICK_LOGIN)
				bTip = true;

			// Only when the SDK reports isForeign are the two fixed SKUs queried; their details
			// arrive in the callback and are shown in a short toast.
			if(LilithSDK.getInstance(SDK_CLASS).isForeign()){
				final String sku_0999cashpack="com.galnotra.sdk.wrapper.0.99cashpack";
				final String sku_08cashpack="com.galnotra.sdk.wrapper.0.8cashpack";
				final String[] skus = {sku_0999cashpack,sku_08cashpack};
				LilithSDK.getInstance(SDK_CLASS).querySkuItemDetails (skus,new SDKRemoteCallback() {
					protected void onCallback(boolean bSucc, int errCode, Bundle data) {
						// A failed query, a null bundle or a missing "skus" entry ends silently
						// with no toast.
						if (!bSucc || data == null || !data.containsKey("skus"))
							return;

						List<SkuItem> skuItemList = (List<SkuItem>) data.getSerializable("skus");
						if (skuItemList == null || skuItemList.isEmpty()) {
							return;
						}

						StringBuilder skuItems = new StringBuilder();
						// Null items are skipped, and the fields of each item are appended with no
						// separator between items.
						for (SkuItem skuItem : skuItemList) {
							if (skuItem == null) {
								continue;
							}
							skuItems.append("sku=").append(skuItem.getSku())
									.append(",type=").append(skuItem.getType())
									.append(",price=").append(skuItem.getPrice())
									.append(",title=").append(skuItem.getTitle())
									.append(",description=").append(skuItem.getDescription());
						}
						String itemsData = skuItems.toString();
						// The string is empty only when every item was null, so no blank toast is
						// shown.
						if (TextUtils.isEmpty(itemsData)) {
							return;
						}
						Toast.makeText(TankMainActivity.this, itemsData, Toast.LENGTH_SHORT).show();
					}
				});
			}
			// The uid is sent as decimal text; clearing mNeedResume afterwards lets real focus
			// changes reach the player.
			UnityPlayer.UnitySendMessage(m_sdkRoot, "OnLoginFinish", String.valueOf(appUid));
			mNeedResume = false;
		}

		@Override
		protected void onLoginFailed(LoginType loginType, int errorCode)
		{
		    boolean bCancel = false;
			if (loginType == LoginType.TYPE_AUTO_LOGIN || loginType == null)
			    bCancel = true;

	        // Every failure, whatever its login type or error code, sends OnLoginFailed with an
	        // empty payload.
	        UnityPlayer.UnitySendMessage(m_sdkRoot, "OnLoginFailed", "");

		}

		@Override
		protected void onBindFinish(boolean bSuccess, long appUid, String appToken, LoginType loginType)
		{
			// A null loginType is shown as -1 for both the login type and the auth type.
			Toast.makeText(TankMainActivity.this,
					"bind finish: success = " + bSuccess
							+ ",uid = " + appUid
							+ ",token = " + appToken
							+ ",loginType = " + (loginType == null ? -1 : loginType.getLoginType())
							+ ",authType = " + (loginType == null ? -1 : loginType.getAuthType()),
					Toast.LENGTH_SHORT).show();
		}

		@Override
		protected void onPayFinish(boolean bSuccess, int price, String itemID, PayType payType)
		{
			// A failed payment sends nothing to the player and reports no revenue.
			if(bSuccess){
				// Revenue comes from m_priceList and not from the price argument; an itemID
				// missing from the table reports 0.0, which is Bundle's default.
				LilithSDK.getInstance().reportWithRevenue("Purchase", "l7lne9", "USD", m_priceList.getDouble(itemID));
			UnityPlayer.UnitySendMessage(m_sdkRoot, "OnPaySuccess", "");
			}
		}

	};

    void InitSysInfo()
    {
    	// Five fields joined with '|', in order: Android ID, Google ad ID, OS version, app version
    	// name and device model.
    	UnityPlayer.UnitySendMessage(m_sdkRoot, "GetSysInfo", DeviceUtils.getAndroidId(this) + "|"+DeviceUtils.getGoogleAdId(this)+"|"+DeviceUtils.getOSVersion() + "|" + AppUtils.getVersionName(this)+"|"+DeviceUtils.getDeviceModel());	            
    }
    
    public void Login()
    {
    	LilithSDK.getInstance().startLogin(this);
    }

	public void SwitchAccount()
	{
		// Set before the switch starts, so focus changes keep the player resumed until
		// onLoginFinish clears the flag.
		mNeedResume = true;
		LilithSDK.getInstance().startSwitchAccount(this);
	}

	/**
	 * Every value is passed on as a string under the SDK's labelled keys. isEnter must be
	 * non-null, and only the exact string "Yes" gives the EnterGameYes tag; "yes" gives
	 * EnterGameNo.
	 */
	public void ShowConversation(String id, String name, String sid, String lvl, String vlvl, String ct, String llt, String isEnter)
	{
		Bundle extra = new Bundle();
		extra.putString("actor ID", id);
		extra.putString("actor name", name);
		extra.putString("server ID", sid);
		extra.putString("actor Level", lvl);
		extra.putString("VIP Level", vlvl);
		extra.putString("create time", ct);
		extra.putString("last login time", llt);
		extra.putString("isEnterGame", isEnter);

		ArrayList<String> tags = new ArrayList<>();
		String tag = isEnter.equals("Yes") ? "EnterGameYes" : "EnterGameNo";
		tags.add(tag);
		extra.putStringArrayList("tags", tags);

		LilithSDK.getInstance().showConversation(this, extra);
	}

	public void Report(String tag, String id, String szValue)
	{
		// Example: Report("role_login", id, value) looks up that tag's token and sends id and
		// value as parameters. An unknown tag returns null and nothing is sent.
		String evtName = m_reportCfg.getString(tag);
		if (evtName != null && !evtName.isEmpty())
		{
			LilithSDK.getInstance().report(tag, evtName, new String[] {id, szValue});
		}
	}



	public void Pay(String sku, String extra)
	{
		// extra is handed to the SDK unchanged; on success, onPayFinish reports revenue and
		// notifies the player.
		LilithSDK.getInstance().startPay(this, sku, extra);
	}
}
