/*
 * Saves a remote image into LoveHealthConstant.IMG_PATH through BFWDownLoadUtil, then asks the
 * media scanner to index the saved file so galleries can see it. The inner listener forwards every
 * event to the caller's listener. When the caller passes none, success and failure fall back to
 * toasts and progress is dropped.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.sydevex.baseframework.common.LoveHealthConstant;

/**
 * 网络图片保存到本地图片目录
 */
public class DownloadUtil {

    /**
     * 下载网络图片到图片目录并通知媒体库；listener可为null，为null时以toast提示结果
     */
    public static void downPicFromService(final String url, final Context context, final BFWDownLoadUtil.OnDownloadListener listener) {
        // An empty suffix from the URL defaults to jpg. The millisecond timestamp keeps file names
        // distinct unless two saves start in the same millisecond.
        String suffix = BFWFileUtil.getSuffix(url);
        if (suffix.isEmpty()) {
            suffix = "jpg";
        }
        String fileName = "IMG_" + System.currentTimeMillis() + "." + suffix;
        BFWDownLoadUtil.getInstance().download(url, LoveHealthConstant.IMG_PATH, fileName, new BFWDownLoadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The scan starts before the caller is notified, so it is already under way when
                // onDownloadSuccess runs.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
                if (listener != null) {
                    listener.onDownloadSuccess(path);
                } else {
                    ToastUtil.showToast(context, "图片已保存至" + path);
                }
            }

            @Override
            public void onDownloading(int progress) {
                if (listener != null) {
                    listener.onDownloading(progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                if (listener != null) {
                    listener.onDownloadFailed();
                } else {
                    ToastUtil.showToast(context, "图片保存失败");
                }
            }
        });
    }
}
