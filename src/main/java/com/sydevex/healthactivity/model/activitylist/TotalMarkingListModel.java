/*
 * Defines the "GroupTotalRanking" call, the paged overall ranking of the members within one team.
 * The constructor installs the request and response wrappers in BaseModel. The request takes
 * entId, teamId and paging. Each response row carries total steps, labeledBean, personId, and a
 * thumbs-up count and flag.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 组健步活动,获取总排行
 */
public class TotalMarkingListModel extends BaseModel {
    public TotalMarkingListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TotalMarkingListResModel());
        setResponseWrapModel(new TotalMarkingListRspModel());
    }

    public static class TotalMarkingListResModel extends BaseRequestWrapModel {
        /**
         * Private, so only TotalMarkingListModel builds this wrapper, with its command already
         * set.
         */
        private TotalMarkingListResModel() {
            setCmd("GroupTotalRanking");
        }

        /**
         * Created with the wrapper, so callers can assign its fields without a null check; setData
         * replaces the whole object.
         */
        public TotalMarkingListReqData data = new TotalMarkingListReqData();

        public TotalMarkingListReqData getData() {
            return data;
        }

        public void setData(TotalMarkingListReqData data) {
            this.data = data;
        }

        public static class TotalMarkingListReqData {
            public String entId;
            public long teamId;
            public int pageNo;
            public int pageSize;
        }
    }

    public static class TotalMarkingListRspModel extends BaseResponseWrapModel {

        public TotalMarkingListRspData getData() {
            return data;
        }

        public void setData(TotalMarkingListRspData data) {
            this.data = data;
        }

        /**
         * Null until assigned; items holds one page of TotalMarkingBean rows.
         */
        public TotalMarkingListRspData data;

        public static class TotalMarkingListRspData {
            public int pageCount;
            public int pageSize;
            public int recordCount;
            public int pageNo;
            public ArrayList<TotalMarkingBean> items;
        }

        /**
         * A non-static inner class, so creating one needs an enclosing TotalMarkingListRspModel;
         * it has no stepCount field, only totalStepCount.
         */
        public class TotalMarkingBean {
            public String userName;
            public String userLogo;
            public int isCurrent;
            public int leadFlag;
            public int labeledBean;
            public int totalStepCount;
            public String personId;
            public int thumbsNum;
            public int thumbsFlag;
        }
    }
}
