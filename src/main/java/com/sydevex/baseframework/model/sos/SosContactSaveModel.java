/*
 * Wraps the SosContactSave command. The view model goes to BaseModel, which then gets a request
 * wrapper carrying a contact's id, user name, mobile and default flag, and a response wrapper
 * whose data object has no fields.
 */
package com.sydevex.baseframework.model.sos;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SosContactSaveModel extends BaseModel {

    public SosContactSaveModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SosContactSaveResModel());
        setResponseWrapModel(new SosContactSaveRspModel());
    }

    public static class SosContactSaveResModel extends BaseRequestWrapModel {
        public SosContactSaveReqData data = new SosContactSaveReqData();

        SosContactSaveResModel() {
            setCmd("SosContactSave");
        }

        public static class SosContactSaveReqData {
            public String id;
            public String userName;
            public String mobile;
            /**
             * Unlike Contacts, the save request carries no type or typeName; only these four
             * fields are sent in the data.
             */
            public int defaultFlag;
        }
    }

    public static class SosContactSaveRspModel extends BaseResponseWrapModel {

        public SosContactSaveRspData data = new SosContactSaveRspData();


        public static class SosContactSaveRspData {
        }
    }
}
