/*
 * Describes a paged message-list call as a request/response pair. The constructor gives the base
 * model a request wrapper, which presets the command name, and a response wrapper. Callers set the
 * page number and page size on the request data. The response data holds the paging totals and a
 * list of message entries, each carrying display text, link fields, a type and an unread count.
 */
package com.sydevex.other.model.msgcenter;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * @desc 消息列表
 */

public class H5MsgCenterListModel extends BaseModel {
    public H5MsgCenterListModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new H5MsgCenterListResModel());
        setResponseWrapModel(new H5MsgCenterListRspModel());
    }

    public static class H5MsgCenterListResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly so pageNo and pageSize can be assigned directly; if a caller never sets
         * them, both go out as the int default 0.
         */
        public H5MsgCenterListReqData data = new H5MsgCenterListReqData();

        H5MsgCenterListResModel() {
            setCmd("EntPersonChat");
        }

        public static class H5MsgCenterListReqData {
            public int pageNo;//当前页
            public int pageSize;//显示条数
        }
    }


    public static class H5MsgCenterListRspModel extends BaseResponseWrapModel {
        /**
         * Starts null and has no getter here, so readers use the field directly and must allow for
         * null.
         */
        public H5MsgCenterListRspData data;

        public static class H5MsgCenterListRspData {
            public int total;//总条数
            public int pages;//总页数
            /**
             * May be null even when the data object exists, so check it before iterating.
             */
            public List<MsgList> list;
        }

        /**
         * One row of the list; resKey is an int link type that goes with the url and resValue
         * string fields in the same entry.
         */
        public static class MsgList {
            public String msgId;//消息ID
            public String chatName;//消息标题
            public String headImg;//头像
            public String lastMsgText;//消息说明
            public String url;//原生Url
            public String resValue;//h5Url
            public int resKey;//链接类型
            public String lastMsgTime;//消息时间
            public int type;//类型
            public String resUrl;//头像链接
            public int unReadMsgs;//未读消息数
        }
    }

}
