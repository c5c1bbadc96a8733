package com.sydevex.other;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.other.view.apps.PrivilegeListActivity;
import com.sydevex.other.view.keeplive.HuaweiAutoStartActivity;
import com.sydevex.other.view.keeplive.HuaweiLockTaskManagerActivity;
import com.sydevex.other.view.keeplive.HuaweiPowerActivity;
import com.sydevex.other.view.keeplive.TranslateDialogActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.other.OtherTestSupport.findText;
import static com.sydevex.other.OtherTestSupport.idle;
import static com.sydevex.other.OtherTestSupport.json;
import static com.sydevex.other.OtherTestSupport.nextStarted;
import static com.sydevex.other.OtherTestSupport.open;
import static com.sydevex.other.OtherTestSupport.requests;
import static com.sydevex.other.OtherTestSupport.rowOf;
import static com.sydevex.other.OtherTestSupport.tap;
import static com.sydevex.other.OtherTestSupport.text;
import static com.sydevex.other.OtherTestSupport.toastIs;
import static com.sydevex.other.OtherTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My apps (privilege list with its edit mode), the Huawei auto-start, lock-task and power guides
 * and the step-setting dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppsAndGuidesTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = OtherTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** "My apps" holds 体检预约; the mode 健康服务 offers it and 在线问诊; at most max apps. */
    private static String modes(int max) {
        // max becomes maxAppSize; with 1, the one app already in My apps fills the whole quota.
        return "{\"maxAppSize\":" + max + ",\"modeList\":["
                + "{\"modeId\":\"0\",\"modeName\":\"我的应用\",\"appList\":[{\"id\":1,\"name\":\"体检预约\",\"logo\":\"\",\"state\":1,\"selectFlag\":1}]},"
                + "{\"modeId\":\"1\",\"modeName\":\"健康服务\",\"appList\":[{\"id\":1,\"name\":\"体检预约\",\"logo\":\"\",\"state\":1,\"selectFlag\":1},"
                + "{\"id\":2,\"name\":\"在线问诊\",\"logo\":\"\",\"state\":1,\"selectFlag\":0}]}]}";
    }

    @Test
    public void myAppsListsModesAndEnterEditMode() throws Exception {
        server.handle("AppModeList", call -> json(modes(7)));
        PrivilegeListActivity apps = open(PrivilegeListActivity.class, null);
        View content = apps.findViewById(R.id.ll_content);
        // 在线问诊 appears only in the second mode, so seeing it means the whole mode list has been
        // drawn.
        assertTrue(waitFor(() -> findText(content, "在线问诊") != null));
        assertNotNull(findText(content, "健康服务"));

        // Tapping the My apps header switches to edit mode: the title changes and the my-apps list
        // becomes visible.
        tap(apps, R.id.ll_my_apps);
        assertEquals("我的应用编辑", text(apps, com.sydevex.baseframework.R.id.text_title_center));
        assertEquals(View.VISIBLE, apps.findViewById(R.id.rv_my_apps).getVisibility());
    }

    @Test
    public void myAppsRefusesAnAppOverTheLimit() throws Exception {
        server.handle("AppModeList", call -> json(modes(1)));
        PrivilegeListActivity apps = open(PrivilegeListActivity.class, null);
        View content = apps.findViewById(R.id.ll_content);
        assertTrue(waitFor(() -> findText(content, "在线问诊") != null));

        tap(apps, R.id.ll_my_apps);
        // With maxAppSize 1 and 体检预约 already selected, adding 在线问诊 would make two apps, so the
        // screen must toast max_app_size formatted with 1 and leave the my-apps list unchanged.
        rowOf(findText(content, "在线问诊")).performClick();
        idle();
        assertTrue(toastIs(apps.getString(R.string.max_app_size, 1)));
        RecyclerView myApps = apps.findViewById(R.id.rv_my_apps);
        assertNotNull(findText(myApps, "体检预约"));
        assertNull(findText(myApps, "在线问诊"));
    }

    @Test
    public void closedAppIsNotOpenedAndTheListReloads() throws Exception {
        server.handle("AppModeList", call -> json(modes(7)));
        // The Privilege answer has state 0, which is paired here with the privilege_closed toast.
        server.handle("Privilege", call -> json("{\"state\":0,\"privilege\":{\"id\":2,\"name\":\"在线问诊\"}}"));
        PrivilegeListActivity apps = open(PrivilegeListActivity.class, null);
        View content = apps.findViewById(R.id.ll_content);
        assertTrue(waitFor(() -> findText(content, "在线问诊") != null));

        rowOf(findText(content, "在线问诊")).performClick();
        assertTrue(waitFor(() -> toastIs(apps.getString(R.string.privilege_closed))));
        // The first AppModeList request comes from opening the screen, so a second one shows that
        // the list was reloaded after the closed app.
        assertTrue(waitFor(() -> requests(server, "AppModeList") == 2));
        // No activity was started, so the closed app was not opened.
        assertNull(nextStarted());
    }

    @Test
    public void huaweiAutoStartGuideOpensStartupManager() {
        HuaweiAutoStartActivity guide = open(HuaweiAutoStartActivity.class, null);
        // The step text must include the app's name, which it takes from ArchitectureApplication.
        assertTrue(text(guide, R.id.tv_step3).contains(ArchitectureApplication.getAppName()));
        tap(guide, R.id.tv_setting);
        // The settings link starts the startup-manager activity, identified by its class name;
        // done then finishes the guide.
        assertEquals("com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity", nextStarted());
        tap(guide, R.id.tv_done);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void huaweiLockTaskGuideCloses() {
        HuaweiLockTaskManagerActivity guide = open(HuaweiLockTaskManagerActivity.class, null);
        assertTrue(text(guide, R.id.tv_step2).contains(ArchitectureApplication.getAppName()));
        tap(guide, R.id.iv_close);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void huaweiPowerGuideOpensPowerManager() {
        HuaweiPowerActivity guide = open(HuaweiPowerActivity.class, null);
        tap(guide, R.id.tv_setting);
        assertEquals("com.huawei.systemmanager.power.ui.HwPowerManagerActivity", nextStarted());
    }

    @Test
    public void stepSettingDialogForXiaomi() {
        TranslateDialogActivity dialog = open(TranslateDialogActivity.class,
                new Intent().putExtra("mParameter", "\"MI\""));
        assertEquals(dialog.getString(R.string.other_notice_msg), text(dialog, R.id.tv_msg));
        // For this parameter the first option row is hidden, and the second row opens the
        // autostart management activity.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_1).getVisibility());
        tap(dialog, R.id.ll_2);
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", nextStarted());
        tap(dialog, R.id.tv_close);
        assertTrue(dialog.isFinishing());
    }
}
