/*
 * Describes the "PrivilegeSort" exchange. The request payload is a list of id and order-number
 * pairs, and the response carries a data type with no fields.
 */
package com.sydevex.other.model.apps;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeSortModel extends BaseModel {

    public PrivilegeSortModel(BaseViewModel viewModel) {
        super(viewModel);

        PrivilegeSortResModel resDatas = new PrivilegeSortResModel();
        setRequestWrapModel(resDatas);

        PrivilegeSortRspModel rspDatas = new PrivilegeSortRspModel();
        setResponseWrapModel(rspDatas);
    }

    public static class PrivilegeSortResModel extends BaseRequestWrapModel {

        public List<PrivilegeSortReqData> data;

        /**
         * The list starts empty, not null, so callers add one PrivilegeSortReqData per privilege
         * to it; if nothing is added it stays an empty list.
         */
        private PrivilegeSortResModel() {
            data = new ArrayList<>();
            setCmd("PrivilegeSort");
        }

        /**
         * Pairs a privilege id with its orderNum; both default to 0 when unset.
         */
        public static class PrivilegeSortReqData {
            public int id;
            public int orderNum;
        }
    }

    public static class PrivilegeSortRspModel extends BaseResponseWrapModel {
        public PrivilegeSortRspData data;

        /**
         * Declares no fields, so this response exposes no typed payload.
         */
        public static class PrivilegeSortRspData {
        }
    }
}
