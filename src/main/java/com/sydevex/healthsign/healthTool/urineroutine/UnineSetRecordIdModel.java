/*
 * Request and response wrappers for the "UrineResultNotif" command, which carries a recordId after
 * a urine analysis. The constructor installs both wrappers on the base model. The request builds
 * its data holder on construction, so a caller only sets recordId. The response data type has no
 * fields.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * @Description 尿常规在尿液分析后设置recordId
 */
public class UnineSetRecordIdModel extends BaseModel {

    public UnineSetRecordIdModel(BaseViewModel viewModel) {
        super(viewModel);
        // Both wrappers are set here, so each model instance has its own request and response
        // objects.
        setRequestWrapModel(new UnineSetRecordIdResModel());
        setResponseWrapModel(new UnineSetRecordIdRspModel());
    }

    public static class UnineSetRecordIdResModel extends BaseRequestWrapModel {
        UnineSetRecordIdReqData data;

        UnineSetRecordIdResModel() {
            super();
            data = new UnineSetRecordIdReqData();
            // Command name sent with this request.
            setCmd("UrineResultNotif");
        }

        public UnineSetRecordIdReqData getData() {
            return data;
        }

        public void setData(UnineSetRecordIdReqData data) {
            this.data = data;
        }

        /**
         * Inner, not static, class: an instance needs an enclosing request, which the constructor
         * above supplies.
         */
        public class UnineSetRecordIdReqData {
            String recordId;

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }
        }
    }

    public static class UnineSetRecordIdRspModel extends BaseResponseWrapModel {
        private UnineSetRecordIdRspData data;

        public UnineSetRecordIdRspData getData() {
            return data;
        }

        public void setData(UnineSetRecordIdRspData data) {
            this.data = data;
        }

        /**
         * No fields, so a successful response carries nothing beyond the base wrapper.
         */
        public static class UnineSetRecordIdRspData {

        }
    }

}
