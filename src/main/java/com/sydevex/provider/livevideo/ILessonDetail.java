/*
 * Service contract that records learning progress for one lesson of a course over a start and end
 * time.
 */
package com.sydevex.provider.livevideo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILessonDetail extends IProvider {

    void updateLearnRate(int courseId, int lessonId, String startTime, String endTime, int learnRate);
}
