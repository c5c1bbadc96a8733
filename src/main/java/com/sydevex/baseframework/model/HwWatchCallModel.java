/*
 * Request and response wrappers for the "HuaweiVpnUpload" command, set on the BaseModel in the
 * constructor. The request carries an id, coordinates kept as strings, a device name and a device
 * user id. The response returns an id.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 华为手表呼救
 */

public class HwWatchCallModel extends BaseModel {

    public HwWatchCallModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new HwWatchCallResModel());
        setResponseWrapModel(new HwWatchCallRspModel());
    }


    public static class HwWatchCallResModel extends BaseRequestWrapModel {
        public HwWatchCallReqData data = new HwWatchCallReqData();

        HwWatchCallResModel(){
            // Sets the command name that identifies this request; the fields of data form its
            // payload.
            setCmd("HuaweiVpnUpload");
        }


        public static class HwWatchCallReqData {


            public String id;
            /**
             * Longitude and latitude are strings, so callers must format the numbers themselves
             * before sending.
             */
            public String longitude;
            public String latitude;
            public String deviceName;
            public String deviceUserId;
        }

    }

    public static class HwWatchCallRspModel extends BaseResponseWrapModel {
        /**
         * Pre-initialized, so reading data.id gives null rather than throwing when no payload has
         * been filled in.
         */
        public HwWatchCallRspData data = new HwWatchCallRspData();

        public static class HwWatchCallRspData {

            public String id;
        }
    }
}
