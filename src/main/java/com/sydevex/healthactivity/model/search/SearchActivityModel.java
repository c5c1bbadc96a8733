/*
 * Describes the paged "EntActivityList" search. The request data carries a name filter, a theme id
 * and page number and size. The response data holds paging totals and a list of ActModel
 * activities.
 */
package com.sydevex.healthactivity.model.search;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class SearchActivityModel extends BaseModel {
    public SearchActivityModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SearchActivityResModel());
        setResponseWrapModel(new SearchActivityRspModel());
    }

    public static class SearchActivityRspModel extends BaseResponseWrapModel {

        public SearchActivityRspData data;

        /**
         * A non-static inner class, so creating one needs an enclosing SearchActivityRspModel
         * instance, as in rsp.new SearchActivityRspData().
         */
        public class SearchActivityRspData {

            public int pageCount;
            public int recordCount;
            public int pageNo;
            public int pageSize;

            public ArrayList<ActModel> items;

            public boolean b;
        }
    }

    public static class SearchActivityResModel extends BaseRequestWrapModel {
        private SearchActivityResModel() {
            setCmd("EntActivityList");
        }

        /**
         * Can be created here because the field initializer runs with this request as the
         * enclosing instance that the inner SearchActivityReqData needs.
         */
        public SearchActivityReqData data = new SearchActivityReqData();

        public SearchActivityReqData getData() {
            return data;
        }

        public void setData(SearchActivityReqData data) {
            this.data = data;
        }

        public class SearchActivityReqData {


            public String actName;
            public int pageNo;
            public int pageSize;

            /**
             * An int, so it is 0 when not set.
             */
            public int themeId;

        }
    }
}
