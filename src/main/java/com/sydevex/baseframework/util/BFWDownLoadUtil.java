/*
 * Downloads a URL into a file under a given directory using one shared OkHttp client, and reports
 * progress, success and failure on the main thread. download builds the request and enqueues it.
 * The OkHttp callback then streams the body to disk on a background thread. Every listener call is
 * wrapped in a Runnable posted to mainHandler, either directly or through postFailed. A bad URL
 * fails before any network call, and each path ends in a single final callback: success or
 * failure.
 */
package com.sydevex.baseframework.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：下载到 保存目录/文件名，进度与结果回调在主线程
 */
public class BFWDownLoadUtil {
    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a partly built object.
     */
    private static volatile BFWDownLoadUtil instance;
    private final OkHttpClient okHttpClient;
    /**
     * Bound to the main looper, so listener methods run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        /**
         * @param path 下载完成的文件路径
         */
        void onDownloadSuccess(String path);

        /**
         * @param progress 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Private, so every download shares the one client built here.
     */
    private BFWDownLoadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static BFWDownLoadUtil getInstance() {
        if (instance == null) {
            synchronized (BFWDownLoadUtil.class) {
                if (instance == null) {
                    instance = new BFWDownLoadUtil();
                }
            }
        }
        return instance;
    }

    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws on a null or malformed address; that becomes a failed
            // callback instead of an exception for the caller.
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            CLog.e("下载地址错误：" + url);
            postFailed(listener);
            return;
        }
        // enqueue returns at once; both callback methods run on an OkHttp worker thread, so the
        // file writing below stays off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CLog.e("下载失败：" + e);
                postFailed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure; the response is closed
                // here because the finally block below is not reached on this path.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    postFailed(listener);
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    // The mkdirs result is not checked; if the directory cannot be made, opening
                    // the output stream throws and lands in the IOException branch.
                    dir.mkdirs();
                }
                final File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length; then no progress is posted,
                // only the final result.
                long total = body.contentLength();
                long sum = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplies before dividing in long arithmetic so fractions aren't
                            // lost: 5000 of 20000 bytes gives 500000 / 20000 = 25.
                            final int progress = (int) (sum * 100 / total);
                            // Posts only when the whole percentage changes, so there are at most
                            // about 101 progress posts however small the read chunks are.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                if (listener != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onDownloading(progress);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    CLog.e("下载失败：" + e);
                    postFailed(listener);
                    return;
                } finally {
                    // Runs on both the normal and the IOException path, releasing the response
                    // body and its connection.
                    response.close();
                }
                // Success is posted only after the streams and response are closed, so the file is
                // complete when the listener reads it.
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file.getAbsolutePath());
                        }
                    });
                }
            }
        });
    }

    /**
     * With no listener, failures are only logged by the callers.
     */
    private void postFailed(final OnDownloadListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
