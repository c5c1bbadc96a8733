/*
 * Describes the "ClearCache" command. The request sends a clearTime string and the response
 * returns lastClearTime, both kept as plain strings with no parsing here. The constructor attaches
 * both wrappers to BaseModel for the given view model.
 */
package com.sydevex.application.model.splash;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ClearCache extends BaseModel {
    public ClearCache(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ClearCacheResModel());
        setResponseWrapModel(new ClearCacheRspModel());
    }

    public static class ClearCacheRspModel extends BaseResponseWrapModel {

        /**
         * Null until the response fills it, so readers of getData must handle null.
         */
        public ClearCacheRspData data;

        public ClearCacheRspData getData() {
            return data;
        }

        public void setData(ClearCacheRspData data) {
            this.data = data;
        }

        public static class ClearCacheRspData {
            public String lastClearTime;
        }
    }

    public static class ClearCacheResModel extends BaseRequestWrapModel {

        /**
         * Created eagerly, so clearTime is null until set, and setData may replace the holder
         * wholesale.
         */
        public ClearCacheReqData data = new ClearCacheReqData();

        private ClearCacheResModel() {
            setCmd("ClearCache");
        }

        public ClearCacheReqData getData() {
            return data;
        }

        public void setData(ClearCacheReqData data) {
            this.data = data;
        }

        public static class ClearCacheReqData {
            public String clearTime;
        }
    }
}
