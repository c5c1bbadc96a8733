/*
 * Callback pair for an image download: the downloaded file on success, nothing on failure.
 */
package com.sydevex.baseframework.common.image;

import java.io.File;

public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(File file);
    void onDownLoadFailed();

}
