/*
 * Sends pictures and a consent date with the "SavePersonConsent" command; the constructor pairs
 * that request wrapper with a response wrapper that declares no data of its own.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/***
 *材料上传
 */
public class UploadMaterialModel extends BaseModel {


    public UploadMaterialModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UploadMaterialResModel());
        setResponseWrapModel(new UploadMaterialRspModel());
    }

    /**
     * Adds no fields, so any outcome is read only from what the base wrapper provides.
     */
    public static class UploadMaterialRspModel extends BaseResponseWrapModel {

    }

    public static class UploadMaterialResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly so callers fill pics and consentDate without a null check.
         */
        public UploadMaterialReqData data = new UploadMaterialReqData();

        UploadMaterialResModel() {
            setCmd("SavePersonConsent");
        }
        public static class UploadMaterialReqData {
            public String pics;
            public String consentDate;
        }
    }
}
