/*
 * Describes the request and response for the "ActKnowledgeMyRank" command. The constructor
 * attaches a new request wrapper, whose data holds only an activity id, and a response wrapper.
 * The response data holds the caller's own quiz rank together with the activity's settings. The
 * rank entry borrows its prize type from the ActKnowledgeRankModel rank list, so both screens
 * share one prize shape.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

public class ActKnowledgeMyRankModel extends BaseModel {
    public ActKnowledgeMyRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActKnowledgeMyRankMResModel());
        setResponseWrapModel(new ActKnowledgeMyRankMRspModel());
    }

    public static class ActKnowledgeMyRankMRspModel extends BaseResponseWrapModel {
        /**
         * Starts null and is set only through setData or direct assignment; getData does no null
         * check.
         */
        public ActKnowledgeMyRankMRspData data;

        public ActKnowledgeMyRankMRspData getData() {
            return data;
        }

        public void setData(ActKnowledgeMyRankMRspData data) {
            this.data = data;
        }

        public static class ActKnowledgeMyRankMRspData {

            public MyRank myRank;

            public String actId;
            public int usableTimes;
            public String startDate;
            public String endDate;
            public int actState;
            public String title;

            // 0单选 1多选 2不定向多选 3不定向单选
            public int selectWay;
            public int usableTotalTimes;

            // 问题类别信息
            public List<RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys> questionCategorys;

            /**
             * Holds the caller's own entry. Here rank is an int, while the shared rank-list item
             * keeps rank as a String, so values moving between the two need converting.
             */
            public static class MyRank {
                public String userLogo;
                public String userName;
                public int correctNum;
                /**
                 * 用时(秒)
                 */
                public int spendTime;
                /**
                 * 获赞数
                 */
                public int thumbsNum;
                /**
                 * 名次
                 */
                public int rank;
                /**
                 * 积分数
                 */
                public int integral;

                /**
                 * Typed as the rank list's nested PrizeVo, so a field added there also appears
                 * here.
                 */
                public ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items.PrizeVo prizeVo;
            }
        }
    }

    public static class ActKnowledgeMyRankMResModel extends BaseRequestWrapModel {
        /**
         * Private, so only code in this file can create the request; the outer constructor is the
         * one shown doing so.
         */
        private ActKnowledgeMyRankMResModel() {
            setCmd("ActKnowledgeMyRank");
        }

        /**
         * Created at once so callers can set actId right after construction without a null check.
         */
        public ActKnowledgeMyRankMReqData data = new ActKnowledgeMyRankMReqData();

        public ActKnowledgeMyRankMReqData getData() {
            return data;
        }

        public void setData(ActKnowledgeMyRankMReqData data) {
            this.data = data;
        }

        public static class ActKnowledgeMyRankMReqData {
            public long actId;
        }
    }
}
