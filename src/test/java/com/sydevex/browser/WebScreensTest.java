package com.sydevex.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sydevex.baseframework.model.apiparameter30.ApiParameter30Model;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DesPlus;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.browser.view.CourseWebActivity;
import com.sydevex.browser.view.DepartmentSelectWebViewActivity;
import com.sydevex.browser.view.DeviceInfoActivity;
import com.sydevex.browser.view.EvaluationWebActivity;
import com.sydevex.browser.view.H5ImActivity;
import com.sydevex.browser.view.ImportReportWebActivity;
import com.sydevex.browser.view.LearnLessonWebActivity;
import com.sydevex.browser.view.ReportWebActivity;
import com.sydevex.browser.view.VellatorMallWebviewActivity;
import com.sydevex.browser.view.VideoWebActivity;
import com.sydevex.browser.view.WebViewWithForkActivity;
import com.sydevex.eventbusevent.RegisterFinishEvent;
import com.sydevex.report.view.report.PictureReportNewActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static com.sydevex.browser.WebTestSupport.bridge;
import static com.sydevex.browser.WebTestSupport.idle;
import static com.sydevex.browser.WebTestSupport.loadedUrl;
import static com.sydevex.browser.WebTestSupport.open;
import static com.sydevex.browser.WebTestSupport.page;
import static com.sydevex.browser.WebTestSupport.parameter;
import static com.sydevex.browser.WebTestSupport.stringValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each web screen opens its page, and its own buttons and bridge calls act. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WebTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Assumes the view with that id is a TextView; any other view type throws a
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void withForkOpensHelpPageAndCloseFinishes() {
        WebViewWithForkActivity a = open(WebViewWithForkActivity.class, null);
        assertEquals("http://www.health-portal.example/staticpage/pdf-help/index.html", loadedUrl(a));
        a.findViewById(R.id.close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void courseShowsTwoLineTitleAndStopLabel() {
        // The course parameter is raw JSON: the title splits at its dash into the centre line and
        // the line below it, and clickUrl is the page loaded.
        String consult = "{\"title\":\"饮食-第一周\",\"score\":2,\"relationObject\":{\"clickUrl\":\""
                + page(server) + "\",\"relationId\":\"31\"}}";
        CourseWebActivity a = open(CourseWebActivity.class, new Intent().putExtra("mParameter", consult));
        assertEquals(page(server), loadedUrl(a));
        assertEquals("饮食", text(a, R.id.text_title_center));
        assertEquals("第一周", text(a, R.id.text_title_center_bottom));
        // A course screen puts the stop_course label on the right title button.
        assertEquals(a.getString(R.string.stop_course), text(a, R.id.btn_title_right));
    }

    @Test
    public void courseWithOneLineTitleOpens() {
        // With no dash in the title, the whole title stays on the top line and the bottom line is
        // left empty.
        String consult = "{\"title\":\"饮食\",\"score\":2,\"relationObject\":{\"clickUrl\":\""
                + page(server) + "\",\"relationId\":\"31\"}}";
        CourseWebActivity a = open(CourseWebActivity.class, new Intent().putExtra("mParameter", consult));
        assertEquals(page(server), loadedUrl(a));
        assertEquals("饮食", text(a, R.id.text_title_center));
        assertEquals("", text(a, R.id.text_title_center_bottom));
    }

    @Test
    public void learnLessonOpensLesson() {
        RTCModuleConfig.LearnLessonWebParameter p = new RTCModuleConfig.LearnLessonWebParameter();
        p.url = page(server);
        p.courseId = 3;
        p.lessonId = 4;
        assertEquals(page(server), loadedUrl(open(LearnLessonWebActivity.class, parameter(p))));
    }

    @Test
    public void videoOpensPage() {
        RTCModuleConfig.VideoWebParameter p = new RTCModuleConfig.VideoWebParameter();
        p.id = "12";
        p.title = "视频";
        p.url = page(server);
        assertEquals(page(server), loadedUrl(open(VideoWebActivity.class, parameter(p))));
    }

    @Test
    public void videoPageWithShareShowsButtonAfterPageWithout() throws Exception {
        RTCModuleConfig.VideoWebParameter p = new RTCModuleConfig.VideoWebParameter();
        p.id = "12";
        p.title = "视频";
        p.url = page(server);
        VideoWebActivity a = open(VideoWebActivity.class, parameter(p));
        // bridge gives the object registered under that script name; setAccessible lets the
        // reflective call through even when the bridge's class is not public.
        Object share = bridge(a, "share");
        Method setShare = share.getClass().getMethod("setShare", String.class);
        setShare.setAccessible(true);
        // The page first reports no share ("0"), then one ("1"); the button has to be visible
        // after the second call even though the first one hid it.
        setShare.invoke(share, "0");
        idle();
        setShare.invoke(share, "1");
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_title_right).getVisibility());
    }

    @Test
    public void myEvaluationOpensItsUrlAndAddOpensMall() {
        // The my-evaluation URL comes from the cached parameter list, stored encrypted with
        // DesPlus keyed on the device IMEI. The test stores the server page encrypted the same way
        // and expects page(server) to be the URL loaded.
        APPCache.getInstance().setUserId("770001");
        UtilTool.getImei();
        ApiParameter30Model.ApiParameter30RspModel model = new ApiParameter30Model.ApiParameter30RspModel();
        List<ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData> list = new ArrayList<>();
        ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData my = new ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData();
        my.key = "myEval";
        my.value = new DesPlus(UtilTool.getImei()).getEncString(page(server));
        list.add(my);
        model.setData(list);
        // The cache entry is saved under the response model class, where the screen is expected to
        // look the list up.
        CacheUtils.getInstance().save(ApiParameter30Model.ApiParameter30RspModel.class, model);

        RTCModuleConfig.MyEvaParameter p = new RTCModuleConfig.MyEvaParameter();
        p.isMyEva = true;
        p.title = "我的测评";
        EvaluationWebActivity a = open(EvaluationWebActivity.class, parameter(p));
        assertEquals(page(server), loadedUrl(a));
        View add = a.findViewById(R.id.btn_title_right);
        assertEquals(View.VISIBLE, add.getVisibility());
        // The add button on the right opens the mall screen; getNextStartedActivity gives that
        // intent.
        add.performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VellatorMallWebviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void reportOpensPageWithInterpretHistoryButton() {
        RTCModuleConfig.ReportWebParameter p = new RTCModuleConfig.ReportWebParameter();
        p.url = page(server);
        p.reportId = "r1";
        ReportWebActivity a = open(ReportWebActivity.class, parameter(p));
        assertEquals(page(server), loadedUrl(a));
        // Report screens label the right button with the interpretation history text.
        assertEquals("解读记录", text(a, R.id.btn_title_right));
    }

    @Test
    public void importReportBridgeShowsAddButton() {
        ImportReportWebActivity a = open(ImportReportWebActivity.class, stringValue(page(server)));
        assertEquals(page(server), loadedUrl(a));
        // The add button stays hidden until the page's bridge calls getIsShowAddReport.
        assertEquals(View.GONE, a.findViewById(R.id.btn_title_right).getVisibility());
        ((ImportReportWebActivity) bridge(a, "report")).getIsShowAddReport("0");
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_title_right).getVisibility());
    }

    @Test
    public void importReportPhotoItemHandsOnShortListChoice() {
        ImportReportWebActivity a = open(ImportReportWebActivity.class, stringValue(page(server)));
        ImportReportWebActivity report = (ImportReportWebActivity) bridge(a, "report");
        // The page sets the all-report flag with "1" and shows the add button. The first popup row
        // is then clicked, and the picture report screen must get isShowAllList false in its JSON
        // parameter.
        report.getIsShowAllReport("1");
        report.getIsShowAddReport("0");
        idle();
        a.findViewById(R.id.btn_title_right).performClick();
        // Popup windows are tracked by the application's shadow, not the activity's, so the latest
        // one is read from there.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(0).performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureReportNewActivity.class.getName(), next.getComponent().getClassName());
        String sent = next.getStringExtra("mParameter");
        assertNotNull(sent);
        assertFalse(new Gson().fromJson(sent, RTCModuleConfig.NewPictureReportParameter.class).isShowAllList);
    }

    @Test
    public void departmentSelectClosesWhenRegistrationFinishes() {
        DepartmentSelectWebViewActivity a = open(DepartmentSelectWebViewActivity.class, stringValue(page(server)));
        assertEquals(page(server), loadedUrl(a));
        assertEquals("选择部门", text(a, R.id.text_title_center));
        // Posting RegisterFinishEvent on the default EventBus must finish the screen; idle lets
        // any main-thread delivery run before the check.
        EventBus.getDefault().post(new RegisterFinishEvent());
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deviceInfoOpensIntroductionWithBindButton() {
        RTCModuleConfig.DeviceInfoParameter p = new RTCModuleConfig.DeviceInfoParameter();
        p.deviceName = "血压计";
        p.deviceInfo = page(server);
        p.deviceId = "d1";
        p.companyCode = "c1";
        DeviceInfoActivity a = open(DeviceInfoActivity.class, parameter(p));
        assertEquals(page(server), loadedUrl(a));
        assertEquals("血压计", text(a, R.id.text_title_center));
        // The consult button carries the bind_unknow label while the device introduction page is
        // shown.
        assertEquals(a.getString(R.string.bind_unknow), text(a, R.id.btn_consult));
    }

    @Test
    public void h5ImOpensPage() {
        assertEquals(page(server), loadedUrl(open(H5ImActivity.class, stringValue(page(server)))));
    }

    @Test
    public void mallOpensPageAndBackFinishes() {
        VellatorMallWebviewActivity a = open(VellatorMallWebviewActivity.class, stringValue(page(server)));
        assertEquals(page(server), loadedUrl(a));
        // The left title button finishes the mall screen.
        a.findViewById(R.id.btn_title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
