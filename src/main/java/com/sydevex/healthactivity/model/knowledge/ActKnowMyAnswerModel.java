/*
 * Loads answer history for one activity through the "ActKnowledgeMyAnswers" command, sending only
 * actId. The response holds a summary (correctQuestionNum, rank, spendTimes, successFlag) and
 * answerList entries, each with a reportId, a testTime and a bestFlag. The constructor installs
 * both wrappers, with the response data null until filled.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * Description:我的答题详情
 */

public class ActKnowMyAnswerModel extends BaseModel {
    public static class ActKnowMyAnswerResModel extends BaseRequestWrapModel {

        public ActKnowMyAnswerReqData data = new ActKnowMyAnswerReqData();

        private ActKnowMyAnswerResModel() {

            super.setCmd("ActKnowledgeMyAnswers");
        }

        public ActKnowMyAnswerReqData getData() {
            return this.data;
        }

        public void setData(ActKnowMyAnswerReqData data) {
            this.data = data;
        }

        public static class ActKnowMyAnswerReqData {
            /**
             * 0 until set, because the data object is created empty.
             */
            public long actId;
        }
    }

    public static class ActKnowMyAnswerRspModel extends BaseResponseWrapModel {

        public ActKnowMyAnswerRspData data;

        public ActKnowMyAnswerRspData getData() {
            return this.data;
        }

        public void setData(ActKnowMyAnswerRspData data) {
            this.data = data;
        }

        public static class ActKnowMyAnswerRspData {

            public List<AnswerList> answerList;
            /**
             * correctQuestionNum and successFlag are strings here but ints in the submit-answers
             * result, so comparing the two needs parsing.
             */
            public String correctQuestionNum;
            public int rank;
            public int spendTimes;
            public String successFlag;

            public static class AnswerList {
                /**
                 * bestFlag is the only int among this entry's fields.
                 */
                public int bestFlag;
                public String correctQuestionNum;
                /**
                 * A String reportId, the same type the answer-detail request takes.
                 */
                public String reportId;
                public String spendTimes;
                public String successFlag;
                public String testTime;
            }

        }
    }

    public ActKnowMyAnswerModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActKnowMyAnswerResModel());
        super.setResponseWrapModel(new ActKnowMyAnswerRspModel());
    }
}
