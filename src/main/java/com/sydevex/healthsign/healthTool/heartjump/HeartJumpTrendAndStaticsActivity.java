/*
 * Shows the heart-rate trend and statistics screen for one sign entity. The entity and time come
 * from the launching intent, or from the latest stored heart-rate record when none is passed.
 * refreshData rebuilds the view from that state and hands HeartJumpLogic.getHrData output to a
 * HeartJumpTrendFragment in the chart container. Pull-to-refresh asks the device-sync module to
 * sync and waits on an EventBus result event, registering before the sync and unregistering when
 * the event arrives, before it stops the refresh indicator.
 */
package com.sydevex.healthsign.healthTool.heartjump;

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
import com.sydevex.provider.devices.IDeviceBindCB;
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

public class HeartJumpTrendAndStaticsActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    private static final String EXTRA_ENTITY = "entity";
    private static final String EXTRA_TIME = "time";
    private static final String EXTRA_SHOW_HISTORY_BTN = "showHistoryBtn";

    /**
     * Rebuilt from entity.items on each refreshData call; entries whose item or item id is null
     * are skipped.
     */
    private final TreeMap<String, SignItemEntity> map = new TreeMap<>();
    private ViewGroup content;
    private SignEntity entity;
    private String time;
    private boolean showHistoryBtn;
    private SmartRefreshLayout refreshLayout;

    public static void action2HRTrendActivity(Context context, SignEntity entity,
                                              String time, boolean showHistoryBtn) {
        Intent intent = new Intent(context, HeartJumpTrendAndStaticsActivity.class);
        intent.putExtra(EXTRA_ENTITY, entity);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_SHOW_HISTORY_BTN, showHistoryBtn);
        context.startActivity(intent);
    }

    /**
     * Opens the screen without extras, so refreshData falls back to the latest stored record and
     * the history button defaults to visible.
     */
    public static void action2HRTrendActivity(Context context) {
        Intent intent = new Intent(context, HeartJumpTrendAndStaticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            entity = (SignEntity) intent.getSerializableExtra(EXTRA_ENTITY);
            time = intent.getStringExtra(EXTRA_TIME);
            // Defaults to true, so the history button shows unless the caller hides it explicitly.
            showHistoryBtn = intent.getBooleanExtra(EXTRA_SHOW_HISTORY_BTN, true);
        }
        setContentView(R.layout.activity_heartjump);
        initView();
    }

    private void initView() {
        TextView backBtn = (TextView) findViewById(R.id.btn_title_left);
        TextView titleCenter = (TextView) findViewById(R.id.text_title_center);
        TextView historyBtn = (TextView) findViewById(R.id.btn_title_right);
        Button ask_btn = (Button) findViewById(R.id.ask_btn);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        content = (ViewGroup) findViewById(R.id.view_content);

        ask_btn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        titleCenter.setText(getString(R.string.heartjump));
        historyBtn.setVisibility(showHistoryBtn ? View.VISIBLE : View.GONE);
        historyBtn.setOnClickListener(this);
        historyBtn.setText(R.string.history_record);
        refreshLayout.setOnRefreshListener(this);

        refreshData();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // showHistoryBtn is not re-read here, so the button keeps the visibility set in initView.
        // A missing extra sets entity or time to null, which makes refreshData fall back to the
        // latest record.
        if (intent != null) {
            entity = (SignEntity) intent.getSerializableExtra(EXTRA_ENTITY);
            time = intent.getStringExtra(EXTRA_TIME);
        }
        refreshData();
    }

    private void refreshData() {
        map.clear();

        HealthDataRealmModel healthDataRealmModel = HeartJumpLogic.getInstance().getLatestRecord();
        if (entity == null) {
            entity = HealthToolUtil.getValueEntity(healthDataRealmModel);
        }
        if (time == null && healthDataRealmModel != null) {
            time = healthDataRealmModel.getTime();
        }
        // Keeps only the first 11 characters when the time is longer than 11. For example, a
        // 19-character timestamp is cut to its first 11 characters, while a time of 11 characters
        // or fewer, or a null time, becomes "".
        time = !TextUtils.isEmpty(time) && time.length() > 11 ? time.substring(0, 11) : "";

        // Shows the empty view and returns before any fragment is replaced when there is neither a
        // passed nor a stored entity, or when the entity has no items.
        if (entity == null || entity.items.size() <= 0) {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return ;
        }

        for (SignItemEntity signItemEntity : entity.items) {
            if (signItemEntity != null && signItemEntity.getItemId() != null) {
                map.put(signItemEntity.getItemId(), signItemEntity);
            }
        }

        continuousHr();
    }

    private void continuousHr() {
        HrData hrData = HeartJumpLogic.getInstance().getHrData(entity);
        // Chooses between three cases. With no HrData, it passes an empty list and empty strings.
        // When there is no continuous list, it passes an empty list with the min, max and resting
        // values. Otherwise it passes the parsed list. The chosen fragment replaces the one in
        // ll_chart.
        replaceFragment(null == hrData
                ? HeartJumpTrendFragment.newInstance(new ArrayList<>(), time, "", "", "")
                : null == hrData.continuousList
                ? HeartJumpTrendFragment.newInstance(new ArrayList<>(), time, hrData.hrMin, hrData.hrMax, hrData.hrResting)
                : HeartJumpTrendFragment.newInstance(hrData.continuousList, time, hrData.hrMin, hrData.hrMax, hrData.hrResting),
                R.id.ll_chart);

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_title_left) {
            finish();
        } else if (viewId == R.id.btn_title_right) {
            Intent intent = new Intent(this, HeartJumpListActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.ask_btn) {
            // 聊天按钮
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sets a wearable launch flag only when the application name matches this exact string,
        // before the sync is requested.
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            ArchitectureApplication.mHwWearConfig.enableLaunch = true;
        }
        // The sync service is looked up by route and can be absent. In that case the refresh
        // indicator is stopped at once, because no result event will arrive.
        IDeviceBindCB devicesCb = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
        if (devicesCb != null) {
            // The guard matters because EventBus throws if the same subscriber is registered
            // twice, which repeated pulls would otherwise cause.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            devicesCb.syncSportData();
        }else {
            refreshLayout.finishRefresh();
        }

    }

    /**
     * Runs on the main thread, so it can stop the refresh indicator directly. It unregisters
     * first, so later sync results from other screens do not reach this one. The screen data is
     * not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public String getBaiduCountPageName() {
        return "心率趋势统计界面";
    }
}
