/*
 * Builds a request and response pair for the "PositionUpload" command, and the constructor
 * registers both with the base model. The request carries a device key and name along with the
 * last known address and coordinates. The response data type has no fields.
 */
package com.sydevex.sport.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PositionUploadModel extends BaseModel {

    public PositionUploadModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PositionUploadResModel());
        setResponseWrapModel(new PositionUploadRspModel());
    }

    public static class PositionUploadResModel extends BaseRequestWrapModel {

        /**
         * Created eagerly, so callers can set fields on it without a null check.
         */
        public PositionUploadReqData data = new PositionUploadReqData();

        PositionUploadResModel() {
            setCmd("PositionUpload");
        }

        public static class PositionUploadReqData {
            public String deviceKey;
            public String deviceName;
            public String lastAddress;
            /**
             * Latitude and longitude are held as strings, so the caller chooses how the numbers
             * are formatted.
             */
            public String lastLatitude;
            public String lastLongitude;
        }
    }

    public static class PositionUploadRspModel extends BaseResponseWrapModel {

        public PositionUploadRspData data = new PositionUploadRspData();

        public static class PositionUploadRspData {
        }
    }
}
