/*
 * Describes the paged "TodayStepsRank" command. The request carries pageNo and pageSize. The
 * response carries paging counts, the user's thumbsNum and actForm, and one Items entry per ranked
 * person. The constructor registers both wrappers with BaseModel for the given view model, and the
 * caller sets the page fields through getData().
 */
package com.sydevex.application.model.ranking;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class TodayStepsRankModel extends BaseModel {

    public TodayStepsRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TodayStepsRankResModel());
        setResponseWrapModel(new TodayStepsRankRspModel());
    }

    public static class TodayStepsRankRspModel extends BaseResponseWrapModel {
        public TodayStepsRankRspData data;

        public TodayStepsRankRspData getData() {
            return data;
        }

        public void setData(TodayStepsRankRspData data) {
            this.data = data;
        }

        /**
         * Fields keep Java defaults until filled, so a missing items list is null rather than
         * empty and the counts read 0.
         */
        public static class TodayStepsRankRspData {
            public int recordCount;
            public int pageCount;
            public int pageNo;
            public int pageSize;
            public int thumbsNum;
            public int actForm;
            public List<Items> items;
        }

        public static class Items {
            public int gender;
            public String userLogo;
            public String userName;
            public int labeledBean;
            public int isCurrent;
            public int leadFlag;
            public int rank;
            public int thumbsNum;
            public String personId;
            public int stepCount;
            public int totalStepCount;
            public int thumbsFlag;

            @Override
            public String toString() {
                // Lists every field in declaration order. String fields are quoted and print as
                // 'null' when unset, so a log line shows which fields the response left out.
                return "Items{" +
                        "gender=" + gender +
                        ", userLogo='" + userLogo + '\'' +
                        ", userName='" + userName + '\'' +
                        ", labeledBean=" + labeledBean +
                        ", isCurrent=" + isCurrent +
                        ", leadFlag=" + leadFlag +
                        ", rank=" + rank +
                        ", thumbsNum=" + thumbsNum +
                        ", personId='" + personId + '\'' +
                        ", stepCount=" + stepCount +
                        ", totalStepCount=" + totalStepCount +
                        ", thumbsFlag=" + thumbsFlag +
                        '}';
            }
        }
    }


    public static class TodayStepsRankResModel extends BaseRequestWrapModel {
        /**
         * Initialised eagerly, so pageNo and pageSize are 0 until the caller assigns them; setData
         * replaces the whole holder.
         */
        public TodayStepsRankReqData data = new TodayStepsRankReqData();

        /**
         * Private, so instances come only from TodayStepsRankModel's constructor.
         */
        private TodayStepsRankResModel() {
            setCmd("TodayStepsRank");
        }

        public TodayStepsRankReqData getData() {
            return data;
        }

        public void setData(TodayStepsRankReqData data) {
            this.data = data;
        }

        public static class TodayStepsRankReqData {
            public int pageNo;
            public int pageSize;
        }
    }
}
