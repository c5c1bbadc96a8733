/*
 * Describes the MyAnnualReport query. The request data has no fields, and the response carries a
 * list of Rpt entries, each with a name, source, url, creation time and integer type.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

// 我的年报查询 MyAnnualReport
public class MyAnnualModel extends BaseModel {
    public MyAnnualModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new MyAnnualResModel());
        setResponseWrapModel(new MyAnnualRspModel());
    }

    public static class MyAnnualResModel extends BaseRequestWrapModel {

        public MyAnnualResModel() {
            // Public, unlike the other request wrapper constructors in these models, so code in
            // other packages can build this request directly.
            setCmd("MyAnnualReport");
        }

        public MyAnnualReqData data = new MyAnnualReqData();

        public static class MyAnnualReqData {
        }
    }

    public static class MyAnnualRspModel extends BaseResponseWrapModel {
        /**
         * A public field with no accessors; it is null until filled, and callers read data.rpts
         * directly.
         */
        public MyAnnualRspData data;

        public static class MyAnnualRspData {
            public List<Rpt> rpts;
        }

        public static class Rpt {
            public String rptName;
            public String source;
            public String url;
            public String createTime;
            public int type;
        }
    }

}
