package com.garretro.xcfury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnotra.sdk.GooglePlayBilling;
import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.SDKObserver;
import com.galnotra.sdk.common.constant.PayType;
import com.garretro.xcfury.host.Launcher;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PayTest extends AppTestBase {

    @Test
    public void anUnpaidPurchaseReachesNeitherUnityNorTheReporters() throws Exception {
        TankMainActivity activity = startActivity();
        activity.Pay("com.garretro.xcfury.diamond.t1", "x");
        // settle idles the main looper 20 times, 50 ms apart, so the purchase result posted back
        // to the main thread has arrived.
        Launcher.settle();

        assertNotNull(find("GooglePlayBilling", "purchase of com.garretro.xcfury.diamond.t1: not paid"));
        assertFalse(unity().contains("OnPaySuccess()"));
        assertNull(find("AppsFlyer", "af_purchase"));
        assertNull(find("FacebookSDK.AppEvents", "fb_mobile_purchase"));
        assertNull(find("AdWordsConversion", "purchase_xcfury"));
    }

    @Test
    public void aPaidPurchaseReportsItsPriceThenTellsUnity() throws Exception {
        TankMainActivity activity = startActivity();
        final List<String> payments = new ArrayList<String>();
        // The observer records each payment outcome as one string: success, price, item and pay
        // type.
        SDKObserver observer = new SDKObserver() {
            @Override
            protected void onPayFinish(boolean bSuccess, int price, String itemID, PayType payType) {
                payments.add(bSuccess + " " + price + " " + itemID + " " + payType);
            }
        };
        LilithSDK.getInstance().addSDKObserver(observer);
        // The flag is static, so the second Pay further down is paid as well.
        GooglePlayBilling.setPaying(true);
        activity.Pay("com.garretro.xcfury.diamond.t1", "x");
        Launcher.settle();

        // The observer gets 99 while the reporters below get 0.99, so the SDK's price is in
        // hundredths of the currency unit.
        assertEquals(List.of("true 99 com.garretro.xcfury.diamond.t1 TYPE_GOOGLE_PAY"), payments);
        assertNotNull(find("AppsFlyer", "event af_purchase {af_currency=USD, af_revenue=0.99}"));
        assertNotNull(find("FacebookSDK.AppEvents", "\"_valueToSum\":0.99,\"fb_currency\":\"USD\""));
        assertNotNull(find("AdWordsConversion", "label purchase_xcfury value 0.99 USD"));
        List<String> unity = unity();
        // OnPaySuccess is the last message Unity gets, after the reporters were told.
        assertEquals("OnPaySuccess()", unity.get(unity.size() - 1));
        // Once the paid purchase has finished, the SDK is left with no unhandled transactions.
        assertTrue(LilithSDK.getInstance().getUnHandledTransactions().isEmpty());

        // A SKU that neither the store's catalogue nor the price list knows is reported at 0.
        activity.Pay("com.garretro.xcfury.unknown", "x");
        Launcher.settle();
        // The SDK instance is shared by every test, so the observer is taken off before this test
        // ends.
        LilithSDK.getInstance().removeSDKObserver(observer);
        // The second entry belongs to the unknown SKU, which is still reported as a success but at
        // price 0.
        assertEquals("true 0 com.garretro.xcfury.unknown TYPE_GOOGLE_PAY", payments.get(1));
        assertNotNull(find("AppsFlyer", "event af_purchase {af_currency=USD, af_revenue=0.0}"));
    }
}
