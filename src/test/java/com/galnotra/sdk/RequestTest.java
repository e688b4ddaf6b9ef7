package com.galnotra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.garretro.xcfury.AppTestBase;
import com.garretro.xcfury.host.SdkServer;

import org.junit.Test;

import java.net.ConnectException;
import java.util.Map;

public class RequestTest extends AppTestBase {

    @Test
    public void resultsAndErrorsReachTheWrappedCallbackOnTheExecutor() throws Exception {
        Bundle args = new Bundle();
        Outcome result = new Outcome();
        ProxyCheckListener listener = new ProxyCheckListener(result, 1, "/serverlist.txt", Map.of("server_info", "a b&c=d"));
        listener.dispatchRequest("127.0.0.1", SdkServer.PORT, listener.host, listener.query, args, listener);
        result.await();
        assertEquals(200, result.code);
        assertTrue(result.response, result.response.startsWith("1|Tank Asia|"));
        assertSame(args, result.data);
        assertTrue(result.thread.getName(), result.thread.getName().startsWith("pool-"));
        assertNotNull(find("SdkServer", "server list {server_info=a b&c=d}"));

        SdkServer.stop();
        Outcome error = new Outcome();
        try {
            listener = new ProxyCheckListener(error, 1, "/serverlist.txt", Map.of());
            listener.dispatchRequest("127.0.0.1", SdkServer.PORT, listener.host, listener.query, args, listener);
            error.await();
        } finally {
            SdkServer.start();
        }
        assertEquals(-1, error.code);
        assertTrue(String.valueOf(error.error), error.error instanceof ConnectException);
        assertTrue(error.thread.getName(), error.thread.getName().startsWith("pool-"));
    }
}
