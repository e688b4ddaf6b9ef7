/*
 * Connects the SDK's customer-service calls to Helpshift. initialize reads an API key, domain and
 * app id from app config, then installs Helpshift on the caller's application with in-app
 * notifications enabled. It then registers a support delegate built from this instance, and only
 * after that sets the ready flag. Each show call first builds custom metadata from the Android id,
 * the time zone, the current user, the caller's Bundle strings and tags, and any pending
 * transactions. It then opens the conversation or FAQ screen, passing that metadata when there is
 * any. The listener is held here and exposed through a static accessor.
 */
package com.galnotra.sdk.base.customerservice.helpshift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galnotra.sdk.AbstractLilithSDK;
import com.galnotra.sdk.CustomerServiceInterface;
import com.galnotra.sdk.CustomerServiceProxy;
import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.base.model.User;
import com.galnotra.sdk.HelpShiftRateAlertListener;
import com.galnotra.sdk.HelpShiftSupportDelegate;
import com.galnotra.sdk.common.util.AppUtils;
import com.galnotra.sdk.common.util.DeviceUtils;
import com.helpshift.Core;
import com.helpshift.support.Support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Customer-service proxy backed by the Helpshift library. Every show and set call does nothing
 * until initialize has finished without error.
 */
public class HelpShiftCustomerService extends CustomerServiceProxy {

    /**
     * Set by setCustomerServiceListener whether or not initialize succeeded, and read through the
     * static accessor below.
     */
    private CustomerServiceInterface.CustomerServiceListener customerServiceListener;

    /**
     * Cleared at the start of each initialize and set only after install and delegate registration
     * both return without throwing.
     */
    private boolean initialized = false;

    /**
     * Reads the private listener of the given instance; a null service throws
     * NullPointerException.
     */
    public static CustomerServiceInterface.CustomerServiceListener getCustomerServiceListener(HelpShiftCustomerService service) {
        return service.customerServiceListener;
    }

    /**
     * Returns null when nothing was collected. Otherwise it returns a map whose single key
     * "hs-custom-metadata" holds the collected entries, with any tags stored inside it under
     * "hs-tags".
     */
    private HashMap buildCustomMetadata(Bundle metadata) {
        HashMap metadataMap = new HashMap();
        AbstractLilithSDK caller = mCaller;
        if(caller != null) {
            String androidId = DeviceUtils.getAndroidId(caller.getApplication());
            metadataMap.put("android id", androidId);
        }

        // 获取时区信息
        String timeZoneId = DeviceUtils.getTimezoneName();
        if(!TextUtils.isEmpty(timeZoneId)) {
            metadataMap.put("system time", timeZoneId);
        }

        // user id
        User user = LilithSDK.getInstance().queryCurrentUser();
        if(user != null) {
            String uid = user.getAppUid();
            metadataMap.put("lilith ID", uid);
        }

        // Collects tags from the Bundle's "tags" list and the transaction marker; they are written
        // out as a String array only when non-empty.
        ArrayList<String> tags = new ArrayList<String>();

        if(metadata != null && !metadata.isEmpty()) {
            Set<String> keySet = metadata.keySet();
            for(String key : keySet) {
                // The "tags" entry is merged into the tag list and never copied as a plain
                // metadata value; a null or empty list adds nothing.
                if("tags".equals(key)) {
                    // 添加tag
                    List<String> keyTags = metadata.getStringArrayList(key);
                    if(keyTags != null && !keyTags.isEmpty()) {
                        tags.addAll(keyTags);
                    }
                } else {
                    if(TextUtils.isEmpty(key)) {
                        continue;
                    }
                    Object object = metadata.get(key);
                    // Values of other types are dropped. Caller keys are written after the
                    // built-in ones, so a Bundle key such as "lilith ID" replaces that entry,
                    // while a Bundle "transaction id" is itself replaced when transactions exist.
                    if(object instanceof String) {
                        // 此处仅筛选String类型参数
                        metadataMap.put(key, object);
                    }
                }
            }
        }
        List<String> unHandledTransactionIds = LilithSDK.getInstance()
                .getUnHandledTransactions();
        // Example: ids ["a", "b", "c"] become "a,b,c" under "transaction id" and add the tag
        // "transaction"; a comma is appended only before a following id, so there is no trailing
        // comma.
        if(unHandledTransactionIds != null && !unHandledTransactionIds.isEmpty()) {
            tags.add("transaction");
            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < unHandledTransactionIds.size(); i++) {
                builder.append(unHandledTransactionIds.get(i));
                if(i < unHandledTransactionIds.size() - 1) {
                    builder.append(",");
                }
            }
            metadataMap.put("transaction id", builder.toString());
        }

