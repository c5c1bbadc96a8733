/*
 * Describes the "OrationList" exchange. The request is a resKey integer with a resValue string.
 * The response returns two separate lists: OrationCategory entries from ResVO and Information
 * items.
 */
package com.sydevex.other.model.info;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class OrationListModel extends BaseModel {

    public OrationListModel(BaseViewModel viewModel) {
        super(viewModel);

        OrationListResModel resDatas = new OrationListResModel();
        setRequestWrapModel(resDatas);

        OrationListRspModel rspDatas = new OrationListRspModel();
        setResponseWrapModel(rspDatas);
    }

    public static class OrationListResModel extends BaseRequestWrapModel{

        public OrationListReqData data;

        /**
         * Package-private constructor; the payload starts with resKey 0 and resValue null.
         */
        OrationListResModel() {
            data = new OrationListReqData();
            setCmd("OrationList");
        }

        public static class OrationListReqData {
            public int resKey;
            public String resValue;
        }
    }

    public static class OrationListRspModel extends BaseResponseWrapModel {
        public OrationListRspData data;

        /**
         * Holds two independent lists, the categories and the Information items, and either one is
         * null until assigned.
         */
        public static class OrationListRspData {
            public List<ResVO.OrationCategory> categoryList;
            public List<Information> list;
        }
    }

}
