/*
 * Describes the unread-message count call: the constructor pairs a request wrapper set to the
 * "EntChatReminder" command with a response wrapper whose data holds the count.
 */
package com.sydevex.application.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BadgeNumModel extends BaseModel {


    public BadgeNumModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new BadgeNumResModel());
        setResponseWrapModel(new BadgeNumRspModel());
    }


    public static class BadgeNumResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly so the empty payload is never null when the request is used.
         */
        public BadgeNumReqData data = new BadgeNumReqData();

        BadgeNumResModel() {
            setCmd("EntChatReminder");
        }

        public static class BadgeNumReqData {

        }
    }

    public static class BadgeNumRspModel extends BaseResponseWrapModel {
        /**
         * Stays null until assigned; unReadMsgs reads 0 if it is never set.
         */
        public BadgeNumRspData data;

        public static class BadgeNumRspData {
            public int unReadMsgs;

        }
    }
}
