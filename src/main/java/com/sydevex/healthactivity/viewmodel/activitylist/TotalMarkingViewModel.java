/*
 * Sends two kinds of requests, a paged total-marking list for a team and a thumbs-up, each through
 * its own model built with this view model as its constructor argument. Each public method fills
 * the data object of its model's request wrapper and then calls loadData. Replies come back
 * through doResponseFromMode, which stores the response wrapper and sends an operation name for
 * success or failure.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.TotalMarkingListModel;

public class TotalMarkingViewModel extends BaseViewModel {

    private TotalMarkingListModel totalMarkingListModel;
    ThumbsUpModel thumbsUpModel;

    public TotalMarkingViewModel() {
        totalMarkingListModel = new TotalMarkingListModel(this);
        thumbsUpModel = new ThumbsUpModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        // setResultModel runs before either branch, so the wrapper is stored whatever the code is.
        // For example, retCode 5 is neither 0 nor 17 and sends onOperationFail, while retCode 17
        // sends onOperationSucc; the method returns true in both cases.
        setResultModel(responseWrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if (retCode != 0
                && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        } else {
            sendOperation("onOperationSucc");
            return true;
        }
    }

    public void getTotalMarking(String entId, long teamId, int pageNo) {
        TotalMarkingListModel.TotalMarkingListResModel.TotalMarkingListReqData requestBody = ((TotalMarkingListModel.TotalMarkingListResModel) totalMarkingListModel.getRequestWrapModel()).getData();
        requestBody.entId = entId;
        requestBody.teamId = teamId;
        requestBody.pageNo = pageNo;
        // Page size is fixed at 100, so callers choose only the page number.
        requestBody.pageSize = 100;
        totalMarkingListModel.loadData();
    }

    public void getThumbsUp(String entId, String targetPersonId, String thumbsFlag) {
        ThumbsUpModel.ThumbsUpResModel.ThumbsUpReqData requestBody = ((ThumbsUpModel.ThumbsUpResModel) thumbsUpModel.getRequestWrapModel()).getData();
        requestBody.entId = entId;
        requestBody.targetPersonId = targetPersonId;
        requestBody.thumbsFlag = thumbsFlag;
        thumbsUpModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
