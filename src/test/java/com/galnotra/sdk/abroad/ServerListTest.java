/*
 * Tests SDKRemoteAbroad.requestServerList against the loopback SDK server. A shared callback
 * records success, the status code, the error message and the result Bundle, then counts a
 * one-shot latch down. A normal request must deliver the server lines under "serverList" with code
 * 0. With the server stopped, the error comes with code 4. An empty argument array fails with code
 * 3 and "Invalid parameter".
 */
package com.galnotra.sdk.abroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.galnotra.sdk.ResultCallback;
import com.garretro.xcfury.AppTestBase;
import com.garretro.xcfury.host.SdkServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ServerListTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh latch and fresh
     * fields.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private boolean success;
    private int code;
    private String message;
    private Bundle data;

    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onResult(int statusCode, String response, Bundle args) {
            success = true;
            code = statusCode;
            data = args;
            done.countDown();
        }

        @Override
        public void onError(int statusCode, Exception error, Bundle args) {
            code = statusCode;
            message = error.getMessage();
            done.countDown();
        }
    };

    @Test
    public void theServersListArrives() throws Exception {
        remote().requestServerList(new String[] {"xcfury", "1.0"}, callback);
        assertTrue(done.await(15, TimeUnit.SECONDS));
        assertTrue(success);
        assertEquals(0, code);
        // Each entry reads id|name|host:port, in the server's order.
        assertEquals(List.of("1|Tank Asia|asia.xcfury.test:9001", "2|Tank Europe|europe.xcfury.test:9001"), data.getStringArrayList("serverList"));
    }

    @Test
    public void noServerGivesCode4() throws Exception {
        SdkServer.stop();
        try {
            remote().requestServerList(new String[] {"xcfury"}, callback);
            assertTrue(done.await(15, TimeUnit.SECONDS));
        } finally {
            // Restarted in finally so later tests still reach the server.
            SdkServer.start();
        }
        assertFalse(success);
        assertEquals(4, code);
    }

    @Test
    public void anEmptyRequestGivesCode3() throws Exception {
        remote().requestServerList(new String[0], callback);
        // Read without waiting: the count is already zero, so the invalid-parameter error is
        // delivered within the call itself.
        assertEquals(0, done.getCount());
        assertFalse(success);
        assertEquals(3, code);
        assertEquals("Invalid parameter", message);
    }

    /** Made as the SDK makes it: its constructor is private. */
    private static SDKRemoteAbroad remote() throws ReflectiveOperationException {
        // getDeclaredConstructor finds the private constructor and setAccessible lifts the access
        // check.
        Constructor<SDKRemoteAbroad> constructor = SDKRemoteAbroad.class.getDeclaredConstructor(Context.class);
        constructor.setAccessible(true);
        return constructor.newInstance(RuntimeEnvironment.getApplication());
    }
}