        if(!tags.isEmpty()) {
            metadataMap.put("hs-tags", tags.toArray(new String[tags.size()]));
        }

        HashMap result = null;
        if(!metadataMap.isEmpty()) {
            result = new HashMap();
            result.put("hs-custom-metadata", metadataMap);
        }

        return result;
    }

    @Override
    protected final void initialize(Context context) {
        // Reset first so that a failed repeat call leaves every gated method disabled.
        initialized = false;
        if(context != null) {
            // Runs for any non-null context, even when the config values below are missing.
            Core.init(Support.getInstance());
            String apiKey = AppUtils.getConfigValue(context, "lilith_sdk_helpshift_api_key", null);
            String domain = AppUtils.getConfigValue(context, "lilith_sdk_helpshift_domain", null);
            String appId = AppUtils.getConfigValue(context, "lilith_sdk_helpshift_app_id", null);
            if(!TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(domain) &&
                    !TextUtils.isEmpty(appId)) {
                // Install uses the caller's application rather than the passed context; with no
                // caller the flag stays false.
                AbstractLilithSDK sdk = mCaller;
                if(sdk != null) {
                    try {
                        HashMap config = new HashMap();
                        // 设置HS推送消息开关
                        config.put("enableInAppNotification", true);
                        Core.install(sdk.getApplication(), apiKey, domain, appId, config);
                        Support.setDelegate(new HelpShiftSupportDelegate(this));
                        initialized = true;
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected final void release() {
    }

    @Override
    public void setCustomerServiceListener(CustomerServiceInterface.CustomerServiceListener listener) {
        this.customerServiceListener = listener;
    }

    @Override
    public void setLocale(Locale locale) {
        if(initialized) {
            if(locale != null) {
                // Example: Locale("zh", "CN") yields "zh_CN", while Locale("fr") with no country
                // yields "fr".
                String language = locale.getLanguage();
                String country = locale.getCountry();
                if(!TextUtils.isEmpty(country)) {
                    language += "_" + country;
                }
                Support.setSDKLanguage(language);
            }
        }
    }

    @Override
    public void showConversation(Activity activity, Bundle metadata) {
        if(initialized) {
            if (activity != null) {
                HashMap metadataMap = buildCustomMetadata(metadata);
                // A null map from buildCustomMetadata means nothing was collected, so the overload
                // without metadata is used.
                if (metadataMap != null && !metadataMap.isEmpty()) {
                    Support.showConversation(activity, metadataMap);
                } else {
                    Support.showConversation(activity);
                }
            }
        }
    }

    @Override
    public void showFAQs(Activity activity, Bundle metadata) {
        if(initialized) {
            if(activity != null) {
                HashMap metadataMap = buildCustomMetadata(metadata);
                if(metadataMap != null && !metadataMap.isEmpty()) {
                    Support.showFAQs(activity, metadataMap);
                } else {
                    Support.showFAQs(activity);
                }
            }
        }
    }

    @Override
    public void showRate(Activity activity, String appId,
            final CustomerServiceInterface.RateActionListener listener) {
        if(initialized) {
            if (!TextUtils.isEmpty(appId)) {
                // A null listener passes null to Helpshift; otherwise the listener is wrapped
                // together with this instance.
                Support.showAlertToRateApp(appId, listener != null ? new HelpShiftRateAlertListener(this, listener) : null);
            }
        }
    }

}
