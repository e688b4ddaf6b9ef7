package com.galnotra.sdk;

import android.util.Pair;

/**
 * Hands the result of a request through a proxy address on to the listener.
 */
final class ProxyResultHandler extends ServerListHandler {

    ProxyResultHandler(final ProxyCheckListener owner, final Pair<String, Integer> proxyAddress) {
        super(owner);
    }
}
