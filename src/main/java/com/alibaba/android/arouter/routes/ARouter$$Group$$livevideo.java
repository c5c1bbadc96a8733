/*
 * Registers the fifteen routes of the livevideo group: thirteen activities and two providers. Each
 * call puts one RouteMeta under its path key in the map the router supplies, and the group string
 * livevideo matches the first path segment of every key. Activity routes declare an mParameter
 * field with code 10, an mStringValue field with code 8, or no fields at all, and this sets what
 * the router can inject into the target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.livevideo.proxy.LessonDetailProxy;
import com.sydevex.livevideo.proxy.VideoPlayProxy;
import com.sydevex.livevideo.view.course.CourseDetailActivity;
import com.sydevex.livevideo.view.course.CourseLearnActivity;
import com.sydevex.livevideo.view.course.CourseListActivity;
import com.sydevex.livevideo.view.course.LessonDetailActivity;
import com.sydevex.livevideo.view.course.MyCourseActivity;
import com.sydevex.livevideo.view.course.SearchCourseActivity;
import com.sydevex.livevideo.view.live.LiveDetailActivity;
import com.sydevex.livevideo.view.live.LiveImPullActivity;
import com.sydevex.livevideo.view.live.LiveImPushActivity;
import com.sydevex.livevideo.view.live.MyLvbListActivity;
import com.sydevex.livevideo.view.live.SearchVideoActivity;
import com.sydevex.livevideo.view.live.VideoListActivity;
import com.sydevex.livevideo.view.live.VideoPlayNewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$livevideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/livevideo/course_learn", RouteMeta.build(RouteType.ACTIVITY, CourseLearnActivity.class, "/livevideo/course_learn", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // healthCourseDetail keeps a capital letter in its key while the stored path is lower case. It
    // is also the only route here with an mStringValue field (code 8) instead of mParameter.
    // healthCourseList below has the same case split.
    atlas.put("/livevideo/healthCourseDetail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/livevideo/healthcoursedetail", "livevideo", new HashMap<String, Integer>() {{put("mStringValue", 8); }}, -1, -2147483648));
    atlas.put("/livevideo/healthCourseList", RouteMeta.build(RouteType.ACTIVITY, CourseListActivity.class, "/livevideo/healthcourselist", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/livevideo/lesson_detail", RouteMeta.build(RouteType.ACTIVITY, LessonDetailActivity.class, "/livevideo/lesson_detail", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/livevideo/live_detail", RouteMeta.build(RouteType.ACTIVITY, LiveDetailActivity.class, "/livevideo/live_detail", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // live_history leads to MyLvbListActivity, so the path name does not follow the class name.
    // When tracing callers, search by the key rather than the class.
    atlas.put("/livevideo/live_history", RouteMeta.build(RouteType.ACTIVITY, MyLvbListActivity.class, "/livevideo/live_history", "livevideo", null, -1, -2147483648));
    atlas.put("/livevideo/live_pull", RouteMeta.build(RouteType.ACTIVITY, LiveImPullActivity.class, "/livevideo/live_pull", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/livevideo/live_push", RouteMeta.build(RouteType.ACTIVITY, LiveImPushActivity.class, "/livevideo/live_push", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/livevideo/my_course", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/livevideo/my_course", "livevideo", null, -1, -2147483648));
    // These two PROVIDER entries point at proxy classes instead of activities, so the router hands
    // them out as services rather than starting them as screens. Neither declares parameters.
    atlas.put("/livevideo/provider_learn_lesson", RouteMeta.build(RouteType.PROVIDER, LessonDetailProxy.class, "/livevideo/provider_learn_lesson", "livevideo", null, -1, -2147483648));
    atlas.put("/livevideo/provider_video_play", RouteMeta.build(RouteType.PROVIDER, VideoPlayProxy.class, "/livevideo/provider_video_play", "livevideo", null, -1, -2147483648));
    atlas.put("/livevideo/search_course", RouteMeta.build(RouteType.ACTIVITY, SearchCourseActivity.class, "/livevideo/search_course", "livevideo", null, -1, -2147483648));
    atlas.put("/livevideo/search_video", RouteMeta.build(RouteType.ACTIVITY, SearchVideoActivity.class, "/livevideo/search_video", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/livevideo/video_list", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/livevideo/video_list", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // Priority -1 and the Integer.MIN_VALUE extra are identical across all fifteen entries, so
    // only the type, class, path and parameters vary.
    atlas.put("/livevideo/video_play", RouteMeta.build(RouteType.ACTIVITY, VideoPlayNewActivity.class, "/livevideo/video_play", "livevideo", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
  }
}
