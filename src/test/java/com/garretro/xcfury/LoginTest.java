/*
 * Tests the login flow that TankMainActivity drives against the loopback SDK server. Quick login
 * sends the Android id as open_id, Unity gets the uid the server returned, and the SDK keeps the
 * user and its login type. Other cases check three paths. Switching accounts clears the user and
 * logs in again. A stopped server fails the login. An empty Android id fails with code 3 before
 * any request is sent.
 */
package com.garretro.xcfury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnotra.sdk.LilithSDK;
import com.galnotra.sdk.SDKObserver;
import com.galnotra.sdk.common.constant.LoginType;
import com.garretro.xcfury.host.Launcher;
import com.garretro.xcfury.host.SdkServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LoginTest extends AppTestBase {

    @Test
    public void loginGivesUnityTheServersUidAndShowsTheSkus() throws Exception {
        TankMainActivity activity = startActivity();
        activity.Login();
        Launcher.settle();

        // login_type=5 is TYPE_QUICK_LOGIN's id; the matched server log line also holds the
        // response JSON.
        String login = find("SdkServer", "login {login_type=5, open_id=" + Launcher.ANDROID_ID + "}");
        assertNotNull(login);
        // Cuts the uid out of the logged JSON: it starts 6 characters after "uid": and ends before
        // ,"token", so "uid":42,"token" gives 42.
        String uid = login.substring(login.indexOf("\"uid\":") + 6, login.indexOf(",\"token\""));
        // Index 2 is the login result, after two earlier messages to Unity.
        assertEquals("OnLoginFinish(" + uid + ")", unity().get(2));
        assertEquals(uid, LilithSDK.getInstance().queryCurrentUser().getAppUid());
        assertTrue(LilithSDK.getInstance().queryCurrentUserInfo().containsLoginType(LoginType.TYPE_QUICK_LOGIN));
        // The toast runs each SKU's fields together, with no separator between the two items.
        assertEquals("sku=com.galnotra.sdk.wrapper.0.99cashpack,type=inapp,price=0.99,title=Cash Pack S,description=A small pack of cash"
                + "sku=com.galnotra.sdk.wrapper.0.8cashpack,type=inapp,price=0.80,title=Cash Pack XS,description=A tiny pack of cash",
                ShadowToast.getTextOfLatestToast());

        // Once logged in, focus changes reach Unity as they are.
        activity.onWindowFocusChanged(false);
        List<String> player = logs("UnityPlayer");
        // The last UnityPlayer log entry is the forwarded focus change.
        assertEquals("windowFocusChanged false", player.get(player.size() - 1));
    }

    @Test
    public void switchAccountLogsInAgain() throws Exception {
        TankMainActivity activity = startActivity();
        activity.Login();
        Launcher.settle();
        activity.SwitchAccount();
        // Checked before settle: switching clears the user at once, before the new login
        // completes.
        assertNull(LilithSDK.getInstance().queryCurrentUser());
        Launcher.settle();

        List<String> unity = unity();
        // Four messages, with the last two identical, so both logins returned the same uid.
        assertEquals(4, unity.size());
        assertTrue(unity.get(2).startsWith("OnLoginFinish("));
        assertEquals(unity.get(2), unity.get(3));
        // Two login requests reached the server.
        assertEquals(2, logs("SdkServer").stream().filter(m -> m.startsWith("login")).count());
    }

    @Test
    public void noServerFailsTheLogin() throws Exception {
        TankMainActivity activity = startActivity();
        SdkServer.stop();
        try {
            activity.Login();
            Launcher.settle();
        } finally {
            SdkServer.start();
        }
        assertEquals("OnLoginFailed()", unity().get(2));
        assertNull(LilithSDK.getInstance().queryCurrentUser());
    }

    @Test
    public void anEmptyOpenIdFailsWithCode3AndSendsNothing() throws Exception {
        // Set before the activity starts so the quick login reads the empty id.
        setAndroidId("");
        TankMainActivity activity = startActivity();
        final List<Integer> codes = new ArrayList<Integer>();
        SDKObserver observer = new SDKObserver() {
            @Override
            protected void onLoginFailed(LoginType loginType, int errorCode) {
                codes.add(errorCode);
            }
        };
        LilithSDK.getInstance().addSDKObserver(observer);
        activity.Login();
        Launcher.settle();
        // Removed so the observer does not stay registered on the shared SDK instance for later
        // tests.
        LilithSDK.getInstance().removeSDKObserver(observer);

        assertEquals(List.of(3), codes);
        assertEquals("OnLoginFailed()", unity().get(2));
        // No login line in the server log: the empty id is rejected before a request is made.
        assertNull(find("SdkServer", "login"));
    }
}
