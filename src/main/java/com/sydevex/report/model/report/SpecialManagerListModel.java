/*
 * Describes the call that fetches a list of SpecialManagerDetail entries for one instanceUserId.
 * The constructor pairs a request wrapper, tagged with the command SpecialReportList, with a
 * response wrapper whose data holds the returned list.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * 专案管理列表
 */
public class SpecialManagerListModel extends BaseModel {

    public static class SpecialManagerListResModel extends BaseRequestWrapModel {
        /**
         * Created with the wrapper, so callers can set instanceUserId straight away without a null
         * check.
         */
        public SpecialManagerListReqData data = new SpecialManagerListReqData();


        /**
         * Package-private, so only classes in this package can create the wrapper.
         */
        SpecialManagerListResModel() {
            setCmd("SpecialReportList");
        }

        public static class SpecialManagerListReqData {
            public String instanceUserId;
        }
    }

    public static class SpecialManagerListRspModel extends BaseResponseWrapModel {
        public List<SpecialManagerDetail> data;
    }

    public SpecialManagerListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SpecialManagerListResModel());
        setResponseWrapModel(new SpecialManagerListRspModel());
    }

}
