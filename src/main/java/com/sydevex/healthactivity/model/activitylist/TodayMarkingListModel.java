/*
 * Defines the "GroupTodayRanking" call, a paged ranking of the members inside one team for the
 * day. The constructor installs the request and response wrappers in BaseModel. The request needs
 * entId, teamId and paging. Each response item adds personId and a thumbs-up count and flag to the
 * member fields used in the team detail ranking.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 组健步活动,今日排行
 */
public class TodayMarkingListModel extends BaseModel {
    public TodayMarkingListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TodayMarkResModel());
        setResponseWrapModel(new TodayMarkRspModel());
    }

    public static class TodayMarkResModel extends BaseRequestWrapModel {
        private TodayMarkResModel() {
            // Private, so only TodayMarkingListModel creates it, already bound to its command.
            setCmd("GroupTodayRanking");
        }

        public TodayMarkReqData data = new TodayMarkReqData();

        public TodayMarkReqData getData() {
            return data;
        }

        public void setData(TodayMarkReqData data) {
            this.data = data;
        }

        public static class TodayMarkReqData {
            public String entId;
            public long teamId;
            public int pageNo;
            public int pageSize;
        }
    }

    public static class TodayMarkRspModel extends BaseResponseWrapModel {

        public TodayMarkRspData getData() {
            return data;
        }

        public void setData(TodayMarkRspData data) {
            this.data = data;
        }

        /**
         * Null until assigned; items holds one page of TodayMarkingBean rows.
         */
        public TodayMarkRspData data;

        public static class TodayMarkRspData {
            public int pageCount;
            public int pageSize;
            public int recordCount;
            public int pageNo;
            public ArrayList<TodayMarkingBean> items;
        }

        /**
         * A non-static inner class, so an instance needs an enclosing TodayMarkRspModel;
         * isCurrent, leadFlag and thumbsFlag are held as int rather than boolean.
         */
        public class TodayMarkingBean {
            public String userName;
            public String userLogo;
            public int isCurrent;
            public int leadFlag;
            public int stepCount;
            public String grade;
            public String personId;
            public int thumbsNum;
            public int thumbsFlag;
        }
    }
}
