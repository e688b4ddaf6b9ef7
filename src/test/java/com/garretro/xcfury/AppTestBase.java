package com.garretro.xcfury;

import android.content.SharedPreferences;
import android.provider.Settings;

import com.galnotra.sdk.GooglePlayBilling;
import com.garretro.xcfury.host.Launcher;
import com.garretro.xcfury.host.SdkServer;
import com.helpshift.support.HSStorage;
import com.helpshift.support.SupportInternal;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does: the SDK server on loopback, the device set up, and
 * TankMainActivity on request.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTestBase {

    protected ActivityController<TankMainActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        SdkServer.start();
    }

    @Before
    public void startApp() throws ReflectiveOperationException {
        Launcher.startApp();
    }

    @After
    public void closeActivity() {
        GooglePlayBilling.setPaying(false);
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    public static void setAndroidId(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    public TankMainActivity startActivity() throws InterruptedException {
        controller = Robolectric.buildActivity(TankMainActivity.class).setup();
        Launcher.settle();
        return controller.get();
    }

    /** The messages logged under the tag, oldest first. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages Unity received, as "Method(argument)". */
    public static List<String> unity() {
        List<String> messages = new ArrayList<String>();
        for (String message : logs("UnityPlayer")) {
            if (message.startsWith("UnitySendMessage SDK.")) {
                messages.add(message.substring("UnitySendMessage SDK.".length()));
            }
        }
        return messages;
    }

    /**
     * What Helpshift stored under the key, or null. Helpshift keeps the storage of the first app it
     * was installed in for the whole process, so this reads through Helpshift's own.
     */
    public static String helpshift(String key) throws ReflectiveOperationException {
        Field storage = SupportInternal.class.getDeclaredField("storage");
        storage.setAccessible(true);
        Field preferences = HSStorage.class.getDeclaredField("storage");
        preferences.setAccessible(true);
        return ((SharedPreferences) preferences.get(storage.get(null))).getString(key, null);
    }

    /** The first message under the tag that contains the text, or null. */
    public static String find(String tag, String text) {
        for (String message : logs(tag)) {
            if (message.contains(text)) {
                return message;
            }
        }
        return null;
    }
}
