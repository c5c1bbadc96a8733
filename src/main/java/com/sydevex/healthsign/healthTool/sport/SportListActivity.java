/*
 * Lists sport records, opens the trend page on a tap, and deletes a record after a long press and
 * confirmation. Buttons open the record page or a chat. A record with isUpload 1 is removed
 * locally at once. Any other record is sent to DelSignViewModel.del and removed locally only in
 * onOperationSucc, using pendingDelModel. The list reloads through setData on each onResume and
 * after each local deletion.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class SportListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private SportRecordAdapter adapter;

    private DelSignViewModel viewModel;
    /**
     * The record whose server delete is waiting for its reply.
     */
    private HealthDataRealmModel pendingDelModel;

    @Override
    protected BaseViewModel initViewModel() {
        // The same DelSignViewModel instance is kept for del calls and also returned to
        // BaseActivity.
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_sport_list);
        findViewById(R.id.btn_title_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.text_title_center)).setText(R.string.tool_sport);
        Button recordBtn = findViewById(R.id.record_btn);
        Button askBtn = findViewById(R.id.ask_btn);
        recordBtn.setOnClickListener(this);
        askBtn.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled when onResume calls setData.
        adapter = new SportRecordAdapter(this, R.layout.adapter_sport_record, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HealthDataRealmModel realmModel = adapter.getItem(position);
                RTCModuleConfig.SportDetailParameter sp = new RTCModuleConfig.SportDetailParameter();
                // Only the local record id reaches the trend page, and its history button is
                // hidden.
                sp.realmModelId = realmModel.getId();
                sp.showHistoryBtn = false;
                RTCModuleTool.launchNormal(view.getContext(), "/healthsign/sport_trend", sp);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press.
                deleteData(position);
                return true;
            }
        });
    }

    private void deleteData(int position) {
        // The deletion runs in onDialogCancelListener, while onDialogListener only closes the
        // dialog.
        DialogueUtil.showNewDialog(this, getResources().getString(R.string.str_hint), getResources().getString(R.string.is_sure_delete_record),
                getResources().getString(R.string.str_cancel), getResources().getString(R.string.str_delete), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog mDialog) {
                        mDialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog mDialog) {
                        // The position was captured at the long press, and the item is read again
                        // when the user confirms.
                        HealthDataRealmModel sportData = adapter.getItem(position);
                        String serverId = sportData.getServerId();
                        // When isUpload is 1, only the local copy is removed and no server request
                        // is made.
                        if (sportData.getIsUpload() == 1) {
                            SportLogic.getInstance().deleteByIdFromLocal(sportData.getId());
                            setData();
                            Toast.makeText(SportListActivity.this, R.string.delete_success, Toast.LENGTH_SHORT).show();
                        } else {
                            // Remembered so that the success callback removes the same record that
                            // was sent.
                            pendingDelModel = sportData;
                            // Sends the local id, the server id and the "SP" type string. The
                            // reply arrives in onOperationSucc or onOperationFail.
                            viewModel.del(sportData.getId(), serverId, "SP");
                        }

                        // The dialog closes in both branches, without waiting for any server
                        // reply.
                        mDialog.dismiss();
                    }
                });
    }


    private void setData() {
        // Posting queues the reload on the UI thread, to run after the current callback returns.
        recyclerView.post(new BFWRunnable() {
            @Override
            public void IRun() {
                refreshData();
            }
        });
    }

    private void refreshData() {
        // SportRecordAdapter reloads its records itself, and no list is passed in.
        adapter.setNewsList();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // The cast relies on del being the only request this screen makes.
        DelSignModel.DelSignRspModel rspModel = (DelSignModel.DelSignRspModel) wrapModel;
        if (!TextUtils.isEmpty(rspModel.getMessage())) {
            Toast.makeText(this, rspModel.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Uses the record sent to the server, so a new long press or a refreshed list before the
        // reply arrives does not change which record is removed.
        SportLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
        setData();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        // On failure pendingDelModel is left as it is and the record stays in the list, with the
        // server message or a generic network error shown.
        DelSignModel.DelSignRspModel rspModel = (DelSignModel.DelSignRspModel) wrapModel;
        if (!TextUtils.isEmpty(rspModel.getMessage())) {
            Toast.makeText(this, rspModel.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added on the record page appear when the user
        // returns.
        setData();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        } else if (i == R.id.record_btn) {
            // The cached sport string is split by SportLogic, and its first four parts are parsed
            // as type id, strength, value and value type. A non-numeric part throws
            // NumberFormatException, and fewer than four parts throws
            // ArrayIndexOutOfBoundsException.
            String cache = APPCache.getInstance().getMemorySportData();
            String[] strings = SportLogic.getInstance().getSportCacheArray(cache);
            RTCModuleConfig.SportRecordParameter sp = new RTCModuleConfig.SportRecordParameter();
            sp.sportTypeId = Integer.parseInt(strings[0]);
            sp.sportStrength = Integer.parseInt(strings[1]);
            sp.sportValue = Integer.parseInt(strings[2]);
            sp.valueType = Integer.parseInt(strings[3]);
            RTCModuleTool.launchNormal(this, "/healthsign/sport_record", sp);

        } else if (i == R.id.ask_btn) {
            // The ask button opens the fast chat page.
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动列表页面";
    }
}
