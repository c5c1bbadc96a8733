/*
 * Request and response pair for the "UpdateMe" command, which sends the user's height. The
 * constructor installs an UpdateMeResModel as the request wrapper and an UpdateMeRspModel as the
 * response wrapper on BaseModel, and the owning BaseViewModel receives the result. Callers fill in
 * the height through getRequestWrapModel().getData() before loading.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 身高修改
 */

public class UpdateMeModel extends BaseModel {

    public UpdateMeModel(BaseViewModel responseHandler) {
        super(responseHandler);

        UpdateMeResModel requestWrapModel = new UpdateMeResModel();
        setRequestWrapModel(requestWrapModel);

        UpdateMeRspModel responseWrapModel = new UpdateMeRspModel();
        setResponseWrapModel(responseWrapModel);
    }

    public static class UpdateMeResModel extends BaseRequestWrapModel {

        /**
         * Created together with the wrapper, so getData() returns an object ready for setHeight
         * unless setData replaces it.
         */
        UpdateMeReqData data = new UpdateMeReqData();

        UpdateMeResModel() {
            setCmd("UpdateMe");
        }

        public UpdateMeReqData getData() {
            return data;
        }

        public void setData(UpdateMeReqData data) {
            this.data = data;
        }

        public static class UpdateMeReqData {
            /**
             * Whole-number height; it stays 0 until set.
             */
            private int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    public static class UpdateMeRspModel extends BaseResponseWrapModel {

        private UpdateMeRspData data;

        public UpdateMeRspData getData() {
            return data;
        }

        public void setData(UpdateMeRspData data) {
            this.data = data;
        }

        public static class UpdateMeRspData {
            public String headurl;

        }
    }
}
