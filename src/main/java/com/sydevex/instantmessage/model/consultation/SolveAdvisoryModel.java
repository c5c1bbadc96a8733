/*
 * Wraps the Assess call, which submits an evaluation. The request names a group, record and id,
 * and carries content, star and type as text. The reply uses the plain BaseResponseWrapModel, so
 * this model declares no typed reply fields.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SolveAdvisoryModel extends BaseModel {

    public SolveAdvisoryModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new SolveAdvisoryResModel());
        // This is a plain base wrapper, with no subclass adding a data field.
        setResponseWrapModel(new BaseResponseWrapModel());
    }

    public static class SolveAdvisoryResModel extends BaseRequestWrapModel {
        public SolveAdvisoryResModel() {
            setCmd("Assess");
        }

        public SolveAdvisoryRequestData data = new SolveAdvisoryRequestData();

        public class SolveAdvisoryRequestData {
            public int groupId;
            public int recordId;
            public String content;
            public int id;
            /**
             * Here star is a String, whereas evaluateRank elsewhere in this package is an int.
             */
            public String star;
            public String type;
        }
    }
}
