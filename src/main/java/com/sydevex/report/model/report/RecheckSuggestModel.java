/*
 * Describes the PersonalizedRecheck call. The request uses the same three strings as
 * AcceptRecheckModel: rptid, child_type and type. The response gives an int state and a list of
 * items, each with an id, a name and a date string.
 */
package com.sydevex.report.model.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

//个性化复查建议
public class RecheckSuggestModel extends BaseModel {
    public RecheckSuggestModel(BaseViewModel viewModel) {
        super(viewModel);

        setRequestWrapModel(new RecheckSuggestResModel());
        setResponseWrapModel(new RecheckSuggestRspModel());
    }


    public static class RecheckSuggestResModel extends BaseRequestWrapModel {

        /**
         * Private, so only RecheckSuggestModel can create the wrapper it hands to BaseModel.
         */
        private RecheckSuggestResModel() {
            setCmd("PersonalizedRecheck");
        }

        public RecheckSuggestReqData data = new RecheckSuggestReqData();

        public RecheckSuggestReqData getData() {
            return data;
        }

        public void setData(RecheckSuggestReqData data) {
            this.data = data;
        }

        public static class RecheckSuggestReqData {

            public String rptid;
            public String child_type;
            public String type;
        }
    }

    public static class RecheckSuggestRspModel extends BaseResponseWrapModel {

        public RecheckSuggestRspData data;

        public RecheckSuggestRspData getData() {
            return data;
        }

        public void setData(RecheckSuggestRspData data) {
            this.data = data;
        }

        public static class RecheckSuggestRspData {

            /**
             * Is 0 when absent; its codes are not defined here.
             */
            public int state;
            public ArrayList<Item> item;

            /**
             * An inner, non-static class, so each Item is tied to an enclosing data object.
             */
            public class Item {
                public String itemid;
                public String name;
                public String date;
            }
        }
    }
}
