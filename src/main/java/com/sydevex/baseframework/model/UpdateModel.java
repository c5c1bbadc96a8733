/*
 * Request and response wrappers for the "CheckUp" command, set on the BaseModel in the
 * constructor. The request sends a version code as a string. The response returns an isup flag, a
 * numeric version code, a version name, an app URL, a message and a user title. Both payloads are
 * created up front and exposed through getters and setters, so a read of getData gives a non-null
 * object unless setData was given null.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UpdateModel extends BaseModel {

    public UpdateModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UpdateResModel());
        setResponseWrapModel(new UpdateRspModel());
    }


    public static class UpdateResModel extends BaseRequestWrapModel {
        /**
         * Package-private field; code outside this package goes through getData or setData.
         */
        UpdateReqData data = new UpdateReqData();


        UpdateResModel() {
            super();
            setCmd("CheckUp");
        }

        public UpdateReqData getData() {
            return data;
        }

        public void setData(UpdateReqData data) {
            this.data = data;
        }

        public static class UpdateReqData {
            /**
             * A string here, while the response's vercode is an int.
             */
            public String vercode;
        }
    }

    public static class UpdateRspModel extends BaseResponseWrapModel {
        /**
         * Private and pre-initialized, so getData returns an object with default values when
         * nothing has been filled in.
         */
        private UpdateRspData data = new UpdateRspData();

        public UpdateRspData getData() {
            return data;
        }

        public void setData(UpdateRspData data) {
            this.data = data;
        }

        public static class UpdateRspData {
            /**
             * An int flag whose default is 0; its meaning is decided by the code that reads it.
             */
            public int isup;
            public int vercode;
            public String vername;
            public String appurl;
            public String message;
            public String userTitle;
        }
    }
}
