/*
 * Lists stored sleep records from SleepLogic and reloads them on create and on every resume.
 * Tapping a row opens the sleep detail route with the record's value entity and the history button
 * off. A long press stores the record and opens a delete confirmation whose delete action runs in
 * onDialogCancelListener, while onDialogListener only dismisses. Records with isUpload equal to 1
 * are removed locally at once; others are sent to the server through DelSignViewModel, and the
 * local copy is removed only in onOperationSucc, while failures just show a toast.
 */
package com.sydevex.healthsign.healthTool.sleep;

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
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SleepListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter keeps this exact list, so refreshData changes it in place and notifies instead
     * of replacing it.
     */
    private final List<HealthDataRealmModel> mItems = new ArrayList<>();
    private HistoryListAdapter mAdapter;
    private ViewGroup content;
    /**
     * The record picked by the last long press; the delete dialog acts on it.
     */
    private HealthDataRealmModel dataRealmModel;
    /**
     * The record whose server delete is waiting for its reply.
     */
    private HealthDataRealmModel pendingDelModel;
    private DelSignViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field so the delete dialog can call del on it, and returned to BaseActivity.
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sleep_list);

        TextView leftBtn = findViewById(R.id.btn_title_left);
        TextView centerTxt = findViewById(R.id.text_title_center);

        TextView title = findViewById(R.id.title);
        TextView title1 = findViewById(R.id.title1);

        leftBtn.setOnClickListener(this);
        centerTxt.setText(R.string.sleep);

        title.setText("睡眠总时长");
        title1.setText("记录时间");


        content = findViewById(R.id.view_content);
        Button button = findViewById(R.id.ask_btn);
        button.setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new HistoryListAdapter(this, R.layout.adapter_history_list, mItems);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                RTCModuleConfig.SleepDetailParameter mParameter = new RTCModuleConfig.SleepDetailParameter();
                // The position indexes mItems directly, the same list the adapter draws from.
                mParameter.entity = HealthToolUtil.getValueEntity(mItems.get(position));
                mParameter.showHistoryBtn = false;
                RTCModuleTool.launchNormal(view.getContext(), "/healthsign/sleep_detail", mParameter);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                dataRealmModel = mItems.get(position);
                deleteData();
                // Returning true consumes the long press, so no tap is delivered after it.
                return true;
            }
        });
        recyclerView.setAdapter(mAdapter);

        // 查询
        refreshData();

    }

    /**
     * On empty data the list is cleared and the empty view is shown.
     */
    private void refreshData() {
        List<HealthDataRealmModel> items = SleepLogic.getInstance().getItems();
        if (items == null || items.isEmpty()) {
            mItems.clear();
            mAdapter.notifyDataSetChanged();
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
        } else {
            mItems.clear();
            mItems.addAll(items);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void deleteData() {
        DialogueUtil.showNewDialog(this, getResources().getString(R.string.str_hint),
                getResources().getString(R.string.is_sure_delete_record),
                getResources().getString(R.string.str_cancel),
                getResources().getString(R.string.str_delete), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {

                        // Reads the record stored by the last long press.
                        HealthDataRealmModel dataRealmModel = SleepListActivity.this.dataRealmModel;
                        String id = dataRealmModel.getServerId();

                        //表示数据未上传至服务器
                        if (dataRealmModel.getIsUpload() == 1) {
                            // Deletes through BodyWeightLogic, not SleepLogic, and refreshes at
                            // once, with no server call.
                            BodyWeightLogic.getInstance().deleteByIdFromLocal(dataRealmModel.getId());
                            refreshData();
                        } else {
                            // Set before the request so onOperationSucc removes this record when
                            // the reply arrives.
                            pendingDelModel = dataRealmModel;
                            // Sends the local id, the server id and the record type "SLEEP".
                            viewModel.del(dataRealmModel.getId(), id, "SLEEP");
                        }

                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // The cast assumes the view model always replies with a DelSignRspModel; a null reply
        // skips only the toast, and the local delete still runs.
        DelSignModel.DelSignRspModel rsp = (DelSignModel.DelSignRspModel) responseWrapModel;
        if (rsp != null && !TextUtils.isEmpty(rsp.getMessage())) {
            Toast.makeText(this, rsp.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Uses the record sent to the server, so a new long press before the reply arrives does
        // not change which record is removed.
        SleepLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
        //刷新页面
        refreshData();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        // On failure the local record is kept; the server message is shown if present, otherwise a
        // generic network error.
        DelSignModel.DelSignRspModel rsp = (DelSignModel.DelSignRspModel) responseWrapModel;
        if (rsp != null && !TextUtils.isEmpty(rsp.getMessage())) {
            Toast.makeText(this, rsp.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onClick(View v) {
        // Both the back button and the ask button share this listener and are told apart by view
        // id.
        int vId = v.getId();
        if (vId == R.id.btn_title_left) {
            finish();
        } else if (vId == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "睡眠列表";
    }

}
