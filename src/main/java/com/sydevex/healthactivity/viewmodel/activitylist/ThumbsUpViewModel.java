/*
 * Loads the list of friends and members who gave likes, optionally for one activity, and reports
 * the reply to the view. thumbsUpOfFriendList fills the request and calls loadData, and the reply
 * is stored and signalled in doResponseFromMode.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.ThumbsUpOfFriendModel;

public class ThumbsUpViewModel extends BaseViewModel {

    private final ThumbsUpOfFriendModel friendModel = new ThumbsUpOfFriendModel(this);// 点赞好友列表

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel resultModel = model.getResponseWrapModel();
        int retCode = resultModel.getRetCode();
        setResultModel(resultModel);
        // retCode 17 is handled as success as well
        if (0 == retCode || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }


    /**
     *  获取好友-成员点赞列表
     */
    public void thumbsUpOfFriendList(long actId){
        ThumbsUpOfFriendModel.ThumbsUpOfFriendResModel pre = (ThumbsUpOfFriendModel.ThumbsUpOfFriendResModel) friendModel.getRequestWrapModel();
        ThumbsUpOfFriendModel.ThumbsUpOfFriendResModel.ThumbsUpOfFriendReqData data = pre.getData();
        // An actId of 0 is skipped, leaving the data object's actId as it already is. Any other
        // value, such as 42, is sent as the string "42".
        if (0 != actId) {
            data.actId = String.valueOf(actId);
        }

        friendModel.loadData();
    }
}
