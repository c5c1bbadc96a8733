/*
 * Opens the step target page through its module route with a current target of 10000. It moves the
 * page's wheel with a simulated tap and confirms, then checks both the server request and the
 * activity result. The wheel gets real touch events, and the looper is advanced in steps so its
 * scroll settles before the selection is read. The value read then is the one that both the
 * SetStepCountTarget body and the targetNum result must carry.
 */
package com.sydevex.application;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.sydevex.application.view.ranking.SetStepCountTargetActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Set step target (/ranking/set_step_target, opened with the current target): the wheel starts on
 * the current target, the user moves it to a larger one and confirms; the new target goes to the
 * server (SetStepCountTarget) and comes back to the caller as "targetNum".
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SetStepTargetTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chosenTargetIsSavedAndReturned() throws Exception {
        // Collects each SetStepCountTarget request body as it arrives.
        List<JsonObject> sent = AppTestSupport.record(server, "SetStepCountTarget", null);
        Activity main = AppTestSupport.openMain();
        RTCModuleConfig.StepTargetParameter current = new RTCModuleConfig.StepTargetParameter();
        current.target = 10000;
        // launchNormal hands the parameter object to the page. The test then finds the started
        // intent and creates the activity from it.
        RTCModuleTool.launchNormal(main, RTCModuleConfig.MODULE_RANKING_SET_STEP_TARGET, current);
        AppTestSupport.idle();
        Intent opened = AppTestSupport.started(SetStepCountTargetActivity.class);
        assertNotNull(opened);
        SetStepCountTargetActivity page = AppTestSupport.open(SetStepCountTargetActivity.class, opened);

        WheelPicker wheel = page.findViewById(R.id.main_wheel_left);
        // The initial selection, read by position in the wheel's data list, must be the target
        // passed in.
        assertEquals(10000, wheel.getData().get(wheel.getSelectedItemPosition()));

        // a tap below the middle brings a larger target to the middle
        float y = wheel.getHeight() * 0.8f;
        // Down and up at the same point 50 ms apart, at 80% of the wheel's height, make a tap
        // rather than a drag.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // 40 steps of 50 ms give the scroll two seconds. computeScroll is called after each step
        // so the wheel's scroller advances even if no drawing pass calls it.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            wheel.computeScroll();
        }
        // Read only after the steps, so it is the value the wheel settled on.
        int chosen = (Integer) wheel.getData().get(wheel.getSelectedItemPosition());
        // Only "larger" is required, since the exact item reached depends on the scroll distance.
        assertTrue("wheel did not move: " + chosen, chosen > 10000);

        page.findViewById(R.id.btn_sure).performClick();
        assertTrue(server.requestLog().toString(), waitFor(() -> !sent.isEmpty()));
        // The request's stepCount must equal the settled value.
        assertEquals(chosen, sent.get(0).get("stepCount").getAsInt());
        // Polls until the page closes after confirming.
        assertTrue(waitFor(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // getIntExtra falls back to 0 when the extra is missing, and chosen is above 10000, so a
        // missing extra fails this comparison.
        assertEquals(chosen, shadowOf(page).getResultIntent().getIntExtra("targetNum", 0));
    }
}
