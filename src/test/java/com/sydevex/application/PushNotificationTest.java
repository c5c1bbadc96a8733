/*
 * Feeds one push message through PushLogic.processCustomMessage and follows it to the page it
 * opens. The message must be acknowledged to the server, bring up MainActivity and post exactly
 * one notification carrying its content as text. The notification's pending intent is then
 * replayed: its target service, PendingIntentServiceConvert, is built with the saved intent and
 * must start the activity detail page. setUp empties the activity stack first, so the app begins
 * with no screen open.
 */
package com.sydevex.application;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydevex.application.common.push.PendingIntentServiceConvert;
import com.sydevex.application.common.push.PushLogic;
import com.sydevex.application.view.MainActivity;
import com.sydevex.healthactivity.view.activitylist.ActionPkDetailActivity;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push: a push message (here a health activity's, type 18) is acknowledged to the server
 * (PushMsgResp), brings up the main screen and becomes a notification with its text; tapping the
 * notification opens the activity's page with its id and enterprise.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        // the app has no screen open (the activity stack outlives one test's Application)
        XActivityStack.getInstance().finishAllActivity();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pushBecomesNotificationThatOpensItsPage() throws Exception {
        // Collects each PushMsgResp request body; the acknowledgement is expected to carry the
        // message's ut.
        List<JsonObject> acks = AppTestSupport.record(server, "PushMsgResp", null);
        Application app = RuntimeEnvironment.getApplication();
        // Type 18 is a health activity push. The id must reach the opened page as actId and value
        // as entId.
        String message = "{\"ut\":\"ut-8801\",\"type\":18,\"id\":\"42\",\"value\":\"ent-5\",\"content\":\"健步走挑战赛开始了\"}";

        PushLogic.getInstance().processCustomMessage(app, message, true);
        AppTestSupport.idle();

        assertTrue(server.requestLog().toString(), waitFor(() -> !acks.isEmpty()));
        // The whole request body is searched for the ut, so the test does not depend on the field
        // that holds it.
        assertTrue(acks.get(0).toString(), acks.get(0).toString().contains("ut-8801"));
        Intent main = AppTestSupport.started(MainActivity.class);
        assertNotNull("main screen not brought up", main);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification, so a message shown twice would fail here.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("健步走挑战赛开始了", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // the user taps the notification
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's intent targets PendingIntentServiceConvert rather than the page, so
        // the tap is replayed by running that service.
        assertEquals(PendingIntentServiceConvert.class.getName(), tapped.getComponent().getClassName());
        // Runs the service's create and onStartCommand with the saved intent, flags 0 and start id
        // 1, as a tap would. idle then lets it start the page.
        Robolectric.buildService(PendingIntentServiceConvert.class, tapped).create().startCommand(0, 1);
        AppTestSupport.idle();
        Intent page = AppTestSupport.started(ActionPkDetailActivity.class);
        assertNotNull("notification opened no page", page);
        JsonObject parameter = AppTestSupport.parameter(page);
        // actId is the message's id string 42 read as a number; entId is its value.
        assertEquals(42, parameter.get("actId").getAsLong());
        assertEquals("ent-5", parameter.get("entId").getAsString());
    }
}
