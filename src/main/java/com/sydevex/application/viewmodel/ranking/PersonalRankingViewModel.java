/*
 * Drives three requests for ranking screens: the paged today-steps ranking, a paged today ranking
 * for one activity, and a thumbs-up on another person. Each method writes its parameters into the
 * owning model's request data and then starts a load. Any response from the three models is stored
 * as the result and mapped to a success or failure operation.
 */
package com.sydevex.application.viewmodel.ranking;

import com.sydevex.application.model.ranking.TodayStepsRankModel;
import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PersonalRankingViewModel extends BaseViewModel {

    private final TodayStepsRankModel rankModel = new TodayStepsRankModel(this);

    private final PersonalTodayRankModel personalTodayRankModel = new PersonalTodayRankModel(this);

    private final ThumbsUpModel thumbsUpModel = new ThumbsUpModel(this);

    /**
     * Codes 0 and 17 send onOperationSucc and all other codes send onOperationFail. The method
     * returns true in both cases, while the sibling view models return false on failure.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel rspWrapModel = model.getResponseWrapModel();
        int errorCode = rspWrapModel.getRetCode();
        setResultModel(rspWrapModel);
        if (errorCode != 0 && 17 != errorCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    /**
     * Page 1 goes through loadCache and later pages go through loadData. For example, pageNo 1
     * with pageSize 20 calls loadCache, and pageNo 2 calls loadData. The paging values are written
     * first, so either path sees them.
     */
    public void getPersonalList(int pageNo, int pageSize) {
        TodayStepsRankModel.TodayStepsRankResModel request = (TodayStepsRankModel.TodayStepsRankResModel) rankModel.getRequestWrapModel();
        TodayStepsRankModel.TodayStepsRankResModel.TodayStepsRankReqData reqData = request.getData();
        reqData.pageSize = pageSize;
        reqData.pageNo = pageNo;
        if (pageNo == 1) {
            rankModel.loadCache();
        } else {
            rankModel.loadData();
        }
    }
    /**
     * Uses the same paging rule as getPersonalList: page 1 uses loadCache and every other page
     * uses loadData.
     */
    public void getTodaySportDetail(long actId,int pageNo,int pageSize) {
        PersonalTodayRankModel.PersonalTodayRankResModel request = (PersonalTodayRankModel.PersonalTodayRankResModel) personalTodayRankModel.getRequestWrapModel();
        PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData reqData = request.getData();
        reqData.actId =  actId;
        reqData.pageNo = pageNo;
        reqData.pageSize = pageSize;
        if (pageNo == 1) {
            personalTodayRankModel.loadCache();
        } else {
            personalTodayRankModel.loadData();
        }
    }

    public void thumbsUp(String targetPersonId,String thumbsFlag) {
        ThumbsUpModel.ThumbsUpResModel request = (ThumbsUpModel.ThumbsUpResModel) thumbsUpModel.getRequestWrapModel();
        ThumbsUpModel.ThumbsUpResModel.ThumbsUpReqData reqData = request.getData();
        reqData.thumbsFlag = thumbsFlag;
        reqData.targetPersonId = targetPersonId;
        thumbsUpModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

}
