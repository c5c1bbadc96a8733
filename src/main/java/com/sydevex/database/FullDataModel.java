/*
 * Request and response pair for the full health-data sync. The constructor wires a request whose
 * command is FullData and a response wrapper whose data carries a download url, a lasttime stamp,
 * and error and privacy fields. HealthDataViewModel reads those fields, downloads the url and
 * parses the unzipped file into DownLoadEntity.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FullDataModel extends BaseModel {

    public FullDataModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new FullDataResModel());
        setResponseWrapModel(new FullDataRspModel());
    }

    public static class FullDataResModel extends BaseRequestWrapModel {

        FullDataResModel() {
            setCmd("FullData");
        }
    }

    public static class FullDataRspModel extends BaseResponseWrapModel {
        private FullDataRspData data;

        public FullDataRspData getData() {
            return data;
        }

        public void setData(FullDataRspData data) {
            this.data = data;
        }

        public static class FullDataRspData implements Serializable {
            /**
             * Address of the zipped full data set handed to the downloader.
             */
            private String url;
            /**
             * Sync stamp, saved to the app cache only after the downloaded rows are stored.
             */
            private long lasttime;
            public String huaweiErrMsg;
            public String huaweiError;
            public String huaweiSn;
            public int huaweiErrCode;
            /**
             * When non-empty, passed to the re-authorisation launch in place of an error URL.
             */
            public String privacyBackUrl;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getLasttime() {
                return lasttime;
            }

            public void setLasttime(long lasttime) {
                this.lasttime = lasttime;
            }
        }
    }

    public static class DownLoadEntity {
        /**
         * Rows parsed from the unzipped JSON file; checked for null and emptiness before use.
         */
        private ArrayList<HealthDataRealmModel> data;

        public ArrayList<HealthDataRealmModel> getData() {
            return data;
        }

        public void setData(ArrayList<HealthDataRealmModel> data) {
            this.data = data;
        }
    }
}
