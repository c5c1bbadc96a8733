/*
 * Describes the "ActEvaluation" request and its response, whose data type has no fields. The
 * request data holds an activity id, a score, labels and content, all as Strings.
 */
package com.sydevex.healthactivity.model.signin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ActEvaluationModel extends BaseModel {
    public ActEvaluationModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActEvaluationResModel());
        setResponseWrapModel(new ActEvaluationRspModel());
    }

    public static class ActEvaluationRspModel extends BaseResponseWrapModel {

        public ActEvaluationRspData data;

        public ActEvaluationRspData getData() {
            return data;
        }

        public void setData(ActEvaluationRspData data) {
            this.data = data;
        }

        /**
         * Empty, so nothing is read from the response data.
         */
        public static class ActEvaluationRspData {

        }
    }

    public static class ActEvaluationResModel extends BaseRequestWrapModel {
        /**
         * Private, so only this file creates the request with its fixed command name.
         */
        private ActEvaluationResModel() {
            setCmd("ActEvaluation");
        }

        public ActEvaluationReqData data = new ActEvaluationReqData();

        public ActEvaluationReqData getData() {
            return data;
        }

        public void setData(ActEvaluationReqData data) {
            this.data = data;
        }

        public static class ActEvaluationReqData {
            public String actId;
            /**
             * score is a String, so a numeric value such as 4 must be sent as "4".
             */
            public String score;

            public String labels;
            public String content;

        }
    }
}
