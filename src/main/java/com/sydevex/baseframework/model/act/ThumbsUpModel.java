/*
 * Pairs a thumbs-up request, whose command is SetThumbsupFlag, with a response wrapper whose data
 * class declares no fields. The request data names the activity, the entId, the target person and
 * the flag to apply. Only the base response wrapper's own fields can report a result.
 */
package com.sydevex.baseframework.model.act;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Function: 活动三点赞
 */
public class ThumbsUpModel extends BaseModel {

    public ThumbsUpModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ThumbsUpResModel());
        setResponseWrapModel(new ThumbsUpRspModel());
    }

    /**
     * 请求体
     * <p>
     * * 活动三身运会-点赞接口
     */
    public static class ThumbsUpResModel extends BaseRequestWrapModel {

        public ThumbsUpReqData data;

        /**
         * Private, so only code inside ThumbsUpModel, such as its constructor, can create this
         * wrapper.
         */
        private ThumbsUpResModel() {
            data = new ThumbsUpReqData();
            setCmd("SetThumbsupFlag");
        }

        public ThumbsUpReqData getData() {
            return data;
        }

        public void setData(ThumbsUpReqData data) {
            this.data = data;
        }

        public static class ThumbsUpReqData {
            public long actId;
            public String entId;
            public String targetPersonId;
            /**
             * Held as a String, unlike the int thumbsFlag on ranking rows, so the value must be
             * given in its text form.
             */
            public String thumbsFlag; //点赞操作 1点赞，0取消
        }
    }


    /**
     * 回包
     */
    public static class ThumbsUpRspModel extends BaseResponseWrapModel {

        public ThumbsUpRspData data;

        public ThumbsUpRspData getData() {
            return data;
        }

        public void setData(ThumbsUpRspData data) {
            this.data = data;
        }

        public static class ThumbsUpRspData {

        }
    }
}
