/*
 * Builds the request and response wrappers that the base model uses to fetch a user's target range
 * per sign type. The constructor installs a request wrapper, which carries the target command and
 * a type string, and a response wrapper, which carries a map from sign code to low and high
 * values.
 */
package com.sydevex.baseframework.model.healthsign;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.HashMap;

/**
 * 用户目标值：按体征类型编码（如血压"g000001"）返回用户设定的目标下限和上限
 */
public class GetPurposeModel extends BaseModel {

    public GetPurposeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new GetPurposeResModel());
        setResponseWrapModel(new GetPurposeRspModel());
    }

    public static class GetPurposeResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly, so callers can set getData().type without a null check before the
         * request is sent.
         */
        private GetPurposeReqData data = new GetPurposeReqData();

        GetPurposeResModel() {
            setCmd(HealthSignCommandConstant.COMMAND_USER_PURPOSE);
        }

        public GetPurposeReqData getData() {
            return data;
        }

        public static class GetPurposeReqData {
            /**
             * 目标类型
             */
            public String type;
        }
    }

    public static class GetPurposeRspModel extends BaseResponseWrapModel {
        /**
         * 体征类型编码 -> 目标值
         */
        private HashMap<String, PurposeData> data;

        public HashMap<String, PurposeData> getData() {
            return data;
        }

        public static class PurposeData {
            /**
             * Bounds are kept as strings and must be parsed before any numeric comparison.
             */
            private String low;
            private String hight;

            public String getLow() {
                return low;
            }

            public String getHight() {
                return hight;
            }
        }
    }
}
