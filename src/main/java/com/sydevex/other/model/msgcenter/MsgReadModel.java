/*
 * Describes a message "read" call that sends more than an id. The constructor gives the base model
 * a request wrapper, which presets the command name, and a response wrapper. Callers fill msgId,
 * personId, resKey and resValue on the request data. The response data type declares no fields.
 */
package com.sydevex.other.model.msgcenter;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * @desc 消息已读
 */

public class MsgReadModel extends BaseModel {
    public MsgReadModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new MsgReadResModel());
        setResponseWrapModel(new MsgReadRspModel());
    }

    public static class MsgReadResModel extends BaseRequestWrapModel {
        /**
         * Allocated up front so every request field can be set directly; resKey defaults to 0 and
         * the strings to null if left unset.
         */
        public MsgReadReqData data = new MsgReadReqData();

        MsgReadResModel() {
            setCmd("MessageReadV25");
        }

        public static class MsgReadReqData {
            public String msgId;//消息id
            public String personId;
            public int resKey;
            public String resValue;
        }
    }


    public static class MsgReadRspModel extends BaseResponseWrapModel {
        /**
         * Not initialised here; getData returns null until something assigns the field.
         */
        public MsgReadRspData data;

        public MsgReadRspData getData() {
            return data;
        }

        public static class MsgReadRspData {

        }
    }

}
