package com.sydevex.healthactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the health activity tests: the stand-in server as the app's server with the
 * answers a test gives it, a signed-in user, screens opened the way ARouter opens them
 * ("mParameter" as JSON text) and waiting on the main looper for the answers.
 */
final class HealthActivityTestSupport {

    static final String PERSON_ID = "p-100";

    /** The screens {@link #route} created and {@link #closeScreens} has not closed yet. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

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

    /**
     * Answers cmd with the given data like {@link #answer} and keeps each request's data (JSON
     * text) in the returned list, in the order they came.
     */
    static List<String> record(StandInServer server, String cmd, String json) {
        final JsonElement data = JsonParser.parseString(json);
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());
        server.handle(cmd, call -> {
            seen.add(String.valueOf(call.data));
            return call.fit(data);
        });
        return seen;
    }

    /**
     * Opens an ARouter path the way the app's callers do (RTCModuleTool.launchNormal with the
     * extra their callers give: none, a Long as "mLongValue", a String as "mStringValue", any other
     * object as "mParameter"), then creates the screen that was started; fails if the path started
     * another screen or none.
     */
    static <T extends Activity> T route(String path, Object parameter, Class<T> cls) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, started(path, parameter, cls)).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    /**
     * Closes the screens {@link #route} created, as a user leaving them does: a closed screen
     * ignores the answers to its requests still on the way, so none of them fails after the test's
     * server has stopped and shows its message while the next test is being set up.
     */
    static void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        idle();
    }

    /**
     * Like {@link #route}, with frames drawn only as the test's clock moves on (waitFor):
     * for screens with a global-layout listener that sets the title's layout, so that one that
     * sets it again on every pass fails {@link #settled} instead of never letting the looper go idle.
     */
    static <T extends Activity> T routePaced(String path, Object parameter, Class<T> cls) {
        ShadowChoreographer.setPaused(true);
        return route(path, parameter, cls);
    }

    /** Whether the view is laid out on screen: shown, with a height. */
    static boolean laidOut(View view) {
        return view != null && view.isShown() && view.getHeight() > 0;
    }

    /** Whether a global layout pass run again leaves the view's layout as it is. */
    static boolean settled(View view) {
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        return !view.isLayoutRequested();
    }

    private static Intent started(String path, Object parameter, Class<?> cls) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        if (parameter == null) {
            RTCModuleTool.launchNormal(app, path);
        } else if (parameter instanceof Long) {
            RTCModuleTool.launchNormal(app, path, (Long) parameter);
        } else if (parameter instanceof String) {
            RTCModuleTool.launchNormal(app, path, (String) parameter);
        } else {
            RTCModuleTool.launchNormal(app, path, parameter);
        }
        idle();
        Intent started = nextStartedIntent();
        if (started == null || started.getComponent() == null
                || !cls.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError(path + " did not open " + cls.getName());
        }
        return started;
    }

    /** Measures and lays the view out on a phone-sized area. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out on a phone-sized area and gives the view of the row at position. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Asserts that the views with these ids in parent are laid out on the screen (with a width and
     * a height, within the phone-sized area of {@link #layOut}) and that none is drawn over another.
     */
    static void assertApart(View parent, int... ids) {
        List<Rect> placed = new ArrayList<>();
        for (int id : ids) {
            View v = parent.findViewById(id);
            String name = parent.getResources().getResourceEntryName(id);
            Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                r.offset(p.getLeft() - (p == v ? 0 : p.getScrollX()), p.getTop() - (p == v ? 0 : p.getScrollY()));
            }
            assertTrue(name + " has no place on screen: " + r, !r.isEmpty() && Rect.intersects(r, new Rect(0, 0, 1080, 1920)));
            for (int i = 0; i < placed.size(); i++) {
                assertFalse(name + " is drawn over " + parent.getResources().getResourceEntryName(ids[i]),
                        Rect.intersects(r, placed.get(i)));
            }
            placed.add(r);
        }
    }

    /** Asserts the screen's title bar: the back button at the left, the title centred on the same bar. */
    static void assertTitleBar(Activity screen, int titleId) {
        layOut(screen.getWindow().getDecorView());
        int[] back = new int[2];
        int[] title = new int[2];
        View backView = screen.findViewById(R.id.btn_title_left);
        View titleView = screen.findViewById(titleId);
        backView.getLocationInWindow(back);
        titleView.getLocationInWindow(title);
        assertTrue("back is not left of the title", back[0] + backView.getWidth() <= title[0] && backView.getWidth() > 0);
        assertTrue("back and title are not on one bar", back[1] < title[1] + titleView.getHeight() && title[1] < back[1] + backView.getHeight());
        assertTrue("title is not centred", Math.abs(title[0] + titleView.getWidth() / 2 - 540) <= 2 && titleView.getWidth() > 0);
    }

    /** Text of the prompt view (empty/error, baseframework's R.id.text) shown in parent, or null. */
    static String prompt(ViewGroup parent) {
        View text = parent.findViewById(com.sydevex.baseframework.R.id.text);
        return text instanceof TextView ? text(text) : null;
    }

    static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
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
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Waits for the next screen started (after a server answer) and gives its intent, or null. */
    static Intent awaitStarted() throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent()) != null);
        return next[0];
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
