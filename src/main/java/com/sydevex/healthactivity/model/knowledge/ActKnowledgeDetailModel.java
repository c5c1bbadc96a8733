/*
 * Retrieves an activity's description and rules through the "ActKnowledgeDetail" command, keyed by
 * a long actId. The response describes the activity (name, picture, dates, state), its quiz
 * settings (questionNum, availableTime, tryTimes), scoring figures (correctQuestionNum,
 * correctRate) and a list of Rules. The constructor installs both wrappers, and the response data
 * stays null until filled.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * 活动说明
 */

public class ActKnowledgeDetailModel extends BaseModel {
    public static class ActKnowledgeDetailResModel extends BaseRequestWrapModel {

        public ActKnowledgeDetailReqData data = new ActKnowledgeDetailReqData();

        private ActKnowledgeDetailResModel() {

            super.setCmd("ActKnowledgeDetail");
        }

        public ActKnowledgeDetailReqData getData() {
            return this.data;
        }

        public void setData(ActKnowledgeDetailReqData data) {
            this.data = data;
        }

        public static class ActKnowledgeDetailReqData {
            public long actId;
        }
    }

    public static class ActKnowledgeDetailRspModel extends BaseResponseWrapModel {

        public ActKnowledgeDetailRspData data;

        public ActKnowledgeDetailRspData getData() {
            return this.data;
        }

        public void setData(ActKnowledgeDetailRspData data) {
            this.data = data;
        }

        public static class ActKnowledgeDetailRspData {

            public String actDesc;
            public String actDetailFlag;
            public long actId;
            public String actName;
            public String actPic;
            public int actState;
            public int availableTime;
            public int correctQuestionNum;
            /**
             * correctRate is a float, unlike the int counts beside it.
             */
            public float correctRate;
            public String descType;
            /**
             * startDate and endDate are plain strings, with no date type applied.
             */
            public String endDate;
            public String linkUrl;
            public int partNumber;
            public String prizeRewardModel;
            public int questionNum;
            /**
             * Kept apart from rules, which holds the structured entries below.
             */
            public List<String> ruleDesc;// 活动规则描述
            public List<Rules> rules;
            public String startDate;
            public int tryTimes;


            /**
             * One tier covering the rankStart to rankEnd range, with its prize fields and
             * integral. prizeNum is a String, while the other counts are ints.
             */
            public static class Rules {
                public int integral;
                public int prizeLevel;
                public String prizeName;
                public String prizeNum;
                public String prizePic;
                public int prizeType;
                public int rankEnd;
                public int rankStart;
            }
        }
    }

    public ActKnowledgeDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActKnowledgeDetailResModel());
        super.setResponseWrapModel(new ActKnowledgeDetailRspModel());
    }
}
