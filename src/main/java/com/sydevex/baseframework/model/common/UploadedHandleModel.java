/*
 * Network model that links files that are already uploaded to a business record, using the command
 * "UploadedHandle". The request data carries the business id, the file ids as one string, and
 * integer operation and business types. The constructor installs both wrappers, and
 * getResponseClass reports the response type.
 */
package com.sydevex.baseframework.model.common;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 图片上传
 */
public class UploadedHandleModel extends BaseModel {

    public UploadedHandleModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new UploadedHandleReqModel());
        setResponseWrapModel(new UploadedHandleRspModel());
    }

    @Override
    public Class getResponseClass() {
        return UploadedHandleRspModel.class;
    }

    /**
     * 图片上传关系处理 请求参数定义
     */
    public static class UploadedHandleReqModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only code in this package, such as the outer constructor, can create
         * the request.
         */
        UploadedHandleReqModel() {
            setCmd("UploadedHandle");
        }

        public UploadedHandleResData getData() {
            return data;
        }

        public void setData(UploadedHandleResData data) {
            this.data = data;
        }

        /**
         * Created eagerly, so callers can fill fields through getData without a null check.
         */
        private UploadedHandleResData data = new UploadedHandleResData();

        public static class UploadedHandleResData {

            public String businessId;
            public String fileIds;
            public int operateType;
            public int businessType;
        }

    }

    /**
     * 图片上传关系处理  返回数据定义
     */
    public  class UploadedHandleRspModel extends BaseResponseWrapModel {

        /**
         * Its type declares no fields, so a reply has nothing to hold here, and getData returns
         * null until setData is called.
         */
        private UploadedHandleRspData data;

        public UploadedHandleRspData getData() {
            return data;
        }

        public void setData(UploadedHandleRspData data) {
            this.data = data;
        }

        class UploadedHandleRspData {
        }
    }
}
