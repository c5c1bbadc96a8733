/*
 * Requests a department's grade, a paged staff ranking for that department, and a thumbs-up for a
 * person, each through its own model. Every request method writes its parameters into the model's
 * request data and then calls loadData. Results return through doResponseFromMode, which stores
 * the wrapper and signals success or failure by operation name, treating codes 0 and 17 as
 * success.
 */
package com.sydevex.healthactivity.viewmodel.department;

import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.department.DepartGradeModel;
import com.sydevex.healthactivity.model.department.DepartStaffRankModel;

/**
 * Description:科室排名数据层
 */
public class DepartmentGradeViewModel extends BaseViewModel {

    private DepartGradeModel gradeModel;
    private DepartStaffRankModel staffRankModel;
    private ThumbsUpModel thumbsUpModel;

    public DepartmentGradeViewModel() {
        gradeModel = new DepartGradeModel(this);
        staffRankModel = new DepartStaffRankModel(this);
        thumbsUpModel = new ThumbsUpModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        // Example: retCode 2 sends onOperationFail and retCode 0 sends onOperationSucc; both paths
        // return true.
        setResultModel(responseWrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if ((retCode != 0)
                && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        } else {
            sendOperation("onOperationSucc");
            return true;
        }
    }

    /**
     * Writes departId straight into the grade request data in a single expression before calling
     * loadData.
     */
    public void getGrade(String departId) {
        ((DepartGradeModel.DepartGradeResModel) gradeModel.getRequestWrapModel()).getData().departId = departId;
        gradeModel.loadData();
    }

    public void getStaffRankList(String departId, int pageNo) {
        DepartStaffRankModel.DepartStaffRankResModel.DepartStaffRankReqData requestBody = ((DepartStaffRankModel.DepartStaffRankResModel) staffRankModel.getRequestWrapModel()).getData();
        requestBody.departId = departId;
        requestBody.pageNo = pageNo;
        // Ranking pages are requested 100 entries at a time; only departId and pageNo vary.
        requestBody.pageSize = 100;
        staffRankModel.loadData();
    }


    public void thumbsUp(String targetPersonId, String thumbsFlag) {
        ThumbsUpModel.ThumbsUpResModel.ThumbsUpReqData requestBody = ((ThumbsUpModel.ThumbsUpResModel) thumbsUpModel.getRequestWrapModel()).getData();
        // Only thumbsFlag and targetPersonId are written here before the load.
        requestBody.thumbsFlag = thumbsFlag;
        requestBody.targetPersonId = targetPersonId;
        thumbsUpModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
