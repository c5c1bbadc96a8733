package com.sydevex.musicplayer;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.musicplayer.databinding.FragmentPlayerBinding;
import com.sydevex.musicplayer.page.MusicActivity;
import com.sydevex.musicplayer.page.MusicDetailFragment;
import com.sydevex.musicplayer.page.MusicDetailListFragment;
import com.sydevex.musicplayer.page.PlayerFragment;
import com.sydevex.musicplayer.player.PlayerManager;
import com.sydevex.musicplayer.view.PlayPauseView;
import com.sydevex.musicplayer.view.PlayerSlideListener;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.musicplayer.MusicTestSupport.idle;
import static com.sydevex.musicplayer.MusicTestSupport.open;
import static com.sydevex.musicplayer.MusicTestSupport.requested;
import static com.sydevex.musicplayer.MusicTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 轻松音乐: categories and an album's list from the server, playing a track, pause, next, the
 * slide-up player panel and the last played track kept for the next visit.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MusicPlayerTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MusicTestSupport.startServer();
        // The player singleton outlives every activity, so without this a track from an earlier
        // test would still count as playing.
        PlayerManager.getInstance().clear();
        // Reset so that any index or id checked later can only have come from this test's own
        // plays.
        ArchitectureApplication.mAPPCache.setLastPlayIndex(-1);
        ArchitectureApplication.mAPPCache.setLastPlayId("");
    }

    @After
    public void tearDown() {
        PlayerManager.getInstance().clear();
        server.stop();
    }

    @Test
    public void categoriesAndAlbumList() throws Exception {
        MusicActivity activity = open(MusicActivity.class);
        assertTrue(waitFor(() -> requested(server, "MusicCategoryList")));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // With no parentId the server answers exactly one category, 古典, so exactly one tab
        // appears.
        assertTrue(waitFor(() -> tabs.getTabCount() == 1));
        assertEquals("古典", tabs.getTabAt(0).getText().toString());

        // The album is category 11, the child of top category 1, so MusicList answers three
        // tracks: 11-a, 11-b and 11-c.
        RecyclerView list = openAlbum(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(requested(server, "MusicList"));
    }

    @Test
    public void playsTappedTrack() throws Exception {
        MusicActivity activity = open(MusicActivity.class);
        RecyclerView list = openAlbum(activity);
        // Row 1 is the second track, 11-b, named 梅花三弄.
        tapRow(list, 1);

        assertTrue(waitFor(() -> PlayerManager.getInstance().isPlaying()));
        assertEquals("11-b", PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId());
        TextView name = player(activity).getView().findViewById(R.id.name);
        assertTrue(waitFor(() -> "梅花三弄".contentEquals(name.getText())));
    }

    @Test
    public void playPauseButtonPauses() throws Exception {
        MusicActivity activity = open(MusicActivity.class);
        tapRow(openAlbum(activity), 0);
        assertTrue(waitFor(() -> PlayerManager.getInstance().isPlaying()));

        View playerView = player(activity).getView();
        playerView.findViewById(R.id.play_pause).performClick();
        // Idling runs the click handler, so the manager is already paused here; the button's drawn
        // state is polled instead, since it may change later.
        idle();
        assertTrue(PlayerManager.getInstance().isPaused());
        PlayPauseView button = playerView.findViewById(R.id.play_pause);
        assertTrue(waitFor(() -> !button.isPlaying()));
    }

    @Test
    public void nextButtonPlaysFollowingTrack() throws Exception {
        MusicActivity activity = open(MusicActivity.class);
        tapRow(openAlbum(activity), 0);
        assertTrue(waitFor(() -> PlayerManager.getInstance().isPlaying()));

        // Playback started at row 0 (11-a), so next moves to index 1 (11-b), and the cache must
        // record both the index and the id.
        player(activity).getView().findViewById(R.id.next).performClick();
        idle();
        assertEquals("11-b", PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId());
        assertEquals(1, ArchitectureApplication.mAPPCache.getLastPlayIndex());
        assertEquals("11-b", ArchitectureApplication.mAPPCache.getLastPlayId());
    }

    @Test
    public void slidingUpShowsWholePlayer() throws Exception {
        MusicActivity activity = open(MusicActivity.class);
        FragmentPlayerBinding binding = DataBindingUtil.getBinding(player(activity).getView());
        assertNotNull(binding);
        SlidingUpPanelLayout panel = activity.findViewById(R.id.sliding_layout);
        // A listener is built on the player fragment's own binding and called directly, so no real
        // drag of the panel is needed.
        PlayerSlideListener listener = new PlayerSlideListener(binding, panel);

        // Offset 1 means fully open; moving to EXPANDED makes the content fully opaque and hides
        // the small album art.
        listener.onPanelSlide(panel, 1f);
        listener.onPanelStateChanged(panel, SlidingUpPanelLayout.PanelState.DRAGGING, SlidingUpPanelLayout.PanelState.EXPANDED);
        assertEquals(1f, binding.content.getAlpha(), 0.001f);
        assertEquals(View.INVISIBLE, binding.albumArt.getVisibility());

        // Moving to COLLAPSED reverses that: the content becomes fully transparent and the album
        // art is visible again.
        listener.onPanelStateChanged(panel, SlidingUpPanelLayout.PanelState.DRAGGING, SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertEquals(0f, binding.content.getAlpha(), 0.001f);
        assertEquals(View.VISIBLE, binding.albumArt.getVisibility());
    }

    @Test
    public void lastPlayedTrackIsKept() throws Exception {
        MusicActivity activity = open(MusicActivity.class);
        // Row 2 is 11-c, 阳关三叠, in the sub-category 古琴.
        tapRow(openAlbum(activity), 2);
        assertTrue(waitFor(() -> PlayerManager.getInstance().isPlaying()));
        assertEquals("11-c", ArchitectureApplication.mAPPCache.getLastPlayId());
        assertEquals(2, ArchitectureApplication.mAPPCache.getLastPlayIndex());
        assertTrue(ArchitectureApplication.mAPPCache.getPlayList().contains("11-c"));

        // coming back to the music page shows the same track and album
        activity.finish();
        // Letting the finish complete before a second page is built means the new page must get
        // the track from the player and cache, not from the old views.
        idle();
        MusicActivity again = open(MusicActivity.class);
        View playerView = player(again).getView();
        TextView name = playerView.findViewById(R.id.name);
        TextView title = playerView.findViewById(R.id.title);
        assertTrue(waitFor(() -> "阳关三叠".contentEquals(name.getText()) && "古琴".contentEquals(title.getText())));
        // PlayerManager is not cleared between the two pages, so its current track is still 11-c.
        assertEquals("11-c", PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId());
        assertEquals(2, ArchitectureApplication.mAPPCache.getLastPlayIndex());
    }

    // ---------------------------------------------------------------- steps

    /** Taps the first album of the first category and answers the album's track list. */
    private RecyclerView openAlbum(MusicActivity activity) throws Exception {
        // One-element arrays let the polling lambdas hand out what they find, because captured
        // locals must be effectively final.
        MusicDetailFragment[] page = new MusicDetailFragment[1];
        assertTrue(waitFor(() -> {
            // The category grid sits in a MusicDetailFragment nested under the nav host's primary
            // fragment; it counts as ready only when its first item has a view holder, meaning it
            // is laid out and clickable.
            Fragment music = navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            for (Fragment f : music.getChildFragmentManager().getFragments()) {
                if (f instanceof MusicDetailFragment && f.getView() != null) {
                    RecyclerView grid = f.getView().findViewById(R.id.recycler_view);
                    if (grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0
                            && grid.findViewHolderForAdapterPosition(0) != null) {
                        page[0] = (MusicDetailFragment) f;
                        return true;
                    }
                }
            }
            return false;
        }));
        RecyclerView grid = page[0].getView().findViewById(R.id.recycler_view);
        // Clicking the first album's image navigates the host to the MusicDetailListFragment that
        // holds the track rows.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();
        idle();

        RecyclerView[] list = new RecyclerView[1];
        assertTrue(waitFor(() -> {
            Fragment f = navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            if (!(f instanceof MusicDetailListFragment) || f.getView() == null) return false;
            list[0] = f.getView().findViewById(R.id.recycler_view);
            // Ready only once row 0 has a view holder, because tapRow needs laid-out rows to
            // click.
            return list[0].getAdapter().getItemCount() > 0 && list[0].findViewHolderForAdapterPosition(0) != null;
        }));
        return list[0];
    }

    private static void tapRow(RecyclerView list, int position) {
        // The position must already have a laid-out view holder; otherwise this fails with a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static NavHostFragment navHost(MusicActivity activity) {
        // The navigation screens live in main_fragment_host, while the player is a separate
        // fragment in player_fragment_host.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
    }

    private static PlayerFragment player(MusicActivity activity) {
        return (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.player_fragment_host);
    }
}
