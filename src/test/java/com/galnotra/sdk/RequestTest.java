/*
 * Tests ProxyCheckListener, which sends a request and then hands its outcome to the wrapped
 * ResultCallback. The first case sends the server-list request to the loopback SDK server. It
 * checks the status, the body, that the same Bundle comes back, and that delivery happens on an
 * executor thread. It then stops the server and expects a ConnectException with code -1. The
 * second case calls the private fallbacks requestWithProxy and tryNextHost through reflection and
 * expects each to report true and deliver a 200.
 */
package com.galnotra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.garretro.xcfury.AppTestBase;
import com.garretro.xcfury.host.SdkServer;

import org.junit.Test;

import java.lang.reflect.Method;
import java.net.ConnectException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RequestTest extends AppTestBase {

    @Test
    public void resultsAndErrorsReachTheWrappedCallbackOnTheExecutor() throws Exception {
        Bundle args = new Bundle();
        Outcome result = new Outcome();
        // The value holds a space, & and =, and the server log shows it arrived as one decoded
        // value, not split into extra parameters.
        ProxyCheckListener listener = new ProxyCheckListener(result, 1, "/serverlist.txt", Map.of("server_info", "a b&c=d"));
        // The listener is passed as its own callback, so it both sends the request and receives
        // the outcome; host and query come from its constructor.
        listener.dispatchRequest("127.0.0.1", SdkServer.PORT, listener.host, listener.query, args, listener);
        result.await();
        assertEquals(200, result.code);
        assertTrue(result.response, result.response.startsWith("1|Tank Asia|"));
        // The Bundle handed in comes back as the same object, not a copy.
        assertSame(args, result.data);
        // "pool-" prefixes the names of threads from Executors' default thread factory, so the
        // callback ran on an executor thread, not the test thread.
        assertTrue(result.thread.getName(), result.thread.getName().startsWith("pool-"));
        assertNotNull(find("SdkServer", "server list {server_info=a b&c=d}"));

        SdkServer.stop();
        Outcome error = new Outcome();
        try {
            listener = new ProxyCheckListener(error, 1, "/serverlist.txt", Map.of());
            listener.dispatchRequest("127.0.0.1", SdkServer.PORT, listener.host, listener.query, args, listener);
            error.await();
        } finally {
            // Restarted in finally so later tests find the server even if this part fails.
            SdkServer.start();
        }
        assertEquals(-1, error.code);
        assertTrue(String.valueOf(error.error), error.error instanceof ConnectException);
        assertTrue(error.thread.getName(), error.thread.getName().startsWith("pool-"));
    }

    @Test
    public void theFallbacksRequestTheAddressPortInTheChosenMode() throws Exception {
        Outcome proxied = new Outcome();
        ProxyCheckListener listener = new ProxyCheckListener(proxied, 1, "/serverlist.txt", Map.of("server_info", "proxied")).setDirect(true);
        Method requestWithProxy = ProxyCheckListener.class.getDeclaredMethod("requestWithProxy", Pair.class, int.class, Bundle.class);
        requestWithProxy.setAccessible(true);
        // The Pair is the loopback server used as the proxy; the call must report true, and the
        // result then arrives through proxied.
        assertTrue((Boolean) requestWithProxy.invoke(listener, new Pair<String, Integer>("127.0.0.1", SdkServer.PORT), 1, null));
        assertEquals(200, proxied.await().code);
        // Direct mode sends a GET, whose query the server sees.
        assertNotNull(find("SdkServer", "server list {server_info=proxied}"));

        Outcome next = new Outcome();
        listener = new ProxyCheckListener(next, 1, "/serverlist.txt", Map.of());
        Method tryNextHost = ProxyCheckListener.class.getDeclaredMethod("tryNextHost", Iterator.class, int.class, Bundle.class);
        tryNextHost.setAccessible(true);
        // An iterator over a single loopback host; the request goes there and succeeds.
        assertTrue((Boolean) tryNextHost.invoke(listener, List.of("127.0.0.1").iterator(), 1, null));
        assertEquals(200, next.await().code);
    }
}
