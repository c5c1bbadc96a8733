/*
 * Opens a lesson's web page and records study time. onCreate injects the lesson parameters, stamps
 * a start time and reports once. onDestroy reports again with the same start time and the current
 * end time.
 */
package com.sydevex.browser.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.provider.livevideo.ILessonDetail;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class LearnLessonWebActivity extends CommonSimpleWebviewActivity {

    public RTCModuleConfig.LearnLessonWebParameter mParameter;

    public ILessonDetail detail;

    private String mStartTime ;

    @Override
    public String getTheUrl() {
        // An empty lesson address falls back to the base class's URL.
        if ( TextUtils.isEmpty(mParameter.url))
            return super.getTheUrl();
        else
            return mParameter.url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mStartTime = DateUtils.getCurrentTime();
        upProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        upProgress();
    }

    private void upProgress(){
        String endTime = DateUtils.getCurrentTime();
        // Without an ILessonDetail provider nothing is reported; otherwise the course and lesson
        // ids are sent with progress fixed at 100.
        if (detail == null)
            return;
        detail.updateLearnRate(mParameter.courseId, mParameter.lessonId, mStartTime, endTime, 100);
    }

    @Override
    public String getBaiduCountPageName() {
        return "课程视频H5页面";
    }
}
