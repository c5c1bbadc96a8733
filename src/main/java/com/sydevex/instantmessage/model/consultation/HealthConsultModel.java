/*
 * Wraps the ConsultChat call, which sends consultation chat content. The request data carries text
 * in content or a file described by fileType and path, alongside serviceId and record identifiers.
 * The reply reuses the framework's HealthConsultRspModel, just as HealthConsultListModel does.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class HealthConsultModel extends BaseModel {

    public HealthConsultModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new HealthConsultResModel());
        setResponseWrapModel(new HealthConsultRspModel());
    }

    public static class HealthConsultResModel extends BaseRequestWrapModel {
        public HealthConsultResModel() {
            setCmd("ConsultChat");
        }

        /**
         * This static nested class needs no enclosing wrapper. Its unset ints, such as fileType,
         * stay 0.
         */
        public HealthConsultReqData data = new HealthConsultReqData();
        public static class HealthConsultReqData {
            public String serviceId;
            public String content;
            public int fileType;
            public String path;
            public String itemId;
            public long queryTime;
            public String recordId;
            public String clientKey;
        }
    }
}
