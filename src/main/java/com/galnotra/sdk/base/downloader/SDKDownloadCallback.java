/*
 * Turns a generic remote callback's Bundle into download listener events. On success the integer
 * "state" picks start, progress or success; on failure the result code and "errMsg" go to
 * onDownloadFail.
 */
package com.galnotra.sdk.base.downloader;

import android.os.Bundle;

import com.galnotra.sdk.SDKRemoteCallback;

/**
 * SDK下载回调基类
 *
 */
public abstract class SDKDownloadCallback extends SDKRemoteCallback implements DownloadTask.Listener {

    @Override
    protected final void onCallback(boolean success, int code, Bundle args) {
        // With null args no listener method runs; absent keys default to null, 0 or 0.0.
        if(args != null) {
            String url = args.containsKey("url") ? args.getString("url") : null;
            String savePath = args.containsKey("path") ? args.getString("path") : null;
            long totalLength = args.containsKey("totalLength") ?
                    args.getLong("totalLength") : 0;
            double percent = args.containsKey("percent") ? args.getDouble("percent") : 0.0;

            if(success) {
                int state = args.containsKey("state") ? args.getInt("state") : -1;
                // A missing state reads as -1 and is ignored, as is any value other than 0, 1 or
                // 2.
                if(state != -1) {
                    switch(state) {
                        case 0:
                            onDownloadStart(url, savePath, totalLength, percent);
                            break;
                        case 1:
                            onDownloadProgress(url, savePath, totalLength, percent);
                            break;
                        case 2:
                            onDownloadSuccess(url, savePath, totalLength);
                            break;
                    }
                }
            } else {
                // The state key is not consulted on failure.
                String errMsg = args.containsKey("errMsg") ? args.getString("errMsg") : null;
                onDownloadFail(url, savePath, totalLength, percent, code, errMsg);
            }
        }
    }

}
