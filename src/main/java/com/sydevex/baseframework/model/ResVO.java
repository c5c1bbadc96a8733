/*
 * Serializable container for a resource lookup result. It pairs a single item with a list for each
 * content kind: activity, video, live video, oration, video and oration categories, course, group
 * and course category. It also carries the scene identifiers, the resource key and value, lesson
 * detail parameters and mini program data. Every nested type implements Serializable so it can be
 * serialized along with ResVO. All fields are public and unset ones stay null, or 0 for primitive
 * ints, so callers must check which members are actually present.
 */
package com.sydevex.baseframework.model;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.ad.Video;

import java.io.Serializable;
import java.util.List;

public class ResVO implements Serializable {

    public String scenceId;
    public String scenceKey;



    /**
     * Integer, unlike the string resKey in ResDetailModel's request, so it may also be null.
     */
    public Integer resKey;
    public String resValue;

    public ActModel activity;
    public List<ActModel> activityList;

    public Video video;
    public List<Video> videoList;

    public Video videoLive;
    public List<Video> videoLiveList;


    public Information oration;
    public List<Information> orationList;

    public VideoCategory videoCategory;
    public List<VideoCategory> videoCategoryList;

    public OrationCategory orationCategory;
    public List<OrationCategory> orationCategoryList;

    public Course course;
    public List<Course> courseList;

    public Group group;
    public List<Group> groupList;

    public CourseCategory courseCategory;
    public List<CourseCategory> courseCategoryList;

    /**
     * Ids and learning progress for a single lesson; int fields default to 0 when not set.
     */
    public LessonDetailParameter lessonDetail;

    public MiniProgram miniProgram;

    public static class MiniProgram  implements Serializable{
        public String miniAppId;
        public String miniUrl;
    }

    public static final class LessonDetailParameter implements Serializable {
            public int lessonId;
            public int courseId;
            public int learnRate;
    }


    public static class Group implements Serializable {
        public String name;
        /**
         * Integer, so a missing serviceId stays null instead of becoming 0.
         */
        public Integer serviceId;
    }


    public static class CourseCategory implements Serializable {
        public Integer categoryId;
        public String categoryName;

        /**
         * Counts are held as strings here, unlike the int counts in Course.
         */
        public String courseNum;
        public String onlineCourseNum;
    }


    public static class OrationCategory implements Serializable {

        public String id;
        public String categoryId;
        public String categoryType;
        public String categoryName;
        public String name;

        /**
         * Items belonging to this oration category.
         */
        public List<Information> list;

    }

    public static class VideoCategory implements Serializable {

        public Integer categoryId;
        public String categoryName;
        public String videoNum;
    }


    public static class Course implements Serializable {
        /**
         * Primitive ints default to 0 when not set, so 0 cannot be told apart from a missing
         * value.
         */
        public int id;
        public int state;
        public int lessonNum;
        public String learnTime;
        public String summary;
        public String detailHtml;
        public String picUrl;
        public String name;
        public int userCount;
        public int enterMode;
        public int learnRate;
        public int learnedLessonNum;

    }
}
