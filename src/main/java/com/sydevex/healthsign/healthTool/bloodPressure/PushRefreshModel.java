/*
 * Describes one push-refresh exchange with the server. The constructor installs a request wrapper
 * whose command is COMMAND_PUSH_REFRESH and an empty response wrapper. Callers fill the request's
 * type and params before loading, and read the id and content from the response data afterwards.
 * The request data exists from the start; the response data stays null until it is set.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.HealthSignCommandConstant;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 刷新推送数据（"PushMsgRefresh"）：按推送类型和参数向服务端取最新一条推送，
 * 返回推送 id 和推送内容（JSON 字符串，如血压推送实体）。
 */
public class PushRefreshModel extends BaseModel {

    public PushRefreshModel(BaseViewModel viewModel) {
        super(viewModel);
        // These are the concrete wrapper types that callers cast to when they fill the request and
        // read the reply.
        setRequestWrapModel(new PushRefreshResModel());
        setResponseWrapModel(new PushRefreshRspModel());
    }

    public static class PushRefreshResModel extends BaseRequestWrapModel {

        /**
         * Created eagerly, so callers can fill getData() without a null check.
         */
        private PushRefreshReqData data = new PushRefreshReqData();

        /**
         * The command is fixed when the wrapper is built. The constructor is package-private, so
         * only code in this package can create the wrapper.
         */
        PushRefreshResModel() {
            setCmd(HealthSignCommandConstant.COMMAND_PUSH_REFRESH);
        }

        public PushRefreshReqData getData() {
            return data;
        }

        public void setData(PushRefreshReqData data) {
            this.data = data;
        }

        public static class PushRefreshReqData {
            /**
             * 推送类型，如 7 为血压
             */
            private int type;
            /**
             * JSON 字符串形式的参数，如 {"ccode":"..."}
             */
            private String params;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }
        }
    }

    public static class PushRefreshRspModel extends BaseResponseWrapModel {

        /**
         * Stays null unless setData is called; readers must check it before reading the id or
         * content.
         */
        private PushRefreshRspData data;

        public PushRefreshRspData getData() {
            return data;
        }

        public void setData(PushRefreshRspData data) {
            this.data = data;
        }

        public static class PushRefreshRspData {
            private String id;
            /**
             * Kept as an unparsed string; callers decode it according to the push type they asked
             * for.
             */
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
