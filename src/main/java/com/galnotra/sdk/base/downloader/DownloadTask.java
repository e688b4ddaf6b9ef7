/*
 * Declares the callbacks a download reports through: start and progress carry the percent done,
 * success only the total length, and failure adds an error code and message.
 */
package com.galnotra.sdk.base.downloader;

public final class DownloadTask {

    /**
     * The stages of a download, as SDKDownloadCallback reports them.
     */
    public interface Listener {

        void onDownloadStart(String url, String savePath, long totalLength, double percent);

        void onDownloadProgress(String url, String savePath, long totalLength, double percent);

        void onDownloadSuccess(String url, String savePath, long totalLength);

        void onDownloadFail(String url, String savePath, long totalLength, double percent, int code, String errMsg);
    }
}
