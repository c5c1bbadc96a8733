/*
 * Defines the request and reply wrappers for a gas QR-code lookup. The request sends the scanned
 * URL under the command Hnhspc, and the reply carries a URL back.
 */
package com.sydevex.runtimeconfig.scanner;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/*燃气扫一扫的model*/

public class GasScannerModel extends BaseModel {

    public GasScannerModel(BaseViewModel viewmodel) {
        super(viewmodel);
        // GasScannerViewModel casts these wrappers back to exactly these types, so they must stay
        // paired with this model.
        setRequestWrapModel(new GasScannerResModel());
        setResponseWrapModel(new GasScannerRspModel());
    }

    public static class GasScannerResModel extends BaseRequestWrapModel {

        GasScannerResModel() {
            super();
            setCmd("Hnhspc");
        }

        public GasScannerReqData data = new GasScannerReqData();

        public static class GasScannerReqData {
            public String url;
        }
    }

    public static class GasScannerRspModel extends BaseResponseWrapModel {
        /**
         * This is a non-static inner class, and data stays null until a reply fills it in.
         */
        public class GasScannerRspData {
           public String url;
        }
        public GasScannerRspData data;
    }

}
