/*
 * Robolectric tests of the course screens. Each test registers handlers for the commands its
 * screen sends (CourseList, CourseDetail, EnterLearnCourse, LessonDetail, LearnLesson, MyCourse)
 * before opening the screen. It passes the screen's parameter through LiveVideoTestSupport, then
 * waits on the paused main looper until list counts, texts or values the handlers recorded match.
 * The helpers course, courses and detail build model objects that json turns into reply data, so
 * replies share the same ids and lesson counts. Paging tests echo pageNo into the course names so
 * that each page's rows are distinct.
 */
package com.sydevex.livevideo;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.livevideo.view.course.CourseDetailActivity;
import com.sydevex.livevideo.view.course.CourseLearnActivity;
import com.sydevex.livevideo.view.course.CourseListActivity;
import com.sydevex.livevideo.view.course.LessonDetailActivity;
import com.sydevex.livevideo.view.course.MyCourseActivity;
import com.sydevex.livevideo.view.course.SearchCourseActivity;
import com.sydevex.livevideo.view.course.fragment.CourseListFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import static com.sydevex.livevideo.LiveVideoTestSupport.idle;
import static com.sydevex.livevideo.LiveVideoTestSupport.json;
import static com.sydevex.livevideo.LiveVideoTestSupport.open;
import static com.sydevex.livevideo.LiveVideoTestSupport.page;
import static com.sydevex.livevideo.LiveVideoTestSupport.parameter;
import static com.sydevex.livevideo.LiveVideoTestSupport.requested;
import static com.sydevex.livevideo.LiveVideoTestSupport.stringValue;
import static com.sydevex.livevideo.LiveVideoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Courses: the list with its categories, the search, a course's detail and joining it, a lesson
 * and its learning report, the learning screen and the user's courses.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CourseTest {

    /**
     * Started in setUp and stopped in tearDown, so each test registers its own handlers on a fresh
     * server.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LiveVideoTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * lessonNum and userCount are fixed at 3 and 12, so courses built here differ only in id and
     * name.
     */
    private static ResVO.Course course(int id, String name) {
        ResVO.Course c = new ResVO.Course();
        c.id = id;
        c.name = name;
        c.lessonNum = 3;
        c.userCount = 12;
        return c;
    }

    /**
     * Ids start at 10 and follow the order of names. For example, courses("控糖", "降压") gives ids 10
     * and 11.
     */
    private static JsonArray courses(String... names) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            items.add(json(course(10 + i, names[i])));
        }
        return items;
    }

    /**
     * The caller chooses state: 0 for the join test and 1 for the learning screen tests. There are
     * always two lessons, with lessonIdx 1 and 2 and lessonId 50 and 51.
     */
    private static CourseDetailModel.CourseDetailRspModel.CourseDetailRspData detail(int id, int state) {
        CourseDetailModel.CourseDetailRspModel.CourseDetailRspData d = new CourseDetailModel.CourseDetailRspModel.CourseDetailRspData();
        d.id = id;
        d.name = "高血压饮食";
        d.state = state;
        d.lessonNum = 2;
        d.userCount = 5;
        d.summary = "课程简介";
        d.lessonList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList l = new CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList();
            l.lessonIdx = i + 1;
            l.lessonId = 50 + i;
            l.lessonName = "第" + (i + 1) + "课";
            d.lessonList.add(l);
        }
        return d;
    }

    /** The course list tab that has its view, or null while none has. */
    private static CourseListFragment shownTab(CourseListActivity activity) {
        // The fragment manager can hold list fragments that have no view yet. Only one with a view
        // is returned, taking the first found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseListFragment && f.getView() != null) {
                return (CourseListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void courseListShowsCategoryTabs() throws Exception {
        server.handle("CourseList", call -> {
            // The two courses and the category list travel in the same page object.
            JsonObject data = page(courses("控糖", "降压"));
            JsonArray categories = new JsonArray();
            // Two categories are expected to become two tabs.
            for (String[] c : new String[][]{{"1", "慢病"}, {"2", "营养"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("categoryId", c[0]);
                o.addProperty("categoryName", c[1]);
                categories.add(o);
            }
            data.add("categoryList", categories);
            return data;
        });
        RTCModuleConfig.CourseListParameter p = new RTCModuleConfig.CourseListParameter();
        p.title = "健康课程";
        p.resVO = new ResVO();
        p.resVO.resKey = 300;
        CourseListActivity activity = open(CourseListActivity.class, parameter(p));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertTrue(waitFor(() -> tabs.getTabCount() == 2));
        // shownTab is looked up again on each poll, because the tab's fragment and view appear
        // only after the tabs are built.
        assertTrue(waitFor(() -> {
            CourseListFragment tab = shownTab(activity);
            RecyclerView list = tab == null ? null : tab.getView().findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }));
    }

    @Test
    public void courseListWithoutCategoriesLoadsTheNextPage() throws Exception {
        server.handle("CourseList", call -> {
            // The requested pageNo goes into the names and pageNo fields, and pageCount reports
            // two pages in all, so page 2 is a legitimate next page.
            String pageNo = call.dataString("pageNo");
            JsonObject data = page(courses(pageNo + "-控糖", pageNo + "-降压"));
            data.addProperty("pageNo", Integer.parseInt(pageNo));
            data.addProperty("pageCount", 2);
            // With an empty category list, a single list tab is still expected to appear.
            data.add("categoryList", new JsonArray());
            return data;
        });
        RTCModuleConfig.CourseListParameter p = new RTCModuleConfig.CourseListParameter();
        p.title = "健康课程";
        p.resVO = new ResVO();
        p.resVO.resKey = 300;
        CourseListActivity activity = open(CourseListActivity.class, parameter(p));
        assertTrue(waitFor(() -> shownTab(activity) != null));
        CourseListFragment tab = shownTab(activity);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Calls onLoadMore directly instead of using a gesture, which should make the tab request
        // page 2.
        tab.onLoadMore((RefreshLayout) tab.getView().findViewById(R.id.refreshLayout));
        // 4 is page 1's two rows plus page 2's two rows. isShown checks that the list is still
        // displayed after the append.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4 && list.isShown()));
    }

    @Test
    public void searchListsCoursesByName() throws Exception {
        // A one-element array lets the handler, running on the server's thread, hand the value it
        // received back to the test.
        String[] asked = new String[1];
        server.handle("CourseList", call -> {
            asked[0] = call.dataString("courseName");
            return page(courses("控糖饮食"));
        });
        SearchCourseActivity activity = open(SearchCourseActivity.class, null);
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("控糖");
        // Sending IME_ACTION_SEARCH to the field acts as the keyboard's search key, and the idle
        // runs the work it posts.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The typed text reaches the server as courseName.
        assertEquals("控糖", asked[0]);
    }

    @Test
    public void courseDetailJoinsTheCourse() throws Exception {
        // Echoes the requested courseId into a state 0 detail, the state before the user joins.
        server.handle("CourseDetail", call -> json(detail(Integer.parseInt(call.dataString("courseId")), 0)));
        String[] joined = new String[1];
        server.handle("EnterLearnCourse", call -> {
            joined[0] = call.dataString("courseId");
            return null;
        });
        // The course id is passed as the string value "7".
        CourseDetailActivity activity = open(CourseDetailActivity.class, stringValue("7"));
        TextView state = activity.findViewById(R.id.tv_state);
        View bottom = activity.findViewById(R.id.ll_bottom);
        // The bottom bar appears only once the detail is bound. For state 0 its label reads
        // enter_learn.
        assertTrue(waitFor(() -> bottom.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.enter_learn), state.getText().toString());

        // The click must send EnterLearnCourse for course 7, after which the label switches to
        // continue_learn.
        bottom.performClick();
        assertTrue(waitFor(() -> "7".equals(joined[0])));
        assertTrue(waitFor(() -> activity.getString(R.string.continue_learn).contentEquals(state.getText())));
    }

    @Test
    public void lessonDetailShowsLessonAndReportsLearning() throws Exception {
        server.handle("LessonDetail", call -> {
            JsonObject data = new JsonObject();
            // Echoes the requested lessonId. The name is the text the test waits for.
            data.addProperty("id", Integer.parseInt(call.dataString("lessonId")));
            data.addProperty("courseId", 7);
            data.addProperty("name", "第一课 少盐");
            data.addProperty("type", 1);
            data.addProperty("content", "<p>内容</p>");
            return data;
        });
        int[] reported = new int[1];
        server.handle("LearnLesson", call -> {
            reported[0] = Integer.parseInt(call.dataString("lessonId"));
            return null;
        });
        ResVO.LessonDetailParameter p = new ResVO.LessonDetailParameter();
        p.courseId = 7;
        p.lessonId = 50;
        // parameter(p) yields an Intent, which is pointed at LessonDetailActivity here before the
        // controller sets the activity up.
        ActivityController<LessonDetailActivity> controller = Robolectric.buildActivity(LessonDetailActivity.class,
                parameter(p).setClass(RuntimeEnvironment.getApplication(), LessonDetailActivity.class)).setup();
        TextView name = controller.get().findViewById(R.id.tv_name);
        assertTrue(waitFor(() -> "第一课 少盐".contentEquals(name.getText())));
        // No click is made, so the LearnLesson report for lesson 50 comes from the screen itself
        // after it opens.
        assertTrue(waitFor(() -> reported[0] == 50));
    }

    @Test
    public void learningScreenListsLessons() throws Exception {
        server.handle("CourseDetail", call -> json(detail(7, 1)));
        // The same detail is both passed in and served, so the lesson list stays at two whichever
        // copy is shown.
        CourseLearnActivity activity = open(CourseLearnActivity.class, parameter(detail(7, 1)));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // the course header and two lessons
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
        // Besides using the passed detail, the screen also asks the server for it.
        assertTrue(waitFor(() -> requested(server, "CourseDetail")));
    }

    @Test
    public void learningScreenShowsCourseWithoutLessons() throws Exception {
        CourseDetailModel.CourseDetailRspModel.CourseDetailRspData noLessons = detail(7, 1);
        // The reply lacks a lesson list, while the passed-in detail still has two lessons.
        noLessons.lessonList = null;
        server.handle("CourseDetail", call -> json(noLessons));
        CourseLearnActivity activity = open(CourseLearnActivity.class, parameter(detail(7, 1)));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // the reload without a lesson list leaves only the course header
        assertTrue(waitFor(() -> requested(server, "CourseDetail") && list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void myCoursesAreListed() throws Exception {
        // Three courses in one page, expected as three rows.
        server.handle("MyCourse", call -> page(courses("控糖", "降压", "减重")));
        MyCourseActivity activity = open(MyCourseActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3));
    }

    @Test
    public void myCoursesAreNotListedTwiceAfterReturning() throws Exception {
        // Echoes pageNo into names and reports two pages, so a load-more fetches a distinct page
        // 2.
        server.handle("MyCourse", call -> {
            String pageNo = call.dataString("pageNo");
            JsonObject data = page(courses(pageNo + "-控糖", pageNo + "-降压"));
            data.addProperty("pageNo", Integer.parseInt(pageNo));
            data.addProperty("pageCount", 2);
            return data;
        });
        // Built here instead of through open so the test keeps the controller for pause and
        // resume.
        ActivityController<MyCourseActivity> controller = Robolectric.buildActivity(MyCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)).setup();
        MyCourseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Loading more appends page 2, giving 2 plus 2 rows.
        activity.onLoadMore((RefreshLayout) activity.findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 4));

        // coming back to the screen lists the first page again, once
        controller.pause().resume();
        // Two rows rather than 4 or 6 means the reload on resume replaced the rows instead of
        // adding to them.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
    }
}
