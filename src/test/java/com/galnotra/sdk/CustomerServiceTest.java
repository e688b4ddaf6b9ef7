/*
 * Robolectric tests of the Helpshift customer service. One case opens a conversation and checks
 * the metadata built from the game's fields, the current user and a pending Google Play purchase.
 * Another removes the Helpshift app id from the manifest and checks that nothing opens, no
 * listener fires and the stored language stays put. A third checks that FAQs, the rate alert,
 * locale changes and new-message notifications reach the caller. Each case starts TankMainActivity
 * through AppTestBase and calls Launcher.settle after each step before checking. Results are read
 * from Helpshift's own state through Meta.getCustomMeta and its stored preferences.
 */
package com.galnotra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;
import com.garretro.xcfury.AppTestBase;
import com.garretro.xcfury.TankMainActivity;
import com.garretro.xcfury.host.Launcher;
import com.helpshift.support.Support;
import com.helpshift.support.activities.ParentActivity;
import com.helpshift.support.util.Meta;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

public class CustomerServiceTest extends AppTestBase {

    @Test
    public void aConversationCarriesTheGamesFieldsTheUserAndUnhandledTransactions() throws Exception {
        TankMainActivity activity = startActivity();
        // Login comes first so the metadata can carry the current user's lilith ID.
        activity.Login();
        Launcher.settle();
        // In order: actor ID, actor name, server ID, actor level, VIP level, create time, last
        // login time and the enter-game flag, as the expected metadata below maps them.
        activity.ShowConversation("1", "Tom", "7", "30", "2", "2026-01-01", "2026-12-01", "Yes");
        Launcher.settle();

        // Helpshift's conversation screen is the next activity started.
        assertEquals(ParentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // metadata() sorts keys in String order, where uppercase comes before lowercase, so "VIP
        // Level" leads and "actor ID" follows. "system time" holds the time zone ID, not a clock
        // reading.
        assertEquals("{VIP Level=2, actor ID=1, actor Level=30, actor name=Tom, android id=" + Launcher.ANDROID_ID
                + ", create time=2026-01-01, hs-tags=[\"EnterGameYes\"], isEnterGame=Yes, last login time=2026-12-01, lilith ID="
                + LilithSDK.getInstance().queryCurrentUser().getAppUid() + ", server ID=7, system time="
                + TimeZone.getDefault().getID() + "}", metadata());

        // The purchase is made with paying enabled and is consumed only after the second
        // conversation is shown, so it is still open while that metadata is built.
        GooglePlayBilling.setPaying(true);
        String order = GooglePlayBilling.purchase("com.garretro.xcfury.diamond.t5");
        try {
            // Lowercase "yes" is expected to give the EnterGameNo tag, so only the exact "Yes"
            // counts as having entered the game.
            activity.ShowConversation("1", "Tom", "7", "30", "2", "2026-01-01", "2026-12-01", "yes");
            Launcher.settle();
        } finally {
            // Consumed in finally so a failed step does not leave the order open for later tests.
            GooglePlayBilling.consume(order);
        }
        String second = metadata();
        assertTrue(second, second.contains("\"EnterGameNo\"") && second.contains("\"transaction\""));
        // The transaction entry names the order id returned by purchase.
        assertTrue(second, second.contains("transaction id=" + order));
    }

    @Test
    public void nothingShowsWithoutTheConfiguration() throws Exception {
        TankMainActivity activity = startActivity();
        Application app = RuntimeEnvironment.getApplication();
        // Removed before service() initializes the service, so its initialization runs without the
        // Helpshift app id.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("lilith_sdk_helpshift_app_id");
        CustomerServiceProxy service = service();
        final List<Integer> events = new ArrayList<Integer>();

        service.showConversation(activity, null);
        service.showFAQs(activity, null);
        service.showRate(activity, "market://details?id=com.garretro.xcfury", new CustomerServiceInterface.RateActionListener() {
            @Override
            public void onRateAction(int action) {
                events.add(action);
            }
        });
        service.setLocale(Locale.FRANCE);
        Launcher.settle();
        // No screen opened for either the conversation or the FAQs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty list means the rate listener was never invoked.
        assertTrue(events.isEmpty());
        // The France locale did not reach Helpshift; the language set at app start remains.
        assertEquals("en_US", helpshift("sdkLanguage"));
    }

    @Test
    public void faqsRateAlertLocaleAndSupportEventsReachTheCaller() throws Exception {
        TankMainActivity activity = startActivity();
        CustomerServiceProxy service = service();
        final List<Integer> events = new ArrayList<Integer>();
        CustomerServiceInterface.RateActionListener rateListener = new CustomerServiceInterface.RateActionListener() {
            @Override
            public void onRateAction(int action) {
                events.add(action);
            }
        };

        service.showFAQs(activity, null);
        Launcher.settle();
        assertEquals(ParentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // FAQs carry the same custom metadata as a conversation, checked here through the android
        // id.
        assertTrue(metadata().contains("android id=" + Launcher.ANDROID_ID));

        // An empty store URL shows no alert, so the listener gets nothing.
        service.showRate(activity, "", rateListener);
        Launcher.settle();
        assertTrue(events.isEmpty());
        // No store app is here to open the page, so Helpshift reports that the alert failed.
        service.showRate(activity, "market://details?id=com.garretro.xcfury", rateListener);
        Launcher.settle();
        assertEquals(List.of(Support.RateAlert.FAIL), events);

        // BaseApplication set the default locale through the SDK at the start.
        assertEquals("en_US", helpshift("sdkLanguage"));
        service.setLocale(new Locale("de"));
        Launcher.settle();
        assertEquals("de", helpshift("sdkLanguage"));

        // Set after the rate events, so the new-message count is appended to the same list after
        // FAIL.
        service.setCustomerServiceListener(new CustomerServiceInterface.CustomerServiceListener() {
            @Override
            public void onNewMessages(int count) {
                events.add(count);
            }
        });
        // What Helpshift does when new messages arrive for the user.
        Support.getDelegate().didReceiveNotification(5);
        assertEquals(List.of(Support.RateAlert.FAIL, 5), events);
    }

    /** A Helpshift service made as the SDK makes its own. */
    private static CustomerServiceProxy service() {
        CustomerServiceProxy service = new HelpShiftCustomerService();
        // The caller is set before initialize runs.
        service.mCaller = LilithSDK.getInstance();
        service.initialize(LilithSDK.getInstance().getApplication());
        return service;
    }

    /** The metadata Helpshift sends with the user's next conversation, keys in order. */
    private static String metadata() throws JSONException {
        JSONObject metadata = Meta.getCustomMeta();
        // JSONObject key order is not fixed, so copying into a TreeMap gives a stable, sorted
        // string of the form {key=value, ...} for exact comparison.
        TreeMap<String, Object> sorted = new TreeMap<String, Object>();
        for (Iterator<String> keys = metadata.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sorted.put(key, metadata.get(key));
        }
        return sorted.toString();
    }
}
