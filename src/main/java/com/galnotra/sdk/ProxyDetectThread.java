/*
 * Runs one round of connection probing on its own thread, over the entries from
 * ProxyDetectService.loadServerList. It opens a non-blocking channel for each valid entry and then
 * waits on one selector until some channel's connect completes. Once one does, it records that
 * entry in the owning service and closes every channel. ProxyDetectService.onCreate starts it, and
 * the owner's getProxyAddress returns null until the write happens.
 */
package com.galnotra.sdk;

import android.text.TextUtils;
import android.util.Pair;

import com.galnotra.sdk.common.util.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Repeats the service's probe on a background thread. It writes the first address that connects
 * into the owner's fields under the owner's lock.
 */
final class ProxyDetectThread extends Thread {

    /**
     * The service whose lock and proxyAddress field this thread writes.
     */
    final ProxyDetectService owner;

    ProxyDetectThread(final ProxyDetectService owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        final List<Pair<String, Integer>> ipAddressList = ProxyDetectService.loadServerList();
        // An empty or unreadable resource ends the thread before any selector opens, and the
        // owner's address stays null.
        if (ipAddressList == null || ipAddressList.isEmpty()) {
            return;
        }
        final List<SocketChannel> sockets = new ArrayList<SocketChannel>();
        Selector selector = null;
        try {
            selector = Selector.open();
            for (final Pair<String, Integer> ipAddressPair : ipAddressList) {
                // Entries with an empty IP or a negative port are skipped; port 0 is allowed.
                if (selector != null && ipAddressPair != null && !TextUtils.isEmpty(ipAddressPair.first) && ipAddressPair.second >= 0) {
                    try {
                        // A host name that fails to resolve throws; only that entry is lost, and
                        // the rest are still probed.
                        final InetSocketAddress socketAddress = new InetSocketAddress(InetAddress.getByName(ipAddressPair.first), ipAddressPair.second);
                        final SocketChannel client = SocketChannel.open();
                        client.configureBlocking(false);
                        // The attached pair is what gets stored if this channel becomes
                        // connected first.
                        client.register(selector, SelectionKey.OP_CONNECT, ipAddressPair);
                        client.connect(socketAddress);
                        LogUtils.d("IPCheckHelper", "checking proxy address, ip=" + ipAddressPair.first + ", port=" + ipAddressPair.second);
                        if (sockets != null) {
                            sockets.add(client);
                        }
                    } catch (IOException e) {
                        LogUtils.w("IPCheckHelper", "warning:", e);
                    }
                }
            }
            whileloop:
            while (!selector.keys().isEmpty()) {
                // Waits up to a second at a time. A detection or an IOException leaves this loop, and
                // so does the last probe failing: its closed channel's key is gone after a select.
                int readyChannels = selector.select(1000);
                if (readyChannels > 0) {
                    final Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    final Iterator<SelectionKey> iterator = selectedKeys.iterator();
                    while (iterator.hasNext()) {
                        SelectionKey key = iterator.next();
                        Pair<String, Integer> detectedPair = null;
                        // isConnected calls finishConnect. A refused connect also shows up as
                        // connect-ready, and this check keeps it from being taken as a success.
                        if (key != null && key.isConnectable() && ProxyDetectService.isConnected(key)) {
                            final Object attachment = key.attachment();
                            if (attachment instanceof Pair) {
                                detectedPair = (Pair<String, Integer>) attachment;
                            }
                        }
                        // The selector never clears its selected-key set itself, so the key is
                        // removed whether or not it won.
                        iterator.remove();
                        if (detectedPair != null) {
                            owner.lock.lock();
                            try {
                                // Written under the owner's lock, the same lock that
                                // getProxyAddress takes to copy the pair.
                                owner.proxyAddress = detectedPair;
                                LogUtils.d("IPCheckHelper", "proxy address detected, ip=" + owner.proxyAddress.first + ", port=" + String.valueOf(owner.proxyAddress.second));
                            } finally {
                                owner.lock.unlock();
                            }
                            // Leaves both loops at once, after the first success.
                            break whileloop;
                        }
                    }
                }
            }
        } catch (IOException e) {
            LogUtils.w("IPCheckHelper", "warning:", e);
        } finally {
            // Every opened channel is closed, the winning one included, because only its address
            // is kept.
            for (final SocketChannel socket : sockets) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        LogUtils.w("IPCheckHelper", "warning:", e);
                    }
                }
            }
            if (selector != null) {
                try {
                    selector.close();
                } catch (IOException e) {
                    LogUtils.w("IPCheckHelper", "warning:", e);
                }
            }
        }
    }
}
