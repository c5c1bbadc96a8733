/*
 * Wraps the ConsultList call, which lists consultation records for a service. The constructor
 * pairs a request tagged with that command with the framework's HealthConsultRspModel, which
 * HealthConsultModel also uses as its response type.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class HealthConsultListModel extends BaseModel {

    public HealthConsultListModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new HealthConsultResModel());
        setResponseWrapModel(new HealthConsultRspModel());
    }

    public static class HealthConsultResModel extends BaseRequestWrapModel {
        public HealthConsultResModel() {
            setCmd("ConsultList");
        }

        /**
         * This is preallocated. Fields left unset keep Java defaults, so an unset pagesize stays 0
         * and an unset recordId stays null.
         */
        public HealthConsultReqData data = new HealthConsultReqData();
        public static class HealthConsultReqData {
            public String serviceId;
            public long queryTime;
            public int pagesize;
            public String recordId;
            public int consultId;
            public int type;        // 1-医院服务,2-心愿服务
        }
    }
}
