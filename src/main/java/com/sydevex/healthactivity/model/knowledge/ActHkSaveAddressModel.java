/*
 * Saves a delivery address for a report through the "ActHkSaveAddress" command. Every request
 * field, including actId and reportId, is a String, so numeric ids are converted before they are
 * set. The response data type declares no fields. The constructor installs both wrappers with the
 * base model.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 保存地址
 */

public class ActHkSaveAddressModel extends BaseModel {
    public static class ActHkSaveAddressResModel extends BaseRequestWrapModel {

        /**
         * Exists from construction, so callers fill its fields in place.
         */
        public ActHkSaveAddressReqData data = new ActHkSaveAddressReqData();

        private ActHkSaveAddressResModel() {

            super.setCmd("ActHkSaveAddress");
        }

        public ActHkSaveAddressReqData getData() {
            return this.data;
        }

        public void setData(ActHkSaveAddressReqData data) {
            this.data = data;
        }

        /**
         * Holds the same five address fields as the submit-answers AddressInfo, plus actId and
         * reportId to tie the address to an activity and report.
         */
        public static class ActHkSaveAddressReqData {
            public String actId;
            public String address;
            public String phone;
            public String reportId;
            public String consignee;
            public String zipCode;
            public String areaName;
        }
    }

    public static class ActHkSaveAddressRspModel extends BaseResponseWrapModel {

        public ActHkSaveAddressRspDate data;

        private class ActHkSaveAddressRspDate {

        }
    }

    public ActHkSaveAddressModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActHkSaveAddressResModel());
        super.setResponseWrapModel(new ActHkSaveAddressRspModel());
    }
}
