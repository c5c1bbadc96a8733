/*
 * Network model for uploading an image. The constructor installs a request wrapper with the
 * command "FileUpload" and a response wrapper, and getResponseClass reports ImgUpRspModel as the
 * reply type. The request carries the file's type, size, order number, name and id. The response
 * returns URLs, the file name, suffix and ids.
 */
package com.sydevex.baseframework.model.common;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 图片上传
 */
public class ImgUpModel extends BaseModel {

    public ImgUpModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new ImgUpReqModel());
        setResponseWrapModel(new ImgUpRspModel());
    }

    /**
     * Names the same class as the response wrapper installed in the constructor, so both refer to
     * one reply type.
     */
    @Override
    public Class getResponseClass() {
        return ImgUpRspModel.class;
    }

    /**
     * 图片类型上传  请求参数定义
     */
    public static class ImgUpReqModel extends BaseRequestWrapModel {

        /**
         * Public, so code outside this package can build the request on its own.
         */
        public ImgUpReqModel() {
            setCmd("FileUpload");
        }

        public ImgUpResData getData() {
            return data;
        }

        public void setData(ImgUpResData data) {
            this.data = data;
        }

        /**
         * Created eagerly, so callers can set fields through getData without checking for null.
         */
        private ImgUpResData data = new ImgUpResData();

        public static class ImgUpResData {

            public long type;

            public long fileType;
            public long fileSize;
            public long ordernum;
            public String fileName;
            public long id;
        }

    }


    public static class ImgUpRspModel extends BaseResponseWrapModel {

        public ImgUpRspModel.ImgUpRspData getData() {
            return data;
        }

        public void setData(ImgUpRspModel.ImgUpRspData data) {
            this.data = data;
        }

        /**
         * Unset at first, so getData returns null until a reply or setData fills it.
         */
        public ImgUpRspModel.ImgUpRspData data;

        public static class ImgUpRspData {

            public String url;

            public String fileName;
            public String suffix;
            public String fileId;
            public String id;
            public String smlurl;

        }
    }
}
