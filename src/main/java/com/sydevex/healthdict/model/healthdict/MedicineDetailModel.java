/*
 * Wraps the drug-list call. The constructor installs a request with command "KnowbaseDrugList"
 * carrying a long lasttime, and a response wrapper whose data gives back a lasttime and a url
 * string. Callers set lasttime through getData() before the call and read the response data after
 * it.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MedicineDetailModel extends BaseModel {
    public MedicineDetailModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new MedicineDetailResModel());
        setResponseWrapModel(new MedicineDetailRspModel());
    }

    public static class MedicineDetailRspModel extends BaseResponseWrapModel {
        /**
         * "lasttime":1452146757600
         */

        private MedicineDetailRspData data;

        public MedicineDetailRspData getData() {
            return data;
        }

        public void setData(MedicineDetailRspData data) {
            this.data = data;
        }

        /**
         * Static nested, so it can be created without an enclosing response wrapper; lasttime is 0
         * and url null until assigned.
         */
        public static class MedicineDetailRspData {
            private long  lasttime;
            private String url;

            public long getLasttime() {
                return lasttime;
            }

            public void setLasttime(long  lasttime) {
                this.lasttime = lasttime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    public static class MedicineDetailResModel extends BaseRequestWrapModel {
        /**
         * {"data":{"lasttime":1452146457995}
         */

        private MedicineDetailReqData data;

        /**
         * Package-private; builds the data object first so callers can set lasttime without
         * calling setData.
         */
        MedicineDetailResModel() {
            data = new MedicineDetailReqData();
            setCmd("KnowbaseDrugList");
        }

        public MedicineDetailReqData getData() {
            return data;
        }

        public void setData(MedicineDetailReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class, tied to an enclosing MedicineDetailResModel; outside code needs
         * resModel.new MedicineDetailReqData().
         */
        public class MedicineDetailReqData {
            long lasttime;

            public long getLasttime() {
                return lasttime;
            }

            public void setLasttime(long lasttime) {
                this.lasttime = lasttime;
            }
        }
    }
}
