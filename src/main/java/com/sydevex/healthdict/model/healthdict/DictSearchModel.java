/*
 * Wraps one knowledge-base search call for the base model layer. The constructor installs a
 * request wrapper whose command is "KnowbaseQuery" and an empty response wrapper. Callers fill
 * pageNo, pageSize, keyword and source on the request data before the call, then read the paging
 * counts and the matched DictSearchItem list from the response data.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class DictSearchModel extends BaseModel {
    public DictSearchModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new DictSearchResModel());
        setResponseWrapModel(new DictSearchRspModel());
    }

    public static class DictSearchRspModel extends BaseResponseWrapModel {
        /**
         * "pageCnt": 1, "pageNo": 1, "pageSize": 10, "cnt": 1, "datas": [{ "id": 7, "name": "卧室", "memo": "清爽干净，有损身心", "classfyname": "居家"
         */

        public DictSearchRspData data;

        /**
         * Paging fields default to 0 and datas to null until assigned.
         */
        public static class DictSearchRspData {
            public int pageCnt;
            public int pageNo;
            public int pageSize;
            public int cnt;
            public ArrayList<DictSearchItem> datas;
        }
    }

    public static class DictSearchResModel extends BaseRequestWrapModel {

        public DictSearchReqData data;

        /**
         * Package-private, so instances are made inside this package. The data object is created
         * here so getData() returns a usable object before any setData call.
         */
        DictSearchResModel() {
            data = new DictSearchReqData();
            setCmd("KnowbaseQuery");
        }

        public DictSearchReqData getData() {
            return data;
        }

        public void setData(DictSearchReqData data) {
            this.data = data;
        }

        public static class DictSearchReqData {
            /**
             * "pageNo":1, "pageSize": 3, "keyword": "全血", "source": 1
             */
            public int pageNo;
            public int pageSize;
            public String keyword;
            public int source;
        }
    }
}
