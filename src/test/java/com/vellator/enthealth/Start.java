package com.vellator.enthealth;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README's start command):
 * <pre>
 * mvn -q test-compile exec:java -Dexec.mainClass=com.vellator.enthealth.Start -Dexec.classpathScope=test \
 *     -Drobolectric.usePreinstrumentedJars=false [-Dpath=/application/main] [-Dsteps="tap:tv_tc_ok"]
 * </pre>
 * Starts the stand-in server (stubs/com/sydevex/standin/server) on loopback with the JSON files of
 * {@code -Dserver.data} (default src/test/resources/server), lets Robolectric create the
 * Application named in the manifest, points the app's server address (mAppConfig.HOST_URL, read by
 * HttpHelper) at the stand-in, launches the manifest's launcher activity and follows the app's own
 * flow: every activity the app starts is created in turn, the main looper is idled while the
 * app's requests come back.
 * <p>
 * {@code -Dsteps} are a user's actions on the screen shown (a dialog first, else the top activity),
 * separated by ';': {@code tap:<id name>}, {@code type:<id name>=<text>}, {@code wait:<ms>},
 * {@code item:<list id>=<position>} (a row of a list), {@code path:<ARouter path>} (opened from
 * the top activity), {@code allow} (the permissions the screen asked for), {@code back}. Then,
 * given {@code -Dpath}, that ARouter path is opened from the top activity, as the app's own code
 * opens it (with {@code -Dextra=<name>=<text>}, e.g.
 * {@code mParameter=<JSON>}, as its parameter); its visible texts and view ids are printed and a PNG
 * of it is saved under {@code -Dout} (default target/start). Other settings: {@code -Dsettle=<ms>} (real time given
 * to each step for the app's requests, default 3000).
 */
public class Start {

    public static void main(String[] args) {
        if (args.length > 0 && System.getProperty("path") == null) {
            System.setProperty("path", args[0]);
        }
        Result result = new JUnitCore().run(Run.class);
        for (Failure f : result.getFailures()) {
            System.err.println("START FAILED: " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Run {

        private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
        private long settleMs;

        @Test
        public void start() throws Exception {
            settleMs = Long.parseLong(System.getProperty("settle", "3000"));
            String path = System.getProperty("path", "");
            String steps = System.getProperty("steps", "");
            File data = new File(System.getProperty("server.data", "src/test/resources/server"));
            File out = new File(System.getProperty("out", "target/start"));

            StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
            // the host has no media decoder: every sound the app plays is a short silent clip
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
            try {
                System.out.println("stand-in server: " + server.baseUrl() + " (" + server.index().knownCmds().size()
                        + " cmds known from the app's models)");
                Application app = RuntimeEnvironment.getApplication();
                System.out.println("application: " + app.getClass().getName());
                // The app's server address: the setting HttpHelper reads.
                ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();

                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (launch == null) {
                    throw new AssertionError("no launcher activity in the manifest");
                }
                launch(launch);
                settle();

                for (String step : steps.split(";")) {
                    if (!step.trim().isEmpty()) {
                        step(step.trim());
                        settle();
                    }
                }

                Activity top = top();
                System.out.println("flow reached: " + (top == null ? "(no activity)" : top.getClass().getName()));
                if (!path.isEmpty()) {
                    if (top == null) {
                        throw new AssertionError("no activity to navigate from");
                    }
                    System.out.println("navigating to " + path);
                    Postcard postcard = ARouter.getInstance().build(path);
                    String extra = System.getProperty("extra");
                    if (extra != null && extra.contains("=")) {
                        // the route's parameter, as the app's RTCModuleTool hands it (JSON text or a string)
                        postcard.withString(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                    }
                    Object result = postcard.navigation(top);
                    if (result != null) {
                        System.out.println("route answered: " + result.getClass().getName());
                    }
                    settle();
                    top = top();
                }
                if (top != null) {
                    report(top, out, path.isEmpty() ? top.getClass().getSimpleName()
                            : path.replaceAll("^/", "").replaceAll("[^A-Za-z0-9_]+", "_"));
                }
                System.out.println("server requests: " + server.requestLog());
            } finally {
                server.stop();
            }
        }

        // ---- the flow ----

        /** Idles the main looper while the app's background work comes back; starts what it starts. */
        private void settle() throws InterruptedException {
            long end = System.currentTimeMillis() + settleMs;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                launchStarted();
                Thread.sleep(25);
            } while (System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            launchStarted();
        }

        private void launchStarted() {
            Application app = RuntimeEnvironment.getApplication();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
            }
        }

        private void launch(Intent intent) {
            ComponentName c = intent.getComponent();
            if (c == null) {
                c = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            }
            if (c == null) {
                System.out.println("  (not opened here: " + intent + ")");
                return;
            }
            try {
                Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
                System.out.println("-> " + cls.getName());
                Intent i = new Intent(intent);
                i.setComponent(c);
                controllers.add(Robolectric.buildActivity(cls, i).setup());
            } catch (Throwable t) {
                System.out.println("  could not open " + c.getClassName() + ": " + t);
                t.printStackTrace(System.out);
            }
        }

        private Activity top() {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                Activity a = controllers.get(i).get();
                if (!a.isFinishing() && !a.isDestroyed()) {
                    return a;
                }
            }
            return null;
        }

        /** The last dialog still showing over the top activity. */
        private Dialog shownDialog() {
            Activity top = top();
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && top != null && activityOf(d.getContext()) == top) {
                    return d;
                }
            }
            return null;
        }

        private static Activity activityOf(Context c) {
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    return (Activity) c;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }

        private void step(String step) throws InterruptedException {
            System.out.println("step " + step);
            if (step.equals("back")) {
                Activity top = top();
                if (top != null) {
                    top.onBackPressed();
                }
                return;
            }
            if (step.equals("allow")) {
                // the system's permission dialog: the user allows what the top activity asked for
                Activity top = top();
                ShadowActivity.IntentForResult asked = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
                if (asked != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) {
                    String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                    top.onRequestPermissionsResult(asked.requestCode, names, new int[names.length]); // all granted
                    System.out.println("  allowed " + java.util.Arrays.toString(names));
                } else {
                    System.out.println("  no permission asked");
                }
                return;
            }
            if (step.startsWith("path:")) {
                ARouter.getInstance().build(step.substring(5)).navigation(top());
                return;
            }
            if (step.startsWith("wait:")) {
                long ms = Long.parseLong(step.substring(5));
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(25);
                }
                return;
            }
            String kind = step.substring(0, step.indexOf(':'));
            String rest = step.substring(step.indexOf(':') + 1);
            String idName = rest.contains("=") ? rest.substring(0, rest.indexOf('=')) : rest;
            View v = find(idName);
            if (v == null) {
                System.out.println("  no view '" + idName + "' on screen");
                return;
            }
            if (kind.equals("tap")) {
                v.performClick();
            } else if (kind.equals("type") && v instanceof TextView) {
                ((TextView) v).setText(rest.substring(rest.indexOf('=') + 1));
            } else if (kind.equals("item") && v instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v;
                int position = Integer.parseInt(rest.substring(rest.indexOf('=') + 1));
                list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
            } else if (kind.equals("item") && v instanceof RecyclerView) {
                RecyclerView.ViewHolder row = ((RecyclerView) v).findViewHolderForAdapterPosition(
                        Integer.parseInt(rest.substring(rest.indexOf('=') + 1)));
                if (row != null) {
                    row.itemView.performClick();
                }
            }
        }

        private View find(String idName) {
            Application app = RuntimeEnvironment.getApplication();
            int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
            if (id == 0) {
                id = app.getResources().getIdentifier(idName, "id", "android");
            }
            if (id == 0) {
                return null;
            }
            Dialog d = shownDialog();
            if (d != null && d.getWindow() != null) {
                View v = d.getWindow().getDecorView().findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            Activity top = top();
            return top == null ? null : top.getWindow().getDecorView().findViewById(id);
        }

        // ---- what the screen shows ----

        private void report(Activity activity, File outDir, String name) throws Exception {
            System.out.println("screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            dump(root, 1);
            Dialog d = shownDialog();
            if (d != null && d.getWindow() != null) {
                System.out.println("dialog: " + d.getClass().getName());
                dump(d.getWindow().getDecorView(), 1);
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                System.out.println("latest toast: " + toast);
            }
            outDir.mkdirs();
            File png = new File(outDir, name + ".png");
            int w = root.getWidth() > 0 ? root.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
            int h = root.getHeight() > 0 ? root.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            if (d != null && d.getWindow() != null) {
                // The dialog's own window, dimmed behind and centred as the system places it.
                View dv = d.getWindow().getDecorView();
                if (dv.getWidth() > 0 && dv.getHeight() > 0) {
                    canvas.drawColor(Color.argb(0x99, 0, 0, 0));
                    canvas.save();
                    canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
                    dv.draw(canvas);
                    canvas.restore();
                }
            }
            try (OutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("picture: " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
        }

        private static void dump(View v, int depth) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = "";
            if (v.getId() != View.NO_ID) {
                try {
                    id = "@" + v.getResources().getResourceEntryName(v.getId());
                } catch (Exception e) {
                    id = "#" + Integer.toHexString(v.getId());
                }
            }
            String text = "";
            if (v instanceof TextView) {
                CharSequence t = ((TextView) v).getText();
                if (t != null && t.length() > 0) {
                    text = " \"" + t.toString().replace("\n", "\\n") + "\"";
                }
                CharSequence hint = ((TextView) v).getHint();
                if (text.isEmpty() && hint != null && hint.length() > 0) {
                    text = " hint \"" + hint + "\"";
                }
            }
            if (!id.isEmpty() || !text.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < depth; i++) {
                    sb.append("  ");
                }
                System.out.println(sb + v.getClass().getSimpleName() + " " + id + text);
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    dump(g.getChildAt(i), depth + 1);
                }
            }
        }
    }
}
