/*
 * Each test calls start first, which resets process-wide singletons and then brings up the server,
 * a signed-in user, the database, Bluetooth permissions and the bound service; bindWatch, navigate
 * and open rely on that setup. Activities are found through the shadow application's
 * started-activity queue, which started drains. All waiting pumps the main looper in short steps
 * while real time passes for the SDK's own threads. Setup steps that fail throw AssertionError,
 * with the callback codes seen so far where there are any.
 */
package com.huawei;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.devicesdk.sim.SimulatedWearable;
import com.huawei.devicesdk.sim.WearableAir;
import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.industryconnectionui.ConnectPresenterImpl;
import com.huawei.health.industry.industryconnectionui.IndustryWearOperator;
import com.huawei.health.industry.service.IndustrySdkService;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;
import com.sydevex.standin.server.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the Huawei wearable tests: the stand-in server as the app's server, a signed-in
 * user with the local database open, the app's IndustrySdkService created as binding it creates it
 * (its binder answers the SDK client's bindService), the simulated watch in range, and waiting on
 * the main looper while the SDK's executors work.
 * <p>
 * The test classes list IndustrySdkService in instrumentedPackages: onCreate loads the native
 * WearLink and SecAuth libraries, and Robolectric's interceptor makes System.loadLibrary a no-op in
 * instrumented classes, so no .so file is needed.
 */
final class HwTestSupport {

    static final String SERVICE_CLASS = "com.huawei.health.industry.service.IndustrySdkService";
    static final String PERSON_ID = "p-hw-1";
    /** The wear engine id the service gives the default watch (WE + its MAC without colons). */
    static final String DEVICE_ID = "WEF4B1C25A3D10";

    private HwTestSupport() {
    }

    /**
     * Everything a test starts from; the SDK's singletons outlive one test's Application, so the
     * simulated air, the pairings and the UI flags are put back first.
     */
    static StandInServer start() throws Exception {
        // These resets run before the service and any client are created, so they start with empty
        // pairings, no leftover operator and no connection marked as in progress.
        WearableAir.getInstance().reset();
        WearLinkEngine.getInstance().dmsAdapter.reset();
        IndustryWearOperator.instance = null;
        ConnectPresenterImpl.connecting = false;
        ArchitectureApplication.mHwWearConfig = new HwWearConfig();
        HwIndustryDevice.DEVICE_ID = "";
        HwIndustryDevice.DEVICE_NAME = "";
        Application app = RuntimeEnvironment.getApplication();
        // the local broadcast manager is a singleton too: a fresh one for this Application
        Field lbm = LocalBroadcastManager.class.getDeclaredField("mInstance");
        lbm.setAccessible(true);
        lbm.set(null, null);
        LocalBroadcastManager.getInstance(app);

        StandInServer server = StandInServer.start(null);
        server.setQuiet(true);
        // Points the app's host URL at the server's base URL, so the app's server calls during the
        // test reach it.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setPersonId(PERSON_ID);
        user.setName("赵六");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-hw");
        ArchitectureApplication.mUserCache.setLogined(true);
        DatabaseSDKProvider.getInstance().initDB(app);
        // Empties the health table so that rows left by an earlier test cannot satisfy a later
        // wait.
        RTCHealthDataTable.clearData();

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the phone's Bluetooth is on, as the simulated air has it
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Creating the service runs its onCreate; registering its binder for the component makes
        // any bindService call for that component connect to this instance.
        IndustrySdkService service = Robolectric.buildService(IndustrySdkService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IndustrySdkService.class),
                service.onBind(new Intent(app, IndustrySdkService.class)));
        return server;
    }

    static SimulatedWearable watch() {
        return WearableAir.getInstance().getDefault();
    }

    /**
     * A bound watch: scanned and added as the connection screen adds the one the user picked, then taken by the
     * app as the launch screen takes it on its return (the device id, name and connected flag).
     */
    static SimulatedWearable bindWatch() throws Exception {
        DeviceConnectClient client = IndustryWear.getDeviceConnectClient(RuntimeEnvironment.getApplication());
        List<Integer> codes = new CopyOnWriteArrayList<>();
        // Collects every callback code in a CopyOnWriteArrayList, so codes can be added from any
        // thread while waitFor reads the list on the test thread.
        client.scanDevice("{\"filterType\":0,\"matcher\":\"\"}", (code, data) -> codes.add(code));
        // The error lists every code received, to show how far the scan got.
        if (!waitFor(() -> codes.contains(22))) {
            throw new AssertionError("the scan did not end: " + codes);
        }
        JSONObject device = new JSONObject();
        device.put("deviceName", WearableAir.DEFAULT_NAME);
        device.put("mac", WearableAir.DEFAULT_MAC);
        // The same list collects the add codes, so a connect failure message shows both scan and
        // add results.
        client.addDevice(device.toString(), (code, data) -> codes.add(code));
        if (!waitFor(() -> watch().isConnected())) {
            throw new AssertionError("the watch did not connect: " + codes);
        }
        AtomicBoolean done = new AtomicBoolean();
        // Only onFinish is used; the uuid check that follows decides whether the app actually took
        // the device, whichever other callback ran.
        HwIndustryDevice.getDeviceList(new HwIndustryDevice.IHwIndustryDeviceListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public void onFinish() {
                done.set(true);
            }
        });
        if (!waitFor(done::get) || !DEVICE_ID.equals(ArchitectureApplication.mHwWearConfig.uuid)) {
            throw new AssertionError("the app did not take the watch");
        }
        return watch();
    }

    /** Opens an ARouter path as the app's code does and creates the activity it started. */
    static <T extends Activity> T navigate(String path, Class<T> cls) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        idle();
        Intent started = started(cls);
        if (started == null) {
            throw new AssertionError(path + " did not open " + cls.getName());
        }
        return open(cls, started);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup takes the activity through create, start and resume, and idle then runs the work
        // those steps posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition after each 50 ms of looper time, then sleeps 20 ms of real time so
        // other threads can run. After 30 s of real time one final check gives the answer, so a
        // late success still counts.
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

    /** Idles the main looper for the given real time, letting the SDK's executors finish. */
    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // Uses the same pump-and-sleep loop as waitFor but stops only when the time is up,
            // with no condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Skips started activities until one of the given class; answers its intent, or null. */
    static Intent started(Class<?> cls) {
        Intent next;
        // Drains the queue: every intent before the match is thrown away, so a later call cannot
        // find it, and null is returned once the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
