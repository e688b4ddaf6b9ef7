package com.galnotra.sdk;

import java.util.Iterator;

/**
 * Hands the result of a request to the next host on to the listener.
 */
final class NextHostHandler extends ServerListHandler {

    NextHostHandler(final ProxyCheckListener owner, final String host, final Iterator<String> iterator, final int retryTimes) {
        super(owner);
    }
}
