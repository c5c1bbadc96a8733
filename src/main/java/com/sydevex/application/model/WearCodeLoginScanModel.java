/*
 * Models the "WatchLoginInfo" call, which sends a device id and a login info string and gets back
 * a response with an empty data class. WearJson is a separate holder for a user, token, enterprise
 * flag and uuid, and is not a field of either wrapper.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class WearCodeLoginScanModel extends BaseModel {


    public WearCodeLoginScanModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new WearCodeLoginResModel());
        setResponseWrapModel(new WearCodeLoginRspModel());
    }


    public static class WearCodeLoginResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly; deviceId and loginInfo stay null until set.
         */
        public WearCodeLoginReqData data = new WearCodeLoginReqData();

        WearCodeLoginResModel() {
            setCmd("WatchLoginInfo");
        }

        public static class WearCodeLoginReqData {
            public String deviceId;
            public String loginInfo;
        }
    }

    public static class WearCodeLoginRspModel extends BaseResponseWrapModel {
        /**
         * Carries no fields, so only the base wrapper's contents matter.
         */
        public WearCodeLoginRspData data;

        public static class WearCodeLoginRspData {
        }
    }

    public static class WearJson {
        public User user;
        public String token;
        public boolean hasEnt;
        public String uuid;
    }

}
