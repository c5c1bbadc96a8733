/*
 * Loads the food records for a diet time and saves edited diet data. It reports either reply
 * through the shared "onOperationSucc" and "onOperationFail" operations. loadData and saveData
 * each fill their own model's request and call loadData on that model. doResponseFromMode stores
 * the reply first and does not tell the two models apart, so the view cannot tell from the
 * operation name whether a load or a save finished.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.SaveFoodModel;
import com.sydevex.healthtask.model.healthtask.TodayFoodModel;

import java.util.List;

public class TodayFoodViewModel extends BaseViewModel {
    private final TodayFoodModel todayFoodModel = new TodayFoodModel(this);
    private final SaveFoodModel saveFoodModel = new SaveFoodModel(this);

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        setResultModel(resultModel);
        // A nonzero retCode is failure. Unlike the plan view models, code 17 is not treated as
        // success here.
        if (resultModel.getRetCode() != 0) {
            // 返回失败
            sendOperation("onOperationFail");
        } else if (resultModel.getRetCode() == 0) {
            // 返回成功
            sendOperation("onOperationSucc");
        }
        return true;
    }


    @Override
    public void doSomethingLast(final BaseModel dataModel) {

    }

    /**
     * Only the diet time is set on the load request.
     */
    public void loadData(String diettime) {
        TodayFoodModel.TodayFoodResModel requestWrapModel = (TodayFoodModel.TodayFoodResModel) todayFoodModel.getRequestWrapModel();
        TodayFoodModel.TodayFoodResModel.TodayFoodReqData questionReqData = requestWrapModel.getData();
        questionReqData.setDiettime(diettime);
        todayFoodModel.loadData();
    }


    /**
     * The diet time goes into the save request through setDeittime, together with the plan id and
     * the diet list exactly as passed.
     */
    public void saveData(String diettime, String planId, List<SaveFoodModel.SaveFoodResModel.DietData> dietData) {
        SaveFoodModel.SaveFoodResModel requestWrapModel = (SaveFoodModel.SaveFoodResModel) saveFoodModel.getRequestWrapModel();
        SaveFoodModel.SaveFoodResModel.SaveFoodReqData questionReqData = requestWrapModel.getData();
        questionReqData.setDiet(dietData);
        questionReqData.setDeittime(diettime);
        questionReqData.setPlanid(planId);
        saveFoodModel.loadData();
    }


}
