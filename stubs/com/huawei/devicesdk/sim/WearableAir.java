/**
 * Part of the simulated wearable that stands in for the Huawei watch hardware (see SimulatedWearable):
 * the radio neighbourhood of the phone. It lists the watches in range and whether the phone's
 * Bluetooth is on. By default one watch, "HUAWEI WATCH B7-536", is in range; a test may add, remove or
 * reconfigure watches, or switch Bluetooth off.
 */
package com.huawei.devicesdk.sim;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WearableAir {
    public static final String DEFAULT_NAME = "HUAWEI WATCH B7-536";
    public static final String DEFAULT_MAC = "F4:B1:C2:5A:3D:10";

    private static final WearableAir INSTANCE = new WearableAir();

    private final List<SimulatedWearable> wearables = new CopyOnWriteArrayList<>();
    private volatile boolean bluetoothEnabled = true;

    private WearableAir() {
        wearables.add(new SimulatedWearable(DEFAULT_NAME, DEFAULT_MAC));
    }

    public static WearableAir getInstance() {
        return INSTANCE;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    /**
     * The first watch, created with the default name and MAC.
     */
    public SimulatedWearable getDefault() {
        return wearables.isEmpty() ? null : wearables.get(0);
    }

    public List<SimulatedWearable> getWearables() {
        return new ArrayList<>(wearables);
    }

    public void addWearable(SimulatedWearable wearable) {
        if (wearable != null && !wearables.contains(wearable)) {
            wearables.add(wearable);
        }
    }

    public void removeWearable(SimulatedWearable wearable) {
        wearables.remove(wearable);
    }

    public SimulatedWearable find(String mac) {
        if (mac == null) {
            return null;
        }
        for (SimulatedWearable wearable : wearables) {
            if (mac.equalsIgnoreCase(wearable.getMac())) {
                return wearable;
            }
        }
        return null;
    }

    /**
     * Back to one default watch with no data, Bluetooth on.
     */
    public void reset() {
        for (SimulatedWearable wearable : wearables) {
            wearable.disconnect();
        }
        wearables.clear();
        wearables.add(new SimulatedWearable(DEFAULT_NAME, DEFAULT_MAC));
        bluetoothEnabled = true;
    }
}
