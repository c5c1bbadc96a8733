/*
 * Wraps the DoctorGroupList call, which returns a list of doctor groups. The request data filters
 * by a content id, a serviceIds string and a privilegeId. Each reply element carries only string
 * fields, such as an id, name and picture.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class PsychologicalConsultationModel extends BaseModel {
    public PsychologicalConsultationModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new PsychologicalConsultationResModel());
        setResponseWrapModel(new PsychologicalConsultationRspModel());
    }

    public static class PsychologicalConsultationResModel extends BaseRequestWrapModel {
        public PsychologicalConsultationResModel() {
            setCmd("DoctorGroupList");
        }

        /**
         * This is created in the initializer because PsychologicalConsultationReqData is an inner
         * class and needs this enclosing wrapper as its outer instance.
         */
        public PsychologicalConsultationReqData data = new PsychologicalConsultationReqData();

        public class PsychologicalConsultationReqData {
            public int specialContentId;
            /**
             * This is a single String even though the name is plural.
             */
            public String serviceIds;
            public String privilegeId;
        }
    }

    public static class PsychologicalConsultationRspModel extends BaseResponseWrapModel {

        /**
         * This is null until assigned. Each element is one group entry.
         */
        public ArrayList<PsychologicalConsultationRspData> data;

        public class PsychologicalConsultationRspData {
            public String id;
            public String name;
            public String pic;
            public String judge;
            public String specials;
        }
    }
}
