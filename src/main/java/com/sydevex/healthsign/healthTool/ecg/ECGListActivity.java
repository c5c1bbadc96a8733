/*
 * Lists the stored ECG records and lets the user open one or start a chat. onCreate binds the
 * layout, then initView wires the title, list and adapter and loads the records once through sync.
 * Tapping a row launches the "/healthsign/ecg_trend" route with that record's id. The ask button
 * opens the fast chat page. When there are no records, an empty view with the no-data text
 * replaces the list.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityEcgListBinding;
import com.sydevex.healthsign.healthTool.sleep.HistoryListAdapter;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ECGListActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityEcgListBinding binding;

    private TextView btnTitleLeft, textTitleCenter;

    private RecyclerView rvEcg;
    private Button ask_btn;
    private ViewGroup refreshLayout;

    private HistoryListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so sync changes it in place and notifies
     * the adapter instead of replacing it.
     */
    private List<HealthDataRealmModel> mItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_list);

        initView();
    }

    void initView() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        rvEcg = binding.rvEcg;
        ask_btn = binding.askBtn;
        refreshLayout = binding.refreshLayout;

        textTitleCenter.setText(R.string.ecg_list);
        // The view model gets this activity as its ITitleViewModel, so the title's close action
        // ends up in close() below.
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, getString(R.string.ecg_list));
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
        // Only the ask button is registered with this click listener here.
        ask_btn.setOnClickListener(this);

        mAdapter = new HistoryListAdapter(this, R.layout.adapter_history_list, mItems);

        rvEcg.setLayoutManager(new LinearLayoutManager(this));
        rvEcg.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The position indexes mItems directly, which works because mItems is the
                // adapter's own data list.
                HealthDataRealmModel healthDataRealmModel = mItems.get(position);
                RTCModuleConfig.ECGDetailParameter detailParameter = new RTCModuleConfig.ECGDetailParameter();
                detailParameter.id = healthDataRealmModel.getId();
                // Only the record id is passed to the target screen, not the record itself.
                RTCModuleTool.launchNormal(ECGListActivity.this, "/healthsign/ecg_trend", detailParameter);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press, and nothing else happens.
                return true;

            }
        });

        // sync runs only from here, so records added while this screen stays open show up only
        // when the activity is created again.
        sync();

    }

    private void sync() {
        List<HealthDataRealmModel> list = ECGLogic.getInstance().getECGList();
        // A null or empty result shows the empty view and leaves the old items in place. Otherwise
        // the content view is shown and the items are fully replaced.
        if (list != null && !list.isEmpty()) {
            PromptViewUtil.getInstance().showContentView(refreshLayout, rvEcg);
            mItems.clear();
            mItems.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            PromptViewUtil.getInstance().showEmptyView(refreshLayout, this, getString(R.string.no_data));
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id: the title's left button closes the screen and the ask
        // button opens the chat.
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    /**
     * The title callbacks are left empty because this screen has no center or right title actions.
     */
    @Override
    public void centerText() {
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void close() {
        // Called through the title view model, and it closes the screen just as the left button
        // does.
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name reported for page statistics.
        return "心电趋势图统计";
    }
}
