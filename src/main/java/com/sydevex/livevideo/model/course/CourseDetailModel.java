/*
 * Request and response pair for the "CourseDetail" command, installed into BaseModel by the
 * constructor. The request carries one courseId; the response carries the course's fields plus its
 * lessons. Each lesson is both Parcelable and Serializable, so it can travel in a Parcel or in a
 * serialized stream.
 */
package com.sydevex.livevideo.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class CourseDetailModel extends BaseModel {
    public CourseDetailModel(BaseViewModel model) {
        super(model);
        // Each model builds a fresh request whose data.courseId starts null until a caller sets
        // it.
        setRequestWrapModel(new CourseDetailModel.CourseDetailResModel());
        setResponseWrapModel(new CourseDetailModel.CourseDetailRspModel());
    }

    public static class CourseDetailResModel extends BaseRequestWrapModel {
        public CourseDetailReqData data;

        /**
         * Package-private, so only code in this package can build the wrapper; it always sets the
         * command name and a fresh data object.
         */
        CourseDetailResModel() {
            this.data = new CourseDetailReqData();
            this.setCmd("CourseDetail");
        }

        public static class CourseDetailReqData {
            public String courseId;
        }
    }

    public static class CourseDetailRspModel extends BaseResponseWrapModel {
        public CourseDetailRspData data;

        public static class CourseDetailRspData implements Serializable {
            public int id;
            public int userCount;
            public String name;
            public String picUrl;
            public int state;
            public int lessonNum;
            public String summary;
            public int learnRate;
            /**
             * Left null until something assigns it.
             */
            public List<LessonList> lessonList;
            public String detailHtml;

             public static class LessonList implements Parcelable,Serializable{
                public int lessonIdx;
                public int lessonId;
                public String lessonName;
                public int state;
                public int learnRate;

                 /**
                  * Reads the five fields in exactly the order writeToParcel writes them; adding or
                  * reordering a field means changing both methods together.
                  */
                 public LessonList(Parcel in) {
                     lessonIdx = in.readInt();
                     lessonId = in.readInt();
                     lessonName = in.readString();
                     state = in.readInt();
                     learnRate = in.readInt();
                 }
                 public LessonList() {
                 }
                 /**
                  * Parcelable needs this static CREATOR to rebuild single lessons and arrays of
                  * them.
                  */
                 public static final Creator<LessonList> CREATOR = new Creator<LessonList>() {
                    @Override
                    public LessonList createFromParcel(Parcel in) {
                        return new LessonList(in);
                    }

                    @Override
                    public LessonList[] newArray(int size) {
                        return new LessonList[size];
                    }
                 };

                 @Override
                 public int describeContents() {
                     // Returns 0 because the lesson holds no file descriptors.
                     return 0;
                 }

                 @Override
                 public void writeToParcel(Parcel parcel, int i) {
                     parcel.writeInt(lessonIdx);
                     parcel.writeInt(lessonId);
                     // writeString accepts a null lessonName, and readString returns it as null.
                     parcel.writeString(lessonName);
                     parcel.writeInt(state);
                     parcel.writeInt(learnRate);
                 }



             }


        }
    }
}
