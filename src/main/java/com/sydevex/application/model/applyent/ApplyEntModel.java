/*
 * Registers an enterprise through the "EntRegister" command: the request carries the enterprise
 * name, admin contact details, a code and admin credentials, and the response returns the new
 * enterprise id, a customer phone and a login url. The constructor installs both wrappers.
 */
package com.sydevex.application.model.applyent;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;

public class ApplyEntModel extends BaseModel {


    public ApplyEntModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ApplyEntResModel());
        setResponseWrapModel(new ApplyEntRspModel());
    }


    public static class ApplyEntResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly so each field can be set directly; unset fields stay null.
         */
        public ApplyEntReqData data = new ApplyEntReqData();

        ApplyEntResModel() {
            setCmd("EntRegister");
        }

        public static class ApplyEntReqData {
            public String name;
            public String adminName;
            public String adminMobile;
            public String code;
            public String adminUserName;
            public String pwd;
        }
    }

    public static class ApplyEntRspModel extends BaseResponseWrapModel {
        public ApplyEntRspData data;

        /**
         * A non-static inner class, so every instance belongs to an enclosing ApplyEntRspModel
         * object.
         */
        public class ApplyEntRspData implements Serializable {
            public String entId;
            public String customerPhone;
            public String loginUrl;
        }
    }
}
