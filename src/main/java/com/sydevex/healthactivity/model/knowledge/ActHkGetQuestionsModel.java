/*
 * Fetches the question set for an activity and category through the "ActHkGetQuestions" command.
 * The request carries actId and categoryId, and the response gives an availableTime, the question
 * list and a reportId. The constructor installs both wrappers, with the response data null until
 * filled.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * Description:获取问题列表
 */

public class ActHkGetQuestionsModel extends BaseModel {

    public static class ActHkGetQuestionsResModel extends BaseRequestWrapModel {

        public ActHkGetQuestionsReqData data = new ActHkGetQuestionsReqData();

        private ActHkGetQuestionsResModel() {

            super.setCmd("ActHkGetQuestions");
        }

        public ActHkGetQuestionsReqData getData() {
            return this.data;
        }

        public void setData(ActHkGetQuestionsReqData data) {
            this.data = data;
        }

        public static class ActHkGetQuestionsReqData {
            /**
             * actId is a long and categoryId an int, and both are 0 until set.
             */
            public long actId;
            public int categoryId;
        }
    }

    public static class ActHkGetQuestionsRspModel extends BaseResponseWrapModel {

        public ActHkGetQuestionsRspData data;

        public ActHkGetQuestionsRspData getData() {
            return  this.data;
        }

        public void setData(ActHkGetQuestionsRspData data) {
            this.data = data;
        }

        public static class ActHkGetQuestionsRspData {
            public int availableTime;
            public List<QuestionList> questionList;
            /**
             * An int, matching the int reportId of the submit-answers and luck-draw requests,
             * while the detail and save-address requests hold reportId as a String.
             */
            public int reportId;
        }
    }

    public ActHkGetQuestionsModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActHkGetQuestionsResModel());
        super.setResponseWrapModel(new ActHkGetQuestionsRspModel());
    }
}
