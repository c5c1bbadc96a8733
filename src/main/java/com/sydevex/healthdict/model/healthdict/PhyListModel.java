/*
 * Wraps the exam-list call with command "KnowbaseMedExamList". The request data carries one long
 * lasttime, and the response data returns a lasttime and a url string. The constructor installs
 * both wrappers on the base model, so a caller only sets lasttime on the request data, runs the
 * call and reads the response data.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PhyListModel extends BaseModel {
    public PhyListModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new PhyListResModel());
        setResponseWrapModel(new PhyListRspModel());
    }

    public static class PhyListRspModel extends BaseResponseWrapModel {
        /**
         * "lasttime":1452146757600
         */

        private PhyListRspData data;

        public PhyListRspData getData() {
            return data;
        }

        public void setData(PhyListRspData data) {
            this.data = data;
        }

        /**
         * Static nested; both fields keep their defaults, 0 and null, until assigned.
         */
        public static class PhyListRspData {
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

    public static class PhyListResModel extends BaseRequestWrapModel {
        /**
         * {"data":{"lasttime":1452146457995}
         */

        private PhyListReqData data;

        /**
         * Package-private; creating data here means getData() is ready for setLasttime right after
         * construction.
         */
        PhyListResModel() {
            data = new PhyListReqData();
            setCmd("KnowbaseMedExamList");
        }

        public PhyListReqData getData() {
            return data;
        }

        public void setData(PhyListReqData data) {
            this.data = data;
        }

        /**
         * Inner class bound to its enclosing PhyListResModel instance; lasttime defaults to 0.
         */
        public class PhyListReqData {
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
