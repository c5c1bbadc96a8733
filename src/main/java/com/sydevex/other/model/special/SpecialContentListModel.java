/*
 * Describes the call that lists content for a special topic or column. The constructor gives the
 * base model a request wrapper, which presets the command name, and a response wrapper. Callers
 * fill the query fields on the request data. The response's data is a bare list of Information
 * items, so results are read straight from that list.
 */
package com.sydevex.other.model.special;

import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * @desc 专题专栏内容
 */

public class SpecialContentListModel extends BaseModel {

    public SpecialContentListModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new SpecialContentListResModel());
        setResponseWrapModel(new SpecialContentListRspModel());
    }

    public static class SpecialContentListResModel extends BaseRequestWrapModel {
        /**
         * Allocated up front; the int fields default to 0 and the strings to null when the caller
         * leaves them unset.
         */
        public SpecialContentListReqData data = new SpecialContentListReqData();

        SpecialContentListResModel() {
            setCmd("SpecialContentList");
        }

        public static class SpecialContentListReqData {
            public int id;//id
            /**
             * Carried as a string, not a numeric time, and sent alongside id.
             */
            public String publishTime;//时间
            public int relationType;//关联类型
            public int type;//查询类型
            public int resKey;
            /**
             * A string, while the id field is an int, so the two identifiers are not
             * interchangeable without conversion.
             */
            public String relationId;//专题ID或专栏ID
        }
    }

    public static class SpecialContentListRspModel extends BaseResponseWrapModel {
        /**
         * Null until a reply is assigned, and there is no getter, so callers should check it
         * before iterating.
         */
        public List<Information> data;
    }

}
