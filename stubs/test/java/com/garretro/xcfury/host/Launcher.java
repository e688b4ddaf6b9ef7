package com.garretro.xcfury.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.garretro.xcfury.TankMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    @Test
    public void start() throws Exception {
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
