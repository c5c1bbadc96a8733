/*
 * One-method callback whose implementer is handed a list of PictureReportImageItem objects each
 * time it is called.
 */
package com.sydevex.baseframework.util;

import com.sydevex.baseframework.model.common.PictureReportImageItem;

import java.util.List;

/**
 * 相册图片分页加载结果（主线程回调）
 */
public interface PhotosCallBack {
    void onPhotoLoaded(List<PictureReportImageItem> items);
}
