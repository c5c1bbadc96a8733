/*
 * Builds the delete-sign request. The constructor installs a request wrapper whose command is
 * fixed to COMMAND_DEL_SIGN, and a response wrapper whose data type has no fields. Callers fill
 * the request's data list with DelSignReqData entries, each holding a server id, a numeric id and
 * a sign type. The list can hold several entries, so one request can name more than one record.
 */
package com.sydevex.baseframework.model.healthsign;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class DelSignModel extends BaseModel{

    public DelSignModel(BaseViewModel viewModel) {
        super(viewModel);
        // Both wrappers are created here, so each DelSignModel instance gets its own new request
        // and response objects.
        setRequestWrapModel(new DelSignResModel());
        setResponseWrapModel(new DelSignRspModel());
    }

    public static class DelSignResModel extends BaseRequestWrapModel{
        public static class DelSignReqData{
            String serverId;
            long id;
            //体征类型
            String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getServerId() {
                return serverId;
            }

            public void setServerId(String serverId) {
                this.serverId = serverId;
            }
        }

        /**
         * Starts as an empty list rather than null, so entries can be added through getData()
         * without calling setData first.
         */
        List<DelSignReqData> data = new ArrayList<>();

        DelSignResModel(){
            setCmd(HealthSignCommandConstant.COMMAND_DEL_SIGN);
        }

        public List<DelSignReqData> getData() {
            return data;
        }

        public void setData(List<DelSignReqData> data) {
            this.data = data;
        }
    }

    public static class DelSignRspModel extends BaseResponseWrapModel{

        /**
         * Declares no fields, so the response carries nothing beyond what BaseResponseWrapModel
         * holds.
         */
        public static class DelSignRspData{
        }

        private DelSignRspData data;

        public DelSignRspData getData() {
            return data;
        }

        public void setData(DelSignRspData data) {
            this.data = data;
        }
    }
}
