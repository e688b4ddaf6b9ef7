package com.garretro.xcfury.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.adjust.sdk.AdjustFactory;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.garretro.xcfury.TankMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The host: starts the app and TankMainActivity under Robolectric, with the SDK server stand-in on
 * loopback, then plays Unity's side. Each line of standard input is a call to the activity's public
 * method of that name, with the line's other words as its arguments ("Login",
 * "Report role_create 1001 1"). What Unity, the toasts and the stand-ins receive is printed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Launcher {

    /** What the device answers for its Android ID. */
    public static final String ANDROID_ID = "5f2b9c1e7a3d4086";

    private static int toastsShown;

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        SdkServer.start();
    }

    /**
     * Sets the device up as a device is when the app starts (an Android ID, the manifest's
     * permissions granted at install), then creates the app.
     */
    public static void startApp() throws ReflectiveOperationException {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        // Adjust's own servers are not here: its packages go to a closed port on this machine.
        AdjustFactory.setBaseUrl("https://127.0.0.1:1");
        AdjustFactory.setGdprUrl("https://127.0.0.1:1");
        // The Facebook SDK logs each app event it creates.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // Robolectric's public way to grant needs the app, which would then be started already.
        Method grant = ShadowInstrumentation.class.getDeclaredMethod("grantPermissions", String[].class);
        grant.setAccessible(true);
        grant.invoke(shadowOf(ShadowInstrumentation.getInstrumentation()), (Object) new String[] {Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE});
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void start() throws Exception {
        startApp();
        ActivityController<TankMainActivity> controller = Robolectric.buildActivity(TankMainActivity.class).setup();
        settle();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            Method method = find(words[0], words.length - 1);
            if (method == null) {
                System.out.println("> no call " + line);
                continue;
            }
            System.out.println("> " + line);
            method.invoke(controller.get(), (Object[]) Arrays.copyOfRange(words, 1, words.length));
            settle();
            for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                System.out.println("Started: " + started.getComponent().getClassName());
            }
        }
        controller.pause().stop().destroy();
    }

    private static Method find(String name, int argumentCount) {
        for (Method method : TankMainActivity.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
                return method;
            }
        }
        return null;
    }

    /**
     * Lets the work that background threads post to the main thread run, and prints new toasts.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
