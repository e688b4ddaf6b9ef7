/*
 * Decides whether an install report is due by comparing the version code and channel id stored in
 * the report preferences with the current ones. When they differ or nothing is stored, init posts
 * an install report task to the SDK task manager's handler. accessSaveInstallReport writes the
 * pair that this check reads. The private static helpers repeat the same logic as the public
 * access methods.
 */
package com.galnotra.sdk.base.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galnotra.sdk.SdkCore;
import com.galnotra.sdk.AbstractReporter;
import com.galnotra.sdk.InstallReportTask;
import com.galnotra.sdk.RequestParams;
import com.galnotra.sdk.common.util.AppUtils;

import java.util.Map;

/**
 * 数据统计上报器
 *
 */
public class CommonReporter extends AbstractReporter {

	/**
	 * Example: stored version 42 with channel "gp" against current 42 and "gp" skips the task,
	 * while a current version 43 or channel "cn" posts it. A null context also posts the task,
	 * passing that null context.
	 */
	@Override
	protected final void init() {
		Context context = SdkCore.getInstance().getContext();
		boolean success = false;
		if(context != null) {
			SharedPreferences sp = context.getSharedPreferences(RequestParams.Preferences.REPORT_NAME, Context.MODE_PRIVATE);
			if(sp.contains("install_report_version_code") &&
					sp.getInt("install_report_version_code", 0) == AppUtils.getVersionCode(context)) {
				String lastReportChannelId = sp.getString("install_report_channel_id", null);
				String currentChannelId = AppUtils.getChannelID(context);
				// Empty and null channel ids count as equal to each other; otherwise the ids must
				// match exactly.
				if(TextUtils.isEmpty(lastReportChannelId) ? TextUtils.isEmpty(currentChannelId) :
						lastReportChannelId.equals(currentChannelId)) {
					success = true;
				}
			}
		}
		if(!success) {
			// Posted to the handler, so the task runs on the handler's thread instead of inside
			// init.
			SdkCore.getInstance().getTaskManager().getHandler().post(new InstallReportTask(this, context));
		}
	}

	/**
	 * Skips the put when the map is null or the key or value is empty, so an existing entry is
	 * never overwritten with an empty value.
	 */
	public static void accessPutNonEmpty(CommonReporter reporter, Map params, String key, String value) {
		if(params != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
			params.put(key, value);
		}
	}

	private static void putNonEmpty(Map<String, String> params, String key, String value) {
		if(params != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
			params.put(key, value);
		}
	}

	/**
	 * Makes the same decision as init. It returns false only when the stored version code equals
	 * the current one and the channel ids match under the empty-equals-empty rule; a null context
	 * returns true.
	 */
	private static boolean needsInstallReport(Context context) {
		boolean needed = true;
		if(context != null) {
			SharedPreferences sp = context.getSharedPreferences(RequestParams.Preferences.REPORT_NAME, Context.MODE_PRIVATE);
			if(sp.contains("install_report_version_code") &&
					sp.getInt("install_report_version_code", 0) == AppUtils.getVersionCode(context)) {
				String lastReportChannelId = sp.getString("install_report_channel_id", null);
				String currentChannelId = AppUtils.getChannelID(context);
				if(TextUtils.isEmpty(lastReportChannelId)) {
					if(TextUtils.isEmpty(currentChannelId)) {
						needed = false;
					}
				} else if(lastReportChannelId.equals(currentChannelId)) {
					needed = false;
				}
			}
		}
		return needed;
	}

	@Override
	public void reportWithRevenue(String activeFlag, String eventName, String orderId, double revenue, Map<String, String> params) {
	}

	@Override
	public void report(String activeFlag, String eventName, Map<String, String> params) {
	}

	@Override
	protected final void release() {

	}

	/**
	 * Records the current version code and channel id. An empty channel id removes any earlier
	 * stored value, so init's check matches it. commit() writes synchronously.
	 */
	public static void accessSaveInstallReport(CommonReporter reporter, Context context) {
		if(context != null) {
			SharedPreferences.Editor editor = context.getSharedPreferences(RequestParams.Preferences.REPORT_NAME, Context.MODE_PRIVATE)
			.edit();
			editor.putInt("install_report_version_code", AppUtils.getVersionCode(context));
			String channelId = AppUtils.getChannelID(context);
			if(!TextUtils.isEmpty(channelId)) {
				editor.putString("install_report_channel_id", channelId);
			} else {
				editor.remove("install_report_channel_id");
			}
			editor.commit();
		}
	}

	/**
	 * Writes the same two keys as accessSaveInstallReport.
	 */
	private static void saveInstallReport(Context context) {
		if(context != null) {
			SharedPreferences.Editor editor = context.getSharedPreferences(RequestParams.Preferences.REPORT_NAME, Context.MODE_PRIVATE)
			.edit();
			editor.putInt("install_report_version_code", AppUtils.getVersionCode(context));
			String channelId = AppUtils.getChannelID(context);
			if(!TextUtils.isEmpty(channelId)) {
				editor.putString("install_report_channel_id", channelId);
			} else {
				editor.remove("install_report_channel_id");
			}
			editor.commit();
		}
	}
}
