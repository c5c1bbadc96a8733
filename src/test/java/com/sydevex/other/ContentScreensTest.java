package com.sydevex.other;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.other.view.eval.EvalListActivity;
import com.sydevex.other.view.info.InfoListActivity;
import com.sydevex.other.view.info.InformationFragment;
import com.sydevex.other.view.msgcenter.MsgCenterListActivity;
import com.sydevex.other.view.msgcenter.MsgWebActivity;
import com.sydevex.other.view.other.AdActivity;
import com.sydevex.other.view.other.GasActivity;
import com.sydevex.other.view.other.MedicalServiceActivity;
import com.sydevex.other.view.special.SpecialDetailActivity;
import com.sydevex.provider.other.IInformationFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.sydevex.other.OtherTestSupport.findText;
import static com.sydevex.other.OtherTestSupport.json;
import static com.sydevex.other.OtherTestSupport.open;
import static com.sydevex.other.OtherTestSupport.parameter;
import static com.sydevex.other.OtherTestSupport.requested;
import static com.sydevex.other.OtherTestSupport.stringValue;
import static com.sydevex.other.OtherTestSupport.tap;
import static com.sydevex.other.OtherTestSupport.text;
import static com.sydevex.other.OtherTestSupport.toastIs;
import static com.sydevex.other.OtherTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Content screens: message centre and a message's web page, info list, special detail, health
 * evaluation list, medical service, gas card, the ad screen and the information provider.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContentScreensTest {

    /**
     * The shared title view from the base framework; MsgWebActivity instead has its own
     * tv_title_center.
     */
    private static final int TITLE = com.sydevex.baseframework.R.id.text_title_center;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = OtherTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void messageCentreListsAndMarksRead() throws Exception {
        // The single chat has unReadMsgs 2, which must make the unread hint on its row visible.
        server.handle("EntPersonChat", call -> json("{\"total\":1,\"pages\":1,\"list\":[{\"msgId\":\"m1\","
                + "\"chatName\":\"体检提醒\",\"lastMsgText\":\"请按时体检\",\"lastMsgTime\":\"2024-05-01 08:00:00\","
                + "\"type\":3,\"unReadMsgs\":2}]}"));
        MsgCenterListActivity list = open(MsgCenterListActivity.class, null);
        assertEquals(list.getString(R.string.msg_center), text(list, TITLE));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> findText(rv, "体检提醒") != null));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_unread_hint).getVisibility());

        // Tapping the row must send ChatMsgRead to the server.
        rv.getChildAt(0).performClick();
        assertTrue(waitFor(() -> requested(server, "ChatMsgRead")));
    }

    @Test
    public void messageCentreAsksAgainForAPageThatFailedToLoad() throws Exception {
        List<String> pages = new ArrayList<>();
        // Each call records its pageNo; the second call, which is the first load-more, throws
        // CmdException with code 5 and 网络繁忙, and the screen must show that message as a toast.
        server.handle("EntPersonChat", call -> {
            pages.add(call.dataString("pageNo"));
            if (pages.size() == 2) {
                throw new StandInServer.CmdException(5, "网络繁忙");
            }
            return json("{\"total\":2,\"pages\":2,\"list\":[{\"msgId\":\"m\",\"chatName\":\"体检提醒\",\"lastMsgTime\":\"2024-05-01 08:00:00\",\"type\":3}]}");
        });
        MsgCenterListActivity list = open(MsgCenterListActivity.class, null);
        assertTrue(waitFor(() -> findText(list.findViewById(R.id.recycler_view), "体检提醒") != null));
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        assertTrue(waitFor(() -> toastIs("网络繁忙")));
        refresh.autoLoadMore();
        // The third call must ask for page 2 again, so the failed page was not counted as loaded.
        assertTrue(waitFor(() -> pages.size() == 3));
        assertEquals("2", pages.get(2));
    }

    @Test
    public void messageWebPageShowsDetail() {
        // stringValue carries the HTML body, while the title is fixed text on this screen.
        MsgWebActivity web = open(MsgWebActivity.class, stringValue("<p>今日体检注意事项</p>"));
        assertEquals("详情内容", text(web, R.id.tv_title_center));
        tap(web, R.id.btn_title_left);
        assertTrue(web.isFinishing());
    }

    @Test
    public void infoListMakesOneTabPerCategory() throws Exception {
        server.handle("OrationList", call -> json("{\"categoryList\":[{\"categoryId\":\"11\",\"categoryName\":\"饮食\"},"
                + "{\"categoryId\":\"12\",\"categoryName\":\"运动\"}]}"));
        RTCModuleConfig.InfoList p = new RTCModuleConfig.InfoList();
        // The title comes from the parameter, not from the server's answer.
        p.title = "健康资讯";
        p.resVO = new ResVO();
        p.resVO.resKey = 1;
        InfoListActivity info = open(InfoListActivity.class, parameter(p));
        assertEquals("健康资讯", text(info, TITLE));
        View tabs = info.findViewById(R.id.tab_layout);
        // Each category becomes one tab; waiting for the second one, 运动, shows both were added,
        // and the tab bar must be visible.
        assertTrue(waitFor(() -> findText(tabs, "运动") != null));
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // With categories in place, their content must be requested through InfoList.
        assertTrue(waitFor(() -> requested(server, "InfoList")));
    }

    @Test
    public void specialDetailShowsModulesAndTabs() throws Exception {
        // The models must appear as entries under ll_content and the cells as tabs.
        server.handle("SpecialDetail", call -> json("{\"models\":[{\"id\":1,\"name\":\"健康讲座\"},{\"id\":2,\"name\":\"健康自测\"}],"
                + "\"cells\":[{\"id\":3,\"name\":\"推荐\",\"resVO\":{\"resKey\":1,\"resValue\":\"3\"}},"
                + "{\"id\":4,\"name\":\"最新\",\"resVO\":{\"resKey\":1,\"resValue\":\"4\"}}]}"));
        RTCModuleConfig.SpecialDetailParameter p = new RTCModuleConfig.SpecialDetailParameter();
        p.specialId = 8;
        p.specialName = "四个健康";
        SpecialDetailActivity special = open(SpecialDetailActivity.class, parameter(p));
        assertEquals("四个健康", text(special, TITLE));
        assertTrue(waitFor(() -> findText(special.findViewById(R.id.ll_content), "健康自测") != null));
        assertNotNull(findText(special.findViewById(R.id.tab_layout), "最新"));
    }

    @Test
    public void healthEvaluationListHasFourTabsAndRows() throws Exception {
        // The answer is a bare array; the tab count of four is checked straight after opening, so
        // it does not depend on this answer.
        server.handle("HealthEvalList", call -> json("[{\"className\":\"自测\",\"name\":\"压力评估\","
                + "\"evalPeopleNumer\":12,\"evalUrl\":\"http://127.0.0.1/eval\"}]"));
        EvalListActivity eval = open(EvalListActivity.class, null);
        assertEquals(eval.getString(R.string.health_eval), text(eval, TITLE));
        View tabs = eval.findViewById(R.id.tab_layout);
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) tabs).getTabCount());
        View root = eval.findViewById(android.R.id.content);
        assertTrue(waitFor(() -> findText(root, "压力评估") != null));
        // The row's count text is person_has_evaled formatted with evalPeopleNumer, here 12.
        assertNotNull(findText(root, eval.getString(R.string.person_has_evaled, 12)));
    }

    @Test
    public void medicalServiceListsShops() throws Exception {
        server.handle("MedicalService", call -> json("{\"picUrl\":\"\",\"shopList\":[{\"name\":\"体检中心\","
                + "\"appList\":[{\"id\":1,\"name\":\"体检预约\",\"logo\":\"\"}]}]}"));
        MedicalServiceActivity medical = open(MedicalServiceActivity.class, null);
        assertEquals(medical.getString(R.string.medical_service), text(medical, TITLE));
        View rv = medical.findViewById(R.id.rv_shop);
        assertTrue(waitFor(() -> findText(rv, "体检中心") != null));
    }

    @Test
    public void gasCardShowsItems() throws Exception {
        // Each item pairs a format string with its argument, so 本月优惠%s元 with 20 must appear as
        // 本月优惠20元 in tv_msg; head becomes the title and title becomes tv_name.
        server.handle("HnPremiumDiscount", call -> json("{\"title\":\"中石化加油卡\",\"head\":\"电子加油卡\",\"detail\":\"\","
                + "\"items\":[[\"本月优惠%s元\",\"20\"]]}"));
        GasActivity gas = open(GasActivity.class, null);
        assertTrue(waitFor(() -> "中石化加油卡".equals(text(gas, R.id.tv_name))));
        assertEquals("电子加油卡", text(gas, TITLE));
        assertTrue(text(gas, R.id.tv_msg).contains("本月优惠20元"));
    }

    @Test
    public void gasCardWithNoItemsShowsItsName() throws Exception {
        // No items key at all: the name and title must still be shown.
        server.handle("HnPremiumDiscount", call -> json("{\"title\":\"中石化加油卡\",\"head\":\"电子加油卡\",\"detail\":\"\"}"));
        GasActivity gas = open(GasActivity.class, null);
        assertTrue(waitFor(() -> "中石化加油卡".equals(text(gas, R.id.tv_name))));
        assertEquals("电子加油卡", text(gas, TITLE));
    }

    @Test
    public void adScreenClosesOnTap() {
        AdActivity ad = open(AdActivity.class, new android.content.Intent().putExtra("mParameter",
                "[{\"logoUrl\":\"\"},{\"logoUrl\":\"\"}]"));
        assertNotNull(ad.findViewById(R.id.banner));
        tap(ad, R.id.iv_close);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void informationProviderGivesTheFragment() {
        // An activity is opened first, so the provider is looked up with the application already
        // running.
        open(MsgWebActivity.class, stringValue(""));
        Object provider = ARouter.getInstance().build("/other/provider_other_information").navigation();
        assertTrue(provider instanceof IInformationFragment);
        ResVO.OrationCategory category = new ResVO.OrationCategory();
        category.categoryId = "11";
        Fragment fragment = ((IInformationFragment) provider).getFragment(category);
        assertTrue(fragment instanceof InformationFragment);
        // The fragment must carry the category under the argument key list, checked here by its id
        // 11.
        assertEquals(category.categoryId,
                ((ResVO.OrationCategory) fragment.getArguments().getSerializable("list")).categoryId);
    }
}
