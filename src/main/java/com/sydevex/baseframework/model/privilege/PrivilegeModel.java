/*
 * Pairs a request wrapper and a response wrapper for the "Privilege" command. The constructor
 * hands the view model to BaseModel and installs both wrappers through its setters. Callers fill
 * the request's id, and the response data holds a Privilege with a state code.
 */
package com.sydevex.baseframework.model.privilege;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PrivilegeModel extends BaseModel {

    public PrivilegeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PrivilegeResModel());
        setResponseWrapModel(new PrivilegeRspModel());
    }

    public static class PrivilegeResModel extends BaseRequestWrapModel {
        PrivilegeReqData data = new PrivilegeReqData();

        /**
         * Package-private, so only code in this package can build the wrapper; the command string
         * is fixed here and never changes afterwards.
         */
        PrivilegeResModel() {
            setCmd("Privilege");
        }

        public PrivilegeReqData getData() {
            return data;
        }

        public void setData(PrivilegeReqData data) {
            this.data = data;
        }

        public static class PrivilegeReqData {
            public int id;
        }
    }

    public static class PrivilegeRspModel extends BaseResponseWrapModel {

        /**
         * Starts null, unlike the SOS response wrappers, so readers must check it before use.
         */
        public PrivilegeRspData data;

        public PrivilegeRspData getData() {
            return data;
        }

        public void setData(PrivilegeRspData data) {
            this.data = data;
        }

        public static class PrivilegeRspData {
            public Privilege privilege;
            public int state;
        }
    }
}
