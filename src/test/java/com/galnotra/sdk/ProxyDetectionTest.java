/*
 * Tests how ProxyDetectService picks a proxy address from the host:port lines it reads as a raw
 * resource. Each case first re-initializes SdkCore with a context whose resources return the given
 * list for any raw resource, then creates a fresh service. One case lists a closed loopback port
 * before the SDK server's port and expects the server's address to be kept. The other runs
 * ProxyDetectThread over a list holding only a closed port, then over one with an unresolvable
 * host. It expects the thread to finish and no address to be kept.
 */
package com.galnotra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.Pair;

import com.garretro.xcfury.AppTestBase;
import com.garretro.xcfury.host.SdkServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

public class ProxyDetectionTest extends AppTestBase {

    @Test
    public void aListeningAddressIsKeptOverAClosedOne() throws Exception {
        // The closed port comes first, so success shows a refused connection is passed over and
        // the next line is tried.
        ProxyDetectService service = detect("127.0.0.1:" + closedPort() + "\n127.0.0.1:" + SdkServer.PORT + "\n");
        service.onCreate();
        // Polls for at most about two seconds (40 × 50 ms) for the address to appear.
        for (int i = 0; i < 40 && service.getProxyAddress() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(new Pair<String, Integer>("127.0.0.1", SdkServer.PORT), service.getProxyAddress());
    }

    @Test
    public void noAddressIsKeptAndTheProbeEndsWhenNoneConnects() throws Exception {
        // The .invalid top-level domain is reserved and never resolves, so this case fails at name
        // lookup rather than at connect.
        for (String list : new String[] {"127.0.0.1:" + closedPort() + "\n", "proxy.invalid:80\n"}) {
            ProxyDetectService service = detect(list);
            Thread probe = new ProxyDetectThread(service);
            probe.start();
            // Waits up to 30 seconds; a thread still alive after that means the probe did not end.
            probe.join(30000);
            assertFalse(list, probe.isAlive());
            assertNull(service.getProxyAddress());
        }
    }

    /** A detection service over the given list, as res/raw/lilith_sdk_ips. */
    private static ProxyDetectService detect(final String list) {
        final Application app = RuntimeEnvironment.getApplication();
        final Resources resources = app.getResources();
        // unInit before init so the wrapping context replaces the one set when the app started.
        SdkCore.getInstance().unInit();
        SdkCore.getInstance().init(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public InputStream openRawResource(int id) {
                        return new ByteArrayInputStream(list.getBytes(StandardCharsets.UTF_8));
                    }
                };
            }
        });
        return new ProxyDetectService();
    }

    private static int closedPort() throws Exception {
        // Binds a free loopback port and closes it on return, leaving a port number that very
        // likely refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
