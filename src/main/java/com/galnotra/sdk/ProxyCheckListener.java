/*
 * Wraps a caller's ResultCallback together with one request's host, its parameters encoded into a
 * query string, and a count, then sends that request along one of several routes. Every route
 * posts a task to the SDK handler, and only when its host or path is non-empty: straight to the
 * SDK server named in the manifest, through a proxy address, to the next host taken from an
 * iterator, or to fetch a server list. Proxy and next-host routes give the task a delegating
 * handler rather than this listener. Answers that do reach this listener are handed to tasks on
 * the SDK executor, and the result task passes them on to the wrapped callback.
 */
package com.galnotra.sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.galnotra.sdk.common.util.AppUtils;

import java.util.Iterator;
import java.util.Map;

public final class ProxyCheckListener implements ResultCallback {

    private static final String TAG = "ProxyCheckRequestListener";

    /**
     * The caller's callback that results finally go to; when it is null, notifyError, notifyResult
     * and ResultRunnable all drop the result.
     */
    ResultCallback callback;
    String host;
    String query;
    int count;
    /**
     * Starts true; requestWithProxy reads it to choose a DispatchRequestTask (true) or a
     * PostRequestTask (false) for the proxied request.
     */
    public boolean directMode;

    private ProxyCheckListener(ResultCallback callback, int count, String host, String query) {
        this.callback = callback;
        this.host = host;
        this.query = query;
        this.count = count;
        this.directMode = true;
    }

    public ProxyCheckListener(ResultCallback callback, int count, String host, Map<String, String> params) {
        this(callback, count, host, RequestParams.builder.encode(params));
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public final ProxyCheckListener setDirect(boolean isDirect) {
        this.directMode = isDirect;
        return this;
    }

    @Override
    public final void onError(int statusCode, Exception error, Bundle args) {
        // The wrapped callback is not called here; the arguments are handed to an ErrorTask that
        // runs on the SDK executor.
        SdkCore.getInstance().getThreadPools().getExecutor().execute(new ErrorTask(this, statusCode, error, args));
    }

    @Override
    public final void onResult(int statusCode, String response, Bundle args) {
        // ResultRunnable later calls the wrapped callback's onResult with these same three
        // arguments.
        SdkCore.getInstance().getThreadPools().getExecutor().execute(new ResultRunnable(this, statusCode, response, args));
    }

    /**
     * 通过处理器投递一个请求任务(直连模式)
     */
    final void dispatchRequest(final String ip, final int port, final String host, final String keyAndValues, final Bundle args, final ResultCallback callback) {
        // A null or empty host posts nothing, and no callback is ever told, so the request simply
        // does not happen.
        if (!TextUtils.isEmpty(host)) {
            SdkCore.getInstance().getThreadPools().getHandler().post(new DispatchRequestTask(this, ip, port, host, keyAndValues, args, callback));
        }
    }

    /**
     * Dispatches this listener's request to the SDK server that the manifest's meta-data names.
     */
    final void dispatchToServer() {
        // The IP lookup falls back to null, and only host is checked before posting, so the task
        // may get a null IP. This listener is the callback, so the answer comes back through
        // onResult or onError.
        dispatchRequest(AppUtils.getConfigValue(SdkCore.getInstance().getContext(), "lilith_sdk_server_ip", null), serverPort(), host, query, null, this);
    }

    /**
     * The SDK server's port, from the manifest's meta-data.
     */
    private static int serverPort() {
        // Returns 0 when the lookup falls back to the default it is given.
        return AppUtils.getConfigValue(SdkCore.getInstance().getContext(), "lilith_sdk_server_port", Integer.class, 0);
    }

    /**
     * 通过处理器投递一个请求任务(非直连模式)
     */
    private void postRequest(final String ip, final int port, final String host, final String keyAndValues, final Bundle args, final ResultCallback callback) {
        if (!TextUtils.isEmpty(host)) {
            SdkCore.getInstance().getThreadPools().getHandler().post(new PostRequestTask(this, ip, port, host, keyAndValues, args, callback));
        }
    }

    /**
     * 通过处理器投递一个不带参数的请求任务
     */
    private void sendRequest(final String ip, final int port, final String request, final Map<String, String> keyAndValues, final Bundle args, final ResultCallback callback) {
        // Only the path is checked here; an empty path posts nothing.
        if (!TextUtils.isEmpty(request)) {
            SdkCore.getInstance().getThreadPools().getHandler().post(new RequestTask(this, ip, port, request, null, args, callback));
        }
    }

    /**
     * 尝试发起一个连接
     */
    private boolean requestWithProxy(final Pair<String, Integer> proxyAddress, final int retryTimes, Bundle args) {
        boolean dispatched = false;
        if (proxyAddress != null && !TextUtils.isEmpty(proxyAddress.first) && proxyAddress.second > 0) {
            // The proxied answer goes to a ProxyResultHandler that also holds the proxy address,
            // not straight to this listener.
            final ProxyResultHandler delegator = new ProxyResultHandler(this, proxyAddress);
            if (directMode) {
                dispatchRequest(proxyAddress.first, proxyAddress.second, host, query, args, delegator);
            } else {
                postRequest(proxyAddress.first, proxyAddress.second, host, query, args, delegator);
            }
            // True means a request was attempted, not that a task was posted: an empty host still
            // returns true.
            dispatched = true;
        }
        return dispatched;
    }

    /**
     * 请求服务器列表
     */
    private boolean requestServerList(final Pair<String, Integer> proxyAddress, final Bundle args) {
        boolean dispatched = false;
        if (proxyAddress != null && !TextUtils.isEmpty(proxyAddress.first) && proxyAddress.second > 0) {
            final ServerListHandler handler = new ServerListHandler(this);
            // Fetches the fixed path /serverlist.txt from the proxy, and ServerListHandler
            // receives the answer.
            sendRequest(proxyAddress.first, proxyAddress.second, "/serverlist.txt", null, args, handler);
            dispatched = true;
        }
        return dispatched;
    }

    /**
     * Needs retryTimes above zero and a host left in the iterator. An empty entry is still used up
     * and makes it return false. The next host is asked on the SDK server's port.
     */
    private boolean tryNextHost(final Iterator<String> iterator, final int retryTimes, final Bundle args) {
        boolean dispatched = false;
        if (retryTimes > 0 && iterator != null && iterator.hasNext()) {
            final String next = iterator.next();
            if (!TextUtils.isEmpty(next)) {
                // The handler is given the iterator and retryTimes along with the chosen host.
                final NextHostHandler delegator = new NextHostHandler(this, next, iterator, retryTimes);
                dispatchRequest(next, serverPort(), host, query, args, delegator);
                dispatched = true;
            }
        }
        return dispatched;
    }

    /**
     * Calls the wrapped callback on the current thread, unlike onError, which hands off to the
     * executor.
     */
    private void notifyError(int statusCode, Exception e, Bundle args) {
        if (callback != null) {
            callback.onError(statusCode, e, args);
        }
    }

    /**
     * Calls the wrapped callback on the current thread, unlike onResult, which hands off to the
     * executor.
     */
    private void notifyResult(int statusCode, String response, Bundle args) {
        if (callback != null) {
            callback.onResult(statusCode, response, args);
        }
    }
}
