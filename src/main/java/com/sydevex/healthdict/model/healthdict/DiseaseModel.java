/*
 * Wraps the disease-list call. The constructor installs a request with command
 * "KnowbaseDiseaseList", whose data carries one long lasttime, and a response whose data returns a
 * lasttime and a url string. The caller sets lasttime on the request data before the call and
 * reads both values from the response data afterwards.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class DiseaseModel extends BaseModel {
    public DiseaseModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new DiseaseResModel());
        setResponseWrapModel(new DiseaseRspModel());
    }

    public static class DiseaseRspModel extends BaseResponseWrapModel {
        /**
         * "lasttime":1452146757600
         */

        private DiseaseRspData data;

        public DiseaseRspData getData() {
            return data;
        }

        public void setData(DiseaseRspData data) {
            this.data = data;
        }

        public static class DiseaseRspData {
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

    public static class DiseaseResModel extends BaseRequestWrapModel {
        /**
         * {"data":{"lasttime":1452146457995}
         */

        private DiseaseReqData data;

        /**
         * Creates the data object up front so getData().setLasttime(...) works at once; the
         * constructor is package-private.
         */
        DiseaseResModel() {
            data = new DiseaseReqData();
            setCmd("KnowbaseDiseaseList");
        }

        public DiseaseReqData getData() {
            return data;
        }

        public void setData(DiseaseReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class: each instance belongs to an enclosing DiseaseResModel, so
         * outside code must write resModel.new DiseaseReqData(). lasttime is 0 until set.
         */
        public class DiseaseReqData {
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
