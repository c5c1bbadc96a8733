/*
 * Describes the single-message "read" call as a request/response pair. The constructor gives the
 * base model a request wrapper that presets the command name and takes a message id, plus a
 * response wrapper. The response data type declares no fields, so a reply carries only what the
 * base wrapper provides.
 */
package com.sydevex.other.model.msgcenter;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * @desc 消息已读
 */

public class H5MsgReadModel extends BaseModel {
    public H5MsgReadModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new H5MsgReadResModel());
        setResponseWrapModel(new H5MsgReadRspModel());
    }

    public static class H5MsgReadResModel extends BaseRequestWrapModel {
        /**
         * Allocated up front so msgId can be set directly before the request is sent.
         */
        public MsgReadReqData data = new MsgReadReqData();

        H5MsgReadResModel() {
            setCmd("ChatMsgRead");
        }

        public static class MsgReadReqData {
            public String msgId;//消息id
        }
    }


    public static class H5MsgReadRspModel extends BaseResponseWrapModel {
        /**
         * Never assigned in this class; getData returns null until another part of the program
         * sets it.
         */
        public H5MsgReadRspData data;

        public H5MsgReadRspData getData() {
            return data;
        }

        public static class H5MsgReadRspData {

        }
    }

}
