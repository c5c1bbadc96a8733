/*
 * Runs one image download as a BFWRunnable task and reports the outcome through the callback given
 * at construction. A non-null file from ImageLoadUtil.downloadImg means success, and a null result
 * or a thrown exception means failure.
 */
package com.sydevex.baseframework.common.image;

import android.content.Context;

import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.view.common.ImageLoadUtil;

import java.io.File;

public class DownLoadImageService extends BFWRunnable {

    private String url;

    private ImageDownLoadCallBack callBack;
    private Context context;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void IRun() {

        File file = null;
        try {
            file = ImageLoadUtil.downloadImg(context, url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, the callback fires once per run whether or not the
            // download threw. A thrown exception leaves file null, so it becomes onDownLoadFailed.
            if (file != null) {
                callBack.onDownLoadSuccess(file);
            } else {
                callBack.onDownLoadFailed();
            }
        }


    }
}
