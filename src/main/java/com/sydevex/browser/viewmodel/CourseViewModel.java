/*
 * View model that asks the server to stop a course. On return code 0 or 17 it stores the response
 * and sends "onOperationSucc"; other codes are ignored.
 */
package com.sydevex.browser.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.model.CourseModel;

/**
 * 课程
 */
public class CourseViewModel extends BaseViewModel {

	private CourseModel mCourseModel = new CourseModel(this);

	@Override
	public boolean doResponseFromMode(BaseModel baseModel) {
		BaseResponseWrapModel response = baseModel.getResponseWrapModel();
		// 0: success, 17: logged in elsewhere
		if (response.getRetCode() == 0 || 17 == response.getRetCode()) {
			setResultModel(response);
			sendOperation("onOperationSucc");
			return true;
		}
		// Also returns true for other codes, without storing a result or notifying.
		return true;
	}

	@Override
	public void doSomethingLast(BaseModel baseModel) {

	}

	public void stopCourse(String courseId) {
		((CourseModel.CourseResModel)mCourseModel.getRequestWrapModel()).data.courseId = courseId;
		// courseId is written into the model's request object before loading, so the request
		// carries it.
		mCourseModel.loadData();
	}
}
