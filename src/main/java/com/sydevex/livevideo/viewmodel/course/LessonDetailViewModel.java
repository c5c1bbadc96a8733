/*
 * Sends two kinds of lesson request, each through its own model created with this view model. One
 * loads a lesson's detail. The other reports learning progress for a course and lesson over a
 * start time and an end time. Both replies arrive in doResponseFromMode, which stores the result
 * and signals success for return code 0 or 17 and failure otherwise. The screen therefore receives
 * the same two operations for either request.
 */
package com.sydevex.livevideo.viewmodel.course;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.course.LearnLessonModel;
import com.sydevex.livevideo.model.course.LessonDetailModel;

/**
 * View model for a lesson: loads its content and reports how much of it was learned in a period;
 * also used on its own by LessonDetailProxy.
 */
public class LessonDetailViewModel extends BaseViewModel {

    //课时详情
    private final LessonDetailModel lessonDetailModel;
    //学习进度
    private final LearnLessonModel learnLessonModel;

    public LessonDetailViewModel() {
        lessonDetailModel = new LessonDetailModel(this);
        learnLessonModel = new LearnLessonModel(this);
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
     * 获取课时详情
     */
    public void getDetail(String lessonId) {
        LessonDetailModel.LessonDetailResModel reqModel = (LessonDetailModel.LessonDetailResModel) lessonDetailModel.getRequestWrapModel();
        reqModel.data.lessonId = lessonId;
        lessonDetailModel.loadData();
    }

    /**
     * 上报课时学习进度
     */
    public void updateLearnRate(int courseId, int lessonId, String startTime, String endTime, int learnRate) {
        // All five fields are overwritten on every call. The times are sent as the strings given,
        // and learnRate is sent with no range check here.
        LearnLessonModel.LearnLessonResModel reqModel = (LearnLessonModel.LearnLessonResModel) learnLessonModel.getRequestWrapModel();
        reqModel.data.courseId = courseId;
        reqModel.data.lessonId = lessonId;
        reqModel.data.startTime = startTime;
        reqModel.data.endTime = endTime;
        reqModel.data.learnRate = learnRate;
        learnLessonModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
