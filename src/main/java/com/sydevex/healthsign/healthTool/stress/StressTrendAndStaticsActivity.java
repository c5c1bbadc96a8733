/*
 * Shows the stress detail screen. It takes a sign entity and a day string from the launching
 * intent, or from the latest stored stress record where either is missing. It then places a
 * StressTrendFragment, built from that entity's stress data, into the chart container. refreshData
 * runs on creation and on every new intent, and replaces the chart fragment each time.
 * Pull-to-refresh asks a device-sync service to sync, and the activity is registered on the
 * EventBus only while that sync is pending, so the result event can stop the refresh indicator.
 */
package com.sydevex.healthsign.healthTool.stress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StressTrendAndStaticsActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * Intent extra keys shared by toDetail and the readers in onCreate and onNewIntent.
     */
    private final static String ENTITY = "entity";
    private final static String TIME = "time";
    private final static String SHOW_HISTORY_BTN = "showHistoryBtn";

    /**
     * Item lookup keyed by item id, rebuilt from scratch on every refreshData call.
     */
    private final TreeMap<String, SignItemEntity> map = new TreeMap<>();
    private SignEntity entity;
    private String time;
    private boolean showHistoryBtn;
    private SmartRefreshLayout refreshLayout;

    private ViewGroup content;

    public static void toDetail(Context context, SignEntity entity, String time, boolean showHistoryBtn) {
        Intent intent = new Intent(context, StressTrendAndStaticsActivity.class);
        intent.putExtra(ENTITY, entity);
        intent.putExtra(TIME, time);
        intent.putExtra(SHOW_HISTORY_BTN, showHistoryBtn);
        context.startActivity(intent);
    }

    /**
     * Starts the screen without extras, so entity and time stay null and refreshData falls back to
     * the latest stored record; the history button stays visible because its extra defaults to
     * true.
     */
    public static void toDetail(Context context) {
        Intent intent = new Intent(context, StressTrendAndStaticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.sign_detail_stress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            entity = (SignEntity) intent.getSerializableExtra(ENTITY);
            time = intent.getStringExtra(TIME);
            // A missing extra defaults to true, so the history button shows unless a caller
            // explicitly passes false.
            showHistoryBtn = intent.getBooleanExtra(SHOW_HISTORY_BTN, true);
        }
        // The layout must be set before initView looks up views, and initView is what triggers the
        // first data load.
        setContentView(R.layout.activity_stress_detail);
        initView();
    }

    private void initView() {
        TextView leftBtn = findViewById(R.id.btn_title_left);
        TextView centerTitle = findViewById(R.id.text_title_center);
        TextView rightBtn = findViewById(R.id.btn_title_right);
        final Button askBtn = findViewById(R.id.ask_btn);
        refreshLayout = findViewById(R.id.refreshLayout);
        content = findViewById(R.id.view_content);

        askBtn.setOnClickListener(this);
        leftBtn.setOnClickListener(this);

        centerTitle.setText(getString(R.string.stress));
        if (!showHistoryBtn) {
            rightBtn.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
        }
        rightBtn.setOnClickListener(this);
        rightBtn.setText(R.string.history_record);
        //下拉刷新
        refreshLayout.setOnRefreshListener(this);
        refreshData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Android returns null for absent extras, so an intent without them resets entity and
            // time and refreshData then uses the latest record; showHistoryBtn keeps its earlier
            // value.
            entity = (SignEntity) intent.getSerializableExtra(ENTITY);
            time = intent.getStringExtra(TIME);
        }
        refreshData();
    }

    private void refreshData() {
        // Cleared first so items from a previously shown entity do not linger.
        map.clear();
        HealthDataRealmModel latestRecord = StressLogic.getInstance().getLatestRecord();
        // The latest record is consulted only for whichever of entity and time is still missing.
        if (entity == null) {
            entity = HealthToolUtil.getValueEntity(latestRecord);
        }
        if (time == null) {
            time = latestRecord.getTime();
        }
        // Keeps only the first 11 characters: a 19-character timestamp becomes its 11-character
        // prefix, while a string of 11 characters or fewer becomes "".
        if (!TextUtils.isEmpty(time) && time.length() > 11) {
            time = time.substring(0, 11);
        } else {
            time = "";
        }
        if (entity != null && entity.items.size() > 0) {
            for (SignItemEntity item : entity.items) {
                // Items without an id are skipped, and a later item with the same id replaces the
                // earlier one.
                if (item != null && item.getItemId() != null) {
                    map.put(item.getItemId(), item);
                }
            }
            continuousHr();
        } else {
            // With no entity or an empty item list, no chart fragment is added and an empty view
            // is shown instead.
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
        }
    }


    /**
     * 压力趋势图表
     */
    private void continuousHr() {
        StressData stressData = StressLogic.getInstance().getStressData(entity);
        StressTrendFragment fragment;
        // Missing stress data still produces a chart with an empty series and blank min, max and
        // average, and a missing continuous list keeps the statistics; the fragment always
        // receives a non-null list.
        if (stressData == null) {
            fragment = StressTrendFragment.newInstance(new ArrayList<>(), time, "", "", "");
        } else if (stressData.continuousList == null) {
            fragment = StressTrendFragment.newInstance(new ArrayList<>(), time, stressData.stressMin, stressData.stressMax, stressData.stressAvg);
        } else {
            fragment = StressTrendFragment.newInstance(stressData.continuousList, time, stressData.stressMin, stressData.stressMax, stressData.stressAvg);
        }
        // Replaces whatever chart fragment an earlier refresh put into the same container.
        replaceFragment(fragment, R.id.ll_chart);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_title_left) {
            finish();
        } else if (viewId == R.id.btn_title_right) {//测试历史
            // Opens the stress history list through the module router path.
            RTCModuleTool.launchNormal(this, "/healthsign/stress_list");
        } else if (viewId == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Runs on the main thread. The subscription exists only while a sync started by onRefresh is
     * pending, so it is dropped before the indicator stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // When the application name equals this fixed string, the wearable config's launch flag is
        // turned on before syncing.
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            ArchitectureApplication.mHwWearConfig.enableLaunch = true;
        }
        final com.sydevex.provider.devices.IDeviceBindCB deviceBindCB = (com.sydevex.provider.devices.IDeviceBindCB)
                RTCModuleTool.service("/healthdevices/devicesync");
        if (deviceBindCB != null) {
            // Registration happens before syncSportData so the result event cannot arrive before
            // this activity is listening; the check avoids registering twice on repeated pulls.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            deviceBindCB.syncSportData();
        } else {
            // Without the sync service nothing will post a result, so the indicator is stopped at
            // once.
            refresh.finishRefresh();
        }
    }
}
