/*
 * Models the "HomeScan" call: the request sends one scanned code string, and the response reports
 * a scanType together with three optional result shapes, a link, a device list and an act id. The
 * constructor pairs the two wrappers on the base model.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.model.device.UserBindDeviceRspData;

import java.util.ArrayList;

public class DongHealthScanModel extends BaseModel {


    public DongHealthScanModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DongHealthScanResModel());
        setResponseWrapModel(new DongHealthScanRspModel());
    }


    public static class DongHealthScanResModel extends BaseRequestWrapModel {
        public DongHealthScanReqData data = new DongHealthScanReqData();

        DongHealthScanResModel() {
            setCmd("HomeScan");
        }

        public static class DongHealthScanReqData {
            /**
             * Raw scanned text; it stays null until a caller sets it.
             */
            public String codeStr;
        }
    }

    public static class DongHealthScanRspModel extends BaseResponseWrapModel {
        public DongHealthScanRspData data;

        public static class DongHealthScanRspData {
            /**
             * Nothing here ties scanType to which of h5, device or act is filled, so readers
             * should null-check each one.
             */
            public String scanType;
            public LinkScan h5;
            public ArrayList<UserBindDeviceRspData> device;
            public ActScan act;

            public static class ActScan {
                public String id;
            }

            public static class LinkScan {
                public String link;
            }
        }
    }
}
