/*
 * Describes the ActVisitRptDetail call: the request carries one id, and the response data holds
 * that record's user name, visit name, note and picture URL list. The constructor pairs both
 * wrappers, and the response data field stays null until it is filled.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class VisitRptDetailModel extends BaseModel {

    public static class VisitRptDetailResModel extends BaseRequestWrapModel {

        public VisitRptDetailReqData data = new VisitRptDetailReqData();

        public static class VisitRptDetailReqData {
            public String id;
        }

        VisitRptDetailResModel() {
            setCmd("ActVisitRptDetail");
        }

    }

    public static class VisitRptDetailRspModel extends BaseResponseWrapModel {

        /**
         * Unlike the request data, this is not created up front, so code that reads it must handle
         * null.
         */
        public VisitRptDetailRspData data;

        public static class VisitRptDetailRspData {
            public String id;
            public String userName;
            public String actVisitName;
            public String note;
            public List<String> picUrlList;
        }
    }

    public VisitRptDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new VisitRptDetailResModel());
        setResponseWrapModel(new VisitRptDetailRspModel());
    }

}
