/*
 * Sends a single code with the "EntNotExistCode" command; the field matches the code field of
 * ApplyEntModel's payload, and the response data class is empty, so the result comes only from the
 * base wrapper.
 */
package com.sydevex.application.model.applyent;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class CheckEntCodeModel extends BaseModel {


    public CheckEntCodeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new CheckEntCodeResModel());
        setResponseWrapModel(new CheckEntCodeRspModel());
    }


    public static class CheckEntCodeResModel extends BaseRequestWrapModel {
        public CheckEntCodeReqData data = new CheckEntCodeReqData();

        /**
         * Package-private, so only code in this package, such as the enclosing constructor, can
         * create the wrapper.
         */
        CheckEntCodeResModel() {
            setCmd("EntNotExistCode");
        }

        public static class CheckEntCodeReqData {
            public String code;
        }
    }

    public static class CheckEntCodeRspModel extends BaseResponseWrapModel {
        public CheckEntCodeRspData data;

        /**
         * A non-static inner class with no fields, tied to an enclosing response wrapper instance.
         */
        public class CheckEntCodeRspData {

        }
    }
}
