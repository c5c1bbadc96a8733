/*
 * Describes a parameterless command whose reply groups Privilege entries. The constructor gives
 * the base model a request wrapper, which presets the command name and has an empty data type, and
 * a response wrapper. The response data holds a picture URL and two lists of the same ShopList
 * type. Each ShopList has a name, an order number and its own list of Privilege entries.
 */
package com.sydevex.other.model.other;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class MedicalServiceModel extends BaseModel {
    public MedicalServiceModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new MedicalServiceResModel());
        setResponseWrapModel(new MedicalServiceRspModel());
    }

    public static class MedicalServiceResModel extends BaseRequestWrapModel {
        /**
         * Non-null from construction, but its type declares no fields, so there is nothing for
         * callers to set.
         */
        public MedicalServiceReqData data = new MedicalServiceReqData();

        MedicalServiceResModel() {
            setCmd("MedicalService");
        }

        static class MedicalServiceReqData {

        }
    }

    public static class MedicalServiceRspModel extends BaseResponseWrapModel {
        /**
         * Eagerly created, so data is non-null before a reply is assigned, though both lists start
         * null.
         */
        public MedicalServiceRspData data = new MedicalServiceRspData();

        public static class MedicalServiceRspData {
            public List<ShopList> shopList;
            public String picUrl;
            /**
             * Shares the ShopList type with shopList, so code that renders one list can take the
             * other.
             */
            public List<ShopList> topList;
        }

        public static class ShopList {
            public List<Privilege> appList;
            /**
             * An int that is 0 when not set; nothing in this class sorts by it.
             */
            public int orderNum;
            public String name;
        }
    }

}
