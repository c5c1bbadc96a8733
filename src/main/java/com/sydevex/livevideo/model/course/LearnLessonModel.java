/*
 * Request and response pair for the "LearnLesson" command, installed into BaseModel by the
 * constructor. The request sends course and lesson ids, a learnRate and start and end times as
 * Strings. The response returns a learnRate.
 */
package com.sydevex.livevideo.model.course;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class LearnLessonModel extends BaseModel {
    public LearnLessonModel(BaseViewModel model) {
        super(model);
        setRequestWrapModel(new LearnLessonModel.LearnLessonResModel());
        setResponseWrapModel(new LearnLessonModel.LearnLessonRspModel());
    }

    public static class LearnLessonResModel extends BaseRequestWrapModel {
        public LearnLessonModel.LearnLessonResModel.LearnLessonReqData data;

        /**
         * Package-private; sets the command name and fresh data whose ints start at 0 and times at
         * null.
         */
        LearnLessonResModel() {
            this.data = new LearnLessonModel.LearnLessonResModel.LearnLessonReqData();
            this.setCmd("LearnLesson");
        }

        public static class LearnLessonReqData {
            /**
             * An int here, while other course requests in this package send courseId as a String.
             */
            public int courseId;
            public int lessonId;
            public int learnRate;
            public String startTime;
            public String endTime;

        }
    }

    public static class LearnLessonRspModel extends BaseResponseWrapModel {
        public LearnLessonModel.LearnLessonRspModel.LearnLessonRspData data;

        public static class LearnLessonRspData {
            /**
             * A String here, unlike the int learnRate sent in the request, so it has to be parsed
             * to be used as a number.
             */
            public String learnRate;
        }

    }
}
