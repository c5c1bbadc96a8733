/*
 * Lists the activities passed in through the ARouter list parameter and opens the detail screen
 * for the one the user taps. Nothing is fetched here. initViews injects the parameter, wires the
 * RecyclerView to the adapter, and then copies the parameter's activity list into the adapter. The
 * same parameter also supplies the title text.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityActListBinding;
import com.sydevex.healthactivity.view.activitylist.adapter.AllActionAdapter;
import com.sydevex.runtimeconfig.ActLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

public class ActListActivity extends BaseActivity implements ITitleLayoutNew {


    protected
    @Autowired
            RTCModuleConfig.ActListParameter mParameter;
    private AllActionAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must run before initData and centerText, because both of them read mParameter.
        ARouter.getInstance().inject(this);
        ActivityActListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_act_list);
        binding.setTitleViewModel(this);
        adapter = new AllActionAdapter(this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AllActionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ActModel model) {
                // Hands the tapped model to ActLaunchUtils, which picks the detail screen from the
                // model's type; the base context is passed rather than the activity.
                ActLaunchUtils.toActDetailByType(ActListActivity.this.getBaseContext(), model);
            }
        });
        // Pull-to-refresh is turned off because the list comes only from the launch parameter, so
        // there is nothing to reload.
        binding.refreshLayout.setEnableRefresh(false);
        initData();
    }

    /**
     * Runs after the adapter is attached to the RecyclerView, so the added items are shown
     * straight away.
     */
    private void initData() {
        List<ActModel> list = mParameter.resVO.activityList;
        adapter.add(list);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        // The title shown in the title bar comes straight from the launch parameter.
        return mParameter.title;
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page label returned to the base activity's page-name hook.
        return "活动列表";
    }
}
