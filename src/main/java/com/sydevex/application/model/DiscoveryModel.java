/*
 * Builds the "AdvertList" call: the constructor installs a request wrapper whose payload holds an
 * advert type and paging, and a response wrapper holding adverts and activities as separate lists.
 * AdvertType supplies the integer codes for the request's type field.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class DiscoveryModel extends BaseModel {

    /**
     * Each constant carries a fixed code, read with getValue; for example MAIN_HOME.getValue()
     * gives 2, which is the value to put into DiscoveryReqData.type.
     */
    public enum AdvertType {
        DISCOVERY(1),
        MAIN_HOME(2),
        POP_ADVERT(3);

        int value;

        AdvertType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public DiscoveryModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DiscoveryResModel());
        setResponseWrapModel(new DiscoveryRspModel());
    }


    public static class DiscoveryResModel extends BaseRequestWrapModel {
        public DiscoveryReqData data = new DiscoveryReqData();

        DiscoveryResModel() {
            setCmd("AdvertList");
        }

        public static class DiscoveryReqData {

            public int type;// 广告类型，见 AdvertType
            /**
             * The paging object is created with the payload, so callers set pageNo and pageSize
             * directly; both start at 0.
             */
            public Act act = new Act();

            public static class Act {

                public int pageNo;
                public int pageSize;
            }
        }
    }


    public static class DiscoveryRspModel extends BaseResponseWrapModel {
        /**
         * Null until assigned, and either list inside it may also be null.
         */
        public DiscoveryRspData data;

        public static class DiscoveryRspData {
            public ArrayList<Adver> adverItems;
            public ArrayList<ActModel> activityItems;
        }
    }

}
