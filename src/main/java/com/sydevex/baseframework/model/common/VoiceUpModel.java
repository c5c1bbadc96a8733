/*
 * Network model for uploading a voice file with the command "VoiceUp". The request's data object
 * declares no fields. The response carries a single file id. The constructor installs both
 * wrappers, and getResponseClass reports VoiceUpRspModel as the reply type.
 */
package com.sydevex.baseframework.model.common;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 声音上传
 */
public class VoiceUpModel extends BaseModel {

    public VoiceUpModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new VoiceUpReqModel());
        setResponseWrapModel(new VoiceUpRspModel());
    }

    @Override
    public Class getResponseClass() {
        return VoiceUpRspModel.class;
    }

    /**
     * 声音上传接口
     * 请求参数定义
     */
    public static class VoiceUpReqModel extends BaseRequestWrapModel {

        public VoiceUpReqModel() {
            setCmd("VoiceUp");
        }

        public VoiceUpResData getData() {
            return data;
        }

        public void setData(VoiceUpResData data) {
            this.data = data;
        }

        /**
         * Created eagerly, so getData returns an object even though it has no fields to set.
         */
        private VoiceUpResData data = new VoiceUpResData();

        public static class VoiceUpResData {

        }

    }


    /**
     *声音上传接口
     * 返回数据定义
     */
    public static class VoiceUpRspModel extends BaseResponseWrapModel {

        public VoiceUpRspData getData() {
            return data;
        }

        public void setData(VoiceUpRspData data) {
            this.data = data;
        }

        /**
         * Public and unset at first, so getData returns null until a reply or setData fills it.
         */
        public VoiceUpRspData data;

        public static class VoiceUpRspData {
                public String fileid;
        }
    }
}
