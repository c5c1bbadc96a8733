/*
 * Record list that keeps mItems as the one list shared with HistoryListAdapter: refreshData
 * refills it from StressLogic on create and on every resume, and switches between the content and
 * empty views. A long press stores the record in dataRealmModel and opens the confirm dialog. A
 * server delete also stores it in pendingDelModel, and the viewModel's outcome arrives through the
 * overridden onOperationSucc or onOperationFail.
 */
package com.sydevex.healthsign.healthTool.stress;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.healthsign.healthTool.sleep.HistoryListAdapter;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 压力记录列表：每行显示日期、来源、平均压力及其等级。点击打开当天的压力详情，长按可删除记录
 * （未上传的只删本地，已上传的先删服务端，成功后再删本地）。
 */
public class StressListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Container that PromptViewUtil switches between the list and the empty view.
     */
    private ViewGroup content;
    private RecyclerView recyclerView;
    private DelSignViewModel viewModel;

    private HistoryListAdapter mAdapter;
    private final List<HealthDataRealmModel> mItems = new ArrayList<>();
    /**
     * 最近一次长按的记录，删除对话框里使用
     */
    private HealthDataRealmModel dataRealmModel;
    /**
     * 已发给服务端删除、等待回复的记录
     */
    private HealthDataRealmModel pendingDelModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field so the delete dialog can call del on the same view model the base
        // activity receives.
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared activity_hr_list layout; the title text is what marks this page as the
        // stress list.
        setContentView(R.layout.activity_hr_list);
        TextView titleLeft = findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        TextView titleCenter = findViewById(R.id.text_title_center);
        titleCenter.setText(R.string.stress_history);

        content = findViewById(R.id.view_content);
        Button askBtn = findViewById(R.id.ask_btn);
        askBtn.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mItems itself, so refreshData must change that list in place and never
        // replace the field.
        mAdapter = new HistoryListAdapter(this, R.layout.adapter_history_list, mItems);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HealthDataRealmModel model = mItems.get(position);
                SignEntity entity = HealthToolUtil.getValueEntity(model);
                // Opens the detail for the record's day; the value entity comes from
                // HealthToolUtil and the date from the record time.
                StressTrendAndStaticsActivity.toDetail(view.getContext(), entity, model.getTime(), false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                dataRealmModel = mItems.get(position);
                deleteData();
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
        recyclerView.setAdapter(mAdapter);
        refreshData();
    }

    private void refreshData() {
        List<HealthDataRealmModel> items = StressLogic.getInstance().getItems();
        mItems.clear();
        // The list is cleared and the adapter notified before the empty view appears, so no stale
        // rows remain behind it; a null and an empty result are treated alike.
        if (items == null || items.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return;
        }
        mItems.addAll(items);
        PromptViewUtil.getInstance().showContentView(content, recyclerView);
        mAdapter.notifyDataSetChanged();
    }

    private void deleteData() {
        DialogueUtil.showNewDialog(this, getResources().getString(R.string.str_hint),
                getResources().getString(R.string.is_sure_delete_record), getResources().getString(R.string.str_cancel),
                getResources().getString(R.string.str_delete), new DialogueUtil.DialogOKInterface() {

                    // 按钮顺序为“取消、删除”：OK 回调只关闭对话框，cancel 回调执行删除
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        HealthDataRealmModel model = StressListActivity.this.dataRealmModel;
                        // Records with isUpload equal to 1 or with no server id are deleted only
                        // locally and the list reloads at once, with no server call.
                        if (model.getIsUpload() == 1 || TextUtils.isEmpty(model.getServerId())) {//本地数据
                            StressLogic.getInstance().deleteByIdFromLocal(model.getId());
                            refreshData();
                        } else {// 云端数据
                            // Remembered for onOperationSucc, which deletes the local copy using
                            // this record rather than anything read from the response; a later
                            // long press can change dataRealmModel but not this.
                            pendingDelModel = model;
                            viewModel.del(model.getId(), model.getServerId(), StressLogic.TYPE);
                        }
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel t) {
        DelSignModel.DelSignRspModel data = (DelSignModel.DelSignRspModel) t;
        if (null != data && !TextUtils.isEmpty(data.getMessage())) {
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
        }
        // The local copy is removed only after the server reports success; on failure it stays and
        // only a message is shown.
        StressLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
        refreshData();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel t) {
        DelSignModel.DelSignRspModel data = (DelSignModel.DelSignRspModel) t;
        // The server's message is preferred; a missing response or empty message falls back to the
        // generic network error text.
        if (null != data && !TextUtils.isEmpty(data.getMessage())) {
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from the detail page or chat so the list reflects current
        // storage; on first start this runs right after the load in onCreate.
        refreshData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "压力列表";
    }
}
