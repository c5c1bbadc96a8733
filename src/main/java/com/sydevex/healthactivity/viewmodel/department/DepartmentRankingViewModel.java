/*
 * Loads a department list for a group, either by a request with the group id or, when no id is
 * given, through the model's cache path. doResponseFromMode stores the reply wrapper and sends
 * onOperationSucc for codes 0 and 17 and onOperationFail for anything else.
 */
package com.sydevex.healthactivity.viewmodel.department;

import android.text.TextUtils;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.department.DepartRankModel;

/**
 * Description:部门ViewModel
 */
public class DepartmentRankingViewModel extends BaseViewModel {

    /**
     * Final, so the same model is used for the view model's whole life.
     */
    private final DepartRankModel departRankModel;

    public DepartmentRankingViewModel() {
        departRankModel = new DepartRankModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Example: retCode 4 leads to onOperationFail.
        setResultModel(wrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if ((retCode != 0) && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        } else {
            sendOperation("onOperationSucc");
            return true;
        }
    }

    /**
     * 获取部门列表
     */
    public void getDepartList(String groupId) {
        // TextUtils.isEmpty is true for both null and "". An empty groupId calls loadCache without
        // touching the request data, while "g1" is written into the request and loadData runs.
        if (!TextUtils.isEmpty(groupId)) {
            ((DepartRankModel.DepartRankResModel) departRankModel.getRequestWrapModel()).data.groupId = groupId;
            departRankModel.loadData();
        } else {
            departRankModel.loadCache();
        }
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
