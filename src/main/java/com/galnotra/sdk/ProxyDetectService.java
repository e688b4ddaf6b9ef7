/*
 * Probes a list of ip:port entries from an app raw resource with non-blocking socket connects and
 * keeps the first address whose connection completes. onCreate starts a ProxyDetectThread that
 * does the probing and writes its result into this service's proxyAddress field under lock.
 * getProxyAddress copies that field under the same lock, so it returns null until a probe has
 * succeeded. loadServerList and isConnected are static and package-visible, so the thread can
 * share them.
 */
package com.galnotra.sdk;

import android.text.TextUtils;
import android.util.Pair;

import com.galnotra.sdk.common.util.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 从内置地址列表中探测第一个可连接的代理地址
 */

final class ProxyDetectService implements LifecycleService {

    private static final String TAG = "IPCheckHelper";
    /**
     * Shared with ProxyDetectThread, which takes it before writing proxyAddress.
     */
    final Lock lock = new ReentrantLock();
    /**
     * Null until a probe connects. It is volatile so the unlocked null check in getProxyAddress
     * sees the thread's write.
     */
    volatile Pair<String, Integer> proxyAddress;

    /**
     * 加载应用内资源中的地址列表(每行 ip:port)
     */
    static List<Pair<String, Integer>> loadServerList() {
        final List<Pair<String, Integer>> ipAddressPairs = new ArrayList<Pair<String, Integer>>();
        // Every entry comes from this bundled raw resource, so changing the probed addresses means
        // changing that resource.
        final InputStream serverList = SdkCore.getInstance().getContext().getResources().openRawResource(R.raw.lilith_sdk_ips);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(serverList));
            String line;
            String[] token;
            int port;
            while ((line = reader.readLine()) != null) {
                token = line.trim().split(":");
                if (token != null && token.length >= 2) {
                    try {
                        // A non-numeric port is only logged, and that line is skipped. A negative
                        // number parses fine here and is rejected later, when the probe starts.
                        port = Integer.parseInt(token[1]);
                        ipAddressPairs.add(new Pair<String, Integer>(token[0], port));
                    } catch (NumberFormatException e) {
                        // ignore
                        LogUtils.w(TAG, "warning:", e);
                    }
                }
            }
        } catch (IOException e) {
            // A read failure stops reading, but the pairs read so far are still returned.
            LogUtils.w(TAG, "warning:", e);
        } finally {
            if (reader != null) {
                try {
                    // Closing the BufferedReader also closes the wrapped resource stream.
                    reader.close();
                } catch (IOException e) {
                    LogUtils.w(TAG, "warning:", e);
                }
            }
        }
        return ipAddressPairs;
    }

    /**
     * Returns the attached address only for a key whose connection completed, otherwise null.
     */
    private static Pair<String, Integer> getKeyAddress(SelectionKey key) {
        Pair<String, Integer> address = null;
        // The key must be connect-ready and its connect must also finish; see isConnected.
        if (key != null && key.isConnectable() && isConnected(key)) {
            final Object attachment = key.attachment();
            if (attachment instanceof Pair) {
                address = (Pair<String, Integer>) attachment;
            }
        }
        return address;
    }

    /**
     * A refused connection is connect-ready too: only a connection that completes counts.
     */
    static boolean isConnected(SelectionKey key) {
        try {
            // finishConnect returns true once the connection is up. A connection that failed
            // throws instead, and that is reported as not connected.
            return ((SocketChannel) key.channel()).finishConnect();
        } catch (IOException e) {
            return false;
        }
    }

    private void setProxyAddress(final Pair<String, Integer> proxyAddress) {
        // A null pair is ignored, so any address already stored is kept.
        if (proxyAddress != null) {
            lock.lock();
            try {
                this.proxyAddress = proxyAddress;
                LogUtils.d(TAG, "proxy address detected, ip=" + this.proxyAddress.first + ", port=" + String.valueOf(this.proxyAddress.second));
            } finally {
                lock.unlock();
            }
        }
    }

    private static void startProbe(final Pair<String, Integer> ipAddressPair, final Selector selector, List<SocketChannel> channelList) {
        // An empty IP or a negative port skips the probe; port 0 is let through.
        if (selector != null && ipAddressPair != null && !TextUtils.isEmpty(ipAddressPair.first) && ipAddressPair.second >= 0) {
            try {
                // getByName may block on a DNS lookup for a host name. An unknown host throws
                // UnknownHostException, an IOException, so that entry is only logged.
                final InetSocketAddress socketAddress = new InetSocketAddress(InetAddress.getByName(ipAddressPair.first), ipAddressPair.second);
                final SocketChannel client = SocketChannel.open();
                client.configureBlocking(false);
                // The pair is attached to the key so that the winning address can be read back
                // from it.
                client.register(selector, SelectionKey.OP_CONNECT, ipAddressPair);
                client.connect(socketAddress);
                LogUtils.d(TAG, "checking proxy address, ip=" + ipAddressPair.first + ", port=" + String.valueOf(ipAddressPair.second));
                // Recorded so that every opened channel can be closed once probing ends.
                if (channelList != null) {
                    channelList.add(client);
                }
            } catch (IOException e) {
                LogUtils.w(TAG, "warning:", e);
            }
        }
    }

    /**
     * Probes every listed address at once and keeps the first that connects.
     */
    private void detectProxy() {
        final List<Pair<String, Integer>> ipAddressList = loadServerList();
        if (ipAddressList == null || ipAddressList.isEmpty()) {
            return;
        }
        final List<SocketChannel> sockets = new ArrayList<SocketChannel>();
        Selector selector = null;
        try {
            selector = Selector.open();
            // All connects start before any waiting, so the addresses race one another.
            for (final Pair<String, Integer> ipAddressPair : ipAddressList) {
                startProbe(ipAddressPair, selector, sockets);
            }
            whileloop:
            while (!selector.keys().isEmpty()) {
                // Waits up to a second at a time. The loop ends on the first detection, on an
                // IOException, or once no probe is left: a failed one's key is gone after a select.
                int readyChannels = selector.select(1000);
                if (readyChannels > 0) {
                    final Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    final Iterator<SelectionKey> iterator = selectedKeys.iterator();
                    while (iterator.hasNext()) {
                        SelectionKey key = iterator.next();
                        final Pair<String, Integer> detectedPair = getKeyAddress(key);
                        // The selector never clears its selected-key set itself, so each key
                        // handled must be removed here or it would stay in the set on the next
                        // round.
                        iterator.remove();
                        if (detectedPair != null) {
                            setProxyAddress(detectedPair);
                            // Leaves both loops at once; the probes still pending are abandoned
                            // and closed in finally.
                            break whileloop;
                        }
                    }
                }
            }
        } catch (IOException e) {
            LogUtils.w(TAG, "warning:", e);
        } finally {
            // Closes every channel, the winning one included, since only its address is kept.
            for (final SocketChannel socket : sockets) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        LogUtils.w(TAG, "warning:", e);
                    }
                }
            }
            if (selector != null) {
                try {
                    selector.close();
                } catch (IOException e) {
                    LogUtils.w(TAG, "warning:", e);
                }
            }
        }
    }

    /**
     * 获取被检测到的代理服务器地址
     */
    final Pair<String, Integer> getProxyAddress() {
        // A null field skips the lock. Otherwise the pair is copied under the lock, so callers get
        // a new Pair and never the stored one.
        Pair<String, Integer> value = null;
        if (proxyAddress != null) {
            lock.lock();
            try {
                value = new Pair<String, Integer>(proxyAddress.first, proxyAddress.second);
            } finally {
                lock.unlock();
            }
        }
        return value;
    }

    @Override
    public final void onCreate() {
        // Probing runs on a new thread so onCreate returns at once; until it succeeds,
        // getProxyAddress returns null.
        new ProxyDetectThread(this).start();
    }

    /**
     * Nothing is stopped here; a detection thread already started keeps running until its loop
     * ends.
     */
    @Override
    public final void onDestroy() {

    }
}
