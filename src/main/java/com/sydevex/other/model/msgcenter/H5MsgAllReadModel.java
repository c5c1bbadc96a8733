/*
 * Describes the bulk "mark chat messages read" call as a request/response pair. The constructor
 * gives the base model a request wrapper, whose own constructor fixes the command name, and a
 * response wrapper. Callers fill the request's data object and read the response's data
 * afterwards; that response data type declares no fields.
 */
package com.sydevex.other.model.msgcenter;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * @desc 消息全部已读
 */

public class H5MsgAllReadModel extends BaseModel {
    public H5MsgAllReadModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new H5MsgAllReadResModel());
        setResponseWrapModel(new H5MsgAllReadRspModel());
    }

    public static class H5MsgAllReadResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly, so callers can set msgId straight away without a null check.
         */
        public MsgReadReqData data = new MsgReadReqData();

        /**
         * Package-private, so only code in this package, such as the outer constructor, can build
         * the wrapper and its preset command.
         */
        H5MsgAllReadResModel() {
            setCmd("ChatMsgAllRead");
        }

        public static class MsgReadReqData {
            public String msgId;//消息id
        }
    }


    public static class H5MsgAllReadRspModel extends BaseResponseWrapModel {
        /**
         * Nothing here assigns this field, so getData returns null until another part of the
         * program sets it.
         */
        public H5MsgAllReadRspData data;

        public H5MsgAllReadRspData getData() {
            return data;
        }

        public static class H5MsgAllReadRspData {

        }
    }

}
