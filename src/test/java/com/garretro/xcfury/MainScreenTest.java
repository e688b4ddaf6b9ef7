package com.garretro.xcfury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.facebook.FacebookSdk;
import com.galnotra.sdk.LilithSDK;
import com.garretro.xcfury.host.Launcher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startInitialisesTheSdkAndTheScreenGreetsUnity() throws Exception {
        // The application must be BaseApplication and must be the very object the SDK holds, so
        // the SDK was set up from the application before any activity starts.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        assertSame(app, LilithSDK.getInstance().getApplication());
        startActivity();

        assertNotNull(find("AdWordsConversion", "label install_xcfury"));
        assertEquals("870042121", FacebookSdk.getApplicationId());
        assertEquals("xcfury_helpshift_key", helpshift("apiKey"));
        assertNotNull(find("IPCheckHelper", "proxy address detected, ip=127.0.0.1, port=18321"));
        List<String> unity = unity();
        // The first two messages Unity gets are the device language and then the system info.
        assertEquals("SetLanguage(" + Locale.getDefault().getLanguage() + ")", unity.get(0));
        String sysInfo = unity.get(1);
        assertTrue(sysInfo, sysInfo.startsWith("GetSysInfo("));
        // Strips "GetSysInfo(" and the closing bracket, then splits on "|". The limit of -1 keeps
        // empty fields, so "GetSysInfo(id||13|1.0|Pixel)" still gives five fields, the second one
        // "".
        String[] fields = sysInfo.substring("GetSysInfo(".length(), sysInfo.length() - 1).split("\\|", -1);
        assertEquals(5, fields.length);
        assertEquals(Launcher.ANDROID_ID, fields[0]);
        assertEquals("", fields[1]);
        assertEquals(Build.VERSION.RELEASE, fields[2]);
        assertEquals("1.0", fields[3]);
        assertEquals(Build.MODEL, fields[4]);

        // unInit stops the reporters: a resume reaches none of them.
        int launches = logs("AdWordsConversion").size() + logs("AppsFlyer").size();
        // The two counts were taken before terminating, so any launch logged on the resume would
        // raise the total.
        app.onTerminate();
        controller.pause().resume();
        assertEquals(launches, logs("AdWordsConversion").size() + logs("AppsFlyer").size());
    }

    @Test
    public void eventsReachThePlayerAndResumeReachesTheReporters() throws Exception {
        TankMainActivity activity = startActivity();
        // A launch conversion and an AppsFlyer launch are both logged as soon as the activity
        // starts.
        assertNotNull(find("AdWordsConversion", "label launch_xcfury value 0.00 repeatable true"));
        assertNotNull(find("AppsFlyer", "launch tracked, key xcfuryAppsFlyerKey, TankMainActivity"));

        // KEYCODE_A is key code 29, which is the "keyCode=29" that the player's log is checked for
        // below.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // A copy of the current configuration is passed, so nothing actually changes; only the
        // forwarding to the player is checked.
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        assertNotNull(find("UnityPlayer", "injectEvent KeyEvent { action=ACTION_DOWN, keyCode=29"));
        assertNotNull(find("UnityPlayer", "injectEvent MotionEvent { action=ACTION_DOWN"));
        assertNotNull(find("UnityPlayer", "configurationChanged"));

        // Until a login finishes, losing focus keeps Unity resumed.
        activity.onWindowFocusChanged(false);
        List<String> player = logs("UnityPlayer");
        // Only the last two player entries are read, because the entries before them come from
        // starting the activity.
        assertEquals("windowFocusChanged true", player.get(player.size() - 2));
        assertEquals("resume", player.get(player.size() - 1));
    }
}
