/*
 * Loads the courses the user has joined, PAGE_SIZE at a time, through one reused MyCourseModel.
 * Replies come back to doResponseFromMode, which signals onOperationSucc for return code 0 or 17
 * and onOperationFail otherwise.
 */
package com.sydevex.livevideo.viewmodel.course;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.course.MyCourseModel;

/**
 * View model for the courses the user has joined, one page at a time.
 */
public class MyCourseViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 20;

    //我的课程
    private final MyCourseModel model;

    public MyCourseViewModel() {
        model = new MyCourseModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseModel = baseModel.getResponseWrapModel();
        int retCode = responseModel.getRetCode();
        setResultModel(responseModel);
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    /**
     * 获取我的课程
     */
    public void getMyLesson(int pageNo) {
        MyCourseModel.MyCourseResModel reqModel = (MyCourseModel.MyCourseResModel) model.getRequestWrapModel();
        // pageNo is passed straight through, so the caller keeps track of which page comes next.
        reqModel.data.pageNo = pageNo;
        reqModel.data.pageSize = PAGE_SIZE;
        model.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
