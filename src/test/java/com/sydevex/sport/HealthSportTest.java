/*
 * Opens the sport home against a TrackTotal answer with three totals. It checks that the
 * ViewPagerSportAdapter has three pages with their titles and formatted distances. It switches to
 * the run page with its tab, enables location, taps GO and advances past the reveal animation. The
 * recording screen must start with that page's sport type.
 */
package com.sydevex.sport;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.sport.view.HealthSportActivity;
import com.sydevex.sport.view.HealthSportFragment;
import com.sydevex.sport.view.PathActivity;
import com.sydevex.sport.view.common.ViewPagerSportAdapter;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sport home (/sport/module_health_sport) asks for the track totals and shows one page per
 * sport type (walk, run, bike) with its total distance; GO opens the recording screen of the page's
 * sport.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as the start command draws: the reveal never reports its end
public class HealthSportTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTotalsPerSportType() throws Exception {
        // Totals for types 1, 2 and 3 in walk, run, bike order. Distances are shown with two
        // decimals, so 3.456 becomes "3.46" and 12 becomes "12.00".
        SportTestSupport.answer(server, "TrackTotal", "[{\"personId\":\"p-300\",\"totalDistance\":3.456,\"type\":1},"
                + "{\"personId\":\"p-300\",\"totalDistance\":12,\"type\":2},{\"personId\":\"p-300\",\"totalDistance\":0.5,\"type\":3}]");
        HealthSportActivity home = SportTestSupport.open(HealthSportActivity.class, new android.content.Intent());
        ViewPager pager = home.findViewById(R.id.viewpager);

        // The adapter count alone is not enough; the pager must also have attached a page view
        // before its text can be read.
        assertTrue(SportTestSupport.waitFor(() -> pager.getAdapter().getCount() == 3
                && pager.getChildCount() > 0));
        ViewPagerSportAdapter adapter = (ViewPagerSportAdapter) pager.getAdapter();
        assertEquals("健走", adapter.getPageTitle(0));
        assertEquals("骑行", adapter.getPageTitle(2));
        Fragment first = adapter.getItem(0);
        assertTrue(first instanceof HealthSportFragment);
        assertEquals("3.46", SportTestSupport.text(first.getView(), R.id.tv_run_distance));
        assertEquals("累计健走(公里)", SportTestSupport.text(first.getView(), R.id.tv_title));

        // the run page
        SportTestSupport.tap(home.findViewById(R.id.tv_2));
        // The tv_2 tab selects page index 1.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(SportTestSupport.waitFor(() -> adapter.getItem(1).getView() != null));
        assertEquals("12.00", SportTestSupport.text(adapter.getItem(1).getView(), R.id.tv_run_distance));

        // Location permission and an enabled GPS provider are set up before GO is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SportTestSupport.tap(SportTestSupport.shown(adapter.getItem(1).getView().findViewById(R.id.tv_go)));
        SportTestSupport.advance(1000); // the reveal's time
        Intent path = SportTestSupport.started(PathActivity.class);
        assertNotNull(path);
        // The run page passes its type, 2, as mStringValue.
        assertEquals("2", path.getStringExtra("mStringValue"));
    }
}
