/*
 * Drives the evaluation screen end to end against a local server: setUp registers an Assess
 * handler that records each request's id, star, content and groupId joined by "|". The test opens
 * the screen with an EvaluationParameter, sets the rating and the text, taps the submit button,
 * then checks the recorded request, that the screen finished and its result. The handler fills the
 * list on the server's thread while the test reads it on its own, so both sides lock on it.
 */
package com.sydevex.instantmessage;

import android.widget.EditText;
import android.widget.RatingBar;

import com.sydevex.instantmessage.view.consultation.EvaluationActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.sydevex.instantmessage.ImTestSupport.idle;
import static com.sydevex.instantmessage.ImTestSupport.open;
import static com.sydevex.instantmessage.ImTestSupport.tap;
import static com.sydevex.instantmessage.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Evaluating a consultation: the stars and the text go to the server (Assess) and the screen
 * closes with result 20 carrying the star count.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EvaluationActivityTest {

    private StandInServer server;
    /**
     * One entry per Assess request, in arrival order; each test gets a new instance, so index 0 is
     * this test's request.
     */
    private final List<String> assessed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        server.handle("Assess", call -> {
            synchronized (assessed) {
                assessed.add(call.dataString("id") + "|" + call.dataString("star") + "|" + call.dataString("content")
                        + "|" + call.dataString("groupId"));
            }
            // The reply carries no data; the test only needs the request to have been seen.
            return null;
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void starsAndTextAreSubmitted() throws Exception {
        RTCModuleConfig.EvaluationParameter parameter = new RTCModuleConfig.EvaluationParameter();
        parameter.id = 5;
        parameter.groupId = 9;
        parameter.recordId = 3;
        EvaluationActivity evaluation = open(EvaluationActivity.class, parameter);

        ((RatingBar) evaluation.findViewById(R.id.rating)).setRating(4);
        ((EditText) evaluation.findViewById(R.id.edit)).setText("医生很耐心");
        idle();
        // The counter shows typed length over the limit: the text has 5 characters, so "5/150",
        // and the idle before it lets the text watcher update the view.
        assertEquals("5/150", ImTestSupport.text(evaluation.getWindow().getDecorView(), R.id.tv_text_nums));
        tap(evaluation, R.id.btn);

        // Submission is asynchronous; waitFor keeps idling the looper until the reply has finished
        // the activity.
        assertTrue(waitFor(evaluation::isFinishing));
        synchronized (assessed) {
            // id 5 and groupId 9 come from the parameter and 4 from the rating bar; recordId 3 is
            // not part of the recorded line.
            assertEquals("5|4|医生很耐心|9", assessed.get(0));
        }
        assertEquals(20, shadowOf(evaluation).getResultCode());
        // The result intent carries the star count under "num"; the default 0 would show the extra
        // was missing.
        assertEquals(4, shadowOf(evaluation).getResultIntent().getIntExtra("num", 0));
    }
}
