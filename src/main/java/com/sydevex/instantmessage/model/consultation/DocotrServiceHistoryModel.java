/*
 * Describes the paged DoctorServiceHistory call. The constructor ties the view model to a request
 * wrapper tagged with that command and to a response wrapper whose list holds one entry per past
 * consultation. Paging is chosen by filling pageNo and pageSize on the request's data object.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class DocotrServiceHistoryModel extends BaseModel {

    public DocotrServiceHistoryModel(BaseViewModel viewModel) {
        super(viewModel);
        // The request wrapper allocates its data object in a field initializer, so callers can set
        // paging fields on it right away with no null check.
        setRequestWrapModel(new DocotrServiceHistoryResModel());
        setResponseWrapModel(new DocotrServiceHistoryRspModel());
    }

    public static class DocotrServiceHistoryResModel extends BaseRequestWrapModel {
        public DocotrServiceHistoryResModel() {
            setCmd("DoctorServiceHistory");
        }

        public DocotrServiceHistoryResData data = new DocotrServiceHistoryResData();

        /**
         * This is a non-static inner class, so each instance belongs to an enclosing request
         * wrapper, which the field initializer above supplies.
         */
        public class DocotrServiceHistoryResData {
            public int pageNo;
            public int pageSize;
        }
    }

    public static class DocotrServiceHistoryRspModel extends BaseResponseWrapModel {
        /**
         * There is no initializer, so this stays null until assigned. Each element describes one
         * past consultation, such as its group, close time and rating.
         */
        public ArrayList<DocotrServiceHistoryRspData> data;

        public class DocotrServiceHistoryRspData {
            public int consultId;
            public String groupName;
            public int groupId;         // GroupID
            public int consultType;     // 服务类型，type=4是健管服务，目前只有这个type；
            public int groupType;       // 1-健康管家的群组,2-值班医生的群组
            public int groupOpenMode;   // 群组类型,1-定期打开群组,2-不定期打开，由客服控制
            public int state;
            public String closeTime;    // 关闭时间
            public int evaluateRank;    // 客户评价，1-满意,2-一般,3-不满意
            public String content;      // content中会有结束语：尊敬的用户，您已退出咨询服务，如需要主动提问，请取消关注公众号并重新关联后重试。
            public int createrType;     // 发起方，详见CreaterTypeEnum
            public String groupPic;
        }
    }
}
