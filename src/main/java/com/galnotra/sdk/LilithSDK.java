/*
 * Ties login, pay, reports and customer service together behind one eagerly made instance. init
 * stores the Application, starts SdkCore, builds and starts five reporters, creates the Helpshift
 * customer service and, if none exists yet, a login strategy. unInit stops the reporters, the
 * customer service, the login strategy and then SdkCore, and clears the user. Login and pay
 * outcomes are reposted to the main looper before user state changes and observers are told. Calls
 * that use the customer service or the login strategy need init to have run.
 */
package com.galnotra.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galnotra.sdk.abroad.SDKRemoteAbroad;
import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;
import com.galnotra.sdk.base.model.SkuItem;
import com.galnotra.sdk.base.model.User;
import com.galnotra.sdk.base.model.UserInfo;
import com.galnotra.sdk.base.report.CommonReporter;
import com.galnotra.sdk.base.report.adjust.AdjustReporter;
import com.galnotra.sdk.base.report.adwords.AdwordsReporter;
import com.galnotra.sdk.base.report.appsflyer.AppsFlyerReporter;
import com.galnotra.sdk.base.report.facebook.FacebookReporter;
import com.galnotra.sdk.common.constant.LoginType;
import com.galnotra.sdk.common.constant.PayType;
import com.galnotra.sdk.common.util.AppUtils;
import com.galnotra.sdk.common.util.DeviceUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's entry point: login, pay, reports and customer service. Callbacks and observers run on
 * the main thread.
 */
public class LilithSDK extends AbstractLilithSDK {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final LilithSDK INSTANCE = new LilithSDK();

    /**
     * Copy-on-write, so an observer may add or remove observers while being notified: each loop
     * walks a snapshot.
     */
    private final List<SDKObserver> mObservers = new CopyOnWriteArrayList<SDKObserver>();
    /**
     * Filled by init and emptied by unInit; report calls made before init or after unInit reach no
     * reporter.
     */
    private final List<AbstractReporter> mReporters = new ArrayList<AbstractReporter>();
    /**
     * Made by reflection in init and not cleared by unInit, so a later init reuses the same
     * strategy after its onStop.
     */
    private BaseLoginStrategy mLoginStrategy;
    private CustomerServiceProxy mCustomerService;
    private Bundle mInitConfig;
    private User mUser;
    private UserInfo mUserInfo;

    public static LilithSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Casts the one instance; a class that LilithSDK is not an instance of throws
     * ClassCastException.
     */
    public static <T extends AbstractLilithSDK> T getInstance(Class<T> sdkClass) {
        return sdkClass.cast(INSTANCE);
    }

