package com.sydevex.healthactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the health activity tests: the stand-in server as the app's server with the
 * answers a test gives it, a signed-in user, screens opened the way ARouter opens them
 * ("mParameter" as JSON text) and waiting on the main looper for the answers.
 */
final class HealthActivityTestSupport {

    static final String PERSON_ID = "p-100";

    private HealthActivityTestSupport() {
    }

    /**
     * Lets DataBindingUtil build this part's bindings: adds the part's mapper to the app-level
     * mapper (each mapper is kept once, so calling this again changes nothing).
     */
    static void useBindings() throws Exception {
        java.lang.reflect.Field f = androidx.databinding.DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        Object merged = f.get(null);
        merged.getClass().getMethod("addMapper", androidx.databinding.DataBinderMapper.class)
                .invoke(merged, new DataBinderMapperImpl());
    }

    static StandInServer startServer() throws Exception {
        useBindings();
        StandInServer server = StandInServer.start(null);
        server.setQuiet(true);
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setPersonId(PERSON_ID);
        user.setName("张三");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        return server;
    }

    /** Makes the server answer cmd with the given data (JSON text). */
    static void answer(StandInServer server, String cmd, String json) {
        final JsonElement data = JsonParser.parseString(json);
        server.handle(cmd, call -> call.fit(data));
    }

    /** Makes the server refuse cmd with retCode and message. */
    static void refuse(StandInServer server, String cmd, int retCode, String message) {
        server.handle(cmd, call -> {
            call.retCode = retCode;
            call.message = message;
            return null;
        });
    }

    static <T extends Activity> T open(Class<T> cls, Object parameter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (parameter != null) {
            intent.putExtra("mParameter", new Gson().toJson(parameter));
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String line : server.requestLog()) {
            if (line.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The right (confirm) button of the last DialogueUtil dialog shown. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        idle();
    }

    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static Intent nextStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T> T last(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
