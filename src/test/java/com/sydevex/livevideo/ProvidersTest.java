/*
 * Checks that the two provider routes resolve through ARouter to the module's proxies and that
 * calling them sends the right fields to the server. Each test registers a handler that joins the
 * fields it cares about into one string. It then waits until that string matches the arguments
 * passed to the provider.
 */
package com.sydevex.livevideo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.livevideo.proxy.LessonDetailProxy;
import com.sydevex.livevideo.proxy.VideoPlayProxy;
import com.sydevex.provider.livevideo.ILessonDetail;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.livevideo.LiveVideoTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

/**
 * The module's providers: "/livevideo/provider_learn_lesson" reports a lesson's learning and
 * "/livevideo/provider_video_play" a video's watching.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProvidersTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LiveVideoTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void learnLessonProviderReportsRate() throws Exception {
        String[] rate = new String[1];
        // Joins courseId, lessonId and learnRate, so the call below with 7, 50 and rate 100 must
        // produce 7/50/100. The two time strings are not checked.
        server.handle("LearnLesson", call -> {
            rate[0] = call.dataString("courseId") + "/" + call.dataString("lessonId") + "/" + call.dataString("learnRate");
            return null;
        });
        // The instanceof assert fails cleanly before the cast if the route maps to another class.
        Object provider = ARouter.getInstance().build("/livevideo/provider_learn_lesson").navigation();
        assertTrue(provider instanceof LessonDetailProxy);
        ((ILessonDetail) provider).updateLearnRate(7, 50, "2024-01-01 10:00:00", "2024-01-01 10:05:00", 100);
        assertTrue(waitFor(() -> "7/50/100".equals(rate[0])));
    }

    @Test
    public void videoPlayProviderReportsProgress() throws Exception {
        String[] seen = new String[1];
        // Only blockId and progress are checked: id "300" and progress 42 from the call below give
        // 300/42.
        server.handle("UserBrowseRecord", call -> {
            seen[0] = call.dataString("blockId") + "/" + call.dataString("progress");
            return null;
        });
        Object provider = ARouter.getInstance().build("/livevideo/provider_video_play").navigation();
        assertTrue(provider instanceof VideoPlayProxy);
        ((IVideoPlay) provider).updateProgress("300", "3", "2024-01-01 10:00:00", "2024-01-01 10:05:00", 42);
        assertTrue(waitFor(() -> "300/42".equals(seen[0])));
    }
}
