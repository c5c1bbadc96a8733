/*
 * Callback contract for an upload outcome: parsed response on success, code and message on
 * failure.
 */
package com.sydevex.runtimeconfig.report;

import com.sydevex.baseframework.model.common.ImgUpModel;

public interface DocumentUploadObserver {
    void onUploadSuccess(ImgUpModel.ImgUpRspModel result);

    void onUploadFail(int errCode, String errMsg);
}
