/*
 * Login strategy that rejects bad input at once with code 3, and otherwise runs login on a new
 * LoginThread or queues a ServerListTask on the shared dispatcher handler; static notifiers map
 * each outcome to a fixed result code.
 */
package com.galnotra.sdk.abroad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galnotra.sdk.ServerListTask;
import com.galnotra.sdk.LoginThread;
import com.galnotra.sdk.SdkCore;
import com.galnotra.sdk.ResultCallback;
import com.galnotra.sdk.BaseLoginStrategy;

public class SDKRemoteAbroad extends BaseLoginStrategy {

	private static final String TAG = "QQLoginStrategy";

	private SDKRemoteAbroad(Context context) {
		super(context);
	}

	/**
	 * Fixed code 4; the passed reason, result and data are ignored.
	 */
	public static void notifyError(SDKRemoteAbroad remoteAbroad, ResultCallback listener,
	                               boolean result, int reason, String msg, Bundle data) {
		deliverResult(listener, false, 4, msg, null);
	}

	public static void notifyCancel(SDKRemoteAbroad remoteAbroad, ResultCallback listener,
	                                boolean result, int reason, String msg, Bundle data) {
		deliverResult(listener, false, -1, msg, null);
	}

	/**
	 * Forwards the caller's reason as the code, still reporting failure with no data.
	 */
	public static void notifyResult(SDKRemoteAbroad remoteAbroad, ResultCallback listener,
	                                boolean result, int reason, String msg, Bundle data) {
		deliverResult(listener, false, reason, msg, null);
	}

	/**
	 * Only notifier that reports success: code 0, with the data passed on.
	 */
	public static void notifySuccess(SDKRemoteAbroad remoteAbroad, ResultCallback listener,
	                                 boolean result, int reason, String msg, Bundle data) {
		deliverResult(listener, true, 0, msg, data);
	}

	public static void notifyAbort(SDKRemoteAbroad remoteAbroad, ResultCallback listener,
	                               boolean result, int reason, String msg, Bundle data) {
		deliverResult(listener, false, -2, msg, null);
	}

	@Override
	public final void startLogin(final String targetOpenId, final int loginFactoryId, final ResultCallback callback) {
		// Example: an empty id, or a factory id of 0, ends here with code 3 and no thread.
		if (TextUtils.isEmpty(targetOpenId) || loginFactoryId <= 0) {
			deliverResult(callback, false, 3, "Invalid parameter", null);
			return;
		}

		LoginThread loginThread = new LoginThread(this, callback, targetOpenId, loginFactoryId);
		loginThread.start();
	}

	@Override
	public final void requestServerList(String[] serverInfo, ResultCallback callback) {
		// A null or empty array fails with code 3 before any task is queued.
		if (null == serverInfo || serverInfo.length <= 0) {
			deliverResult(callback, false, 3, "Invalid parameter", null);
			return;
		}

		// Queues the task and returns without waiting for the list.
		SdkCore.getInstance().getTaskDispatcher().getHandler().post(new ServerListTask(this, serverInfo, callback));
	}

	@Override
	public final void onStop() {
	}

}
