/*
 * Covers the knowledge quiz screens against a StandInServer: the detail page, answering with
 * server-side judging, a refused submit and its retry, the result page built from a given result,
 * the ranking with and without tries left, and the pass-grade list. Each test installs per-command
 * answers before opening a screen. Screens are usually opened through their router path, so they
 * get their extras the way callers pass them. Answering uses routePaced together with judgeWith,
 * whose handler scores the submitted options against a key and records each request, so the test
 * can check what the app sent.
 */
package com.sydevex.healthactivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;
import com.sydevex.healthactivity.model.knowledge.QuestionList;
import com.sydevex.healthactivity.view.knowledge.KnowResultActivity;
import com.sydevex.healthactivity.view.knowledge.KnowledgeActDetailActivity;
import com.sydevex.healthactivity.view.knowledge.KnowledgeAnswerActivity;
import com.sydevex.healthactivity.view.knowledge.KnowledgeRankActivity;
import com.sydevex.healthactivity.view.knowledge.MyPassGradeActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertTitleBar;
import static com.sydevex.healthactivity.HealthActivityTestSupport.awaitStarted;
import static com.sydevex.healthactivity.HealthActivityTestSupport.laidOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.lastToast;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStarted;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStartedIntent;
import static com.sydevex.healthactivity.HealthActivityTestSupport.prompt;
import static com.sydevex.healthactivity.HealthActivityTestSupport.refuse;
import static com.sydevex.healthactivity.HealthActivityTestSupport.route;
import static com.sydevex.healthactivity.HealthActivityTestSupport.routePaced;
import static com.sydevex.healthactivity.HealthActivityTestSupport.row;
import static com.sydevex.healthactivity.HealthActivityTestSupport.settled;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The knowledge quiz: its detail page, answering (one wrong and one right answer, judged by the
 * server, and a failed submit offered again), the result page, the ranking (and no tries left) and
 * the user's pass grades (and none yet).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KnowledgeTest {

    /** Two single-choice questions; the key: q1 -> o11, q2 -> o22. */
    private static final String QUESTIONS = "{\"availableTime\":60,\"reportId\":77,\"questionList\":["
            + "{\"questionId\":\"q1\",\"questionTitle\":\"每天建议走多少步？\",\"questionType\":1,\"optionList\":["
            + "{\"optionId\":\"o11\",\"optionDesc\":\"一万步\"},{\"optionId\":\"o12\",\"optionDesc\":\"一百步\"}]},"
            + "{\"questionId\":\"q2\",\"questionTitle\":\"成人每天宜饮水多少？\",\"questionType\":1,\"optionList\":["
            + "{\"optionId\":\"o21\",\"optionDesc\":\"200毫升\"},{\"optionId\":\"o22\",\"optionDesc\":\"1500毫升\"}]}]}";

    /**
     * A new server for each test; setUp also signs the user in, and tearDown stops it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthActivityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Being neither a Long nor a String, route passes this to launchNormal as an object, so actId,
     * categoryId and actName reach the answer screen together.
     */
    private static RTCModuleConfig.KnowAnswerParameter answering() {
        RTCModuleConfig.KnowAnswerParameter parameter = new RTCModuleConfig.KnowAnswerParameter();
        parameter.actId = 5;
        parameter.categoryId = 2;
        parameter.actName = "健康知识竞答";
        return parameter;
    }

    /** The server's judging of a submit: each answer against the key, the count of right ones. */
    private List<String> judgeWith(Map<String, String> key) {
        // Keeps each submit's request JSON in arrival order so tests can check what was sent.
        List<String> submitted = Collections.synchronizedList(new ArrayList<>());
        server.handle("ActHkSubmitAnswers", call -> {
            submitted.add(String.valueOf(call.data));
            JsonObject request = call.data.getAsJsonObject();
            JsonArray judged = new JsonArray();
            int right = 0;
            for (JsonElement e : request.getAsJsonArray("questionList")) {
                String question = e.getAsJsonObject().get("questionId").getAsString();
                // optionIds is read as a single string, as for a single-choice answer. A question
                // that is missing from key never counts as right.
                String option = e.getAsJsonObject().get("optionIds").getAsString();
                boolean correct = option.equals(key.get(question));
                right += correct ? 1 : 0;
                JsonObject one = new JsonObject();
                one.addProperty("questionId", question);
                one.addProperty("userAnswer", option);
                one.addProperty("correctFlag", correct ? 1 : 0);
                judged.add(one);
            }
            JsonObject out = new JsonObject();
            // actId and reportId are echoed from the request, so the result carries the reportId
            // the questions came with.
            out.addProperty("actId", request.get("actId").getAsInt());
            out.addProperty("reportId", request.get("reportId").getAsInt());
            out.addProperty("actState", 2);
            out.addProperty("prizeRewardModel", "2");
            out.addProperty("totalQuestionNum", key.size());
            out.addProperty("correctQuestionNum", right);
            // successFlag is 1 only when every question in the key was answered right. With q1 on
            // o12 and q2 on o22, right is 1 of 2, so successFlag is 0.
            out.addProperty("successFlag", right == key.size() ? 1 : 0);
            out.add("questionList", judged);
            return call.fit(out);
        });
        return submitted;
    }

    /**
     * Taps the option at position of the question on screen, once the options have finished
     * coming in (a single-choice tap is ignored while the list still animates).
     */
    private static void choose(KnowledgeAnswerActivity screen, int position) throws InterruptedException {
        // row lays the list out first, so the option rows exist before the animator is checked.
        RecyclerView options = screen.findViewById(R.id.recycler_view);
        row(options, position);
        assertTrue(waitFor(() -> !options.getItemAnimator().isRunning()));
        // The row is fetched again after the wait, so the tap goes to the view now at that
        // position.
        tap(row(options, position).findViewById(R.id.root));
    }

    @Test
    public void quizDetailShowsActivityAndPrizes() throws Exception {
        // The second rule, with prizeNum -1, is the one whose tv_num is checked on row 2.
        answer(server, "ActKnowledgeDetail", "{\"actId\":5,\"actName\":\"健康知识竞答\",\"actState\":2,\"partNumber\":30,"
                + "\"startDate\":\"2024-05-01\",\"endDate\":\"2024-05-31\",\"prizeRewardModel\":\"1\",\"rules\":["
                + "{\"prizeLevel\":1,\"prizeName\":\"运动手环\",\"prizeNum\":\"3\"},{\"prizeLevel\":0,\"prizeName\":\"积分\",\"prizeNum\":\"-1\"}]}");
        // The Long id goes out as "mLongValue".
        KnowledgeActDetailActivity screen = route("/healthactivity/knowledge_detail", 5L, KnowledgeActDetailActivity.class);
        assertTrue(waitFor(() -> "健康知识竞答".equals(text(screen, R.id.tv_act_name))));
        assertEquals("活动中", text(screen, R.id.tv_tag_act_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scroll_view).getVisibility());
        RecyclerView prizes = screen.findViewById(R.id.recycler_view);
        assertEquals(3, prizes.getAdapter().getItemCount()); // heading row + 2 prizes
        // Row 0 is the heading, so the prizes start at position 1, in the order of rules.
        View first = row(prizes, 1);
        assertEquals("一等奖", text(first.findViewById(R.id.tv_index)));
        assertEquals("运动手环", text(first.findViewById(R.id.tv_name)));
        assertEquals("不限", text(row(prizes, 2).findViewById(R.id.tv_num)));
    }

    @Test
    public void answeringWrongThenRightIsJudgedAndOpensResult() throws Exception {
        answer(server, "ActHkGetQuestions", QUESTIONS);
        Map<String, String> key = new HashMap<>();
        key.put("q1", "o11");
        key.put("q2", "o22");
        List<String> submitted = judgeWith(key);
        // Paced, so a title that keeps requesting layout shows up as not settled instead of
        // stalling the looper.
        KnowledgeAnswerActivity screen = routePaced("/healthactivity/knowledge_answer", answering(), KnowledgeAnswerActivity.class);
        // Progress reads as current over total; this is the first of the two questions.
        assertTrue(waitFor(() -> "1/2".equals(text(screen, R.id.tv_progress))));
        assertEquals("单选题", text(screen, R.id.tv_type));
        assertEquals("1、每天建议走多少步？", text(screen, R.id.tv_title));
        // Polled because layout passes run only as waitFor moves the clock on.
        assertTrue(waitFor(() -> settled(screen.findViewById(R.id.text_title_center))));
        RecyclerView options = screen.findViewById(R.id.recycler_view);
        for (int id : new int[]{R.id.tv_progress, R.id.tv_type, R.id.tv_title, R.id.tv_time}) {
            assertTrue(laidOut(screen.findViewById(id)));
        }
        // Both option rows must be attached and shown before choose taps one.
        assertTrue(waitFor(() -> options.getChildCount() == 2 && laidOut(options.getChildAt(1))));

        choose(screen, 1); // 一百步: wrong
        // The wrong pick still moves the quiz on to question 2 of 2.
        assertTrue(waitFor(() -> "2/2".equals(text(screen, R.id.tv_progress))));
        assertEquals("2、成人每天宜饮水多少？", text(screen, R.id.tv_title));
        choose(screen, 1); // 1500毫升: right

        // Picking the last option submits, and the result screen starts only after the judged
        // reply arrives, so this polls for it.
        Intent next = awaitStarted();
        assertEquals(KnowResultActivity.class.getName(), next.getComponent().getClassName());
        // The single recorded submit must carry both picks, o12 and o22, and reportId 77 from the
        // questions answer.
        String sent = submitted.get(0);
        assertTrue(sent, sent.contains("\"questionId\":\"q1\"") && sent.contains("\"optionIds\":\"o12\""));
        assertTrue(sent, sent.contains("\"questionId\":\"q2\"") && sent.contains("\"optionIds\":\"o22\""));
        assertTrue(sent, sent.contains("\"reportId\":77"));
        // The judged result is forwarded as JSON: 1 of 2 right, so successFlag is 0.
        String result = next.getStringExtra("mParameter");
        assertTrue(result, result.contains("\"correctQuestionNum\":1") && result.contains("\"successFlag\":0"));
        // The answer screen closes itself once the result screen is started.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedSubmitIsOfferedAgain() throws Exception {
        // There is only one question, so the first pick completes the quiz and sends the submit.
        answer(server, "ActHkGetQuestions", "{\"availableTime\":60,\"reportId\":78,\"questionList\":["
                + "{\"questionId\":\"q1\",\"questionTitle\":\"每天建议走多少步？\",\"questionType\":1,\"optionList\":["
                + "{\"optionId\":\"o11\",\"optionDesc\":\"一万步\"},{\"optionId\":\"o12\",\"optionDesc\":\"一百步\"}]}]}");
        AtomicInteger tries = new AtomicInteger();
        // Every submit is refused with retCode 500 and counted, so the test can see the retry go
        // out.
        server.handle("ActHkSubmitAnswers", call -> {
            tries.incrementAndGet();
            call.retCode = 500;
            call.message = "服务器忙";
            return null;
        });
        KnowledgeAnswerActivity screen = routePaced("/healthactivity/knowledge_answer", answering(), KnowledgeAnswerActivity.class);
        assertTrue(waitFor(() -> "1/1".equals(text(screen, R.id.tv_progress))));
        choose(screen, 0);
        // Waits for exactly one try and a dialog whose content text is the resubmit prompt. Each
        // step is checked for presence, since the dialog may not be built yet.
        assertTrue(waitFor(() -> tries.get() == 1 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.sydevex.baseframework.R.id.content) != null
                && "网络异常，请重新提交！".equals(text(ShadowDialog.getLatestDialog().findViewById(com.sydevex.baseframework.R.id.content)))));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("重新提交", text(retry.findViewById(com.sydevex.baseframework.R.id.btn_right)));
        // The right button submits again; the count reaching 2 shows that it did.
        tap(retry.findViewById(com.sydevex.baseframework.R.id.btn_right));
        assertTrue(waitFor(() -> tries.get() == 2));
        // Both tries were refused, so no result screen has been started.
        assertNull(nextStartedIntent());
    }

    @Test
    public void resultShowsAnsweredQuestionsAndContinues() {
        // The result is built directly, with no server involved, and routed as an object, so it
        // arrives as JSON under "mParameter".
        ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData result =
                new ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData();
        result.actId = 5;
        result.reportId = 77;
        result.actState = 2;
        result.prizeRewardModel = "2";
        result.correctQuestionNum = 2;
        result.totalQuestionNum = 3;
        result.spendTimes = 20;
        result.successFlag = 1;
        result.overRate = 80;
        result.questionList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            QuestionList q = new QuestionList();
            q.questionId = "q" + i;
            q.questionTitle = "第" + i + "题";
            q.userAnswer = i < 3 ? "o" + i : null; // the third was not answered
            q.correctFlag = 1;
            q.optionList = new ArrayList<>();
            QuestionList.OptionList option = new QuestionList.OptionList();
            option.optionId = "o" + i;
            option.optionDesc = "选项" + i;
            option.selectedFlag = 1;
            q.optionList.add(option);
            result.questionList.add(q);
        }
        // Its actId "5" is what the next answer screen's parameter is expected to carry.
        result.toAnswerInfo = new ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.ToAnswerInfo();
        result.toAnswerInfo.actId = "5";
        result.toAnswerInfo.title = "健康知识竞答";
        result.toAnswerInfo.selectWay = 1;
        result.toAnswerInfo.usableTimes = 2;
        result.toAnswerInfo.usableTotalTimes = 5;

        KnowResultActivity screen = route("/healthactivity/knowledge_result", result, KnowResultActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount()); // head + the 2 answered questions
        assertTrue(laidOut(list));
        View head = row(list, 0);
        // successFlag 1 selects the success message.
        assertEquals("恭喜你，挑战成功！", text(head.findViewById(R.id.tv_msg)));
        // The head shows the correct count, 2.
        assertEquals("答对：2题", text(head.findViewById(R.id.tv_left_bottom)));
        assertTrue(laidOut(head.findViewById(R.id.tv_msg)) && laidOut(head.findViewById(R.id.tv_left_bottom)));
        // Question rows follow the head and are numbered from 1.
        assertEquals("1、第1题", text(row(list, 1).findViewById(R.id.tv_title)));

        // Continue opens the answer screen and closes this one.
        tap(row(list, 0).findViewById(R.id.tv_continue));
        Intent next = nextStartedIntent();
        assertEquals(KnowledgeAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mParameter").contains("\"actId\":5"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void passedQuizWithPrizesButNoRulesOffersTheDraw() {
        // A passed quiz with prizeRewardModel "1" and one prize, but with empty rule and winner
        // lists.
        ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData result =
                new ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData();
        result.actId = 5;
        result.reportId = 77;
        result.actState = 2;
        result.prizeRewardModel = "1";
        result.successFlag = 1;
        result.questionList = new ArrayList<>();
        result.prizeVo = new ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo();
        ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList prize =
                new ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList();
        prize.prizeName = "运动手环";
        prize.prizeLevel = "1";
        prize.prizeType = "1";
        result.prizeVo.prizeList = new ArrayList<>(Collections.singletonList(prize));
        result.prizeVo.prizeRuleDesc = new ArrayList<>();
        result.prizeVo.winnerList = new ArrayList<>();

        KnowResultActivity screen = route("/healthactivity/knowledge_result", result, KnowResultActivity.class);
        View head = row(screen.findViewById(R.id.recycler_view), 0);
        assertEquals("恭喜你，获得一次抽奖机会！", text(head.findViewById(R.id.tv_msg)));
        assertEquals("快去转动转盘抽奖吧", text(head.findViewById(R.id.tv_rank)));
        // With no rule lines, tv_rules is left empty.
        assertEquals("", text(head.findViewById(R.id.tv_rules)));
    }

    /**
     * usableTimes sets the tries left, out of 3, in the my-rank answer. The ranking answer lists
     * two players, and the second is marked isCurrent.
     */
    private void answerRanking(int usableTimes) {
        answer(server, "ActKnowledgeMyRank", "{\"actId\":\"5\",\"title\":\"健康知识竞答\",\"actState\":2,\"selectWay\":1,"
                + "\"usableTimes\":" + usableTimes + ",\"usableTotalTimes\":3,\"startDate\":\"2024-05-01\",\"endDate\":\"2024-05-31\","
                + "\"myRank\":{\"userName\":\"张三\",\"rank\":2,\"correctNum\":8,\"spendTime\":40,\"thumbsNum\":1,"
                + "\"prizeVo\":{\"prizeLevel\":2,\"prizeLevelName\":\"二等奖\"}}}");
        answer(server, "ActKnowledgeRank", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"userName\":\"李四\",\"personId\":\"p-2\",\"correctNum\":10,\"spendTime\":35,\"thumbsNum\":3},"
                + "{\"userName\":\"张三\",\"personId\":\"p-100\",\"correctNum\":8,\"spendTime\":40,\"isCurrent\":1}]}");
    }

    @Test
    public void rankingListsPlayersAndStartsAnswering() throws Exception {
        answerRanking(2);
        KnowledgeRankActivity screen = route("/healthactivity/knowledge_rank", 5L, KnowledgeRankActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3)); // head + 2 players
        assertTrue(laidOut(list));
        assertEquals("健康知识竞答", text(screen, R.id.tv_title_center));
        assertEquals("活动中", text(screen, R.id.tv_title_center_bottom));
        // The list's top player fills the first-place card in the head.
        assertEquals("李四", text(row(list, 0).findViewById(R.id.tv_first_name)));
        // Rank 2 comes from myRank.
        assertEquals("我的排名：第2名", text(row(list, 0).findViewById(R.id.tv_my_rank)));
        assertTrue(laidOut(row(list, 0).findViewById(R.id.tv_first_name)) && laidOut(row(list, 0).findViewById(R.id.tv_my_rank)));
        // the own row's prize badge beside the name, clear of the rank below
        assertEquals("二等奖", text(row(list, 0).findViewById(R.id.tv_level)));
        assertApart(row(list, 0).findViewById(R.id.include_my_data), R.id.tv_name, R.id.tv_level, R.id.tv_my_rank);
        // the first-place card: head, name beside it and the count and time at the right
        View first = (View) row(list, 0).findViewById(R.id.iv_first_head).getParent();
        assertEquals("10", text(first.findViewById(R.id.tv_correct_num)));
        assertApart(first, R.id.iv_first_head, R.id.tv_first_name, R.id.ll_first_num);
        // The name's top sits above the head image's bottom, so the name is beside the image
        // rather than under it.
        assertTrue(first.findViewById(R.id.tv_first_name).getTop() < first.findViewById(R.id.iv_first_head).getBottom());
        assertTitleBar(screen, R.id.tv_title_center);
        // The 2 tries left appear on the button's second line.
        assertEquals("开始答题\n(剩余2次机会)", text(screen, R.id.tv_submit));
        TextView submit = screen.findViewById(R.id.tv_submit);
        // A first line that starts right of 0 means the text is centred inside the button.
        assertTrue("the button's text is not centred", submit.getLayout().getLineLeft(0) > 0);

        tap(screen.findViewById(R.id.tv_submit));
        // With tries left, the tap starts the answer screen, and the ranking's activity name goes
        // along in its JSON parameter.
        Intent next = nextStartedIntent();
        assertEquals(KnowledgeAnswerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mParameter").contains("\"actName\":\"健康知识竞答\""));
    }

    @Test
    public void noTriesLeftTodayRefusesToStart() throws Exception {
        // Zero tries left.
        answerRanking(0);
        KnowledgeRankActivity screen = route("/healthactivity/knowledge_rank", 5L, KnowledgeRankActivity.class);
        // Polled until the ranking answer has switched the button to its no-tries text.
        assertTrue(waitFor(() -> "今日已答完\n(明天再来吧)".equals(text(screen, R.id.tv_submit))));
        tap(screen.findViewById(R.id.tv_submit));
        // The tap shows only a toast.
        assertEquals("今天的答题次数已用完，明天再来吧", lastToast());
        // No screen was started.
        assertNull(nextStarted());
    }

    @Test
    public void passGradesListAttemptsAndOpenOne() throws Exception {
        // The rank and best result fill the head, and answerList gives the two attempt rows, the
        // first marked best; the report ids are strings.
        answer(server, "ActKnowledgeMyAnswers", "{\"rank\":2,\"correctQuestionNum\":\"2\",\"spendTimes\":20,\"successFlag\":\"1\","
                + "\"answerList\":[{\"reportId\":\"77\",\"correctQuestionNum\":\"2\",\"spendTimes\":\"20\",\"successFlag\":\"1\","
                + "\"bestFlag\":1,\"testTime\":\"2024-05-02 09:00\"},{\"reportId\":\"76\",\"correctQuestionNum\":\"1\","
                + "\"spendTimes\":\"31\",\"successFlag\":\"0\",\"testTime\":\"2024-05-01 09:00\"}]}");
        // Records the requests for an attempt's details and answers them with a result for report
        // 76.
        List<String> asked = HealthActivityTestSupport.record(server, "ActHkAnswerDetail", "{\"actId\":5,\"reportId\":76,"
                + "\"actState\":2,\"prizeRewardModel\":\"2\",\"correctQuestionNum\":1,\"successFlag\":0,\"questionList\":[]}");
        MyPassGradeActivity screen = route("/healthactivity/knowledge_pass_grade", 5L, MyPassGradeActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3)); // head + 2 attempts
        assertEquals("第2名", text(row(list, 0).findViewById(R.id.tv_rank)));
        // Row 2 is the second attempt, which has one correct answer.
        assertEquals("答对1题", text(row(list, 2).findViewById(R.id.tv_correct_num)));
        // the best result's figures side by side under the rank, an attempt's figures on one row
        assertApart(row(list, 0), R.id.iv_head, R.id.tv_rank, R.id.tv_correct_num, R.id.tv_best_time);
        assertApart(row(list, 1), R.id.tv_index, R.id.tv_correct_num, R.id.tv_spend_time, R.id.tv_test_time, R.id.iv_best, R.id.iv_success_flag);

        // Tapping that row asks for its details, and the result screen opens once they arrive.
        tap(row(list, 2));
        Intent next = awaitStarted();
        assertEquals(KnowResultActivity.class.getName(), next.getComponent().getClassName());
        // The request carries reportId as the string "76", as answerList gave it.
        assertTrue(asked.get(0), asked.get(0).contains("\"reportId\":\"76\""));
    }

    @Test
    public void noPassGradeYetShowsEmpty() throws Exception {
        // A refusal with retCode -1 and an empty message; ll_content is then expected to show the
        // no-grades prompt.
        refuse(server, "ActKnowledgeMyAnswers", -1, "");
        MyPassGradeActivity screen = route("/healthactivity/knowledge_pass_grade", 5L, MyPassGradeActivity.class);
        ViewGroup content = screen.findViewById(R.id.ll_content);
        assertTrue(waitFor(() -> "暂无通关成绩".equals(prompt(content))));
    }
}
