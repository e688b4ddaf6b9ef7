/*
 * Sends install, launch and purchase conversions to Google's AdWords conversion tracker. It uses a
 * conversion ID and three labels that onInit reads from the SDK config. onInit has to run before
 * the other reports. Each report first checks that the ID and its own label are non-empty, and
 * sends nothing otherwise.
 */
package com.galnotra.sdk.base.report.adwords;

import android.text.TextUtils;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.galnotra.sdk.SdkCore;
import com.galnotra.sdk.AbstractReporter;
import com.galnotra.sdk.common.util.AppUtils;

import java.util.Map;

public class AdwordsReporter extends AbstractReporter {
    private String conversionId;
    private String installLabel;
    private String launchLabel;
    private String purchaseLabel;

    @Override
    protected final void onInit() {
        conversionId = AppUtils.getConfigValue(SdkCore.getInstance().getContext(),
                "lilith_sdk_adwords_conversion_id", String.class, null);
        installLabel = AppUtils.getConfigValue(SdkCore.getInstance().getContext(),
                "lilith_sdk_adwords_install_label", String.class, null);
        launchLabel = AppUtils.getConfigValue(SdkCore.getInstance().getContext(),
                "lilith_sdk_adwords_launch_label", String.class, null);
        purchaseLabel = AppUtils.getConfigValue(SdkCore.getInstance().getContext(),
                "lilith_sdk_adwords_purchase_label", String.class, null);
        // Runs after all four fields are loaded so the checks inside see them. A missing ID or
        // install label makes the install report a no-op.
        reportInstall();
    }

    @Override
    protected final void onStart() {}

    @Override
    protected void reportResume() {
        // Sends a zero-valued launch conversion with the last argument true, where the install
        // report passes false.
        if (!TextUtils.isEmpty(conversionId) && !TextUtils.isEmpty(launchLabel)) {
            AdWordsConversionReporter.reportWithConversionId(SdkCore.getInstance().getContext(), conversionId, launchLabel, "0.00", true);
        }
    }

    @Override
    public void report(String eventName, String eventLabel, Map<String, String> customDimensions) {}

    @Override
    public void reportWithRevenue(String eventName, String eventLabel, String currencyCode, double amount, Map<String, String> customDimensions) {
        // The currency code must also be non-empty here. The amount becomes text through Java's
        // double-to-string conversion, so 4.99 is sent as "4.99" and 5 as "5.0".
        if (!TextUtils.isEmpty(conversionId) && !TextUtils.isEmpty(purchaseLabel) && !TextUtils.isEmpty(currencyCode)) {
            AdWordsConversionReporter.reportWithConversionId(SdkCore.getInstance().getContext(),
                    conversionId, purchaseLabel, "" + amount, currencyCode, true);
        }
    }

    private void reportInstall() {
        if (!TextUtils.isEmpty(conversionId) && !TextUtils.isEmpty(installLabel)) {
            AdWordsConversionReporter.reportWithConversionId(SdkCore.getInstance().getContext(),
                    conversionId, installLabel, "0.00", false);
        }
    }
}
