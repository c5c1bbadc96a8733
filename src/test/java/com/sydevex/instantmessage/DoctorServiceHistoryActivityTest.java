/*
 * Robolectric tests of the doctor service history screen against a server that startServer starts
 * fresh for each test and that answers the DoctorServiceHistory command. setUp registers a two-row
 * reply. Tests that need other replies register their own handler for the same command before
 * opening the screen, because the screen sends its request while it is being set up. Each test
 * then idles the paused main looper through waitFor until the list adapter or the empty prompt
 * appears. It then checks the rows, the paging values the screen sent, or the refresh layout's
 * state.
 */
package com.sydevex.instantmessage;

import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sydevex.instantmessage.view.consultation.DoctorServiceHistoryActivity;
import com.sydevex.standin.server.StandInServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.sydevex.instantmessage.ImTestSupport.controller;
import static com.sydevex.instantmessage.ImTestSupport.open;
import static com.sydevex.instantmessage.ImTestSupport.text;
import static com.sydevex.instantmessage.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Doctor service history: the past services come from the server (DoctorServiceHistory); an
 * unrated one offers the rate button, a rated one shows its stars.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DoctorServiceHistoryActivityTest {

    /**
     * Created in setUp and stopped in tearDown, so no handler or request log carries over from one
     * test to the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        // The two rows differ only in state and rating. State 1 carries no evaluateRank and is
        // expected as unrated. State 2 carries evaluateRank 4 and is expected as rated. The tests
        // that call handle again for this command rely on the later handler taking the place of
        // this one.
        server.handle("DoctorServiceHistory", call -> JsonParser.parseString(
                "[{\"consultId\":5,\"groupId\":9,\"groupName\":\"王医生团队\",\"groupOpenMode\":0,\"createrType\":1,\"state\":1,"
                        + "\"closeTime\":\"2024-05-01 10:00\",\"content\":\"血压控制良好\"},"
                        + "{\"consultId\":6,\"groupId\":9,\"groupName\":\"王医生团队\",\"groupOpenMode\":0,\"createrType\":1,\"state\":2,"
                        + "\"evaluateRank\":4,\"closeTime\":\"2024-04-01 10:00\",\"content\":\"复诊提醒\"}]"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void historyIsListedWithRatings() throws Exception {
        DoctorServiceHistoryActivity history = open(DoctorServiceHistoryActivity.class, null);
        ListView list = history.findViewById(R.id.lv_doctor_service_history);
        // The reply is processed through the main looper, so the adapter exists only after some
        // idling. A count of 2 means both default rows were bound.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        assertEquals("服务历史", text(history.getWindow().getDecorView(), R.id.text_title_center));

        // Calling getView with no convertView builds a fresh row. Index 0 is the state 1 row, so
        // it must show the unrated label and the rate button, with the star row gone.
        View unrated = list.getAdapter().getView(0, null, list);
        assertEquals("王医生团队", text(unrated, R.id.tv_group_name));
        assertEquals("未评价", text(unrated, R.id.tv_service_state));
        assertEquals("血压控制良好", text(unrated, R.id.tv_intorduce));
        assertEquals(View.VISIBLE, unrated.findViewById(R.id.tv_evaluate).getVisibility());
        assertEquals(View.GONE, unrated.findViewById(R.id.ll_service_stars).getVisibility());

        // Index 1 is the state 2 row with evaluateRank 4, so its stars are visible and the
        // RatingBar reads 4.
        View rated = list.getAdapter().getView(1, null, list);
        assertEquals("已评价", text(rated, R.id.tv_service_state));
        assertEquals(View.VISIBLE, rated.findViewById(R.id.ll_service_stars).getVisibility());
        assertEquals(4f, ((RatingBar) rated.findViewById(R.id.rating)).getRating(), 0.01f);
    }

    @Test
    public void emptyNextPageKeepsTheListedHistory() throws Exception {
        AtomicInteger pages = new AtomicInteger();
        // The handler counts its own calls. The first call gets a full page of 20 rows and every
        // later call gets an empty array.
        server.handle("DoctorServiceHistory", call -> {
            // a first page of 20 rows, the page size; the next page is empty
            JsonArray page = new JsonArray();
            // getAndIncrement returns the value before the increment, so only the first call sees
            // 0 and gets rows.
            int rows = pages.getAndIncrement() == 0 ? 20 : 0;
            for (int i = 1; i <= rows; i++) {
                page.add(JsonParser.parseString("{\"consultId\":" + i + ",\"groupId\":9,\"groupName\":\"王医生团队\",\"state\":1}"));
            }
            return page;
        });
        DoctorServiceHistoryActivity history = open(DoctorServiceHistoryActivity.class, null);
        ListView list = history.findViewById(R.id.lv_doctor_service_history);
        // Exactly 20 rows fill the first page to the page size.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 20));

        SmartRefreshLayout refresh = history.findViewById(R.id.refreshLayout);
        // The assert requires the layout to accept the load-more request, which makes the screen
        // ask for page 2.
        assertTrue(refresh.autoLoadMore());
        // Waiting for both the second call and the layout's return to None means the load-more has
        // finished. The count of 20 below then shows that the empty page neither added rows nor
        // cleared the list.
        assertTrue(waitFor(() -> pages.get() == 2 && refresh.getState() == RefreshState.None));
        assertEquals(20, list.getAdapter().getCount());
    }

    @Test
    public void refusedHistoryShowsTheErrorPrompt() throws Exception {
        server.handle("DoctorServiceHistory", call -> {
            // The thrown CmdException makes the server answer this command with error code 1 and a
            // message instead of data.
            throw new StandInServer.CmdException(1, "服务繁忙");
        });
        DoctorServiceHistoryActivity history = open(DoctorServiceHistoryActivity.class, null);
        SmartRefreshLayout refresh = history.findViewById(R.id.refreshLayout);
        // On failure the list is removed from the refresh layout, so finding it there returns
        // null. The prompt shows the screen's own empty text, not the server's message.
        assertTrue(waitFor(() -> refresh.findViewById(R.id.lv_doctor_service_history) == null));
        assertEquals("暂无服务历史记录", text(refresh, R.id.text));
    }

    @Test
    public void historyFoundOnResumeReplacesTheEmptyPrompt() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The first call gets an empty array and every later call gets one row.
        server.handle("DoctorServiceHistory", call -> JsonParser.parseString(calls.getAndIncrement() == 0 ? "[]"
                : "[{\"consultId\":5,\"groupId\":9,\"groupName\":\"王医生团队\",\"state\":1}]"));
        // The controller is kept, and it has already been through setup, so the test can pause and
        // resume the same activity.
        ActivityController<DoctorServiceHistoryActivity> controller = controller(DoctorServiceHistoryActivity.class, null);
        ListView list = controller.get().findViewById(R.id.lv_doctor_service_history);
        // After the empty first reply, the list is detached from its parent in favour of the empty
        // prompt.
        assertTrue(waitFor(() -> list.getParent() == null));

        // Resuming makes the screen ask again. The second reply has one row, which must put the
        // list back in place of the prompt.
        controller.pause().resume();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1));
        // isShown holds only if the list is attached again and visible up the view tree.
        assertTrue(list.isShown());
    }

    @Test
    public void loadMoreAsksForTheNextPage() throws Exception {
        // The handler adds to this list on the server's thread while the test reads it, so both
        // sides synchronize on the list itself.
        List<String> asked = new ArrayList<>();
        server.handle("DoctorServiceHistory", call -> {
            synchronized (asked) {
                asked.add(call.dataString("pageNo") + "/" + call.dataString("pageSize"));
            }
            JsonArray page = new JsonArray();
            // Every page is full at 20 rows, so after the first page the screen still expects
            // more.
            for (int i = 1; i <= 20; i++) {
                page.add(JsonParser.parseString("{\"consultId\":" + i + ",\"groupId\":9,\"groupName\":\"王医生团队\",\"state\":1}"));
            }
            return page;
        });
        DoctorServiceHistoryActivity history = open(DoctorServiceHistoryActivity.class, null);
        ListView list = history.findViewById(R.id.lv_doctor_service_history);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 20));

        assertTrue(((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore());
        // 40 is the first page plus the second page appended after it.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 40));
        synchronized (asked) {
            // Exactly two requests, for page 1 and then page 2, each asking for 20 rows.
            assertEquals("[1/20, 2/20]", asked.toString());
        }
    }
}
