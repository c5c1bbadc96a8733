/*
 * Drives GuideActivity under Robolectric with a paused main looper, so each page change or click
 * is followed by an explicit idle before its effect is checked. The test forces a signed-out user
 * through the static ArchitectureApplication.mUserCache. It then moves the ViewPager straight to
 * its last index and, after the click, reads the first-run flag back from APPCache.
 */
package com.sydevex.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.login.view.splash.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Guide: four pages, the start button only on the last one; it ends the first run and opens login
 * for a user not signed in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideActivityTest {

    @Test
    public void startOnLastPageEndsFirstRunAndOpensLogin() {
        // The user cache is static and shared by every test in the run, so the signed-out state is
        // set here before the screen opens instead of relying on an earlier test.
        ArchitectureApplication.mUserCache.setLogined(false);
        GuideActivity guide = LoginTestSupport.open(GuideActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.vp_splash);
        View start = guide.findViewById(R.id.start);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());

        // Index 3 is the last of the four pages. Passing false skips the smooth scroll so the page
        // changes at once, and the idle that follows runs any work the change posted before the
        // button's visibility is read.
        pager.setCurrentItem(3, false);
        LoginTestSupport.idle();
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        LoginTestSupport.idle();
        // Reads the flag back from the APPCache singleton; false shows that the click cleared it.
        assertFalse(APPCache.getInstance().getIsFirstIn(true));
        assertEquals(LoginActivity.class.getName(), LoginTestSupport.nextStarted());
        assertTrue(guide.isFinishing());
    }
}
