package com.sydevex.livevideo;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.livevideo.view.MyVideoPlayer;
import com.sydevex.livevideo.view.live.SearchVideoActivity;
import com.sydevex.livevideo.view.live.VideoListActivity;
import com.sydevex.livevideo.view.live.VideoPlayActivity;
import com.sydevex.livevideo.view.live.VideoPlayNewActivity;
import com.sydevex.livevideo.view.live.fragment.VideoListFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

import static com.sydevex.livevideo.LiveVideoTestSupport.json;
import static com.sydevex.livevideo.LiveVideoTestSupport.open;
import static com.sydevex.livevideo.LiveVideoTestSupport.page;
import static com.sydevex.livevideo.LiveVideoTestSupport.parameter;
import static com.sydevex.livevideo.LiveVideoTestSupport.requested;
import static com.sydevex.livevideo.LiveVideoTestSupport.video;
import static com.sydevex.livevideo.LiveVideoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Videos: the list with its category tabs, a video's series, the search, playing on both play
 * screens and the entry being logged.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoTest {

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
     * The same parameter opens both the list and the search screen.
     */
    private static RTCModuleConfig.LiveListParameter listParameter() {
        RTCModuleConfig.LiveListParameter p = new RTCModuleConfig.LiveListParameter();
        p.title = "健康视频";
        p.resVO = new ResVO();
        p.resVO.resKey = 300;
        p.resVO.resValue = "1";
        return p;
    }

    /**
     * Ids are assigned in order from 100, all of type "1"; e.g. two names give videos 100 and 101.
     */
    private static JsonArray videos(String... names) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            items.add(json(video(String.valueOf(100 + i), names[i], "1")));
        }
        return items;
    }

    /** The rows of the first video list page that has a view, or -1 while none has. */
    private static int listedVideos(VideoListActivity activity) {
        // Looks only at the first VideoListFragment that has a view. -1 also covers a list whose
        // adapter is not set yet, so callers can wait for an exact count.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void videoListShowsCategoryTabsAndItems() throws Exception {
        // The answer carries both a page of videos and a categoryList, from which the screen
        // builds its tabs in order, so the first tab shows the first category name.
        server.handle("VideoList", call -> {
            JsonObject data = page(videos("八段锦", "太极"));
            JsonArray categories = new JsonArray();
            // Each pair is an id and a name, added as categoryId and categoryName.
            for (String[] c : new String[][]{{"1", "养生"}, {"2", "运动"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("categoryId", c[0]);
                o.addProperty("categoryName", c[1]);
                categories.add(o);
            }
            data.add("categoryList", categories);
            return data;
        });
        VideoListActivity activity = open(VideoListActivity.class, parameter(listParameter()));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertTrue(waitFor(() -> tabs.getTabCount() == 2));
        assertEquals("养生", tabs.getTabAt(0).getText().toString());

        // The handler ignores which category is asked for, so the first tab's list loads the same
        // two videos.
        assertTrue(waitFor(() -> listedVideos(activity) == 2));
    }

    @Test
    public void videoListWithNoCategoriesShowsItems() throws Exception {
        server.handle("VideoList", call -> {
            JsonObject data = page(videos("八段锦", "太极"));
            // An empty categoryList must still end with the two videos listed, with no tabs to
            // select.
            data.add("categoryList", new JsonArray());
            return data;
        });
        VideoListActivity activity = open(VideoListActivity.class, parameter(listParameter()));
        assertTrue(waitFor(() -> listedVideos(activity) == 2));
    }

    @Test
    public void videoSeriesIsListed() throws Exception {
        // Echoes the requested id so the detail matches the opened video, then adds two series
        // entries. The series list must become visible holding both.
        server.handle("VideoDetail", call -> {
            Video v = video(call.dataString("id"), "八段锦", "1");
            v.seriesVideoList = new ArrayList<>(Arrays.asList(video("201", "第一集", "1"), video("202", "第二集", "1")));
            return json(v);
        });
        VideoPlayNewActivity activity = open(VideoPlayNewActivity.class, parameter(video("200", "八段锦", "1")));
        RecyclerView series = activity.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> series.getVisibility() == View.VISIBLE
                && series.getAdapter() != null && series.getAdapter().getItemCount() == 2));
    }

    @Test
    public void searchListsMatchingVideos() throws Exception {
        String[] asked = new String[1];
        server.handle("VideoList", call -> {
            // The handler answers one match whatever is asked, so the recorded name is what shows
            // that the typed text reached the server.
            asked[0] = call.dataString("videoName");
            return page(videos("太极拳入门"));
        });
        SearchVideoActivity activity = open(SearchVideoActivity.class, parameter(listParameter()));
        ((EditText) activity.findViewById(R.id.input)).setText("太极");
        // The list is checked only after the click that sends the search.
        activity.findViewById(R.id.search_video).performClick();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("太极", asked[0]);
    }

    @Test
    public void gsyPlayScreenPlaysTheVideo() throws Exception {
        // A position above 0 appears only once playback has advanced, which needs the looper time
        // that waitFor supplies.
        VideoPlayNewActivity activity = open(VideoPlayNewActivity.class, parameter(video("300", "八段锦", "1")));
        MyVideoPlayer player = activity.findViewById(R.id.play_view);
        assertTrue(waitFor(() -> player.getCurrentPositionWhenPlaying() > 0));
    }

    @Test
    public void superPlayerScreenPlaysTheVideo() throws Exception {
        VideoPlayActivity activity = open(VideoPlayActivity.class, parameter(video("301", "太极", "1")));
        SuperPlayerView player = activity.findViewById(R.id.play_view);
        // Same kind of video, but on the other play screen; success here is the player's PLAYING
        // state.
        assertTrue(waitFor(() -> player.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING));
    }

    @Test
    public void enteringAVideoIsLogged() throws Exception {
        String[] block = new String[1];
        // Opening the play screen should record a browse entry keyed by the video id, so blockId
        // must become "302".
        server.handle("UserBrowseRecord", call -> {
            block[0] = call.dataString("blockId");
            return null;
        });
        open(VideoPlayNewActivity.class, parameter(video("302", "八段锦", "1")));
        assertTrue(waitFor(() -> "302".equals(block[0])));
    }
}
