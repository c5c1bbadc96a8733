/*
 * Describes the "EntUserDetails" request for one person's activity trend. The request data names a
 * company id, a person id and a date range. The response carries the user's logo and name plus a
 * list of SportTrend entries, each tagged with a rankDate.
 */
package com.sydevex.healthactivity.model.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class UserTrendModel extends BaseModel {
    public UserTrendModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new UserTrendResModel());
        setResponseWrapModel(new UserTrendRspModel());
    }

    public static class UserTrendRspModel extends BaseResponseWrapModel {
        public UserTrendRspData data;

        public UserTrendRspData getData() {
            return data;
        }

        public void setData(UserTrendRspData data) {
            this.data = data;
        }

        public static class UserTrendRspData {

            public String userLogo;
            public String userName;
            /**
             * Declared as ArrayList rather than List, so any value assigned here must be an
             * ArrayList.
             */
            public ArrayList<SportTrend> sportTrend;
        }

        /**
         * Nested in the response wrapper rather than in UserTrendRspData; calories is a double,
         * while distance, stepCount and floor are ints.
         */
        public static class SportTrend {
            public int distance;
            public double calories;
            public int stepCount;
            public int floor;
            /**
             * 时间范围:yyyyMMdd
             */
            public String rankDate;
        }
    }

    public static class UserTrendResModel extends BaseRequestWrapModel {
        /**
         * Private, so only this file builds the request with its fixed command name.
         */
        private UserTrendResModel() {
            setCmd("EntUserDetails");
        }

        public UserTrendReqData data = new UserTrendReqData();

        public UserTrendReqData getData() {
            return data;
        }

        public void setData(UserTrendReqData data) {
            this.data = data;
        }

        public static class UserTrendReqData {
            /**
             * All three request fields are Strings, including dateRange.
             */
            public String entId;
            public String personId;
            /**
             * 日期范围:7天或30天
             */
            public String dateRange;
        }
    }
}
