/*
 * Command-line driver that runs the whole app under Robolectric. main runs the nested Run class
 * through JUnitCore, so Robolectric's runner, device config and paused looper apply. Run.start
 * prepares the simulated phone, launches the launcher activity, then alternates user steps with
 * settle. settle moves the looper in step with the wall clock and, through launchStarted, turns
 * each activity or service the app starts into a controller. controllers acts as the back stack,
 * paused keeps pause and resume calls paired, services holds one controller per service class, and
 * report ends the run by printing the screen and saving a PNG.
 */
package com.vellator.enthealth;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.health.industry.service.IndustrySdkService;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.standin.server.StandInServer;
import com.sydevex.standin.urine.UrineStripService;
import com.tdtech.sim.TdTechWatch;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README's start command):
 * <pre>
 * mvn -q test-compile exec:java -Dexec.mainClass=com.vellator.enthealth.Start -Dexec.classpathScope=test \
 *     -Drobolectric.usePreinstrumentedJars=false [-Dpath=/application/main] [-Dsteps="tap:tv_tc_ok"]
 * </pre>
 * Starts the stand-in server (stubs/com/sydevex/standin/server) on loopback with the JSON files of
 * {@code -Dserver.data} (default src/test/resources/server), the urine test-strip service beside it
 * (stubs/com/sydevex/standin/urine, set up by urine-strip.json there), lets Robolectric create the
 * Application named in the manifest, points the app's server address (mAppConfig.HOST_URL, read by
 * HttpHelper) at the stand-in, launches the manifest's launcher activity and follows the app's own
 * flow: every activity the app starts is created in turn, the main looper is idled while the
 * app's requests come back.
 * <p>
 * {@code -Dsteps} are a user's actions on the screen shown (a dialog first, else the top activity),
 * separated by ';': {@code tap:<id name>}, {@code type:<id name>=<text>},
 * {@code scroll:<id name>=<px>} (the view scrolls down by that much), {@code wait:<ms>},
  * {@code back}, {@code open:<ARouter path>}, {@code pick:<list id name>=<position>} (a list's row, in
  * a dialog, a pop-up or the screen), {@code grant} (the user allows what the app last asked for),
  * {@code steps:<count>} (the phone's step counter reports its count since boot),
  * {@code photo:<file>} (the camera the app opened takes that picture) and {@code file:<file>} (the
  * file picker the app opened hands back that file). A screen is paused while another is opened
  * over it and resumed when it is on top again. Services the app starts
  * are created and started in turn. Then, given {@code -Dpath}, that ARouter path is opened from
  * the top activity, as the app's own code opens it (with {@code -Dparameter=<json>} as its
  * "mParameter"), {@code -Dthen} steps are done on it, and its visible texts and view ids are
  * printed and a PNG of it is saved
 * under {@code -Dout} (default target/start). Other settings: {@code -Dsettle=<ms>} (real time given
 * to each step for the app's requests, default 3000), {@code -Dapp.name=<name>} (run as the flavour of
 * that app name, e.g. 民警健康管家), {@code -Dtdtech.watch=<file>} (a TD Tech watch paired with the
 * companion app, with the data of that JSON file: see stubs/com/tdtech/sim/TdTechWatch; the companion
 * app is installed and tells the app the watch's connection).
 * <p>
 * Robolectric plays no sound: each of the app's raw sounds is registered as a one-second clip, so
 * {@code MediaPlayer.create} gives the app a player for it; the silent clip the polling services
 * loop lasts a day (registerSounds).
 */
public class Start {

    /**
     * A first argument stands for -Dpath unless -Dpath is already set. Failures go to stderr with
     * their trace, and the exit code is 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        if (args.length > 0 && System.getProperty("path") == null) {
            System.setProperty("path", args[0]);
        }
        // Run through JUnitCore rather than called directly, so RobolectricTestRunner builds the
        // sandbox and Run's @Config, @GraphicsMode and @LooperMode take effect.
        Result result = new JUnitCore().run(Run.class);
        for (Failure f : result.getFailures()) {
            System.err.println("START FAILED: " + f.getMessage());
            System.err.println(f.getTrace());
        }
        // System.exit ends the JVM even if the app or the server left threads running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Runs as the flavour of that app name: the name ArchitectureApplication.getAppName reads from
     * the app's context, where the code picks its flavour's paths.
     */
    public static void useAppName(final String name) {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // A Resources built on the app's own assets, metrics and configuration that answers
        // R.string.app_name with the given name and every other id as before.
        final Resources named = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.app_name ? name : super.getString(id);
            }
        };
        // Only ArchitectureApplication.mContext is replaced, so code reading through that context
        // sees the flavour's name while the Application object still reports its real app_name.
        // start calls this before launching the first screen.
        ArchitectureApplication.mContext = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return named;
            }
        };
    }

    /** Installs an app with a launcher activity on the simulated phone, as the phone's app lists find it. */
    public static void installApp(String packageName, String label) {
        // Uses version code 1; start passes its own version only for the watch's companion app.
        installApp(packageName, label, 1);
    }

    public static void installApp(String packageName, String label, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        // The activity name is packageName + ".MainActivity"; nothing runs there, it exists so
        // that queries for MAIN/LAUNCHER activities find the app.
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        // addActivityIfNotPresent gives back the ActivityInfo; its applicationInfo is set so the
        // resolved activity carries the label given.
        pm.addActivityIfNotPresent(main).applicationInfo = info.applicationInfo;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    /**
     * Registers each of the app's raw sounds with Robolectric's media player as a one-second clip, so
     * MediaPlayer.create gives the app a player; the silent clip that the polling services loop lasts a
     * day (Robolectric replays a loop twice at each end, so a short one soon floods the main looper).
     */
    public static void registerSounds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reflects over the app's R.raw class, found by the package name, so every raw resource is
        // covered without a list; getInt(null) reads each static resource id.
        for (Field raw : Class.forName(app.getPackageName() + ".R$raw").getFields()) {
            // silent lasts 24 × 3600 × 1000 = 86,400,000 ms; every other sound lasts 1000 ms.
            int ms = raw.getName().equals("silent") ? 24 * 3600 * 1000 : 1000;
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + app.getPackageName() + "/" + raw.getInt(null)), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /**
     * The run that Start drives: a 360×740 dp xhdpi phone on API 35, native graphics so that
     * report draws real pixels, and a paused main looper that moves only when settle, idleAlong or
     * a step moves it.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Run {

        /**
         * Every activity launched, in launch order. Finished ones stay in the list, and
         * topController skips them from the end.
         */
        private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
        /**
         * Keyed by service class name; the map's size at each start is used as the start id.
         */
        private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
        /** Screens paused because another was opened over them. */
        private final Set<Activity> paused = new HashSet<>();
        /**
         * The step-counter sensor added in start; steps: sends its events.
         */
        private Sensor stepCounter;
        /**
         * Real milliseconds that each settle spends, from -Dsettle (3000 by default).
         */
        private long settleMs;

        @Test
        public void start() throws Exception {
            settleMs = Long.parseLong(System.getProperty("settle", "3000"));
            String path = System.getProperty("path", "");
            String steps = System.getProperty("steps", "");
            File data = new File(System.getProperty("server.data", "src/test/resources/server"));
            File out = new File(System.getProperty("out", "target/start"));

            // A missing -Dserver.data directory starts the server with no data folder; the urine
            // service gets the same null, and when it gives back null nothing is mounted.
            StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
            try {
                System.out.println("stand-in server: " + server.baseUrl() + " (" + server.index().knownCmds().size()
                        + " cmds known from the app's models)");
                UrineStripService urine = UrineStripService.fromData(data.isDirectory() ? data : null);
                if (urine != null) {
                    urine.mountOn(server);
                    System.out.println("urine strip service: " + server.baseUrl() + UrineStripService.PATH.substring(1));
                }
                Application app = RuntimeEnvironment.getApplication();
                // The phone has a step counter, as the pedometer service looks for it.
                shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
                shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true);
                // A couple of apps the user installed (the watch's notification white list lists the phone's apps).
                installApp("com.tencent.mm", "微信");
                installApp("com.android.mms", "信息");
                // Added to the sensor manager so the pedometer can find and register on it; the
                // steps: step later sends counts through it.
                stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
                shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepCounter);
                System.out.println("application: " + app.getClass().getName());
                registerSounds();
                // The app's server address: the setting HttpHelper reads.
                ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
                // Robolectric binds no service itself: the wear SDK's client gets the app's IndustrySdkService binder
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IndustrySdkService.class),
                        Robolectric.buildService(IndustrySdkService.class).get().onBind(new Intent(app, IndustrySdkService.class)));
                // Runs after HOST_URL is set and before launch, so the flavour's name is in place
                // when the first screen reads it.
                if (!System.getProperty("app.name", "").isEmpty()) {
                    useAppName(System.getProperty("app.name"));
                }
                // The companion app is installed, TdTechWatch is told to report to the app, the
                // watch's data is loaded and Bluetooth is turned on, all before launch, so the
                // first screen finds the watch set up.
                if (!System.getProperty("tdtech.watch", "").isEmpty()) {
                    // the watch's companion app, in the version the app asks for, tells the app its connection
                    installApp("com.tdtech.wear", "穿戴服务", 10000120);
                    TdTechWatch.reportTo(app);
                    TdTechWatch.load(new File(System.getProperty("tdtech.watch")));
                    shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // the phone's Bluetooth is on
                }

                // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity; null
                // means the manifest has none.
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (launch == null) {
                    throw new AssertionError("no launcher activity in the manifest");
                }
                // Whatever the launcher screen starts in turn is opened during the settle that
                // follows.
                launch(launch);
                settle();

                // Steps are split on ';' and trimmed, and empty pieces such as one after a
                // trailing ';' are skipped. Each step gets its own settle, so the app's answers
                // arrive before the next step.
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
                    // -Dparameter: the screen's "mParameter" (JSON text), as RTCModuleTool.launchNormal hands an object on.
                    Object result = ARouter.getInstance().build(path)
                            .withString("mParameter", System.getProperty("parameter")).navigation(top);
                    // ARouter's navigation gives back an object for routes that are not
                    // activities, such as a provider. An activity route is started from the top
                    // screen and opened by the settle that follows.
                    if (result != null) {
                        System.out.println("route answered: " + result.getClass().getName());
                    }
                    settle();
                    for (String step : System.getProperty("then", "").split(";")) {
                        if (!step.trim().isEmpty()) {
                            step(step.trim());
                            settle();
                        }
                    }
                    // top is read again so that the report shows the screen where the path and its
                    // then-steps ended.
                    top = top();
                }
                if (top != null) {
                    // The PNG takes the screen's class name, or the path with its leading slash
                    // dropped and every run of other characters replaced by '_'; for example,
                    // /sport/track_list gives sport_track_list.
                    report(top, out, path.isEmpty() ? top.getClass().getSimpleName()
                            : path.replaceAll("^/", "").replaceAll("[^A-Za-z0-9_]+", "_"));
                }
                // Every request the app made, printed last.
                System.out.println("server requests: " + server.requestLog());
            } finally {
                // The server is stopped even when a step or the report throws, and the failure
                // then reaches main's output.
                server.stop();
            }
        }

        // ---- the flow ----

        /**
         * Idles the main looper while the app's background work comes back; starts what it starts.
         * The looper's clock goes as the wall clock does, as on a phone (the app compares the two).
         */
        private void settle() throws InterruptedException {
            // After idleAlong, a final idle runs tasks posted for the current time by the last
            // batch, and launchStarted then opens whatever those tasks started.
            idleAlong(settleMs);
            shadowOf(Looper.getMainLooper()).idle();
            launchStarted();
        }

        /**
         * Sleeps 25 ms of wall time, then moves the looper by exactly the wall time that passed,
         * so the looper's clock stays level with System.currentTimeMillis; ms=3000 takes about 120
         * rounds. Started screens are opened every round, so they run while time passes.
         */
        private void idleAlong(long ms) throws InterruptedException {
            long last = System.currentTimeMillis();
            long end = last + ms;
            while (last < end) {
                Thread.sleep(25);
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                last = now;
                launchStarted();
            }
        }

        private void launchStarted() {
            Application app = RuntimeEnvironment.getApplication();
            Intent next;
            // A screen being set up can start another; the loop keeps draining until Robolectric's
            // queue is empty.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
            }
            // Services are started after all pending activities have been opened.
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
            }
            // the screen on top again after the one over it finished is resumed
            ActivityController<? extends Activity> top = topController();
            // remove is true only for a screen this class paused, so resume is called once per
            // pause and never on a screen that was never paused.
            if (top != null && paused.remove(top.get())) {
                top.resume();
            }
        }

        /** Creates a started service once, then hands it each start. */
        private void startService(Intent intent) {
            // An intent with no component names no service class, so it is ignored.
            if (intent.getComponent() == null) {
                return;
            }
            String name = intent.getComponent().getClassName();
            try {
                ServiceController<? extends Service> c = services.get(name);
                if (c == null) {
                    System.out.println("-> service " + name);
                    // Each class is built and created once; later starts go to the same instance
                    // through withIntent.
                    c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, c);
                }
                // startCommand receives flags 0 and, as start id, the number of services created
                // so far.
                c.withIntent(intent).startCommand(0, services.size());
            } catch (Throwable t) {
                // A service that fails to build or start is logged, and the flow goes on without
                // it.
                System.out.println("  could not start " + name + ": " + t);
            }
        }

        private void launch(Intent intent) {
            ComponentName c = intent.getComponent();
            if (c == null) {
                // An implicit intent is resolved against the package manager; an intent nothing
                // resolves is logged and left unopened.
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
                // The screen below is paused before the new one is set up, so pause comes first,
                // as on a phone.
                ActivityController<? extends Activity> below = topController();
                // add is false when the screen is already paused, so pause is never called twice.
                if (below != null && paused.add(below.get())) {
                    below.pause();
                }
                // setup creates, starts and resumes the new screen, which is now the top because
                // it was added last.
                controllers.add(Robolectric.buildActivity(cls, i).setup());
            } catch (Throwable t) {
                // If the new screen fails to build, the flow goes on. The screen below stays
                // paused until launchStarted finds it on top again and resumes it.
                System.out.println("  could not open " + c.getClassName() + ": " + t);
                t.printStackTrace(System.out);
            }
        }

        private ActivityController<? extends Activity> topController() {
            // Walks from the newest controller back and skips screens that are finishing or
            // destroyed, so a screen that called finish() hands the top to the one under it.
            // Returns null when all are gone.
            for (int i = controllers.size() - 1; i >= 0; i--) {
                Activity a = controllers.get(i).get();
                if (!a.isFinishing() && !a.isDestroyed()) {
                    return controllers.get(i);
                }
            }
            return null;
        }

        private Activity top() {
            ActivityController<? extends Activity> top = topController();
            return top == null ? null : top.get();
        }

        /** The last dialog still showing over the top activity. */
        private Dialog shownDialog() {
            Activity top = top();
            // Among every dialog shown, the newest one still showing whose context unwraps to the
            // top activity is chosen, so dialogs of screens below are ignored.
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
            // Unwraps ContextWrapper layers, such as a dialog's theme wrapper, until it reaches an
            // Activity; a base context that is not a wrapper ends with null.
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
            Application app = RuntimeEnvironment.getApplication();
            if (step.startsWith("open:")) {
                ARouter.getInstance().build(step.substring(5)).navigation(top());
                return;
            }
            if (step.equals("grant")) {
                // Answers the top screen's last permission request as if the user allowed it. The
                // permissions are granted to the app, then onRequestPermissionsResult gets a
                // results array left at 0, which is PERMISSION_GRANTED, for each one.
                ShadowActivity.PermissionsRequest asked = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
                if (asked == null) {
                    System.out.println("  no permission asked");
                    return;
                }
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                return;
            }
            if (step.startsWith("steps:")) {
                // Sends one step-counter event whose only value is the given count.
                shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(stepCounter, new float[]{Float.parseFloat(step.substring(6))}).build());
                return;
            }
            if (step.startsWith("photo:")) {
                takePhoto(new File(step.substring(6)));
                return;
            }
            if (step.startsWith("file:")) {
                pickFile(new File(step.substring(5)));
                return;
            }
            if (step.startsWith("wait:")) {
                // Moves the app's clock by the given time in step with the wall clock, opening
                // whatever is started meanwhile.
                idleAlong(Long.parseLong(step.substring(5)));
                return;
            }
            // tap:send gives kind tap and idName send; type:name=Ann gives idName name and value
            // Ann. Without '=', indexOf is -1, so value is the whole rest.
            String kind = step.substring(0, step.indexOf(':'));
            String rest = step.substring(step.indexOf(':') + 1);
            String idName = rest.contains("=") ? rest.substring(0, rest.indexOf('=')) : rest;
            String value = rest.substring(rest.indexOf('=') + 1);
            View v = find(idName);
            if (v == null) {
                System.out.println("  no view '" + idName + "' on screen");
                return;
            }
            if (kind.equals("tap")) {
                v.performClick();
            } else if (kind.equals("scroll")) {
                // scrollBy moves the view's content by the given pixels; a negative value scrolls
                // up.
                v.scrollBy(0, Integer.parseInt(value));
            } else if (kind.equals("type") && v instanceof TextView) {
                ((TextView) v).setText(value);
            } else if (kind.equals("pick") && v instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v;
                int pos = Integer.parseInt(value);
                // An AdapterView holds only its on-screen rows, so the child index is the position
                // minus the first visible one; position 5 with first visible 3 clicks child 2.
                list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
            } else if (kind.equals("pick") && v instanceof RecyclerView) {
                // A RecyclerView row is clicked only if it is laid out at that adapter position;
                // otherwise nothing happens.
                RecyclerView.ViewHolder row = ((RecyclerView) v).findViewHolderForAdapterPosition(
                        Integer.parseInt(value));
                if (row != null) {
                    row.itemView.performClick();
                }
            }
        }

        /** The top activity's next request for a result with the given action, or null. */
        private static ShadowActivity.IntentForResult askedFor(Activity top, String action) {
            // Each getNextStartedActivityForResult call takes one request off the queue, so
            // requests with other actions before the match are dropped.
            ShadowActivity.IntentForResult asked = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            while (asked != null && !action.equals(asked.intent.getAction())) {
                asked = shadowOf(top).getNextStartedActivityForResult();
            }
            return asked;
        }

        /** The camera the top activity opened takes the given picture into the file it was given. */
        private void takePhoto(File picture) {
            Activity top = top();
            ShadowActivity.IntentForResult asked = askedFor(top, MediaStore.ACTION_IMAGE_CAPTURE);
            if (asked == null) {
                System.out.println("  no camera opened");
                return;
            }
            // EXTRA_OUTPUT is the uri the app asked the camera to write the picture to.
            Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                // the app's FileProvider names the file behind the uri (its own paths, as it reads them)
                Method paths = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                paths.setAccessible(true);
                // FileProvider's private path strategy for the uri's authority maps the content
                // uri back to the file under the app's configured paths, which is where the
                // picture is copied.
                Object strategy = paths.invoke(null, RuntimeEnvironment.getApplication(), out.getAuthority());
                Method file = strategy.getClass().getDeclaredMethod("getFileForUri", Uri.class);
                file.setAccessible(true);
                // REPLACE_EXISTING lets the picture overwrite a file the app may have created in
                // advance for the shot.
                Files.copy(picture.toPath(), ((File) file.invoke(strategy, out)).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                System.out.println("  the camera could not write " + out + ": " + e);
                return;
            }
            // RESULT_OK with an empty intent, as a camera returns when it was given EXTRA_OUTPUT;
            // the app reads the picture from its own file.
            shadowOf(top).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        }

        /**
         * The file picker the top activity opened hands back the given file as a document provider's
         * content uri, as a phone's does: the app copies it into its cache (and deletes what it uploaded).
         */
        private void pickFile(File file) {
            Activity top = top();
            ShadowActivity.IntentForResult asked = askedFor(top, Intent.ACTION_GET_CONTENT);
            if (asked == null) {
                System.out.println("  no file picker opened");
                return;
            }
            // The uri names the file only (its name uri-encoded). No provider stands behind it, so
            // the stream supplier registered next is what the content resolver hands the app.
            Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode(file.getName()));
            // Each open of the uri gets a new stream. A missing file fails at that read, wrapped
            // as UncheckedIOException, rather than here.
            shadowOf(top.getContentResolver()).registerInputStreamSupplier(picked, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            shadowOf(top).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        }

        private View find(String idName) {
            Application app = RuntimeEnvironment.getApplication();
            // The id name is looked up in the app's package, then in android's (so button1 of an
            // alert dialog can be named); 0 means the name is unknown.
            int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
            if (id == 0) {
                id = app.getResources().getIdentifier(idName, "id", "android");
            }
            if (id == 0) {
                return null;
            }
            // Search order is the top screen's dialog, then a showing pop-up, then the top
            // activity, so a view over the screen wins over one with the same id beneath it.
            Dialog d = shownDialog();
            if (d != null && d.getWindow() != null) {
                View v = d.getWindow().getDecorView().findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            // Only the latest pop-up window is checked; an older one still open is not searched.
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            if (popup != null && popup.isShowing() && popup.getContentView().findViewById(id) != null) {
                return popup.getContentView().findViewById(id);
            }
            Activity top = top();
            return top == null ? null : top.getWindow().getDecorView().findViewById(id);
        }

        // ---- what the screen shows ----

        private void report(Activity activity, File outDir, String name) throws Exception {
            // Prints the top screen's view tree, the dialog over it, each posted notification's
            // title and text and the latest toast, then draws the screen to a PNG.
            System.out.println("screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            dump(root, 1);
            Dialog d = shownDialog();
            if (d != null && d.getWindow() != null) {
                System.out.println("dialog: " + d.getClass().getName());
                dump(d.getWindow().getDecorView(), 1);
            }
            NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                System.out.println("latest toast: " + toast);
            }
            outDir.mkdirs();
            File png = new File(outDir, name + ".png");
            // If the decor was never laid out (width 0), the display's pixel size is used and the
            // root is measured and laid out exactly to it before drawing; 360×740 dp at xhdpi
            // gives 720×1480.
            int w = root.getWidth() > 0 ? root.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
            int h = root.getHeight() > 0 ? root.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Filled white first, so areas the views leave undrawn come out white rather than
            // transparent.
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            if (d != null && d.getWindow() != null) {
                // The dialog's own window, dimmed behind and centred as the system places it.
                View dv = d.getWindow().getDecorView();
                // A dialog that has not been laid out (zero size) is left out of the picture.
                if (dv.getWidth() > 0 && dv.getHeight() > 0) {
                    // An alpha of 0x99 is 153 of 255, a 60% black dim over the screen.
                    canvas.drawColor(Color.argb(0x99, 0, 0, 0));
                    canvas.save();
                    // Centred by half the spare space each way: a dialog 600 px wide on 720 px
                    // starts at x=60.
                    canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
                    dv.draw(canvas);
                    canvas.restore();
                }
            }
            try (OutputStream os = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 changes nothing.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("picture: " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
        }

        private static void dump(View v, int depth) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = "";
            if (v.getId() != View.NO_ID) {
                try {
                    id = "@" + v.getResources().getResourceEntryName(v.getId());
                } catch (Exception e) {
                    // An id missing from the resources, such as one made at run time, prints as #
                    // and its hex value.
                    id = "#" + Integer.toHexString(v.getId());
                }
            }
            String text = "";
            if (v instanceof TextView) {
                CharSequence t = ((TextView) v).getText();
                if (t != null && t.length() > 0) {
                    // Newlines are escaped so each view stays on one output line.
                    text = " \"" + t.toString().replace("\n", "\\n") + "\"";
                }
                CharSequence hint = ((TextView) v).getHint();
                // The hint is printed only when the text is empty, as the user would see it.
                if (text.isEmpty() && hint != null && hint.length() > 0) {
                    text = " hint \"" + hint + "\"";
                }
            }
            if (v instanceof WebView && ((WebView) v).getUrl() != null) {
                // A WebView's current URL replaces any text.
                text = " page " + ((WebView) v).getUrl();
            }
            // A view is printed only when it has an id or text, indented two spaces per depth
            // level, but its children are still walked either way.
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
