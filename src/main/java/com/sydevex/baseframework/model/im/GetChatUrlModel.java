/*
 * Defines the "GetChatUrl" call. The request wrapper sets that command and carries consult, record
 * and service ids as strings. The response wrapper's data holds one chatUrl string. The
 * constructor installs a fresh instance of each wrapper on the base model for the given view
 * model.
 */
package com.sydevex.baseframework.model.im;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class GetChatUrlModel extends BaseModel{
    public GetChatUrlModel(BaseViewModel associatedViewModel) {
        super(associatedViewModel);
        setRequestWrapModel(new GetChatUrlResModel());
        setResponseWrapModel(new GetChatUrlRspModel());
    }

    public static class GetChatUrlResModel extends BaseRequestWrapModel{
        public GetChatUrlResModel() {
            setCmd("GetChatUrl");
        }

        /**
         * Created eagerly so callers can fill the three ids directly; each id stays null until
         * set.
         */
        public GetChatUrlResData data = new GetChatUrlResData();

        public static class GetChatUrlResData{
            public String consultId;
            public String recordId;
            public String serviceId;
        }
    }

    public static class GetChatUrlRspModel extends BaseResponseWrapModel {
        /**
         * Not initialised here, so data stays null until something assigns it; check it before
         * reading chatUrl.
         */
        public Data data;

        public static class Data{
            public String chatUrl;
        }
    }
}
