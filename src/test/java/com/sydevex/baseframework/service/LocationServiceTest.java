/*
 * Checks that the location service, started for a named caller with the GCJ02 coordinate type,
 * reports a single network fix to that caller over EventBus, converted from WGS84. The test
 * enables only the network provider, registers a Caller on the default EventBus and starts the
 * service. Nothing should arrive until the shadow LocationManager simulates a fix. A second fix in
 * the same round must not produce another event.
 */
package com.sydevex.baseframework.service;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.service.location.LocationChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location service: started with a caller's name and "GCJ02" (as the web page's getLocationGCJ02
 * starts it), it asks the host's network provider for a fix and reports it once (EventBus) to that
 * caller, turned from WGS84 into GCJ02, then stops listening until its next round.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocationServiceTest {

    /** The web page's side: whoever waits for the location. */
    public static class Caller {
        final List<LocationChangeEvent> events = new ArrayList<>();

        @Subscribe
        public void onLocation(LocationChangeEvent event) {
            events.add(event);
        }
    }

    /**
     * JUnit builds a new test instance per case, so each case gets its own empty caller.
     */
    private final Caller caller = new Caller();

    @After
    public void tearDown() {
        // The default EventBus is a process-wide singleton; unregistering keeps this caller from
        // collecting events in later cases.
        EventBus.getDefault().unregister(caller);
    }

    @Test
    public void networkFixReachesCallerInGcj02() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the service starts, since it asks for updates as it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager host = shadowOf(lm);
        // GPS is off and network is on, so any fix the caller gets must come from the network
        // provider.
        host.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        host.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        EventBus.getDefault().register(caller);

        Intent start = new Intent(app, BFWLocationService.class);
        start.putExtra("coordinateType", "GCJ02");
        start.putExtra("callback_methodName", "onPageLocation");
        Robolectric.buildService(BFWLocationService.class, start).create().startCommand(0, 1);
        // Idling runs the service's start work; at this point it has only asked for updates, so no
        // event has been posted yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(caller.events.isEmpty());

        // the host's network provider finds the phone at Tiananmen (WGS84)
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.909);
        fix.setLongitude(116.397);
        fix.setTime(System.currentTimeMillis());
        host.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, caller.events.size());
        LocationChangeEvent event = caller.events.get(0);
        assertEquals(LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS, event.status);
        assertEquals("onPageLocation", event.callbackMethodName);
        // The conversion shifts the point about +0.001403° in latitude and +0.006244° in
        // longitude; the 1e-5 tolerance is about a metre.
        assertEquals(39.910403, event.latitude, 1e-5);
        assertEquals(116.403244, event.longitude, 1e-5);

        // one fix per round: a later fix before the next round reaches nobody
        Location later = new Location(LocationManager.NETWORK_PROVIDER);
        later.setLatitude(31.23);
        later.setLongitude(121.47);
        later.setTime(System.currentTimeMillis());
        // Simulated after the first report; the event count staying at 1 shows the service stopped
        // listening after one fix.
        host.simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, caller.events.size());
    }
}
