/*
 * Describes the message-centre list call as a request/response pair. The constructor gives the
 * base model a request wrapper, which presets the command name and takes a count and an update
 * time, and a response wrapper. The response's data is a bare list of message records, each with
 * title, icon, link fields, a ResVO, a read state and a numeric send time.
 */
package com.sydevex.other.model.msgcenter;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * @desc 消息列表
 */

public class MsgCenterListModel extends BaseModel {
    public MsgCenterListModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new MsgCenterListResModel());
        setResponseWrapModel(new MsgCenterListRspModel());
    }

    public static class MsgCenterListResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly; an unset count or updateTime goes out as 0.
         */
        public MsgCenterListReqData data = new MsgCenterListReqData();

        MsgCenterListResModel() {
            setCmd("MessageCenterList");
        }

        public static class MsgCenterListReqData {
            public int count;//消息数量
            /**
             * A long value, unlike the string times in other models here; it defaults to 0 when
             * the caller leaves it unset.
             */
            public long updateTime;
        }
    }


    public static class MsgCenterListRspModel extends BaseResponseWrapModel {
        /**
         * The reply's data is the list itself, not an object wrapping a list, so getData returns
         * the records directly or null if nothing assigned it.
         */
        public List<MsgCenterListRspData> data;

        public List<MsgCenterListRspData> getData() {
            return data;
        }

        public static class MsgCenterListRspData {
            public String msgId;//消息ID
            public String name;//消息标题
            public String icon;//头像
            public String realAppUrl;//原生Url
            public String resValue;//h5Url
            /**
             * Sits beside the separate resKey and resValue fields, so a record can carry link
             * details both as a nested ResVO and as flat fields.
             */
            public ResVO resVO;
            public int resKey;//链接类型
            public int readState;//阅读状态
            /**
             * A long, not a formatted string, so any display formatting happens wherever the
             * record is shown.
             */
            public long sendTime;//消息时间
            public String resTitle;//消息说明
        }
    }

}
