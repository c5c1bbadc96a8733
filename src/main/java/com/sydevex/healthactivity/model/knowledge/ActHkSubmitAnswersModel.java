/*
 * Submits a finished quiz through the "ActHkSubmitAnswers" command and describes the result that
 * comes back. The request carries actId, reportId, start and end times, the time spent, and one
 * entry per answered question. The response reports scoring (correct and total counts, overRate,
 * successFlag), the activity state, address info, prize data and a ToAnswerInfo block. Other
 * models reuse its nested types: the answer-detail model reads its reply into this response, and
 * the luck-draw response holds a single PrizeList.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.io.Serializable;
import java.util.List;

/**
 *
 * Description:提交答案
 */

public class ActHkSubmitAnswersModel extends BaseModel {

    public static class ActHkSubmitAnswersResModel extends BaseRequestWrapModel {

        public ActHkSubmitAnswersReqData data = new ActHkSubmitAnswersReqData();

        private ActHkSubmitAnswersResModel() {

            super.setCmd("ActHkSubmitAnswers");
        }

        public ActHkSubmitAnswersReqData getData() {
            return this.data;
        }

        public void setData(ActHkSubmitAnswersReqData data) {
            this.data = data;
        }

        public static class ActHkSubmitAnswersReqData {
            public long actId;
            /**
             * Times travel as strings in the request, while the response returns spendTimes as an
             * int.
             */
            public String endTime;
            public List<QuestionList> questionList;
            public int reportId;
            public String spendTimes;
            public String startTime;

            /**
             * One answer: the question id and its selected option ids, held together in a single
             * string.
             */
            public static class QuestionList {
                public String optionIds;
                public String questionId;
            }
        }
    }

    public static class ActHkSubmitAnswersRspModel extends BaseResponseWrapModel {

        public ActHkSubmitAnswersRspData data;

        public ActHkSubmitAnswersRspData getData() {
            return this.data;
        }

        public void setData(ActHkSubmitAnswersRspData data) {
            this.data = data;
        }

        /**
         * Serializable, as are all the nested types declared under it, so the result can be passed
         * on as one object.
         */
        public static class ActHkSubmitAnswersRspData implements Serializable{
            /**
             * actId is an int here, though the requests send it as a long and ToAnswerInfo holds
             * it as a String.
             */
            public int actId;
            public int actState;
            public AddressInfo addressInfo;
            public int correctQuestionNum;
            public int overRate;
            public String prizeRewardModel;// 奖励模式
            public PrizeVo prizeVo;
            public List<QuestionList> questionList;
            public String receivingAddressUrl;//领奖地址
            public int spendTimes;
            public int successFlag;
            public ToAnswerInfo toAnswerInfo;
            public int totalQuestionNum;
            public int reportId;//答题id

            public static class AddressInfo implements Serializable{

                public String address;
                public String phone;
                public String zipCode;
                public String areaName;
                public String consignee;

            }

            public static class PrizeVo implements Serializable{
                /**
                 * myPrize has the same PrizeList shape as each entry of prizeList.
                 */
                public PrizeList myPrize;
                public int prizeState;
                public List<PrizeList> prizeList;
                public List<WinnerList> winnerList; //中奖名单
                public List<String> prizeRuleDesc;//活动说明

                public static class WinnerList implements Serializable{

                    public String mobile;
                    public String personId;
                    public String prizeName;
                    public String userName;
                }

                /**
                 * Every field is a String, including state, type and level, and this type is also
                 * the whole data of the luck-draw response.
                 */
                public static class PrizeList implements Serializable{

                    public String receivingAddressUrl;
                    public String prizePic;
                    public String prizeState;
                    public String prizeName;
                    public String prizeType;
                    public String prizeLevel;
                }
            }

            public static class ToAnswerInfo implements Serializable{

                public String title;
                /**
                 * Reuses the category type from the runtime module config, so these categories
                 * share that config's shape.
                 */
                public List<RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys> questionCategorys;
                public int selectWay;
                public int usableTimes;
                public int usableTotalTimes;
                public String actId;
            }
        }
    }

    public ActHkSubmitAnswersModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActHkSubmitAnswersResModel());
        super.setResponseWrapModel(new ActHkSubmitAnswersRspModel());
    }
}
