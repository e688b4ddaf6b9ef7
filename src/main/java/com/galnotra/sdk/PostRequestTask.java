/*
 * Overrides RequestTask.open so the same run loop sends a POST. The URL carries only the path, and
 * the key and values travel in the body as UTF-8 form data.
 */
package com.galnotra.sdk;

import android.os.Bundle;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request to ip:port for the host path that posts the key and values as a form.
 */
final class PostRequestTask extends RequestTask {

    PostRequestTask(final ProxyCheckListener owner, final String ip, final int port, final String host, final String keyAndValues, final Bundle args, final ResultCallback callback) {
        super(owner, ip, port, host, keyAndValues, args, callback);
    }

    @Override
    HttpURLConnection open() throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL("http", ip, port, request).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        final OutputStream out = connection.getOutputStream();
        // A null keyAndValues sends an empty body. getOutputStream opens the connection, and
        // closing the stream completes the body before run asks for the status.
        out.write(keyAndValues == null ? new byte[0] : keyAndValues.getBytes("UTF-8"));
        out.close();
        return connection;
    }
}
