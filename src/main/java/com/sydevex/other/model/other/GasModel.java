/*
 * Describes a command that takes no parameters: its request data type declares no fields. The
 * constructor gives the base model a request wrapper, which presets the command name, and a
 * response wrapper. The response data holds a title, a head text, a detail text and a nested list
 * of strings.
 */
package com.sydevex.other.model.other;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class GasModel extends BaseModel {
    public GasModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new GasResModel());
        setResponseWrapModel(new GasRspModel());
    }

    public static class GasResModel extends BaseRequestWrapModel {
        public GasReqData data = new GasReqData();

        GasResModel() {
            setCmd("HnPremiumDiscount");
        }

        /**
         * Declares no fields, so the request carries only the preset command and whatever the base
         * wrapper adds.
         */
        public static class GasReqData {


        }

    }

    public static class GasRspModel extends BaseResponseWrapModel {

        /**
         * Created eagerly, unlike most response wrappers in this package, so data is non-null
         * before any reply is assigned, though its fields start null.
         */
        public GasRspData data = new GasRspData();

        public static class GasRspData {

            public String title;
            /**
             * Each outer element is itself a list of strings; either level may be null or empty.
             */
            public List<List<String>> items;
            public String head;
            public String detail;

        }

    }

}
