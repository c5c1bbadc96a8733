package com.sydevex.livevideo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.livevideo.view.live.LiveDetailActivity;
import com.sydevex.livevideo.view.live.LiveImPullActivity;
import com.sydevex.livevideo.view.live.LiveImPushActivity;
import com.sydevex.livevideo.view.live.MyLvbListActivity;
import com.sydevex.livevideo.view.live.fragment.MyLvbListFragment;
import com.sydevex.livevideo.viewmodel.common.TUIKitManager;
import com.sydevex.standin.server.StandInServer;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAudienceLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.livevideo.LiveVideoTestSupport.json;
import static com.sydevex.livevideo.LiveVideoTestSupport.open;
import static com.sydevex.livevideo.LiveVideoTestSupport.page;
import static com.sydevex.livevideo.LiveVideoTestSupport.parameter;
import static com.sydevex.livevideo.LiveVideoTestSupport.requested;
import static com.sydevex.livevideo.LiveVideoTestSupport.video;
import static com.sydevex.livevideo.LiveVideoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live: the detail page, watching a live room, broadcasting (start and stop) and the history of
 * the user's own lives.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveTest {

    /**
     * A fresh server per test; its base URL becomes the app's host, so it must be started before
     * any activity opens.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LiveVideoTestSupport.startServer();
        // The cached user's mobile differs from the owner mobile that live() sets, so viewer and
        // owner are different accounts in every test.
        User user = new User();
        user.setMobile("13800000009");
        ArchitectureApplication.mUserCache.setUser(user);
    }

    @After
    public void tearDown() {
        // TUIKitManager is a singleton shared across tests, so it is released here and a later
        // test does not start from this test's session.
        TUIKitManager.getInstance().unInit();
        server.stop();
    }

    /**
     * Builds on video(): lvbState and liveType choose the screen path each test exercises, and the
     * fixed owner mobile is the anchor id that watchingImLiveEntersAnchorRoom expects.
     */
    private static Video live(String id, String lvbState, int liveType) {
        Video v = video(id, "健康讲座", "3");
        v.lvbState = lvbState;
        v.liveType = liveType;
        v.onwerMobile = "13800000001";
        return v;
    }

    @Test
    public void detailOfEndedLivePlaysReplay() throws Exception {
        // An ended live ("3") with a cloud file id, the case where the detail page plays a replay.
        Video v = live("400", "3", 1);
        v.txyFileId = "file-1";
        LiveDetailActivity activity = open(LiveDetailActivity.class, parameter(v));
        assertEquals("健康讲座", ((android.widget.TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_feed_back).getVisibility());
    }

    @Test
    public void watchingPlainLivePlaysStreamAndLogsEntry() throws Exception {
        // liveType 2 takes the stream-player path. The PLAYING state and the entry log both arrive
        // asynchronously, so both are polled with waitFor rather than asserted directly.
        LiveImPullActivity activity = open(LiveImPullActivity.class, parameter(live("401", "1", 2)));
        SuperPlayerView player = activity.findViewById(R.id.video_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(waitFor(() -> player.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING));
        assertTrue(waitFor(() -> requested(server, "UserEnterLiveLog")));
    }

    @Test
    public void watchingImLiveEntersAnchorRoom() throws Exception {
        // liveType 1 goes through the IM room instead: the room id is the numeric video id, 402,
        // and the anchor is the owner mobile from live().
        LiveImPullActivity activity = open(LiveImPullActivity.class, parameter(live("402", "1", 1)));
        TUILiveRoomAudienceLayout room = activity.findViewById(R.id.layout_room_audience);
        assertTrue(room.isInRoom());
        assertEquals(402, room.getRoomId());
        assertEquals("13800000001", room.getAnchorId());
    }

    @Test
    public void broadcastingStartsAndStopsTheLive() throws Exception {
        // Each one-element array receives the videoId from its handler for the test to check.
        String[] started = new String[1];
        String[] stopped = new String[1];
        server.handle("StartLvb", call -> {
            started[0] = call.dataString("videoId");
            return null;
        });
        server.handle("StopLvb", call -> {
            stopped[0] = call.dataString("videoId");
            return null;
        });
        // Opening the push screen with lvbState "2" is expected to send StartLvb on its own; the
        // pusher is checked only after that call arrives.
        LiveImPushActivity activity = open(LiveImPushActivity.class, parameter(live("403", "2", 1)));
        assertTrue(waitFor(() -> "403".equals(started[0])));
        assertTrue(TUIKitManager.getInstance().isPushing());

        // A back press ends the broadcast. StopLvb must reach the server, and the activity must
        // finish with RESULT_OK and a Video whose lvbState has become "3".
        activity.onBackPressed();
        assertTrue(waitFor(() -> "403".equals(stopped[0])));
        assertTrue(waitFor(activity::isFinishing));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("3", ((Video) result.getSerializableExtra(LiveImPushActivity.EXTRA_VIDEO)).lvbState);
    }

    @Test
    public void myLiveHistoryIsListed() throws Exception {
        // One page holding two lives in different states: 404 has ended and 405 is in state "2".
        server.handle("MyLvbHistory", call -> {
            JsonArray items = new JsonArray();
            items.add(json(live("404", "3", 1)));
            items.add(json(live("405", "2", 1)));
            return page(items);
        });
        MyLvbListActivity activity = open(MyLvbListActivity.class, null);
        // The fragment may not have a view right after the activity opens, so the search runs
        // inside waitFor and answers false until a MyLvbListFragment with a view exists.
        assertTrue(waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyLvbListFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
                }
            }
            return false;
        }));
    }
}
