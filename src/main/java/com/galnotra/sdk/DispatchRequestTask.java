package com.galnotra.sdk;

import android.os.Bundle;

/**
 * A direct request to ip:port for the host path, the key and values as its query.
 */
final class DispatchRequestTask extends RequestTask {

    DispatchRequestTask(final ProxyCheckListener owner, final String ip, final int port, final String host, final String keyAndValues, final Bundle args, final ResultCallback callback) {
        super(owner, ip, port, host, keyAndValues, args, callback);
    }
}
