package com.garretro.xcfury.host;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the SDK's servers, which are not here: an HTTP server on loopback, at the address in
 * the manifest and in res/raw/lilith_sdk_ips. /login gives each open id a uid of its own (the same
 * one each time), /install takes install reports, /serverlist.txt serves a list of game servers.
 */
public final class SdkServer {

    public static final int PORT = 18321;
    private static final String TAG = "SdkServer";
    private static final String SERVER_LIST = "1|Tank Asia|asia.xcfury.test:9001\n2|Tank Europe|europe.xcfury.test:9001";

    private static final Map<String, Long> uids = new HashMap<String, Long>();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/login", exchange -> {
            Map<String, String> query = query(exchange);
            String openId = query.get("open_id");
            String body;
            if (openId == null || openId.isEmpty()) {
                body = "{\"code\":3,\"msg\":\"Invalid parameter\"}";
            } else {
                long uid = uid(openId);
                body = "{\"code\":0,\"uid\":" + uid + ",\"token\":\"" + UUID.randomUUID() + "\"}";
            }
            reply(exchange, "login " + query, body);
        });
        server.createContext("/install", exchange -> reply(exchange, "install report " + query(exchange), "ok"));
        server.createContext("/serverlist.txt", exchange -> reply(exchange, "server list " + query(exchange), SERVER_LIST));
        server.start();
        Log.i(TAG, "listening on 127.0.0.1:" + PORT);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static synchronized long uid(String openId) {
        Long uid = uids.get(openId);
        if (uid == null) {
            uid = 100001L + uids.size();
            uids.put(openId, uid);
        }
        return uid;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new TreeMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, String request, String body) throws IOException {
        Log.i(TAG, request + " -> " + body);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
