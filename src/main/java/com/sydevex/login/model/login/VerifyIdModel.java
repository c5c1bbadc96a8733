/*
 * Describes the BindMobileWithIdNo call, which sends a mobile, a name and an ID number; the
 * constructor installs the request wrapper, which sets that command, and a response wrapper.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class VerifyIdModel extends BaseModel {
	
	public VerifyIdModel(BaseViewModel viewModel) {
        super(viewModel);

        // 设置请求，应答类
        setRequestWrapModel(new VerifyIdReqModel());
        setResponseWrapModel(new VerifyIdRspModel());
    }

	public static class VerifyIdReqModel extends BaseRequestWrapModel {


        /**
         * Public and created up front, so callers assign mobile, name and idno directly before the
         * request goes out.
         */
        public VerifyIdReqData data = new VerifyIdReqData();

        public VerifyIdReqModel() {
            this.setCmd("BindMobileWithIdNo");
        }

        public static class VerifyIdReqData {

        	public String mobile;
            public String name;
            public String idno;

        }
    }
	
	public static class VerifyIdRspModel extends BaseResponseWrapModel {

		/**
		 * Its type declares no fields, and it stays null until a reply fills it.
		 */
		public VerifyIdRspData data;

		public static class VerifyIdRspData {



		}
	}
}