    /**
     * Sets up the core and its services, starts the reporters and the customer service.
     */
    public void init(Application application) {
        mApplication = application;
        SdkCore.getInstance().init(application);
        // This order is the order in which every report, resume and pause call reaches the
        // reporters.
        mReporters.add(new CommonReporter());
        mReporters.add(new AdjustReporter());
        mReporters.add(new AdwordsReporter());
        mReporters.add(new AppsFlyerReporter());
        mReporters.add(new FacebookReporter());
        // Each reporter is initialized and started before the next one is touched.
        for (AbstractReporter reporter : mReporters) {
            reporter.init();
            reporter.onStart();
        }
        mCustomerService = new HelpShiftCustomerService();
        // The caller is set before initialize, so it is already in place while the service
        // initializes.
        mCustomerService.mCaller = this;
        mCustomerService.initialize(application);
        if (mLoginStrategy == null) {
            try {
                // Its constructor is private: only the SDK makes it.
                Constructor<SDKRemoteAbroad> constructor = SDKRemoteAbroad.class.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                mLoginStrategy = constructor.newInstance(application);
            } catch (ReflectiveOperationException e) {
                // A missing or failing constructor aborts init with an unchecked exception, after
                // the reporters and the customer service have already started.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Undoes init; the user is logged out.
     */
    public void unInit() {
        // Each reporter is stopped and then released before the next, and only then is the list
        // cleared.
        for (AbstractReporter reporter : mReporters) {
            reporter.onStop();
            reporter.release();
        }
        mReporters.clear();
        mCustomerService.release();
        mLoginStrategy.onStop();
        SdkCore.getInstance().unInit();
        // Cleared last, so queryCurrentUser and queryCurrentUserInfo return null after unInit.
        mUser = null;
        mUserInfo = null;
    }

    public void setLocale(Locale locale) {
        mCustomerService.setLocale(locale);
    }

    public void setInitConfig(Bundle config) {
        mInitConfig = config;
    }

    public void addSDKObserver(SDKObserver observer) {
        mObservers.add(observer);
    }

    public void removeSDKObserver(SDKObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * A quick login with the device's Android ID; observers hear onLoginFinish or onLoginFailed.
     */
    public void startLogin(Activity activity) {
        final LoginType loginType = LoginType.TYPE_QUICK_LOGIN;
        // The device's Android ID is the open id handed to the strategy.
        mLoginStrategy.startLogin(DeviceUtils.getAndroidId(activity), loginType.getLoginType(), new ResultCallback() {
            @Override
            public void onResult(int statusCode, String response, final Bundle data) {
                runOnMain(() -> {
                    // getLong gives 0 when the bundle has no uid. The user is set before observers
                    // run, so they can query it from their callback.
                    long uid = data.getLong("uid");
                    mUser = new User(String.valueOf(uid));
                    mUserInfo = new UserInfo(loginType);
                    for (SDKObserver observer : mObservers) {
                        observer.onLoginFinish(uid, data.getString("token"), loginType);
                    }
                });
            }

            @Override
            public void onError(final int statusCode, Exception error, Bundle data) {
                // A failure leaves any current user unchanged and passes on the strategy's code.
                runOnMain(() -> {
                    for (SDKObserver observer : mObservers) {
                        observer.onLoginFailed(loginType, statusCode);
                    }
                });
            }
        });
    }

    public void startSwitchAccount(Activity activity) {
        // Clearing first makes queryCurrentUser return null until the new login succeeds.
        mUser = null;
        mUserInfo = null;
        startLogin(activity);
    }

    public User queryCurrentUser() {
        return mUser;
    }

    public UserInfo queryCurrentUserInfo() {
        return mUserInfo;
    }

    public boolean isForeign() {
        // false is passed as the default for when the config has no such key.
        return AppUtils.getConfigValue(mApplication, "lilith_sdk_foreign", Boolean.class, false);
    }

    /**
     * The store's details of the SKUs it knows, as an ArrayList of SkuItem under "skus".
     */
    public void querySkuItemDetails(String[] skus, final SDKRemoteCallback callback) {
        ArrayList<SkuItem> items = new ArrayList<SkuItem>();
        // SKUs the store has no details for are skipped, so the list can be shorter than skus; the
        // callback still gets true with code 0.
        for (String sku : skus) {
            String[] details = GooglePlayBilling.getSkuDetails(sku);
            if (details != null) {
                items.add(new SkuItem(details[0], details[1], details[2], details[3], details[4]));
            }
        }
        final Bundle data = new Bundle();
        data.putSerializable("skus", items);
        runOnMain(() -> callback.onCallback(true, 0, data));
    }

    /**
     * Buys the SKU at the store; observers hear onPayFinish with its price in cents, then a paid
     * purchase is finished.
     */
    public void startPay(Activity activity, final String sku, String extra) {
        final String orderId = GooglePlayBilling.purchase(sku);
        String[] details = GooglePlayBilling.getSkuDetails(sku);
        // The third detail is parsed as the price and turned into cents. For example, "4.99" gives
        // 4.99f*100 ≈ 498.99997, which rounds to 499. An unknown SKU gives 0, and a non-numeric
        // price throws NumberFormatException.
        final int price = details == null ? 0 : Math.round(Float.parseFloat(details[2]) * 100);
        runOnMain(() -> {
            for (SDKObserver observer : mObservers) {
                // Success means the store gave back an order id. Observers run before the purchase
                // is consumed, on the main thread.
                observer.onPayFinish(orderId != null, price, sku, PayType.TYPE_GOOGLE_PAY);
            }
            if (orderId != null) {
                GooglePlayBilling.consume(orderId);
            }
        });
    }

    /**
     * The order ids of paid purchases that are not finished yet.
     */
    public List<String> getUnHandledTransactions() {
        return GooglePlayBilling.getUnconsumedPurchases();
    }

    /**
     * Reports the event to every reporter; keyValuePairs holds key, value, key, value...
     */
    public void report(String eventName, String eventToken, String... keyValuePairs) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        // An odd count drops the last key: ("a","1","b") gives {a=1}. Pairs keep their order, and
        // a repeated key keeps its last value in its first position.
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            params.put(keyValuePairs[i], keyValuePairs[i + 1]);
        }
        for (AbstractReporter reporter : mReporters) {
            reporter.report(eventName, eventToken, params);
        }
    }

    public void reportWithRevenue(String eventName, String eventToken, String currency, double revenue) {
        for (AbstractReporter reporter : mReporters) {
            // Each reporter gets its own new empty map.
            reporter.reportWithRevenue(eventName, eventToken, currency, revenue, new HashMap<String, String>());
        }
    }

    public void reportResume(Activity activity) {
        for (AbstractReporter reporter : mReporters) {
            reporter.reportResume();
        }
    }

    public void reportPause(Activity activity) {
        for (AbstractReporter reporter : mReporters) {
            reporter.reportPause();
        }
    }

    public void showConversation(Activity activity, Bundle metadata) {
        mCustomerService.showConversation(activity, metadata);
    }

    private static void runOnMain(Runnable runnable) {
        // Posts even when called on the main thread, so the runnable never runs inside the
        // caller's own call.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
