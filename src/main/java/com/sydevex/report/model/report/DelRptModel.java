/*
 * Describes the DelEnclosurePhyExam call. The constructor gives BaseModel a request wrapper, which
 * fixes that command, and a response wrapper whose data type is empty.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class DelRptModel extends BaseModel {
    public DelRptModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new DelRptResModel());
        setResponseWrapModel(new DelRptRspModel());
    }

    public static class DelRptRspModel extends BaseResponseWrapModel {

        private DelRptRspData data;

        public DelRptRspData getData() {
            return data;
        }

        public void setData(DelRptRspData data) {
            this.data = data;
        }

        public static class DelRptRspData {

        }
    }

    public static class DelRptResModel extends BaseRequestWrapModel {

        DelRptResModel() {
            setCmd("DelEnclosurePhyExam");
        }

        /**
         * Created together with the wrapper, so callers set the id through getData().setId(...).
         */
        DelRptReqData data = new DelRptReqData();

        public DelRptReqData getData() {
            return data;
        }

        public void setData(DelRptReqData data) {
            this.data = data;
        }

        public static class DelRptReqData {
            /**
             * Kept as a string here, whereas DelPicData uses an int id.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
