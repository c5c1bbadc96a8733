/*
 * Runs one CourseListModel for two kinds of list request: the courses of one category within a
 * resource, and a name search across all courses. Both methods overwrite every field of the same
 * reused request before loadData, so a value left by one kind is never sent with the other.
 * Replies reach the screen as onOperationSucc for return code 0 or 17, and as onOperationFail
 * otherwise.
 */
package com.sydevex.livevideo.viewmodel.course;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.course.CourseListModel;

/**
 * View model for the course list, its category tabs and the course search; all share one
 * CourseListModel.
 */
public class CourseListViewModel extends BaseViewModel {

    /**
     * Both kinds of request use this page size.
     */
    private static final int PAGE_SIZE = 20;

    //课程列表
    private final CourseListModel model;

    public CourseListViewModel() {
        model = new CourseListModel(this);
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
     * 获取某资源下某分类的课程列表
     */
    public void getCourseList(ResVO resVO, String categoryId, int pageNo) {
        CourseListModel.CourseListResModel reqModel = (CourseListModel.CourseListResModel) model.getRequestWrapModel();
        // A null resKey is sent as 0. resVO itself must not be null, because it is dereferenced
        // here.
        reqModel.data.resKey = resVO.resKey == null ? 0 : resVO.resKey;
        reqModel.data.resValue = resVO.resValue;
        reqModel.data.categoryId = categoryId;
        // Cleared so that the name from an earlier search is not sent with a category request.
        reqModel.data.courseName = null;
        reqModel.data.pageNo = pageNo;
        reqModel.data.pageSize = PAGE_SIZE;
        model.loadData();
    }

    /**
     * 按课程名称搜索全部课程
     */
    public void searchCourse(int pageNo, String courseName) {
        CourseListModel.CourseListResModel reqModel = (CourseListModel.CourseListResModel) model.getRequestWrapModel();
        // Resource and category are cleared, so the search covers all courses rather than one
        // resource or category.
        reqModel.data.resKey = 0;
        reqModel.data.resValue = null;
        reqModel.data.categoryId = null;
        reqModel.data.courseName = courseName;
        reqModel.data.pageNo = pageNo;
        reqModel.data.pageSize = PAGE_SIZE;
        model.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
