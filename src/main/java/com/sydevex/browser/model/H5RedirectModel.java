/*
 * Pairs an H5Redirect request, keyed by a single id, with a response whose data describes a target
 * screen. That description holds a class name, a URL and four parameter slots typed string, long,
 * int and string. The constructor installs both wrappers on the BaseModel, so the response already
 * holds an empty data instance before any reply fills it.
 */
package com.sydevex.browser.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class H5RedirectModel extends BaseModel {
    public H5RedirectModel(BaseViewModel viewModel) {
        super(viewModel);
        BaseRequestWrapModel mReq = new H5RedirectResModel();
        this.setRequestWrapModel(mReq);
        BaseResponseWrapModel mRsp = new H5RedirectRspModel();
        this.setResponseWrapModel(mRsp);
    }


    public static class H5RedirectResModel extends BaseRequestWrapModel {
        public H5RedirectReqData data = new H5RedirectReqData();

        /**
         * Package-private, so only code in this package can create the request wrapper directly.
         */
        H5RedirectResModel() {
            super();
            this.setCmd("H5Redirect");
        }

        public static class H5RedirectReqData {
            public String id;
        }
    }

    public static class H5RedirectRspModel extends BaseResponseWrapModel {
        /**
         * Fields keep their defaults (null or 0) for any value the reply does not supply.
         */
        public H5RedirectRspData data = new H5RedirectRspData();

        public static class H5RedirectRspData {
            /*目标界面类名*/
            public String clazzName;
            /*目标界面URL*/
            public String path;
            /*目标界面参数1*/
            public String paramString;
            /*目标界面参数2*/
            public long paramLong;
            /*目标界面参数3*/
            public int type;
            /*目标界面参数4*/
            public String paramObj;
        }
    }

}
