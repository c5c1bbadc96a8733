/*
 * Wraps the "EmpListGiveMeThumbsUp" command, which takes an activity id and returns a list of
 * people, each with a logo, person id and name. The constructor hands the request and response
 * wrappers to BaseModel. Unlike the other models here, the response data is a bare list rather
 * than a paged object.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class ThumbsUpOfFriendModel extends BaseModel {

    public ThumbsUpOfFriendModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ThumbsUpOfFriendResModel());
        setResponseWrapModel(new ThumbsUpOfFriendRspModel());
    }

    public static class ThumbsUpOfFriendResModel extends BaseRequestWrapModel {
        /**
         * Private constructor, so only ThumbsUpOfFriendModel builds this wrapper.
         */
        private ThumbsUpOfFriendResModel() {
            setCmd("EmpListGiveMeThumbsUp");
        }

        public ThumbsUpOfFriendReqData data = new ThumbsUpOfFriendReqData();

        public ThumbsUpOfFriendReqData getData() {
            return data;
        }

        public void setData(ThumbsUpOfFriendReqData data) {
            this.data = data;
        }

        public static class ThumbsUpOfFriendReqData {
            /**
             * Typed as String here, while TeamChartDetailsModel and the team ranking requests hold
             * actId as a long.
             */
            public String actId;
        }
    }

    public static class ThumbsUpOfFriendRspModel extends BaseResponseWrapModel {

        public ArrayList<ThumbsUpOfFriendRspData> getData() {
            return data;
        }

        public void setData(ArrayList<ThumbsUpOfFriendRspData> data) {
            this.data = data;
        }

        /**
         * Null until assigned, so check it before iterating.
         */
        public ArrayList<ThumbsUpOfFriendRspData> data;

        public static class ThumbsUpOfFriendRspData {
            public String userLogo;
            public String personId;
            public String userName;
        }
    }
}
