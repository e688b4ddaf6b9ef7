/*
 * Runs one HTTP request: run calls open to build the connection, which subclasses such as
 * PostRequestTask override, then applies the timeouts, reads the whole answer and hands it to the
 * callback together with args. Any IOException, from connecting through reading, becomes onError
 * with -1. The connection is disconnected whichever way run ends.
 */
package com.galnotra.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP request to ip:port. Any answer reaches the callback's onResult with its status and
 * text; no answer reaches onError with -1.
 */
class RequestTask implements Runnable {

    /**
     * Applies separately to connecting and to each read, 10 seconds each.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    final ProxyCheckListener owner;
    final String ip;
    final int port;
    final String request;
    final String keyAndValues;
    final Bundle args;
    final ResultCallback callback;

    RequestTask(final ProxyCheckListener owner, final String ip, final int port, final String request, final String keyAndValues, final Bundle args, final ResultCallback callback) {
        this.owner = owner;
        this.ip = ip;
        this.port = port;
        this.request = request;
        this.keyAndValues = keyAndValues;
        this.args = args;
        this.callback = callback;
    }

    /**
     * Opens the connection: a GET, with the key and values as the query.
     */
    HttpURLConnection open() throws IOException {
        // An empty or null keyAndValues adds no "?". For example, path "/login" with "a=1" becomes
        // "/login?a=1".
        final String query = TextUtils.isEmpty(keyAndValues) ? "" : "?" + keyAndValues;
        return (HttpURLConnection) new URL("http", ip, port, request + query).openConnection();
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = open();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            final int statusCode = connection.getResponseCode();
            // Statuses under 400 are read from the input stream, and 400 and above from the error
            // stream. The error stream may be null, so a 404 without a body yields "".
            final InputStream in = statusCode < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            final ByteArrayOutputStream response = new ByteArrayOutputStream();
            if (in != null) {
                final byte[] buffer = new byte[4096];
                int count;
                // The whole body is collected before it is decoded once as UTF-8, so a multibyte
                // character split across two reads stays intact.
                while ((count = in.read(buffer)) != -1) {
                    response.write(buffer, 0, count);
                }
                in.close();
            }
            callback.onResult(statusCode, response.toString("UTF-8"), args);
        } catch (IOException e) {
            // -1 marks a transport failure and cannot be mistaken for an HTTP status.
            callback.onError(-1, e, args);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
