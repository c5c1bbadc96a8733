/*
 * Defines the request and reply wrappers for a generic scan command, sent under
 * ScannerCommandConstant.SCANNER_CMD. The request carries a code type, the scanned text and a
 * person id. The reply carries a code type and content.
 */
package com.sydevex.runtimeconfig.scanner;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ScannerModel extends BaseModel {


    public ScannerModel(BaseViewModel viewmodel){
        super(viewmodel);
        setRequestWrapModel(new ScannerResModel());
        setResponseWrapModel(new ScannerRspModel());
    }


    public static class ScannerResModel extends BaseRequestWrapModel {

        ScannerResModel() {
            super();
            setCmd(ScannerCommandConstant.SCANNER_CMD);
        }

        /**
         * ScannerReqData is a non-static inner class. A replacement passed to setData must
         * therefore be created through a ScannerResModel instance, as in resModel.new
         * ScannerReqData().
         */
        private ScannerReqData data = new ScannerReqData();

        public class ScannerReqData {
            public int codeType;
            public String codeStr;
            public String personId;
        }

        public ScannerReqData getData() {
            return data;
        }

        public void setData(ScannerReqData data) {
            this.data = data;
        }
    }

    public static class ScannerRspModel extends BaseResponseWrapModel {
        /**
         * Stays null until a reply is filled in.
         */
        public ScannerRspData data;

        public class ScannerRspData {
            public int codeType;
            public String content;
        }

       public class Doctor{
            public String serviceId;
            public int consultId;
            public int recordId;
            public int itemId;
        }

       public class Hospital{
            public String hmoId;
            public int isSign;
            public String name;
            public String hmoUrl;
        }
    }
}
