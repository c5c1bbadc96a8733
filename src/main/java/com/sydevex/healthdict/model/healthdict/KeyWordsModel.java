/*
 * Wraps the keyword-list call. The constructor installs a request with command "KnowbaseKeywords"
 * and an empty response wrapper. The request data holds no fields, so the call sends an empty data
 * object, and the response data is a list of id and name pairs.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class KeyWordsModel extends BaseModel {
    public KeyWordsModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new KeyWordsResModel());
        setResponseWrapModel(new KeyWordsRspModel());
    }

    public static class KeyWordsRspModel extends BaseResponseWrapModel {
        /**
         * [{
         "id":32,
         "name":"卧室",
         }, {

         },
         ......
         * ]
         */

        private ArrayList<KeyWordsRspData> data;

        public ArrayList<KeyWordsRspData> getData() {
            return data;
        }

        public void setData(ArrayList<KeyWordsRspData> data) {
            this.data = data;
        }

        public static class KeyWordsRspData {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

    }

    public static class KeyWordsResModel extends BaseRequestWrapModel {
        /**
         * {
         "data": {}
         }
         */

        private KeyWordsReqData data;

        /**
         * Package-private; creates the empty data object so that one exists from construction on,
         * unless setData replaces it.
         */
        KeyWordsResModel() {
            data = new KeyWordsReqData();
            setCmd("KnowbaseKeywords");
        }

        public KeyWordsReqData getData() {
            return data;
        }

        public void setData(KeyWordsReqData data) {
            this.data = data;
        }

        /**
         * Empty non-static inner class; an instance belongs to an enclosing KeyWordsResModel.
         */
        public class KeyWordsReqData {
        }
    }
}
