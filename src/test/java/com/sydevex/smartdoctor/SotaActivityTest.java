package com.sydevex.smartdoctor;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.smartdoctor.view.smartdoctor.SotaActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Smart doctor: the first question comes from the server as the doctor's message with its answer
 * buttons; choosing an answer shows it as the user's message and asks the server for the next step.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SotaActivityTest {

    private StandInServer server;
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        File data = new File("src/test/resources/server");
        // The server's data folder is passed only when it exists; otherwise start gets null.
        server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        // Pointing the app's host URL at the server makes the screen's requests reach these
        // handlers.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        server.handle("Sota", call -> {
            // The handler adds to sent on the server's side while the test reads it, so both sides
            // lock the list.
            synchronized (sent) {
                sent.add(call.data.toString());
            }
            String ansid = call.dataString("ansid");
            // ansid "0" is the opening request; it gets story 7 with one question and the answers
            // 31 and 32.
            if ("0".equals(ansid)) {
                return JsonParser.parseString("{\"storyid\":7,\"msgs\":[{\"type\":1,\"msg\":\"您好，哪里不舒服？\"}],"
                        + "\"ans\":[{\"ansid\":31,\"content\":\"头痛\",\"dotype\":1,\"show\":1},"
                        + "{\"ansid\":32,\"content\":\"发热\",\"dotype\":1,\"show\":1}]}");
            }
            // Any other ansid gets the follow-up question with a single answer.
            return JsonParser.parseString("{\"storyid\":7,\"msgs\":[{\"type\":1,\"msg\":\"头痛持续多久了？\"}],"
                    + "\"ans\":[{\"ansid\":41,\"content\":\"一天以内\",\"dotype\":1,\"show\":1}]}");
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void askAndAnswer() throws Exception {
        SotaActivity sota = Robolectric.buildActivity(SotaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SotaActivity.class)).setup().get();

        // the first question and its two answer buttons
        assertTrue(waitFor(() -> sota.getBindingAdapter().getItems().size() == 1
                && sota.getSotaButton().getChildCount() == 2));
        // Index 0 is the doctor's first question; the two buttons come from the reply's ans
        // entries in order.
        assertEquals("您好，哪里不舒服？", sota.getBindingAdapter().getItems().get(0).getMsg());
        TextView first = (TextView) sota.getSotaButton().getChildAt(0);
        assertEquals("头痛", first.getText().toString());

        first.performClick();

        // the answer is shown as the user's message and the next question arrives
        assertTrue(waitFor(() -> sota.getBindingAdapter().getItems().size() >= 3));
        // Type 99 marks the user's own message, placed at index 1 between the two doctor messages.
        assertEquals(99, sota.getBindingAdapter().getItems().get(1).getType());
        assertEquals("头痛", sota.getBindingAdapter().getItems().get(1).getMsg());
        assertEquals("头痛持续多久了？", sota.getBindingAdapter().getItems().get(2).getMsg());
        synchronized (sent) {
            // Exactly two requests: the opening one, then the answer, which carries ansid 31 and
            // the storyid 7 from the first reply.
            assertEquals(2, sent.size());
            assertTrue(sent.get(1).contains("\"ansid\":31"));
            assertTrue(sent.get(1).contains("\"storyid\":7"));
        }
    }

    @Test
    public void cachedSessionWithoutAnswersStartsAgain() throws Exception {
        // A cached session saved just now with messages but an empty answer cache is not resumed;
        // the screen asks again with ansid 0.
        ArchitectureApplication.mAPPCache.setSotaState(true);
        ArchitectureApplication.mAPPCache.setSotaCacheTime(System.currentTimeMillis());
        ArchitectureApplication.mAPPCache.setSotaCacheData("{\"storyid\":7,\"msgs\":[{\"type\":1,\"msg\":\"您好，哪里不舒服？\"}]}");
        ArchitectureApplication.mAPPCache.setSotaAnswerCacheData("");
        SotaActivity sota = Robolectric.buildActivity(SotaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SotaActivity.class)).setup().get();

        // a fresh session is asked for and its answer buttons are shown
        assertTrue(waitFor(() -> sota.getSotaButton().getChildCount() == 2));
        synchronized (sent) {
            // Only the fresh opening request may have been sent.
            assertEquals(1, sent.size());
            assertTrue(sent.get(0).contains("\"ansid\":0"));
        }
    }

    @Test
    public void doctorMessageOfTypeZeroIsShownAsText() throws Exception {
        // Replaces the setUp handler; the follow-up reply holds a type 0 message and no answers.
        server.handle("Sota", call -> JsonParser.parseString("0".equals(call.dataString("ansid"))
                ? "{\"storyid\":7,\"msgs\":[{\"type\":1,\"msg\":\"您好，哪里不舒服？\"}],\"ans\":[{\"ansid\":31,\"content\":\"头痛\",\"dotype\":1,\"show\":1}]}"
                : "{\"storyid\":7,\"msgs\":[{\"type\":0,\"msg\":\"请多休息\"}],\"ans\":[]}"));
        SotaActivity sota = Robolectric.buildActivity(SotaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SotaActivity.class)).setup().get();
        assertTrue(waitFor(() -> sota.getSotaButton().getChildCount() == 1));

        sota.getSotaButton().getChildAt(0).performClick();

        // the doctor's type 0 message gets its row after the user's answer
        assertTrue(waitFor(() -> sota.getBindingAdapter().getItems().size() == 3));
        // getItemViewType returns a layout id, and index 2 must use the doctor text layout.
        assertEquals(R.layout.item_sota_adapter_doctor_text, sota.getBindingAdapter().getItemViewType(2));
    }

    @Test
    public void messagesAppendedToAnEmptyConversationAreReportedAtTheirRows() throws Exception {
        // The opening reply has no messages and one answer, so the conversation starts empty apart
        // from the button.
        server.handle("Sota", call -> JsonParser.parseString("0".equals(call.dataString("ansid"))
                ? "{\"storyid\":7,\"msgs\":[],\"ans\":[{\"ansid\":31,\"content\":\"头痛\",\"dotype\":1,\"show\":1}]}"
                : "{\"storyid\":7,\"msgs\":[{\"type\":1,\"msg\":\"请多休息\"}],\"ans\":[]}"));
        SotaActivity sota = Robolectric.buildActivity(SotaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SotaActivity.class)).setup().get();
        assertTrue(waitFor(() -> sota.getSotaButton().getChildCount() == 1));
        List<String> inserted = new ArrayList<>();
        // The observer is registered after the buttons appear, so it records only the inserts
        // caused by the click, each as start+count.
        sota.getBindingAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        sota.getSotaButton().getChildAt(0).performClick();

        // the user's message brings the trailing row with it (rows 0 and 1); the doctor's answer
        // takes row 1 and pushes the trailing row down
        assertTrue(waitFor(() -> sota.getBindingAdapter().getItems().size() == 2));
        // Items hold two messages, while the adapter also counts a trailing row. The user's
        // message arrives as two rows at 0, then the doctor's message is inserted at 1, pushing
        // the trailing row down to 2.
        assertEquals(Arrays.asList("0+2", "1+1"), inserted);
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 seconds of real time.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // Each round runs 100 ms of main-looper time, then sleeps 20 ms so server replies can
            // arrive; the condition gets one last check after the deadline.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
