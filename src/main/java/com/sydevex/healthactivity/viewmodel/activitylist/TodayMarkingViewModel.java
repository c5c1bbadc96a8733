/*
 * Loads a team's daily marking list and sends likes or unlikes for other people. Each of the two
 * methods fills its own model's request wrapper and then calls loadData. Both models reply through
 * the one doResponseFromMode, which stores the result and signals success or failure without
 * checking which request answered. The view must read the stored result to know whether the reply
 * was a ranking page or a like.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.TodayMarkingListModel;

/**
 * 积分德排行
 */
public class TodayMarkingViewModel extends BaseViewModel {

    ThumbsUpModel thumbsUpModel = new ThumbsUpModel(this);// 点赞
    private TodayMarkingListModel todayMarkingListModel = new TodayMarkingListModel(this);// pk日积分 GO日里程

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel wrapModel = model.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        setResultModel(wrapModel);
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
     * 日积分排行榜：pk排名团队
     */
    public void getTodayMarking(String entId, long teamId, int pageNo) {
        // Pages through the daily list 100 rows at a time. No activity id is sent, only entId,
        // teamId and the page.
        TodayMarkingListModel.TodayMarkResModel pre = (TodayMarkingListModel.TodayMarkResModel) todayMarkingListModel.getRequestWrapModel();
        TodayMarkingListModel.TodayMarkResModel.TodayMarkReqData data = pre.getData();
        data.entId = entId;
        data.teamId = teamId;
        data.pageNo = pageNo;
        data.pageSize = 100;
        todayMarkingListModel.loadData();
    }

    /**
     *  点赞/取消点赞
     */
    public void getThumbsUp(String entId, String targetPersonId, String thumbsFlag){
        // thumbsFlag is passed through unchanged, so the caller decides between liking and
        // unliking.
        ThumbsUpModel.ThumbsUpResModel pre = (ThumbsUpModel.ThumbsUpResModel) thumbsUpModel.getRequestWrapModel();
        ThumbsUpModel.ThumbsUpResModel.ThumbsUpReqData data = pre.getData();
        data.thumbsFlag = thumbsFlag;
        data.entId = entId;
        data.targetPersonId = targetPersonId;
        thumbsUpModel.loadData();
    }
}
