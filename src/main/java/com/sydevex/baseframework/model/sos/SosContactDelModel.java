/*
 * Wraps the SosContactDelete command. The constructor passes the view model to BaseModel, then
 * installs a request wrapper whose data holds the contact id and a response wrapper whose data
 * object has no fields.
 */
package com.sydevex.baseframework.model.sos;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SosContactDelModel extends BaseModel {

    public SosContactDelModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SosContactDelResModel());
        setResponseWrapModel(new SosContactDelRspModel());
    }

    public static class SosContactDelResModel extends BaseRequestWrapModel {
        public SosContactDelReqData data = new SosContactDelReqData();

        /**
         * Package-private, so only this package can create the wrapper; the command string is set
         * once here.
         */
        SosContactDelResModel() {
            setCmd("SosContactDelete");
        }


        public static class SosContactDelReqData {
            public String id;

        }
    }

    public static class SosContactDelRspModel extends BaseResponseWrapModel {

        public SosContactDelRspData data = new SosContactDelRspData();


        public static class SosContactDelRspData {

        }
    }
}
