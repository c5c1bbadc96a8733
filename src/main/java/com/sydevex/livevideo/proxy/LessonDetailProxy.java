/*
 * Implements ILessonDetail by handing each learn-rate update to a new LessonDetailViewModel.
 * Because init is empty, nothing has to be set up before calling updateLearnRate.
 */
package com.sydevex.livevideo.proxy;

import android.content.Context;

import com.sydevex.livevideo.viewmodel.course.LessonDetailViewModel;
import com.sydevex.provider.livevideo.ILessonDetail;

public class LessonDetailProxy implements ILessonDetail {

    @Override
    public void init(Context context) {

    }

    @Override
    public void updateLearnRate(int start, int end, String lessonId, String chapterId, int learnRate) {
        // A new view model is built on every call, so no state carries over from one update to the
        // next.
        LessonDetailViewModel viemodel = new LessonDetailViewModel();
        viemodel.updateLearnRate(start, end, lessonId, chapterId, learnRate);
    }
}
