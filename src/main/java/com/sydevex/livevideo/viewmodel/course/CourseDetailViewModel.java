/*
 * Holds two request models, one that loads a course's detail and one that joins the user to a
 * course. Both are created with this view model, so their replies arrive in doResponseFromMode.
 * Each public method writes the course id into its model's reused request and calls loadData. Both
 * kinds of reply reach the screen as the same onOperationSucc or onOperationFail operation.
 */
package com.sydevex.livevideo.viewmodel.course;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.livevideo.model.course.CourseEnterLearnModel;

/**
 * View model for the course detail and learning screens: loads a course's detail and joins the
 * user to a course; both report through doResponseFromMode.
 */
public class CourseDetailViewModel extends BaseViewModel {

    //课程详情
    private final CourseDetailModel courseDetailModel;
    //加入学习
    private final CourseEnterLearnModel courseEnterLearnModel;

    public CourseDetailViewModel() {
        courseDetailModel = new CourseDetailModel(this);
        courseEnterLearnModel = new CourseEnterLearnModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        // Return code 0 or 17 counts as success, and any other code as failure. The result model
        // is stored before the operation is sent, so the screen can read it when handling that
        // operation.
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
     * 获取课程详情
     */
    public void getCourseDetail(String courseId) {
        // The same request object is reused on every call, and only courseId is overwritten.
        CourseDetailModel.CourseDetailResModel reqModel = (CourseDetailModel.CourseDetailResModel) courseDetailModel.getRequestWrapModel();
        reqModel.data.courseId = courseId;
        courseDetailModel.loadData();
    }

    /**
     * 加入学习
     */
    public void enterLesson(String courseId) {
        CourseEnterLearnModel.CourseEnterLearnResModel reqModel = (CourseEnterLearnModel.CourseEnterLearnResModel) courseEnterLearnModel.getRequestWrapModel();
        reqModel.data.courseId = courseId;
        courseEnterLearnModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
