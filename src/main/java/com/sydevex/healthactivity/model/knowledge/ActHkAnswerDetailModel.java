/*
 * Asks for the detail of one answer report through the "ActHkAnswerDetail" command, keyed by actId
 * and reportId. The constructor registers an ActHkSubmitAnswersRspModel as the response, so the
 * reply is read with the same fields as a submitted-answers result.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 答题详情
 */

public class ActHkAnswerDetailModel extends BaseModel {
    public static class ActHkAnswerDetailResModel extends BaseRequestWrapModel {

        public ActHkAnswerDetailReqData data = new ActHkAnswerDetailReqData();

        private ActHkAnswerDetailResModel() {

            super.setCmd("ActHkAnswerDetail");
        }

        public ActHkAnswerDetailReqData getData() {
            return this.data;
        }

        public void setData(ActHkAnswerDetailReqData data) {
            this.data = data;
        }

        public static class ActHkAnswerDetailReqData {
            public long actId;

            /**
             * reportId is a String here, while the submit-answers and luck-draw requests carry it
             * as an int, so callers convert it.
             */
            public String reportId;
        }
    }

    public static class ActHkAnswerDetailRspModel extends ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel{

    }

    public ActHkAnswerDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActHkAnswerDetailResModel());
        super.setResponseWrapModel(new ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel());
    }
}
