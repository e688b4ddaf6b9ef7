package com.galnotra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.galnotra.sdk.base.customerservice.helpshift.HelpShiftCustomerService;
import com.garretro.xcfury.AppTestBase;
import com.garretro.xcfury.TankMainActivity;
import com.garretro.xcfury.host.Launcher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CustomerServiceTest extends AppTestBase {

    @Test
    public void aConversationCarriesTheGamesFieldsTheUserAndUnhandledTransactions() throws Exception {
        TankMainActivity activity = startActivity();
        activity.Login();
        Launcher.settle();
        activity.ShowConversation("1", "Tom", "7", "30", "2", "2026-01-01", "2026-12-01", "Yes");

        assertEquals("conversation shown on TankMainActivity, metadata {hs-custom-metadata={VIP Level=2, actor ID=1, "
                + "actor Level=30, actor name=Tom, android id=" + Launcher.ANDROID_ID + ", create time=2026-01-01, "
                + "hs-tags=[EnterGameYes], isEnterGame=Yes, last login time=2026-12-01, lilith ID="
                + LilithSDK.getInstance().queryCurrentUser().getAppUid() + ", server ID=7, system time="
                + TimeZone.getDefault().getID() + "}}", find("Helpshift", "conversation shown"));

        GooglePlayBilling.setPaying(true);
        String order = GooglePlayBilling.purchase("com.garretro.xcfury.diamond.t5");
        try {
            activity.ShowConversation("1", "Tom", "7", "30", "2", "2026-01-01", "2026-12-01", "yes");
        } finally {
            GooglePlayBilling.consume(order);
        }
        List<String> shown = logs("Helpshift");
        String second = shown.get(shown.size() - 1);
        assertTrue(second, second.contains("hs-tags=[EnterGameNo, transaction]"));
        assertTrue(second, second.contains("transaction id=" + order));
    }

    @Test
    public void nothingShowsWithoutTheConfiguration() throws Exception {
        TankMainActivity activity = startActivity();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("lilith_sdk_helpshift_app_id");
        CustomerServiceProxy service = service();

        service.showConversation(activity, null);
        service.showFAQs(activity, null);
        service.showRate(activity, "market://details?id=com.garretro.xcfury", null);
        service.setLocale(Locale.FRANCE);
        assertNull(find("Helpshift", "shown"));
        assertNull(find("Helpshift", "fr_FR"));
    }

    @Test
    public void faqsRateAlertLocaleAndSupportEventsReachTheCaller() throws Exception {
        TankMainActivity activity = startActivity();
        CustomerServiceProxy service = service();
        final List<Integer> events = new ArrayList<Integer>();

        service.showFAQs(activity, null);
        assertNotNull(find("Helpshift", "FAQs shown on TankMainActivity, metadata {hs-custom-metadata={android id=" + Launcher.ANDROID_ID));

        service.showRate(activity, "", null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        service.showRate(activity, "market://details?id=com.garretro.xcfury", new CustomerServiceInterface.RateActionListener() {
            @Override
            public void onRateAction(int action) {
                events.add(action);
            }
        });
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Launcher.settle();
        assertEquals(List.of(HelpShiftSupportBridge.RATE_ALERT_FEEDBACK), events);

        // BaseApplication set the default locale through the SDK at the start.
        assertNotNull(find("Helpshift", "language en_US"));
        service.setLocale(new Locale("de"));
        assertNotNull(find("Helpshift", "language de"));

        service.setCustomerServiceListener(new CustomerServiceInterface.CustomerServiceListener() {
            @Override
            public void onNewMessages(int count) {
                events.add(count);
            }
        });
        HelpShiftSupportBridge.receiveMessages(3);
        assertEquals(List.of(HelpShiftSupportBridge.RATE_ALERT_FEEDBACK, 3), events);
    }

    /** A Helpshift service made as the SDK makes its own. */
    private static CustomerServiceProxy service() {
        CustomerServiceProxy service = new HelpShiftCustomerService();
        service.mCaller = LilithSDK.getInstance();
        service.initialize(LilithSDK.getInstance().getApplication());
        return service;
    }
}
