package com.sydevex.healthdict;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sydevex.healthdict.view.healthdict.DictDetailActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.healthdict.DictTestSupport.idle;
import static com.sydevex.healthdict.DictTestSupport.open;
import static com.sydevex.healthdict.DictTestSupport.text;
import static com.sydevex.healthdict.DictTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An entry's detail: KnowbaseDetail with the entry's id and type, its sections listed under the
 * entry's title, and a section opening and closing on a tap.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DictDetailTest {

    private StandInServer server;
    private List<JsonObject> asked;

    @Before
    public void setUp() throws Exception {
        server = DictTestSupport.startServer(null);
        // The first section's content is HTML and the second's is empty. The list records each
        // request body for the id and type checks.
        asked = DictTestSupport.answer(server, "KnowbaseDetail", "[{\"name\":\"概述\",\"ctype\":2,\"content\":\"<b>血压持续升高</b>\"},"
                + "{\"name\":\"相关疾病\",\"ctype\":3,\"content\":\"\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void detailListsSectionsThatOpenOnTap() throws Exception {
        RTCModuleConfig.DictDetailParameter parameter = new RTCModuleConfig.DictDetailParameter();
        parameter.id = 12;
        parameter.type = 2;
        parameter.title = "高血压";
        DictDetailActivity detail = open(DictDetailActivity.class, parameter);
        // The title sits in the window's title bar, so it is looked up from the decor view.
        assertEquals("高血压", text(detail.getWindow().getDecorView(), R.id.text_title_center));
        ListView list = detail.findViewById(R.id.lv_detail);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        assertEquals(12, asked.get(0).get("id").getAsInt());
        assertEquals(2, asked.get(0).get("type").getAsInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view_line).getVisibility());

        ListAdapter adapter = list.getAdapter();
        View section = adapter.getView(0, null, list);
        assertEquals("概述", text(section, R.id.tv_item_dict_group_name));
        // The bold markup is rendered, leaving only the text.
        assertEquals("血压持续升高", text(section, R.id.tv_item_dict_detail));
        assertEquals(View.GONE, section.findViewById(R.id.ll_item_dict_detail_child).getVisibility());
        // The tap toggles the section. Rebinding with the same view shows the new visibility.
        section.findViewById(R.id.ll_item_dict_detail_group).performClick();
        idle();
        section = adapter.getView(0, section, list);
        assertEquals(View.VISIBLE, section.findViewById(R.id.ll_item_dict_detail_child).getVisibility());

        View related = adapter.getView(1, null, list);
        // The second section's content is empty, so a tap leaves its body hidden.
        related.findViewById(R.id.ll_item_dict_detail_group).performClick();
        related = adapter.getView(1, related, list);
        assertEquals(View.GONE, related.findViewById(R.id.ll_item_dict_detail_child).getVisibility());
    }
}
