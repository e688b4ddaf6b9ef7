/*
 * Checks that game reports and revenue reach Adjust, AppsFlyer, Facebook and AdWords, and that the
 * install is reported to the SDK server once for each version and channel. Adjust runs for real,
 * but a PackageCapture replaces its package handler, and adjustEvent polls for the captured
 * packages. restart terminates and re-creates the same Application object, which rebuilds the
 * SDK's state. The install checks change the stored preferences between restarts.
 */
package com.garretro.xcfury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.adjust.sdk.ActivityKind;
import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.IPackageHandler;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SessionParameters;
import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.RequestParams;
import com.garretro.xcfury.host.Launcher;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class ReportTest extends AppTestBase {

    /**
     * Adjust may add packages from its own worker thread while adjustEvent iterates on the test
     * thread; a copy-on-write list can be iterated without a ConcurrentModificationException.
     */
    private final List<ActivityPackage> adjustPackages = new CopyOnWriteArrayList<ActivityPackage>();

    @Test
    public void reportsAndRevenueReachEveryReporter() throws Exception {
        // Adjust is the real library: its packages are taken here instead of being sent.
        AdjustFactory.setPackageHandler(new PackageCapture());
        // The capturing handler is set first, and the default instance is then torn down and the
        // app restarted, so the Adjust instance created on the restart picks up that handler.
        Adjust.getDefaultInstance().teardown();
        restart();
        TankMainActivity activity = startActivity();

        activity.Report("role_create", "1001", "1");
        // An unknown event name: the AppsFlyer check below still finds only the one role_create
        // event.
        activity.Report("nosuch", "1", "1");
        // The Adjust package for role_create carries its callback parameters as a JSON string.
        JSONObject callback = new JSONObject(adjustEvent("gm3b0z").getParameters().get("callback_params"));
        assertEquals("role_create", callback.getString("new_event_name"));
        // The report's second and third arguments become one key and value: "1001" maps to "1".
        assertEquals("1", callback.getString("1001"));
        assertEquals(Launcher.ANDROID_ID, callback.getString("android_id"));
        // The list must hold exactly one element, so no other AppsFlyer event was logged so far.
        assertEquals(List.of("event role_create {1001=1}, key xcfuryAppsFlyerKey"), events("AppsFlyer", "event"));
        String facebookEvent = find("FacebookSDK.AppEvents", "\"_eventName\":\"role_create\"");
        assertTrue(facebookEvent, facebookEvent.contains("\"1001\":\"1\""));

        LilithSDK.getInstance().reportWithRevenue("Purchase", "l7lne9", "USD", 4.99);
        // The token given to reportWithRevenue selects the Adjust event package that carries the
        // revenue and currency.
        Map<String, String> revenue = adjustEvent("l7lne9").getParameters();
        // A delta of 0.0 requires exactly 4.99 after parsing.
        assertEquals(4.99, Double.parseDouble(revenue.get("revenue")), 0.0);
        assertEquals("USD", revenue.get("currency"));
        // Exactly one af_purchase is logged, and it carries this call's currency and amount.
        assertEquals(List.of("event af_purchase {af_currency=USD, af_revenue=4.99}, key xcfuryAppsFlyerKey"), events("AppsFlyer", "event af_purchase"));
        String facebookPurchase = find("FacebookSDK.AppEvents", "\"_eventName\":\"fb_mobile_purchase\"");
        assertTrue(facebookPurchase, facebookPurchase.contains("\"_valueToSum\":4.99,\"fb_currency\":\"USD\""));
        assertNotNull(find("AdWordsConversion", "label purchase_xcfury value 4.99 USD"));
    }

    @Test
    public void theInstallIsReportedOnceForEachVersionAndChannel() throws Exception {
        // Waits for the install report that startup sends to the SDK server.
        Launcher.settle();
        assertEquals(1, events("SdkServer", "install report").size());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(RequestParams.Preferences.REPORT_NAME, Context.MODE_PRIVATE);
        // After the first report the preferences hold version code 1 and channel "googleplay",
        // which later starts compare against.
        assertEquals(1, prefs.getInt("install_report_version_code", 0));
        assertEquals("googleplay", prefs.getString("install_report_channel_id", null));

        restart();
        // A restart with the same version and channel sends no new report.
        assertEquals(1, events("SdkServer", "install report").size());
        // commit writes synchronously, so the changed channel is stored before the next restart
        // reads it.
        prefs.edit().putString("install_report_channel_id", "another").commit();
        restart();
        assertEquals(2, events("SdkServer", "install report").size());
        // A stored version code of 0 no longer matches, so the next start reports again, making 3
        // in all.
        prefs.edit().putInt("install_report_version_code", 0).commit();
        restart();
        assertEquals(3, events("SdkServer", "install report").size());
    }

    /**
     * onTerminate and onCreate run on the same Application object, and settle then lets the SDK's
     * background start-up work post its results.
     */
    private static void restart() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.onTerminate();
        app.onCreate();
        Launcher.settle();
    }

    /**
     * Keeps only the messages under the tag that start with the prefix, in the order they were
     * logged.
     */
    private static List<String> events(String tag, String prefix) {
        return logs(tag).stream().filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * Polls up to 100 times, 50 ms apart, so it waits about 5 seconds for an EVENT package whose
     * event_token matches, then fails with every captured package listed.
     */
    private ActivityPackage adjustEvent(String token) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ActivityPackage activityPackage : adjustPackages) {
                if (activityPackage.getActivityKind() == ActivityKind.EVENT && token.equals(activityPackage.getParameters().get("event_token"))) {
                    return activityPackage;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no Adjust event " + token + " in " + adjustPackages);
    }

    /**
     * Only addPackage does anything: it stores each package. Every other handler method does
     * nothing, so nothing is ever sent.
     */
    private final class PackageCapture implements IPackageHandler {
        @Override
        public void addPackage(ActivityPackage activityPackage) {
            adjustPackages.add(activityPackage);
        }

        @Override
        public void init(IActivityHandler activityHandler, Context context, boolean startsSending) {
        }

        @Override
        public void sendFirstPackage() {
        }

        @Override
        public void sendNextPackage(ResponseData responseData) {
        }

        @Override
        public void closeFirstPackage(ResponseData responseData, ActivityPackage activityPackage) {
        }

        @Override
        public void pauseSending() {
        }

        @Override
        public void resumeSending() {
        }

        @Override
        public void updatePackages(SessionParameters sessionParameters) {
        }

        @Override
        public void flush() {
        }

        @Override
        public String getBasePath() {
            return null;
        }

        @Override
        public String getGdprPath() {
            return null;
        }

        @Override
        public void teardown() {
        }
    }
}
