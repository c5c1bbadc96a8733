/*
 * Drives the personal PK ranking screen: the ranking summary, each person's today and total sport
 * lists, and liking or unliking another person. Each public method writes its arguments into its
 * own model's request wrapper and then calls loadData on that model. All four models report to the
 * one doResponseFromMode, which does not check which model replied. The view therefore gets the
 * same onOperationSucc or onOperationFail for every request and must read the stored result to
 * tell them apart.
 */
package com.sydevex.healthactivity.viewmodel.activitylist;

import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.activitylist.ChartPKModel;
import com.sydevex.healthactivity.model.activitylist.PersonalTotalRankModel;

/**
 * 排行榜：pk排名个人
 */
public class ChartPKPersonalViewModel extends BaseViewModel {


    ChartPKModel chartPKModel = new ChartPKModel(this);
    PersonalTodayRankModel personalTodayRankModel = new PersonalTodayRankModel(this);
    PersonalTotalRankModel personalTotalRankModel = new PersonalTotalRankModel(this);
    ThumbsUpModel thumbsUpModel = new ThumbsUpModel(this);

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
     * 排行榜
     */
    public void getChartPKDetail(String entId, long actId, int dataType, long teamId) {
        // All four arguments are copied unchanged into the request data before the load. This
        // method applies no paging.
        ChartPKModel.ChartPKResModel pre = (ChartPKModel.ChartPKResModel) chartPKModel.getRequestWrapModel();
        ChartPKModel.ChartPKResModel.ChartPKReqData data = pre.getData();
        data.entId = entId;
        data.actId = actId;
        data.teamId = teamId;
        data.dataType = dataType;
        chartPKModel.loadData();
    }

    /**
     * Pk排行榜：获取个人当日运动
     */
    public void getTodaySportDetail(String entId, long actId, int pageNo) {
        PersonalTodayRankModel.PersonalTodayRankResModel pre =
                (PersonalTodayRankModel.PersonalTodayRankResModel) personalTodayRankModel.getRequestWrapModel();
        PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData data = pre.getData();
        data.entId = entId;
        data.actId = actId;
        data.pageNo = pageNo;
        // The page size is fixed at 100, so the caller only picks which page is loaded.
        data.pageSize = 100;

        personalTodayRankModel.loadData();
    }

    /**
     * Pk排行榜：获取个人累计运动
     */
    public void getTotalSportDetail(String entId, long actId, int pageNo) {
        PersonalTotalRankModel.PersonalTotalRankResModel pre =
                (PersonalTotalRankModel.PersonalTotalRankResModel) personalTotalRankModel.getRequestWrapModel();

        // The total-rank request's data is held in the today-rank data type. This method therefore
        // sets the same four fields as getTodaySportDetail, including the page size of 100.
        PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData data = pre.getData();
        data.entId = entId;
        data.actId = actId;
        data.pageNo = pageNo;
        data.pageSize = 100;

        personalTotalRankModel.loadData();
    }

    /**
     *  点赞/取消点赞
     */
    public void getThumbsUp(String entId, String targetPersonId, String thumbsFlag){
        // thumbsFlag is passed through as given. Whether this call likes or unlikes is chosen by
        // the caller and is not derived here.
        ThumbsUpModel.ThumbsUpResModel pre = (ThumbsUpModel.ThumbsUpResModel) thumbsUpModel.getRequestWrapModel();
        ThumbsUpModel.ThumbsUpResModel.ThumbsUpReqData data = pre.getData();
        data.targetPersonId = targetPersonId;
        data.thumbsFlag = thumbsFlag;
        data.entId = entId;
        thumbsUpModel.loadData();
    }
}
