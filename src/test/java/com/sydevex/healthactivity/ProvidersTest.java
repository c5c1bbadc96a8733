/*
 * Reaches the part's two providers by ARouter path, as other parts would, and checks each one
 * works inside a bare AppCompatActivity host. A fresh server runs per test. Only the department
 * ranking test scripts an answer, and it checks that the page asks for it.
 */
package com.sydevex.healthactivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.provider.act.IActAdapter;
import com.sydevex.provider.act.IDepartRank;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.requested;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The part's providers as other parts reach them through ARouter: the activity list adapter
 * (/healthactivity/provider_act_all_adapter) and the department ranking page
 * (/healthactivity/provider_act_depart_rank).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProvidersTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthActivityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void activityListAdapterProvider() {
        // navigation() returns the provider registered under the path. The cast and assertNotNull
        // show that the path resolves to an IActAdapter.
        IActAdapter provider = (IActAdapter) ARouter.getInstance().build("/healthactivity/provider_act_all_adapter").navigation();
        assertNotNull(provider);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The adapter is fetched once, before any data. The refresh, add and clear calls on the
        // provider are then expected to show through this same adapter instance.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = provider.getAdapter(host);
        List<ActModel> acts = new ArrayList<>();
        // Three acts with ids 1 to 3, all of type 3.
        for (int i = 1; i <= 3; i++) {
            ActModel act = new ActModel();
            act.actId = i;
            act.actName = "活动" + i;
            act.type = 3;
            acts.add(act);
        }
        // refresh gives 3 items. add appends the first act again, giving 3 + 1 = 4, so an act
        // already listed is not filtered out. clear then empties the list to 0.
        provider.refresh(acts);
        assertEquals(3, adapter.getItemCount());
        provider.add(acts.subList(0, 1));
        assertEquals(4, adapter.getItemCount());
        provider.clear();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void departmentRankingProvider() throws Exception {
        answer(server, "DepartRank", "{\"state\":4,\"items\":[{\"departId\":\"d1\",\"departName\":\"研发部\",\"stepCount\":9000}]}");
        IDepartRank provider = (IDepartRank) ARouter.getInstance().build("/healthactivity/provider_act_depart_rank").navigation();
        assertNotNull(provider);
        Fragment page = provider.getFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host is built without the part's theme, so AppTheme is set before the fragment
        // inflates its views.
        host.setTheme(R.style.AppTheme);
        // commitNow adds the fragment synchronously, so it is attached before the wait below
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Only the DepartRank request is checked, not what the page shows from the answer.
        assertTrue(waitFor(() -> requested(server, "DepartRank")));
    }
}
