/*
 * Describes the SpecialSignatureConsent call, which sends a task id and a signature picture. The
 * constructor registers the request wrapper and a response wrapper with no fields of its own, so
 * nothing beyond the base response fields is read back.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SpecialSignatureModel extends BaseModel {

    public static class SpecialSignatureResModel extends BaseRequestWrapModel {
        public SpecialSignatureReqData data = new SpecialSignatureReqData();

        SpecialSignatureResModel() {
            setCmd("SpecialSignatureConsent");
        }

        public static class SpecialSignatureReqData {
            /**
             * Both fields start null; the caller fills them on the data object that is created
             * with the wrapper.
             */
            public String taskId;// 任务
            public String signaturePic;// 签字
        }
    }

    public static class SpecialSignatureRspModel extends BaseResponseWrapModel {

    }

    public SpecialSignatureModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SpecialSignatureResModel());
        setResponseWrapModel(new SpecialSignatureRspModel());
    }

}
