package com.sydevex.browser;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydevex.browser.view.InfoReplyDetailActivity;
import com.sydevex.browser.view.InformationDetailWithCommentActivity;
import com.sydevex.runtimeconfig.comments.CommentFragment;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.comments.viewModel.CommentsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static com.sydevex.browser.WebTestSupport.controller;
import static com.sydevex.browser.WebTestSupport.idle;
import static com.sydevex.browser.WebTestSupport.loadedUrl;
import static com.sydevex.browser.WebTestSupport.open;
import static com.sydevex.browser.WebTestSupport.page;
import static com.sydevex.browser.WebTestSupport.parameter;
import static com.sydevex.browser.WebTestSupport.requested;
import static com.sydevex.browser.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The information detail page with its comments, as the server keeps them: list, post (the count
 * follows), like (the next opening shows it), delete, reply detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private StandInServer server;
    /**
     * Controller of the screen the last openNews call built; a second call replaces it, and
     * leavingRightAfterPostingDoesNotCrash walks it through pause, stop and destroy.
     */
    private ActivityController<InformationDetailWithCommentActivity> news;

    @Before
    public void setUp() throws Exception {
        server = WebTestSupport.startServer();
        // One comment with id 5 on block n1 of block type 1; parentId "0" and mainId 5 are the
        // same fields the reply detail test gives its hand-built item.
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 5);
        comment.addProperty("blockType", 1);
        comment.addProperty("blockId", "n1");
        comment.addProperty("state", 0);
        comment.addProperty("personId", "770001");
        comment.addProperty("userName", "王五");
        comment.addProperty("content", "好文章");
        comment.addProperty("createDate", "2024-01-01 10:00:00");
        comment.addProperty("parentId", "0");
        comment.addProperty("mainId", 5);
        // seedOnce gives the collection an empty array to start from, then upsert keyed on "id"
        // puts this comment in it, which is why openNews waits for a count of "1".
        server.store().seedOnce("BusCommentTree", new JsonArray());
        server.store().upsert("BusCommentTree", comment, "id");
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones too, so the next test starts on its own server.
        server.stop();
    }

    /** Opens the page and lets it finish loading, which adds the comment area and loads the list. */
    private InformationDetailWithCommentActivity openNews() throws Exception {
        RTCModuleConfig.InformationDetailParameter p = new RTCModuleConfig.InformationDetailParameter();
        // Must match the seeded comment's blockId, or the list would come back without it and the
        // wait for "1" would fail.
        p.id = "n1";
        p.title = "资讯";
        p.url = page(server);
        news = controller(InformationDetailWithCommentActivity.class, parameter(p));
        InformationDetailWithCommentActivity a = news.get();
        assertEquals(page(server), loadedUrl(a));
        TextView count = a.findViewById(R.id.tv_comment_count);
        // The count reaching 1 is the sign that the list came back from the server; returning
        // earlier would let a test act on a fragment with no list loaded yet.
        assertTrue(waitFor(() -> "1".contentEquals(count.getText())));
        return a;
    }

    /**
     * The comment fragment is added while the page loads, so this lookup only works after
     * openNews; otherwise it throws an AssertionError.
     */
    private static CommentFragment fragment(InformationDetailWithCommentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) {
                return (CommentFragment) f;
            }
        }
        throw new AssertionError("no comment fragment");
    }

    @Test
    public void listLoadsTheNewsComments() throws Exception {
        openNews();
        assertTrue(requested(server, "BusCommentTree"));
    }

    @Test
    public void postSendsTheTypedComment() throws Exception {
        InformationDetailWithCommentActivity a = openNews();
        CommentFragment f = fragment(a);
        // The input opens as a child dialog fragment tagged with its hint text; idle lets that
        // transaction commit before the lookup by the same tag.
        f.showInput("写评论", true);
        idle();
        DialogFragment input = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("写评论");
        assertNotNull(input);
        Dialog dialog = input.getDialog();
        ((EditText) dialog.findViewById(R.id.et_to_comment)).setText("说得好");
        dialog.findViewById(R.id.tv_comment_save).performClick();
        TextView count = a.findViewById(R.id.tv_comment_count);
        // The count going from 1 to 2 shows the list was reloaded after the post, and the store
        // check shows the typed text reached the server.
        assertTrue(waitFor(() -> "2".contentEquals(count.getText())));
        assertTrue(server.store().list("BusCommentTree").toString().contains("说得好"));
    }

    @Test
    public void leavingRightAfterPostingDoesNotCrash() throws Exception {
        CommentFragment f = fragment(openNews());
        f.showInput("写评论", true);
        idle();
        Dialog dialog = ((DialogFragment) f.getChildFragmentManager().findFragmentByTag("写评论")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_to_comment)).setText("说得好");
        dialog.findViewById(R.id.tv_comment_save).performClick();
        // mEditLast turning null is taken as the post being handled; the screen is then destroyed
        // and the main looper run a further second, and the test passes if nothing throws.
        assertTrue(waitFor(() -> f.mEditLast == null));
        news.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void likeIsKeptForTheNews() throws Exception {
        InformationDetailWithCommentActivity a = openNews();
        TextView likes = a.findViewById(R.id.tv_good).findViewById(R.id.tx_number);
        // The seeded comment carries no like data, so the news starts at 0 likes.
        assertEquals("0", likes.getText().toString());
        fragment(a).onLike();
        assertTrue(waitFor(() -> "1".contentEquals(likes.getText())));

        // A second opening reads the likes back from the server, so 1 here shows the like was
        // stored, not only shown.
        TextView again = openNews().findViewById(R.id.tv_good).findViewById(R.id.tx_number);
        assertEquals("1", again.getText().toString());
    }

    @Test
    public void failedLikeLeavesTheNextLikeCounted() throws Exception {
        InformationDetailWithCommentActivity a = openNews();
        TextView likes = a.findViewById(R.id.tv_good).findViewById(R.id.tx_number);
        // Every like request now fails; the click shows 1 at once, and the count falls back to 0
        // once the refusal arrives.
        server.handle("BusCommentAction", call -> {
            throw new StandInServer.CmdException(1, "点赞失败");
        });
        a.findViewById(R.id.tv_good).performClick();
        assertEquals("1", likes.getText().toString());
        assertTrue(waitFor(() -> "0".contentEquals(likes.getText())));

        // A handler returning null answers without error; the test waits for the request in the
        // server log, idles so its answer is applied, then expects exactly 1, so the failed like
        // left nothing behind.
        server.handle("BusCommentAction", call -> null);
        a.findViewById(R.id.tv_good).performClick();
        assertTrue(waitFor(() -> server.requestLog().contains("BusCommentAction -> 0")));
        idle();
        assertEquals("1", likes.getText().toString());
    }

    @Test
    public void deleteRemovesTheComment() throws Exception {
        InformationDetailWithCommentActivity a = openNews();
        // Scoping the provider to the fragment gives the view model instance the fragment itself
        // uses, so deleting comment 5 through it refreshes the shown count.
        CommentsViewModel vm = new ViewModelProvider(fragment(a)).get(CommentsViewModel.class);
        vm.delCommit("5");
        TextView count = a.findViewById(R.id.tv_comment_count);
        assertTrue(waitFor(() -> "0".contentEquals(count.getText())));
        assertEquals(0, server.store().list("BusCommentTree").size());
    }

    @Test
    public void replyDetailShowsTheCommentAndRepliesToItsAuthor() {
        // The comment is built by hand and passed in the parameter, so the reply screen has its
        // item without asking the server for it.
        CommentsModel.CommentsRspModel.CommentsRspDataItem item = new CommentsModel.CommentsRspModel.CommentsRspDataItem();
        item.id = 5;
        item.userName = "王五";
        item.content = "好文章";
        item.createDate = "2024-01-01 10:00:00";
        item.parentId = "0";
        item.mainId = 5;
        item.children = new ArrayList<>();
        RTCModuleConfig.NewsReplyListParameter p = new RTCModuleConfig.NewsReplyListParameter();
        p.blockId = "n1";
        p.blockType = "1";
        p.parentId = 5;
        p.item = item;
        InfoReplyDetailActivity a = open(InfoReplyDetailActivity.class, parameter(p));
        assertEquals("评论详情", ((TextView) a.findViewById(R.id.text_title_center)).getText().toString());
        // The input hint is the reply_someone string formatted with the comment author's name.
        assertEquals(a.getString(R.string.reply_someone, "王五"),
                ((TextView) a.findViewById(R.id.tv_comment_hint)).getText().toString());
    }
}
